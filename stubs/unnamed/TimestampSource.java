// Stand-in for a bundled library's timestamped track, renamed by the build and served nowhere: only its timestamp is read.
package unnamed;

public class TimestampSource {
    public long timestamp;
}
