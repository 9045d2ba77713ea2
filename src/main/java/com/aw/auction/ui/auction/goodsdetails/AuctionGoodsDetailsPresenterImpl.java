/*
 * Backs a goods-detail screen: it fetches the item's details, adds the item to or removes it from
 * the user's collection, and submits a price for it. Every request reads the goods id from the
 * view. The three write calls also send the view's token as a "token" header and post a JSON body
 * through the AppApiService Retrofit interface, while the detail fetch is a plain ViseHttp POST
 * with an "id" parameter. Each callback checks the view field for null before reporting, and every
 * failure reaches the view through onError with the server's message.
 */
package com.aw.auction.ui.auction.goodsdetails;

import com.aw.auction.base.BasePresenter;
import com.aw.auction.entity.AuctionGoodsDetailsEntity;
import com.aw.auction.entity.CommonEntity;
import com.aw.auction.entity.LoginEntity;
import com.aw.auction.service.AppApiService;
import com.aw.auction.utils.SharedPreferencesUtil;
import com.google.gson.Gson;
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
 * Keeps no state of its own; the view field comes from BasePresenter and is read both while
 * building each request and again inside each callback.
 */
public class AuctionGoodsDetailsPresenterImpl extends BasePresenter<AuctionGoodsDetailsContract.View>
        implements AuctionGoodsDetailsContract.Presenter {

    public AuctionGoodsDetailsPresenterImpl(AuctionGoodsDetailsContract.View view) {
        super(view);
    }

    /**
     * Shows loading before the request. The callback's type parameter makes the reply arrive
     * already parsed as an AuctionGoodsDetailsEntity.
     */
    @Override
    public void reloadGoods() {
        Map params = new HashMap<>();
        params.put("id", view.getGoodsId());
        view.showLoading();

        ViseHttp.POST("https://api.bidhouse.example/api/xpai-item/info")
                .addParams(params)
                .request(new ACallback<AuctionGoodsDetailsEntity>() {
                    @Override
                    public void onSuccess(final AuctionGoodsDetailsEntity result) {
                        // onCollectPopupConfirm runs after the result on the success path and also
                        // on the failure path, so the view's follow-up step happens whichever way
                        // the fetch ends.
                        if (view != null) {
                            view.onDetailsLoaded(result);
                            view.onCollectPopupConfirm();
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        if (view != null) {
                            view.onError(errMsg);
                            view.onCollectPopupConfirm();
                        }
                    }
                });
    }

    /**
     * Posts {"pai_id": goods id} through createCollect and hands the parsed CommonEntity reply to
     * onCollectResult.
     */
    @Override
    public void collectGoods() {
        Map<String, Object> map = new HashMap<>();
        map.put("pai_id", view.getGoodsId());
        // The map is turned into a JSON string so the body goes out with an explicit UTF-8 JSON
        // media type instead of as form fields.
        JSONObject jsonObject = new JSONObject(map);
        String jsonStr = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonStr);

        String token = view.getToken();
        // The header is added before create(), and norTransformer is composed in before
        // subscribing. ApiCallbackSubscriber adapts the ACallback, so the Rx result surfaces as
        // onSuccess or onFail.
        ViseHttp.RETROFIT().addHeader("token", token).create(AppApiService.class)
                .createCollect(body)
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber<>(new ACallback<CommonEntity>() {
                    @Override
                    public void onSuccess(CommonEntity res) {
                        if (view != null) view.onCollectResult(res);
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        if (view != null) view.onError(errMsg);
                    }
                }));
    }

    /**
     * Builds the same body as collectGoods but calls cancelCollect, and reports through
     * onCancelCollectResult so the view can tell the two replies apart.
     */
    @Override
    public void cancelCollect() {
        Map<String, Object> map = new HashMap<>();
        map.put("pai_id", view.getGoodsId());
        JSONObject jsonObject = new JSONObject(map);
        String jsonStr = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonStr);

        String token = view.getToken();
        ViseHttp.RETROFIT().addHeader("token", token).create(AppApiService.class)
                .cancelCollect(body)
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber<>(new ACallback<CommonEntity>() {
                    @Override
                    public void onSuccess(CommonEntity res) {
                        if (view != null) view.onCancelCollectResult(res);
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        if (view != null) view.onError(errMsg);
                    }
                }));
    }

    /**
     * Posts a bid through bidItem with the price, the goods id and the user's id and mail, and
     * passes the reply to onBidStatus.
     */
    @Override
    public void loadGoodsDetails(long price) {
        // The chosen price for this lot, sent as the signed-in user (id and mail from the login
        // reply stored at login).
        LoginEntity.DataBean user = new Gson().fromJson((String) SharedPreferencesUtil.getData("loginMsg", ""), LoginEntity.DataBean.class);
        Map<String, Object> map = new HashMap<>();
        // price is a long, so it is written into the JSON as an integer number, with no decimal
        // part.
        map.put("price", price);
        map.put("xpai_item_id", view.getGoodsId());
        // When no login reply is stored, the default "" makes Gson return null, and uid and u_mail
        // are then put as null instead of the call throwing.
        map.put("uid", user == null ? null : user.getUserid());
        map.put("u_mail", user == null ? null : user.getEmail());
        JSONObject jsonObject = new JSONObject(map);
        String jsonStr = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonStr);

        String token = view.getToken();
        ViseHttp.RETROFIT().addHeader("token", token).create(AppApiService.class)
                .bidItem(body)
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber<>(new ACallback<CommonEntity>() {
                    @Override
                    public void onSuccess(CommonEntity res) {
                        if (view != null) view.onBidStatus(res);
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        if (view != null) view.onError(errMsg);
                    }
                }));

    }
}
