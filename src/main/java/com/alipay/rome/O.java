/*
 * Copies one layout id and seven view ids from the push SDK's generated R class into public static
 * int fields, so code in this package reads them through O.layout and O.id.
 */
package com.alipay.rome;

import com.alipay.android.phone.rome.pushsdk.R;

public final class O {
    public static final class layout {
        public static int a = R.layout.notification_custom_big_content_view;
    }

    public static final class id {
        public static int a = R.id.iv_app_icon;
        public static int b = R.id.iv_msg_icon;
        public static int c = R.id.iv_msg_image;
        public static int d = R.id.ll_title_container;
        public static int e = R.id.tv_msg_content;
        public static int f = R.id.tv_msg_time;
        public static int g = R.id.tv_msg_title;
    }
}
