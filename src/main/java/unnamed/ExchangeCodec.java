package unnamed;

import java.io.IOException;
import java.net.ProtocolException;

/**
 * Only createRequestBody, writeRequestHeaders and readResponseHeaders declare checked exceptions.
 */
public interface ExchangeCodec {
    px3 createRequestBody(zh3 request, long time) throws ProtocolException;

    long headersContentLength(ej3 response);

    void finishRequest();

    void cancel();

    void writeRequestHeaders(zh3 request) throws IOException;

    mz3 openResponseBody(ej3 response);

    void flushRequest();

    bj3 readResponseHeaders(boolean expectContinue) throws IOException;

    bf3 getConnection();
}
