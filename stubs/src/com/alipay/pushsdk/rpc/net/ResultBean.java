// Stand-in for the mPaaS push SDK (not served by any registry): only the members this app calls.
package com.alipay.pushsdk.rpc.net;

public class ResultBean {

    public boolean success;
    public String code;
    public String message;
}
