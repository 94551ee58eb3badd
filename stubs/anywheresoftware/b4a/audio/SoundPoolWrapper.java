// Stand-in for B4A's SoundPool: short sounds over android.media.SoundPool.
package anywheresoftware.b4a.audio;

import android.media.AudioAttributes;
import android.media.SoundPool;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class SoundPoolWrapper extends AbsObjectWrapper<SoundPool> {
    public void Initialize(int maxStreams) {
        AudioAttributes attrs = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build();
        setObject(new SoundPool.Builder().setMaxStreams(maxStreams).setAudioAttributes(attrs).build());
    }

    /** Loads a sound file and returns its sound id . */
    public int Load(String dir, String fileName) throws IOException {
        if (!File.getDirAssets().equals(dir))
            return getObject().load(new java.io.File(dir, fileName).getPath(), 1);
        // the asset is loaded from a copy, as aapt may have stored it compressed
        java.io.File copy = new java.io.File(BA.applicationContext.getCacheDir(), "sound_" + fileName);
        InputStream in = BA.applicationContext.getAssets().open(fileName);
        OutputStream out = new FileOutputStream(copy);
        try {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0;)
                out.write(buf, 0, n);
        } finally {
            in.close();
            out.close();
        }
        return getObject().load(copy.getPath(), 1);
    }

    /** Plays a loaded sound and returns the stream id (0 on failure). */
    public int Play(int soundId, float leftVolume, float rightVolume, int priority, int loop, float rate) {
        return getObject().play(soundId, leftVolume, rightVolume, priority, loop, rate);
    }

    public void Pause(int streamId) {
        getObject().pause(streamId);
    }
}
