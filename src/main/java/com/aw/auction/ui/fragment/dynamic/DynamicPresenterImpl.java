/*
 * Turns the view's current state into authenticated HTTP calls and sends each reply back to the
 * view. Each public method reads its inputs from the view when it is called: the post id, praise
 * flag, category, paging values, language, author id and token. Most methods pack these into a
 * map, serialise it to a JSON request body and post it through a Retrofit AppApiService built by
 * ViseHttp, with the token as a "token" header. cancelPraise passes its map to the service
 * directly instead. A success goes to the view callback for that action, and any failure goes to
 * the shared onError.
 */
package com.aw.auction.ui.fragment.dynamic;

import android.util.ArrayMap;

import com.aw.auction.base.BasePresenter;
import com.aw.auction.entity.BBSListEntity;
import com.aw.auction.entity.CategoryEntity;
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
 * Holds no state of its own beyond the view kept by BasePresenter, so calls may come in any order
 * as long as the view can answer its getters at that moment.
 */
public class DynamicPresenterImpl extends BasePresenter<DynamicContract.View> implements DynamicContract.Presenter{

    public DynamicPresenterImpl(DynamicContract.View view) {
        super(view);
    }

    @Override
    public void cancelCollect() {
        Map<String, Object> map = new HashMap<>();
        // String.valueOf turns whatever getId2 returns into text, so the JSON carries it quoted:
        // an id of 42 is sent as "bbsId":"42". praise sends the same id unquoted.
        map.put("bbsId", String.valueOf(((DynamicContract.View)view).getId2()));
        // org.json builds one JSON member per map entry, so this body holds exactly the single
        // bbsId field.
        JSONObject jsonObject = new JSONObject(map);
        // The charset in the media type also sets how OkHttp encodes the string into bytes, so
        // non-ASCII text in any field goes out as UTF-8.
        RequestBody jsonBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());
        // The token is read fresh on every call, so a token the view changes between requests is
        // picked up without rebuilding the presenter.
        String token = view.getToken();
        ViseHttp.RETROFIT().addHeader("token", token)
                .create(AppApiService.class)
                .cancelCollect(jsonBody)
                .compose(ApiTransformer.<CommonEntity>norTransformer())
                .subscribe(new ApiCallbackSubscriber<CommonEntity>(new ACallback<CommonEntity>() {
                    @Override
                    public void onSuccess(CommonEntity data) {
                        // The reply arrives asynchronously after the request, so the view field is
                        // checked again here rather than relying on the earlier calls to the view
                        // having succeeded.
                        if (view != null) {
                            view.onCancelCollectResult(data);
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        // Only the message reaches the view and errCode is dropped, so the view
                        // cannot tell failure kinds apart by code.
                        if (view != null) {
                            view.onError(errMsg);
                        }
                    }
                }));
    }

    @Override
    public void collect() {
        Map<String, Object> map = new HashMap<>();
        map.put("bbsId", String.valueOf(((DynamicContract.View)view).getId2()));
        JSONObject jsonObject = new JSONObject(map);
        RequestBody jsonBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());
        String token = view.getToken();
        ViseHttp.RETROFIT().addHeader("token", token)
                .create(AppApiService.class)
                .createCollect(jsonBody)
                .compose(ApiTransformer.<CommonEntity>norTransformer())
                .subscribe(new ApiCallbackSubscriber<CommonEntity>(new ACallback<CommonEntity>() {
                    @Override
                    public void onSuccess(CommonEntity data) {
                        if (view != null) {
                            view.onCollectResult(data);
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
    public void praise() {
        Map<String, Object> map = new HashMap<>();

        // Unlike collect and cancelCollect, the id goes in with its own type, not converted to
        // text.
        map.put("bbsId", ((DynamicContract.View)view).getId2());
        // The praise flag rides along as isRecall, so both this action and its reversal use the
        // createSupport endpoint, with the view's flag as the only difference.
        map.put("isRecall", ((DynamicContract.View)view).getPraiseFlag());
        JSONObject jsonObject = new JSONObject(map);
        RequestBody jsonBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());
        String token = view.getToken();
        ViseHttp.RETROFIT().addHeader("token", token)
                .create(AppApiService.class)
                .createSupport(jsonBody)
                .compose(ApiTransformer.<CommonEntity>norTransformer())
                .subscribe(new ApiCallbackSubscriber<CommonEntity>(new ACallback<CommonEntity>() {
                    @Override
                    public void onSuccess(CommonEntity data) {
                        if (view != null) {
                            view.onPraiseResult(data);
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
    public void loadCategory() {
        // The map is left empty, so the body posted to listBbsCategories is just "{}". Only the
        // token header identifies the caller.
        Map<String, Object> map = new ArrayMap<>();
        JSONObject jsonObject = new JSONObject(map);
        RequestBody jsonBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());
        String token = view.getToken();
        ViseHttp.RETROFIT().addHeader("token", token)
                .create(AppApiService.class)
                .listBbsCategories(jsonBody)
                .compose(ApiTransformer.<CategoryEntity>norTransformer())
                .subscribe(new ApiCallbackSubscriber<CategoryEntity>(new ACallback<CategoryEntity>() {
                    @Override
                    public void onSuccess(CategoryEntity data) {
                        if (view != null) {
                            view.onCategoryLoaded(data);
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
    public void cancelPraise() {
        Map<String, Object> map = new HashMap<>();
        // This map is never turned into JSON; it goes straight to cancelSupport, so how it is
        // encoded depends on that service method. Its keys are lower-case "bbsid" and "commid",
        // unlike the "bbsId" used elsewhere.
        map.put("p", ((DynamicContract.View)view).getLanguage());
        map.put("bbsid", ((DynamicContract.View)view).getId2());
        // The value sent as commid is the same getPraiseFlag value that praise sends as isRecall.
        map.put("commid", ((DynamicContract.View)view).getPraiseFlag());
        String token = view.getToken();
        ViseHttp.RETROFIT().addHeader("token", token)
                .create(AppApiService.class)
                .cancelSupport(map)
                .compose(ApiTransformer.<CommonEntity>norTransformer())
                .subscribe(new ApiCallbackSubscriber<CommonEntity>(new ACallback<CommonEntity>() {
                    @Override
                    public void onSuccess(CommonEntity data) {
                        if (view != null) {
                            // Success is reported through onCancelSupportResult, a separate
                            // callback from onPraiseResult, even though praise can also send a
                            // recall flag.
                            view.onCancelSupportResult(data);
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
    public void loadList() {
        // Paging is left entirely to the view. For page 2 with a page size of 10, the body carries
        // curpage 2 and pagesize 10, plus categoryId and the language code p. Loading the next
        // page means advancing the view's page before calling again.
        Map<String, Object> map = new ArrayMap<>();
        map.put("categoryId", ((DynamicContract.View)view).getCategoryId());
        map.put("curpage", ((DynamicContract.View)view).getPage());
        map.put("p", ((DynamicContract.View)view).getLanguage());
        map.put("pagesize", ((DynamicContract.View)view).getPageSize());
        // ArrayMap does not keep insertion order, but each key becomes a named JSON member, so the
        // server sees the same fields whatever order they come out in.
        JSONObject jsonObject = new JSONObject(map);
        RequestBody jsonBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());

        String token = view.getToken();
        ViseHttp.RETROFIT().addHeader("token", token)
                .create(AppApiService.class)
                .listBbsPosts(jsonBody)
                .compose(ApiTransformer.<BBSListEntity>norTransformer())
                .subscribe(new ApiCallbackSubscriber<BBSListEntity>(new ACallback<BBSListEntity>() {
                    @Override
                    public void onSuccess(BBSListEntity data) {
                        if (view != null) {
                            // Each page arrives here as a BBSListEntity. Whether it replaces the
                            // list or is appended is up to the view.
                            view.onListLoaded(data);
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

    /**
     * Sends the post author's id as "create_user_id" with the language to createFan. The result
     * goes to onFollowResult.
     */
    @Override
    public void follow() {
        Map<String, Object> map = new HashMap<>();
        // The author id goes out exactly as getUserIdText returns it, text included, without any
        // number conversion.
        map.put("create_user_id", ((DynamicContract.View)view).getUserIdText());
        map.put("p", ((DynamicContract.View)view).getLanguage());
        JSONObject jsonObject = new JSONObject(map);
        RequestBody jsonBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());
        String token = view.getToken();
        ViseHttp.RETROFIT().addHeader("token", token)
                .create(AppApiService.class)
                .createFan(jsonBody)
                .compose(ApiTransformer.<CommonEntity>norTransformer())
                .subscribe(new ApiCallbackSubscriber<CommonEntity>(new ACallback<CommonEntity>() {
                    @Override
                    public void onSuccess(CommonEntity data) {
                        if (view != null) {
                            // The whole CommonEntity is handed over, so deciding whether the
                            // follow actually took effect is left to the view.
                            view.onFollowResult(data);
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

    /**
     * Sends the same fields as follow() to cancelFan. The result goes to onUnfollowResult.
     */
    @Override
    public void unfollow() {
        Map<String, Object> map = new HashMap<>();
        // The keys and values match follow() one for one, so a change to the fields sent by one of
        // these two requests is only mirrored in the other by editing both methods.
        map.put("create_user_id", ((DynamicContract.View)view).getUserIdText());
        map.put("p", ((DynamicContract.View)view).getLanguage());
        JSONObject jsonObject = new JSONObject(map);
        RequestBody jsonBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());
        String token = view.getToken();
        ViseHttp.RETROFIT().addHeader("token", token)
                .create(AppApiService.class)
                .cancelFan(jsonBody)
                .compose(ApiTransformer.<CommonEntity>norTransformer())
                .subscribe(new ApiCallbackSubscriber<CommonEntity>(new ACallback<CommonEntity>() {
                    @Override
                    public void onSuccess(CommonEntity data) {
                        if (view != null) {
                            // A successful unfollow is reported here, apart from onFollowResult,
                            // so the view can update its follow state for each direction.
                            view.onUnfollowResult(data);
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        // Failures of follow and unfollow both land in this one onError with only
                        // a message, so the view cannot tell from the call which of the two
                        // requests failed.
                        if (view != null) {
                            view.onError(errMsg);
                        }
                    }
                }));
    }
}
