/*
 * Builds the paged product-list request from the values the view returns and posts it as a JSON
 * body to the API service's listShopProductPage, with the view's token as a header. The reply is
 * passed back to the view: a successful ShopListEntity goes to showShopList and a failure message
 * goes to onError. The presenter keeps no paging state, so the view must set its page and mode
 * flags before calling loadShopList.
 */
package com.aw.auction.ui.fragment.shoppinglist;

import com.aw.auction.base.BasePresenter;
import com.aw.auction.entity.ShopListEntity;
import com.aw.auction.service.AppApiService;
import com.vise.xsnow.http.ViseHttp;
import com.vise.xsnow.http.callback.ACallback;
import com.vise.xsnow.http.core.ApiTransformer;
import com.vise.xsnow.http.request.RetrofitRequest;
import com.vise.xsnow.http.subscriber.ApiCallbackSubscriber;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class ShoppingListPresenterImpl extends BasePresenter<ShoppingListContract.View> implements ShoppingListContract.Presenter{

    public ShoppingListPresenterImpl(ShoppingListContract.View view) {
        super(view);
    }

    @Override
    public void loadShopList() {
        // All four fields go as strings, matching the view's String getters; "p" carries the
        // language value.
        Map<String,String> params = new HashMap<>();
        params.put("category",view.getCategory());
        params.put("curpage",view.getCurPage());
        params.put("pagesize",view.getPageSize());
        params.put("p",view.getLanguage());

        // The map becomes a single JSON object, and the object is sent as a UTF-8 application/json
        // request body.
        JSONObject json = new JSONObject(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json.toString());
        String token = view.getToken();

        ((RetrofitRequest) ViseHttp.RETROFIT().addHeader("token", token))
                .create(AppApiService.class)
                .listShopProductPage(body)
                .compose(ApiTransformer.norTransformer())
                .subscribe(
                        new ApiCallbackSubscriber<>(
                                new ACallback<ShopListEntity>() {
                                    @Override
                                    public void onSuccess(ShopListEntity entity) {
                                        // A null view means no screen to update, so the reply is
                                        // dropped; a non-200 status still counts as success here
                                        // and is handled by showShopList.
                                        if(view != null){
                                            view.showShopList(entity);
                                        }
                                    }

                                    @Override
                                    public void onFail(int errCode, String errMsg) {
                                        // Only the message is passed on, and the view uses it as
                                        // the toast text.
                                        if(view != null){
                                            view.onError(errMsg);
                                        }
                                    }
                                }
                        )
                );
    }
}
