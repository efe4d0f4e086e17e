// Stand-in for an obfuscated internal of the Appodeal consent SDK (not served by any registry): only the members this code calls.
package unnamed;

public class aw {
    public aw(Object owner, Object continuation, int kind) {
    }
}
