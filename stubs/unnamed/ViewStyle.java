// Stand-in for a bundled library's view style, renamed by the build and served nowhere: no members are called.
package unnamed;

public class ViewStyle {
}
