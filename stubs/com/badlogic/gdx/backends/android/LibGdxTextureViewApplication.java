// Stand-in for the libGDX texture-view application of an ad SDK (not served by any registry): only the fields and the resume step its lifecycle handler uses.
package com.badlogic.gdx.backends.android;

import android.app.Application;
import unnamed.ActivityPauseMode;
import unnamed.LifecycleHandler;
import unnamed.WorkerThread2;

public class LibGdxTextureViewApplication {
    public Application k;
    public LifecycleHandler p;
    // true while the graphics run
    public boolean l;
    public Graphics d;
    public WorkerThread2 b;
    public ActivityPauseMode q = ActivityPauseMode.WHEN_ACTIVITY_PAUSED;
    // true while resumed
    public boolean m;

    // resumes the graphics
    public void d() {
        m = true;
        if (l) {
            d.resume();
        }
    }

    public interface Graphics {
        // ends the graphics
        void b();

        // pauses the graphics
        void g();

        void resume();
    }
}
