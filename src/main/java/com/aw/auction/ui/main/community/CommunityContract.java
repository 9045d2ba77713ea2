/*
 * Defines the category contract: the presenter fetches community categories, and the view supplies
 * the token and shows results or errors.
 */
package com.aw.auction.ui.main.community;

import com.aw.auction.base.BaseView;
import com.aw.auction.entity.CategoryEntity;

public interface CommunityContract {
    interface Presenter{
        void loadCategories();
    }
    interface View extends BaseView{
        void showCategories(CategoryEntity data);
        String getToken();
        void onError(String message);
    }
}
