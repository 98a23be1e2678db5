/*
 * Shows a rationale dialog before requesting runtime permissions and reports the outcome through
 * one shared listener. Callers take the lazily created singleton, register a CheckListener with
 * setCheckListener, then call one of the checkHadPermissionList overloads. The listener must be
 * set first, because every result goes only through mListener and is dropped while it is null. If
 * the permissions are already granted the listener gets true at once; otherwise a MessageDialog
 * appears, and only its confirm button starts the XXPermissions request. The overloads differ only
 * in the permissions they ask for: media-read permissions chosen by API level, or a
 * caller-supplied array.
 */
package com.zalvidex.travel.utils

import android.content.Context
import android.os.Build
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.permissions.PermissionConfig
import com.zalvidex.common.BaseDialog
import com.zalvidex.travel.R
import com.zalvidex.travel.utils.dialog.MessageDialog

class PermissionCheck {

    companion object {
        /**
         * The JvmName annotation makes Java see this getter as instance() so it does not clash
         * with the explicit getInstance() below; both return the same lazily created object.
         */
        @get:JvmName("instance")
        val instance: PermissionCheck by lazy {
            PermissionCheck()
        }

        fun getInstance(): PermissionCheck = instance

        /**
         * Coarse plus fine location, ready to pass as permissionList to the array overload.
         */
        val location = arrayOf(
            Permission.ACCESS_COARSE_LOCATION,
            Permission.ACCESS_FINE_LOCATION,
        )

    }

    /**
     * Shared by every caller of the singleton, so a later setCheckListener replaces the earlier
     * listener, and results of a pending request go to whichever listener is set when they arrive.
     */
    private var mListener : CheckListener ?= null

    /**
     * Picks the media-read permissions for the running API level, then either reports true at once
     * or asks through the dialog.
     */
    fun checkHadPermissionList(context: Context, tipMessage : String ) {
        val list: MutableList<String> = ArrayList()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13+ splits media read access into image and video permissions
            list.add(Permission.READ_MEDIA_IMAGES)
            list.add(Permission.READ_MEDIA_VIDEO)
        } else {
            // Below Android 13 the picture selector library supplies the read permissions, and
            // only the image mime type is asked for here.
            list.addAll(
                PermissionConfig.getReadPermissionArray(
                    context,
                    SelectMimeType.ofImage()
                )
            )
        }

        // Every permission in list must already be granted; a single missing one sends the flow to
        // the dialog.
        if (XXPermissions.isGranted(context, list)) {
           if(mListener!=null){
               mListener?.checkResult(true)
           }
        } else {

            MessageDialog.Builder(context)
                .setTitle("提示")
                .setMessage(tipMessage)
                .setConfirm("去授权")
                .setCancel(R.string.common_cancel)
                .setTextColor(
                    R.id.tv_ui_cancel,
                    CommonUtils.getLocalColor(context, R.color.app_text_color_666)
                )
                .setListener(object : MessageDialog.OnListener {
                    // Only confirming starts the system request; the dialog itself grants nothing.
                    override fun onConfirm(dialog: BaseDialog?) {
                        XXPermissions.with(context)
                            .permission(list)
                            .unchecked()
                            .request(object : OnPermissionCallback {
                                override fun onGranted(
                                    permissions: MutableList<String>,
                                    allGranted: Boolean
                                ) {
                                    // A partial grant arrives with allGranted false and reports
                                    // nothing here; the denied part comes through onDenied.
                                    if (allGranted) {
                                        if(mListener!=null){
                                            mListener?.checkResult(true)
                                        }
                                    }
                                }

                                // Example: on Android 13+ list holds two permissions; both denied
                                // gives 2 == 2 and a false result, while one denied gives 1 != 2
                                // and no callback at all, since the granted one also had
                                // allGranted false.
                                override fun onDenied(
                                    permissions: MutableList<String>,
                                    doNotAskAgain: Boolean
                                ) {
                                    // Only react once every requested permission has been denied
                                    if (permissions.size == list.size) {
                                        // When the system will no longer show its own prompt,
                                        // opens the permission settings page for the denied
                                        // permissions; the false result is still reported right
                                        // after.
                                        if( doNotAskAgain ){
                                            XXPermissions.startPermissionActivity(context, permissions)
                                        }
                                        if(mListener!=null){
                                            mListener?.checkResult(false)
                                        }
                                    }
                                }

                            })
                    }

                    // Cancelling the dialog leaves the listener uncalled, so callers get no result
                    // on this path.
                    override fun onCancel(dialog: BaseDialog?) {
                    }
                })
                .show()


        }
    }

    /**
     * Same flow as the overload above, but for a caller-supplied permission set such as location.
     */
    fun checkHadPermissionList(context: Context, tipMessage : String ,permissionList: Array<String> ) {

        if (XXPermissions.isGranted(context, arrayOf(permissionList))) {
            if(mListener!=null){
                mListener?.checkResult(true)
            }
        } else {

            MessageDialog.Builder(context)
                .setTitle("提示")
                .setMessage(tipMessage)
                .setConfirm("去授权")
                .setCancel(R.string.common_cancel)
                .setTextColor(
                    R.id.tv_ui_cancel,
                    CommonUtils.getLocalColor(context, R.color.app_text_color_666)
                )
                .setListener(object : MessageDialog.OnListener {
                    override fun onConfirm(dialog: BaseDialog?) {
                        XXPermissions.with(context)
                            .permission(arrayOf(permissionList))
                            .unchecked()
                            .request(object : OnPermissionCallback {
                                override fun onGranted(
                                    permissions: MutableList<String>,
                                    allGranted: Boolean
                                ) {
                                    if (allGranted) {
                                        if(mListener!=null){
                                            mListener?.checkResult(true)
                                        }
                                    }
                                }

                                override fun onDenied(
                                    permissions: MutableList<String>,
                                    doNotAskAgain: Boolean
                                ) {
                                    // Only react once every requested permission has been denied
                                    if (permissions.size == permissionList.size) {
                                        // Here the denied count is compared with
                                        // permissionList.size, e.g. both location permissions
                                        // denied gives 2 == 2 and a false result.
                                        if( doNotAskAgain ){
                                            XXPermissions.startPermissionActivity(context, permissions)
                                        }
                                        if(mListener!=null){
                                            mListener?.checkResult(false)
                                        }
                                    }
                                }

                            })
                    }

                    override fun onCancel(dialog: BaseDialog?) {
                    }
                })
                .show()


        }
    }


    /**
     * Receives true once every requested permission is granted and false when all of them are
     * denied.
     */
    interface CheckListener  {
        fun checkResult(isConfirm : Boolean)
    }

    /**
     * Call before checkHadPermissionList; the listener stays set on the singleton for later
     * checks.
     */
    fun setCheckListener(listener: CheckListener){
        mListener = listener
    }


}
