/*
 * Click handler that drops taps arriving within CLICK_INTERVAL milliseconds of the last accepted
 * one and forwards the rest to onSingleClick.
 */
package com.aw.auction.listener;

import android.view.View;

/**
 * desc : 多次点击异常处理
 */
public abstract class OnMultiClickListener implements View.OnClickListener {

    /**
     * 两次点击按钮之间的点击间隔1000毫秒
     */
    public static final int CLICK_INTERVAL = 1000;

    /**
     * 上次点击的时间
     */
    public static long lastClickTime;

    public abstract void onSingleClick(View v);


    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        long timeInterval = currentTime - lastClickTime;
        // The window is static and shared by all instances: after a tap is accepted at t=1000,
        // taps on any button before t=2000 are ignored.
        if (timeInterval >= CLICK_INTERVAL) {
            lastClickTime = currentTime;
            onSingleClick(v);
        }
    }


}
