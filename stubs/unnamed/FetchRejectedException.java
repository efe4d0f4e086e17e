// Stand-in for Firebase Remote Config's throttled-fetch exception, renamed by the build (Firebase is not served here).
package unnamed;

public class FetchRejectedException extends Exception {
}
