/*
 * Couples a sound with its GameFragment. PendingPlay.start checks stopped before playing and
 * writes the stream id afterwards, so the owner can stop a started sound through streamId.
 */
package unnamed;

import com.renlano.client.android.fragments.GameFragment;

/**
 * A sound a table plays and may have to cut short (the turn reminder): SoundManager2 puts the
 * stream it started into streamId; once stopped is set, a play not yet started is dropped.
 */
public final class SoundTask {
    public final GameFragment fragment;
    /** 0 until the sound has started. */
    public int streamId;
    public boolean stopped;

    public SoundTask(GameFragment fragment) {
        this.fragment = fragment;
    }
}
