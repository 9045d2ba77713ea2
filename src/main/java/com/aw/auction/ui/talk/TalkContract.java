/*
 * Pairs the talk-list screen with its presenter: the presenter pulls the token and page from the
 * view and pushes results or errors back.
 */
package com.aw.auction.ui.talk;

import com.aw.auction.base.BaseView;
import com.aw.auction.entity.TalkEntity;

public interface TalkContract {

    interface TalkView extends BaseView {
        String getToken();
        void onError(String errorMsg);

        String getCurPage();

        void onTalkLoaded(TalkEntity talkEntity);
    }

    interface Presenter {
        void loadTalks();
    }
}
