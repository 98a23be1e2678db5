/*
 * Chooses where the app goes after launch. If IS_AGREE is saved, it waits one second, then opens
 * MainActivity or LoginActivity according to IS_LOGIN. Otherwise it shows the agreement dialog
 * after two seconds, and agreeing saves the flag and takes the same route. Pending delayed
 * callbacks are dropped in onDestroy.
 */
package com.zalvidex.travel.ui.welcome

import android.os.Handler
import android.os.Looper
import com.zalvidex.travel.BaseActivity
import com.zalvidex.travel.MainActivity
import com.zalvidex.travel.databinding.ActivitySplashBinding
import com.zalvidex.travel.utils.AppManager
import com.zalvidex.travel.utils.SpUtils
import com.zalvidex.travel.utils.dialog.AgreementDialog

//启动页
class SplashActivity : BaseActivity<ActivitySplashBinding>() {

    /**
     * Bound to the main looper so the delayed routing and dialog run on the UI thread.
     */
    private val mHandler: Handler = Handler(Looper.getMainLooper())

    override fun getViewBinding(): ActivitySplashBinding {
        return ActivitySplashBinding.inflate(layoutInflater)
    }

    override fun initData() {
        val isAgree = SpUtils.getInstance().getBooleanValue("IS_AGREE")
        if (isAgree) {
            initThirdSdk()
            mHandler.postDelayed({ openActivity() }, 1000)
        } else {
            mHandler.postDelayed({ showAgreeDialog() }, 2000)
        }
    }

    override fun initView() {

    }

    override fun onDestroy() {
        // Drops pending posts so routing or the dialog cannot fire after the user leaves early.
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private fun showAgreeDialog() {
        AgreementDialog.Builder(this).setAgreementListener(object : AgreementDialog.AgreementClickListener {
            override fun lookProtocol() {
                AgreementActivity.startAgreementActivity(this@SplashActivity, "隐私政策", "https://www.travel-app.example/docs/app_privacy.html")
            }

            override fun agree() {
                initThirdSdk()
                // Saving the flag makes later launches skip the dialog.
                SpUtils.getInstance().saveSpValue("IS_AGREE", true)
                openActivity()
            }

            override fun exitApp() {
                AppManager.getInstance().finishActivity(this@SplashActivity)
            }
        }).show()
    }

    private fun openActivity() {
        if (SpUtils.getInstance().getBooleanValue("IS_LOGIN")) {
            MainActivity.startMainActivity(this)
        } else {
            LoginActivity.openLoginActivity(this)
        }
        // The splash is finished after the next screen starts, so Back does not return to it.
        AppManager.getInstance().finishActivity(this)
    }

    fun initThirdSdk() {

    }
}
