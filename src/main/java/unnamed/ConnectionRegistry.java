/*
 * Keeps notices as Bundles grouped by id in a SparseArray of lists. Every add and remove runs
 * while holding lock, so each change to a group is made whole under that lock.
 */
package unnamed;

import android.os.Bundle;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The notices of the app's info centre, in groups, and their listeners.
 */
public final class ConnectionRegistry {

    public int nextId;
    public Object lock;
    /** The notices (Bundle) of each group, by group id; 1 is the friend requests. */
    public SparseArray connections;
    public SparseArray callbacks;
    public CopyOnWriteArrayList listeners;

    public final void addChild(int groupId, Bundle child) {
        synchronized (lock) {
            // A group's list is created when its first notice arrives.
            ArrayList group = (ArrayList) connections.get(groupId);
            if (group == null) {
                group = new ArrayList();
                connections.put(groupId, group);
            }
            group.add(child);
        }
    }

    /** Removes the group's notices that hold each value of match, e.g. one contactJid. */
    public final void removeChild(int groupId, Bundle match) {
        synchronized (lock) {
            ArrayList group = (ArrayList) connections.get(groupId);
            if (group == null) {
                return;
            }
            // Removing through the iterator lets entries go during the scan without a
            // ConcurrentModificationException.
            Iterator it = group.iterator();
            while (it.hasNext()) {
                Bundle child = (Bundle) it.next();
                boolean same = true;
                // A notice matches when every key of match has the same value in it, compared with
                // StringUtils.areEqual; a key the notice lacks reads as null. An empty match
                // removes every notice in the group.
                for (String key : match.keySet()) {
                    same &= StringUtils.areEqual(match.get(key), child.get(key));
                }
                if (same) {
                    it.remove();
                }
            }
        }
    }

    public final void removeGroup(int groupId) {
        synchronized (lock) {
            // Drops the whole list; a later addChild for this id starts a new one.
            connections.remove(groupId);
        }
    }
}
