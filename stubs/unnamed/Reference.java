// Stand-in for the bundled AndroidSVG copy's element reference (package-private in AndroidSVG): no members are called.
package unnamed;

public class Reference {
}
