package unnamed;

/** One object type for several small settings and callbacks; kind says which one it is. */
public final class ActionDefinition {
    public final int kind;

    public ActionDefinition(int kind) {
        this.kind = kind;
    }
}
