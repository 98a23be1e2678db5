/*
 * Base activity for ViewBinding screens. onCreate gets the binding from the subclass, locks the
 * screen to portrait, sets the content view, wires the title bar and the immersive status bar, and
 * registers the activity with AppManager. It then calls initView, initData and setClick, in that
 * order. The title bar and the status-bar config are looked up lazily and cached. One loading
 * dialog is reused until it is dismissed, and the base context is rebuilt with font scale 1.0 so
 * the system font size does not resize text.
 */
package com.zalvidex.travel

import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.TitleBar
import com.zalvidex.common.action.UiClickAction
import com.zalvidex.common.widget.CustomerLoadingDialog
import com.zalvidex.travel.action.TitleBarAction
import com.zalvidex.travel.utils.AppManager
import com.zalvidex.travel.utils.CommonUtils

abstract class BaseActivity<T : ViewBinding> : AppCompatActivity(), TitleBarAction, UiClickAction {

    private var mImmersionBar: ImmersionBar? = null
    private var mProgressDialog: CustomerLoadingDialog? = null
    private var mTitleBar: TitleBar? = null
    private lateinit var _binding: T
    val binding: T
        get() = _binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before anything reads binding, because reading the lateinit field earlier
        // throws.
        _binding = getViewBinding()
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        setContentView(binding.root)
        // getTitleBar searches the content view, so it must come after setContentView; the first
        // result is cached in mTitleBar.
        if (titleBar != null) {
            titleBar?.setOnTitleBarListener(this)
        }
        if (isStatusBarEnabled) {
            // 初始化沉浸式状态栏
            getStatusBarConfig()?.init()
            // 设置标题栏沉浸
            if (titleBar != null) {
                ImmersionBar.with(this).titleBar(titleBar).init()
            }
        }
        // Routes the left title-bar button through the back dispatcher, so any callbacks added
        // with onBackPressed are honored.
        titleBar?.leftView?.setOnClickListener { onBackPressedDispatcher.onBackPressed() }

        AppManager.getInstance().addActivity(this)

        initView()
        initData()
        setClick()
    }

    override fun setTitle(id: Int) {
        // Assigning title dispatches to the setTitle(CharSequence) override below, so only the
        // title bar text changes.
        title = getString(id)
    }


    /**
     * [TitleBarAction]
     */
    override fun setTitle(title: CharSequence) {
        titleBar?.setTitle(title)
    }

    override fun getTitleBar(): TitleBar? {
        if (mTitleBar == null) {
            mTitleBar = obtainTitleBar(getContentView())
        }
        return mTitleBar
    }

    /**
     * 是否使用沉浸式状态栏，默认使用
     */
    protected open val isStatusBarEnabled: Boolean
        protected get() = true

    /**
     * 是否使用状态栏字体深色模式，默认使用
     *
     *
     * 1、如果是白色背景、黑色状态栏字体，无需任何操作
     *
     *
     * 2、如果是黑色或深色背景、白色状态栏字体，需要重写`BaseActivity.isStatusBarDarkFont` 返回 false
     * [BaseActivity.getStatusBarConfig]
     */
    protected open val isStatusBarDarkFont: Boolean
        protected get() = true

    /**
     * 创建状态栏沉浸的配置对象
     */
    protected open fun createStatusBarConfig(): ImmersionBar {
        return ImmersionBar.with(this) // 默认状态栏字体颜色为黑色
            .statusBarDarkFont(isStatusBarDarkFont)
            // 指定导航栏背景颜色
            .navigationBarColor(R.color.color_white)
            .navigationBarDarkIcon(true)
    }

    /**
     * 获取状态栏沉浸的配置对象
     */
    open fun getStatusBarConfig(): ImmersionBar? {
        if (mImmersionBar == null) {
            mImmersionBar = createStatusBarConfig()
        }
        return mImmersionBar
    }

    /**
     * 设置点击事件
     */
    protected open fun setClick() {}

    protected fun showToast(resId: Int) {
        showToast(getString(resId))
    }

    fun showToast(message: String?) {
        CommonUtils.showToast(message)
    }

    protected fun showProgressDialog(resId: Int) {
        showProgressDialog(getString(resId))
    }
    /**
     * @param textTip
     * @param cancelable 点击非弹窗区域是否允许取消
     */

    protected fun showProgressDialog(textTip: String = "加载中...", cancelable: Boolean = false) {
        // cancelable is fixed when the dialog is first created; later calls with another value
        // change only the message until it is dismissed.
        if (mProgressDialog == null) {
            mProgressDialog = CustomerLoadingDialog().setOnTouchOutside(cancelable)
        }
        val progressDialog = mProgressDialog
        progressDialog?.setHintMsg(textTip)
        // The isAdded check stops the same fragment being shown twice; showNow commits at once and
        // uses the tip text as its tag.
        if (progressDialog != null && !progressDialog.isAdded) {
            progressDialog.showNow(supportFragmentManager, textTip)
        }
    }

    fun dismissProgressDialog() {
        mProgressDialog?.dismiss()
        // Dropping the reference makes the next show build a new dialog with a new cancelable
        // setting.
        mProgressDialog = null
    }

    open fun getContentView(): ViewGroup {
        return findViewById(Window.ID_ANDROID_CONTENT)
    }

    abstract fun getViewBinding(): T
    abstract fun initView()
    abstract fun initData()


    /**
     * 屏蔽系统字体大小的放大和缩小
     */
    override fun attachBaseContext(newBase: Context) {
        //屏蔽系统字体大小的放大和缩小
        val configuration = newBase.resources.configuration
        // The rebuilt context is the one the activity receives, so sp sizes render as if the
        // system scale were 1.0.
        configuration.fontScale = 1.0f // FontScale Setting value
        val createConfigurationContext = newBase.createConfigurationContext(configuration)
        super.attachBaseContext(createConfigurationContext)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Calls AppManager.finishActivity to match the addActivity registration made in onCreate.
        AppManager.getInstance().finishActivity(this)
    }
}
