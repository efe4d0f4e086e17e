/*
 * Mutable holder for two Segment3 references, first and second, both null until assigned.
 */
package unnamed;

public final class SegmentPair {
    public Segment3 first;
    public Segment3 second;
}
