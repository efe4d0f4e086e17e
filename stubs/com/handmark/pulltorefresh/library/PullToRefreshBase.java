// Stand-in for the pull-to-refresh widget (not served by any registry): only the members this code calls.
package com.handmark.pulltorefresh.library;

public class PullToRefreshBase {

    public Object requestLayout() {
        return null;
    }
}
