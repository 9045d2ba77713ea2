// Stand-in for the Tencent TPNS push SDK (not served by any registry): only the members this app calls.
package com.tencent.android.tpush;

public class XGPushClickedResult {

    long actionType;
    String customContent;

    public long getActionType() {
        return actionType;
    }

    public String getCustomContent() {
        return customContent;
    }
}
