package unnamed;

import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;

import com.renlano.client.android.app.BaseApplication;

/**
 * Short sounds of a screen (dice, timers, typing, wheels) played from a SoundPool. Sounds are known
 * by their raw resource id; one asked to play before it has loaded plays once it has, when the
 * player was made with playWhenLoaded. Nothing plays while sound is off in the settings.
 */
public final class SoundManager2 implements SoundPool.OnLoadCompleteListener {
    public final BaseApplication application;
    public final SoundPool soundPool;
    public final boolean playWhenLoaded;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** Resource id to the pool's sample id. */
    public final SparseIntArray samples = new SparseIntArray();
    /** Pool sample ids that have loaded. */
    public final SparseBooleanArray loaded = new SparseBooleanArray();
    /** Pool sample id to the volume it waits to be played at. */
    public final SparseArrayFloat waiting = new SparseArrayFloat();

    public SoundManager2(BaseApplication application, int maxStreams, boolean playWhenLoaded) {
        this.application = application;
        this.playWhenLoaded = playWhenLoaded;
        soundPool = new SoundPool.Builder().setMaxStreams(maxStreams)
                .setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).build())
                .build();
        soundPool.setOnLoadCompleteListener(this);
    }

    /** Loads the sound of a raw resource (once); returns the resource id. */
    public final synchronized int loadSound(int resId) {
        if (resId > 0 && samples.indexOfKey(resId) < 0) {
            samples.put(resId, soundPool.load(application, resId, 1));
        }
        return resId;
    }

    /** Loads a sound by its name in the app's sound registry ("snd"); returns its resource id. */
    public final int loadSound(String name) {
        return loadSound(application.getServiceManager().getResourceId("snd", name));
    }

    /**
     * Plays a loaded sound after delay ms at the volume; caller only says who asked, priority is the
     * pool's stream priority.
     */
    public final void play(int resId, Object caller, int priority, long delay, float volume) {
        if (!SoundManager.isSoundEnabled(application)) {
            return;
        }
        handler.postDelayed(new PlayTask(this, loadSound(resId), priority, volume), delay);
    }

    public final synchronized void playNow(int resId, int priority, float volume) {
        int sample = samples.get(resId, 0);
        if (sample == 0) {
            return;
        }
        if (loaded.get(sample)) {
            soundPool.play(sample, volume, volume, priority, 0, 1f);
        } else if (playWhenLoaded) {
            waiting.put(sample, volume);
        }
    }

    @Override
    public final synchronized void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        if (status != 0) {
            return;
        }
        loaded.put(sampleId, true);
        if (waiting.contains(sampleId)) {
            float volume = waiting.remove(sampleId);
            soundPool.play(sampleId, volume, volume, 0, 0, 1f);
        }
    }

    public final void release() {
        handler.removeCallbacksAndMessages(null);
        soundPool.release();
    }

    /** Plays one sound when its delay is over. */
    public static final class PlayTask implements Runnable {
        public final SoundManager2 manager;
        public final int resId;
        public final int priority;
        public final float volume;

        public PlayTask(SoundManager2 manager, int resId, int priority, float volume) {
            this.manager = manager;
            this.resId = resId;
            this.priority = priority;
            this.volume = volume;
        }

        @Override
        public void run() {
            manager.playNow(resId, priority, volume);
        }
    }

    /** Sample id to volume. */
    public static final class SparseArrayFloat {
        public final android.util.SparseArray<Float> values = new android.util.SparseArray<Float>();

        public boolean contains(int key) {
            return values.indexOfKey(key) >= 0;
        }

        public void put(int key, float value) {
            values.put(key, Float.valueOf(value));
        }

        public float remove(int key) {
            Float value = values.get(key);
            values.remove(key);
            return value == null ? 0f : value.floatValue();
        }
    }
}
