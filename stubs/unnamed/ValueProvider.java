// Stand-in for a bundled SDK's value provider (a dependency-injection Provider) (not served by any registry): only the members this code calls.
package unnamed;

public interface ValueProvider {
    Object get();
}
