/*
 * Pairs a presenter that starts collecting an auction with a view that supplies a token and shows
 * progress, messages, errors and the result.
 */
package com.aw.auction.ui.fragment.collect.auction;

import com.aw.auction.base.BaseView;
import com.aw.auction.entity.CommonEntity;

public interface CollectAuctionContract {

  interface Presenter {

    void collectAuction();
  }


  interface CollectAuctionView extends BaseView {

    void showCollectResult(CommonEntity commonEntity);

    void showProgress();

    void hideProgress();

    void showMessage(String message);

    void onError(String message);

    String getToken();

  }
}
