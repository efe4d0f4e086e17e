package unnamed;

import android.view.View;

/** Takes a view handed over on the UI thread. */
public interface ViewCallback {
    void handleView(View view);
}
