/*
 * Abstract SVG element base holding a reference that stays null until assigned.
 */
package unnamed;

public abstract class SvgReferenceNode extends SvgElement {
    public Reference reference = null;
}
