// Stand-in for the ShareSDK sign-in/share SDK (not served by any registry): only the members this app calls.
package cn.sharesdk.google;

import cn.sharesdk.framework.Platform;

public class GooglePlus extends Platform {

    public static final String NAME = "GooglePlus";

    public GooglePlus() {
        super(NAME);
    }
}
