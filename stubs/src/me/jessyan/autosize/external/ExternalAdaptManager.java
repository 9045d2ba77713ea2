// Stand-in for the AndroidAutoSize library (not served by any registry): only the members this app calls.
package me.jessyan.autosize.external;

import java.util.HashMap;
import java.util.Map;

public class ExternalAdaptManager {

    private final Map<String, ExternalAdaptInfo> adaptInfos = new HashMap<>();

    public synchronized ExternalAdaptManager addExternalAdaptInfoOfActivity(Class<?> targetClass, ExternalAdaptInfo info) {
        adaptInfos.put(targetClass.getCanonicalName(), info);
        return this;
    }

    public synchronized ExternalAdaptInfo getExternalAdaptInfoOfActivity(Class<?> targetClass) {
        return adaptInfos.get(targetClass.getCanonicalName());
    }
}
