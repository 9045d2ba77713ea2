/*
 * Sends the forgot-password request. It reads account, mail and language from the view, posts them
 * as JSON, and hands the reply to onCodeResult or the failure message to onError. The progress
 * dialog shown before the call is hidden after either callback, but only if view is still
 * non-null.
 */
package com.aw.auction.ui.password.forget;

import com.aw.auction.base.BasePresenter;
import com.aw.auction.entity.ForgetPasswordEntity;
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

public class ForgetPasswordPresenterImpl extends BasePresenter<ForgetPasswordContract.View> implements ForgetPasswordContract.Presenter {
    public ForgetPasswordPresenterImpl(ForgetPasswordContract.View view) {
        super(view);
    }

    @Override
    public void sendCode() {
        // The body keys are account, mail and p, and p carries the language as a JSON number, not
        // a string.
        Map<String, Object> map = new HashMap<>();
        map.put("account", view.getAccount());
        map.put("mail", view.getMail());
        map.put("p", view.getLanguage());
        JSONObject jsonObject = new JSONObject(map);

        // Sent as a raw JSON body with a UTF-8 content type. No token header is added, unlike the
        // NetWorkAuction requests.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());
        view.showProgressDialog();
        ViseHttp.RETROFIT().create(AppApiService.class)
                .forgotPassword(body)
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber<>(new ACallback<ForgetPasswordEntity>() {
                    @Override
                    public void onSuccess(ForgetPasswordEntity entity) {
                        if (null != view) {
                            view.onCodeResult(entity);
                            view.hideLoading();
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        if (null != view) {
                            view.onError(errMsg);
                            view.hideLoading();
                        }
                    }
                }));
    }
}
