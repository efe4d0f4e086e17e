/*
 * Final decode error type; both constructors pass their arguments unchanged to
 * BaseDecodeException.
 */
package unnamed;

public final class DecodeException extends BaseDecodeException {
    public DecodeException(String str, Throwable throwable, int i) {
        super(str, throwable, i);
    }

    public DecodeException(String str) {
        super(str);
    }
}
