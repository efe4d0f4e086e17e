// Stand-in for a bundled library's segment, renamed by the build and served nowhere: no members are called.
package unnamed;

public class Segment3 {
}
