// Stand-in for the pull-to-refresh widget's refresh listener, renamed by the build (no registry serves the widget).
package unnamed;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

public interface RefreshListener {
    void onRefresh(PullToRefreshBase<?> refreshView);
}
