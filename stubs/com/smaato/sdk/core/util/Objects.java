// Stand-in for the Smaato ad SDK (not served by any registry): only the members this code calls.
package com.smaato.sdk.core.util;

public class Objects {
    public static android.content.Context requireNonNull(com.smaato.sdk.core.util.IntConsumer p0) { return null; }
    public static Object requireNonNull(android.content.Context p0) { return null; }
    public static Object requireNonNull(com.smaato.sdk.video.utils.DateFormatUtils p0) { return null; }
    public static Object requireNonNull(com.smaato.sdk.video.vast.vastplayer.VideoPlayerPreparer p0) { return null; }
    public static Object requireNonNull(com.smaato.sdk.video.vast.vastplayer.RepeatableActionFactory p0) { return null; }
    public static void onNotNull(Object p0, unnamed.IndexedConsumer p1) {}
    public static void onNotNull(com.smaato.sdk.video.vast.vastplayer.VideoPlayerView p0, unnamed.MuteStateConsumer p1) {}
}
