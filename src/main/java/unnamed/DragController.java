/*
 * Tracks one checker drag over the board's root view. findTarget hit-tests the drop candidates
 * against rootView; drop and notifyDragCancelled both finish the drag first, then hand a cell
 * index to the board's human move controller: the chosen cell, or the cell the checker came from.
 * finishDrag detaches the drag listener, clears the targets and the current target, and marks the
 * move controller as no longer dragging.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import com.renlano.client.android.app.activities.CheckersLayout;

import java.util.ArrayList;

/**
 * A checker being dragged over the board: the cells it may be dropped on (targets) and the one
 * under it now. A drag that ends off the targets puts the checker back on its own cell.
 */
public final class DragController {
    public GammonBoardController board;
    /** Hears the drag events on rootView while a drag runs. */
    public DragTouchHandler touchHandler;
    public ViewGroup rootView;
    public View dragView;
    public ArrayList targets;
    public View currentTarget;
    /** Set when the system refused to start the drag, so no end event follows. */
    public boolean cancelledOnStart;
    /** Scratch space for a target's place and area in rootView. */
    public Point touchPoint;
    public Rect hitRect;

    /** The target under (x, y) of rootView, or null. */
    public final View findTarget(float x, float y) {
        // No drag is running, so nothing can be hit.
        if (targets == null) {
            return null;
        }
        for (Object item : targets) {
            View target = (View) item;
            // touchPoint and hitRect are reused on every call and must be allocated before the
            // first one.
            ViewUtils.getPositionInAncestor(target, rootView, touchPoint);
            // The target's position found in rootView is shifted by rootView's own left and top
            // before its box is built.
            touchPoint.offset(-rootView.getLeft(), -rootView.getTop());
            hitRect.set(touchPoint.x, touchPoint.y, touchPoint.x + target.getWidth(), touchPoint.y + target.getHeight());
            // Coordinates are truncated to int. The first target in list order whose box holds the
            // point wins, so where targets overlap the earlier one is chosen.
            if (hitRect.contains((int) x, (int) y)) {
                return target;
            }
        }
        return null;
    }

    /** The checker is dropped on a target cell: it is put there. */
    public final void drop(View target) {
        // The index is read before finishDrag runs; the move controller then gets it with
        // dragActive already false.
        int cellIndex = ((CheckerAdapter) ((CheckersLayout) target).adapter).index;
        finishDrag();
        board.humanMoveController.putChecker(cellIndex);
    }

    /** The checker goes back to its own cell, as a release off the targets does. */
    public final void notifyDragCancelled(DragState state) {
        finishDrag();
        board.humanMoveController.putChecker(state.checkerIndex);
    }

    public final void finishDrag() {
        if (rootView != null) {
            rootView.setOnDragListener(null);
        }
        targets = null;
        currentTarget = null;
        board.humanMoveController.dragActive = false;
    }
}
