/*
 * Sends the community-center requests for one user: the post list, follow and unfollow, user info,
 * and praise and its cancellation. Each method reads its parameters from the view when it is
 * called and builds a map. It sends that map either as a JSON body or as a plain map, with the
 * view's token as a "token" header on a ViseHttp Retrofit request. Responses pass through
 * ApiTransformer.norTransformer() and arrive asynchronously. Success goes to one view callback per
 * method and failure goes to onError. No state is kept between calls, so the methods may be called
 * in any order.
 */
package com.aw.auction.ui.community.center;

import android.util.ArrayMap;

import com.aw.auction.base.BasePresenter;
import com.aw.auction.entity.BBSCenterUserEntity;
import com.aw.auction.entity.BBSListEntity;
import com.aw.auction.entity.CommonEntity;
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

public class CommunityCenterPresenterImpl extends BasePresenter<CommunityCenterContract.View> implements CommunityCenterContract.Presenter {
    /**
     * The view is handed to BasePresenter, and the request methods below read it through the
     * inherited view field.
     */
    public CommunityCenterPresenterImpl(CommunityCenterContract.View view) {
        super(view);
    }

    @Override
    public void loadList() {
        // Each entry becomes a field of the JSON body, so page 2 with size 10 sends curpage 2 and
        // pagesize 10 along with the language and user fields.
        Map<String,Object> map = new ArrayMap<>();
        map.put("curpage",view.getPageNum());
        map.put("p",view.getLanguage());
        map.put("pagesize",view.getPageSize());
        map.put("userid", view.getUserId());
        map.put("username", view.getUserName());
        JSONObject object = new JSONObject(map);
        // The body is declared as UTF-8 JSON; the endpoints that take a plain map (loadUserInfo,
        // unpraise) skip this step.
        RequestBody body = RequestBody
                .create(MediaType.parse("application/json;charset=UTF-8"),object.toString());
        // The token is read fresh on every call, so a token changed on the view is used by the
        // next request.
        String token = view.getToken();
        ((RetrofitRequest) ViseHttp.RETROFIT().addHeader("token", token)).<AppApiService>create(AppApiService.class).
                listBbsPosts(body)
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber<>(new ACallback<BBSListEntity>() {
                    @Override
                    public void onSuccess(BBSListEntity bbsListEntity) {
                        // The callback runs after the network call finishes, so the view is
                        // checked again here rather than relying on the earlier reads in this
                        // method.
                        if (view != null) {
                            view.onListLoaded(bbsListEntity);
                        }
                    }

                    @Override
                    public void onFail(int i, String s) {
                        if (view != null) {
                            view.onError(s);
                        }

                    }

                }));

    }

    @Override
    public void follow() {
        // The user to follow is identified by the view's user id, sent as create_user_id together
        // with the language in p.
        Map<String,Object> map = new HashMap<>();
        map.put("create_user_id",view.getUserId());
        map.put("p",view.getLanguage());
        JSONObject object = new JSONObject(map);
        RequestBody body = RequestBody
                .create(MediaType.parse("application/json;charset=UTF-8"),object.toString());
        String token = view.getToken();
        ((RetrofitRequest) ViseHttp.RETROFIT().addHeader("token", token)).<AppApiService>create(AppApiService.class).
                createFan(body)
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber<>(new ACallback<CommonEntity>() {
                    @Override
                    public void onSuccess(CommonEntity resultData) {
                        if (view != null) {
                            view.onFollowResult(resultData);
                        }
                    }

                    @Override
                    public void onFail(int i, String s) {
                        if (view != null) {
                            view.onError(s);
                        }

                    }

                }));
    }

    @Override
    public void unfollow() {
        // The body is identical to follow(); only the endpoint (cancelFan) and the success
        // callback (onUnfollowResult) differ.
        Map<String,Object> map = new HashMap<>();
        map.put("create_user_id",view.getUserId());
        map.put("p",view.getLanguage());
        JSONObject object = new JSONObject(map);
        RequestBody body = RequestBody
                .create(MediaType.parse("application/json;charset=UTF-8"),object.toString());
        String token = view.getToken();
        ((RetrofitRequest) ViseHttp.RETROFIT().addHeader("token", token)).<AppApiService>create(AppApiService.class).
                cancelFan(body)
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber<>(new ACallback<CommonEntity>() {
                    @Override
                    public void onSuccess(CommonEntity resultData) {
                        if (view != null) {
                            view.onUnfollowResult(resultData);
                        }
                    }

                    @Override
                    public void onFail(int i, String s) {
                        if (view != null) {
                            view.onError(s);
                        }

                    }

                }));
    }

    @Override
    public void loadUserInfo() {
        // Values are turned into strings with String.valueOf before being sent as a map rather
        // than a JSON body, so a user id of 42 goes out as "42".
        Map<String,String> map = new HashMap<>();
        map.put("p", String.valueOf(view.getLanguage()));
        map.put("userid", String.valueOf(view.getUserId()));
        String token = view.getToken();
        ((RetrofitRequest) ViseHttp.RETROFIT().addHeader("token", token)).<AppApiService>create(AppApiService.class).
                getFanUserData(map)
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber<BBSCenterUserEntity>(new ACallback<BBSCenterUserEntity>() {
                    @Override
                    public void onSuccess(BBSCenterUserEntity resultData) {
                        if (view != null) {
                            view.onUserInfoLoaded(resultData);
                        }
                    }

                    @Override
                    public void onFail(int i, String s) {
                        view.onError(s);
                    }

                }));
    }

    @Override
    public void praise() {
        Map<String,Object> map = new HashMap<>();
        // The post id goes under bbsId and the praise type under isRecall, and both are sent as a
        // JSON body to createSupport.
        map.put("bbsId",view.getPostId());
        map.put("isRecall",view.getPraiseType());
        JSONObject object = new JSONObject(map);
        RequestBody body = RequestBody
                .create(MediaType.parse("application/json;charset=UTF-8"),object.toString());
        String token = view.getToken();
        ((RetrofitRequest) ViseHttp.RETROFIT().addHeader("token", token)).<AppApiService>create(AppApiService.class)
                .createSupport(body)
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber<>(new ACallback<CommonEntity>() {
                    @Override
                    public void onSuccess(CommonEntity resultData) {
                        if(view != null){
                            view.onPraiseResult(resultData);
                        }
                    }

                    @Override
                    public void onFail(int i, String s) {
                        if(view != null){
                            view.onError(s);
                        }
                    }

                }));
    }

    @Override
    public void unpraise() {
        Map<String,Object> map = new HashMap<>();
        // Unlike praise(), this sends a plain map with lowercase keys bbsid and commid, and commid
        // is filled from the view's list type.
        map.put("p",view.getLanguage());
        map.put("bbsid",view.getPostId());
        map.put("commid",view.getListType());
        String token = view.getToken();
        ((RetrofitRequest) ViseHttp.RETROFIT().addHeader("token", token)).<AppApiService>create(AppApiService.class)
                .cancelSupport(map)
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber<>(new ACallback<CommonEntity>() {
                    @Override
                    public void onSuccess(CommonEntity resultData) {
                        if(view != null){
                            view.onUnpraiseResult(resultData);
                        }
                    }

                    @Override
                    public void onFail(int i, String s) {
                        if(view != null){
                            view.onError(s);
                        }
                    }

                }));
    }
}
