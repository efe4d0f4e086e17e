package unnamed;

import android.content.Context;

/**
 * A BaseListAdapter whose subclass fills each row (ItemBinder) and may build rows of several
 * types itself (newView); without a layout of its own, every row comes from newView.
 */
public abstract class EmptyViewAdapter extends BaseListAdapter implements ItemBinder {

    public EmptyViewAdapter(Context context) {
        this(context, 0);
    }

    public EmptyViewAdapter(Context context, int resource) {
        super(context, resource);
    }
}
