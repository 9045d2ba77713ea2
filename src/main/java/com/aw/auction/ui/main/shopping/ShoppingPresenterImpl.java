/*
 * Fetches the shop category list for ShoppingContract.View over Retrofit, posting an empty JSON
 * body with the user's token as a header. It hands the parsed ShopCategoryEntity, or the error
 * message, back to the view.
 */
package com.aw.auction.ui.main.shopping;

import com.aw.auction.base.BasePresenter;
import com.aw.auction.entity.ShopCategoryEntity;
import com.aw.auction.service.AppApiService;
import com.vise.xsnow.http.ViseHttp;
import com.vise.xsnow.http.callback.ACallback;
import com.vise.xsnow.http.core.ApiTransformer;
import com.vise.xsnow.http.subscriber.ApiCallbackSubscriber;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class ShoppingPresenterImpl extends BasePresenter<ShoppingContract.View> implements ShoppingContract.Presenter {
    public ShoppingPresenterImpl(ShoppingContract.View view) {
        super(view);
    }

    @Override
    public void loadCategories() {
        Map<String, Object> params = new HashMap<>();
        // An empty map serialises to "{}", so the request body carries no filters.
        JSONObject jsonObject = new JSONObject(params);
        RequestBody body = RequestBody.create(MediaType.parse("Content-Type" + ":" + "application/json;charset=UTF-8"), jsonObject.toString());
        // The token is read once, when the request is built, and travels in the "token" header
        // even when it is empty.
        final String token = view.getToken();
        ViseHttp.RETROFIT()
                .addHeader("token", token)
                .create(AppApiService.class)
                .listShopCategories(body)
                .compose(ApiTransformer.<ShopCategoryEntity>norTransformer())
                .subscribe(new ApiCallbackSubscriber<>(new ACallback<ShopCategoryEntity>() {
                    @Override
                    public void onSuccess(ShopCategoryEntity shopCategoryEntity) {
                        // The null checks keep a late response from reaching a view reference that
                        // has been cleared.
                        if (view != null) {
                            view.showCategories(shopCategoryEntity);
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        if (view != null) {
                            view.onError(errMsg);
                        }

                    }
                }));
    }
}
