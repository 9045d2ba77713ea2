/*
 * Sends the three network requests of the publish screen and hands each result back to the view.
 * Each method reads the auth token from the view, adds it as a "token" header, calls the matching
 * AppApiService endpoint through ViseHttp's Retrofit wrapper, and routes success to a show method
 * and failure to onError. publishIssue builds its JSON body entirely from the view's getters, so
 * the view must hold the filled-in form when it is called.
 */
package com.aw.auction.ui.community.issue;

import android.util.ArrayMap;

import com.aw.auction.base.BasePresenter;
import com.aw.auction.entity.BBSCreateEntity;
import com.aw.auction.entity.CategoryEntity;
import com.aw.auction.entity.OssInfoEntity;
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

public class IssuePresenterImpl extends BasePresenter<IssueContract.View> implements
        IssueContract.Presenter {
    public IssuePresenterImpl(IssueContract.View view) {
        super(view);
    }

    /**
     * 请求 OSS 上传信息
     */
    @Override
    public void loadOssInfo() {
        String token = view.getToken();
        ViseHttp.RETROFIT()
                .addHeader("token", token)
                .create(AppApiService.class)
                .getOssInfo()
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber<>(new ACallback<OssInfoEntity>() {
                    @Override
                    public void onSuccess(OssInfoEntity ossInfoEntity) {
                        // The callback runs when the response arrives, possibly after the
                        // presenter no longer holds a view; the null check then drops the result
                        // instead of throwing.
                        if (view == null) {
                            return;
                        }
                        view.showOssInfo(ossInfoEntity);

                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        // On failure only the message reaches the view; errCode is not passed on.
                        if (view == null) {
                            return;
                        }
                        view.onError(errMsg);
                    }
                }));
    }

    /**
     * 请求 动态分类
     */
    @Override
    public void loadCategories() {
        // This request sends no filters: the empty map serializes to the JSON body "{}", sent with
        // a UTF-8 JSON content type.
        Map<String, Object> temp = new ArrayMap<>();
        JSONObject jsonObject = new JSONObject(temp);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                jsonObject.toString());
        String token = view.getToken();
        ViseHttp.RETROFIT()
                .addHeader("token", token)
                .create(AppApiService.class)
                .listBbsCategories(body)
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber<>(new ACallback<CategoryEntity>() {
                    @Override
                    public void onSuccess(CategoryEntity categoryEntity) {
                        if (view == null) {
                            return;
                        }
                        view.showCategories(categoryEntity);
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        if (view == null) {
                            return;
                        }
                        view.onError(errMsg);
                    }
                }));
    }

    /**
     * 请求 添加动态
     */
    @Override
    public void publishIssue() {
        // Keys must match the server's field names exactly; the int getters (category id, status,
        // type) are boxed and become JSON numbers, the rest become strings.
        Map<String, Object> temp = new HashMap<>();
        temp.put("category_id", view.getCategoryId());
        temp.put("category_name", view.getCategoryName());
        temp.put("content", view.getContent());
        temp.put("photosArr", view.getPhotos());
        temp.put("status", view.getStatus());
        temp.put("type", view.getType());
        temp.put("video", view.getVideoUrl());

        /**
         * 分享动态添加商品
         */
        temp.put("name",view.getName());
        temp.put("paiId",view.getPaiId());
        temp.put("productId",view.getProductId());
        temp.put("url",view.getUrl());

        // JSONObject reads the map now, so the body reflects the view's values at this moment; key
        // order in the JSON is not fixed because a HashMap is used.
        JSONObject jsonObject = new JSONObject(temp);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                jsonObject.toString());

        String token = view.getToken();
        ViseHttp.RETROFIT()
                .addHeader("token", token)
                .create(AppApiService.class)
                .createBbsPost(body)
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber<>(new ACallback<BBSCreateEntity>() {
                    @Override
                    public void onSuccess(BBSCreateEntity bbsCreateEntity) {
                        if (view == null) {
                            return;
                        }
                        // On success the server's created-post entity is handed to the view
                        // unchanged.
                        view.showPublishSuccess(bbsCreateEntity);
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        if (view == null) {
                            return;
                        }
                        view.onError(errMsg);
                    }
                }));
    }
}
