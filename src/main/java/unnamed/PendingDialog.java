/*
 * Holds one queued dialog request: the fragment class name and its arguments, the title and
 * message, a priority, and a lifetime counted from createdAt, which is set to the current time
 * when the object is created.
 */
package unnamed;

import android.os.Bundle;

/**
 * A dialog fragment waiting in AppService's queue for PendingDialogActivity. A higher priority is
 * shown first; it is dropped once its lifetime (ms, from createdAt) has run out.
 */
public final class PendingDialog {
    public String fragmentClass;
    public Bundle fragmentParams;
    public CharSequence title;
    public CharSequence message;
    public int priority;
    public long lifetime;
    public long createdAt = System.currentTimeMillis();

    @Override
    public String toString() {
        return "PendingDialog{" + fragmentClass + ", priority=" + priority + ", lifetime=" + lifetime + "}";
    }
}
