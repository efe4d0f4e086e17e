/*
 * Checks move chains for long backgammon on top of DefaultProcessingContext. isValidMove replays a
 * whole chain on a copy of the board and rejects it when the mover holds six cells in a row that
 * no opposing checker has got past. makeStep and takeStep apply and undo single steps and keep
 * headMoves in line with moves off track cell 23, and target refuses a further move off that cell
 * once the allowance from twoFromHead is used. Every makeStep must be undone by a takeStep with
 * the same from cell, or headMoves drifts.
 */
package unnamed;

/**
 * Works out the move chains a roll allows in long backgammon. Any opposing checker closes a point,
 * only one checker may leave the head in a turn (two on the first turn with 6-6, 4-4 or 3-3), and
 * no chain may end with six points in a row in front of the opponent unless one of its checkers is
 * already past them.
 */
public final class ExtendedContext extends DefaultProcessingContext {
    /** Checkers taken from the head by the chain being built. */
    public int headMoves;

    @Override
    public final boolean isValidMove(CodecTable chain, GammonBaseTable base) {
        ByteOps ops = base.dice;
        byte color = base.dieValue;
        byte opponent = (byte) (1 - color);
        // The replay works on a copy, so ops.points is left as it was whatever the verdict.
        byte[] board = ops.points.clone();
        for (int i = 0; chain.hasMove(i); i++) {
            ops.step(board, color, chain.getFrom(i), chain.getTo(i));
        }
        // Walk the opponent's track from its home outward: a checker of its own seen before a run
        // of six of ours is past that run.
        boolean passed = ByteOps.countCheckers(ops.outIndex(opponent), opponent, board) > 0;
        // run counts consecutive cells holding the mover's checkers; an empty cell or a cell with
        // opponent checkers starts it again at 0.
        int run = 0;
        for (int rel = 0; rel <= 23; rel++) {
            int cell = track(opponent, rel);
            if (ByteOps.countCheckers(cell, opponent, board) > 0) {
                passed = true;
                run = 0;
            } else if (ByteOps.countCheckers(cell, color, board) > 0) {
                // Example: cells at rel 4 to 9 all hold the mover's checkers, the opponent has
                // none at rel 0 to 3 and none borne off, so run reaches 6 at rel 9 and the chain
                // fails. One opponent checker at rel 2 would have set passed and let it stand.
                if (++run >= 6 && !passed) {
                    return false;
                }
            } else {
                run = 0;
            }
        }
        return true;
    }

    @Override
    public final boolean twoFromHead(GammonBaseTable base) {
        byte die = secondBytes[0];
        // True only for a double of 6, 4 or 3 read from secondBytes, and only while
        // base.hasStarted is set; 5-5 or 6-5 give false.
        return base.hasStarted && die == secondBytes[1] && (die == 6 || die == 4 || die == 3);
    }

    @Override
    public final int track(byte color, int cell) {
        return ExtendedBitWriter.lookupTable[color][cell];
    }

    @Override
    public final boolean isBlocked(byte[] board, byte color, int cell) {
        // A single checker of the other colour is enough to close the cell.
        return ByteOps.countCheckers(cell, 1 - color, board) > 0;
    }

    @Override
    public final int makeStep(ByteOps ops, byte[] board, byte color, int from, int to) {
        // headMoves rises only for a step whose from cell maps to track cell 23.
        if (track(color, from) == 23) {
            headMoves++;
        }
        return ops.step(board, color, from, to);
    }

    @Override
    public final void takeStep(ByteOps ops, byte[] board, byte color, int from, int to, int hit) {
        if (track(color, from) == 23) {
            headMoves--;
        }
        ops.unstep(board, color, from, to, hit);
    }

    @Override
    public final int target(ByteOps ops, byte[] board, byte color, int from, int die, boolean twoFromHead) {
        // The from <= 23 test keeps other cell numbers away from the track lookup. With
        // twoFromHead a second checker may still leave cell 23 and a third gets -1; without it the
        // second already gets -1.
        if (from <= 23 && track(color, from) == 23 && headMoves >= (twoFromHead ? 2 : 1)) {
            return -1;
        }
        return super.target(ops, board, color, from, die, twoFromHead);
    }
}
