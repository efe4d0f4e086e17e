// Stand-in for an item a bundled library's filter tests, renamed by the build and served nowhere: the tag a filter tests.
package unnamed;

public interface FilterableItem {
    Object getTag();
}
