/*
 * Wraps the PictureSelector library to open an image or video gallery, the camera, or a
 * full-screen preview with fixed settings. Gallery pickers load thumbnails through GlideEngine
 * and, where a sandbox engine is set, copy each picked file into the app sandbox, handing the
 * library both the source path and the copy's path. The image and video pickers return their
 * selection through a MediaChooseCallback. The mixed gallery and the camera deliver results to the
 * calling screen's activity result under request code 188, so that screen must handle that code.
 * Cancelling the callback-based pickers reports nothing.
 */
package com.zalvidex.travel.utils

import android.app.Activity
import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.fragment.app.Fragment
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.MediaPlayerEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.SandboxTransformUtils
import com.zalvidex.travel.utils.glide.GlideEngine

class PictureSelectorUtils {


    companion object {

        /**
         * Gets the picked list after the user confirms; the cancel path never calls it.
         */
        interface MediaChooseCallback {
            fun onChoose(mediaList: ArrayList<LocalMedia>?)
        }

        /**
         * Opens a four-column, image-only gallery with no camera tile; maxImgCount caps the
         * selection and selectionData marks items already chosen as checked.
         */
        fun openPictureForCallBack(
            activity: Context?,
            maxImgCount: Int,
            selectionData: List<LocalMedia?>?,
            callBack: MediaChooseCallback?,
            pickMedia:ActivityResultLauncher<PickVisualMediaRequest>?=null
        ) {
            PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(maxImgCount)
                .setSelectedData(selectionData)
                .setImageSpanCount(4)
                .isDisplayCamera(false)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSandboxFileEngine { context, srcPath, mineType, call ->
                    call?.onCallback(
                        srcPath, SandboxTransformUtils.copyPathToSandbox(
                            context, srcPath, mineType
                        )
                    )
                }

                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: java.util.ArrayList<LocalMedia>) {
                        // The result is passed straight through; a null callBack drops the
                        // selection.
                        callBack?.onChoose(result as ArrayList<LocalMedia>)
                    }

                    override fun onCancel() {
                    }
                })
        }

        /**
         * Video counterpart of openPictureForCallBack: videos longer than 60 seconds are filtered
         * out of the gallery, and maxImgCount here caps how many videos are picked.
         */
        fun openVideoForCallBack(
            activity: Context?,
            maxImgCount: Int,
            selectionData: List<LocalMedia?>?,
            callBack: MediaChooseCallback?,
            pickVideo:ActivityResultLauncher<PickVisualMediaRequest>?=null
        ) {
            PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofVideo())
                .setMaxSelectNum(maxImgCount)
                .setSelectedData(selectionData)
                .setImageSpanCount(4)
                .isDisplayCamera(false)
                .setFilterVideoMaxSecond(60)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSandboxFileEngine { context, srcPath, mineType, call ->
                    call?.onCallback(
                        srcPath, SandboxTransformUtils.copyPathToSandbox(
                            context, srcPath, mineType
                        )
                    )
                }
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: java.util.ArrayList<LocalMedia>) {
                        callBack?.onChoose(result as ArrayList<LocalMedia>)
                    }

                    override fun onCancel() {
                    }
                })
        }

        fun openAllType(
            activity: Context?,
            maxVideoCount: Int,
            maxImgCount: Int,
            selectionData: List<LocalMedia?>?
        ) {
            // Mixed gallery where images and videos can be picked together, with maxImgCount as
            // the overall limit and maxVideoCount as the video limit, e.g. 9 and 1 allow nine
            // items with at most one video; no callback is set, so the selection comes back
            // through the caller's activity result with code 188.
            PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofAll())
                .isWithSelectVideoImage(true)
                .setMaxSelectNum(maxImgCount)
                .setMaxVideoSelectNum(maxVideoCount)
                .setSelectedData(selectionData)
                .setFilterVideoMaxSecond(60)
                .setImageSpanCount(4)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSandboxFileEngine { context, srcPath, mineType, call ->
                    call?.onCallback(
                        srcPath, SandboxTransformUtils.copyPathToSandbox(
                            context, srcPath, mineType
                        )
                    )
                }
                .forResult(188)

        }


        /**
         * Takes one photo, copies it into the sandbox and returns it through the activity's result
         * under code 188.
         */
        fun openCamera(activity: Activity) {
            PictureSelector.create(activity)
                .openCamera(SelectMimeType.ofImage())
                .setSandboxFileEngine { context, srcPath, mineType, call ->
                    call?.onCallback(
                        srcPath,
                        SandboxTransformUtils.copyPathToSandbox(
                            context,
                            srcPath,
                            mineType
                        )
                    )
                }
                .forResultActivity(188);
        }

        /**
         * Does the same as openCamera(activity): image camera, sandbox copy, result code 188.
         */
        fun shootCamera(activity: Activity) {
            PictureSelector.create(activity)
                .openCamera(SelectMimeType.ofImage())
                .setSandboxFileEngine { context, srcPath, mineType, call ->
                    call?.onCallback(
                        srcPath,
                        SandboxTransformUtils.copyPathToSandbox(
                            context,
                            srcPath,
                            mineType
                        )
                    )
                }
                .forResultActivity(188);
        }

        /**
         * This fragment variant sets no sandbox engine, so the result carries only the camera's
         * own path; it is still delivered under code 188.
         */
        fun openCamera(fragment: Fragment) {
            PictureSelector.create(fragment)
                .openCamera(SelectMimeType.ofImage())
                .forResultActivity(188);
        }


        /**
         * Opens a full-screen image preview starting at position with the delete button shown;
         * localMediaList must be an ArrayList or null, because it is cast before being passed on.
         */
        fun openImagePreView(
            activity: Context?,
            position: Int,
            localMediaList: List<LocalMedia?>?
        ) {

            PictureSelector.create(activity)
                .openPreview()
                .setImageEngine(GlideEngine.createGlideEngine())
                .setExternalPreviewEventListener(object : OnExternalPreviewEventListener {
                    // Deleting in the preview is not reported back, so the caller's list is not
                    // updated here.
                    override fun onPreviewDelete(position: Int) {

                    }

                    override fun onLongPressDownload(context: Context?, media: LocalMedia?): Boolean {
                        return false
                    }

                })
                .startActivityPreview(position, true, localMediaList as ArrayList<LocalMedia>?)
        }

        /**
         * Like openImagePreView, but also plays videos through MediaPlayerEngine and lets showDel
         * decide whether the delete button appears; localMediaList must be a non-null ArrayList
         * for the cast to succeed.
         */
        fun openPreView(
            activity: Context?,
            position: Int,
            localMediaList: List<LocalMedia?>,
            showDel: Boolean = true
        ) {


            PictureSelector.create(activity)
                .openPreview()
                .setImageEngine(GlideEngine.createGlideEngine())
                .setVideoPlayerEngine(MediaPlayerEngine())
                .setExternalPreviewEventListener(object : OnExternalPreviewEventListener {
                    // As above, deletions are not passed back to the caller.
                    override fun onPreviewDelete(position: Int) {

                    }

                    override fun onLongPressDownload(context: Context?, media: LocalMedia?): Boolean {
                        return false
                    }


                })
                .startActivityPreview(position, showDel, localMediaList as ArrayList<LocalMedia>)
        }


    }

}
