/*
 * Runs a phone-number sign-in screen that switches between verification-code and password modes
 * through the shared Constants.loginType flag, where 1 means code mode and any other value means
 * password mode. onClick checks the input and calls LoginViewModel. Its codeResult LiveData starts
 * a 60-second resend countdown. Login replies from loginResult and from EventBus both go through
 * requestResult, which stores the user id, login flag and token and then opens MainActivity.
 * initView registers with EventBus, and onDestroy unregisters and cancels the timer.
 */
package com.zalvidex.travel.ui.welcome

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.TypedArray
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.zalvidex.http.ApiServer
import com.zalvidex.http.common.CommonDataResponse
import com.zalvidex.travel.App
import com.zalvidex.travel.BaseActivity
import com.zalvidex.travel.MainActivity
import com.zalvidex.travel.R
import com.zalvidex.travel.bean.LoginInfo
import com.zalvidex.travel.common.Constants
import com.zalvidex.travel.databinding.LoginActivityBinding
import com.zalvidex.travel.request.CodeRequest
import com.zalvidex.travel.utils.AppManager
import com.zalvidex.travel.utils.CommonUtils
import com.zalvidex.travel.utils.SpUtils
import com.zalvidex.travel.viewModel.LoginViewModel
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

//登录页
class LoginActivity : BaseActivity<LoginActivityBinding>() {

    /**
     * Holds the running resend countdown so onFinish and onDestroy can cancel it; it is null when
     * no countdown has started or after one finishes.
     */
    private var timer: CountDownTimer? = null

    /**
     * NewInstanceFactory builds the view model directly rather than through this activity as store
     * owner, so each activity instance makes its own.
     */
    private val loginViewModel: LoginViewModel by lazy {
        ViewModelProvider.NewInstanceFactory().create(LoginViewModel::class.java)
    }

    override fun getViewBinding(): LoginActivityBinding {
        return LoginActivityBinding.inflate(layoutInflater)
    }

    override fun initView() {
        EventBus.getDefault().register(this)
        // View-model replies and EventBus events share requestResult, so both login paths finish
        // the same way.
        loginViewModel.loginResult.observe(this) {
            requestResult(it)
        }
        // The progress dialog from the code-button tap is closed on either outcome; only a success
        // starts the countdown, so after a failure the button stays enabled for a retry.
        loginViewModel.codeResult.observe(this){
            dismissProgressDialog()
            if (it.isSuccess){
                countDown()
                showToast("验证码已发送,请注意查收")
            }else{
                showToast(it.msg)
            }
        }
    }

    override fun initData() {
        // Pre-fills the phone field with the saved account; the field is left untouched when the
        // key has no value.
        val account = SpUtils.getInstance().getStringValue("LOGIN_ACCOUNT")
        account?.let {
            binding.etUsername.text = CommonUtils.parseString2Editable(account)
        }
        setOnClickListener(binding.loginType, binding.forgetPassword, binding.tvUserLogin, binding.tvUserAgreement, binding.tvPrivacyPolicy, binding.loginWechat, binding.codeButton)
        // The flag lives outside this activity, so the mode chosen on an earlier visit is applied
        // on entry.
        changeLoginType()
        getTitleBarHeight()
    }

    /**
     * With loginType 1 the switch label offers password login, the tip names code login, the code
     * button shows and forget-password hides; any other value gives the reverse, and etCode serves
     * as either code or password field.
     */
    private fun changeLoginType() {
        binding.loginType.text = if (Constants.loginType == 1) getString(R.string.login_type_password) else getString(R.string.login_type_code)
        binding.loginTip.text = if (Constants.loginType == 1) getString(R.string.login_type_code) else getString(R.string.login_type_password)
        binding.forgetPassword.visibility = if (Constants.loginType == 1) View.GONE else View.VISIBLE
        binding.codeButton.visibility = if (Constants.loginType == 1) View.VISIBLE else View.GONE
        binding.etCode.hint = if (Constants.loginType == 1) getString(R.string.input_verification_code_tip) else getString(R.string.input_password_tip)
        binding.etCodeIcon.text = if (Constants.loginType == 1) "\ue622" else "\ue620"
    }

    @SingleClick(500)
    override fun onClick(v: View) {
        if (v == binding.loginType) {
            // Toggles between 1 and 2; any value other than 1 becomes 1.
            Constants.loginType = if (Constants.loginType == 1) 2 else 1
            changeLoginType()
        } else if (v == binding.forgetPassword) {
            ForgetPasswordActivity.openForgetPasswordActivity(this)
        } else if (v == binding.tvUserLogin) {
            if (binding.agreeCheck.isChecked) {
                // Trimming makes whitespace-only input count as empty.
                val username = binding.etUsername.text?.trim().toString()
                if (username.isEmpty()) {
                    showToast("请输入手机号")
                    return
                }
                if (!CommonUtils.matchMobile(username)) {
                    showToast("请输入正确手机号")
                    return
                }
                // The same field goes to codeLogin in mode 1 and to login otherwise.
                val password = binding.etCode.text?.trim().toString()
                if (password.isEmpty()) {
                    showToast(if (Constants.loginType == 1) "请输入验证码" else "请输入登录密码")
                    return
                }
                val loginStr = getString(R.string.login_ing)
                // requestResult closes this dialog once a non-null reply arrives.
                showProgressDialog(loginStr, true)
                if (Constants.loginType == 1) {
                    loginViewModel.codeLogin(username, password, null)
                } else {
                    loginViewModel.login(username, password, null)
                }
            } else {
                showToast("请阅读并同意《云途用户协议》和《隐私政策》")
            }
        } else if (v == binding.tvUserAgreement) {
            AgreementActivity.startAgreementActivity(this, "用户协议", "https://www.travel-app.example/docs/user_protocol.html")
        } else if (v == binding.tvPrivacyPolicy) {
            AgreementActivity.startAgreementActivity(this, "隐私政策", "https://www.travel-app.example/docs/app_privacy.html")
        } else if (v == binding.loginWechat) {
            if (binding.agreeCheck.isChecked) {
                // The app is registered before the install check. The request asks for the
                // snsapi_userinfo scope, and nothing is read back here, because sign-in finishes
                // only when a LoginInfo reply reaches requestResult.
                val api: IWXAPI =
                    WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true)
                api.registerApp("YOUR_WECHAT_APP_ID")
                if (!api.isWXAppInstalled) {
                    showToast("您尚未安装微信")
                    return
                }
                val req = SendAuth.Req()
                req.scope = "snsapi_userinfo"
                req.state = "自定义state" // 用于区分微信登录请求
                api.sendReq(req)
            } else {
                showToast("请阅读并同意《云途用户协议》和《隐私政策》")
            }
        }else if (v == binding.codeButton) {
            // Uses the same phone checks as login, but needs no agreement tick.
            val username = binding.etUsername.text?.trim().toString()
            if (username.isEmpty()) {
                showToast("请输入手机号")
                return
            }
            if (!CommonUtils.matchMobile(username)) {
                showToast("请输入正确手机号")
                return
            }
            showProgressDialog()
            loginViewModel.getMessageCode(CodeRequest(username,1))
        }
    }

    /**
     * Measures only while the stored TITLE_BAR_HEIGHT is -1 or less, saving half the theme's
     * actionBarSize in pixels; for example, 168 px stores 84. When it returns early,
     * App.titleBarHeight is not set here.
     */
    private fun getTitleBarHeight() {
        if (SpUtils.getInstance().getIntValue("TITLE_BAR_HEIGHT") > -1) return
        val typedArray: TypedArray = obtainStyledAttributes(intArrayOf(android.R.attr.actionBarSize))
        var actionBarSize = typedArray.getDimension(0, 0F)
        actionBarSize /= 2
        typedArray.recycle()
        App.titleBarHeight = actionBarSize.toInt()
        SpUtils.getInstance().saveSpValue("TITLE_BAR_HEIGHT", App.titleBarHeight)
    }

    /**
     * A null reply is ignored and leaves the dialog open; a success with null data closes the
     * dialog but neither shows a toast nor navigates. The token goes to prefs and to ApiServer's
     * default config before MainActivity starts, so its requests carry it.
     */
    private fun requestResult(result: CommonDataResponse<LoginInfo>?) {
        result?.let {
            dismissProgressDialog()
            if (it.isSuccess) {
                it.data?.let { loginInfo ->
                    CommonUtils.setHadJump2Login(false)
                    App.userId = loginInfo.userId
                    SpUtils.getInstance().saveSpValue("USER_ID", loginInfo.userId)
                    SpUtils.getInstance().saveSpValue("IS_LOGIN", true)
                    SpUtils.getInstance().saveSpValue("token", loginInfo.token)
                    ApiServer.setDefaultConfig("token", loginInfo.token)
                    MainActivity.startMainActivity(this)
                    finish()
                }
            } else {
                showToast(it.msg)
            }
        }
    }
    private fun countDown() {
        binding.codeButton.isEnabled = false
        binding.codeButton.setTextColor(getColor(R.color.color_8D9099))
        // Runs 60000 ms with 1000 ms ticks; integer division truncates, so 42700 ms left shows 42.
        timer = object : CountDownTimer(60 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.codeButton.text = "${millisUntilFinished / 1000}秒后重新获取"
            }

            override fun onFinish() {
                // Resets the button only while timer is still set, then clears it so a later
                // countdown starts fresh.
                if (timer != null) {
                    timer?.cancel()
                    timer = null
                    binding.codeButton.isEnabled = true
                    binding.codeButton.text = getString(R.string.verification_code_again)
                    binding.codeButton.setTextColor(getColor(R.color.app_main_color))
                }
            }
        }.start()
    }

    /**
     * Delivered on the main thread so requestResult can touch views; any
     * CommonDataResponse<LoginInfo> posted while this activity is registered completes login.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: CommonDataResponse<LoginInfo>?) {
        event?.let {
            requestResult(event)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops ticks from writing to the binding after destroy; unregistering pairs
        // with the register in initView.
        timer?.cancel()
        EventBus.getDefault().unregister(this)
        AppManager.getInstance().finishActivity(this)
    }

    companion object {
        fun openLoginActivity(activity: Activity) {
            val intent = Intent(activity, LoginActivity::class.java)
            activity.startActivity(intent)
        }

        /**
         * FLAG_ACTIVITY_NEW_TASK lets a non-activity context start this screen; the empty bundle
         * adds no extras.
         */
        fun openLoginActivity(context: Context) {
            val intent = Intent(context, LoginActivity::class.java)
            val bundle = Bundle()
            intent.putExtras(bundle)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

}
