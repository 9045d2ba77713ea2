// Stand-in for the ShareSDK sign-in/share SDK (not served by any registry): only the members this app calls.
package cn.sharesdk.framework;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

public class PlatformDb {

    private final Map<String, String> data = new LinkedHashMap<>();

    synchronized void put(String key, String value) {
        data.put(key, value);
    }

    synchronized void clear() {
        data.clear();
    }

    public synchronized String get(String key) {
        return data.get(key);
    }

    public synchronized String exportData() {
        JSONObject json = new JSONObject();
        try {
            for (Map.Entry<String, String> entry : data.entrySet()) {
                json.put(entry.getKey(), entry.getValue());
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json.toString();
    }
}
