// Stand-in for Firebase's platform-info component factory, renamed by the build (Firebase is not served here): which
// value it reads.
package unnamed;

public class PlatformInfoExtractor {
    public int kind;
}
