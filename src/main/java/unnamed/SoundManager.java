/*
 * Loads sounds into a SoundPool under caller-chosen slot indexes and plays them by index; setMuted
 * suppresses play calls without stopping sounds already playing.
 */
package unnamed;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.util.SparseIntArray;

/**
 * Plays short sounds by slot index through one SoundPool; nothing plays while muted.
 */
public class SoundManager {
    public final Context context;
    public final SoundPool soundPool;
    // slot index -> sound id returned by SoundPool.load
    public final SparseIntArray soundIds = new SparseIntArray();
    public boolean isMuted = false;

    public SoundManager(Context context) {
        this.context = context;
        AudioAttributes attributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build();
        // At most six streams play at once.
        soundPool = new SoundPool.Builder().setMaxStreams(6).setAudioAttributes(attributes).build();
    }

    public void addSound(int index, int resId) {
        // Loading is asynchronous, so a sound played right after adding may not be ready;
        // re-adding an index replaces its stored id.
        soundIds.put(index, soundPool.load(context, resId, 1));
    }

    public void play(int index) {
        if (!isMuted) {
            // An index never added gives id 0 from SparseIntArray.get; both sides play at full
            // volume, with no loop and normal rate.
            soundPool.play(soundIds.get(index), 1f, 1f, 1, 0, 1f);
        }
    }

    public void setMuted(boolean muted) {
        isMuted = muted;
    }
}
