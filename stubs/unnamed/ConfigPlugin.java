// Stand-in for the bundled Ktor copy's client plugin companion (R8 merged several, told apart by kind; Ktor is not on the class path): no members are called.
package unnamed;

public final class ConfigPlugin {
    public final int kind;

    public ConfigPlugin(int kind) {
        this.kind = kind;
    }
}
