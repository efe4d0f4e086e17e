/*
 * Holds the move chain as a short array plus its key; the accessors unpack the two cell bytes of
 * one entry.
 */
package unnamed;

/**
 * One chain of checker moves in a turn. Each move packs its start cell in the high byte and its
 * end cell in the low byte, and a 0 ends the chain. key is the checksum of the board the chain
 * leads to.
 */
public final class CodecTable {
    public short key;
    public final short[] moves;

    public CodecTable(int key, int length) {
        this.key = (short) key;
        this.moves = new short[length];
    }

    public CodecTable(short[] moves, short key) {
        this.moves = moves;
        this.key = key;
    }

    public final short getMove(int i) {
        return moves[i];
    }

    public final byte getFrom(int i) {
        // Example: move 0x0512 gives from 5 and to 0x12, that is 18.
        return (byte) (moves[i] >> 8);
    }

    public final byte getTo(int i) {
        return (byte) (moves[i] & 0xff);
    }

    public final boolean hasMove(int i) {
        // False past the end, on the 0 terminator, or with no array.
        return moves != null && i < moves.length && moves[i] != 0;
    }
}
