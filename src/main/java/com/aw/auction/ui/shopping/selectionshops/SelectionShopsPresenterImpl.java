/*
 * Fetches one page of shops. loadShops reads page, page size, language and token from the view and
 * posts them as a JSON body, with the token sent as a header. It then hands the parsed ShopEntity,
 * or the failure message, back to the view.
 */
package com.aw.auction.ui.shopping.selectionshops;

import com.aw.auction.base.BasePresenter;
import com.aw.auction.entity.ShopEntity;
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

/**
 * 精选店铺
 */
public class SelectionShopsPresenterImpl extends BasePresenter<SelectionShopsContract.View> implements SelectionShopsContract.Presenter {
    public SelectionShopsPresenterImpl(SelectionShopsContract.View view) {
        super(view);
    }

    @Override
    public void loadShops() {
        // Keys curpage, p and pagesize are the request fields and all values stay strings, e.g.
        // page 2 with size 10 gives curpage "2" and pagesize "10".
        Map<String, String> params = new HashMap<>();
        params.put("curpage", view.getCurPage());
        params.put("p", view.getLanguage());
        params.put("pagesize", view.getPageSize());
        JSONObject jsonObject = new JSONObject(params);
        RequestBody body = RequestBody
                .create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());
        // The token is read once per request and sent as the token header rather than in the body.
        String token = view.getToken();
        ((RetrofitRequest) ViseHttp.RETROFIT().addHeader("token", token))
                .create(AppApiService.class)
                .listShops(body)
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber<>(new ACallback<ShopEntity>() {
                    @Override
                    public void onSuccess(ShopEntity data) {
                        // Results are delivered only while view is non-null; otherwise they are
                        // dropped and no indicator is closed.
                        if (view != null) {
                            view.showShops(data);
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
