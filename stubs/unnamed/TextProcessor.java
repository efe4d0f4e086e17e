// Stand-in for AndroidSVG's text-run processor base (internal to the library, which the bundled ad SDK repackaged).
package unnamed;

public abstract class TextProcessor {
    // whether the text of this node is processed; all nodes are unless a processor says otherwise
    public boolean allowedInClip(SvgObject obj) {
        return true;
    }

    public abstract void drawSegment(String segment);
}
