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
            // kind 0 reports the audio renderer enabled, every other kind disabled. The dispatcher
            // keeps its listener private, so the event goes through its public method.
            switch (this.kind) {
                  default:
                  this.dispatcher.disabled(this.counters);
                  return;
                  case 0:
                  this.dispatcher.enabled(this.counters);
                  return;
            }
      }
}
