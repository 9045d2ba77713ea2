/*
 * Fetches the community categories for CommunityFragment. loadCategories posts a JSON body with a
 * token header through the app's API service. It then routes either the parsed CategoryEntity or
 * the failure message back to the view.
 */
package com.aw.auction.ui.main.community;

import android.util.ArrayMap;

import com.aw.auction.base.BasePresenter;
import com.aw.auction.entity.CategoryEntity;
import com.aw.auction.service.AppApiService;
import com.vise.xsnow.http.ViseHttp;
import com.vise.xsnow.http.callback.ACallback;
import com.vise.xsnow.http.core.ApiTransformer;
import com.vise.xsnow.http.request.RetrofitRequest;
import com.vise.xsnow.http.subscriber.ApiCallbackSubscriber;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class CommunityPresenterImpl extends BasePresenter<CommunityContract.View> implements CommunityContract.Presenter {
    public CommunityPresenterImpl(CommunityContract.View view) {
        super(view);
    }

    @Override
    public void loadCategories() {
        // The map is empty, so the body sent is an empty JSON object, "{}".
        Map<String,Object> map = new ArrayMap<>();
        JSONObject jsonObject = new JSONObject(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());
        RetrofitRequest request = ViseHttp.RETROFIT()
                .addHeader("token",view.getToken());
        request.create(AppApiService.class)
                .listBbsCategories(body)
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber<>(new ACallback<CategoryEntity>() {
                    @Override
                    public void onSuccess(CategoryEntity data) {
                        // Both callbacks skip the view call when the presenter holds no view; on
                        // failure only the message reaches the view and the error code is dropped.
                        if (view!=null){
                            view.showCategories(data);
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        if (view!=null){
                            view.onError(errMsg);
                        }
                    }
                }));
    }
}
