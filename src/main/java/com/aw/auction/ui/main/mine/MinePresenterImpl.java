/*
 * Loads the current user's profile for MineFragment. loadUserInfo posts the language and user id
 * as form parameters, with the token header, to a fixed user-info URL. It hands either the parsed
 * UserInfoEntity or the failure message back to the view.
 */
package com.aw.auction.ui.main.mine;

import com.aw.auction.base.BasePresenter;
import com.aw.auction.entity.UserInfoEntity;
import com.vise.xsnow.http.ViseHttp;
import com.vise.xsnow.http.callback.ACallback;

import java.util.HashMap;
import java.util.Map;

public class MinePresenterImpl extends BasePresenter<MineContract.View> implements MineContract.Presenter {
    public MinePresenterImpl(MineContract.View view) {
        super(view);
    }

    @Override
    public void loadUserInfo() {
        Map<String, String> map = new HashMap<>();
        // Every value is read from the view when the call is made, so the request uses whatever is
        // stored at that moment.
        map.put("p", String.valueOf(view.getLanguage()));
        map.put("userid", String.valueOf(view.getUserId()));
        String token=view.getToken();
        ViseHttp.POST("https://api.marketplace.example/app-api/member/user.info")
                .addHeader("token", token)
                .addParams(map)
                .request(new ACallback<UserInfoEntity>() {
                    @Override
                    public void onSuccess(UserInfoEntity data) {
                        // Both callbacks check the view for null before calling it; on failure
                        // only the message is passed on and the error code is dropped.
                        if (view!=null){
                            view.showUserInfo(data);
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        if (view!=null){
                            view.onError(errMsg);
                        }
                    }
                });
    }
}
