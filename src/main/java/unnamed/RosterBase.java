/*
 * Keeps roster entries keyed by normalized JID and moves roster and presence callbacks onto the
 * thread that created it. Each callback wraps its data in a runnable and passes it to
 * runOnUiThread. That runs it at once on the creating thread and otherwise posts it to a Handler
 * bound to that thread's looper. Subclasses implement the entry hooks.
 */
package unnamed;

import android.os.Handler;

import com.renlano.client.android.services.messaging.IPresence;
import com.renlano.client.android.services.messaging.IRosterEntry;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class RosterBase extends RosterListenerBase {
    /**
     * Creating the handler requires a Looper on the constructing thread, the same thread recorded
     * below.
     */
    public final Handler handler = new Handler();
    public final HashMap<String, IRosterEntry> rosterByJid = new HashMap<String, IRosterEntry>();
    public String domain;
    public final Thread thread = Thread.currentThread();

    public final boolean registerEntry(IRosterEntry entry) {
        String normalizedJid = SharedUtils.normalizeJid(entry.numberText);
        if (this.domain == null) {
            // The first entry containing '@' fixes the domain as the substring from '@' on, e.g.
            // "42@x" stores "@x"; later entries never change it.
            int domainStart = normalizedJid.indexOf('@');
            if (domainStart != -1) {
                String cachedDomain = normalizedJid.substring(domainStart);
                this.domain = cachedDomain;
            }
        }
        // True when the JID was already present and its entry got replaced.
        return this.rosterByJid.put(normalizedJid, entry) != null;
    }

    public final void runOnUiThread(Runnable runnable) {
        if (Thread.currentThread() == this.thread) {
            runnable.run();
        } else {
            this.handler.post(runnable);
        }
    }

    public final IRosterEntry findEntry(long numberLong) {
        String domain;
        HashMap<String, IRosterEntry> entryMap = this.rosterByJid;
        // Returns null until an entry with a domain is registered; the key is the number with the
        // stored domain appended.
        if (entryMap.isEmpty() || (domain = this.domain) == null) {
            return null;
        }
        return entryMap.get(numberLong + domain);
    }

    public abstract void onEntryAdded(IRosterEntry entry);

    public abstract void onEntryMoved(int index, IRosterEntry entry);

    public abstract void onEntryRemoved(IRosterEntry entry);

    public abstract void onEntryUpdated(IRosterEntry entry);

    @Override
    public final void onRosterEntryRemoved(String name) {
        this.runOnUiThread(new TaskRunnable3(3, this, false, name));
    }

    @Override
    public final void onRosterEntryChanged(IRosterEntry entry) {
        this.runOnUiThread(new EntryRunnable(this, entry, 1));
    }

    @Override
    public final void onPresenceChanged(IPresence entry, int presenceType) {
        this.runOnUiThread(new PresenceRunnable(this, entry, presenceType, 0));
    }

    @Override
    public final void onRosterEntryAdded(IRosterEntry entry) {
        this.runOnUiThread(new EntryRunnable(this, entry, 0));
    }

    @Override
    public final void onRosterReceived(ArrayList rosterEntryIds) {
        this.runOnUiThread(new TaskRunnable3(2, this, false, rosterEntryIds));
    }
}
