/*
 * Declares the web call view's callbacks (OSS info, token, error text); the presenter contract
 * declares no operations.
 */
package com.aw.auction.ui.fragment.webcall;

import com.aw.auction.base.BaseView;
import com.aw.auction.entity.AwOssEntity;

public interface WebCallContract {
    interface CallView extends BaseView {

        void showOssInfo(AwOssEntity entity);

        String getToken();

        void onError(String message);
    }

    interface Presenter {
    }
}
