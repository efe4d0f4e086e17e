// Stand-in for Appodeal's explorestack ad view error (not served by any registry): a code, a message and a detail code.
package unnamed;

public final class AdViewError {
    public final int code;
    public final String message;
    public final int detail;

    public AdViewError(int code, String message, int detail) {
        this.code = code;
        this.message = message;
        this.detail = detail;
    }
}
