/*
 * Contract for the auction collection list. The presenter pulls request values from the View
 * getters and reports back through showList or onError.
 */
package com.aw.auction.ui.fragment.collectauction;

import com.aw.auction.base.BaseView;
import com.aw.auction.entity.AGDCollectEntity;

public interface CollectAuctionView {

    interface View extends BaseView {
        void showList(AGDCollectEntity data);

        // 传递给服务器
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
