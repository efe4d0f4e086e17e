// Stand-in for the default object a bundled library's supplier hands out, renamed by the build and served nowhere: no members are called.
package unnamed;

public class DefaultInstance {
}
