// Stand-in for the bundled AndroidSVG copy's text root (package-private in AndroidSVG): no members are called.
package unnamed;

public class TextRootNode {
}
