/*
 * Turns the form values exposed by the view into a JSON body and posts it to the create or the
 * update address endpoint of AppApiService, with the stored token sent as a "token" header.
 * Neither method returns a result: the response arrives later through an ACallback. That callback
 * passes the whole CommonEntity to onAddSuccess or onReviseSuccess, or the failure message to
 * onError, and leaves it to the view to judge the entity's status.
 */
package com.aw.auction.ui.mine.createreviseaddress;

import com.aw.auction.base.BasePresenter;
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

public class CreateOrReviseAddressPresenterImpl extends BasePresenter<CreateOrReviseAddressView.View> implements CreateOrReviseAddressView.Presenter {
    public CreateOrReviseAddressPresenterImpl(CreateOrReviseAddressView.View view) {
        super(view);
    }

    /**
     * 添加收货地址
     */
    @Override
    public void addAddress() {
        // 组装数据
        Map<String, String> data = new HashMap<>();
        // Every value is read from the view when this runs, so the form must already be validated;
        // the activity does this in submitAddress. memaAddr1 carries the joined region string and
        // tcAgent the "0"/"1" default flag.
        data.put("memaMemberName", view.getName());
        data.put("memaPhone", view.getPhone());
        data.put("memaAddr1", view.getDistrict());
        data.put("memaAddr2", view.getDetailAddress());
        data.put("tcAgent", view.getAgentFlag());

        // The map becomes one JSON object that is sent as the raw request body with a UTF-8 JSON
        // content type, not as form fields.
        JSONObject jsonObject = new JSONObject(data);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                jsonObject.toString());

        // The token goes in the request header, not in the body.
        String token = view.getToken();

        ((RetrofitRequest) ViseHttp.RETROFIT().addHeader("token", token))
                .create(AppApiService.class)
                .createAddress(requestBody)
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber<CommonEntity>(new ACallback<CommonEntity>() {
                    @Override
                    public void onSuccess(CommonEntity o) {
                        // The callback runs after the request returns, so the view is only called
                        // if the presenter's view field is still set at that moment.
                        if (null != view) {
                            view.onAddSuccess(o);
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        // Only errMsg reaches the view; errCode is dropped.
                        if (null != view) {
                            view.onError(errMsg);
                        }
                    }
                }));
    }

    /**
     * 编辑收货地址
     */
    @Override
    public void reviseAddress() {
        // 组装数据
        Map<String, String> data = new HashMap<>();
        // The same fields and keys as addAddress, plus the id of the address to update.
        data.put("memAddressId", view.getAddressId());
        data.put("memaMemberName", view.getName());
        data.put("memaPhone", view.getPhone());
        data.put("memaAddr1", view.getDistrict());
        data.put("memaAddr2", view.getDetailAddress());
        data.put("tcAgent", view.getAgentFlag());

        JSONObject jsonObject = new JSONObject(data);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                jsonObject.toString());

        String token = view.getToken();

        ((RetrofitRequest) ViseHttp.RETROFIT().addHeader("token", token))
                .create(AppApiService.class)
                .updateAddress(requestBody)
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber<CommonEntity>(new ACallback<CommonEntity>() {
                    @Override
                    public void onSuccess(CommonEntity o) {
                        if (null != view) {
                            // Sent to onReviseSuccess, where the status check decides whether the
                            // screen closes.
                            view.onReviseSuccess(o);
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        // Update failures use the same onError path as add failures.
                        if (null != view) {
                            view.onError(errMsg);
                        }
                    }
                }));
    }
}
