/*
 * Four logging levels; declaration order fixes their ordinals, NONE first and BODY last.
 */
package unnamed;

public enum LoggingLevel {
    NONE,
    BASIC,
    HEADERS,
    BODY;

    private LoggingLevel() {
    }
}
