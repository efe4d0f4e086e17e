// Stand-in for coil's Compose image painter (coil-compose needs real Compose, which this build replaces): only the members this code uses, under the build's short names.
package coil.compose;

import android.graphics.drawable.Drawable;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class AsyncImagePainter {
    // The size the image is drawn at; a request that sets no size waits for it.
    public final MutableStateFlow<Object> c = StateFlowKt.MutableStateFlow(null);
    // How the image fits its bounds (a ContentScale).
    public Object j;
    // The image request, and the image loader that runs it.
    public final MutableStateFlow<Object> n = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow<Object> o = StateFlowKt.MutableStateFlow(null);
    // The state of the latest load.
    public State state;

    /** Without Compose drawing, a drawable is its own painter. */
    public Drawable a(Drawable drawable) {
        return drawable;
    }

    public void b(State state) {
        this.state = state;
    }

    /** A load's state: its painter (null while there is none) and, once done, its result. */
    public abstract static class State {
        /**
         * Painters are platform Drawables in this stub, where coil-compose uses Compose Painters;
         * coil's State also has an Empty case, which this stub lacks.
         */
        public final Drawable painter;

        State(Drawable painter) {
            this.painter = painter;
        }

        public static final class Loading extends State {
            public Loading(Drawable painter) {
                super(painter);
            }
        }

        public static final class Success extends State {
            public final Object result;

            public Success(Drawable painter, Object result) {
                super(painter);
                this.result = result;
            }
        }

        public static final class Error extends State {
            public final Object result;

            public Error(Drawable painter, Object result) {
                super(painter);
                this.result = result;
            }
        }
    }
}
