// Stand-in for a bundled library's store key, renamed by the build and served nowhere: no members are called.
package unnamed;

public class StoreKey {
}
