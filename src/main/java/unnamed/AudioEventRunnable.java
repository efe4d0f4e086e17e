package unnamed;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.decoder.DecoderCounters;

/**
 * Runs one decoder-counters event on the dispatcher when posted.
 */
public final class AudioEventRunnable implements Runnable {
      public final AudioRendererEventListener.EventDispatcher dispatcher;
      public final DecoderCounters counters;
      public final int kind;

      public AudioEventRunnable(AudioRendererEventListener.EventDispatcher dispatcher, DecoderCounters decoderCounters, int kind) {
            this.kind = kind;
            this.dispatcher = dispatcher;
            this.counters = decoderCounters;
      }

      @Override
      public final void run() {
            // kind 0 calls EventDispatcher.e. Every other kind, negative values included, calls
            // EventDispatcher.i. Both get the same dispatcher and counters.
            switch (this.kind) {
                  default:
                  AudioRendererEventListener.EventDispatcher.i(this.dispatcher, this.counters);
                  return;
                  case 0:
                  AudioRendererEventListener.EventDispatcher.e(this.dispatcher, this.counters);
                  return;
            }
      }
}
