/*
 * Drives a two-player dice board view. It binds 24 points plus hit and off cells to CheckersLayout
 * views with CheckerAdapters, draws checkers from a packed BoardState, animates single checker
 * moves with pooled image views, and shows dice, pip counters and move info. The constructor
 * builds the cells and the dice scene from the fragment's table options, and applyBoardState then
 * installs a state and redraws the board. Board indices reach screen cells only through
 * getCellLayout, which remaps them when playingBlack is set. onHumanMoveChanged passes move
 * updates to the HumanMoveController, which drives selection, dragging and the touch listeners on
 * the cells.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;

import com.renlano.client.android.SpineTextureView;
import com.renlano.client.android.app.activities.CheckersLayout;
import com.renlano.client.android.app.activities.GammonGameFragment;
import com.renlano.client.android.services.gameservice.entities.BoardState;
import com.renlano.client.android.services.gameservice.entities.HumanMove;
import com.renlano.client.android.services.gameservice.entities.IMovesHistory;
import com.renlano.client.android.utils.CellLayout;
import com.renlano.client.android.views.SizeAdjustingTextView;

import java.util.ArrayList;
import java.util.Random;

import org.json.JSONObject;

public final class GammonBoardController {
    public static final int DEFAULT_PLAYER = 0;
    public final GammonGameFragment gameFragment;
    public final ViewGroup boardView;
    /**
     * Packed board; each byte of board holds one cell. Null until applyBoardState runs, and while
     * it is null refreshCheckers only empties the cells.
     */
    public BoardState boardState;
    /**
     * Indexed by board position, not screen position: 0 to 23 hold the views tagged cell1 to
     * cell24. With gameVariant 1, slots 24 and 25 are the off cells; otherwise 24 and 25 are the
     * hit cells and 26 and 27 the off cells.
     */
    public final CheckersLayout[] cellLayouts;
    /**
     * Used by getCellLayout when playingBlack outside variant 1: it reverses the points, so n maps
     * to 23 − n (5 maps to 18), and swaps 24 with 25 and 26 with 27.
     */
    public final int[] blackCellIndexMap = { 23, 22, 21, 20, 19, 18, 17, 16, 15, 14, 13, 12, 11, 10, 9, 8, 7, 6, 5,
            4, 3, 2, 1, 0, 25, 24, 27, 26 };
    /**
     * Used by getCellLayout when playingBlack in variant 1: it shifts points by half the board, so
     * n maps to (n + 12) mod 24 (13 maps to 1), and swaps the off cells 24 and 25. Its 26 entries
     * match that variant's 26 cells.
     */
    public final int[] whiteCellIndexMap = { 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 0, 1, 2, 3, 4, 5, 6, 7,
            8, 9, 10, 11, 25, 24 };
    /**
     * Scratch point refilled by ViewUtils.computeViewOffset and shared across calls.
     * createCheckerMoveAnimator must read it for the start cell before it is refilled for the
     * target cell.
     */
    public final Point offsetPoint = new Point();
    public final HumanMoveController humanMoveController;
    public final DragController dragHelper;
    public final ViewGroup rootView;
    public final int touchSlop;
    /**
     * Die values shown by updatePips; -1, the starting value, makes updatePips pass null text.
     */
    public int firstDieValue = -1;
    public int secondDieValue = -1;
    public final SizeAdjustingTextView whitePipsView;
    public final SizeAdjustingTextView blackPipsView;
    public final SizeAdjustingTextView moveInfoView;
    public boolean playingBlack;
    public final JSONObject skinConfig;
    public final SpineTextureView diceTextureView;
    public final BoardColors diceAnimator;
    public float checkerScale;
    public final int gameVariant;

    public GammonBoardController(GammonGameFragment gammonGameFragment, ViewGroup root) {
        this.gameFragment = gammonGameFragment;
        this.boardView = root;
        int variant = this.gameVariant = gammonGameFragment.gameType;
        this.skinConfig = gammonGameFragment.loadTableOptions();
        String string = gammonGameFragment.loadTableOptions().optString("dicesSkin");
        BoardColors object = new BoardColors();
        object.handler = new Handler(Looper.getMainLooper());
        object.random = new Random();
        object.skinName = string;
        this.diceAnimator = object;
        this.diceTextureView = (SpineTextureView) root.findViewById(2131427934);
        // The dice scene is drawn on a non-opaque TextureView so the board behind it stays
        // visible.
        this.diceTextureView.setOpaque(false);
        this.diceTextureView.setScene(this.diceAnimator, new SpineSceneListener());
        // The player's dice take the colour of the side played, and the opponent's dice the other
        // colour.
        if (this.playingBlack) {
            BoardColors colors = this.diceAnimator;
            if (colors.playerDiceColor != "black") {
                colors.playerDiceColor = "black";
            }
            if (colors.opponentDiceColor != "white") {
                colors.opponentDiceColor = "white";
            }
        } else {
            BoardColors colors = this.diceAnimator;
            if (colors.playerDiceColor != "white") {
                colors.playerDiceColor = "white";
            }
            if (colors.opponentDiceColor != "black") {
                colors.opponentDiceColor = "black";
            }
        }
        this.humanMoveController = new HumanMoveController(this);
        Context context = root.getContext();
        DragController dragController = new DragController();
        dragController.touchPoint = new Point();
        dragController.hitRect = new Rect();
        dragController.board = this;
        dragController.touchHandler = new DragTouchHandler(dragController);
        this.dragHelper = dragController;
        this.rootView = root;
        // Paging touch slop for this display in pixels, the distance a touch must travel before it
        // is treated as movement.
        this.touchSlop = ViewConfiguration.get(context).getScaledPagingTouchSlop();
        int checkerWhite = gammonGameFragment.resolveResourceId("checkerWhite");
        int checkerBlack = gammonGameFragment.resolveResourceId("checkerBlack");
        int checkerWhiteOffBottom = gammonGameFragment.resolveResourceId("checkerWhiteOffBottom");
        int checkerBlackOffBottom = gammonGameFragment.resolveResourceId("checkerBlackOffBottom");
        int checkerWhiteOffTop = gammonGameFragment.resolveResourceId("checkerWhiteOffTop");
        int checkerBlackOffTop = gammonGameFragment.resolveResourceId("checkerBlackOffTop");
        // Variant 1 has no hit cells and needs 26 slots; every other variant needs 28.
        this.cellLayouts = new CheckersLayout[variant == 1 ? 26 : 28];
        // All 24 points share the same dimension resources and the normal checker drawables.
        for (int i5 = 0; i5 < 24; ++i5) {
            this.cellLayouts[i5] = this.createCellLayout("cell" + (i5 + 1), 2131165358, 2131165338, 2131165345, checkerWhite, checkerBlack);
        }
        if (this.gameVariant == 1) {
            this.cellLayouts[24] = this.createCellLayout("cellOffWhite", 2131165357, 2131165355, 2131165356, checkerWhiteOffBottom, checkerBlackOffBottom);
            this.cellLayouts[25] = this.createCellLayout("cellOffBlack", 2131165351, 2131165349, 2131165350, checkerWhiteOffTop, checkerBlackOffTop);
        } else {
            this.cellLayouts[26] = this.createCellLayout("cellOffWhite", 2131165354, 2131165352, 2131165353, checkerWhiteOffBottom, checkerBlackOffBottom);
            this.cellLayouts[27] = this.createCellLayout("cellOffBlack", 2131165348, 2131165346, 2131165347, checkerWhiteOffTop, checkerBlackOffTop);
            // The hit cells also use the normal checker drawables and are made visible explicitly.
            this.cellLayouts[24] = this.createCellLayout("cellHitWhite", 2131165344, 2131165342, 2131165343, checkerWhite, checkerBlack);
            this.cellLayouts[25] = this.createCellLayout("cellHitBlack", 2131165341, 2131165339, 2131165340, checkerWhite, checkerBlack);
            this.cellLayouts[24].setVisibility(0);
            this.cellLayouts[25].setVisibility(0);
        }
        root.addOnLayoutChangeListener(new BoardLayoutChangeListener(this));
        String pipsColor = this.skinConfig.optString("pipsColor");
        this.whitePipsView = (SizeAdjustingTextView) root.findViewById(2131428493);
        this.whitePipsView.setFontGradient(pipsColor);
        // The skin may move each pip counter on the CellLayout grid. The params are written back
        // after each change so that the new column or row is applied.
        CellLayout.LayoutParams r6 = (CellLayout.LayoutParams) this.whitePipsView.getLayoutParams();
        if (this.skinConfig.has("pipsWhiteColumn")) {
            r6.column = this.skinConfig.optInt("pipsWhiteColumn");
            this.whitePipsView.setLayoutParams(r6);
        }
        if (this.skinConfig.has("pipsWhiteRow")) {
            r6.row = this.skinConfig.optInt("pipsWhiteRow");
            this.whitePipsView.setLayoutParams(r6);
        }
        this.blackPipsView = (SizeAdjustingTextView) root.findViewById(2131428492);
        this.blackPipsView.setFontGradient(pipsColor);
        CellLayout.LayoutParams r0 = (CellLayout.LayoutParams) this.blackPipsView.getLayoutParams();
        if (this.skinConfig.has("pipsBlackColumn")) {
            r0.column = this.skinConfig.optInt("pipsBlackColumn");
            this.blackPipsView.setLayoutParams(r0);
        }
        if (this.skinConfig.has("pipsBlackRow")) {
            r0.row = this.skinConfig.optInt("pipsBlackRow");
            this.blackPipsView.setLayoutParams(r0);
        }
        this.moveInfoView = (SizeAdjustingTextView) root.findViewById(2131428776);
        this.moveInfoView.setFontGradient(this.skinConfig.optString("yourMoveColor"));
        // Keeps the current stroke width and only recolours the outline. Color.parseColor throws
        // if yourMoveOutlineColor is missing or is not a colour.
        this.moveInfoView.setStroke(this.moveInfoView.strokeWidth, Color.parseColor(this.skinConfig.optString("yourMoveOutlineColor")));
    }

    /**
     * Installs the board state from bundle, redraws the checkers, resets usage on both dice and
     * shows both dice. restoreTask, built from z, bundle and runnable, is handed to the dice
     * animations through one AnimationTarget. The bundle must hold KEY_BOARD_STATE and
     * KEY_CURRENT_MOVING_PLAYER_COLOR.
     */
    public final void applyBoardState(Bundle bundle, boolean z, boolean z2, Runnable runnable) {
        byte b = bundle.getByte("KEY_CURRENT_MOVING_PLAYER_COLOR");
        BoardState state = (BoardState) bundle.getParcelable("KEY_BOARD_STATE");
        this.boardState = state;
        this.refreshCheckers();
        BoardStateRestoreTask restoreTask = new BoardStateRestoreTask(this, z, bundle, runnable);
        BoardColors animator = this.diceAnimator;
        animator.setDieUsage(0, 0);
        animator.setDieUsage(1, 0);
        // With z set, the dice are read per side. Example: dices {3, 5} while playingBlack shows 5
        // in slot 0 and 3 in slot 1; when playing white, 3 goes first.
        if (z) {
            boolean playingBlack = this.playingBlack;
            byte[] dices = state.dices;
            byte b2 = playingBlack ? dices[1] : dices[0];
            byte b3 = playingBlack ? state.dices[0] : state.dices[1];
            BoardColors dice = this.diceAnimator;
            AnimationTarget target = new AnimationTarget(restoreTask, 0, 1);
            // addPending is called once before each showDie, so the one target is registered for
            // both dice.
            target.addPending();
            dice.showDie(b2, true, 0, true, z2, target);
            target.addPending();
            dice.showDie(b3, false, 1, true, z2, target);
        } else if (this.playingBlack == (b == 1)) {
            byte[] dices = state.dices;
            byte b4 = dices[0];
            byte b5 = dices[1];
            BoardColors dice = this.diceAnimator;
            AnimationTarget target = new AnimationTarget(restoreTask, 0, 1);
            target.addPending();
            dice.showDie(b4, true, 0, true, z2, target);
            target.addPending();
            dice.showDie(b5, true, 1, false, z2, target);
        } else {
            byte[] dices = state.dices;
            byte b4 = dices[0];
            byte b6 = dices[1];
            BoardColors dice = this.diceAnimator;
            AnimationTarget target = new AnimationTarget(restoreTask, 0, 1);
            target.addPending();
            dice.showDie(b4, false, 0, true, z2, target);
            target.addPending();
            dice.showDie(b6, false, 1, false, z2, target);
        }
        // z2 is also passed to each showDie call, so the sound and the dice calls share the same
        // flag.
        if (z2) {
            this.gameFragment.playSound(2131886119, true, null, 0);
        }
    }

    /**
     * Looks up the cell view by tag str and an optional label view tagged str + "Label". i to i2
     * are dimension resources and i3 and i4 checker drawables, all passed to the new
     * CheckerAdapter. If no view carries the tag, the call fails at setAdapter.
     */
    public final CheckersLayout createCellLayout(String str, int i, int i1, int i2, int i3, int i4) {
        Activity activity = this.gameFragment.getActivity();
        float dimen = activity.getResources().getDimension(i);
        float dimen1 = activity.getResources().getDimension(i1);
        float dimen2 = activity.getResources().getDimension(i2);
        ViewGroup r0 = this.boardView;
        CheckersLayout r5 = (CheckersLayout) r0.findViewWithTag(str);
        View label = r0.findViewWithTag(str + "Label");
        if (label != null) {
            JSONObject obj = this.skinConfig;
            // The label is tinted only when the skin defines this key.
            if (obj.has("moveAvailableLabelTintColor")) {
                int color = Color.parseColor(obj.optString("moveAvailableLabelTintColor"));
                label.getBackground().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
            }
        }
        r5.setAdapter(new CheckerAdapter(r0.getContext(), label, dimen, dimen1, dimen2, i3, i4));
        return r5;
    }

    /**
     * Builds, but does not start, an animator that carries one checker image of colour color from
     * cell from to cell to. Its listener receives both adapters, z, color, the target cell, the
     * image and runnable. With z set, the end slot is shifted by one checker height relative to
     * the target's current stack.
     */
    public final ObjectAnimator createCheckerMoveAnimator(CheckersLayout from, CheckersLayout to, boolean z, int color, Runnable runnable) {
        CheckerSprites sprites = this.gameFragment.checkerSprites;
        ViewPool pool = sprites.pool;
        Object pooled;
        // The pool is locked so that taking or creating a view and onAcquired see one consistent
        // free list. A view is reused from the end of the list; when the list is null or empty, a
        // new ImageView gets a copy of the template's layout params.
        synchronized (pool) {
            ArrayList freeViews = (ArrayList) pool.freeViews;
            boolean created;
            if (freeViews != null && !freeViews.isEmpty()) {
                created = false;
            } else {
                created = true;
            }
            if (created) {
                ImageViewFactory factory = (ImageViewFactory) pool.factory;
                ImageView imageView = new ImageView(factory.context);
                pooled = imageView;
                imageView.setLayoutParams(new CellLayout.LayoutParams(factory.template.params));
            } else {
                ArrayList list = (ArrayList) pool.freeViews;
                pooled = list.remove(list.size() - 1);
            }
            pool.onAcquired(pooled, created);
        }
        ImageView view = (ImageView) pooled;
        // Colour 0 uses firstCheckerRes, and every other value uses secondCheckerRes.
        view.setImageResource(color == 0 ? sprites.firstCheckerRes : sprites.secondCheckerRes);
        ViewUtils.computeViewOffset(from, view, this.offsetPoint);
        // Start position: the slot offsets inside the source cell, plus the cell's left and top,
        // plus the offset between the two views' coordinate spaces.
        int fromY = from.getTopOffset(view.getHeight());
        int fromX = from.getHorizontalOffset(fromY, view.getWidth(), view.getHeight());
        int startX = from.getLeft() + fromX + this.offsetPoint.x;
        int top = from.getTop() + fromY;
        Point offset = this.offsetPoint;
        int startY = top + offset.y;
        ViewUtils.computeViewOffset(to, view, offset);
        int toY;
        // Example: bottom gravity, top offset 200, checker height 40, target 400 tall with 10
        // padding on each side: 200 − 40 = 160, and the clamp to 10 to 350 keeps 160. Gravity
        // other than bottom or centre adds one height instead. An empty target skips the shift.
        if (z) {
            int height = view.getHeight();
            toY = to.getTopOffset(height);
            if (to.getChildCount() != 0) {
                int paddingTop = to.getPaddingTop();
                int bottom = to.getBottom() - to.getTop() - to.getPaddingBottom();
                // vertical gravity: 80 = bottom, 16 = center
                int verticalGravity = to.gravity & 0x70;
                if (verticalGravity == 80) {
                    toY -= height;
                } else if (verticalGravity != 16) {
                    toY += height;
                }
                toY = Math.max(paddingTop, Math.min(toY, bottom - height));
            }
        } else {
            toY = to.getTopOffset(view.getHeight());
        }
        int toX = to.getHorizontalOffset(toY, view.getWidth(), view.getHeight());
        int endX = to.getLeft() + toX + this.offsetPoint.x;
        int endY = to.getTop() + toY + this.offsetPoint.y;
        long duration = this.gameFragment.getResources().getInteger(2131492867);
        // A constant 255 to 255 alpha changes nothing by itself. It supplies timed, interpolated
        // frames to CheckerMoveUpdateListener, which is given the start and end coordinates.
        ObjectAnimator animator = ObjectAnimator.ofInt(view, "alpha", new int[]{255, 255}).setDuration(duration);
        animator.addUpdateListener(new CheckerMoveUpdateListener(view, endX, startX, endY, startY));
        animator.setDuration(duration);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        CheckerAdapter fromAdapter = (CheckerAdapter) from.adapter;
        CheckerAdapter toAdapter = (CheckerAdapter) to.adapter;
        animator.addListener(new CheckersAnimatorListener(this, fromAdapter, z, toAdapter, color, to, view, runnable));
        return animator;
    }

    /**
     * Maps a board index to its cell view. White uses the index directly; black goes through
     * whiteCellIndexMap in variant 1 or blackCellIndexMap otherwise. n must lie within the length
     * of the array in use.
     */
    public final CheckersLayout getCellLayout(int n) {
        if (this.playingBlack) {
            if (this.gameVariant == 1) {
                return this.cellLayouts[this.whiteCellIndexMap[n]];
            }
            return this.cellLayouts[this.blackCellIndexMap[n]];
        }
        return this.cellLayouts[n];
    }

    /**
     * Stores humanMove on the move controller, then picks the next interaction step from the
     * controller's flags and the move's fromPoint. A null move clears the move info and cancels
     * the interaction.
     */
    public final void onHumanMoveChanged(final HumanMove humanMove) {
        final HumanMoveController controller = this.humanMoveController;
        final GammonBoardController gammonBoardController = (GammonBoardController) controller.boardController;
        controller.humanMove = humanMove;
        if (humanMove != null) {
            // A pending release is used up once. The selected checker goes to the move's moveType,
            // or to its own index when moveType is -1. If nothing is selected, the call ends with
            // no other effect.
            if (controller.pendingRelease) {
                controller.pendingRelease = false;
                int n = controller.selectedChecker;
                if (n != -1) {
                    int target = humanMove.moveType;
                    if (target != -1) {
                        n = target;
                    }
                    Log.d("uw", "onHumanMoveChanged: select has been canceled, putting checker to " + n);
                    controller.putChecker(n);
                    return;
                }
            }
            else {
                int n = humanMove.fromPoint;
                // fromPoint 1 with toPoint 1 starts checker selection. One shared touch listener
                // goes on each cell whose fromFlags entry is true, and every other cell loses its
                // listener; with no flags, all listeners are removed. fromFlags is indexed by
                // board index, as getCellLayout is.
                if (n == 1 && humanMove.toPoint == 1) {
                    Log.d("uw", "onHumanMoveChanged: startSelectChecker");
                    CheckersTouchListener viewOnTouchListener = new CheckersTouchListener(gammonBoardController);
                    for (int i = 0; i < gammonBoardController.cellLayouts.length; ++i) {
                        HumanMove current = (HumanMove) controller.humanMove;
                        boolean[] flags;
                        boolean selectable;
                        if (current != null && (flags = current.fromFlags) != null) {
                            selectable = flags[i];
                        } else {
                            selectable = false;
                        }
                        CheckersTouchListener cellListener = selectable ? viewOnTouchListener : null;
                        gammonBoardController.getCellLayout(i).setOnTouchListener(cellListener);
                    }
                    controller.showAvailableMoves();
                    return;
                }
                // Any fromPoint other than 2 reaching this point, including 1 with a different
                // toPoint, cancels the interaction.
                if (n != 2) {
                    controller.cancelInteraction();
                    return;
                }
                if (controller.dragActive) {
                    Log.d("uw", "onHumanMoveChanged: startDrag");
                }
                else if (controller.selectedChecker != -1) {
                    controller.showAvailableMoves();
                }
                else {
                    Log.d("uw", "onHumanMoveChanged: selectedCheckerIndex = INVALID_VALUE");
                }
                // When no drag is active and a checker is selected, the cell at moveType is marked
                // selected.
                if (!controller.dragActive && controller.selectedChecker != -1) {
                    ((CheckerAdapter) gammonBoardController.getCellLayout(humanMove.moveType).adapter).setCheckerSelected(true);
                }
            }
            return;
        }
        gammonBoardController.updateMoveInfo(null, 0);
        controller.cancelInteraction();
    }

    /**
     * The board state follows a move the board has shown: one checker leaves cell from for cell
     * to, which then holds the mover's color. The cells themselves were moved by the animation.
     */
    public final void moveChecker(int from, int to) {
        // Example: board[from] = 0x83 and board[to] = 0x01 (other colour, one checker): from
        // becomes 0x82, and to becomes 0x81 because a differing colour restarts the count at 1.
        // When the last checker leaves, the byte becomes 0, colour bit included. Counts use four
        // bits, so they range from 0 to 15.
        byte[] board = this.boardState.board;
        int color = board[from] & 0x80;
        int left = (board[from] & 0xF) - 1;
        board[from] = (byte) (left > 0 ? color | left : 0);
        board[to] = (byte) (color | ((board[to] & 0x80) == color ? (board[to] & 0xF) + 1 : 1));
    }

    /**
     * Rebuilds the checker list of every cell from boardState. Each cell is emptied first and,
     * when a state exists, refilled from the byte at its board index. Example: byte 0x85 gives
     * colour 1 and five checkers. Bits 4 to 6 are ignored.
     */
    public final void refreshCheckers() {
        for (int n = 0; n < this.cellLayouts.length; ++n) {
            CheckersLayout r2 = this.getCellLayout(n);
            ((CheckerAdapter) r2.adapter).removeAllCheckers();
            BoardState state = this.boardState;
            if (state != null) {
                // high bit holds the checker color, low four bits the checker count
                byte b = state.board[n];
                byte n2 = (byte) ((b & 0x80) >>> 7);
                int count = b & 0xF;
                CheckerAdapter adapter = (CheckerAdapter) r2.adapter;
                // The adapter records the board index it shows, since getCellLayout may place that
                // index in a different cell.
                if (adapter.index != n) {
                    adapter.index = n;
                }
                for (int i = 0; i < count; ++i) {
                    adapter.addChecker(n2);
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Resets both dice usages from boardState.whiteCheckers[0] and [1]. When a history is given,
     * it then marks the dice used by its first n entries and refreshes the move info. Each entry
     * takes four bytes, and the byte at offset 2 names the die, so data must hold at least 4·n
     * bytes.
     */
    public final void applyMovesHistory(IMovesHistory iMovesHistory, int n) {
        byte b;
        int n2 = 0;
        byte b2 = this.boardState.whiteCheckers[0];
        byte b3 = this.boardState.whiteCheckers[1];
        BoardColors diceAnimator = this.diceAnimator;
        diceAnimator.setDieUsage(0, b2);
        diceAnimator.setDieUsage(1, b3);
        if (iMovesHistory == null) {
            return;
        }
        byte[] data = iMovesHistory.historyData;
        byte[] dices = this.boardState.dices;
        // Equal dice switch to alternating usage: even entries set 2 and odd entries 1. Example
        // with doubles and n = 3: the dice named by data[2], data[6] and data[10] get 2, 1 and 2.
        // Unequal dice set 1 for every entry.
        if (dices != null && dices.length >= 2 && dices[0] == dices[1]) {
            n2 = 1;
        }
        for (int i = 0; i < n; ++i) {
            if (n2 == 0) {
                b = data[i * 4 + 2];
                this.diceAnimator.setDieUsage(b, 1);
            }
            else if (i % 2 == 0) {
                b = data[i * 4 + 2];
                this.diceAnimator.setDieUsage(b, 2);
            }
            else {
                b = data[i * 4 + 2];
                this.diceAnimator.setDieUsage(b, 1);
            }
        }
        this.updateMoveInfo(iMovesHistory, n);
    }

    /**
     * n 0 selects the player's counter (the black one when playingBlack) and firstDieValue; any
     * other n selects the opponent's counter and secondDieValue. A negative value, such as the
     * starting -1, passes null.
     */
    public final void updatePips(int n) {
        SizeAdjustingTextView object;
        String s = null;
        object = n == 0 ? (this.playingBlack ? this.blackPipsView : this.whitePipsView) : (this.playingBlack ? this.whitePipsView : this.blackPipsView);
        n = n == 0 ? this.firstDieValue : this.secondDieValue;
        if (n >= 0) {
            s = String.valueOf(n);
        }
        ViewUtils.setTextOrHide(object, s);
    }

    /**
     * Text appears only when the history has cubeBonus, the dice are equal and data[1] is
     * positive. Example: n = 2 and data[1] = 4 give 2 / 4. Every other case, a null history
     * included, passes null.
     */
    public final void updateMoveInfo(IMovesHistory object, int n) {
        String text;
        if (object != null) {
            byte[] data = object.historyData;
            byte[] dices;
            text = (object.cubeBonus && (dices = this.boardState.dices) != null && dices.length >= 2 && dices[0] == dices[1] && data[1] > 0) ? (n + " / " + (int) data[1]) : null;
        }
        else {
            text = null;
        }
        ViewUtils.setTextOrHide(this.moveInfoView, text);
    }
}
