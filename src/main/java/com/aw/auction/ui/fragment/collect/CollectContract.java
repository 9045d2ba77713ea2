/*
 * Empty view and presenter contract for the collection screen, adding nothing to BaseView.
 */
package com.aw.auction.ui.fragment.collect;

import com.aw.auction.base.BaseView;

public interface CollectContract {

    interface CollectView extends BaseView{
    }

    interface Presenter {
    }
}
