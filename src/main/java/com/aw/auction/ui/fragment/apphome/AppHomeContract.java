/*
 * Pairs a home view that shows the menu, supplies a language code and takes errors with a
 * menu-loading presenter.
 */
package com.aw.auction.ui.fragment.apphome;

import com.aw.auction.base.BaseView;
import com.aw.auction.entity.MenuEntity;

public interface AppHomeContract {
    interface AppHomeView extends BaseView {
        void showMenu(MenuEntity menu);

        String getPosition();

        void onError(String message);
    }


    interface Presenter {

        void loadMenu();
    }
}
