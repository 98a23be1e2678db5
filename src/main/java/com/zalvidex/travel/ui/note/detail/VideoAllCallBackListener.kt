/*
 * Writes player events back into VideoNoteActivity. onPrepared enables its orientationUtils and
 * sets isPlay. onQuitFullscreen asks orientationUtils to return to portrait. A null
 * orientationUtils skips only those calls.
 */
package com.zalvidex.travel.ui.note.detail

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack

/**
 * Player events of VideoNoteActivity: rotation and fullscreen are allowed only once the video has
 * started, and leaving fullscreen turns the screen back to portrait.
 */
class VideoAllCallBackListener(private val activity: VideoNoteActivity) : GSYSampleCallBack() {

    override fun onPrepared(url: String?, vararg objects: Any?) {
        super.onPrepared(url, *objects)
        activity.orientationUtils?.isEnable = true
        activity.isPlay = true
    }

    override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
        super.onQuitFullscreen(url, *objects)
        activity.orientationUtils?.backToProtVideo()
    }
}
