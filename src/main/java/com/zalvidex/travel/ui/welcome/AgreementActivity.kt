/*
 * Shows a web page in a WebView under a title bar. Callers open it through startAgreementActivity,
 * which packs a title, a URL and an open-out flag into intent extras. initData reads those extras
 * and falls back to a built-in document address when no URL came in and the title matches one of
 * two fixed titles. It then configures and loads the WebView. A Chrome client drives the progress
 * bar, a WebView client decides which navigations leave the app, and onDestroy tears the WebView
 * down and detaches it.
 */
package com.zalvidex.travel.ui.welcome

import android.content.Context
import android.content.Intent
import android.net.http.SslError
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.hjq.bar.OnTitleBarListener
import com.zalvidex.travel.BaseActivity
import com.zalvidex.travel.databinding.ActivityAgreementBinding

class AgreementActivity : BaseActivity<ActivityAgreementBinding>() {

    /**
     * Starts empty and is settled in initData, either from the URL extra or from the title-based
     * default; if neither supplies a value it stays empty when loaded.
     */
    private var mUrl: String = ""
    override fun getViewBinding(): ActivityAgreementBinding {
        return ActivityAgreementBinding.inflate(layoutInflater)
    }

    /**
     * Read once from the OPENOUT extra in initData, then checked by shouldOverrideUrlLoading on
     * every navigation.
     */
    private var isOpenOut: Boolean =false
    override fun initView() {
    }
    override fun initData() {
        val title = intent.getStringExtra(TITLE)
        val url = intent.getStringExtra(URL)
        // Defaults to false when the caller left the extra out.
        isOpenOut = intent.getBooleanExtra(OPENOUT, false)

        if (url != null) {
            mUrl = url
        }
        binding.tbAgreementTitle.setTitle(title)
        // Only applies when the caller passed a null or empty URL, so an explicit URL always takes
        // precedence over the title-based default.
        if (TextUtils.isEmpty(mUrl)) {
            if (title != null) {
                if (title == "用户协议") {
                    mUrl = "https://www.travel-app.example/docs/user_protocol.html"
                } else if (title == "隐私政策") {
                    mUrl = "https://www.travel-app.example/docs/app_privacy.html"
                }
            }
        }
        // Has to run after mUrl is settled, because initWebView loads it straight away.
        initWebView()
        binding.tbAgreementTitle.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View) {
                finish()
            }

            override fun onTitleClick(v: View) {}
            override fun onRightClick(v: View) {}
        })

    }

    private fun initWebView() {
        val settings: WebSettings = binding.webView.settings
        settings.domStorageEnabled = true
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW//支持https、http混合模式
        settings.javaScriptEnabled = true
        settings.useWideViewPort = true//设定支持viewport
        settings.loadWithOverviewMode = true //自适应屏幕
        settings.setSupportZoom(false) //不支持缩放
        settings.displayZoomControls = false /* 隐藏webview缩放比例按钮*/
        settings.supportMultipleWindows()
        settings.setSupportMultipleWindows(true)
        settings.textZoom = 100
        binding.webView.loadUrl(mUrl)
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // 这个方法在页面加载进度有变化的时候会被调用
                try {
                    binding.progressBar.progress = newProgress
                    // The bar is hidden only when progress reaches exactly 100 and is never made
                    // visible again in this code.
                    if (newProgress == 100) {
                        binding.progressBar.visibility= View.GONE // 当页面加载完成时隐藏加载进度条
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                super.onProgressChanged(view, newProgress)
            }
        }
        binding.webView.webViewClient = object : WebViewClient()  {
            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                if (isOpenOut) {
                    val urlToJump = request.url.toString()
                    /* 微信链接交给外部应用打开*/
                    if (urlToJump.startsWith("weixin://")) {
                        val intent = Intent(Intent.ACTION_VIEW, request.url)
                        startActivity(intent)
                        return true
                    }
                }
                return false
            }

            override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
                // Cancelling aborts loading whenever certificate validation reports an error; the
                // page is not shown.
                handler.cancel()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // Stops any load and disables scripts before the cache, history and the view itself
            // are cleared and destroyed; any exception is only printed, so onDestroy never throws
            // from here.
            binding.webView.stopLoading()
            binding.webView.settings.javaScriptEnabled = false
            binding.webView.clearCache(true)
            binding.webView.clearHistory()
            binding.webView.removeAllViews()
            binding.webView.destroy()
            // The parent is cast to a nullable ViewGroup, so an already detached view is simply
            // skipped.
            val parent: ViewParent? = binding.webView.getParent()
            (parent as ViewGroup?)?.removeView(binding.webView)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        private const val TITLE = "title"
        private const val URL = "url"
        private const val OPENOUT = "OpenOut"

        /**
         * If activity is null the intent is built but nothing is started; a null url arrives in
         * initData as null and triggers the title fallback.
         */
        fun startAgreementActivity(
            activity: Context?,
            title: String?,
            url: String?,
            openOut:Boolean=false
        ) {
            val intent = Intent(activity, AgreementActivity::class.java)
            val bundle = Bundle()
            bundle.putString(TITLE, title)
            bundle.putString(URL, url)
            bundle.putBoolean(OPENOUT, openOut)
            intent.putExtras(bundle)
            activity?.startActivity(intent)
        }
    }
}
