/*
 * Keeps a backgammon position as one byte per cell and changes it one checker at a time. step and
 * unstep move a single checker and take the move back, including a hit on a lone opposing checker.
 * moveTo records each step in madeSteps and in game.board so that undo can reverse steps newest
 * first. Subclasses supply the variant's geometry: bar and out indices, each color's numbering of
 * the points, distances and pip counts. reset must run first because it allocates points and the
 * dice arrays, and finish recounts both pip totals after the board changes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The board and the dice of one game. Each board cell is one byte: bit 7 is the color of the
 * checkers on it (0 white, 1 black) and bits 0-3 their count. Cells 0-23 are the points; the
 * variant's bar and out cells follow them, the two out cells last.
 */
public abstract class ByteOps {
    public GammonBaseTable game;
    public byte[] points;
    public byte[] diceValues;
    /** Per die: 0 free, 1 spent, 2 taken by the move being made, 3 rolling. */
    public byte[] diceStates;
    /** The cell of the checker being moved, then the cells it can reach; null with none selected. */
    public int[] highlightedPoints;
    /** Pips each color still has to travel to bear all its checkers off. */
    public int whiteLeavedPoints;
    public int blackLeavedPoints;
    /** The steps made this turn, newest last, as {from, to, 1 if it hit}, so undo can take them back. */
    public final ArrayList<int[]> madeSteps = new ArrayList<>();

    public static void writeBits(byte[] points, byte color, int index, int count) {
        // count must fit bits 0-3 (0-15). Example: color 1 with count 3 gives 0x83.
        points[index] = (byte) (color << 7 | count);
    }

    public static int countAt(int index, byte[] points) {
        return points[index] & 0x0f;
    }

    /** The checkers of the color on the cell: 0 when the cell is empty or holds the other color. */
    public static int countCheckers(int index, int color, byte[] points) {
        byte cell = points[index];
        // Example: cell 0x83 gives 3 when asked for color 1 and 0 when asked for color 0.
        return (cell & 0x80) >>> 7 == color ? cell & 0x0f : 0;
    }

    public abstract int getWhiteOutIndex();

    public abstract int getBlackOutIndex();

    public abstract int getWhiteBarIndex();

    public abstract int getBlackBarIndex();

    /** The cell the color's hit checkers wait on, -1 in a variant without hits. */
    public abstract int barIndex(byte color);

    /** The index the color's distances are counted in; cells past 23 stay as they are. */
    public abstract int toColorIndex(byte color, int index);

    /** Pips from start to end, both as toColorIndex gives them; end may be an out cell. */
    public abstract int distance(int start, int end);

    public abstract int countOnBar(byte[] points, byte color);

    /** Pips the color still has to travel. */
    public abstract int pipCount(byte color);

    public final int getPointCount() {
        return points.length;
    }

    public final int outIndex(byte color) {
        // Black's out cell comes right after white's, so color 0 or 1 selects between them.
        return getWhiteOutIndex() + color;
    }

    public final int getBorneOff(byte color) {
        return countCheckers(outIndex(color), color, points);
    }

    /** Checkers of the color not yet borne off. */
    public final int getRemaining(byte color) {
        return 15 - getBorneOff(color);
    }

    /** Sets one die's state, or both dice's with index -1. */
    public final void setDiceState(int index, byte state) {
        if (index == -1) {
            Arrays.fill(diceStates, state);
        } else {
            diceStates[index] = state;
        }
    }

    /** Pips the color's move from one cell to another covers: the die it needs, or less when bearing off. */
    public final int usedDieValue(byte color, int from, int to) {
        // Cells past 23 (bars and out cells) keep their own index; only points 0-23 are renumbered
        // in the color's direction.
        int start = from <= 23 ? toColorIndex(color, from) : from;
        int end = to <= 23 ? toColorIndex(color, to) : to;
        // Entering from a bar counts the die from the bar cell: from black's bar it is the bar
        // index minus the entry index, and from white's bar it is the entry index plus one, so
        // entering at index 0 uses a 1.
        if (start == getBlackBarIndex()) {
            return start - end;
        } else if (start == getWhiteBarIndex()) {
            return end + 1;
        } else if (end == getWhiteOutIndex() || end == getBlackOutIndex()) {
            return distance(start, end);
        }
        return Math.abs(end - start);
    }

    /** Empties the board and the dice; the start position is written next, then finish is called. */
    public final void reset() {
        // The array ends with white's out cell at getWhiteOutIndex() and black's out cell one past
        // it, which is the index outIndex(1) returns.
        points = new byte[getWhiteOutIndex() + 2];
        diceValues = new byte[2];
        diceStates = new byte[2];
        highlightedPoints = null;
        madeSteps.clear();
    }

    /** Brings the pip counts up to date with the board. */
    public final void finish() {
        whiteLeavedPoints = pipCount((byte) 0);
        blackLeavedPoints = pipCount((byte) 1);
    }

    /** Selects the checker on the cell: it and the cells the turn's move chains take it to. */
    public final void select(int index) {
        highlightedPoints = MoveChainBuilder.buildIndexPath(index, game.clock.getMoves());
    }

    /** The selected checker is put back where it was: the player chooses a checker again. */
    public final void deselect(int index) {
        game.logger.log("deselect: " + index);
        highlightedPoints = null;
        // State 2 goes back to state 1 with moveIndex 1; in any other state only the selection is
        // cleared.
        if (game.state == 2) {
            game.setState(1);
            game.moveIndex = 1;
        }
    }

    /**
     * The steps that take a checker from start to end: the shortest start of a chain that gets
     * there. A move that no chain holds, as a replayed opponent's move may be, is one step.
     */
    public final short[] findPath(List chains, int start, int end) {
        short[] path = null;
        if (chains != null) {
            for (Object item : chains) {
                CodecTable chain = (CodecTable) item;
                int at = start;
                // A chain is followed only while each step starts where the previous one ended, so
                // a chain that begins at another cell is skipped at i = 0.
                for (int i = 0; chain.hasMove(i) && chain.getFrom(i) == at; i++) {
                    at = chain.getTo(i);
                    if (at == end) {
                        // Keeps the shortest prefix found, and the first chain wins a tie.
                        // Example: chains that reach end after 3 and after 2 steps give the 2-step
                        // prefix.
                        if (path == null || i + 1 < path.length) {
                            path = Arrays.copyOf(chain.moves, i + 1);
                        }
                        break;
                    }
                }
            }
        }
        // The fallback step packs start into the high byte and end into the low byte: a move from
        // 5 to 9 gives 0x0509.
        return path != null ? path : new short[]{(short) (start << 8 | end)};
    }

    /**
     * One step of the selected checker, hitting a lone opposing checker where it lands. The hit is
     * noted in the turn's history as move number game.scoreB; after the path's last step the pips
     * are recounted.
     */
    public final void moveTo(int to, boolean lastDie) {
        // A selection is required, since highlightedPoints is null when nothing is selected.
        int from = highlightedPoints[0];
        int hit = step(points, game.dieValue, from, to);
        madeSteps.add(new int[]{from, to, hit});
        byte[] history = game.board;
        // The hit flag of move n is at byte 4n - 1 of game.board, so scoreB 2 writes index 7. With
        // scoreB 0 the index is -1, and indexes past the array are not recorded.
        int flag = game.scoreB * 4 - 1;
        if (history != null && flag > 0 && flag < history.length) {
            history[flag] = (byte) hit;
        }
        // the checker goes on from where this step ended
        highlightedPoints[0] = to;
        if (lastDie) {
            finish();
        }
    }

    /** The checker's move is made: it is put down. */
    public final void applyMove(int from, int to) {
        game.logger.log("applyMove: " + from + " -> " + to);
        highlightedPoints = null;
    }

    /** Takes back the turn's last step, its place in the history and the die it spent. */
    public final void undo() {
        if (madeSteps.isEmpty()) {
            return;
        }
        int[] last = madeSteps.remove(madeSteps.size() - 1);
        unstep(points, game.dieValue, last[0], last[1], last[2]);
        int counter = game.scoreB;
        byte[] history = game.board;
        // Move n owns bytes 4n-2 to 4n+1 of the history, and byte 4n-2 holds the index of the die
        // it spent. Example: counter 2 reads the die at byte 6 and zeroes bytes 6-9.
        if (counter > 0 && history != null && counter * 4 + 1 < history.length) {
            int die = history[counter * 4 - 2];
            Arrays.fill(history, counter * 4 - 2, counter * 4 + 2, (byte) 0);
            game.scoreB = counter - 1;
            if (diceValues[0] == diceValues[1]) {
                // with doubles die 0 covers moves 1-2 and die 1 moves 3-4
                diceStates[0] = (byte) (counter - 1 >= 2 ? 1 : 0);
                diceStates[1] = 0;
            } else {
                diceStates[die] = 0;
            }
        }
        // Runs even when the history was not touched, because the board has already changed.
        finish();
    }

    /** The turn is over: no dice, no selection, nothing to undo. */
    public final void clearAll() {
        Arrays.fill(diceValues, (byte) 0);
        Arrays.fill(diceStates, (byte) 0);
        highlightedPoints = null;
        madeSteps.clear();
    }

    public final void onCheckerOut(byte color) {
        game.logger.log("checker out: color " + color + ", borne off " + getBorneOff(color));
    }

    /**
     * Moves one checker of the color; a lone opposing checker where it lands goes to its bar.
     * Returns 1 after a hit, else 0.
     */
    public final int step(byte[] board, byte color, int from, int to) {
        take(board, from);
        int hit = 0;
        byte opponent = (byte) (1 - color);
        // Only a single opposing checker is hit. Landings on two or more opposing checkers are not
        // checked here, so callers must offer only legal targets.
        if (countCheckers(to, opponent, board) == 1) {
            board[to] = 0;
            put(board, barIndex(opponent), opponent);
            hit = 1;
        }
        put(board, to, color);
        return hit;
    }

    public final void unstep(byte[] board, byte color, int from, int to, int hit) {
        // Reverses step in the opposite order: lift the mover from to, bring a hit checker back
        // from its bar, then put the mover back on from.
        take(board, to);
        if (hit != 0) {
            byte opponent = (byte) (1 - color);
            take(board, barIndex(opponent));
            put(board, to, opponent);
        }
        put(board, from, color);
    }

    public static void take(byte[] board, int index) {
        int count = (board[index] & 0x0f) - 1;
        // An emptied cell becomes 0, which drops the color bit as well as the count.
        board[index] = count == 0 ? 0 : (byte) (board[index] & 0x80 | count);
    }

    public static void put(byte[] board, int index, byte color) {
        // The color bit is overwritten, so a put on a cell of the other color keeps that cell's
        // count and changes its owner.
        board[index] = (byte) (color << 7 | (board[index] & 0x0f) + 1);
    }
}
