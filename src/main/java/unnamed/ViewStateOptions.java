package unnamed;

/** Options of a view operation; kind says which (26 layout, 27 state for ViewUtils). */
public final class ViewStateOptions {
    public final int kind;

    public ViewStateOptions(int kind) {
        this.kind = kind;
    }
}
