// Stand-in for the bundled AndroidSVG copy's text-child interface (package-private in AndroidSVG): the text root it belongs to.
package unnamed;

public interface TextContainer {
    TextRootNode getTextRoot();
}
