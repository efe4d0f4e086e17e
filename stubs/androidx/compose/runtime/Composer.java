// Stand-in for Compose's composer (an ad SDK's Compose internals; Compose is not on the class path): the group, node and remember calls the bundled code makes.
package androidx.compose.runtime;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface Composer {
    void startReplaceableGroup(int key);

    void endReplaceableGroup();

    void endNode();

    void enableReusing();

    void updateRememberedValue(Object value);

    /** The value the nearest provider gives the local, or its default. */
    <T> T consume(CompositionLocal<T> key);

    /** Runs block on the node being composed with value. */
    <V, N> void apply(V value, Function2<? super N, ? super V, Unit> block);
}
