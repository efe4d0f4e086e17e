// Stand-in for Firebase's library version component, renamed by the build (Firebase is not served here): a name and
// a version.
package unnamed;

public class LibraryVersion {
    public final String name;
    public final String version;

    public LibraryVersion(String name, String version) {
        this.name = name;
        this.version = version;
    }
}
