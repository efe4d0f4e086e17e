// Stand-in for the Amazon Publisher Services ad SDK (not served by any registry): only the members this code calls.
package com.amazon.aps.shared.util;

public class ApsAsyncUtil {

    public static interface ApsReturnRunnable {

        Object run();
    }

    public static class ApsExecutionListener {
    }

    public static Object e(Object value) {
        return null;
    }

    public static void a(ApsAsyncUtil.ApsExecutionListener apsExecutionListener, ApsResult apsResult, Object value) {
    }
}
