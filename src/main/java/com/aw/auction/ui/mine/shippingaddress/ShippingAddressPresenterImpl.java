/*
 * Loads one page of shipping addresses. It reads page, page size and language from the view and
 * posts them as a JSON body, with the login token sent as a header. The parsed AddressEntity, or
 * the failure message, is passed back to the view's showAddressList or onError.
 */
package com.aw.auction.ui.mine.shippingaddress;

import com.aw.auction.base.BasePresenter;
import com.aw.auction.entity.AddressEntity;
import com.aw.auction.service.AppApiService;
import com.vise.xsnow.http.ViseHttp;
import com.vise.xsnow.http.callback.ACallback;
import com.vise.xsnow.http.core.ApiTransformer;
import com.vise.xsnow.http.request.RetrofitRequest;
import com.vise.xsnow.http.subscriber.ApiCallbackSubscriber;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class ShippingAddressPresenterImpl extends BasePresenter<ShippingAddressContract.View> implements ShippingAddressContract.Presenter {

    public ShippingAddressPresenterImpl(ShippingAddressContract.View view) {
        super(view);
    }

    @Override
    public void loadAddressList() {
        //请求参数设置
        HashMap<String, String> map = new HashMap<>();
        // The view supplies every parameter as a string; "curpage" carries the view's one-based
        // page number and "pagesize" its fixed page size.
        map.put("curpage", view.getCurrentPage());
        map.put("p", view.getLanguage());
        map.put("pagesize", view.getPageSize());
        JSONObject jsonObject = new JSONObject(map);
        // The parameter map is serialized to a JSON object and sent as a UTF-8 JSON request body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());
        //token
        String token = view.getToken();
        //请求提交
        RetrofitRequest retrofitRequest = (RetrofitRequest) ViseHttp.RETROFIT().addHeader("token", token);
        retrofitRequest.create(AppApiService.class).listAddresses(body)
                .compose(ApiTransformer.norTransformer()).subscribe(new ApiCallbackSubscriber<>(new ACallback<AddressEntity>() {
            @Override
            public void onSuccess(AddressEntity data) {
                // The view is checked for null in both callbacks, so a response that arrives while
                // no view is attached is dropped.
                if (view != null) {
                    view.showAddressList(data);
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
