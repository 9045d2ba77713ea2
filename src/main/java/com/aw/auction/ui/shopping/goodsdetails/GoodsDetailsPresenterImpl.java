/*
 * Sends the product page's network requests and hands each result back to the view. Every request
 * reads its inputs from the view's getters when it is made and adds the token header. Product
 * details go out as a form POST through ViseHttp, while the collect and goods list calls send a
 * JSON body through the Retrofit AppApiService. Each success or failure callback first checks that
 * the view reference is still set, so a response that arrives while it is null is dropped.
 */
package com.aw.auction.ui.shopping.goodsdetails;

import com.aw.auction.base.BasePresenter;
import com.aw.auction.entity.CommonEntity;
import com.aw.auction.entity.GoodDetailsListEntity;
import com.aw.auction.entity.ShopDetailsEntity;
import com.aw.auction.service.AppApiService;
import com.vise.xsnow.http.ViseHttp;
import com.vise.xsnow.http.callback.ACallback;
import com.vise.xsnow.http.core.ApiTransformer;
import com.vise.xsnow.http.request.PostRequest;
import com.vise.xsnow.http.request.RetrofitRequest;
import com.vise.xsnow.http.subscriber.ApiCallbackSubscriber;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class GoodsDetailsPresenterImpl extends BasePresenter<GoodsDetailsContract.View> implements GoodsDetailsContract.Presenter {

    public GoodsDetailsPresenterImpl(GoodsDetailsContract.View mView) {
        super(mView);
    }

    @Override
    public void loadShopDetails() {
        // Form parameters: p carries the language value and id carries the product id.
        Map<String, String> params = new HashMap<>();
        params.put("p", view.getLanguage());
        params.put("id", view.getGoodId());

        ((PostRequest) ViseHttp.POST("https://api.market.example/api/shop-product/info").addHeader("token", view.getToken()).addParams(params)).request(new ACallback<ShopDetailsEntity>() {
            @Override
            public void onSuccess(ShopDetailsEntity data) {
                if (GoodsDetailsPresenterImpl.this.view != null) {
                    GoodsDetailsPresenterImpl.this.view.showShopDetails(data);
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                if (GoodsDetailsPresenterImpl.this.view != null) {
                    GoodsDetailsPresenterImpl.this.view.onError(errMsg);
                }
            }
        });
    }

    /**
     * Sends the product_id to AppApiService.cancelCollect and reports the result to
     * onCancelCollectSuccess; the activity calls this while the product is marked collected.
     */
    @Override
    public void collectGoods() {
        Map<String, String> params = new HashMap<>();
        params.put("product_id", view.getGoodId());
        // The map becomes a JSON object such as {"product_id":"42"}, sent as the UTF-8 JSON
        // request body.
        JSONObject jsonObject = new JSONObject(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());

        String token = view.getToken();
        ((RetrofitRequest) ViseHttp.RETROFIT().addHeader("token", token))
                .create(AppApiService.class).cancelCollect(body)
                .compose(ApiTransformer.<CommonEntity>norTransformer())
                .subscribe(new ApiCallbackSubscriber<CommonEntity>(new ACallback<CommonEntity>() {
                    @Override
                    public void onSuccess(CommonEntity data) {
                        if (GoodsDetailsPresenterImpl.this.view != null) {
                            GoodsDetailsPresenterImpl.this.view.onCancelCollectSuccess(data);
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        if (GoodsDetailsPresenterImpl.this.view != null) {
                            GoodsDetailsPresenterImpl.this.view.onError(errMsg);
                        }
                    }
                }));
    }

    /**
     * Sends the product_id to AppApiService.createCollect and reports the result to
     * onCollectSuccess; the activity calls this while the product is not marked collected.
     */
    @Override
    public void cancelCollectGoods() {
        Map<String, String> params = new HashMap<>();
        params.put("product_id", view.getGoodId());
        JSONObject jsonObject = new JSONObject(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());

        String token = view.getToken();
        ((RetrofitRequest) ViseHttp.RETROFIT().addHeader("token", token))
                .create(AppApiService.class).createCollect(body)
                .compose(ApiTransformer.<CommonEntity>norTransformer())
                .subscribe(new ApiCallbackSubscriber<CommonEntity>(new ACallback<CommonEntity>() {
                    @Override
                    public void onSuccess(CommonEntity data) {
                        if (GoodsDetailsPresenterImpl.this.view != null) {
                            GoodsDetailsPresenterImpl.this.view.onCollectSuccess(data);
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        if (GoodsDetailsPresenterImpl.this.view != null) {
                            GoodsDetailsPresenterImpl.this.view.onError(errMsg);
                        }
                    }
                }));
    }

    /**
     * Requests one page of the shop's goods, sending shopid, curpage, pagesize and p as JSON
     * strings; for the second page that is curpage "2" with pagesize "10". The page is read when
     * this runs, so for a load-more the activity must bump it first.
     */
    @Override
    public void loadGoodsList() {
        Map<String, String> params = new HashMap<>();
        params.put("shopid", view.getShopId());
        params.put("curpage", view.getCurPage());
        params.put("pagesize", view.getPageSize());
        params.put("p", view.getLanguage());
        JSONObject jsonObject = new JSONObject(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());

        String token = view.getToken();
        ((RetrofitRequest) ViseHttp.RETROFIT().addHeader("token", token))
                .create(AppApiService.class).listShopProducts(body)
                .compose(ApiTransformer.<GoodDetailsListEntity>norTransformer())
                .subscribe(new ApiCallbackSubscriber<GoodDetailsListEntity>(new ACallback<GoodDetailsListEntity>() {
                    @Override
                    public void onSuccess(GoodDetailsListEntity data) {
                        // Results go to showGoodsList whatever their status; that method decides
                        // between replace, append and end of data.
                        if (GoodsDetailsPresenterImpl.this.view != null) {
                            GoodsDetailsPresenterImpl.this.view.showGoodsList(data);
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        // The error message goes to onError, which also rolls back the page if
                        // this was a load-more.
                        if (GoodsDetailsPresenterImpl.this.view != null) {
                            GoodsDetailsPresenterImpl.this.view.onError(errMsg);
                        }
                    }
                }));
    }
}
