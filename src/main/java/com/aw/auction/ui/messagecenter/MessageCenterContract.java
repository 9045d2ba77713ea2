/*
 * Defines the message center MVP pair: the presenter loads badge counts using the view's language
 * and token, and the view shows the counts or errors.
 */
package com.aw.auction.ui.messagecenter;

import com.aw.auction.base.BaseView;
import com.aw.auction.entity.MessageCenterEntity;

public interface MessageCenterContract {
    interface View extends BaseView{

        void showCounts(MessageCenterEntity messageCenterEntity);

        void onError(String msg);

        String getLanguage();

        String getToken();

    }

    interface Presenter{

        void loadCounts();

    }
}
