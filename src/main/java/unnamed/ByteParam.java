/*
 * Pairs a seat with a checker color, both fixed at construction; only the name can change later.
 */
package unnamed;

/**
 * One player of a backgammon game: the seat it plays from and the color of its checkers.
 */
public final class ByteParam {
    public final int place;
    /** 0 plays white, 1 black. */
    public final byte color;
    public String name;

    public ByteParam(int place, byte color) {
        this.place = place;
        this.color = color;
    }
}
