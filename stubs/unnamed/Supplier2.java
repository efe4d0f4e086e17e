// Stand-in for a bundled library's value supplier interface, renamed by the build and served nowhere.
package unnamed;

public interface Supplier2 extends ValueProvider {
}
