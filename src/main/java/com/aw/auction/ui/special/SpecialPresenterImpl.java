/*
 * Fetches one page of auction groups. loadGroupList reads filters, paging, language and token from
 * the view and posts them as a JSON body, with the token sent as a header. It returns the parsed
 * result, or the failure message, to the view. When asked to, it also shows a loading dialog for
 * the length of the request.
 */
package com.aw.auction.ui.special;

import com.aw.auction.base.BasePresenter;
import com.aw.auction.entity.AuctionGroupListEntity;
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

/**
 * 专场Presenter
 */
public class SpecialPresenterImpl extends BasePresenter<SpecialContract.View> implements SpecialContract.Presenter {
    public SpecialPresenterImpl(SpecialContract.View view) {
        super(view);
    }

    @Override
    public void loadGroupList(boolean loadingView) {
        // The dialog is for searches and filter changes; refresh and load-more pass false and rely
        // on the pull indicators.
        if (loadingView) {
            view.showLoading24();
        }

        // Field names, including keyWrods, are sent exactly as written and all values are strings,
        // e.g. page 1, size 10 and sort 0 give curpage "1", pagesize "10" and sortType "0".
        Map<String, String> params = new HashMap<>();
        params.put("age", view.getAge());
        params.put("curpage", view.getCurPage());
        params.put("gid", view.getGroupId());
        params.put("keyWrods", view.getKeyword());
        params.put("p", view.getLanguage());
        params.put("pagesize", view.getPageSize());
        params.put("sortType", view.getSortType());
        JSONObject jsonObject = new JSONObject(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());

        ((RetrofitRequest) ViseHttp.RETROFIT().addHeader("token", view.getToken()))
                .create(AppApiService.class)
                .listAuctionGroups(body)
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber<>(new ACallback<AuctionGroupListEntity>() {
                    @Override
                    public void onSuccess(AuctionGroupListEntity data) {
                        if (view != null) {
                            view.showGroupList(data);
                            // The dialog is hidden after the list update here and after the error
                            // in onFail. A request started with loadingView true therefore closes
                            // its dialog on either outcome, as long as view is non-null.
                            if (loadingView) {
                                view.hideLoading();
                            }
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        if (view != null) {
                            view.onError(errMsg);
                            if (loadingView) {
                                view.hideLoading();
                            }
                        }
                    }
                }));
    }
}
