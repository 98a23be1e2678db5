/*
 * Sets up process-wide state in onCreate. It registers OpenApi with Cloud and seeds ApiServer's
 * default request values from saved preferences, constants and the package version. It restores
 * the user id, the phone binding and the title bar offset into companion fields that other screens
 * read statically. It also registers the WeChat app id and sets the SmartRefreshLayout default
 * header and footer. Activity tracking through AppManager is separate and runs only while
 * registerAppCallback(true) is in effect.
 */
package com.zalvidex.travel

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.BezierRadarHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zalvidex.http.ApiServer
import com.zalvidex.http.Cloud
import com.zalvidex.http.openapi.OpenApi
import com.zalvidex.travel.common.Constants
import com.zalvidex.travel.utils.AppManager
import com.zalvidex.travel.utils.SpUtils

/**
 * The application: registers the API client and restores what the last session saved (token,
 * user id, title bar height, bound phone) before any screen starts.
 */
class App : Application() {

    companion object {
        /**
         * Set at the start of onCreate; reading any of the accessors before that throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var app: App

        /**
         * appInstance, getAppInstance() and instance() all return the same object.
         */
        val appInstance: App
            @JvmName("appInstance") get() = app

        @JvmStatic
        fun getAppInstance(): App = app

        @JvmStatic
        fun instance(): App = app

        /**
         * The offset full-screen pages leave at the top for the status bar.
         */
        @get:JvmName("titleBarHeight")
        var titleBarHeight: Int = 0

        @JvmStatic
        fun getTitleBarHeight(): Int = titleBarHeight

        @get:JvmName("userId")
        var userId: String? = null

        @JvmStatic
        fun getUserId(): String? = userId

        /**
         * The last known position; null until a screen has located the user.
         */
        var latitude: Double? = null
        var longitude: Double? = null

        var hadBindPhone: Boolean = false
    }

    /**
     * Keeps AppManager's stack in step with every activity of the app, also those not built on
     * BaseActivity, while registered.
     */
    private val activityCallback = object : ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            AppManager.getInstance().addActivity(activity)
        }

        override fun onActivityDestroyed(activity: Activity) {
            AppManager.getInstance().finishActivity(activity)
        }

        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    }
    private var callbackRegistered = false

    override fun onCreate() {
        super.onCreate()
        // SpUtils and SpCacheUtils read their preferences through this instance.
        app = this

        // Registers the server before any default value is set; init itself builds no client yet.
        Cloud.getInstance().init(this, OpenApi())
        // The token saved at login is sent again after a restart.
        ApiServer.setDefaultConfig("token", SpUtils.getInstance().getStringValue("token"))
        ApiServer.setDefaultConfig("appId", Constants.APP_ID)
        ApiServer.setDefaultConfig("appKey", Constants.APP_KEY)
        ApiServer.setDefaultConfig("appVersion", packageManager.getPackageInfo(packageName, 0).versionName)

        // Qualified: Context has a hidden getUserId() of its own.
        App.userId = SpUtils.getInstance().getStringValue(Constants.USER_ID)
        // True only when the saved user info exists and has a non-empty mobile; a null info or a
        // null mobile reads as false.
        hadBindPhone = !SpUtils.getInstance().getUserInfo()?.mobile.isNullOrEmpty()
        // LoginActivity saves the height once; until then the status bar's height is used.
        val savedHeight = SpUtils.getInstance().getIntValue(Constants.TITLE_BAR_HEIGHT)
        // Any saved value of 0 or more is used as it is; a negative one falls back to the status
        // bar height.
        titleBarHeight = if (savedHeight > -1) savedHeight else statusBarHeight()

        WXAPIFactory.createWXAPI(this, Constants.wxAppId, true).registerApp(Constants.wxAppId)

        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> BezierRadarHeader(context) }
        // The lists page through their refresh layouts' load-more, which needs a footer showing "no more data".
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context) }
    }

    fun registerAppCallback(register: Boolean) {
        // Repeated calls with the same flag are ignored, so the callback is never registered twice
        // or unregistered when it is absent.
        if (register == callbackRegistered) return
        if (register) registerActivityLifecycleCallbacks(activityCallback)
        else unregisterActivityLifecycleCallbacks(activityCallback)
        callbackRegistered = register
    }

    private fun statusBarHeight(): Int {
        // Looks up the platform's status_bar_height dimension by name; when that resource is not
        // found the id is 0 and the offset becomes 0.
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }
}
