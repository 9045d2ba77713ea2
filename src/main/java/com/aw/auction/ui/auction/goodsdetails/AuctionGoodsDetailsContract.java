/*
 * Contract for the lot details screen: the view supplies the token and the current goods id and
 * receives load, collect, cancel and bid results, while the presenter runs those requests.
 */
package com.aw.auction.ui.auction.goodsdetails;

import com.aw.auction.base.BaseView;
import com.aw.auction.entity.AuctionGoodsDetailsEntity;
import com.aw.auction.entity.CommonEntity;

public interface AuctionGoodsDetailsContract {
    interface View extends BaseView {
        String getToken();

        String getGoodsId();

        /**
         * 当前网络访问发生错误
         *
         * @param message 错误信息
         */
        void onError(String message);

        /**
         * 拍品数据加载完成
         *
         * @param entity 拍品数据实体
         */
        void onDetailsLoaded(AuctionGoodsDetailsEntity entity);

        void onCollectResult(CommonEntity entity);

        void onBidStatus(CommonEntity entity);

        void onCollectPopupConfirm();

        void onBidPopupConfirm();

        void onCancelCollectResult(CommonEntity entity);

        void showLoading();

    }

    interface Presenter {
        /**
         * The activity calls this with the amount the user bid.
         */
        void loadGoodsDetails(long price);

        void collectGoods();

        void cancelCollect();

        /**
         * The activity calls this after changing the goods id that the view reports through
         * getGoodsId.
         */
        void reloadGoods();

    }
}
