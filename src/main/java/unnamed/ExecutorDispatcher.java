/*
 * Executor whose mode, fixed at construction, picks where a runnable goes. Modes 0 and 1 use
 * ArchTaskExecutor, 2 and 3 use static helpers of the video sink provider and histograms module, 4
 * runs the runnable inline, 5 uses AppLovin's UI-thread helper, and any other mode uses wx0.b.
 */
package unnamed;

import androidx.arch.core.executor.ArchTaskExecutor;

import com.applovin.sdk.AppLovinSdkUtils;
import com.yandex.div.core.dagger.DivKitHistogramsModule;

import io.bidmachine.media3.exoplayer.video.CompositingVideoSinkProvider;

import java.util.concurrent.Executor;

public final class ExecutorDispatcher implements Executor {
    public final int mode;

    public ExecutorDispatcher(int i) {
        this.mode = i;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.mode) {
            case 0:
                // ArchTaskExecutor's main-thread executor lambda
                ArchTaskExecutor.getInstance().postToMainThread(runnable);
                return;
            case 1:
                // its disk-IO executor lambda
                ArchTaskExecutor.getInstance().executeOnDiskIO(runnable);
                return;
            case 2:
                CompositingVideoSinkProvider.a(runnable);
                return;
            case 3:
                DivKitHistogramsModule.a(runnable);
                return;
            case 4:
                // Runs synchronously on the calling thread, so any exception reaches execute's
                // caller.
                runnable.run();
                return;
            case 5:
                AppLovinSdkUtils.runOnUiThread(runnable);
                return;
            default:
                com.yandex.mobile.ads.impl.wx0.b(runnable);
                return;
        }
    }
}
