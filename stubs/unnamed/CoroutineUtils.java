// Stand-in for an ad SDK's download starter (renamed by the build, served nowhere): a plain stand-in, no download is made here.
package unnamed;

public final class CoroutineUtils {
    public static Object startDownload(Object scheduler, Object listener, boolean force, int defaults) {
        return null;
    }
}
