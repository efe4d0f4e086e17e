// Stand-in for kotlin.SafePublicationLazyImpl.Companion, whose constructor is synthetic and so can't be called from Java: no members are called.
package unnamed;

public final class SafeLazyCompanion {
    public SafeLazyCompanion(Object marker) {
    }
}
