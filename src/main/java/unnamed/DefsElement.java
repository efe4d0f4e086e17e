/*
 * SVG element whose node name is always the string defs.
 */
package unnamed;

public final class DefsElement extends ReferenceElement implements StyledNode {
    @Override
    public final String getNodeName() {
        return "defs";
    }
}
