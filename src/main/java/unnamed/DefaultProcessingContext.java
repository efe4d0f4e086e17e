/*
 * The color to move and the board come from the GameBase table, and the dice come from
 * secondBytes. computeMoves resets the chain lists and starts the recursive expandMove from
 * firstBytes at step 0. It then commits the last chain, keeps the longest chains through
 * filterMoves, and can drop chains whose first move leaves another cell. Every step is applied to
 * the working board with makeStep and undone with takeStep after its follow-up steps, so the board
 * is unchanged when each call returns.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Works out the move chains a roll allows in classic backgammon. The chains are built step by step
 * on a working copy of the board: a checker on the bar must enter first, two or more opposing
 * checkers close a point, a lone one is hit, and checkers bear off once all of them are home.
 */
public class DefaultProcessingContext extends MoveChainBuilder {

    /** Every chain built here keeps to the rules. */
    @Override
    public boolean isValidMove(CodecTable chain, GammonBaseTable base) {
        return true;
    }

    /**
     * Builds every chain for the color to move, keeps the longest, and returns their length. With
     * a start cell only the chains that begin there are kept.
     */
    @Override
    public final int computeMoves(GammonBaseTable base, int start) {
        // The three lists are replaced, not cleared, so callers holding the old lists keep the old
        // chains.
        moves = new ArrayList();
        shortKeys = new ArrayList();
        movesList = new ArrayList();
        currentChain = null;
        expandMove(base, firstBytes, 0, false, twoFromHead(base), -1, false);
        commitMove(base, false);
        currentChain = null;
        // The length is taken before the start filter, so it can exceed the length of any chain
        // left.
        int length = filterMoves(base.dice, base.dieValue, true);
        if (start >= 0) {
            // The loop runs backwards so each removal doesn't shift the indices still to be
            // visited.
            for (int i = moves.size() - 1; i >= 0; i--) {
                if (((CodecTable) moves.get(i)).getFrom(0) != start) {
                    moves.remove(i);
                }
            }
        }
        return length;
    }

    /**
     * Adds step number amount to the chains: every legal move of every die still free, each
     * followed by the steps after it. ride is false for the first step, which starts a new chain.
     */
    @Override
    public final void expandMove(GammonBaseTable base, byte[] num, int amount, boolean ride, boolean ignore, int ask, boolean idx) {
        byte color = base.dieValue;
        ByteOps ops = base.dice;
        byte[] dice = secondBytes;
        // doubles give four steps of one die; otherwise each die is used once
        boolean doubles = dice[0] == dice[1];
        boolean startNew = false;
        for (int die = 0; die < (doubles ? 1 : 2); die++) {
            byte value = dice[die];
            // A value of zero or less means the die is already spent on an earlier step of this
            // chain.
            if (value <= 0) {
                continue;
            }
            if (!doubles) {
                // The die is zeroed while its moves are explored, so deeper steps can use only the
                // other die; it is restored afterwards.
                dice[die] = 0;
            }
            for (int from = 0; from < num.length; from++) {
                // A non-negative ask limits this step to checkers leaving that one cell.
                if (ask >= 0 && from != ask) {
                    continue;
                }
                int to = target(ops, num, color, from, value, ignore);
                if (to < 0) {
                    continue;
                }
                int hit = makeStep(ops, num, color, from, to);
                // A move is packed as from in the high byte and to in the low byte: from 5 to 2
                // gives 5 << 8 | 2 = 1282.
                startNew = appendMove(base, num, (short) (from << 8 | to), amount, ride, startNew, ignore, idx);
                // The undo gets the value makeStep returned, so a hit checker is put back on its
                // cell.
                takeStep(ops, num, color, from, to, hit);
            }
            if (!doubles) {
                dice[die] = value;
            }
        }
    }

    /** Whether two checkers may leave the head this turn; classic backgammon has no head. */
    public boolean twoFromHead(GammonBaseTable base) {
        return false;
    }

    /** The color's track index of a cell: 23 is farthest from home, 0 the last point before out. */
    public int track(byte color, int cell) {
        // Color 1 sees the board mirrored: cell 20 is track 3 for color 1, and cell 3 is track 3
        // for color 0.
        return color == 0 ? cell : 23 - cell;
    }

    public boolean isBlocked(byte[] board, byte color, int cell) {
        // Two or more opposing checkers close the point; a single one can be hit.
        return ByteOps.countCheckers(cell, 1 - color, board) > 1;
    }

    public int makeStep(ByteOps ops, byte[] board, byte color, int from, int to) {
        return ops.step(board, color, from, to);
    }

    public void takeStep(ByteOps ops, byte[] board, byte color, int from, int to, int hit) {
        ops.unstep(board, color, from, to, hit);
    }

    /** Where the color's checker on the cell goes with the die, or -1 when it can't move. */
    public int target(ByteOps ops, byte[] board, byte color, int from, int die, boolean twoFromHead) {
        int bar = ops.barIndex(color);
        int rel;
        if (from == bar) {
            if (ByteOps.countCheckers(bar, color, board) == 0) {
                return -1;
            }
            // the bar stands just before the start of the track
            rel = 24;
        } else if (from > 23) {
            // Cells past 23 other than the bar, such as the color's out cell, have no checkers
            // that can move.
            return -1;
        } else {
            // While a checker of this color is on the bar, no other checker may move; a negative
            // bar index skips this check.
            if (bar >= 0 && ByteOps.countCheckers(bar, color, board) > 0) {
                return -1;
            }
            if (ByteOps.countCheckers(from, color, board) == 0) {
                return -1;
            }
            rel = track(color, from);
        }
        // Example: color 0 from cell 10 with a 4 reaches track 6, which is cell 6. Color 1 from
        // cell 10 is track 13, reaches track 9, which is cell 14.
        int relTo = rel - die;
        if (relTo < 0) {
            // A negative result means the die carries the checker past track 0, so only bearing
            // off remains; from track 2, a 3 is the exact throw.
            return bearOff(ops, board, color, rel, die);
        }
        // track is its own inverse, so it turns a track index back into a cell
        int to = track(color, relTo);
        return isBlocked(board, color, to) ? -1 : to;
    }

    /**
     * A checker goes out once all of the color's checkers are home (track 0-5): with the exact die,
     * or with a higher one when no checker of the color stands farther from out.
     */
    public final int bearOff(ByteOps ops, byte[] board, byte color, int rel, int die) {
        int bar = ops.barIndex(color);
        if (bar >= 0 && ByteOps.countCheckers(bar, color, board) > 0) {
            return -1;
        }
        for (int cell = 0; cell <= 23; cell++) {
            int at = track(color, cell);
            // Any checker outside track 0-5 blocks bearing off. A die higher than the exact one
            // (rel + 1) is also refused when a checker stands on a track above rel. Example: rel 2
            // with a 5 is refused while a checker is on track 4.
            if (ByteOps.countCheckers(cell, color, board) > 0 && (at > 5 || die > rel + 1 && at > rel)) {
                return -1;
            }
        }
        // The out index for the color is returned as the move's target cell.
        return ops.outIndex(color);
    }
}
