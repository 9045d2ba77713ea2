/*
 * Fetches one page of goods for the view. It wraps the view's current page number in a JSON body
 * and sends it through AppApiService.buyItem, with the view's token as a header. It then hands the
 * raw string reply, or the error message, back to the view.
 */
package com.aw.auction.ui.fragment.buygood;

import com.aw.auction.base.BasePresenter;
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

public class BuyGoodPresenterImpl extends BasePresenter<BuyGoodView.View> implements BuyGoodView.Presenter {

    public BuyGoodPresenterImpl(BuyGoodView.View view) {
        super(view);
    }

    @Override
    public void fetchGoodsList() {
        Map<String, String> map = new HashMap<>();
        // Example: with page 2 the body is {"curr":"2"}; the page is read at call time, so the
        // view must update it before calling.
        map.put("curr", view.getCurrentPage());
        JSONObject jsonObject = new JSONObject(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                jsonObject.toString());

        String token = view.getToken();
        // The request runs asynchronously, so fetchGoodsList returns before either callback runs.
        ViseHttp.RETROFIT()
                .addHeader("token", token)
                .create(AppApiService.class)
                .buyItem(body)
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber<>(new ACallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        // Each callback checks the view for null, so a reply arriving after it is
                        // cleared is dropped.
                        if (view != null) {
                            view.showData(data);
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
