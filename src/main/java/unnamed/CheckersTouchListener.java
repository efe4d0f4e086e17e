/*
 * Turns touches on board cells into checker selection and drag for a human gammon move. A press on
 * a cell flagged as a legal origin selects that checker and sends game request 4 with its index. A
 * move past the owner's touch slop starts a platform drag of the cell's top child toward the cells
 * flagged as targets. A release without a drag either puts the checker by the move type or marks a
 * pending release. The down cell, its touch origin and the dragging flag carry state between
 * events, so ACTION_DOWN must come first: later events count only when they arrive on that same
 * view.
 */
package unnamed;

import android.content.ClipData;
import android.graphics.Point;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.renlano.client.android.app.activities.CheckersLayout;
import com.renlano.client.android.services.gameservice.entities.GammonTable;
import com.renlano.client.android.services.gameservice.entities.HumanMove;

import java.util.ArrayList;

public final class CheckersTouchListener implements View.OnTouchListener {
    /**
     * Position of the last ACTION_DOWN in the cell's coordinates; each MOVE measures its distance
     * from here.
     */
    public final Point dragOrigin;
    /**
     * Set on ACTION_DOWN and cleared on cancel or once a drag has started; MOVE is ignored while
     * it is false, and UP acts only while it is true.
     */
    public boolean dragging;
    /**
     * Cell that received the current gesture's ACTION_DOWN; it is reset to null on UP and CANCEL.
     */
    public CheckersLayout checkersLayout;
    /**
     * Supplies touchSlop and the humanMoveController that holds the current move, the selection
     * and the board controller.
     */
    public final GammonBoardController owner;

    public CheckersTouchListener(GammonBoardController owner) {
        this.owner = owner;
        this.dragOrigin = new Point();
        this.dragging = false;
    }


    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        var owner = this.owner;
        var humanMoveController = owner.humanMoveController;

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // The cast throws if this listener is attached to a view that is not a CheckersLayout.
            this.checkersLayout = (CheckersLayout) view;
        }
        var checkersLayout = this.checkersLayout;
        if (view == checkersLayout) {            // View must match down view
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN: {
                    dragging = true;
                    dragOrigin.x = (int) event.getX();
                    dragOrigin.y = (int) event.getY();

                    // The cell index comes from the CheckerAdapter attached to the pressed layout.
                    int cellIdx = ((CheckerAdapter) checkersLayout.adapter).index;
                    HumanMove humanMove = (HumanMove) humanMoveController.humanMove;
                    boolean selectable = false;
                    // Selection needs a current move with fromFlags; without one the press only
                    // records the origin and starts tracking.
                    if (humanMove != null) {
                        boolean[] fromFlags = humanMove.fromFlags;
                        if (fromFlags != null) {
                            selectable = fromFlags[cellIdx];
                        }
                    }

                    if (selectable) {
                        humanMoveController.selectedChecker = cellIdx;

                        // Request 4 carries the selected cell index under KEY_CHECKER_INDEX.
                        var data = new Bundle();
                        data.putInt("KEY_CHECKER_INDEX", cellIdx);
                        ((GammonBoardController) humanMoveController.boardController).gameFragment.sendGameRequest(4, data);
                    }
                    break;
                }
                case MotionEvent.ACTION_MOVE: {
                    if (!dragging) {
                        return false;
                    }
                    float dx = dragOrigin.x - event.getX();
                    float dy = dragOrigin.y - event.getY();
                    // Euclidean distance from the origin: for example, a down at (100,100) and a
                    // move to (103,104) give dx=-3, dy=-4 and a distance of 5, which starts a drag
                    // only if touchSlop is below 5.
                    double distance = Math.sqrt(dy * dy + dx * dx);

                    if (distance > owner.touchSlop) { // started dragging
                        int cellIdx = ((CheckerAdapter) checkersLayout.adapter).index;
                        GammonBoardController gammonBoardController = (GammonBoardController) humanMoveController.boardController;

                        CheckersLayout[] cells = gammonBoardController.cellLayouts;

                        Log.d("uw", "startDragChecker: cellIdx=" + cellIdx);

                        HumanMove humanMove = (HumanMove) humanMoveController.humanMove;
                        // A drag starts only when both fromPoint and toPoint equal 2; in any other
                        // case the state names are logged and the event is consumed with dragging
                        // left set, so the next MOVE checks again.
                        if (humanMove != null && humanMove.fromPoint == 2 && humanMove.toPoint == 2) {
                            humanMoveController.dragActive = true;
                            Log.d("uw", "startDragChecker: cellIdx=" + cellIdx + " ok");

                            // Removes the touch listener and turns off dragging on every cell, so
                            // no other gesture can begin a second drag while this one runs.
                            for (int i = 0; i < cells.length; i++) {
                                CheckersLayout layout = gammonBoardController.getCellLayout(i);
                                layout.setOnTouchListener(null);
                                CheckerAdapter adapter = (CheckerAdapter) layout.adapter;
                                adapter.setDragEnabled(false);
                            }

                            // selectedChecker is read after clearSelection, so any change that
                            // call makes to it decides which cell is dragged.
                            humanMoveController.clearSelection();

                            int checkerIdx = humanMoveController.selectedChecker;
                            humanMove = (HumanMove) humanMoveController.humanMove;

                            Log.d("uw", "startDrag: checkerIdx=" + checkerIdx);
                            var dragState = new DragState();
                            dragState.checkerIndex = checkerIdx;
                            var avaliableTargets = new ArrayList<View>();
                            if (humanMove != null) {
                                // Collects each cell whose index is set in toFlags of the current
                                // move; these cells are the only drop targets handed to
                                // dragHelper.
                                for (int i = 0; i < cells.length; i++) {
                                    HumanMove current = (HumanMove) gammonBoardController.humanMoveController.humanMove;
                                    boolean isTarget = current != null && current.toFlags != null && current.toFlags[i];
                                    if (isTarget) {
                                        View target = gammonBoardController.getCellLayout(i);
                                        avaliableTargets.add(target);
                                    }
                                }
                            }
                            Log.d("uw", "getAvailableTargets: " + avaliableTargets);
                            // The dragged view is the last child of the selected cell, the one
                            // drawn on top.
                            View dragView = gammonBoardController.getCellLayout(checkerIdx).getChildAt(gammonBoardController.getCellLayout(checkerIdx).getChildCount() - 1);

                            DragController dragHelper = gammonBoardController.dragHelper;
                            ViewGroup rootView = gammonBoardController.rootView;
                            // touchPoint is filled in place only when a target exists and rootView
                            // is non-null; otherwise it keeps its previous value.
                            Point targetOffset = dragHelper.touchPoint;
                            dragHelper.rootView = rootView;
                            dragHelper.dragView = dragView;
                            dragHelper.targets = avaliableTargets;
                            dragHelper.currentTarget = null;
                            if (!avaliableTargets.isEmpty() && rootView != null) {
                                // Position of the first target relative to the root view
                                ViewUtils.getPositionInAncestor(avaliableTargets.get(0), rootView, targetOffset);
                                // The first target's position in the root view is shifted by the
                                // root's own left and top offsets.
                                targetOffset.offset(-rootView.getLeft(), -rootView.getTop());
                            }
                            // From here on, drag events on the root view go to
                            // dragHelper.touchHandler.
                            dragHelper.rootView.setOnDragListener(dragHelper.touchHandler);
                            ClipData clipData = ClipData.newPlainText("", "");
                            View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(dragHelper.dragView);
                            // When the platform refuses to start the drag, cancelledOnStart is set
                            // and listeners are told of the cancellation with the same DragState.
                            if (!dragHelper.dragView.startDrag(clipData, shadowBuilder, dragState, 0)) {
                                Log.d("sy0", "startDrag: failed, notifying listener about drag cancellation on start");
                                dragHelper.cancelledOnStart = true;
                                dragHelper.notifyDragCancelled(dragState);
                            }
                            // Cleared so the ACTION_UP that ends this gesture does not also put or
                            // release the checker.
                            dragging = false;
                            return true;
                        }
                        if (humanMove != null) {
                            Log.d("uw", "startDragChecker: cellIdx=" + cellIdx + " ignore gs="
                                    + GammonTable.getGameStateName(humanMove.fromPoint, false) + " us="
                                    + GammonTable.getGameStateName(humanMove.toPoint, true));
                        }
                        return true;
                    }
                    break;
                }
                case MotionEvent.ACTION_CANCEL:
                    // A cancelled gesture drops all tracking without touching the move state.
                    dragging = false;

                    this.checkersLayout = null;
                    return false;
                case MotionEvent.ACTION_UP: {
                    if (dragging) {
                        HumanMove humanMove = (HumanMove) humanMoveController.humanMove;
                        // -1 stands for no move; it is kept when there is no current move.
                        int moveType = -1;
                        if (humanMove != null) {
                            moveType = humanMove.moveType;
                        }

                        // A known move type puts the checker right away; otherwise a checker that
                        // is still selected (not -1) is marked for a pending release.
                        if (moveType != -1) {
                            Log.d("uw", "onHumanMoveChanged: putChecker to " + moveType);
                            humanMoveController.putChecker(moveType);
                        } else if (humanMoveController.selectedChecker != -1) {
                            humanMoveController.pendingRelease = true;
                        }
                    }
                    this.checkersLayout = null;
                    return false;
                }
                default:
                    return false;
            }
        } else {
            return false;
        }
        // DOWN and a MOVE still within the slop reach here and return true, so the cell keeps
        // receiving the rest of the gesture.
        return true;
    }


}
