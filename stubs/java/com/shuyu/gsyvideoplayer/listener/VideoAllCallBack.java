// Stand-in for the GSYVideoPlayer library (not served by any registry; a plain stand-in): the
// playback events a StandardGSYVideoPlayer reports. objects[0] is the title, objects[1] the player.
package com.shuyu.gsyvideoplayer.listener;

/**
 * The library's interface reports more events, such as taps on the seek bar or on a blank area,
 * which nothing here raises.
 */
public interface VideoAllCallBack {
    /** Playback of url was asked for; the player starts preparing it. */
    void onStartPrepared(String url, Object... objects);

    /** url is prepared and starts playing. */
    void onPrepared(String url, Object... objects);

    /** The start button was tapped before anything played. */
    void onClickStartIcon(String url, Object... objects);

    /** A tap paused the playing video. */
    void onClickStop(String url, Object... objects);

    /** A tap resumed the paused video. */
    void onClickResume(String url, Object... objects);

    /** The video played to its end. */
    void onAutoComplete(String url, Object... objects);

    /** The video opened in a full-window player. */
    void onEnterFullscreen(String url, Object... objects);

    /** The full-window player closed. */
    void onQuitFullscreen(String url, Object... objects);

    /** The video could not be played. */
    void onPlayError(String url, Object... objects);
}
