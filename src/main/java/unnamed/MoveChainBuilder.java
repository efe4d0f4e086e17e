/*
 * Builds chains of moves from a GammonBaseTable and filters them. Subclasses supply isValidMove,
 * expandMove and computeMoves. prepareBuffers must run first: it copies the points and dice bytes
 * and sets chainLength. appendMove writes one step into currentChain, commits the finished chain
 * through commitMove and recurses through expandMove until chainLength steps exist. filterMoves
 * then keeps only the longest chains, indexes them in movesByIndex and can push the list onto
 * movesList, whose last entry getMoves returns. shortKeys, moves, movesList and logger are not
 * created here and must be set before use.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class MoveChainBuilder implements MoveGenerator {
    public ArrayList shortKeys;
    public ArrayList moves;
    public ArrayList movesList;
    public HashMap movesByIndex;
    public byte[] firstBytes;
    public byte[] secondBytes;
    public CodecTable currentChain;
    public int chainLength;
    public GameLog logger;

    /**
     * Returns index first, then each distinct getTo value reached by any chain whose step 0 starts
     * at index, following the chain while its steps connect. Duplicates are skipped, so the order
     * is first-seen. Example: if step 0 goes from 5 to 3 with a move whose low byte is 3, and step
     * 1 goes from 3 to 1, the result is [5, 3, 1]. A null list throws IllegalArgumentException.
     */
    public static int[] buildIndexPath(int index, List chains) {
        if (chains == null) {
            throw new IllegalArgumentException("Moves chain is absent!");
        } else {
            ArrayList pair = new ArrayList();
            pair.add(new Integer(index));

            int idx, len;
            for (idx = 0; idx < chains.size(); idx++) {
                CodecTable chain = (CodecTable) chains.get(idx);
                if (chain.getFrom(0) == index) {
                    Integer other = new Integer(chain.getTo(0));
                    if (!pair.contains(other)) {
                        pair.add(other);
                    }

                    collectChain(chain, pair, chain.getMove(0), 1);
                }
            }

            int[] out = new int[pair.size()];

            for (idx = 0; idx < pair.size(); idx++) {
                len = (Integer) pair.get(idx);
                out[idx] = len;
            }

            return out;
        }
    }

    /**
     * Counts only the leading steps for which hasMove is true. Counting stops at the first gap, so
     * a chain missing step 0 has length 0.
     */
    public static int countChainLength(CodecTable chain) {
        int len = 0;

        while (chain.hasMove(len)) {
            ++len;
        }

        return len;
    }

    /**
     * Recursion stops at the first step that does not connect or at the end of the moves array.
     * Depth is therefore at most moves.length.
     */
    public static void collectChain(CodecTable chain, ArrayList pair, short chars, int idx) {
        // follow the chain while each step starts where the previous one ended
        if (idx < chain.moves.length && (byte) (chars & 255) == chain.getFrom(idx)) {
            Integer chainIndex = new Integer(chain.getTo(idx));
            if (!pair.contains(chainIndex)) {
                pair.add(chainIndex);
            }

            short next = chain.getMove(idx);
            collectChain(chain, pair, next, idx + 1);
        }

    }

    public abstract boolean isValidMove(CodecTable chain, GammonBaseTable base);

    public abstract void expandMove(GammonBaseTable base, byte[] num, int amount, boolean ride, boolean ignore, int ask, boolean idx);

    public abstract int computeMoves(GammonBaseTable base, int chain);

    /**
     * Stores currentChain in moves if the subclass accepts it; a rejected chain is only logged.
     * Without ride, each valid chain is appended, duplicates included. With ride, chains are
     * deduplicated by key. shortKeys and moves act as parallel lists, and a key's position in
     * shortKeys is its chain's slot in moves. They stay aligned only while every commit uses ride.
     */
    public final void commitMove(GammonBaseTable base, boolean ride) {
        if (currentChain != null) {
            if (isValidMove(currentChain, base)) {
                if (ride) {
                    Short n = new Short(currentChain.key);
                    int distance = shortKeys.indexOf(n);
                    if (distance == -1) {
                        shortKeys.add(n);
                        moves.add(currentChain);
                        return;
                    }

                    CodecTable chain = (CodecTable) moves.get(distance);
                    short[] keys = currentChain.moves;
                    // A null stored chain, or a new moves array longer than the stored one,
                    // replaces it. A shorter new array is discarded.
                    if (chain != null) {
                        short[] nums = chain.moves;
                        if (keys.length <= nums.length) {
                            if (keys.length < nums.length) {
                                return;
                            }

                            // equal length: replace the stored chain only if it ends before the new one
                            int iter = 0;
                            while (true) {
                                if (iter >= keys.length) {
                                    return;
                                }
                                // Example with length 4: new {a,b,0,0} against stored {c,0,0,0}.
                                // At step 1 only the stored chain is 0, so the loop breaks and the
                                // new chain replaces it. Swap the two, and the new chain's 0 comes
                                // first, so the stored one stays. If every step is nonzero in
                                // both, the stored chain stays.
                                if (keys[iter] == 0) {
                                    short skipped = nums[iter];
                                    return;
                                }
                                if (nums[iter] == 0) {
                                    break;
                                }
                                iter++;
                            }
                        }
                    }

                    moves.set(distance, currentChain);
                    return;
                } else {
                    moves.add(currentChain);
                    return;
                }
            }

            // Reached only when isValidMove rejects the chain. The dump lists getFrom - getTo
            // pairs up to the first missing step.
            logger.log("Skip not valid move: ");

            StringBuffer buffer = new StringBuffer("Move chain: ");
            for (int idx = 0; currentChain.hasMove(idx); ++idx) {
                buffer.append((int) currentChain.getFrom(idx) + " - " + (int) currentChain.getTo(idx) + "   ");
            }

            logger.log(buffer.toString());
        }

    }

    /**
     * Returns the longest chain length in moves, or 0 when moves is empty. Chains shorter than
     * that are removed, and each survivor's key is mapped to its moves array, so a later chain
     * with the same key overwrites an earlier entry.
     */
    public final int filterMoves(ByteOps ops, byte distance, boolean minLength) {
        int maxLength = 0;

        int i;
        for (i = 0; i < moves.size(); i++) {
            CodecTable chain = (CodecTable) moves.get(i);
            int answer = countChainLength(chain);
            if (answer >= maxLength) {
                maxLength = answer;
            }
        }

        // for single-step chains keep the higher-scored one of each neighbouring pair
        if (maxLength == 1 && moves.size() > 1) {
            int current = 0;

            // Each pass either removes one of the pair or moves on only when the scores are equal,
            // so the loop ends. After a removal the index stays put, and the new neighbour is
            // compared next. Example: scores [2,5,5] drops index 0, then [5,5] ties and the loop
            // stops.
            while (current < moves.size() - 1) {
                int next = current + 1;
                CodecTable first = (CodecTable) this.moves.get(current);
                CodecTable second = (CodecTable) this.moves.get(next);
                int score1 = ops.usedDieValue(distance, first.getFrom(0), first.getTo(0));
                int score2 = ops.usedDieValue(distance, second.getFrom(0), second.getTo(0));
                if (score1 < score2) {
                    this.moves.remove(current);
                } else if (score2 < score1) {
                    this.moves.remove(next);
                } else {
                    current = next;
                }
            }
        }

        movesByIndex = new HashMap();

        i = 0;
        // i advances only when a chain is kept, because remove shifts the later elements down one
        // place.
        while (i < moves.size()) {
            if (countChainLength((CodecTable) moves.get(i)) < maxLength) {
                moves.remove(i);
            } else {
                CodecTable kept = (CodecTable) moves.get(i);
                movesByIndex.put(new Short(kept.key), kept.moves);
                i++;
            }
        }

        logger.log("filtered moves amount:" + movesByIndex.size());
        logger.log("all moves amount:" + moves.size());
        if (minLength) {
            // This adds the same list object, so later changes to moves show up in this entry too.
            movesList.add(moves);
        }

        return maxLength;
    }

    public final List getMoves() {
        // Gives the most recently pushed list, or null when none has been pushed.
        return movesList != null && movesList.size() > 0 ? (List) movesList.get(movesList.size() - 1) : null;
    }

    /**
     * Copies the dice arrays, so later changes to the table do not touch these buffers. diceValues
     * needs at least two entries. Example: values 3 and 3 give chainLength 4, while 3 and 5 give
     * 2.
     */
    public final void prepareBuffers(GammonBaseTable base) {
        ByteOps ops = base.dice;
        byte[] num = ops.points;
        byte[] second = ops.diceValues;
        firstBytes = new byte[num.length];
        System.arraycopy(num, 0, firstBytes, 0, num.length);
        secondBytes = new byte[second.length];
        System.arraycopy(second, 0, secondBytes, 0, second.length);
        chainLength = 2;
        // equal values allow four steps
        if (secondBytes[0] == secondBytes[1]) {
            chainLength = 4;
        }

    }

    /**
     * Sets step i of a chain to value and returns the startNew flag for the caller's next sibling.
     * With distance false, it commits any current chain and starts a fresh one at step 0. With
     * distance and startNew, it commits, then branches a new chain that copies steps 0 to i-1 from
     * the previous one. With distance alone, it overwrites step i and the key in place and returns
     * true. i must be below chainLength, or moves[i] is out of bounds.
     */
    public final boolean appendMove(GammonBaseTable base, byte[] num, short value, int i, boolean distance, boolean startNew, boolean expand, boolean keepBest) {
        if (distance) {
            if (startNew) {
                commitMove(base, keepBest);
                CodecTable previous = currentChain;
                currentChain = new CodecTable(OmSdk.boardHash(num), this.chainLength);
                for (int step = 0; step < i; step++) {
                    currentChain.moves[step] = previous.getMove(step);
                }

                currentChain.moves[i] = value;
            } else {
                currentChain.key = (short) OmSdk.boardHash(num);
                currentChain.moves[i] = value;
                startNew = true;
            }
        } else {
            if (currentChain != null) {
                commitMove(base, keepBest);
            }

            this.currentChain = new CodecTable(OmSdk.boardHash(num), this.chainLength);
            this.currentChain.moves[0] = value;
        }

        // Recurses one step deeper until the last index. With chainLength 2, i = 0 expands to step
        // 1, and i = 1 stops.
        if (i < this.chainLength - 1) {
            this.expandMove(base, num, i + 1, true, expand, -1, keepBest);
        }

        return startNew;
    }
}
