/*
 * Sends the auction list requests through ViseHttp's Retrofit instance and hands each result back
 * to the view. Each load method creates its AppApiService call, applies the library's
 * norTransformer, and subscribes with a callback. That callback forwards success to the matching
 * show method and sends only the failure message to onError. loadGroupsList is the only method
 * that sends a body. It reads its paging parameters from the view at call time, so the fragment
 * must update page before calling it.
 */
package com.aw.auction.ui.fragment.recommend;

import com.aw.auction.base.BasePresenter;
import com.aw.auction.entity.GroupsListEntity;
import com.aw.auction.entity.HomeGroupsHistoryEntity;
import com.aw.auction.entity.HomeGroupsShowEntity;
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
 * @description: 拍品、精品Presenter实现类
 **/
public class RecommendPresenterImpl extends BasePresenter<RecommendContract.View> implements RecommendContract.Presenter {

    public RecommendPresenterImpl(RecommendContract.View view) {
        super(view);
    }

    @Override
    public void loadShowGroups() {

        // Every callback here checks view first, so a result that arrives while the presenter has
        // no view is dropped.
        ViseHttp.RETROFIT().create(AppApiService.class).getHomeGroupsShow()
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber<HomeGroupsShowEntity>(new ACallback<HomeGroupsShowEntity>() {
                    @Override
                    public void onSuccess(HomeGroupsShowEntity data) {
                        if(view != null) {
                            view.showHomeGroups(data);
                        }
                    }
                    @Override
                    public void onFail(int errCode, String errMsg) {
                        if(view != null) {
                            view.onError(errMsg);
                        }
                    }
                }));
    }

    @Override
    public void loadHistory() {

        ViseHttp.RETROFIT().create(AppApiService.class).getHomeGroupsHistory()
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber<HomeGroupsHistoryEntity>(new ACallback<HomeGroupsHistoryEntity>() {
                    @Override
                    public void onSuccess(HomeGroupsHistoryEntity data) {
                        if(view != null) {
                            view.showHistory(data);
                        }
                    }
                    @Override
                    public void onFail(int errCode, String errMsg) {
                        if(view != null) {
                            view.onError(errMsg);
                        }
                    }
                }));
    }

    @Override
    public void loadGroupsList() {

        Map<String , String> params = new HashMap<>() ;
        // 栏目ID
        params.put("gid" , view.getGid()) ;
        // 语言
        params.put("p" , view.getLanguage()) ;
        // 当前页码
        params.put("curpage" , view.getCurPage()) ;
        // 每页显示的记录数
        params.put("pagesize" , view.getPageSize()) ;

        // The map is turned into a JSON object and sent as a UTF-8 JSON request body rather than
        // as form fields.
        JSONObject jsonObject = new JSONObject(params);
        MediaType MEDIA_JSON_TYPE = MediaType.parse("application/json;charset=UTF-8");
        RequestBody body = RequestBody.create(MEDIA_JSON_TYPE, jsonObject.toString());

        ViseHttp.RETROFIT().create(AppApiService.class).listGroups(body)
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber<GroupsListEntity>(new ACallback<GroupsListEntity>() {
                    @Override
                    public void onSuccess(GroupsListEntity data) {
                        if(view != null) {
                            view.showGroupsList(data);
                        }
                    }
                    @Override
                    public void onFail(int errCode, String errMsg) {
                        // Only the message reaches the view, and the error code is not passed on.
                        if(view != null) {
                            view.onError(errMsg);
                        }
                    }
                }));
    }
}
