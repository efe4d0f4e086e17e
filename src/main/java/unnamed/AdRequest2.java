/*
 * Collects the callers waiting on one request; equal requests share the queued instance's list, so
 * one result reaches them all.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A request that a queued loader (AdRequestState) serves: the subclass's fields are its key (they
 * define equals and hashCode), and listeners are the callers waiting for its result. Listeners
 * are added under the loader's lock.
 */
public abstract class AdRequest2 {
    public final ArrayList listeners = new ArrayList();
}
