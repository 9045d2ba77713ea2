/*
 * Empty MVP contract for the attention screen; neither side declares any methods.
 */
package com.aw.auction.ui.fragment.attention;

import com.aw.auction.base.BaseView;

public interface AttentionContract {

    interface View extends BaseView {

    }

    interface  Presenter{

    }

}
