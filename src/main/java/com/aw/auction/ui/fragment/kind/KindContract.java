/*
 * Contract between the category screen and its presenter: the view supplies request parameters and
 * receives results or error messages.
 */
package com.aw.auction.ui.fragment.kind;

import com.aw.auction.base.BaseView;
import com.aw.auction.entity.AGDCollectEntity;

public interface KindContract {

    interface View extends BaseView {

        String getToken();

        String getLanguage();

        String getPage();

        String getPageSize();

        void showCollects(AGDCollectEntity entity);

        void onError(String message);

    }


    interface Presenter {

        void requestCollects();

    }

}
