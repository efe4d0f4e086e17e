// Stand-in for the Appodeal ad SDK (not served by any registry): only the members this code calls.
package com.appodeal.ads.analytics.models;

public class AppEvent {

    public static Object MemoryWarning;

    public static Object Pause;

    public static Object AdViewDetach;

    public static Object AdViewAttach;

    public static Object Resume;
}
