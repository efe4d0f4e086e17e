package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.transition.Scene;

import com.renlano.client.android.app.base.R;

public final class ActiveScene extends Scene {
    public Runnable enterAction;
    public final View view;

    public ActiveScene(ViewGroup sceneRoot, View view) {
        super(sceneRoot, view);
        ActionRunnable2 defaultEnterAction = new ActionRunnable2(this, 9);
        this.view = view;
        // Goes through super because this class's setEnterAction override only stores the action.
        super.setEnterAction(defaultEnterAction);
    }

    public final boolean isActive() {
        // Active only when the root's tag holds this exact instance.
        return getSceneRoot().getTag(R.id.tag_value) == this;
    }

    // Only stores the given action; the scene's own enter action stays the one set in the constructor.
    @Override
    public final void setEnterAction(Runnable runnable) {
        this.enterAction = runnable;
    }
}
