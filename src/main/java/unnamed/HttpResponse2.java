/*
 * Holds an HTTP response's status, body, headers and length, keeping the headers both as a
 * case-insensitive name map and as a read-only list. Each shorter constructor derives the missing
 * header form from the one it is given, and the full constructor stores everything.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class HttpResponse2 {

    public final int statusCode;
    public final byte[] body;
    public final Map headers;
    public final List headerList;
    public final boolean streamed;
    public final long contentLength;


    /**
     * Derives the map from the list.
     */
    public HttpResponse2(int statusCode, byte[] body, boolean streamed, long lengthAsNum, List headerList) {
        this(statusCode, body, toHeaderMap(headerList), headerList, streamed, lengthAsNum);
    }

    public HttpResponse2(int statusCode, byte[] body, Map headers, List headerList, boolean streamed, long lengthAsNum) {
        this.statusCode = statusCode;
        this.body = body;
        this.headers = headers;
        // The list is wrapped read-only, while the map is stored as given.
        this.headerList = headerList != null ? Collections.unmodifiableList(headerList) : null;
        this.streamed = streamed;
        this.contentLength = lengthAsNum;
    }

    public HttpResponse2(byte[] body, Map headers) {
        // Defaults to status 200, not streamed, and length 0.
        this(200, body, headers, toHeaderList(headers), false, 0);
    }


    private static Map toHeaderMap(List headerList) {
        if (headerList == null)
            return null;

        if (headerList.isEmpty())
            return Collections.emptyMap();

        // Names compare ignoring case, so given Content-Type then content-type, the later value
        // wins under a single key.
        Map result = new TreeMap(String.CASE_INSENSITIVE_ORDER);
        for (HttpHeader entry : (List<HttpHeader>)headerList)
            result.put(entry.name, entry.value);

        return result;
    }

    private static List toHeaderList(Map headerMap) {
        if (headerMap == null)
            return null;

        if (headerMap.isEmpty())
            return Collections.emptyList();

        // Entry order follows the map's own iteration order.
        List result = new ArrayList(headerMap.size());
        for (Object headerEntry : headerMap.entrySet())
            result.add(new HttpHeader((String)((Map.Entry)headerEntry).getKey(), (String)((Map.Entry)headerEntry).getValue()));

        return result;
    }
}
