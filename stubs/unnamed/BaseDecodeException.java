// Stand-in for a bundled library's decoding failure, renamed by the build and served nowhere: the message, cause and error code.
package unnamed;

public class BaseDecodeException extends Exception {
    public final int code;

    public BaseDecodeException(String message, Throwable cause, int code) {
        super(message, cause);
        this.code = code;
    }

    public BaseDecodeException(String message) {
        super(message);
        this.code = 0;
    }
}
