/*
 * Renders time slots and styles each one by whether it is usable and whether it is selected;
 * appointmentType, set before binding, picks which background a selected slot gets.
 */
package com.aw.auction.adapter;

import androidx.core.content.ContextCompat;

import com.aw.auction.R;
import com.aw.auction.entity.ATimeEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class AppointmentTimeAdapter extends BaseQuickAdapter<ATimeEntity.TimeBean, BaseViewHolder> {
    /**
     * Compared only against "company"; null or any other value gives the other selected
     * background.
     */
    public String appointmentType;

    public AppointmentTimeAdapter() {
        super(R.layout.item_appointment_time);
    }
    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, ATimeEntity.TimeBean item) {
        baseViewHolder.setText(R.id.tv_time, item.getName());
        // There are three states: an unusable slot gets the disabled style whatever isSelect says;
        // a usable selected slot gets white text on a type-dependent background; a usable
        // unselected slot gets black text on the normal background.
        if (item.isUsable()) { //可用
            if (item.isSelect()) {
                if ("company".equals(appointmentType)) {
                    baseViewHolder.setBackgroundResource(R.id.tv_time, R.drawable.appointment_time_select_company);
                } else {
                    baseViewHolder.setBackgroundResource(R.id.tv_time, R.drawable.appointment_time_select_perview);
                }
                baseViewHolder.setTextColor(R.id.tv_time, ContextCompat.getColor(getContext(), R.color.white));
            } else {
                baseViewHolder.setBackgroundResource(R.id.tv_time, R.drawable.appointment_time_normal);
                baseViewHolder.setTextColor(R.id.tv_time, ContextCompat.getColor(getContext(), R.color.black));
            }
        } else { //禁用
            baseViewHolder.setBackgroundResource(R.id.tv_time, R.drawable.appointment_time_no);
            baseViewHolder.setTextColor(R.id.tv_time, ContextCompat.getColor(getContext(), R.color.color6));
        }
    }

    /**
     * Setting the type does not rebind rows already on screen; the new style appears only when
     * convert next runs for each item.
     */
    public void setAppointmentType(String appointmentType) {
        this.appointmentType = appointmentType;
    }
}
