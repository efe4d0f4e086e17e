/*
 * Holds the metadata of one cached HTTP response and moves it between memory, a binary stream and
 * a CachedResponse. writeTo and readFrom use the same field order: a magic int, key, etag, four
 * longs, a header count and name/value pairs, so the two must change together. toResponse joins
 * the stored metadata with body bytes, and the second constructor builds an entry from a
 * CachedResponse. A null etag and an empty one end up the same, since each becomes the other on
 * the round trip.
 */
package unnamed;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class CacheEntry {
    /**
     * No code shown here sets size, so it starts at 0.
     */
    public long size;
    public final List<HttpHeader> responseHeaders;
    public final long softTtl;
    public final long serverDate;
    public final long lastModified;
    public final String key;
    public final String etag;
    public final long ttl;

    public CacheEntry(String key, String etag, long serverDate, long lastModified, long ttl,
            long softTtl, List<HttpHeader> responseHeaders) {
        this.key = key;
        // An empty etag becomes null, matching writeTo, which writes a null etag as an empty
        // string.
        this.etag = "".equals(etag) ? null : etag;
        this.serverDate = serverDate;
        this.lastModified = lastModified;
        this.ttl = ttl;
        this.softTtl = softTtl;
        this.responseHeaders = responseHeaders;
    }

    /**
     * Builds one header per map entry, in the map's iteration order. Used only when a response has
     * no full header list.
     */
    private static List<HttpHeader> headerList(Map<String, String> map) {
        ArrayList arrayList = new ArrayList(map.size());
        for (Map.Entry<String, String> entry : map.entrySet()) {
            arrayList.add(new HttpHeader(entry.getKey(), entry.getValue()));
        }
        return arrayList;
    }

    public static CacheEntry readFrom(CacheInputStream in) throws IOException {
        // The magic int must match the one writeTo writes first. Any other value means the stream
        // does not hold an entry in this format, and an IOException is thrown.
        if (CacheStreams.readInt(in) != 538247942) {
            throw new IOException();
        }
        String k = CacheStreams.readString(in);
        String k2 = CacheStreams.readString(in);
        // Reads serverDate, lastModified, ttl and softTtl in the order writeTo wrote them.
        long j = CacheStreams.readLong(in);
        long j2 = CacheStreams.readLong(in);
        long j3 = CacheStreams.readLong(in);
        long j4 = CacheStreams.readLong(in);
        int i = CacheStreams.readInt(in);
        // A negative header count means corrupt data. A count of zero gives the immutable empty
        // list, and the loop below does not run.
        if (i < 0) {
            throw new IOException("readHeaderList size=" + i);
        }
        List<HttpHeader> emptyList = i == 0
            ? Collections.emptyList()
            : new ArrayList<>();
        for (int i2 = 0; i2 < i; i2++) {
            // Java evaluates arguments left to right, so the name is read before the value, as
            // writeTo wrote them. Interning lets repeated header strings share one instance.
            emptyList.add(new HttpHeader(CacheStreams.readString(in).intern(), CacheStreams.readString(in).intern()));
        }
        return new CacheEntry(k, k2, j, j2, j3, j4, emptyList);
    }

    public final CachedResponse toResponse(byte[] bArr) {
        CachedResponse response = new CachedResponse();
        response.data = bArr;
        response.etag = this.etag;
        response.serverDate = this.serverDate;
        response.lastModified = this.lastModified;
        response.ttl = this.ttl;
        response.softTtl = this.softTtl;
        // The case-insensitive map makes lookups ignore case. For duplicate names the later header
        // wins, while allResponseHeaders keeps every header in order.
        TreeMap treeMap = new TreeMap(String.CASE_INSENSITIVE_ORDER);
        List<HttpHeader> list = this.responseHeaders;
        for (HttpHeader httpHeader : list) {
            treeMap.put(httpHeader.name, httpHeader.value);
        }
        response.responseHeaders = treeMap;
        response.allResponseHeaders = Collections.unmodifiableList(list);
        return response;
    }

    /**
     * Returns false instead of throwing when a write fails, after logging the exception.
     */
    public final boolean writeTo(BufferedOutputStream bufferedOutputStream) {
        try {
            CacheStreams.writeInt(bufferedOutputStream, 538247942);
            CacheStreams.writeString(bufferedOutputStream, this.key);
            String str = this.etag;
            if (str == null) {
                str = "";
            }
            CacheStreams.writeString(bufferedOutputStream, str);
            CacheStreams.writeLong(bufferedOutputStream, this.serverDate);
            CacheStreams.writeLong(bufferedOutputStream, this.lastModified);
            CacheStreams.writeLong(bufferedOutputStream, this.ttl);
            CacheStreams.writeLong(bufferedOutputStream, this.softTtl);
            List<HttpHeader> list = this.responseHeaders;
            // A null header list is written as count 0, which readFrom reads back as an empty
            // list.
            if (list != null) {
                CacheStreams.writeInt(bufferedOutputStream, list.size());
                for (HttpHeader httpHeader : list) {
                    CacheStreams.writeString(bufferedOutputStream, httpHeader.name);
                    CacheStreams.writeString(bufferedOutputStream, httpHeader.value);
                }
            } else {
                CacheStreams.writeInt(bufferedOutputStream, 0);
            }
            // Flushing pushes the buffered bytes to the underlying stream before true is returned.
            bufferedOutputStream.flush();
            return true;
        } catch (IOException e) {
            VolleyLog.logDebug("%s", e.toString());
            return false;
        }
    }

    public CacheEntry(String str, CachedResponse response) {
        // Prefers the response's full header list. Otherwise it rebuilds a list from the header
        // map, which holds one value per name.
        this(str, response.etag, response.serverDate, response.lastModified, response.ttl, response.softTtl, response.allResponseHeaders != null ? response.allResponseHeaders : headerList(response.responseHeaders));
    }
}
