/*
 * Value type for a name, code and long argument, with field-by-field equality, a hash mixing all
 * three with the multiplier 1000003, and a text form.
 */
package unnamed;

public final class Signal extends AbstractSignal {
    public final long arg;
    public final String code;
    public final String name;

    public Signal(String name, String code, long arg) {
        this.name = name;
        this.code = code;
        this.arg = arg;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof AbstractSignal) {
            Signal other = (Signal) obj;
            // Name and code must be non-null, since equality and hashing call their methods.
            return this.name.equals(other.name) && this.code.equals(other.code) && this.arg == other.arg;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long j = this.arg;
        // The long is folded as its high XOR low 32 bits before the final XOR.
        return ((((this.name.hashCode() ^ 1000003) * 1000003) ^ this.code.hashCode()) * 1000003) ^ ((int) (j ^ (j >>> 32)));
    }

    @Override
    public final String toString() {
        return new StringBuilder("Signal{name=").append(this.name).append(", code=").append(this.code).append(", address=").append(this.arg).append("}").toString();
    }
}
