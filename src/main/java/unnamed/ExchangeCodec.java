/*
 * Contract for one HTTP request/response exchange over a connection: writing request headers and
 * body, flushing and finishing the request, reading response headers and body, and canceling.
 * getConnection exposes the carrying connection.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.connection.RealConnection;
import okio.Sink;
import okio.Source;

public interface ExchangeCodec {
    Sink createRequestBody(Request request, long time) throws ProtocolException;

    long headersContentLength(Response response);

    void finishRequest();

    void cancel();

    void writeRequestHeaders(Request request) throws IOException;

    Source openResponseBody(Response response);

    void flushRequest();

    Response.Builder readResponseHeaders(boolean expectContinue) throws IOException;

    RealConnection getConnection();
}
