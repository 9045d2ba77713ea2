// Stand-in for the mPaaS push SDK (not served by any registry): only the members this app calls.
package com.alipay.pushsdk.data;

public enum PushOsType {
    ANDROID("android");

    private final String name;

    PushOsType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
