// Stand-in for the Smaato ad SDK (not served by any registry): only the members this code calls.
package com.smaato.sdk.video.vast.tracking;

import java.util.LinkedList;

import com.smaato.sdk.video.vast.model.Tracking;

public class VastEventTrackerCreator {
    public static void a(Tracking tracking, LinkedList events) {
    }

    public static void b(Tracking tracking, LinkedList events) {
    }

    public static void c(Tracking tracking, LinkedList events) {
    }
}
