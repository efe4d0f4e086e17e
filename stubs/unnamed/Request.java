// Stand-in for a bundled library's request, renamed by the build and served nowhere: no members are called.
package unnamed;

public class Request {
}
