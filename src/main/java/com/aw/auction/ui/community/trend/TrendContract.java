/*
 * Pairs the post screen's presenter, which fetches storage settings, with the view that supplies
 * the token and receives the result or error.
 */
package com.aw.auction.ui.community.trend;

import com.aw.auction.base.BaseView;
import com.aw.auction.entity.AwOssEntity;

public interface TrendContract {
    interface Presenter {
        void loadOssConfig();
    }

    interface TrendView  extends BaseView {
        void applyOssConfig(AwOssEntity entity);
        void onError(String error);
        String getToken();
    }
}
