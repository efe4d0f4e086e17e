/*
 * Routes the system drag events of a checker drag to its DragController. Location events keep
 * currentTarget up to date, and a drop on a target lets the controller place the checker. A drag
 * that ends without a successful drop sends the checker back, unless it was already sent back when
 * the drag failed to start.
 */
package unnamed;

import android.view.DragEvent;
import android.view.View;

/**
 * The drag events of a checker drag, on the board's root view: it follows the target under the
 * checker, drops the checker on a target, and puts it back when the drag ends elsewhere.
 */
public final class DragTouchHandler implements View.OnDragListener {
    public final DragController controller;

    public DragTouchHandler(DragController controller) {
        this.controller = controller;
    }

    @Override
    public final boolean onDrag(View view, DragEvent event) {
        DragController controller = this.controller;
        switch (event.getAction()) {
            case DragEvent.ACTION_DRAG_STARTED:
                // Returning true at the start is what keeps the later drag events coming to this
                // listener.
                return true;
            case DragEvent.ACTION_DRAG_LOCATION:
                controller.currentTarget = controller.findTarget(event.getX(), event.getY());
                return true;
            case DragEvent.ACTION_DROP: {
                View target = controller.findTarget(event.getX(), event.getY());
                if (target == null) {
                    // False marks the drop as failed, so the ended event that follows reports no
                    // result and the checker goes back.
                    return false;
                }
                controller.drop(target);
                return true;
            }
            case DragEvent.ACTION_DRAG_ENDED:
                if (!event.getResult()) {
                    if (controller.cancelledOnStart) {
                        // Already put back when the drag could not start.
                        controller.cancelledOnStart = false;
                    } else {
                        controller.notifyDragCancelled((DragState) event.getLocalState());
                    }
                }
                return true;
            default:
                return true;
        }
    }
}
