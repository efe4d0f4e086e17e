/*
 * Instances compare and hash by the long id alone.
 */
package unnamed;

public final class IdKey extends AdRequest2 {
    public long id;

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof IdKey) && this.id == ((IdKey) obj).id;
    }

    @Override
    public final int hashCode() {
        // Gives the low 32 bits of id XORed with its high 32 bits, so ids that differ only in the
        // high word still hash apart.
        return (int) (this.id ^ (this.id >> 32));
    }
}
