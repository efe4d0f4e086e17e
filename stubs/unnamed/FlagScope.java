// Stand-in for a bundled library's flag scope, renamed by the build and served nowhere: no members are called.
package unnamed;

public class FlagScope {
}
