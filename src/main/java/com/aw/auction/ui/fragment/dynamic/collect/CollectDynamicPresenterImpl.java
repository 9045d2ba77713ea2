/*
 * Sends the five requests of the collected-posts screen through ViseHttp's Retrofit client, with
 * the view's token as a header, and routes each reply back to the view. Every parameter is read
 * from the view's getters at call time, so the fragment sets curPage, bbsId and recallFlag before
 * it calls. Four of the requests post a JSON body built from a map; cancelSupport passes its map
 * directly. Each success goes to its own view callback and every failure goes to onError with the
 * message, after a check that view is not null.
 */
package com.aw.auction.ui.fragment.dynamic.collect;

import android.util.ArrayMap;

import com.aw.auction.base.BasePresenter;
import com.aw.auction.entity.AGDCollectEntity;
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

public class CollectDynamicPresenterImpl extends BasePresenter<CollectDynamicContract.View>
        implements CollectDynamicContract.Presenter {

    public CollectDynamicPresenterImpl(CollectDynamicContract.View view) {
        super(view);
    }

    @Override
    public void loadCollectList() {
        // type is always the string "0", while curpage and pagesize go as JSON numbers: page 2
        // with 10 per page serialises as "curpage":2 and "pagesize":10. Key order in the output is
        // not fixed.
        Map<String, Object> params = new ArrayMap<>();
        params.put("type", "0");
        params.put("curpage", view.getCurPage());
        params.put("p", view.getLanguage());
        params.put("pagesize", view.getPageSize());

        JSONObject jsonObject = new JSONObject(params);
        // The body is sent as JSON text with an explicit UTF-8 content type; the same construction
        // is repeated in the other JSON requests.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                jsonObject.toString());

        // The token comes from preferences and is an empty string when none was saved. It travels
        // as a header, not in the body.
        String token = view.getToken();
        ViseHttp.RETROFIT().addHeader("token", token).create(AppApiService.class)
                .listCollects(requestBody)
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber<>(new ACallback<AGDCollectEntity>() {
                    @Override
                    public void onSuccess(AGDCollectEntity collectEntity) {
                        // Both callbacks hand the raw reply to the view; status checks such as 200
                        // happen in the fragment, not here.
                        if (view != null) {
                            view.showCollectList(collectEntity);
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        // Only the message reaches the view; the error code is dropped.
                        if (view != null) {
                            view.onError(errMsg);
                        }
                    }
                }));
    }

    @Override
    public void uncollect() {
        Map<String, String> params = new HashMap<>();
        // bbsId is sent as a JSON string here and in collect, but as a number in support.
        params.put("bbsId", String.valueOf(view.getBbsId()));
        JSONObject jsonObject = new JSONObject(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                jsonObject.toString());

        String token = view.getToken();
        ViseHttp.RETROFIT().addHeader("token", token).create(AppApiService.class)
                .cancelCollect(requestBody)
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber<>(new ACallback<CommonEntity>() {
                    @Override
                    public void onSuccess(CommonEntity commonEntity) {
                        if (view != null) {
                            // On a 200 status the fragment removes the row.
                            view.onUncollectResult(commonEntity);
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
    public void collect() {
        Map<String, String> params = new HashMap<>();
        // This body has the same shape as the one in uncollect; only the service method and the
        // view callback differ.
        params.put("bbsId", String.valueOf(view.getBbsId()));
        JSONObject jsonObject = new JSONObject(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                jsonObject.toString());

        String token = view.getToken();
        ViseHttp.RETROFIT().addHeader("token", token).create(AppApiService.class)
                .createCollect(requestBody)
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber<>(new ACallback<CommonEntity>() {
                    @Override
                    public void onSuccess(CommonEntity commonEntity) {
                        if (view != null) {
                            view.onCollectResult(commonEntity);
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
    public void support() {
        Map<String, Object> params = new HashMap<>();
        // isRecall carries the view's recall flag, which the fragment sets to 1 before each like.
        params.put("bbsId", view.getBbsId());
        params.put("isRecall", view.getRecallFlag());
        JSONObject jsonObject = new JSONObject(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                jsonObject.toString());

        String token = view.getToken();
        ViseHttp.RETROFIT().addHeader("token", token).create(AppApiService.class)
                .createSupport(requestBody)
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber<>(new ACallback<CommonEntity>() {
                    @Override
                    public void onSuccess(CommonEntity commonEntity) {
                        if (view != null) {
                            view.showSupportResult(commonEntity);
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
    public void cancelSupport() {
        // Unlike the other actions, this map is passed to the service as is. It uses lowercase
        // keys bbsid and commid plus the language under p, and commid takes the recall flag value.
        Map<String, Object> params = new HashMap<>();
        params.put("p", view.getLanguage());
        params.put("bbsid", view.getBbsId());
        params.put("commid", view.getRecallFlag());

        String token = view.getToken();
        ViseHttp.RETROFIT().addHeader("token", token).create(AppApiService.class)
                .cancelSupport(params)
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber<>(new ACallback<CommonEntity>() {
                    @Override
                    public void onSuccess(CommonEntity commonEntity) {
                        if (view != null) {
                            view.showCancelSupportResult(commonEntity);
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
}
