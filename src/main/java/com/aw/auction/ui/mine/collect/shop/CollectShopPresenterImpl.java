/*
 * Fetches one page of collected shops from the API and sends the result to the view.
 * loadCollectList builds a JSON body from a fixed type of "2" plus the view's page, language and
 * page size. It posts the body with the view's token as a header through
 * AppApiService.listCollects. The reply arrives through an asynchronous callback that passes
 * either the entity or the error message back to the view.
 */
package com.aw.auction.ui.mine.collect.shop;

import android.util.ArrayMap;

import com.aw.auction.base.BasePresenter;
import com.aw.auction.entity.AGDCollectEntity;
import com.aw.auction.service.AppApiService;
import com.vise.xsnow.http.ViseHttp;
import com.vise.xsnow.http.callback.ACallback;
import com.vise.xsnow.http.core.ApiTransformer;
import com.vise.xsnow.http.subscriber.ApiCallbackSubscriber;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class CollectShopPresenterImpl extends BasePresenter<CollectShopContract.View>
        implements CollectShopContract.Presenter {

    public CollectShopPresenterImpl(CollectShopContract.View view) {
        super(view);
    }


    @Override
    public void loadCollectList() {
        // For the first page with size 10, the body carries type "2" as a string, curpage 1 and
        // pagesize 10 as numbers, and p holding the view's language value.
        Map<String, Object> map = new ArrayMap<>();
        map.put("type", "2");
        map.put("curpage", view.getCurrentPage());
        map.put("p", view.getLanguage());
        map.put("pagesize", view.getPageSize());
        JSONObject jsonObject = new JSONObject(map);

        // The JSON text is sent as the request body with a UTF-8 JSON content type.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8")
                , jsonObject.toString());

        // If no token is stored, the fragment supplies an empty string, and that value is still
        // sent as the token header.
        String token = view.getToken();

        ViseHttp.RETROFIT()
                .addHeader("token", token)
                .create(AppApiService.class)
                .listCollects(requestBody)
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber<>(new ACallback<AGDCollectEntity>() {

                    @Override
                    public void onSuccess(AGDCollectEntity entity) {
                        // The callback runs after the request completes, so a null view check
                        // keeps a late response from throwing. In that case the result is dropped.
                        if (view != null) {
                            view.showCollectList(entity);
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        // Failures use the same null check. Only the message text reaches the
                        // view, and the error code is not passed on.
                        if (view != null) {
                            view.onError(errMsg);
                        }
                    }
                }));

    }
}
