// Stand-in for Compose's pointer-input scope (an ad SDK's Compose internals; Compose is not on the class path): its density and the suspending wait for the next event.
package androidx.compose.ui.input.pointer;

import kotlin.coroutines.Continuation;

public interface AwaitPointerEventScope {
    float getDensity();

    float getFontScale();

    Object awaitPointerEvent(PointerEventPass pass, Continuation continuation);
}
