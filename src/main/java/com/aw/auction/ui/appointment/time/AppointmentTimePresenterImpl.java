/*
 * Fetches two sets of appointment time data for the screen behind AppointmentTimeView.View and
 * hands each result back to that view. Both loads read the token from the view and send it as a
 * "token" header on a Retrofit service built through ViseHttp. The parsed AppointmentTimeEntity
 * comes back through an ACallback, and failures go to the view's onError. The two loads share no
 * state and can be called in any order.
 */
package com.aw.auction.ui.appointment.time;

import com.aw.auction.base.BasePresenter;
import com.aw.auction.entity.AppointmentTimeEntity;
import com.aw.auction.service.AppApiService;
import com.vise.xsnow.http.ViseHttp;
import com.vise.xsnow.http.callback.ACallback;
import com.vise.xsnow.http.core.ApiTransformer;
import com.vise.xsnow.http.subscriber.ApiCallbackSubscriber;

public class AppointmentTimePresenterImpl extends BasePresenter<AppointmentTimeView.View> implements AppointmentTimeView.Presenter {

    public AppointmentTimePresenterImpl(AppointmentTimeView.View view) {
        super(view);
    }

    @Override
    public void loadAppointmentTimes() {
        // The token is read from the view at once, so the view must be non-null when this method
        // is called.
        String token = view.getToken();

        ViseHttp.RETROFIT()
                .addHeader("token", token)
                .create(AppApiService.class)
                .getNormalAppointmentInfo()
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber<>(new ACallback<AppointmentTimeEntity>() {

                    @Override
                    public void onSuccess(AppointmentTimeEntity appointmentTimeEntity) {
                        // The result arrives after the request completes, and the view may be null
                        // by then, so a null view drops the result.
                        if (view != null) {
                            view.showAppointmentTimes(appointmentTimeEntity);
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        if (view != null) {
                            // Only the message reaches the view; errCode is discarded.
                            view.onError(errMsg);
                        }
                    }
                }));
    }

    @Override
    public void loadTimeOptions() {
        // Same flow as loadAppointmentTimes but against the preview endpoint, with the result sent
        // to showTimeOptions instead.
        String token = view.getToken();

        ViseHttp.RETROFIT()
                .addHeader("token", token)
                .create(AppApiService.class)
                .getPreviewAppointmentInfo()
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber<>(new ACallback<AppointmentTimeEntity>() {

                    @Override
                    public void onSuccess(AppointmentTimeEntity appointmentTimeEntity) {
                        if (view != null) {
                            view.showTimeOptions(appointmentTimeEntity);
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
