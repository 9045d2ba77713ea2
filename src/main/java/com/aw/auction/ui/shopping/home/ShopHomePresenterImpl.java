/*
 * Sends the two shop-home requests and reports each result or error back to the view. Every
 * parameter is read from the view at call time, so the activity must update page and type before
 * calling loadGoodsList. Shop info is posted with request parameters p and id, and the goods list
 * is sent as a JSON body through the Retrofit service. Both requests carry the token header and
 * drop the callback once view is null.
 */
package com.aw.auction.ui.shopping.home;

import com.aw.auction.base.BasePresenter;
import com.aw.auction.entity.GoodDetailsListEntity;
import com.aw.auction.entity.ShopInfoEntity;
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

public class ShopHomePresenterImpl extends BasePresenter<ShopHomeContract.View> implements ShopHomeContract.Presenter {

    public ShopHomePresenterImpl(ShopHomeContract.View view) {
        super(view);
    }

    @Override
    public void loadShopInfo() {
        Map<String, String> map = new HashMap<>();
        map.put("p", view.getLanguage());
        map.put("id",view.getShopId());
        String token = view.getToken();
        ViseHttp.POST("https://api.market.example/aw-api/shop-info/info")
                .addHeader("token", token)
                .addParams(map)
                .request(new ACallback<ShopInfoEntity>() {
                    @Override
                    public void onSuccess(ShopInfoEntity data) {
                        if (view != null) {
                            view.showShopInfo(data);
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        if (view != null) {
                            view.onError(errMsg);
                        }
                    }
                });
    }

    @Override
    public void loadGoodsList() {

        Map<String,String> params = new HashMap<>();
        params.put("shopid",view.getShopId());
        params.put("curpage",view.getCurrentPage());
        params.put("pagesize",view.getPageSize());
        params.put("p",view.getLanguage());
        params.put("type",view.getType());
        // The map becomes a flat JSON object of string values, e.g. curpage "2", pagesize "10",
        // and type "3" for the price tab.
        JSONObject jsonObject=new JSONObject(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                jsonObject.toString());

        String token = view.getToken();
        ViseHttp.RETROFIT()
                .addHeader("token", token)
                .create(AppApiService.class)
                .listShopProducts(body)
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber<>(new ACallback<GoodDetailsListEntity>() {
                    @Override
                    public void onSuccess(GoodDetailsListEntity data) {
                        if (view != null) {
                            view.showGoodsList(data);
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        // Failures of either request reach the same view onError with only the
                        // message, so the view handles both alike.
                        if (view != null) {
                            view.onError(errMsg);
                        }
                    }
                }));

    }
}
