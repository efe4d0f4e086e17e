// Stand-in for an Appodeal ad SDK internal interface, renamed by the build (not served by any registry): AppServices extends it; no member is called.
package unnamed;

public interface RecognizerServices {
}
