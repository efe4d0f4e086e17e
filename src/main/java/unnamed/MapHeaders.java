/*
 * Headers backed by a map given at construction; equality compares the map with that of any
 * Headers object, and hashing and text come from the same map.
 */
package unnamed;

import com.smaato.sdk.core.network.Headers;

import java.util.Map;

public final class MapHeaders extends Headers {
    public final Map headerMap;

    public MapHeaders(Map map) {
        if (map == null) {
            throw new NullPointerException("Null headers");
        }
        // Stored by reference, so later changes to the caller's map show through headers().
        this.headerMap = map;
    }

    @Override
    public final Map headers() {
        return this.headerMap;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Headers) {
            return this.headerMap.equals(((Headers) obj).headers());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // An empty map hashes to 0, giving 1000003.
        return this.headerMap.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return "Headers{headers=" + this.headerMap + "}";
    }
}
