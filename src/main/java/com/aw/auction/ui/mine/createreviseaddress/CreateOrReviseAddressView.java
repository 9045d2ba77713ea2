package com.aw.auction.ui.mine.createreviseaddress;

import com.aw.auction.base.BaseView;
import com.aw.auction.entity.CommonEntity;

/**
 * Contract between the address page and its presenter. The presenter pulls every field from the
 * View when it builds a request.
 */
public interface CreateOrReviseAddressView {
    interface Presenter {
        /**
         * 添加收货地址
         */
        void addAddress();

        /**
         * 修改收货地址
         */
        void reviseAddress();
    }

    /**
     * Getters return the current, already-trimmed input at the moment the presenter calls them.
     * Callbacks report the server result, or an error message when the request fails.
     */
    interface View extends BaseView {

        /**
         * 添加地址返回信息
         *
         * @param commonEntity 返回数据对象
         */
        void onAddSuccess(CommonEntity commonEntity);

        /**
         * 修改地址返回信息
         *
         * @param commonEntity 返回数据对象
         */
        void onReviseSuccess(CommonEntity commonEntity);

        /**
         * 返回错误信息
         *
         * @param errorMsg 错误信息
         */
        void onError(String errorMsg);

        /**
         * 获取收货人姓名
         *
         * @return 收货人姓名
         */
        String getName();

        /**
         * 获取收货人手机号
         *
         * @return 收货人手机号
         */
        String getPhone();

        /**
         * 获取行政区
         *
         * @return 行政区
         */
        String getDistrict();

        /**
         * 获取地址信息
         *
         * @return 地址信息
         */
        String getDetailAddress();

        /**
         * 获取token
         *
         * @return token
         */
        String getToken();

        /**
         * 获取是否为默认地址
         *
         * @return 1是默认收货地址，其他不是默认收货地址
         */
        String getAgentFlag();

        /**
         * 获取修改的地址id
         *
         * @return 地址id
         */
        String getAddressId();
    }
}
