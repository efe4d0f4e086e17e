package unnamed;

import coil.compose.AsyncImagePainter;

public final class AsyncPainterCollector implements Resolver {
    public final AsyncImagePainter painter;

    public AsyncPainterCollector(AsyncImagePainter asyncImagePainter) {
        this.painter = asyncImagePainter;
    }

    @Override // unnamed.Resolver
    public final Object resolve(ContinuationFrame continuationFrame) {
        AsyncImagePainter asyncImagePainter = this.painter;
        PainterStateSource stateSource = asyncImagePainter.c;
        // Collects the painter's state source, suspending on the given continuation frame.
        return IoUtils.collect(new StateFlowAdapter(stateSource, 5), continuationFrame);
    }
}
