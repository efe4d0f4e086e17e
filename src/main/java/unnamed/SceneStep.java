/*
 * Turns a shown scene into a step in the game's frame queue that blocks until the user taps.
 * onStart shows the scene, onUpdate does nothing, and isReady stays false until a tap runs
 * onClosed and then finish.
 */
package unnamed;

import android.view.View;

/**
 * A game frame that shows a scene and holds its queue until the scene's button is pressed; the
 * press closes the scene (onClosed) and finishes the frame.
 */
public abstract class SceneStep extends GameFrame implements View.OnClickListener {
    /** Which step of its screen this is. */
    public final int step;

    public SceneStep(int step) {
        this.step = step;
    }

    /** Shows the scene when the frame starts. */
    public abstract void show();

    /** The scene's button was pressed: what the scene leaves behind is cleaned up. */
    public abstract void onClosed();

    @Override
    public final void onStart() {
        show();
    }

    /** Ready only once closed, so the frame waits for the button. */
    @Override
    public final boolean isReady() {
        return finished;
    }

    @Override
    public final void onUpdate() {
    }

    @Override
    public final void onClick(View v) {
        // The guard makes sure a second tap cannot run onClosed or finish a second time.
        if (!finished) {
            onClosed();
            finish();
        }
    }
}
