// Stand-in for the GSYVideoPlayer library (not served by any registry; a video player is a
// renderer, so this is a plain stand-in): knows the player that played last, so that it can be
// paused, resumed or released from anywhere, and closes a full-window player on back.
package com.shuyu.gsyvideoplayer;

import android.content.Context;
import com.shuyu.gsyvideoplayer.player.IPlayerManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();
    private StandardGSYVideoPlayer current;

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    /** Control of the player that played last, or null when none has. */
    public IPlayerManager getCurPlayerManager() {
        return current != null ? current.getPlayerManager() : null;
    }

    public void pause() {
        if (current != null) current.onVideoPause();
    }

    public void releaseMediaPlayer() {
        // The library's manager owns one shared media player and releases that; here each player
        // has its own VideoView, so only the last one's is stopped and freed.
        if (current != null) current.release();
        current = null;
    }

    /** Closes the full-window player open in the context's window; false when there is none. */
    public static boolean backFromWindowFull(Context context) {
        return StandardGSYVideoPlayer.closeWindowFull(context);
    }

    /** A player that starts playing makes itself the current one, pausing the one before. */
    public void setCurrentPlayer(StandardGSYVideoPlayer player) {
        if (current != null && current != player) current.onVideoPause();
        current = player;
    }

    public void clearCurrentPlayer(StandardGSYVideoPlayer player) {
        if (current == player) current = null;
    }
}
