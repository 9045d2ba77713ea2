// Stand-in for the mPaaS push SDK (not served by any registry): only the members this app calls.
package com.alipay.pushsdk.data;

import org.json.JSONException;
import org.json.JSONObject;

/** The JSON payload ("bData") of a push message. */
public class BDataBean {

    private final JSONObject json;

    private BDataBean(JSONObject json) {
        this.json = json;
    }

    public static BDataBean create(String bData) {
        JSONObject json;
        try {
            json = bData == null || bData.isEmpty() ? new JSONObject() : new JSONObject(bData);
        } catch (JSONException e) {
            json = new JSONObject();
        }
        return new BDataBean(json);
    }

    public void setTitle(String title) {
        put("title", title);
    }

    public void setContent(String content) {
        put("content", content);
    }

    public void setImageUrl(String imageUrl) {
        put("imageUrl", imageUrl);
    }

    public String toJson() {
        return json.toString();
    }

    private void put(String key, String value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
