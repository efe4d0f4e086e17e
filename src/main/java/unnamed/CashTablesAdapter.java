package unnamed;

import android.widget.BaseAdapter;

/**
 * The rows of the cash tables list; each game's list screen supplies its own.
 */
public abstract class CashTablesAdapter extends BaseAdapter {
}
