/*
 * A single callback method that receives a view once that view has been created.
 */
package unnamed;

import android.view.View;

/**
 * Told once the play-off table's scene view exists, so a caller can fill it (e.g. with the
 * tournament's results).
 */
public interface ViewCreatedListener {
    void onViewCreated(View view);
}
