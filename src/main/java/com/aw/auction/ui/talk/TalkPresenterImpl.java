/*
 * Fetches one page of talk records for the view and reports back through it. loadTalks reads the
 * token and current page from the view at call time. It sends curpage and a fixed pagesize of 10
 * to listTopics with the token header, passing the response through ApiTransformer.norTransformer.
 * A successful response goes to onTalkLoaded and a failure's message to onError.
 */
package com.aw.auction.ui.talk;

import com.aw.auction.base.BasePresenter;
import com.aw.auction.entity.TalkEntity;
import com.aw.auction.service.AppApiService;
import com.vise.xsnow.http.ViseHttp;
import com.vise.xsnow.http.callback.ACallback;
import com.vise.xsnow.http.core.ApiTransformer;
import com.vise.xsnow.http.subscriber.ApiCallbackSubscriber;

import java.util.HashMap;
import java.util.Map;

public class TalkPresenterImpl extends BasePresenter<TalkContract.TalkView> implements TalkContract.Presenter {

    public TalkPresenterImpl(TalkContract.TalkView view) {
        super(view);
    }

    @Override
    public void loadTalks() {
        String token = view.getToken();
        String curPage = view.getCurPage();
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("curpage", curPage);
        paramsMap.put("pagesize", "10");
        ViseHttp.RETROFIT().addHeader("token", token)
                .create(AppApiService.class)
                .listTopics(paramsMap)
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber<>(new ACallback<TalkEntity>() {
                    @Override
                    public void onSuccess(TalkEntity data) {
                        // Both callbacks skip the view when the presenter's view reference is
                        // null, so a response arriving then is dropped.
                        if (view != null) {
                            view.onTalkLoaded(data);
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
