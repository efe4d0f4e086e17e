/*
 * Pre-draw listener that runs one piece of work the first time its view is about to draw. Each
 * branch unregisters the listener before doing anything else, so a later pre-draw pass does not
 * repeat the work. Every path returns true, so the current frame draws normally.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import com.smaato.sdk.core.mvvm.view.SmaatoSdkViewDelegate;
import com.smaato.sdk.core.ui.AdContentView;

public final class PreDrawHandler implements ViewTreeObserver.OnPreDrawListener {
    public final int mode;
    public final Object data;
    public final View view;

    public PreDrawHandler(View view, int i, Object obj) {
        this.mode = i;
        this.data = obj;
        this.view = view;
    }

    @Override public final boolean onPreDraw() {
        switch (this.mode) {
            case 0:
                    // Mode 0 lets the delegate react to the ad view, and only then makes the view
                    // visible and turns drawing on.
                    AdContentView adContentView = (AdContentView) this.view;
                    adContentView.getViewTreeObserver().removeOnPreDrawListener(this);
                    SmaatoSdkViewDelegate smaatoSdkViewDelegate = (SmaatoSdkViewDelegate) this.data;
                    smaatoSdkViewDelegate.onPredrawOfAdContentView(adContentView);
                    // 0 is View.VISIBLE.
                    adContentView.setVisibility(0);
                    adContentView.setWillNotDraw(false);
                    return true;
            default:
                View view = this.view;
                view.getViewTreeObserver().removeOnPreDrawListener(this);
                // Other modes count down views shared by one ControllerHolder and run its
                // completion action once the count reaches zero.
                CounterHolder counterHolder = (CounterHolder) this.data;
                ControllerHolder controllerHolder = (ControllerHolder) counterHolder.controller;
                int i = controllerHolder.pendingCount - 1;
                controllerHolder.pendingCount = i;
                // Run the completion action once the last pending view has been drawn
                if (i == 0 && controllerHolder.onComplete != null) {
                    CompletionAction action = (CompletionAction) controllerHolder.onComplete;
                    action.run();
                    // Cleared after running, so the action fires only once even if the count is
                    // decremented again. For example, with three pending views, the third pre-draw
                    // brings the count to 0 and runs it.
                    controllerHolder.onComplete = null;
                    return true;
                }
                return true;
        }
    }

}
