/*
 * Empty view and presenter contracts for the collected-goods list.
 */
package com.aw.auction.ui.mine.collect.goods;

import com.aw.auction.base.BaseView;

public interface CollectGoodsContract {

    interface View extends BaseView {


    }

    interface Presenter {

    }
}
