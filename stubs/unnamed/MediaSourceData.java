// Stand-in for the BidMachine SDK's media3 copy's playback info (renamed by the build; not served by any registry): only the members this code calls.
package unnamed;

public class MediaSourceData {
}
