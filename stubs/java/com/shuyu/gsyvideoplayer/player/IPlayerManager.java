// Stand-in for the GSYVideoPlayer library (not served by any registry; a video player is a
// renderer, so this is a plain stand-in): playback control of the player that played last.
package com.shuyu.gsyvideoplayer.player;

/**
 * The library's interface also seeks, stops and releases.
 */
public interface IPlayerManager {
    void start();

    void pause();
}
