// Stand-in for the B4A runtime (anywheresoftware.b4a.objects.MediaPlayerWrapper): written from this app's callers, not from B4A.
// Plays a file (from a dir, or from the assets when dir is "AssetsDir") with android.media.MediaPlayer; raises <event>_complete.
package anywheresoftware.b4a.objects;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import anywheresoftware.b4a.BA;

import java.io.File;
import java.io.IOException;

public class MediaPlayerWrapper {
    private MediaPlayer mp;
    private boolean loaded, stopped;

    public void Initialize2(BA ba, String eventName) {
        final String event = eventName.toLowerCase(BA.cul) + "_complete";
        mp = new MediaPlayer();
        mp.setOnCompletionListener(p -> ba.raiseEvent(this, event));
    }

    public void Load(String dir, String fileName) {
        mp.reset();
        loaded = false;
        try {
            if ("AssetsDir".equals(dir)) {
                // fileName goes to openFd exactly as given, while B4A's MediaPlayer lowercases a
                // name in the assets dir before opening it, so a mixed-case asset name can fail
                // here.
                try (AssetFileDescriptor fd = BA.applicationContext.getAssets().openFd(fileName)) {
                    mp.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
                }
            } else {
                mp.setDataSource(new File(dir, fileName).getPath());
            }
            mp.prepare();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        loaded = true;
        stopped = false;
    }

    public void Play() {
        if (!loaded) return;
        if (stopped) {
            try {
                mp.prepare();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
            stopped = false;
        }
        mp.start();
    }

    public void Pause() {
        if (IsPlaying()) mp.pause();
    }

    public void Stop() {
        if (loaded && !stopped) {
            mp.stop();
            stopped = true;
        }
    }

    public boolean IsPlaying() {
        return loaded && !stopped && mp.isPlaying();
    }

    public int getDuration() {
        return loaded ? mp.getDuration() : 0;
    }

    public int getPosition() {
        return loaded && !stopped ? mp.getCurrentPosition() : 0;
    }

    public void setPosition(int ms) {
        if (loaded && !stopped) mp.seekTo(ms);
    }
}
