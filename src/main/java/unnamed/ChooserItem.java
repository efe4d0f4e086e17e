/*
 * A plain mutable holder: fields stay 0 and null until set.
 */
package unnamed;

/**
 * One choice of a chooser list: its id (a view id), icon and title.
 */
public final class ChooserItem {
    public int id;
    public int iconResId;
    public String title;
}
