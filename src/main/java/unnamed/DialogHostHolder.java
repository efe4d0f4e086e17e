/*
 * Wraps one AppService reference so it can be passed along as a single final value.
 */
package unnamed;

import com.renlano.client.android.app.AppService;

/** The service whose pending dialogs show a home ads banner (TaskRunnable3 kind 6). */
public final class DialogHostHolder {
    public final AppService host;

    public DialogHostHolder(AppService host) {
        this.host = host;
    }
}
