// Stand-in for the AppsFlyer SDK's entry point (not served by any registry): only the members this app calls.
package com.appsflyer;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    public String devKey;
    public boolean debugLog;
    public boolean started;
    /** Events logged since start, kept in memory: nothing leaves the device. */
    public final List<Map<String, Object>> events = new ArrayList<>();

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public void setDebugLog(boolean debugLog) {
        this.debugLog = debugLog;
    }

    /**
     * The conversion listener and context are ignored in this stub, unlike AppsFlyer, which calls
     * that listener back with the install's attribution data.
     */
    public AppsFlyerLib init(String devKey, Object conversionListener, Context context) {
        this.devKey = devKey;
        return this;
    }

    public void start(Context context) {
        started = devKey != null;
    }

    public void logEvent(Context context, String eventName, Map<String, Object> eventValues) {
        if (!started)
            return;
        Map<String, Object> event = new HashMap<>(eventValues == null ? new HashMap<>() : eventValues);
        event.put("eventName", eventName);
        events.add(event);
    }
}
