/*
 * Holds per-variant rules for a two-player game table stored in byte arrays, with variant 0 and
 * every other value taking separate branches. createState builds a fresh state from a parameter
 * array and writes the starting layout; decode, run on an existing table, resets scores, asks the
 * table's clock for its moves, sizes the move buffer and marks dice when zero or one move exists;
 * selectContext returns a code from 1 to 3 about the other player. All three read the board
 * through the writer held in the table's dice field.
 */
package unnamed;

public final class CodecVariant extends ContextHolderBase {
    /**
     * Any value other than 0 selects the second branch in every method, so only 0 and non-0
     * differ.
     */
    public final int variant;

    public CodecVariant(int i) {
        this.variant = i;
    }

    @Override
    public final int selectContext(GammonBaseTable state, byte playerIndex) {
        switch (this.variant) {
            case 0: {
                // Checks are made for the other player: playerIndex 0 examines player 1 and any
                // other index examines player 0.
                int player = (playerIndex == 0) ? 1 : 0;
                BitWriter board = (BitWriter) state.dice;
                if (ByteOps.countAt(player + 26, board.points) != 0) {
                    return 1;
                }
                int limit = 5, from, to;
                // Player 0 is checked on slots 18 to 23 and player 1 on slots 0 to 5, both bounds
                // inclusive.
                if (player == 0) {
                    from = 18; 
                    to = 23;
                } else {
                    from = 0;
                    to = limit;
                }
                // Returns 3 if countOnBar is positive or any slot in the range has a checker; only
                // when all are empty is 2 returned.
                if (board.countOnBar(board.points, (byte) player) > 0) {
                    return 3;
                }
                for (int slot = from; slot <= to; slot++) {
                    if (ByteOps.countCheckers(slot, player, board.points) > 0) {
                        return 3;
                    }
                }
                return 2;
            }
            default: {
                int result = 1;
                int player = playerIndex == 0 ? 1 : 0;
                byte[] bits = state.dice.points;
                // Returns 2 when the count at 24 plus the other player's index is zero, otherwise
                // 1; for playerIndex 0 that reads position 25.
                if (ByteOps.countAt(24 + player, bits) == 0) {
                    result = 2;
                }
                return result;
            }
        }
    }

    @Override
    public final void decode(GammonBaseTable table) {
        switch (this.variant) {
            default: {
                ExtendedState state = (ExtendedState) table;
                ExtendedBitWriter bw = (ExtendedBitWriter) table.dice;
                // hasStarted is true only when countCheckers, given the slot at row dieValue,
                // column 23 and dieValue as its second argument, returns exactly 15.
                state.hasStarted = ByteOps.countCheckers(ExtendedBitWriter.lookupTable[state.dieValue][23], state.dieValue, bw.points) == 15;
                state.scoreB = 0;
                state.scoreA = 2;
                byte[] bytes = bw.diceValues;
                // scoreA is 4 when both dice values match and 2 otherwise; scoreB is always reset
                // to 0.
                if (bytes[0] == bytes[1]) {
                    state.scoreA = 4;
                }
                table.clock.prepareBuffers(table);
                int moveCount = table.clock.computeMoves(table, -1);
                state.cubeValue = moveCount;
                // Four header bytes plus four per move: 3 moves give a 16-byte array. board[1]
                // keeps only the low byte, so a count above 127 wraps when cast.
                state.board = new byte[4 + (moveCount << 2)];
                state.board[0] = (byte) 0;
                state.board[1] = (byte) state.cubeValue;
                // Zero moves marks both dice; exactly one move marks a single die, and two or more
                // leave the dice untouched.
                if (state.cubeValue == 0) {
                    bw.setDiceState(0, (byte) 1);
                    bw.setDiceState(1, (byte) 1);
                } else if (state.cubeValue == 1) {
                    CodecTable ct = (CodecTable) table.clock.moves.get(0);
                    // usedDieValue is given the first move's from and to slots; its result is
                    // compared with each die value below.
                    int matchPos = bw.usedDieValue(state.dieValue, ct.getFrom(0), ct.getTo(0));
                    bytes = bw.diceValues;
                    // With differing dice at least one differs from matchPos, so the loop always
                    // marks exactly one die and the return ends decode; with doubles die 0 is
                    // marked.
                    if (bytes[0] != bytes[1]) {
                        int i = 0;
                        while (i < bytes.length) {
                            if (matchPos != bytes[i]) {
                                bw.setDiceState(i, (byte) 1);
                                return;
                            }
                            i++;
                        }
                    } else {
                        bw.setDiceState(0, (byte) 1);
                    }
                }
                break;
            }
            case 0: {
                // Same steps as the default branch, except that hasStarted is not computed.
                Type0State state = (Type0State) table;
                BitWriter bw = (BitWriter) table.dice;
                state.scoreB = 0;
                state.scoreA = 2;
                byte[] bytes = bw.diceValues;
                if (bytes[0] == bytes[1]) {
                    state.scoreA = 4;
                }
                table.clock.prepareBuffers(state);
                int moveCount = table.clock.computeMoves(state, -1);
                state.cubeValue = moveCount;
                state.board = new byte[4 + (moveCount << 2)];
                state.board[0] = 0;
                state.board[1] = (byte) state.cubeValue;
                if (state.cubeValue == 0) {
                    bw.setDiceState(0, (byte) 1);
                    bw.setDiceState(1, (byte) 1);
                } else if (state.cubeValue == 1) {
                    CodecTable ct = (CodecTable) table.clock.moves.get(0);
                    int matchPos = bw.usedDieValue(state.dieValue, ct.getFrom(0), ct.getTo(0));
                    bytes = bw.diceValues;
                    if (bytes[0] != bytes[1]) {
                        int i = 0;
                        while (i < bytes.length) {
                            if (matchPos != bytes[i]) {
                                bw.setDiceState(i, (byte) 1);
                                return;
                            }
                            i++;
                        }
                    } else {
                        bw.setDiceState(0, (byte) 1);
                    }
                }
                break;
            }
        }
    }

    @Override
    public final Object createState(Object data) {
        switch (this.variant) {
            case 0: {
                // Return Type0State
                GameLog def = (GameLog) this.definition;
                Type0State state = new Type0State();
                state.logger = def;
                // data must be a byte array of at least five entries: entries 0 and 1 become the
                // two players' parameters tagged 1 and 2, and entry 4 is the die value or -1 for
                // none.
                byte[] params = (byte[]) data;
                ByteParam[] players = new ByteParam[2];
                state.players = players;
                players[0] = new ByteParam(1, params[0]);
                players[1] = new ByteParam(2, params[1]);
                BitWriter bits = new BitWriter();
                // The writer is linked to the state and reset before any writes, and finish runs
                // only after all layout writes.
                bits.game = state;
                bits.reset();
                state.dice = bits;
                MoveChainBuilder proc = new DefaultProcessingContext();
                proc.logger = def;
                state.clock = proc;
                // The fourth arguments add to 15 for each side: 5+3+5+2 for byte 0 and 2+5+3+5 for
                // byte 1.
                ByteOps.writeBits(bits.points, (byte) 1, 0, 2);
                ByteOps.writeBits(bits.points, (byte) 0, 5, 5);
                ByteOps.writeBits(bits.points, (byte) 0, 7, 3);
                ByteOps.writeBits(bits.points, (byte) 1, 11, 5);
                ByteOps.writeBits(bits.points, (byte) 0, 12, 5);
                ByteOps.writeBits(bits.points, (byte) 1, 16, 3);
                ByteOps.writeBits(bits.points, (byte) 1, 18, 5);
                ByteOps.writeBits(bits.points, (byte) 0, 23, 2);
                bits.finish();
                // A die value in entry 4 starts the state at 8; -1 leaves dieValue unset and
                // starts at 6.
                if (((byte[]) params)[4] != -1) {
                    state.dieValue = (byte) ((byte[]) params)[4];
                    state.setState(8);
                } else {
                    state.setState(6);
                }
                return state;
            }
            default: {
                // Return ExtendedState
                GameLog def = (GameLog) this.definition;
                ExtendedState state = new ExtendedState();
                byte[] params = (byte[]) data;
                state.logger = def;
                ByteParam[] players = new ByteParam[2];
                state.players = players;
                players[0] = new ByteParam(1, params[0]);
                players[1] = new ByteParam(2, params[1]);
                ExtendedBitWriter bits = new ExtendedBitWriter();
                bits.game = state;
                bits.reset();
                state.dice = bits;
                MoveChainBuilder proc = new ExtendedContext();
                proc.logger = def;
                state.clock = proc;
                // Each side's 15 goes on a single slot, 23 for byte 0 and 11 for byte 1; decode
                // compares a count with 15 when setting hasStarted.
                ByteOps.writeBits(bits.points, (byte) 0, 23, 15);
                ByteOps.writeBits(bits.points, (byte) 1, 11, 15);
                bits.finish();
                if (((byte[]) params)[4] != -1) {
                    state.dieValue = (byte) ((byte[]) params)[4];
                    state.setState(8);
                } else {
                    state.setState(6);
                }
                return state;
            }
        }
    }
}
