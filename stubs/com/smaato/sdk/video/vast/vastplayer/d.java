// Stand-in for an obfuscated Smaato ad SDK video-player presenter (not served by any registry): only the members this code calls.
package com.smaato.sdk.video.vast.vastplayer;

import java.lang.ref.WeakReference;

public class d {
    public WeakReference<VideoPlayerView> g = new WeakReference<>(null);
    public Object e;
}
