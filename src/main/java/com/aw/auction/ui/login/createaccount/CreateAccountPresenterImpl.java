/*
 * Registers a new account for CreateAccountActivity. It gathers the email, password, language and
 * any third-party ids from the view into a JSON body and posts it to the register endpoint through
 * the app's Retrofit service. The view then gets the LoginEntity, whose status it checks, or the
 * failure message.
 */
package com.aw.auction.ui.login.createaccount;

import com.aw.auction.base.BasePresenter;
import com.aw.auction.entity.LoginEntity;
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

public class CreateAccountPresenterImpl extends BasePresenter<CreateAccountContract.View> implements CreateAccountContract.Presenter {
    public CreateAccountPresenterImpl(CreateAccountContract.View view) {
        super(view);
    }

    /**
     * The loading state is shown before the request, and both the success and failure callbacks
     * hide it.
     */
    @Override
    public void register() {
        view.showLoading20();
        // The fields match the bind request except that deviceType is left out; "p" carries the
        // int language code.
        Map map = new HashMap();
        map.put("apple_id", view.getAppleId());
        map.put("email", view.getEmail());
        map.put("facebook_id", view.getFacebookId());
        map.put("google_id", view.getGoogleId());
        map.put("head_url", view.getHeadUrl());
        map.put("line_id", view.getLineId());
        map.put("p", view.getLanguage());
        map.put("password", view.getPassword());

        JSONObject jsonObject = new JSONObject(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());
        ViseHttp.RETROFIT()
                .create(AppApiService.class)
                .register(body)
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber<>(new ACallback<LoginEntity>() {
                    // The view is null-checked because this reply is asynchronous; every reply the
                    // server sends back comes here, and the view checks its status.
                    @Override
                    public void onSuccess(LoginEntity data) {
                        if (view != null) {
                            view.onLoginResult(data);
                            view.hideLoading();
                        }
                    }

                    // Failures only show errMsg; the error code is ignored.
                    @Override
                    public void onFail(int errCode, String errMsg) {
                        if (view != null) {
                            view.onError(errMsg);
                            view.hideLoading();
                        }
                    }
                }));
    }
}
