// Stand-in for B4A's SoundPool: short sounds over android.media.SoundPool.
package anywheresoftware.b4a.audio;

import android.media.AudioAttributes;
import android.media.SoundPool;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

import java.io.IOException;

public class SoundPoolWrapper extends AbsObjectWrapper<SoundPool> {
    public void Initialize(int maxStreams) {
        AudioAttributes attrs = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build();
        setObject(new SoundPool.Builder().setMaxStreams(maxStreams).setAudioAttributes(attrs).build());
    }

    /** Loads a sound file and returns its sound id. */
    public int Load(String dir, String fileName) throws IOException {
        if (!File.getDirAssets().equals(dir))
            return getObject().load(new java.io.File(dir, fileName).getPath(), 1);
        // the asset is loaded from a copy, as aapt may have stored it compressed
        String cache = BA.applicationContext.getCacheDir().getPath();
        File.Copy(dir, fileName, cache, "sound_" + fileName);
        return getObject().load(new java.io.File(cache, "sound_" + fileName).getPath(), 1);
    }

    /** Plays a loaded sound and returns the stream id (0 on failure). */
    public int Play(int soundId, float leftVolume, float rightVolume, int priority, int loop, float rate) {
        return getObject().play(soundId, leftVolume, rightVolume, priority, loop, rate);
    }

    public void Pause(int streamId) {
        getObject().pause(streamId);
    }
}
