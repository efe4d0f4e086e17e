/*
 * Abstract holder for a named entry with two GameType values and a visibility flag set once in the
 * constructor. The constructor's second argument is stored in field first and its third in field
 * second.
 */
package unnamed;

public abstract class AbstractFlaggedEntry {

    public final String name;
    public final GameType first;
    public final GameType second;
    public final boolean visible;
    public final boolean hidden;

    public AbstractFlaggedEntry(
            String name,
            GameType second,
            GameType first,
            int flags) {
        // bit 8 of the flags marks the entry as hidden
        this.visible = (flags & 8) == 0;
        this.name = name;
        this.first = second;
        this.second = first;
        this.hidden = !visible;
    }

}
