package com.zalvidex.travel.ui.common

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.http.SslError
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.hjq.bar.OnTitleBarListener
import com.zalvidex.travel.BaseActivity
import com.zalvidex.travel.databinding.ActivityAgreementBinding

class CommonWebViewActivity : BaseActivity<ActivityAgreementBinding>() {
    /**
     * Set in initData from the URL extra and read by initWebView, so initData must assign it
     * before initWebView runs.
     */
    private lateinit var mUrl: String

    /**
     * Copied from the OpenOut extra; when false, every link loads inside this WebView.
     */
    private var isOpenOut = false
    override fun getViewBinding(): ActivityAgreementBinding {
        return ActivityAgreementBinding.inflate(layoutInflater)
    }

    override fun initData() {
        val title = intent.getStringExtra(TITLE)
        val url = intent.getStringExtra(URL)
        isOpenOut = intent.getBooleanExtra(OPENOUT, false)

        if (url != null) {
            mUrl = url
        }
        binding.tbAgreementTitle.setTitle(title)
        initWebView()

        binding.tbAgreementTitle.setOnTitleBarListener(object : OnTitleBarListener{
            override fun onLeftClick(v: View) {
                finish()
            }

            override fun onTitleClick(v: View) {
            }

            override fun onRightClick(v: View) {
            }
        })
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {

        val webSettings = binding.webView.getSettings()

        webSettings.setDomStorageEnabled(true)
        // Lets plain HTTP resources load inside HTTPS pages.
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        webSettings.javaScriptEnabled = true
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        webSettings.setSupportZoom(false)
        webSettings.displayZoomControls = false
        webSettings.supportMultipleWindows()
        webSettings.setSupportMultipleWindows(true)

        // Keeps page text at 100 percent of its normal size.
        webSettings.textZoom = 100

        binding.webView.loadUrl(mUrl)

        binding.webView.setWebChromeClient(object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                try {
                    binding.progressBar.progress = newProgress
                    // The bar is hidden once the page reports 100 percent; smaller values only
                    // move the bar.
                    if (newProgress == 100) {
                        binding.progressBar.visibility = View.GONE
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                super.onProgressChanged(view, newProgress)
            }
        })
        binding.webView.setWebViewClient(object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                // Returning true stops the WebView from loading the URL itself; false lets it load
                // as usual.
                if (isOpenOut) {
                    if (request.url.toString().startsWith("weixin://")) { // 微信协议交给外部应用打开
                        // ACTION_VIEW lets the system pick an app registered for the weixin
                        // scheme.
                        val intent = Intent(Intent.ACTION_VIEW, request.url)
                        startActivity(intent)
                        return true
                    } else { // 由原webview加载该内容
                        return false
                    }
                }
                return false
            }

            override fun onReceivedSslError(
                view: WebView,
                handler: SslErrorHandler,
                error: SslError
            ) {
                handler.cancel() // 证书错误时中止加载
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops loading, turns off JavaScript, clears cache and history, then destroys the WebView
        // and detaches it from its parent; any exception is printed rather than thrown.
        try {
            binding.webView.stopLoading()
            binding.webView.getSettings().setJavaScriptEnabled(false)
            binding.webView.clearCache(true)
            binding.webView.clearHistory()
            binding.webView.removeAllViews()
            binding.webView.destroy()
            val parent = binding.webView.getParent()
            if (parent != null) {
                (parent as ViewGroup).removeView(binding.webView)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun initView() {
    }

    companion object {
        private const val TITLE: String = "title"
        private const val URL: String = "url"
        private const val OPENOUT: String = "OpenOut"
        /**
         * openOut defaults to false; if the context is null the intent is built but not started,
         * because of the safe call.
         */
        fun startWebViewActivity(
            activity: Context?,
            title: String?,
            url: String,
            openOut: Boolean = false
        ) {
            val intent = Intent(activity, CommonWebViewActivity::class.java)
            val bundle = Bundle()
            bundle.putString(TITLE, title)
            bundle.putString(URL, url)
            bundle.putBoolean(OPENOUT, openOut)
            intent.putExtras(bundle)
            activity?.startActivity(intent)
        }
    }
}
