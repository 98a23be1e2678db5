/*
 * Password reset screen: the user enters a phone number, requests an SMS code, then submits the
 * phone, the code and a new password. Clicks validate the input locally, show a progress dialog
 * and call LoginViewModel. Two LiveData observers close the dialog and report each result. A
 * successful code request starts a 60-second countdown that keeps the code button disabled, and
 * onDestroy cancels that timer.
 */
package com.zalvidex.travel.ui.welcome

import android.app.Activity
import android.content.Intent
import android.os.CountDownTimer
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.zalvidex.travel.BaseActivity
import com.zalvidex.travel.R
import com.zalvidex.travel.databinding.ActivityForgetPasswordBinding
import com.zalvidex.travel.request.CodeRequest
import com.zalvidex.travel.request.ResetPasswordRequest
import com.zalvidex.travel.utils.CommonUtils
import com.zalvidex.travel.viewModel.LoginViewModel

class ForgetPasswordActivity : BaseActivity<ActivityForgetPasswordBinding>() {

    /**
     * Created directly by NewInstanceFactory instead of through a ViewModelProvider tied to this
     * activity, so it is not kept in a ViewModelStore across configuration changes.
     */
    private val loginViewModel: LoginViewModel by lazy {
        ViewModelProvider.NewInstanceFactory().create(LoginViewModel::class.java)
    }
    override fun getViewBinding(): ActivityForgetPasswordBinding {
        return ActivityForgetPasswordBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // This activity is the lifecycle owner, so results arrive only while it is at least
        // started.
        loginViewModel.codeResult.observe(this){
            dismissProgressDialog()
            if(it.isSuccess){
                // The countdown starts only on success, so after a failed request the button stays
                // enabled for an immediate retry.
                countDown()
                showToast("验证码已发送,请注意查收")
            } else showToast(it.msg)
        }
        loginViewModel.resetResult.observe(this){
            dismissProgressDialog()
            if(it.isSuccess){
                showToast("密码已重置请返回登录")
            } else showToast(it.msg)
        }
    }

    override fun initData() {
        // Sends all four views to onClick, which tells them apart by identity.
        setOnClickListener(binding.backIcon,binding.backLogin,binding.codeButton,binding.tvResetConfirm)
    }

    @SingleClick
    override fun onClick(v: View) {
        if(v == binding.backIcon || v == binding.backLogin){
            finish()
        }else if(v == binding.tvResetConfirm) {
            // Checks run in order: empty phone, phone format, empty code, empty password. Each
            // failure shows a toast and returns, and only input that passes all four is submitted.
            val phone: String = binding.etUsername.text?.trim().toString()
            if(phone.isEmpty()){
                showToast("请输入手机号")
                return
            }
            if(!CommonUtils.matchMobile(phone)){
                showToast("请输入正确手机号")
                return
            }
            val code: String = binding.etCode.text?.trim().toString()
            if(code.isEmpty()){
                showToast("请输入验证码")
                return
            }
            val psw: String = binding.etNewpassword.text?.trim().toString()
            if(psw.isEmpty()){
                showToast("请输入登录密码")
                return
            }
            showProgressDialog(getString(R.string.login_ing), true)
            loginViewModel.resetPassword(ResetPasswordRequest(phone,code,psw))
        }else if(v == binding.codeButton){
            // The code request validates only the phone, using the same two checks as the reset.
            val phone: String = binding.etUsername.text?.trim().toString()
            if(phone.isEmpty()){
                showToast("请输入手机号")
                return
            }
            if(!CommonUtils.matchMobile(phone)){
                showToast("请输入正确手机号")
                return
            }
            showProgressDialog()
            loginViewModel.getMessageCode(CodeRequest(phone,2))
        }
    }

    private var timer: CountDownTimer? = null
    private fun countDown() {
        binding.codeButton.isEnabled = false
        binding.codeButton.setTextColor(getColor(R.color.color_8D9099))
        // Runs for 60,000 ms and ticks every 1,000 ms. Integer division means 59,400 ms remaining
        // displays as 59.
        timer = object : CountDownTimer(60 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.codeButton.text = "" + millisUntilFinished / 1000 + "秒后重新获取"
            }
            override fun onFinish() {
                // After the timer finishes, this sets it to null, so the later cancel in onDestroy
                // does nothing. The button's enabled state, text and main colour are restored.
                if (timer != null) {
                    timer?.cancel()
                    timer = null
                    binding.codeButton.isEnabled = true
                    binding.codeButton.text = getString(R.string.verification_code_again)
                    binding.codeButton.setTextColor(getColor(R.color.app_main_color))
                }
            }
        }
        timer?.start()
    }
    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops pending ticks so onTick does not update the button after the activity
        // is destroyed.
        timer?.cancel()
    }

    companion object{
        fun openForgetPasswordActivity(activity: Activity){
            activity.startActivity(Intent(activity, ForgetPasswordActivity::class.java))
        }
    }

}
