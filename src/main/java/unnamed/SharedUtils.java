/*
 * Offers static helpers that split an address of the form local@domain/resource into its parts and
 * derive a lowercase bare key from it, plus a coroutine helper that waits for a flow's first
 * value. The split helpers build on beforeSlash, and null in gives null out except from
 * afterSlashLower. hasMatchingSuffix compares against the static packageName, which stays null,
 * making every check false, until it is assigned.
 */
package unnamed;

import java.util.Locale;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Jabber-style address helpers of the messaging service. An address is "local@domain/resource":
 * the local part is the user id (or a room name), the resource a connection or a room member.
 */
public class SharedUtils {
    /** the domain of multi-user rooms, known once the messaging service is authorized */
    public static String packageName;

    /** the capacity of a pool built on this class (SixteenPool: 16) */
    public final int capacity;

    public SharedUtils(int capacity) {
        this.capacity = capacity;
    }

    /**
     * The flow's first value. A suspend call: it returns COROUTINE_SUSPENDED when it has to wait,
     * and its continuation (SuspendContinuation2) comes back here with the value.
     */
    public static Object collectFirst(Flow<?> flow, Continuation<?> continuation) {
        SuspendContinuation2 frame;
        // The high bit of label marks a continuation created here that is now resuming; clearing
        // it leaves the state number, otherwise a fresh frame wraps the caller's continuation.
        if (continuation instanceof SuspendContinuation2 && (((SuspendContinuation2) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (SuspendContinuation2) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendContinuation2(continuation);
        }
        // State 0 is the first entry: it moves to state 1 before calling first, so the resumed
        // call takes the result branch below.
        if (frame.label == 0) {
            frame.label = 1;
            // Returns either the value or COROUTINE_SUSPENDED, which the caller passes upward.
            return FlowKt.first(flow, frame);
        }
        // Rethrows a failure the flow resumed with, such as the one first raises when the flow
        // completes without any value.
        ResultKt.throwOnFailure(frame.result);
        return frame.result;
    }

    /** The address without its resource: "42@d/x" gives "42@d". */
    public static String beforeSlash(String jid) {
        if (jid == null) {
            return null;
        }
        // Only the first '/' splits, so "a@d/x/y" gives "a@d".
        int slash = jid.indexOf('/');
        return slash < 0 ? jid : jid.substring(0, slash);
    }

    /** The resource, "" when there is none: "42@d/x" gives "x". */
    public static String afterSlashLower(String jid) {
        int slash = jid == null ? -1 : jid.indexOf('/');
        // Without a slash, or for null, the result is ""; case is kept, so "a@d/X" gives "X".
        return slash < 0 ? "" : jid.substring(slash + 1);
    }

    /** The local part, the whole address when it has no '@': "42@d/x" gives "42". */
    public static String localPart(String jid) {
        if (jid == null) {
            return null;
        }
        // The '@' is looked for before any slash is removed, so an '@' inside the resource, as in
        // "room/a@b", splits there and gives "room/a".
        int at = jid.indexOf('@');
        return at < 0 ? beforeSlash(jid) : jid.substring(0, at);
    }

    /**
     * The key the roster keeps an address under: without resource and lowercased, since the
     * local part and the domain ignore case. "42@Host/x" gives "42@host".
     */
    public static String lowerHost(String jid) {
        String bare = beforeSlash(jid);
        // Locale.ROOT keeps the lowering independent of the device's language.
        return bare == null ? null : bare.toLowerCase(Locale.ROOT);
    }

    /** Same key as lowerHost. */
    public static String normalizeJid(String jid) {
        return lowerHost(jid);
    }

    /** Whether the address is a multi-user room's: its domain is packageName. */
    public static boolean hasMatchingSuffix(String jid) {
        String bare = lowerHost(jid);
        return bare != null && packageName != null && bare.endsWith("@" + packageName.toLowerCase(Locale.ROOT));
    }
}
