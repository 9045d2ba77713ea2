/*
 * Converts times: formatMs renders a millisecond duration as a zero-padded clock string, and
 * getExpirationInGMTFormat turns a UTC date string into epoch seconds.
 */
package com.aw.auction.utils;

import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.utils.DateUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

public class TimeFormater {
    public static String formatMs(long ms) {

        int ss = 1000;
        int mi = ss * 60;
        int hh = mi * 60;

        // Example: 3,725,000 ms gives hour 1, minute 2, second 5, printed as "01:02:05".
        long hour = ms / hh;
        long minute = (ms - hour * hh) / mi;
        // Leftover milliseconds under one second are dropped by integer division.
        long second = (ms - hour * hh - minute * mi) / ss;

        StringBuffer sb = new StringBuffer("");
        // The hour field is left out entirely when it is zero, so 65,000 ms prints "01:05".
        if (hour > 0 && hour <= 9) {
            sb.append("0");
            sb.append(hour);
            sb.append(":");
        } else if (hour > 9) {
            sb.append(hour);
            sb.append(":");
        }

        if (minute > 9) {
            sb.append(minute);
            sb.append(":");
        } else if (minute > 0) {
            sb.append("0");
            sb.append(minute);
            sb.append(":");
        } else {
            sb.append("00");
            sb.append(":");
        }

        if (second > 9) {
            sb.append(second);
        } else if (second > 0) {
            sb.append("0");
            sb.append(second);
        } else {
            sb.append("00");
        }

        return sb.toString();
    }

    public static long getExpirationInGMTFormat(String expirationDate) {
        // The pattern has no zone or fraction; setting UTC makes the text be read as UTC.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        df.setTimeZone(TimeZone.getTimeZone("UTC"));

        long expirationInGMTInMilliSecond = 0;
        try {
            expirationInGMTInMilliSecond = df.parse(expirationDate).getTime();
        } catch (ParseException e) {
            if (OSSLog.isEnableLog()) {
                e.printStackTrace();
            }
            // 解析失败时，使用校正后的服务器时间加30秒
            return (DateUtil.getFixedSkewedTimeMillis() / 1000 + 30);
        }

        // The result is seconds, not milliseconds, matching the fallback, which is 30 seconds
        // after the corrected current time.
        return expirationInGMTInMilliSecond / 1000;
    }
}
