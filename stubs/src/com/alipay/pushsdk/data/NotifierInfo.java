// Stand-in for the mPaaS push SDK (not served by any registry): only the members this app calls.
package com.alipay.pushsdk.data;

public class NotifierInfo {

    private String msgKey;
    private String msgData;

    public NotifierInfo() {
    }

    public String getMsgKey() {
        return msgKey;
    }

    public void setMsgKey(String msgKey) {
        this.msgKey = msgKey;
    }

    public String getMsgData() {
        return msgData;
    }

    public void setMsgData(String msgData) {
        this.msgData = msgData;
    }
}
