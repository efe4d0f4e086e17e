/*
 * Value wrapper for one identifier. identifier must be non-null, since equals and hashCode call
 * methods on it directly.
 */
package unnamed;

public final class UserIdentity extends UserBase {
    public final String identifier;

    public UserIdentity(String str) {
        this.identifier = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof UserBase) {
            return this.identifier.equals(((UserIdentity) ((UserBase) obj)).identifier);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is identifier's hash XOR 1000003. For example, an identifier whose hash is 0
        // gives 1000003.
        return this.identifier.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return new StringBuilder("User{identifier=").append(this.identifier).append("}").toString();
    }
}
