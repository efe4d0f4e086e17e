/*
 * Mutable field holder with no behaviour; both lists stay null until assigned.
 */
package unnamed;

import java.util.ArrayList;

public final class WheelLayoutParams {
    public int style;
    public float weight;
    public boolean enabled;
    public boolean flagged;
    public int count;
    public ArrayList values;
    public ArrayList tags;
}
