/*
 * Mutable holder for a start and end position and a label.
 */
package unnamed;

public final class LoadInfo {

    public int start;
    public int end;

    public String label;
}
