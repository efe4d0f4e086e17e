/*
 * Takes a stack trace array and returns the filtered array.
 */
package unnamed;

public interface StackTraceFilter {

  StackTraceElement[] filter(StackTraceElement[] stackTraceElements);
}
