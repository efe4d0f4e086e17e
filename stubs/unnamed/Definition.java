// Stand-in for a bundled library's definition entry, renamed by the build and served nowhere: no members are called.
package unnamed;

public class Definition {
}
