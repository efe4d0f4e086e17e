// Stand-in for an item a bundled library's filter tests, renamed by the build and served nowhere: no members are called.
package unnamed;

public interface FilterableItem {
}
