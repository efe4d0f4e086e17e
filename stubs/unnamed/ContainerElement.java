// Stand-in for the bundled AndroidSVG copy's group element base (package-private in AndroidSVG): its tag name.
package unnamed;

public abstract class ContainerElement {
    public abstract String getTagName();
}
