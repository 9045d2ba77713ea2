/*
 * Contract for the goods collection list. The presenter reads request values from the View and
 * reports results through showList or onError.
 */
package com.aw.auction.ui.fragment.collectgood;

import com.aw.auction.base.BaseView;
import com.aw.auction.entity.AGDCollectEntity;

public interface CollectGoodView {
    interface View extends BaseView {
        void showList(AGDCollectEntity data);

        String getLanguage();

        String getPage();

        String getPageSize();

        String getToken();

        void onError(String msg);
    }

    interface Presenter {
        void fetchList();
    }
}
