// Stand-in for an in-app ad SDK (not served by any registry): only the members this code calls.
package com.renlarix.videoplayer.controller;

public interface FullscreenChangedListener {
    void onChanged(java.util.List p0);
    void onFullscreenChangeStarted(boolean p0, kotlin.jvm.functions.Function0 p1);
    void onFullscreenChanged(boolean p0);
    void onMutedChanged(boolean p0);
}
