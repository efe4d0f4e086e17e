// Stand-in for the base class of a bundled library's drawable keys, renamed by the build and served nowhere: no members are called.
package unnamed;

public abstract class DrawableSource {
}
