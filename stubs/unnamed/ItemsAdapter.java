// Stand-in for an SDK list adapter renamed by the build (no registry serves it): CallbackRunnable posts its notifyDataSetChanged.
package unnamed;

public abstract class ItemsAdapter extends android.widget.BaseAdapter {
}
