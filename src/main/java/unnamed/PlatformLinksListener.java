/*
 * Handles the linked-platforms result: it marks every item of the screen's adapter as linked and
 * unselected, selects the items whose platform appears in the response, and redraws the list. A
 * null result shows the operation error message instead.
 */
package unnamed;

import com.renlano.client.android.fragments.AccountLinkingFragment;
import com.renlano.client.android.services.userprofile.IPlatformAccountLinkResponse;

/**
 * The platforms the account is linked with arrived (kind 0, the account linking screen): each
 * item can be used now, and the linked ones are shown chosen.
 */
public final class PlatformLinksListener implements ResultCallback {
    public final AccountLinkingFragment fragment;
    public final int kind;

    public PlatformLinksListener(AccountLinkingFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onResult(Object result) {
        LinkingAdapter adapter = fragment.linkingAdapter;
        // Without an adapter there is nothing to update, so any result, even a failure, is
        // dropped.
        if (adapter == null) {
            return;
        }
        if (result == null) {
            fragment.showMessage(fragment.getString(com.renlano.client.android.app.base.R.string.operation_error));
            return;
        }
        // The result must be an IPlatformAccountLinkResponse whose message is a
        // PlatformLinksResponse; otherwise the casts throw ClassCastException.
        PlatformLinksResponse links = (PlatformLinksResponse) ((IPlatformAccountLinkResponse) result).message;
        for (LinkItem item : adapter.items) {
            item.linked = true;
            item.selected = false;
        }
        for (PlatformLinkEntry link : links.platformLinks) {
            // Platforms the adapter has no item for, where the index is below 0, are skipped.
            int i = adapter.indexOfPlatform(link.platform);
            if (i >= 0) {
                adapter.items[i].selected = true;
            }
        }
        adapter.notifyDataSetChanged();
    }
}
