/*
 * Pairs the search screen's callbacks for hot words and error messages with the presenter's single
 * hot-word request.
 */
package com.aw.auction.ui.search;

import com.aw.auction.base.BaseView;
import com.aw.auction.entity.SearchHotEntity;

public interface SearchContract {

    interface View extends BaseView {
         void onError(String msg);
         void showHotSearch(SearchHotEntity searchHotEntity);
    }

    interface Presenter {
        void loadHotSearch();
    }
}
