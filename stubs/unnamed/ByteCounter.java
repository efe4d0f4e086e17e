// Stand-in for the Sentry crash SDK's byte-counting channel wrapper (not served by any registry): only the members this code calls.
package unnamed;

public class ByteCounter {
    public long count;
}
