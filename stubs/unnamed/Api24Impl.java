// Stand-in for the Smaato ad SDK's API 24 progress helper (not served by any registry): only the members this code calls.
package unnamed;

import android.widget.ProgressBar;

public final class Api24Impl {
    public static void setProgress(int progress, ProgressBar progressBar) {
        progressBar.setProgress(progress, true);
    }
}
