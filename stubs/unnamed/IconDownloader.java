// Stand-in for the Moloco ad SDK's info icon downloader (renamed by the build; not served by any registry): only the members this code calls.
package unnamed;

public class IconDownloader {
    // A (String) -> URL function, and how long a download may take.
    public Object urlFactory;
    public long timeoutMillis;
}
