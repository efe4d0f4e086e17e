/*
 * Holds a fixed-size list of two header names, Transfer-Encoding and Upgrade.
 */
package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;

public abstract class HttpHopByHopHeaders {
    public static final List<String> hopByHopHeaders = ArraysKt.asList(new String[]{"Transfer-Encoding", "Upgrade"});
}
