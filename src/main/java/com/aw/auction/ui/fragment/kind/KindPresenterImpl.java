/*
 * Fetches one page of the user's collected lots for the category screen. requestCollects reads the
 * page, language and page size from the view and sends them as a JSON body, with the view's token
 * in a "token" header. The parsed response goes to showCollects and a failure message goes to
 * onError.
 */
package com.aw.auction.ui.fragment.kind;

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

/**
 * 说明：品类  presenter
 * 
 */
public class KindPresenterImpl extends BasePresenter<KindContract.View> implements KindContract.Presenter {
    
    public KindPresenterImpl(KindContract.View view) {
        super(view);
    }

    @Override
    public void requestCollects() {
        Map<String, String> params = new HashMap<>();
        params.put("curpage", view.getPage());
        params.put("p", view.getLanguage());
        params.put("pagesize", view.getPageSize());
        // The type is sent as the fixed text "1".
        params.put("type", "1");
        // Each value goes into the JSON as a string, including curpage and pagesize.
        JSONObject jsonObject = new JSONObject(params);
        // The body is sent as JSON with a UTF-8 charset in its content type.
        RequestBody body = RequestBody.create(MediaType.parse(
                        "application/json;charset=UTF-8"), jsonObject.toString());
        String token = view.getToken();
        ViseHttp.RETROFIT().addHeader("token", token).create(AppApiService.class).listMyCollectsPage(body)
                        .compose(ApiTransformer.norTransformer())
                        .subscribe(new ApiCallbackSubscriber<AGDCollectEntity>(new ACallback<AGDCollectEntity>() {
                            @Override
                            public void onSuccess(AGDCollectEntity data) {
                                // When the view reference is null, the result is dropped rather
                                // than delivered.
                                if (view != null) {
                                    view.showCollects(data);
                                }
                            }

                            @Override
                            public void onFail(int errCode, String errMsg) {
                                // Only the message reaches the view; errCode is not passed on.
                                if (view != null) {
                                    view.onError(errMsg);
                                }
                            }
                        }));
    }
}
