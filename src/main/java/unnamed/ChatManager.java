/*
 * Multi-purpose helper whose kind decides which members apply. Kind 22 wraps a table list response
 * in ITableInfo objects for a TableEventsListener and adds that listener to the owner's listeners.
 * Kind 3 reports a rewarded-video result, and kind 25 runs CountDownTimers by id, telling
 * GammonGameListeners of each start, tick and end. Kind 11 inserts a smile into an EditText and
 * may send it, while the resource maps back lookups by group and name. Methods of one kind cast
 * owner and target to that kind's types without checks.
 */
package unnamed;

import android.os.CountDownTimer;
import android.os.RemoteException;
import android.util.Log;
import android.widget.EditText;

import androidx.collection.SparseArrayCompat;

import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.gameservice.ITableInfo;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * By kind: the resource registry the application builds at start (23): resource ids by group and
 * name, e.g. ("snd", "push_message") or ("smiles", "wink"); the subscription of a table-list
 * listener (22): owner the game service's TableListListeners, target the TableEventsListener;
 * a table's countdowns (25): timers by id (4 is the quorum), heard by GammonGameListeners; the
 * chat's smile helper (11): owner the message editor, target the send action.
 */
public final class ChatManager implements ResponseProcessor, ResultCallback {
    public final int kind;
    /**
     * Its type depends on kind: the TableListListeners, the AdManager, or the EditText that the
     * kind's methods cast it to.
     */
    public Object owner;
    public Object target;
    /** "group/name" to resource id. */
    public HashMap resourceIds;
    /** group to its values: the names added to it in order, or a value put there directly. */
    public HashMap enumValues;
    /** Kind 25: the running CountDownTimers by timer id. */
    public SparseArrayCompat timers;
    /** Kind 25: the GammonGameListeners told of each timer's start, ticks and end. */
    public ArrayList listeners;

    /** A table's countdowns (kind 25). */
    public ChatManager() {
        // Delegates to the kind constructor, then creates the timer map and listener list that
        // startTimer and stopTimer need; the other constructors leave both null.
        this(25);
        timers = new SparseArrayCompat();
        listeners = new ArrayList();
    }
    /** Kind 11: a picked smile is sent at once, else it only goes into the editor. */
    public boolean sendAtOnce;

    public ChatManager(int kind) {
        this.kind = kind;
    }

    public ChatManager(int kind, Object owner, Object target) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    public ChatManager(int kind, Object owner, boolean sendAtOnce, Object target) {
        this(kind, owner, target);
        this.sendAtOnce = sendAtOnce;
    }

    /**
     * Kind 22: a table list the server sent for a subscription goes to the listener, which then
     * hears the list's changes; TRUE when subscribed.
     */
    @Override
    public final Object process(MessageMicro response) {
        TablesListResponse tablesList = (TablesListResponse) response;
        // A missing response, a missing status or any code other than OK counts as not subscribed.
        if (tablesList == null || tablesList.status == null || tablesList.status.code != ResultCode.OK) {
            return Boolean.FALSE;
        }
        TableEventsListener listener = (TableEventsListener) target;
        if (listener == null) {
            // subscribed with no listener of its own: the server's list changes go to the others
            return Boolean.TRUE;
        }
        // Each TableData is wrapped in a new ITableInfo before delivery.
        ArrayList tables = new ArrayList();
        for (TableData table : tablesList.tables) {
            tables.add(new ITableInfo(table));
        }
        try {
            listener.onTablesList(tables);
        } catch (RemoteException e) {
            Log.w("lj1", "Error delivering the tables list", e);
            return Boolean.FALSE;
        }
        ((TableListListeners) owner).listeners.add(listener);
        return Boolean.TRUE;
    }

    /**
     * Kind 3: the wait for a rewarded video of the AdManager (owner) ended; the RewardCallback
     * (target) hears whether it was shown (TRUE).
     */
    @Override
    public final void onResult(Object result) {
        // Any result other than Boolean.TRUE, null included, counts as not shown.
        if (target != null) {
            ((RewardCallback) target).onRewardFinished(Boolean.TRUE.equals(result));
        }
    }

    /**
     * resourceIds and enumValues must be set before the first call, since no constructor creates
     * them. A repeated name is listed twice in its group, while the id map keeps the last id.
     */
    public final void addResource(int resourceId, String group, String name) {
        // Example: group "snd" and name "push_message" are stored under the key
        // "snd/push_message".
        resourceIds.put(group + "/" + name, resourceId);
        ArrayList names = (ArrayList) enumValues.get(group);
        if (names == null) {
            names = new ArrayList();
            enumValues.put(group, names);
        }
        names.add(name);
    }

    /** 0, the id no resource has, when the name is not registered in the group. */
    public final int getResourceId(String group, String name) {
        // Example: after addResource(5, "snd", "push_message"), this lookup of "snd" and
        // "push_message" gives 5.
        Integer id = (Integer) resourceIds.get(group + "/" + name);
        return id == null ? 0 : id;
    }

    /**
     * Kind 25: starts timer id as if elapsed ms of its duration had already run, ticking every
     * interval ms. A timer of that id still running is replaced without an end event.
     */
    public final void startTimer(final int id, int elapsed, final int duration, int interval) {
        CountDownTimer old = (CountDownTimer) timers.get(id);
        // Cancelling stops the old timer's callbacks, so its onFinish can no longer remove the new
        // timer from timers.
        if (old != null) {
            old.cancel();
        }
        // Example: duration 30000 and elapsed 12000 give left 18000, so listeners hear a start
        // with 18000 left of 30000.
        long left = duration - elapsed;
        CountDownTimer timer = new CountDownTimer(left, interval) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Listeners are iterated over a copy, so a listener may add or remove listeners
                // from its callback without a ConcurrentModificationException.
                for (Object listener : new ArrayList(listeners)) {
                    ((GammonGameListener) listener).onTimerTick(id, millisUntilFinished, duration);
                }
            }

            @Override
            public void onFinish() {
                // The timer is removed before listeners hear the end, so a listener may start the
                // same id again and keep the new timer.
                timers.remove(id);
                for (Object listener : new ArrayList(listeners)) {
                    ((GammonGameListener) listener).onTimerFinished(id);
                }
            }
        };
        timers.put(id, timer);
        for (Object listener : new ArrayList(listeners)) {
            ((GammonGameListener) listener).onTimerStarted(id, left, duration);
        }
        // Listeners hear of the start before the countdown begins.
        timer.start();
    }

    /** Kind 25: stops timer id; its listeners hear the end only when it was running. */
    public final void stopTimer(int id) {
        CountDownTimer timer = (CountDownTimer) timers.get(id);
        if (timer == null) {
            return;
        }
        // Cancelling first means no tick or finish from this timer follows the end reported below.
        timer.cancel();
        timers.remove(id);
        for (Object listener : new ArrayList(listeners)) {
            ((GammonGameListener) listener).onTimerFinished(id);
        }
    }

    /** Kind 11: the smile goes into the message at the cursor; with sendAtOnce the message goes too. */
    public final void onSmileSelected(String smile) {
        EditText editor = (EditText) owner;
        // A negative selection, as when there is no cursor, counts as position 0, so the smile
        // goes at the start.
        int start = Math.max(editor.getSelectionStart(), 0);
        int end = Math.max(editor.getSelectionEnd(), 0);
        // min and max put the range in order, since the selection's start may lie after its end.
        // Example: selection 7 to 3 replaces characters 3 to 7, and a collapsed cursor inserts
        // without removing text.
        editor.getText().replace(Math.min(start, end), Math.max(start, end), smile);
        if (sendAtOnce) {
            ((Runnable) target).run();
        }
    }
}
