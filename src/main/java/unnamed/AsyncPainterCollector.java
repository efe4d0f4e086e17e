/*
 * Resolver that suspends on the painter's state. resolve reads the MutableStateFlow in the
 * painter's field c, wraps it in a StateFlowAdapter with the argument 5, and hands it to
 * IoUtils.collect along with the caller's continuation.
 */
package unnamed;

import coil.compose.AsyncImagePainter;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class AsyncPainterCollector implements Resolver {
    public final AsyncImagePainter painter;

    public AsyncPainterCollector(AsyncImagePainter asyncImagePainter) {
        this.painter = asyncImagePainter;
    }

    @Override // unnamed.Resolver
    public final Object resolve(Continuation continuationFrame) {
        AsyncImagePainter asyncImagePainter = this.painter;
        MutableStateFlow stateSource = asyncImagePainter.c;
        return IoUtils.collect(new StateFlowAdapter(stateSource, 5), continuationFrame);
    }
}
