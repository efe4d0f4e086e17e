/*
 * Plays short sounds through one SoundPool, keyed by raw resource id. loadSound maps a resource id
 * to a sample id and, on a first load, opens an empty wait list in pendingPlays. play builds a
 * PendingPlay and runs it now, or later through the main-thread handler. A PendingPlay whose
 * sample still has a wait list joins that list, and onLoadComplete removes the list and starts
 * each waiter, so the presence of a list is what marks a sample as still loading. release clears
 * the handler, the pool and both maps, after which loads and plays do nothing.
 */
package unnamed;

import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.util.SparseIntArray;

import com.renlano.client.android.app.BaseApplication;

import java.util.ArrayList;

/**
 * Short sounds of one screen from a SoundPool, by raw resource id. A sound is loaded on its first
 * play unless loadSound did it before; a play that comes while it loads waits for it.
 */
public final class SoundManager2 implements SoundPool.OnLoadCompleteListener {
    public final BaseApplication app;
    /** Plays only while the user has sound on (SoundManager.isSoundEnabled). */
    public final boolean checkEnabled;
    /** Null once released. */
    public SoundPool soundPool;
    /** Sample ids by resource id. */
    public final SparseIntArray samples = new SparseIntArray();
    /** Plays waiting for their sample to load, by sample id; a loaded sample has none. */
    public final SparseArray pendingPlays = new SparseArray();
    /**
     * Delayed plays are posted here. release removes all of them at once by passing null to
     * removeCallbacksAndMessages.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public SoundManager2(BaseApplication app, int maxStreams, boolean checkEnabled) {
        this.app = app;
        this.checkEnabled = checkEnabled;
        AudioAttributes attributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build();
        // maxStreams caps how many sounds play at once. The pool is built only here, and only
        // release sets it to null.
        soundPool = new SoundPool.Builder().setMaxStreams(maxStreams).setAudioAttributes(attributes).build();
        // Load completions come back to onLoadComplete, which starts the plays waiting on that
        // sample.
        soundPool.setOnLoadCompleteListener(this);
    }

    /** Starts loading the sound; its sample id, or 0 for no sound (id 0 or less, or released). */
    public final int loadSound(int resId) {
        if (resId <= 0 || soundPool == null) {
            return 0;
        }
        // SparseIntArray.get gives 0 for a missing key, so 0 stands for a resource never loaded.
        int sample = samples.get(resId);
        if (sample == 0) {
            // The load is asynchronous: the sample can't be played until onLoadComplete reports
            // it.
            sample = soundPool.load(app, resId, 1);
            samples.put(resId, sample);
            // This empty list marks the sample as loading; PendingPlay.run checks for it to choose
            // between waiting and starting.
            pendingPlays.put(sample, new ArrayList());
        }
        return sample;
    }

    /** Loads a sound by its name in the app's sound registry ("snd"); returns its resource id. */
    public final int loadSound(String name) {
        // loadSound ignores an id of 0 or less, yet that id is still returned to the caller.
        int resId = app.getServiceManager().getResourceId("snd", name);
        loadSound(resId);
        return resId;
    }

    /**
     * Plays the sound after delay ms at the volume on both channels; loop -1 repeats it until its
     * stream is stopped. The task, if any, gets the stream id.
     */
    public final void play(int resId, SoundTask task, int loop, long delay, float volume) {
        // With checkEnabled false, the user's sound setting is not consulted and the sound plays
        // anyway.
        if (checkEnabled && !SoundManager.isSoundEnabled(app)) {
            return;
        }
        // Loading here means no earlier loadSound call is needed; a repeat call only looks the
        // sample up.
        int sample = loadSound(resId);
        if (sample == 0) {
            return;
        }
        // Volume, loop and task are captured now. Whether the sample has loaded is checked only
        // when the play runs, which may be after the delay.
        PendingPlay play = new PendingPlay(this, sample, task, loop, volume);
        if (delay > 0) {
            // A delayed play runs on the main looper; release drops it if it hasn't run yet.
            handler.postDelayed(play, delay);
        } else {
            play.run();
        }
    }

    @Override
    public final void onLoadComplete(SoundPool pool, int sample, int status) {
        // The list is removed before the waiters start, so later plays of this sample start at
        // once instead of joining it.
        ArrayList waiting = (ArrayList) pendingPlays.get(sample);
        pendingPlays.remove(sample);
        if (waiting == null || status != 0) {
            // A sound that failed to load stays silent.
            return;
        }
        // Waiters start in the order they joined, and each start rechecks the pool and its own
        // task.
        for (Object play : waiting) {
            ((PendingPlay) play).start();
        }
    }

    public final void release() {
        // Pending delayed plays are removed first, so none of them runs against a released pool.
        handler.removeCallbacksAndMessages(null);
        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
        }
        samples.clear();
        pendingPlays.clear();
    }

    /** One play: started at once when its sample is loaded, else when the load completes. */
    public static final class PendingPlay implements Runnable {
        public final SoundManager2 manager;
        public final int sample;
        public final SoundTask task;
        public final int loop;
        public final float volume;

        public PendingPlay(SoundManager2 manager, int sample, SoundTask task, int loop, float volume) {
            this.manager = manager;
            this.sample = sample;
            this.task = task;
            this.loop = loop;
            this.volume = volume;
        }

        @Override
        public final void run() {
            // A wait list means the sample is still loading, so the play is queued for
            // onLoadComplete instead of started.
            ArrayList waiting = (ArrayList) manager.pendingPlays.get(sample);
            if (waiting != null) {
                waiting.add(this);
            } else {
                start();
            }
        }

        public final void start() {
            SoundPool pool = manager.soundPool;
            // The play is dropped if the manager was released, or the task was stopped, while it
            // was delayed or waiting.
            if (pool == null || (task != null && task.stopped)) {
                return;
            }
            // Same volume on the left and right channels, priority 1 and rate 1.0, which is normal
            // speed; loop is passed through, so -1 repeats.
            int streamId = pool.play(sample, volume, volume, 1, loop, 1.0F);
            if (task != null) {
                // Stored so the task's owner can stop the stream later; setting stopped by itself
                // affects only plays not yet started.
                task.streamId = streamId;
            }
        }
    }
}
