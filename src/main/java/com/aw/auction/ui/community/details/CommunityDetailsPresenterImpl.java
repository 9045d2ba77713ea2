/*
 * Drives a community post detail screen by turning ids, paging values, language and user id read
 * from the view into HTTP calls on AppApiService, then routing each reply back to one view method.
 * Each public method follows one pattern: read values from the inherited view, put them in a map,
 * and serialise that map to a JSON request body (loadCommunityInfo instead passes the map itself).
 * It then attaches the view's token as a "token" header, calls one endpoint, composes
 * norTransformer and subscribes with ApiCallbackSubscriber. The only shared state is the view from
 * BasePresenter, and it must be non-null whenever a method is called, because it is read while
 * building the request. Callbacks re-check it before forwarding, and each failure reaches
 * view.onError with only the message.
 */
package com.aw.auction.ui.community.details;

import com.aw.auction.base.BasePresenter;
import com.aw.auction.entity.CommentEntity;
import com.aw.auction.entity.CommonEntity;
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
 * Holds no fields of its own; every request method depends on the view passed to super in the
 * constructor.
 */
public class CommunityDetailsPresenterImpl extends BasePresenter<CommunityDetailsContract.View> implements CommunityDetailsContract.Presenter{


    public CommunityDetailsPresenterImpl(CommunityDetailsContract.View view) {
        super(view);
    }

    @Override
    public void loadDetail(){
        // Sends bbsId, commetId and the create username under "content" to createComment. Keys go
        // out exactly as spelled here, so renaming one changes the JSON field name in the body.
        Map<String,Object> map = new HashMap<>();
        map.put("bbsId",view.getBbsId());
        map.put("commetId",view.getCommId());
        map.put("content",view.getCreateUsername());

        JSONObject jsonObject = new JSONObject(map);
        // The media type marks the body as UTF-8 JSON; the same construction repeats in each
        // method that posts a body.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),jsonObject.toString());
        String token = view.getToken();
        ViseHttp.RETROFIT()
                .addHeader("token",token)
                .create(AppApiService.class)
                .createComment(requestBody)
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber<>(new ACallback<CommonEntity>() {
                    @Override
                    public void onSuccess(CommonEntity data) {
                        // The reply arrives asynchronously, so the view is checked again here; if
                        // it is null the result is simply dropped.
                        if(view!=null)view.showDelete(data);
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        // errCode is discarded; only the message text reaches the view.
                        if(view!=null)view.onError(errMsg);
                    }
                }));
    }

    /**
     * 加载评论
     */
    @Override
    public void loadComments(){
        Map<String,Object> map = new HashMap<>();
        // This method reads "bbsid" from getBbsId().
        map.put("bbsid",view.getBbsId());
        // curpage and pagesize are read from the view on every call, so paging state lives there
        // and the presenter keeps no page counter; advancing to the next page must happen in the
        // view before calling again.
        map.put("commentid",view.getCommId());
        map.put("curpage",view.getCurPage());
        map.put("p",view.getLanguage());
        map.put("pagesize",view.getPageSize());

        JSONObject jsonObject = new JSONObject(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),jsonObject.toString());
        // The token is read inline here rather than into a local, with the same effect; the
        // CommentEntity reply goes to showComment.
        ViseHttp.RETROFIT()
                .addHeader("token",view.getToken())
                .create(AppApiService.class)
                .getComments(requestBody)
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber<>(new ACallback<CommentEntity>() {
                    @Override
                    public void onSuccess(CommentEntity data) {
                        if(view!=null)view.showComment(data);
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        if(view!=null)view.onError(errMsg);
                    }
                }));
    }


    @Override
    public void deletePost() {
        Map<String, String> map = new HashMap<>();
        // String.valueOf turns the id into text, so if getBbsId returns a number, say 42, the body
        // is {"bbsId":"42"} rather than {"bbsId":42}; it is posted to cancelCollect and the reply
        // goes to showOperationResult.
        map.put("bbsId",String.valueOf(view.getBbsId()));

        JSONObject jsonObject = new JSONObject(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),jsonObject.toString());
        String token = view.getToken();
        ViseHttp.RETROFIT()
                .addHeader("token",token)
                .create(AppApiService.class)
                .cancelCollect(requestBody)
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber<CommonEntity>(new ACallback<CommonEntity>() {
                    @Override
                    public void onSuccess(CommonEntity data) {
                        if(view!=null) view.showOperationResult(data);
                    }

                    @Override
                    public void onFail(int i, String s) {
                        // The numeric code i is ignored, as in the other failure callbacks.
                        if(view!=null) view.onError(s);
                    }
                }));
    }

    @Override
    public void likePost() {
        Map<String, String> map = new HashMap<>();
        // Builds the same single-field string body as deletePost but posts it to createCollect;
        // the two methods differ only in endpoint and in the view callback they report to.
        map.put("bbsId",String.valueOf(view.getBbsId()));
        JSONObject jsonObject = new JSONObject(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),jsonObject.toString());
        String token = view.getToken();
        ViseHttp.RETROFIT()
                .addHeader("token",token)
                .create(AppApiService.class)
                .createCollect(requestBody)
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber<CommonEntity>(new ACallback<CommonEntity>() {
                    @Override
                    public void onSuccess(CommonEntity data) {
                        if(view!=null) view.showLike(data);
                    }

                    @Override
                    public void onFail(int i, String s) {
                        if(view!=null) view.onError(s);
                    }
                }));
    }

    @Override
    public void loadReplies() {
        Map<String, Object> map = new HashMap<>();
        // bbsId and commentId keep the types the view returns instead of being turned into
        // strings; the body goes to createSupport and the reply to showRecall.
        map.put("bbsId",view.getBbsId());
        map.put("commentId",view.getCommId());

        JSONObject jsonObject = new JSONObject(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),jsonObject.toString());
        String token = view.getToken();
        ViseHttp.RETROFIT()
                .addHeader("token",token)
                .create(AppApiService.class)
                .createSupport(requestBody)
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber<CommonEntity>(new ACallback<CommonEntity>() {
                    @Override
                    public void onSuccess(CommonEntity data) {
                        if(view!=null) view.showRecall(data);
                    }

                    @Override
                    public void onFail(int i, String s) {
                        if(view!=null) view.onError(s);
                    }
                }));
    }

    @Override
    public void loadCommunityInfo() {
        // Keys here are lowercase "bbsid" and "commid", unlike the camel-case keys in loadReplies.
        Map<String, Object> map = new HashMap<>();
        map.put("p",view.getLanguage());
        map.put("bbsid",view.getBbsId());
        map.put("commid",view.getCommId());
        String token = view.getToken();
        // The map is handed to cancelSupport directly, without a JSON RequestBody, so how it is
        // encoded depends on that service method's declaration.
        ViseHttp.RETROFIT()
                .addHeader("token",token)
                .create(AppApiService.class)
                .cancelSupport(map)
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber<CommonEntity>(new ACallback<CommonEntity>() {
                    @Override
                    public void onSuccess(CommonEntity data) {
                        // A successful CommonEntity reply is shown through showDetail.
                        if(view!=null) view.showDetail(data);
                    }

                    @Override
                    public void onFail(int i, String s) {
                        if(view!=null) view.onError(s);
                    }
                }));
    }

    @Override
    public void submitComment() {
        Map<String, Object> map = new HashMap<>();
        // The body carries only the user id and the language code, nothing about the post; it is
        // posted to cancelFan and the reply goes to showCreatedPosts.
        map.put("create_user_id",view.getUserId());
        map.put("p",view.getLanguage());

        JSONObject jsonObject = new JSONObject(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),jsonObject.toString());
        String token = view.getToken();
        ViseHttp.RETROFIT()
                .addHeader("token", token)
                .create(AppApiService.class)
                .cancelFan(requestBody)
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber<CommonEntity>(new ACallback<CommonEntity>() {
                    @Override
                    public void onSuccess(CommonEntity data) {
                        if(view!=null) view.showCreatedPosts(data);
                    }

                    @Override
                    public void onFail(int i, String s) {
                        if(view!=null) view.onError(s);
                    }
                }));
    }

    @Override
    public void cancelLike() {
        Map<String, Object> map = new HashMap<>();
        // Same two-field body as submitComment, posted to createFan instead, with the reply routed
        // to showCreatedComments.
        map.put("create_user_id",view.getUserId());
        map.put("p",view.getLanguage());

        JSONObject jsonObject = new JSONObject(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),jsonObject.toString());
        String token = view.getToken();
        ViseHttp.RETROFIT()
                .addHeader("token", token)
                .create(AppApiService.class)
                .createFan(requestBody)
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber<CommonEntity>(new ACallback<CommonEntity>() {
                    @Override
                    public void onSuccess(CommonEntity data) {
                        if(view!=null) view.showCreatedComments(data);
                    }

                    @Override
                    public void onFail(int i, String s) {
                        if(view!=null) view.onError(s);
                    }
                }));
    }
}
