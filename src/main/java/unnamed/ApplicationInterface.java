/*
 * Holds one default method that returns 0; implementations may override it.
 */
package unnamed;

/** What an application variant may override. */
public interface ApplicationInterface {
    /** The theme (a style id) of the variant; 0 keeps the manifest's. */
    default int getOrientationFlag() {
        return 0;
    }
}
