// Stand-in for the bundled AndroidSVG copy's text node base (package-private in AndroidSVG): its node name.
package unnamed;

public abstract class TextNode extends SvgObject {
}
