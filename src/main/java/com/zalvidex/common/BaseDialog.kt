/*
 * A themed dialog and a builder that configures it. The Builder keeps the content view, window
 * animation and cancel flags in its own fields. create() builds the BaseDialog from them once and
 * caches it, and each setter also passes its value to the cached dialog when one exists, so
 * setters and create() may come in any order. The builder is its own click listener through
 * UiClickAction, and its findViewById searches the stored content view, so setContentView must
 * come first. When the dialog starts, a content view that fills its parent's width is narrowed to
 * a share of the screen.
 */
package com.zalvidex.common

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.appcompat.app.AppCompatDialog
import androidx.core.view.ViewCompat
import com.zalvidex.common.action.UiClickAction

/**
 * A dialog shown over the activity with the module's [R.style.BaseDialogStyle]. Subclasses of
 * [Builder] set its content view, look up their views and handle the clicks.
 */
class BaseDialog(context: Context) : AppCompatDialog(context, R.style.BaseDialogStyle) {

    /**
     * A floating window wraps its content, so a content view that fills its parent's width would get
     * none of its own: such a dialog takes 85% of the screen's width (at most 400dp), keeping a
     * margin on both sides. Set here, just before the window is added.
     */
    override fun onStart() {
        super.onStart()
        // This is null when no content view was set, and then nothing is resized.
        val content = findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0)
        if (content?.layoutParams?.width == ViewGroup.LayoutParams.MATCH_PARENT) {
            val metrics = context.resources.displayMetrics
            // Example: a 1080px-wide screen at density 3 gives min(918, 1200) = 918px. A
            // 2560px-wide screen at density 2 hits the cap: min(2176, 800) = 800px.
            val width = minOf((metrics.widthPixels * 0.85f).toInt(), (400 * metrics.density).toInt())
            window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    /**
     * These are window animation styles to pass to Builder.setAnimStyle.
     */
    companion object {
        /** 不设置动画，使用窗口默认动画 */
        private const val ANIM_DEFAULT = 0
        const val ANIM_IOS = R.style.IOSAnimStyle
        const val ANIM_SCALE = R.style.ScaleAnimStyle
        const val ANIM_TOP = R.style.TopAnimStyle
        const val ANIM_BOTTOM = R.style.BottomAnimStyle
        const val ANIM_LEFT = R.style.LeftAnimStyle
        const val ANIM_RIGHT = R.style.RightAnimStyle
    }

    /**
     * Holds the settings until the dialog is made by [create] or [show]; settings made after
     * that go to the live dialog too.
     */
    @Suppress("UNCHECKED_CAST")
    open class Builder<B : Builder<B>>(private val mContext: Context) : UiClickAction {

        /**
         * It stays null until create() runs. Every setter checks it, so settings made after
         * creation also reach the dialog on screen.
         */
        private var mDialog: BaseDialog? = null
        /**
         * It is kept here so create() can attach it and findViewById can search it before any
         * dialog exists.
         */
        private var mContentView: View? = null
        @StyleRes
        private var mAnimStyle = ANIM_DEFAULT
        private var mCancelable = true
        private var mCanceledOnTouchOutside = true

        fun setContentView(@LayoutRes id: Int): B {
            // Inflated against a parent so the layout's own width and height are kept.
            return setContentView(LayoutInflater.from(mContext).inflate(id, FrameLayout(mContext), false))
        }

        fun setContentView(view: View): B {
            mContentView = view
            mDialog?.setContentView(view)
            // This cast lets a chained call keep the subclass type B, so a subclass must pass
            // itself as B.
            return this as B
        }

        fun setAnimStyle(@StyleRes id: Int): B {
            mAnimStyle = id
            mDialog?.window?.setWindowAnimations(id)
            return this as B
        }

        fun setCancelable(cancelable: Boolean): B {
            mCancelable = cancelable
            mDialog?.setCancelable(cancelable)
            return this as B
        }

        fun setCanceledOnTouchOutside(cancel: Boolean): B {
            mCanceledOnTouchOutside = cancel
            mDialog?.setCanceledOnTouchOutside(cancel)
            return this as B
        }

        /**
         * It throws IllegalStateException when no content view is set, and
         * IllegalArgumentException from requireViewById when the id is not found; it never returns
         * null.
         */
        fun <V : View> findViewById(@IdRes id: Int): V {
            return ViewCompat.requireViewById(checkNotNull(mContentView) { "setContentView first" }, id)
        }

        fun getContext(): Context = mContext

        fun getString(@StringRes id: Int): String = mContext.getString(id)

        fun startActivity(intent: Intent) {
            mContext.startActivity(intent)
        }

        /**
         * This is null until create() or show() has run.
         */
        fun getDialog(): BaseDialog? = mDialog

        /** Makes the dialog once; later calls return the same one. */
        fun create(): BaseDialog {
            mDialog?.let { return it }
            val dialog = BaseDialog(mContext)
            mContentView?.let { dialog.setContentView(it) }
            // In this order: a dialog set to cancel on outside taps is made cancelable as well.
            dialog.setCanceledOnTouchOutside(mCanceledOnTouchOutside)
            dialog.setCancelable(mCancelable)
            if (mAnimStyle != ANIM_DEFAULT) dialog.window?.setWindowAnimations(mAnimStyle)
            mDialog = dialog
            return dialog
        }

        fun show() {
            // It reuses the cached dialog, so a second show() displays the same instance with its
            // views as they were left.
            create().show()
        }

        fun dismiss() {
            // The dialog stays cached, so a later show() displays it again instead of building a
            // new one.
            mDialog?.dismiss()
        }
    }
}
