/*
 * Binds a phone number to the account: the user enters a mobile number, asks for an SMS code, then
 * submits the number and the code. Clicks on the two buttons check the input, show a progress
 * dialog and call LoginViewModel. Observers of its LiveData results close the dialog and react. A
 * successful code request locks the code button behind a 60-second countdown held in the timer
 * field. A successful bind sets App.hadBindPhone, returns the number to the caller as the
 * "phoneNum" extra and closes the screen.
 */
package com.zalvidex.travel.ui.me.setting

import android.content.Intent
import android.os.CountDownTimer
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.zalvidex.http.common.CommonDataResponse
import com.zalvidex.travel.App
import com.zalvidex.travel.BaseActivity
import com.zalvidex.travel.R
import com.zalvidex.travel.databinding.ActivityBindPhoneBinding
import com.zalvidex.travel.request.CodeRequest
import com.zalvidex.travel.utils.CommonUtils
import com.zalvidex.travel.viewModel.LoginViewModel

class BindPhoneActivity : BaseActivity<ActivityBindPhoneBinding>() {
    private var timer: CountDownTimer? = null
    /**
     * NewInstanceFactory builds a plain instance, so this view model lasts only as long as this
     * activity object and is not kept in a ViewModelStore.
     */
    private val loginViewModel by lazy {
        ViewModelProvider.NewInstanceFactory().create(LoginViewModel::class.java)
    }

    override fun getViewBinding(): ActivityBindPhoneBinding {
        return ActivityBindPhoneBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // Only this observer starts the countdown, so the code button is locked only after the
        // server reports that the code was sent.
        loginViewModel.codeResult.observe(this) { codeResult: CommonDataResponse<Any> ->
            dismissProgressDialog()
            if (codeResult.isSuccess) {
                countDown()
                showToast("验证码已发送,请注意查收")
            } else {
                showToast(codeResult.msg)
            }
        }
        setOnClickListener(binding.codeButton, binding.bindSubmit)
    }

    override fun initData() {
        val loginViewModel = loginViewModel
        loginViewModel.codeResult.observe(this) { codeResult ->
            dismissProgressDialog()
            if (codeResult!!.isSuccess) {
                showToast("验证码已发送")
            } else {
                showToast(codeResult.msg)
            }
        }

        loginViewModel.bindPhoneResult.observe(this) { bindPhoneResult ->
            dismissProgressDialog()
            if (bindPhoneResult.isSuccess) {
                // The flag is set before finish(), so it is already in place when the caller
                // handles the result.
                App.hadBindPhone = true
                showToast("绑定成功")
                val intent = Intent()
                // The number is read again from the input field, so the result carries whatever
                // the field holds when the reply arrives.
                intent.putExtra("phoneNum", binding.etUsername.text?.trim().toString())
                setResult(RESULT_OK, intent)
                finish()
            } else {
                showToast(bindPhoneResult.msg)
            }
        }
    }

    @SingleClick
    override fun onClick(v: View?) {
        super.onClick(v)
        if (v == binding.codeButton) {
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
            loginViewModel.getMessageCode(CodeRequest(username, 3))
        } else if (v == binding.bindSubmit) {
            // Submit repeats the code button's number checks and then requires a non-empty code.
            // Each failed check shows a toast and returns before any request is sent.
            val username = binding.etUsername.text?.trim().toString()
            if (username.isEmpty()) {
                showToast("请输入手机号")
                return
            }
            if (!CommonUtils.matchMobile(username)) {
                showToast("请输入正确手机号")
                return
            }
            val code: String = binding.etCode.text?.trim().toString()
            if (code.isEmpty()) {
                showToast("请输入验证码")
                return
            }
            showProgressDialog("提交中...")
            loginViewModel.bindPhoneFn(username, code);
        }
    }

    private fun countDown() {
        binding.codeButton.isEnabled = false
        binding.codeButton.setTextColor(getColor(R.color.color_8D9099))
        // The countdown runs for sixty seconds with one-second ticks. onTick shows the whole
        // seconds left, so 45300 ms remaining gives 45 in the label.
        timer = object : CountDownTimer((60 * 1000).toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.codeButton.text = (millisUntilFinished / 1000).toString() + "秒后重新获取"
            }

            override fun onFinish() {
                // The button is restored only while timer is set, and timer is then cleared, so a
                // second onFinish call does nothing.
                if (timer != null) {
                    if (timer != null) {
                        timer!!.cancel()
                    }
                    timer = null
                    binding.codeButton.isEnabled = true
                    binding.codeButton.text = getString(R.string.verification_code_again)
                    binding.codeButton.setTextColor(getColor(R.color.app_main_color))
                }
            }
        }
        timer?.start()
    }

}
