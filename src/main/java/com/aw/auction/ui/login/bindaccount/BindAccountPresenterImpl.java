/*
 * Sends the bind request for BindAccountActivity. It reads every field from the view, builds a
 * JSON body, and posts it through the app's Retrofit service to the password-login endpoint. Then
 * it gives the parsed LoginEntity or the error message back to the view.
 */
package com.aw.auction.ui.login.bindaccount;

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

public class BindAccountPresenterImpl extends BasePresenter<BindAccountContract.View> implements BindAccountContract.Presenter {
    public BindAccountPresenterImpl(BindAccountContract.View view) {
        super(view);
    }

    /**
     * Shows the loading state first, and each callback path hides it again after giving the view
     * its result.
     */
    @Override
    public void bindAccount() {
        view.showLoading19();
        // A raw Map is used because the values are mixed: the language under "p" is an int and the
        // rest are strings. The keys are the wire names the server reads.
        Map map = new HashMap();
        map.put("apple_id", view.getAppleId());
        map.put("email", view.getEmail());
        map.put("facebook_id", view.getFacebookId());
        map.put("google_id", view.getGoogleId());
        map.put("head_url", view.getHeadUrl());
        map.put("line_id", view.getLineId());
        map.put("p", view.getLanguage());
        map.put("password", view.getPassword());
        // The request is marked with the fixed device type "3"; the registration request does not
        // send this field.
        map.put("deviceType", "3");
        JSONObject jsonObject = new JSONObject(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());
        ViseHttp.RETROFIT()
                .create(AppApiService.class)
                .loginWithPasswordJson(body)
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber<>(new ACallback<LoginEntity>() {
                    // The view is checked before use because this reply arrives asynchronously,
                    // after the screen may have gone. Business status codes such as 410 still come
                    // through here.
                    @Override
                    public void onSuccess(LoginEntity data) {
                        if (view != null) {
                            view.onLoginResult(data);
                            view.hideLoading();
                        }
                    }

                    // Transport or parsing failures only show errMsg; errCode is not used.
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
