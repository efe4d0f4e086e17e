/*
 * Runs one of two static calls on the stored test-suite activity and banner view, chosen by mode:
 * 0 selects the d call and any other value selects the c call, on whatever thread invokes run.
 */
package unnamed;

import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;
import com.unity3d.mediation.banner.LevelPlayBannerAdView;

public final class BannerAdRunnable implements Runnable {

    public final int mode;
    public final TestSuiteActivity activity;
    public final LevelPlayBannerAdView view;

    public BannerAdRunnable(TestSuiteActivity activity, LevelPlayBannerAdView view, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0 ->
                    com.ironsource.iu.d(activity, view);
            default ->
                    com.ironsource.iu.c(activity, view);
        }
    }

}
