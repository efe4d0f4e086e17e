// Stand-in for the bundled AndroidSVG copy's shape element base (package-private in AndroidSVG): its tag name.
package unnamed;

public abstract class Series {
    public abstract String getTagName();
}
