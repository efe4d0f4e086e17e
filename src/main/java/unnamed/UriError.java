/*
 * Names three failure kinds for URI handling: internal, invalid and unrecognized.
 */
package unnamed;

public enum UriError {
    INTERNAL,
    URI_INVALID,
    URI_UNRECOGNIZED
}
