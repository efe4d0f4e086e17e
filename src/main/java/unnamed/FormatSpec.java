/*
 * Immutable bundle of a name, a priority, a message and a limit.
 */
package unnamed;

public final class FormatSpec {
    public final CharSequence message;
    public final int limit;
    public final int priority;
    public final String name;

    /**
     * Maps tag to name, level to priority and text to message, with the limit fixed at 16.
     */
    public FormatSpec(String tag, int level, String text) {
        this(level, 16, text, tag);
    }

    public FormatSpec(int level, int limit, CharSequence message, String name) {
        this.name = name;
        this.priority = level;
        this.message = message;
        this.limit = limit;
    }
}
