// Stand-in for an in-app ad SDK (not served by any registry): only the members this code calls.
package com.renlarix.videoplayer.controller;

import java.util.List;

import kotlin.jvm.functions.Function0;

public interface FullscreenChangedListener {
    void onChanged(List list);

    void onFullscreenChangeStarted(boolean flag, Function0 function0);

    void onFullscreenChanged(boolean flag);

    void onMutedChanged(boolean flag);
}
