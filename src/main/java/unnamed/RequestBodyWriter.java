/*
 * Request body that writes a fixed byte array to the output stream. Kind 0 writes through
 * LoggingInterceptor.a and any other kind through Request.a.
 */
package unnamed;

import com.smaato.sdk.core.network.Request;
import com.smaato.sdk.core.network.interceptors.LoggingInterceptor;

import java.io.IOException;
import java.io.OutputStream;

public final class RequestBodyWriter implements Request.Body {

    /**
     * The constructor stores the array reference as given, so later changes to that array reach
     * the written body.
     */
    public final byte[] bytes;
    public final int kind;

    @Override
    public final void writeTo(OutputStream outputStream) throws IOException {
        byte[] body = this.bytes;
        switch (kind) {
            case 0:
                LoggingInterceptor.a(body, outputStream);
                break;
            default:
                Request.a(body, outputStream);
        }
    }

    public RequestBodyWriter(byte[] bytes, int kind) {
        this.kind = kind;
        this.bytes = bytes;
    }
}
