/*
 * Sends the password reset request. It builds a JSON body from the view's values, posts it through
 * ViseHttp's Retrofit service to resetPassword, and hands back either the parsed entity or an
 * error message. Either way, it hides the loading indicator it showed before the call.
 */
package com.aw.auction.ui.password.revise;

import com.aw.auction.base.BasePresenter;
import com.aw.auction.entity.RevisePasswordEntity;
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

public class RevisePasswordPresenterImpl extends BasePresenter<RevisePasswordContract.RevisePasswordView> implements RevisePasswordContract.Presenter {

    public RevisePasswordPresenterImpl(RevisePasswordContract.RevisePasswordView view) {
        super(view);
    }

    @Override
    public void revisePassword() {
        Map<String, Object> params = new HashMap<>();
        params.put("codeId",view.getCodeId());
        params.put("key",view.getKey());
        params.put("newPass",view.getNewPassword());
        params.put("p",view.getLanguage());
        // The map becomes a JSON object with the keys codeId, key, newPass and p; p carries the
        // language number from the view.
        JSONObject jsonObject=new JSONObject(params);
        // The body is labelled as UTF-8 JSON so the service receives it as a JSON payload rather
        // than a form.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8")
                , jsonObject.toString());
        // Loading is shown before the request starts, and each callback below hides it.
        view.showLoading23();
        ViseHttp.RETROFIT()
                .create(AppApiService.class)
                .resetPassword(requestBody)
                .compose(ApiTransformer.<RevisePasswordEntity>norTransformer())
                .subscribe(new ApiCallbackSubscriber<>(new ACallback<RevisePasswordEntity>() {
                    @Override
                    public void onSuccess(RevisePasswordEntity data) {
                        // If the presenter no longer holds a view, the callback does nothing,
                        // including leaving the loading indicator alone.
                        if (view!=null) {
                            // The result is shown before loading is hidden, and showResult may
                            // already have finished the activity on status 200.
                            view.showResult(data);
                            view.hideLoading();
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        if (view!=null) {
                            view.onError(errMsg);
                            view.hideLoading();
                        }
                    }
                }));
    }
}
