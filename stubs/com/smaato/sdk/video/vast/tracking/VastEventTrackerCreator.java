// Stand-in for the Smaato ad SDK (not served by any registry): only the members this code calls.
package com.smaato.sdk.video.vast.tracking;

public class VastEventTrackerCreator {
    public static void c(com.smaato.sdk.video.vast.model.Tracking p0, java.util.LinkedList p1) {}
    public static void b(com.smaato.sdk.video.vast.model.Tracking p0, java.util.LinkedList p1) {}
    public static void a(com.smaato.sdk.video.vast.model.Tracking p0, java.util.LinkedList p1) {}
}
