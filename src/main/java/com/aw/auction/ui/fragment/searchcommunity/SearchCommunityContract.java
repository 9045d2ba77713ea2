/*
 * Defines the contract between the community search screen and its presenter: the view shows
 * results, errors and loading states and supplies a token, while the presenter loads communities.
 */
package com.aw.auction.ui.fragment.searchcommunity;

import com.aw.auction.base.BaseView;
import com.aw.auction.entity.CommonEntity;

public interface SearchCommunityContract {
    interface SearchCommunityView extends BaseView {
        void showSearchResult(CommonEntity searchResult);

        void showSearchError(String message);

        String getToken();

        void onError(String message);

        void showLoading();

        void showLoading9();

        void hideLoading();
    }

    interface Presenter {
        void loadCommunities();
    }
}
