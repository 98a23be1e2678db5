/*
 * Drives an app-update dialog through download, MD5 check and install. Callers set the log, force
 * flag, URL, version, expected MD5 and a MeViewModel. Tapping update calls downloadApk, which asks
 * the view model to save the APK in the cache directory, and the caller then reports progress
 * through setDownProgress. A finished download is checked against the expected MD5 before
 * installApk hands it to the package installer. mDownloading and mDownloadComplete decide whether
 * a later tap reinstalls or downloads again. Force mode hides the close button and keeps the
 * dialog non-cancellable throughout.
 */
package com.zalvidex.travel.utils.dialog

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.FileProvider
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep
import com.flyjingfish.android_aop_annotation.utils.ObjectGetUtils
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.zalvidex.common.BaseDialog
import com.zalvidex.common.widget.IconFontView
import com.zalvidex.travel.R
import com.zalvidex.travel.utils.CommonUtils
import com.zalvidex.travel.viewModel.MeViewModel
import java.io.File
import java.security.MessageDigest

class UpdateDialog {
    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {
        private val mContentView: TextView
        private val mRlProgress: RelativeLayout
        private val mProgressView: ProgressBar
        private val mProgressTip: TextView
        private val mUpdateView: TextView
        private val mCloseView: IconFontView

        private var mDownloadUrl: String? = null
        private var mVersionName: String? = null
        private var mFileMd5: String? = null


        /**
         * Without a view model, downloadApk still switches the UI to the progress state but starts
         * no download.
         */
        private var mvModel: MeViewModel? = null


        /**
         * Must be set by downloadApk before installApk or the reinstall branch runs, since both
         * dereference it with !!.
         */
        private var mApkFile: File? = null
        private var mForceUpdate = false
        /**
         * True from downloadApk until setDownProgress reports completion or failure; while it is
         * true, update taps are ignored.
         */
        private var mDownloading = false
        /**
         * True only after a verified download; each new download resets it.
         */
        private var mDownloadComplete = false

        @SingleClick
        @AopKeep
        override fun onClick(v: View) {
            // Same join-point setup as the other dialogs; the real handler runs through the
            // InvokeMethod set on a fresh join point.
            val androidAopJoinPoint: AndroidAopJoinPoint = ObjectGetUtils.getAndroidAopJoinPoint(
                "com_zalvidex_travel_utils_dialog_UpdateDialog\$Builder\$Invokee6123bbd2910f15ed51a44aa509eed5d",
                Builder::class.java, this, "onClick", "onClick\$\$bd2ff82716870127f09e828c6f9f7958\$\$AndroidAOP", false)
            if (androidAopJoinPoint.isInit()) {
                androidAopJoinPoint.setTarget(this)
                androidAopJoinPoint.setArgs(arrayOf<Any?>(v))
            } else {
                androidAopJoinPoint.setCutMatchClassNames(arrayOf<String>())
                androidAopJoinPoint.setArgClasses(arrayOf<Class<*>>(View::class.java))
                androidAopJoinPoint.setParamNames(arrayOf("v"))
                androidAopJoinPoint.setReturnClass(Void.TYPE)
                androidAopJoinPoint.setInvokeMethod(`UpdateDialog$Builder$Invokee6123bbd2910f15ed51a44aa509eed5d`())
                androidAopJoinPoint.setTarget(this)
                androidAopJoinPoint.setArgs(arrayOf<Any?>(v))
            }
            androidAopJoinPoint.joinPointExecute(null)
        }

        @AopKeep
        fun `onClick$$bd2ff82716870127f09e828c6f9f7958$$AndroidAOP`(v: View) {
            if (v === mCloseView) {
                dismiss()
            } else if (v === mUpdateView) {
                // A finished download is reinstalled only if the file still exists and its MD5
                // still matches; otherwise it is fetched again.
                if (mDownloadComplete) {
                    if (mApkFile!!.isFile && isApkMd5Matched()) {
                        installApk()
                    } else {
                        downloadApk()
                    }
                } else if (!mDownloading) {
                    downloadApk()
                }
            }
        }

        fun setUpdateLog(text: CharSequence?): Builder {
            mContentView.text = text
            mContentView.visibility = if (null == text) View.GONE else View.VISIBLE
            return this
        }

        fun setForceUpdate(force: Boolean): Builder {
            mForceUpdate = force
            mCloseView.visibility = if (force) View.GONE else View.VISIBLE
            // A forced update also cannot be dismissed with back, because the dialog becomes
            // non-cancellable.
            setCancelable(!force)
            return this
        }

        fun setDownloadUrl(url: String?): Builder {
            mDownloadUrl = url
            return this
        }

        fun setVersionName(version: String?): Builder {
            mVersionName = version
            return this
        }

        fun setFileMd5(md5: String?): Builder {
            mFileMd5 = md5
            return this
        }

        private fun downloadApk() {
            // Built from the same directory and name passed to downloadFile, so the check and
            // install read that path; for example, version 2.1.0 gives cacheDir/<app
            // name>_v2.1.0.apk.
            mApkFile = File(getContext().cacheDir, getString(R.string.app_name) + "_v" + mVersionName + ".apk")
            val fileName = getString(R.string.app_name) + "_v" + mVersionName + ".apk"
            // Cancelling is blocked while downloading; setDownProgress re-enables it only for
            // non-forced updates.
            setCancelable(false)
            mvModel?.downloadFile(mDownloadUrl, getContext().cacheDir.absolutePath, fileName)
            mDownloading = true
            mDownloadComplete = false
            mCloseView.visibility = View.GONE
            mRlProgress.visibility = View.VISIBLE
            mUpdateView.visibility = View.GONE
            mUpdateView.setText(R.string.update_status_start)
        }

        fun setViewModel(mViewModel: MeViewModel?) {
            mvModel = mViewModel
        }

        /**
         * 设置下载进度（666 表示下载完成，9999 表示下载失败）
         */
        fun setDownProgress(progress: Int) {
            // Completion is accepted only after verification. A mismatch deletes the file and
            // recurses with the failure code, so the user sees the failure state.
            if (progress == 666) {
                if (!isApkMd5Matched()) {
                    mApkFile?.delete()
                    setDownProgress(9999)
                    return
                }
                mUpdateView.setText(R.string.update_status_successful)
                mDownloadComplete = true
                installApk()
                mProgressView.progress = 0
                mRlProgress.visibility = View.GONE
                mUpdateView.visibility = View.VISIBLE
                mDownloading = false
                if (!mForceUpdate) {
                    setCancelable(true)
                }
            } else if (9999 == progress) {
                CommonUtils.showToast("下载失败")
                mUpdateView.setText(R.string.update_status_failed)
                mDownloading = false
                mRlProgress.visibility = View.GONE
                mUpdateView.visibility = View.VISIBLE
                if (!mForceUpdate) {
                    setCancelable(true)
                }
            } else {
                // Any other value is a percentage that fills the format placeholder and drives the
                // bar; for example, 42 sets the bar to 42.
                mProgressTip.text = String.format(getString(R.string.update_status_running), progress)
                mProgressView.progress = progress
            }
        }

        /**
         * Returns true when no MD5 is configured and false when the file is missing or unreadable.
         * Otherwise, it compares the streamed digest, as hex, with the trimmed expected value,
         * ignoring case.
         */
        private fun isApkMd5Matched(): Boolean {
            val expected = mFileMd5
            if (expected.isNullOrBlank()) return true
            val file = mApkFile ?: return false
            if (!file.isFile) return false
            return try {
                val digest = MessageDigest.getInstance("MD5")
                file.inputStream().use { input ->
                    val buffer = ByteArray(8192)
                    var read = input.read(buffer)
                    while (read != -1) {
                        digest.update(buffer, 0, read)
                        read = input.read(buffer)
                    }
                }
                // "%02x" turns each byte into two digits and keeps leading zeros, so byte 0x0a
                // gives "0a" and the 16-byte MD5 gives 32 characters.
                val actual = digest.digest().joinToString("") { "%02x".format(it) }
                actual.equals(expected.trim(), ignoreCase = true)
            } catch (e: Exception) {
                false
            }
        }

        private fun installApk() {
            val install = Intent()

            install.action = Intent.ACTION_VIEW
            // Hand the downloaded APK to the system package installer
            val apkUri = FileProvider.getUriForFile(getContext(), "com.zalvidex.travel.fileprovider", mApkFile!!)
            // The grant flags let the installer open the content URI, whose authority must match
            // the app's FileProvider.
            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            install.setDataAndType(
                    apkUri,
                    "application/vnd.android.package-archive")

            // NEW_TASK allows the installer to be started from a context that is not an Activity.
            install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            getContext().startActivity(install)
        }

        init {
            setContentView(R.layout.update_dialog)
            setAnimStyle(BaseDialog.ANIM_IOS)
            setCanceledOnTouchOutside(false)
            mContentView = findViewById(R.id.tv_update_content)
            mRlProgress = findViewById(R.id.rl_process)
            mProgressView = findViewById(R.id.pb_update_progress)
            mProgressTip = findViewById(R.id.process_tip)
            mUpdateView = findViewById(R.id.tv_update_update)
            mCloseView = findViewById(R.id.tv_update_close)
            setOnClickListener(mUpdateView, mCloseView)
        }
    }
}
