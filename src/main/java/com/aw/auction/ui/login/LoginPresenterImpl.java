/*
 * Sends login-related requests over ViseHttp, reading their input at call time from the view
 * getters. checkUserName and register send form parameters, while checkThirdAccount,
 * loginWithThirdParty and login send a JSON body. Each reply goes to a matching view callback, or
 * to onError on failure, and each callback first checks that the view is still attached.
 * checkThirdAccount, loginWithThirdParty and login show the loading view before sending and hide
 * it after either outcome; checkUserName and register leave the loading view alone.
 */
package com.aw.auction.ui.login;

import com.aw.auction.base.BasePresenter;
import com.aw.auction.entity.LoginEntity;
import com.aw.auction.entity.ThirdAccountEntity;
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

public class LoginPresenterImpl extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {

    public LoginPresenterImpl(LoginContract.View view) {
        super(view);
    }

    @Override
    public void checkUserName() {
        Map<String, String> params = new HashMap<>();
        // Form parameters are strings, so the language number is added to "" first: 1 becomes "1".
        params.put("p", "" + view.getLanguage());
        params.put("name", view.getEmail());

        ViseHttp.POST("https://api.marketplace.example/api/member/login.check.name")
                .addParams(params)
                .request(new ACallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        if (view != null) {
                            // The raw response string is passed on to the view unparsed.
                            view.onNameChecked(data);
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        if (view != null) {
                            view.onError(errMsg);
                        }
                    }
                });
    }

    @Override
    public void checkThirdAccount() {
        // The view is used here without a null check, so this method may only be called while a
        // view is attached.
        view.showLoadingView();
        Map<String, Object> jsonMap = new HashMap<>();

        jsonMap.put("apple_id", view.getAppleId());
        jsonMap.put("email", view.getEmail());
        jsonMap.put("facebook_id", view.getFacebookId());
        jsonMap.put("google_id", view.getGoogleId());
        jsonMap.put("head_url", view.getHeadUrl());
        jsonMap.put("line_id", view.getLineId());
        // The map holds Objects, so the language goes into the JSON as a number: 1 is sent as
        // "p":1, not the string "1" that the form-parameter methods send.
        jsonMap.put("p", view.getLanguage());
        jsonMap.put("password", view.getPassword());

        JSONObject jsonObject = new JSONObject(jsonMap);
        RequestBody requestBody = okhttp3.RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());

        ViseHttp.RETROFIT().create(AppApiService.class)
                .getThirdAccountHistory(requestBody)
                .compose(ApiTransformer.<ThirdAccountEntity>norTransformer())
                .subscribe(new ApiCallbackSubscriber<>(new ACallback<ThirdAccountEntity>() {
                    @Override
                    public void onSuccess(ThirdAccountEntity data) {
                        if (view != null) {
                            view.onThirdAccountResult(data);
                            // Hiding the loading view comes after the result callback, so the view
                            // handles the result while the loading view is still up.
                            view.hideLoading();
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        if (view != null) {
                            view.onError(errMsg);
                            view.hideLoading();
                        }
                    }
                }));
    }

    @Override
    public void register() {
        Map<String, String> params = new HashMap<>();

        params.put("apple_id", view.getAppleId());
        params.put("email", view.getEmail());
        params.put("facebook_id", view.getFacebookId());
        params.put("google_id", view.getGoogleId());
        params.put("head_url", view.getHeadUrl());
        params.put("line_id", view.getLineId());
        params.put("p", "" + view.getLanguage());
        params.put("password", view.getPassword());

        ViseHttp.RETROFIT().create(AppApiService.class)
                .loginWithPassword(params)
                .compose(ApiTransformer.<LoginEntity>norTransformer())
                .subscribe(new ApiCallbackSubscriber<>(new ACallback<LoginEntity>() {
                    @Override
                    public void onSuccess(LoginEntity data) {
                        if (view != null) {
                            view.onRegisterResult(data);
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

    @Override
    public void loginWithThirdParty() {
        view.showLoadingView();
        Map<String, Object> jsonMap = new HashMap<>();

        jsonMap.put("apple_id", view.getAppleId());
        jsonMap.put("facebook_id", view.getFacebookId());
        jsonMap.put("google_id", view.getGoogleId());
        jsonMap.put("line_id", view.getLineId());

        JSONObject jsonObject = new JSONObject(jsonMap);
        RequestBody requestBody = okhttp3.RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());

        ViseHttp.RETROFIT().create(AppApiService.class)
                .loginWithThirdParty(requestBody)
                .compose(ApiTransformer.<LoginEntity>norTransformer())
                .subscribe(new ApiCallbackSubscriber<>(new ACallback<LoginEntity>() {
                    @Override
                    public void onSuccess(LoginEntity data) {
                        if (view != null) {
                            view.onThirdPartyLoginResult(data);
                            view.hideLoading();
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        if (view != null) {
                            view.onError(errMsg);
                            view.hideLoading();
                        }
                    }
                }));
    }

    @Override
    public void login() {
        view.showLoadingView();
        Map<String, Object> jsonMap = new HashMap<>();

        jsonMap.put("apple_id", view.getAppleId());
        jsonMap.put("email", view.getEmail());
        jsonMap.put("facebook_id", view.getFacebookId());
        jsonMap.put("google_id", view.getGoogleId());
        jsonMap.put("head_url", view.getHeadUrl());
        jsonMap.put("line_id", view.getLineId());
        jsonMap.put("p", view.getLanguage());
        jsonMap.put("password", view.getPassword());
        jsonMap.put("deviceType", "3");

        JSONObject jsonObject = new JSONObject(jsonMap);
        RequestBody requestBody = okhttp3.RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());

        ViseHttp.RETROFIT().create(AppApiService.class)
                .loginWithPasswordJson(requestBody)
                .compose(ApiTransformer.<LoginEntity>norTransformer())
                .subscribe(new ApiCallbackSubscriber<>(new ACallback<LoginEntity>() {
                    @Override
                    public void onSuccess(LoginEntity data) {
                        if (view != null) {
                            view.onLoginResult(data);
                            view.hideLoading();
                        }
                    }

                    @Override
                    public void onFail(int i, String s) {
                        if (view != null) {
                            view.onError(s);
                            view.hideLoading();
                        }
                    }
                }));
    }
}
