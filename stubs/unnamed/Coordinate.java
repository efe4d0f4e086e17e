// Stand-in for the bundled AndroidSVG copy's length value (SVG.Length, package-private in AndroidSVG): no members are called.
package unnamed;

public class Coordinate {
}
