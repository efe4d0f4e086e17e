/*
 * Key holding one long; equality and hash depend on that value alone.
 */
package unnamed;

public final class IdKey2 extends Key {
    public long value;

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof IdKey2 && value == ((IdKey2) obj).value;
    }

    @Override
    public final int hashCode() {
        long j = this.value;
        // Example: (1L<<32)|5 hashes to 1 ^ 5 = 4.
        return (int) (j ^ (j >> 32));
    }
}
