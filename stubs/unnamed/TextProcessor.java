// Stand-in for AndroidSVG's text-run processor base (internal to the library, which the bundled ad SDK repackaged).
package unnamed;

public abstract class TextProcessor {
    public abstract void drawSegment(String segment);
}
