/*
 * Three possible outcomes of a show attempt: failed, ready to show, or succeeded.
 */
package unnamed;

public enum ShowResult {
    FAILURE,
    READY_TO_SHOW,
    SUCCESS
}
