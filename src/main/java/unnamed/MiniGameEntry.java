/*
 * Holds one mini game's id and whether the server offers it now; available starts false.
 */
package unnamed;

/** A mini game the client knows; available once the server lists it for the user. */
public final class MiniGameEntry {
    public final int id;
    public boolean available;

    public MiniGameEntry(int id) {
        this.id = id;
    }
}
