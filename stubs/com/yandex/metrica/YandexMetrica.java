// Stand-in for AppMetrica's entry point (not served by any registry): only the members this app calls.
package com.yandex.metrica;

import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class YandexMetrica {
    private static YandexMetricaConfig config;
    /** Events reported after activation, kept in memory: nothing leaves the device. */
    public static final List<String> events = new ArrayList<>();

    public static synchronized void activate(Context context, YandexMetricaConfig cfg) {
        config = cfg;
    }

    /**
     * Empty here, unlike AppMetrica, which then tracks activity lifecycle for sessions.
     */
    public static void enableActivityAutoTracking(Application application) {
    }

    public static synchronized void reportEvent(String name, Map<String, Object> attributes) {
        if (config == null)
            throw new IllegalStateException("AppMetrica is not activated");
        events.add(attributes == null || attributes.isEmpty() ? name : name + attributes);
    }
}
