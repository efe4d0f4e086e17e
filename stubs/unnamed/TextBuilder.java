// Stand-in for the bundled libGDX copy's string builder (gdx.utils.StringBuilder, renamed by the build): the appends IntCuckooSet uses.
package unnamed;

public final class TextBuilder {
    private final StringBuilder chars;

    public TextBuilder(int capacity) {
        this.chars = new StringBuilder(capacity);
    }

    public TextBuilder append(char c) {
        chars.append(c);
        return this;
    }

    public TextBuilder append(int value) {
        chars.append(value);
        return this;
    }

    public TextBuilder append(String s) {
        chars.append(s);
        return this;
    }

    @Override
    public String toString() {
        return chars.toString();
    }
}
