/*
 * Contract between the appointment time screen and its presenter: the presenter runs two loads,
 * and the view supplies the auth token and receives either result or an error message.
 */
package com.aw.auction.ui.appointment.time;

import com.aw.auction.base.BaseView;
import com.aw.auction.entity.AppointmentTimeEntity;

public interface AppointmentTimeView {
    interface View extends BaseView {
        /**
         * 请求失败时，展示错误信息
         *
         * @param message 错误信息
         */
        void onError(String message);

        /**
         * 展示时间列表
         * @param appointmentTimeEntity 时间列表实体
         */
        void showAppointmentTimes(AppointmentTimeEntity appointmentTimeEntity);

        /**
         * 展示时间预览
         * @param previewAppointmentTimeEntity 时间预览实体
         */
        void showTimeOptions(AppointmentTimeEntity previewAppointmentTimeEntity);

        /**
         *
         * @return 获取token
         */
        String getToken();
    }

    /**
     * Each load reports through its matching View method or through onError.
     */
    interface Presenter {
        void loadAppointmentTimes();

        void loadTimeOptions();
    }
}
