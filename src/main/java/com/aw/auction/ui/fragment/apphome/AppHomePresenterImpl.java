/*
 * Fetches the home drawer menu from the server and hands it to the view. loadMenu reads the
 * language code from the view, wraps it in a JSON body under the key p, posts it to the listMenus
 * endpoint and subscribes with a callback. Success goes to showMenu and failure goes to onError
 * with the server's message.
 */
package com.aw.auction.ui.fragment.apphome;

import com.aw.auction.base.BasePresenter;
import com.aw.auction.entity.MenuEntity;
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

public class AppHomePresenterImpl extends BasePresenter<AppHomeContract.AppHomeView> implements AppHomeContract.Presenter {
    public AppHomePresenterImpl(AppHomeContract.AppHomeView view) {
        super(view);
    }


    @Override
    public void loadMenu() {
        Map map = new HashMap();
        map.put("p", view.getPosition());
        JSONObject jsonObject = new JSONObject(map);
        // Sent as UTF-8 JSON; a language code of 1 gives {"p":"1"}, since getPosition returns a
        // string.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                jsonObject.toString());

        ViseHttp.RETROFIT()
                .create(AppApiService.class)
                .listMenus(body)
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber<MenuEntity>(new ACallback<MenuEntity>() {

                    @Override
                    public void onSuccess(MenuEntity data) {

                        // The view reference is checked in each callback, so a null view drops the
                        // result.
                        if (view != null) {
                            view.showMenu(data);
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
