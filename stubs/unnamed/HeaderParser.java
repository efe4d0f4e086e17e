// Stand-in for the bundled Volley copy's header parser (Volley's HttpHeaderParser, renamed by the build; Volley is not on Maven Central): charset and cache headers.
package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public final class HeaderParser {
    /** The charset named by Content-Type, or defaultCharset. */
    public static String parseCharset(String defaultCharset, Map headers) {
        String contentType = headers == null ? null : (String) headers.get("Content-Type");
        if (contentType != null) {
            for (String param : contentType.split(";")) {
                String[] pair = param.trim().split("=", 2);
                // The parameter name matches in any case here and the value is trimmed, whereas
                // Volley's parser compares the name "charset" exactly and returns the value as it
                // stands.
                if (pair.length == 2 && pair[0].equalsIgnoreCase("charset")) {
                    return pair[1].trim();
                }
            }
        }
        return defaultCharset;
    }

    /**
     * The cache entry the response's headers allow: Cache-Control's max-age (plus
     * stale-while-revalidate unless revalidation is required) or else Expires against Date; null
     * when no-cache or no-store forbid caching.
     */
    @SuppressWarnings("unchecked")
    public static CacheEntry parseCacheHeaders(HttpResponse2 response) {
        long now = System.currentTimeMillis();
        Map headers = response.headers;
        long serverDate = parseDate((String) headers.get("Date"));
        long lastModified = parseDate((String) headers.get("Last-Modified"));
        long expires = parseDate((String) headers.get("Expires"));
        String cacheControl = (String) headers.get("Cache-Control");
        long softTtl = 0;
        long ttl = 0;
        if (cacheControl != null) {
            long maxAge = 0;
            long staleWhileRevalidate = 0;
            boolean mustRevalidate = false;
            for (String token : cacheControl.split(",")) {
                token = token.trim().toLowerCase(Locale.ROOT);
                if (token.equals("no-cache") || token.equals("no-store")) {
                    return null;
                } else if (token.startsWith("max-age=")) {
                    maxAge = parseSeconds(token.substring(8));
                } else if (token.startsWith("stale-while-revalidate=")) {
                    staleWhileRevalidate = parseSeconds(token.substring(23));
                } else if (token.equals("must-revalidate") || token.equals("proxy-revalidate")) {
                    mustRevalidate = true;
                }
            }
            softTtl = now + maxAge * 1000;
            ttl = mustRevalidate ? softTtl : softTtl + staleWhileRevalidate * 1000;
        } else if (serverDate > 0 && expires >= serverDate) {
            softTtl = now + (expires - serverDate);
            ttl = softTtl;
        }
        return new CacheEntry(null, (String) headers.get("ETag"), serverDate, lastModified, ttl, softTtl,
                (List<HttpHeader>) response.headerList);
    }

    private static long parseSeconds(String value) {
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** An RFC 1123 date in milliseconds, or 0 when absent or unreadable. */
    private static long parseDate(String value) {
        if (value == null) {
            return 0;
        }
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        try {
            return format.parse(value).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}
