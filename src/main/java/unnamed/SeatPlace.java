/*
 * Holds the data for one seat place as read from a table layout. It has no behaviour of its own:
 * the fields are public and set directly by whatever parses the layout.
 */
package unnamed;

import androidx.collection.SparseArrayCompat;

/**
 * One seat place read from the table layout XML: its grid cell and the cells of the seat's views,
 * keyed by view id.
 */
public final class SeatPlace {
    /** Grid column and row of the place; added to the cells of views outside the seat container. */
    public int column;
    public int row;
    /** The key of the place in the table's seat layouts: a table position, or -1 for the user's own seat. */
    public int placeId;
    /** view id to LoadInfo (start is the column, end the row). */
    public SparseArrayCompat views;
}
