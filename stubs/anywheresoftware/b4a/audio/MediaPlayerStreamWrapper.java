// Stand-in for the B4A runtime (anywheresoftware.b4a.audio.MediaPlayerStreamWrapper): written from this app's callers, not from B4A.
// Streams a URL with android.media.MediaPlayer, raising <event>_streamready, <event>_streamerror(error, code)
// and <event>_complete through the BA given to Initialize.
package anywheresoftware.b4a.audio;

import android.media.MediaPlayer;

import anywheresoftware.b4a.BA;

public class MediaPlayerStreamWrapper {
    private BA ba;
    private String eventName;
    private MediaPlayer mp;
    private boolean prepared;

    public void Initialize(BA ba, String eventName) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
    }

    /** Starts preparing the stream; StreamReady or StreamError is raised later. */
    public void Load(BA ba, String url) {
        release();
        final MediaPlayer player = new MediaPlayer();
        mp = player;
        player.setOnPreparedListener(p -> {
            if (p != mp) return;
            prepared = true;
            this.ba.raiseEvent(this, eventName + "_streamready");
        });
        player.setOnErrorListener((p, what, extra) -> {
            if (p == mp) {
                release();
                this.ba.raiseEvent(this, eventName + "_streamerror", "MediaPlayer error " + what + " (" + extra + ")", what);
            }
            return true;
        });
        player.setOnCompletionListener(p -> {
            if (p == mp) this.ba.raiseEvent(this, eventName + "_complete");
        });
        try {
            player.setDataSource(url);
            player.prepareAsync();
        } catch (Exception e) {
            release();
            final String error = String.valueOf(e);
            BA.handler.post(() -> this.ba.raiseEvent(this, eventName + "_streamerror", error, -1));
        }
    }

    public void Play() {
        if (prepared) mp.start();
    }

    public void Pause() {
        if (IsPlaying()) mp.pause();
    }

    /** Stops playing (or preparing); a new Load is needed to play again. */
    public void Stop() {
        release();
    }

    public boolean IsPlaying() {
        return prepared && mp.isPlaying();
    }

    public int getPosition() {
        return prepared ? mp.getCurrentPosition() : 0;
    }

    public int getDuration() {
        return prepared ? mp.getDuration() : 0;
    }

    public void setPosition(int ms) {
        if (prepared) mp.seekTo(ms);
    }

    private void release() {
        if (mp != null) {
            if (prepared && mp.isPlaying()) mp.stop();
            mp.release();
        }
        mp = null;
        prepared = false;
    }
}
