// Stand-in for a bundled library's request tree node, renamed by the build and served nowhere: no members are called.
package unnamed;

public class RequestNode {
}
