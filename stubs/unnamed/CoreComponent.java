// Stand-in for an ad SDK's dependency-container internals (not served by any registry): only the members this code calls.
package unnamed;

public class CoreComponent {
    public Object core;
}
