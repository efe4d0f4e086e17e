/*
 * Callback for ad query-info generation that records each outcome into shared state and counts
 * down a shared pending counter. On success the query string goes into a HashMap under key; on
 * failure the error text is stored. In both cases the counter is decremented under its own lock,
 * and once it reaches zero or below the completion task runs. key and holder must be set before
 * either callback fires, since both are dereferenced without null checks.
 */
package unnamed;

import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

import java.util.HashMap;

public final class QueryInfoCallback extends QueryInfoGenerationCallback {
    /**
     * Both mode values lead to the same steps: mode 0 goes through the private helpers, and any
     * other value repeats the identical logic inline.
     */
    public final int mode;
    public String key;
    /**
     * holder.first is the PendingCounter; holder.second is another holder whose first is the
     * result HashMap and whose second receives the error text.
     */
    public MultiRoleHolder holder;

    private void finishWithQuery(QueryInfo queryInfo) {
        // Callbacks sharing one map should use distinct keys; a repeated key replaces the earlier
        // query.
        MultiRoleHolder multiRoleHolder = this.holder;
        ((HashMap) ((MultiRoleHolder) multiRoleHolder.second).first).put(this.key, queryInfo.getQuery());
        PendingCounter counter = (PendingCounter) multiRoleHolder.first;
        synchronized (counter) {
            // The check is <= 0, not == 0. With a count of 2, the first callback leaves 1 and the
            // second leaves 0 and runs the task; a third would leave -1 and run the task again.
            if (--counter.count <= 0) {
                CompletionTask task = (CompletionTask) counter.callback;
                // With no callback set, the count still drops but nothing runs.
                if (task != null) {
                    task.run();
                }
            }
        }
    }

    private void finishWithError(String str) {
        // Each failure overwrites the stored text, so only the last error message is kept.
        MultiRoleHolder multiRoleHolder = this.holder;
        ((MultiRoleHolder) multiRoleHolder.second).second = str;
        PendingCounter counter = (PendingCounter) multiRoleHolder.first;
        synchronized (counter) {
            if (--counter.count <= 0) {
                CompletionTask task = (CompletionTask) counter.callback;
                if (task != null) {
                    task.run();
                }
            }
        }
    }

    /**
     * key and holder stay null until they are assigned from outside.
     */
    public QueryInfoCallback(int switching_field) {
        this.mode = switching_field;
    }

    @Override // com.google.android.gms.ads.query.QueryInfoGenerationCallback
    public final void onSuccess(QueryInfo queryInfo) {
        switch (this.mode) {
            case 0:
                finishWithQuery(queryInfo);
                return;
            default: {
                MultiRoleHolder multiRoleHolder = this.holder;
                ((HashMap) ((MultiRoleHolder) multiRoleHolder.second).first).put(this.key, queryInfo.getQuery());
                PendingCounter counter = (PendingCounter) multiRoleHolder.first;
                synchronized (counter) {
                    if (--counter.count <= 0) {
                        CompletionTask task = (CompletionTask) counter.callback;
                        if (task != null) {
                            task.run();
                        }
                    }
                }
                return;
            }
        }
    }

    @Override // com.google.android.gms.ads.query.QueryInfoGenerationCallback
    public final void onFailure(String str) {
        switch (this.mode) {
            case 0:
                finishWithError(str);
                return;
            default: {
                MultiRoleHolder multiRoleHolder = this.holder;
                ((MultiRoleHolder) multiRoleHolder.second).second = str;
                PendingCounter counter = (PendingCounter) multiRoleHolder.first;
                synchronized (counter) {
                    if (--counter.count <= 0) {
                        CompletionTask task = (CompletionTask) counter.callback;
                        if (task != null) {
                            task.run();
                        }
                    }
                }
                return;
            }
        }
    }
}
