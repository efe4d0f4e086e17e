// Stand-in for a bundled SDK's per-class handler, renamed by the build and served nowhere: no members are called.
package unnamed;

public interface TypeHandler {
}
