// Stand-in for a bundled library's marker object, renamed by the build and served nowhere: no members are called.
package unnamed;

public final class Symbol2 {
}
