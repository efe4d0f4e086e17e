// Stand-in for Compose's skippable node updater (an ad SDK's Compose internals; Compose is not on the class path): wraps the composer.
package androidx.compose.runtime;

public final class SkippableUpdater<T> {
    public final Composer composer;

    public SkippableUpdater(Composer composer) {
        this.composer = composer;
    }
}
