/*
 * Logging helpers under the Volley tag. Verbose output appears only when that tag is loggable at
 * VERBOSE, while debug and error are always written. Each message is formatted in the US locale
 * and prefixed with the thread id and the calling class and method.
 */
package unnamed;

import android.util.Log;

import java.util.Locale;

public abstract class VolleyLog {

  public static final String TAG = VolleyLog.class.getName();

  /**
   * Evaluated once when the class loads, so later changes to the tag's log level do not affect
   * logVerbose.
   */
  public static final boolean DEBUG = Log.isLoggable("Volley", Log.VERBOSE);

  public static void logVerbose(String format, Object... args) {
    if (DEBUG) {
      String logMessage = buildLogMessage(format, args);
      Log.v("Volley", logMessage);
    }
  }

  public static void logDebug(String format, Object... args) {
    String logMessage = buildLogMessage(format, args);
    Log.d("Volley", logMessage);
  }

  public static void logError(String format, Object... args) {
    String logMessage = buildLogMessage(format, args);
    Log.e("Volley", logMessage);
  }

  public static String buildLogMessage(String format, Object... args) {
    final String msg = String.format(Locale.US, format, args);

    // Stays <unknown> when every frame from index 2 on belongs to VolleyLog.
    String caller = "<unknown>";
    // Walk up the stack looking for the first caller outside of VolleyLog.
    // It will be at least two frames up.
    StackTraceElement[] trace = new Throwable().fillInStackTrace().getStackTrace();
    for (int i = 2; i < trace.length; i++) {
      if (!trace[i].getClassName().equals(TAG)) {
        String callingClass = trace[i].getClassName();
        callingClass = callingClass.substring(callingClass.lastIndexOf('.') + 1);
        // Keeps only the simple name after the last dot, then after the last $, so a.b.Outer$Inner
        // becomes Inner.
        callingClass = callingClass.substring(callingClass.lastIndexOf('$') + 1);
        caller = new StringBuilder(callingClass).append(".").append(trace[i].getMethodName()).toString();
        break;
      }
    }

    // Example: thread 12, caller Foo.bar and message hi give "[12] Foo.bar: hi".
    return String.format(Locale.US, "[%d] %s: %s", Thread.currentThread().getId(), caller, msg);
  }
}
