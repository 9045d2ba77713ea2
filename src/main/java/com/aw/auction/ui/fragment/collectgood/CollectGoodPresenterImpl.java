/*
 * Collects page, size, language and token from the view into a JSON request body and calls
 * listMyCollects with the token header. The response goes to showList and a failure message goes
 * to onError.
 */
package com.aw.auction.ui.fragment.collectgood;

import com.aw.auction.base.BasePresenter;
import com.aw.auction.entity.AGDCollectEntity;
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

public class CollectGoodPresenterImpl extends BasePresenter<CollectGoodView.View> implements CollectGoodView.Presenter {

    public CollectGoodPresenterImpl(CollectGoodView.View view) {
        super(view);
    }

    @Override
    public void fetchList() {
        Map<String, String> params = new HashMap<>();
        // These values are read at call time, so the fragment sets page before calling. All values
        // are strings; for example, page 1 and size 10 become curpage "1" and pagesize "10".
        params.put("curpage", view.getPage());
        params.put("p", view.getLanguage());
        params.put("pagesize", view.getPageSize());
        // "3" is the only value that differs from the auction presenter, which sends "1" to the
        // same listMyCollects call.
        params.put("type", "3");
        JSONObject obj = new JSONObject(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), obj.toString());
        String token = view.getToken();
        ViseHttp.RETROFIT().addHeader("token", token)
                .create(AppApiService.class)
                .listMyCollects(body)
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber<>(new ACallback<AGDCollectEntity>() {
                    @Override
                    public void onSuccess(AGDCollectEntity data) {
                        // Nothing is delivered when the presenter no longer holds a view.
                        if (view != null)
                            view.showList(data);
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        // Only errMsg is passed on; errCode is not used.
                        if (view != null)
                            view.onError(errMsg);
                    }
                }));
    }
}
