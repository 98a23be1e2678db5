/*
 * Account settings screen: shows the masked phone number and identity-verification state from the
 * cached user info, keeps the smart-push switch in sync with a stored flag, and lets the user
 * rebind the phone, verify identity, cancel the account or log out. Two activity-result launchers
 * carry results from BindPhoneActivity and AuthorizeActivity back into updatePhone and
 * updateAuthorizeComplete. Account cancellation goes through MeViewModel: the confirm dialog shows
 * progress and calls cancelAccountFn, and the cancelAccountResult observer set in initView
 * dismisses it and either resets login state or shows the message. Logout performs the same reset
 * locally.
 */
package com.zalvidex.travel.ui.me.setting

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.zalvidex.travel.App
import com.zalvidex.travel.BaseActivity
import com.zalvidex.travel.R
import com.zalvidex.travel.bean.UserInfo
import com.zalvidex.travel.databinding.ActivityAccountBinding
import com.zalvidex.travel.ui.welcome.LoginActivity
import com.zalvidex.travel.utils.AppManager
import com.zalvidex.travel.utils.SpUtils
import com.zalvidex.travel.utils.dialog.MessageDialog
import com.zalvidex.travel.viewModel.MeViewModel

class AccountActivity:BaseActivity<ActivityAccountBinding>() {

    /**
     * NewInstanceFactory creates a fresh instance that is not stored in this activity's
     * ViewModelStore, so it does not survive a configuration change; lazy delays creation until
     * initView first touches it.
     */
    private val meViewModel by lazy { ViewModelProvider.NewInstanceFactory().create(MeViewModel::class.java) }
    private var userInfo: UserInfo? = null
    /**
     * Once true, taps on the authorize row no longer open AuthorizeActivity.
     */
    private var hadAuthorize:Boolean = false
    /**
     * Result launchers have to be registered before the activity starts, which is why they are
     * field initialisers; RESULT_OK from AuthorizeActivity marks verification as done.
     */
    private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            updateAuthorizeComplete()
        }
    }

    private val bindPhoneLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            // The new number comes from the phoneNum extra; if it is absent, the displayed number
            // stays as it was.
            it.data?.getStringExtra("phoneNum")?.let { it1 -> updatePhone(it1) }
        }
    }
    override fun getViewBinding(): ActivityAccountBinding {
        return ActivityAccountBinding.inflate(layoutInflater)
    }

    override fun initView() {
        setOnClickListener(binding.phoneCode,binding.authorize,binding.logoff,binding.tvLogout)
        meViewModel.cancelAccountResult.observe(this, Observer {
            dismissProgressDialog()
            if (it.isSuccess()){
                // Clearing IS_LOGIN before finishing every activity sends the next launch to
                // login; the application instance is used as context because this activity is
                // among those being finished.
                SpUtils.getInstance().saveSpValue("IS_LOGIN",false)
                AppManager.getInstance().finishAllActivity()
                LoginActivity.openLoginActivity(App.getAppInstance())
            }else{
                showToast(it.msg)
            }
        })
        // The stored flag is the inverse of the switch: a stored true means smart push is off, so
        // the switch is shown unchecked.
        val notPushSmart = SpUtils.getInstance().getBooleanValue("isCloseSmartPush")
        binding.pushSwitch.isChecked = !notPushSmart
        binding.pushSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            SpUtils.getInstance().saveSpValue("isCloseSmartPush",!isChecked)
        }

    }

    override fun initData() {
        this.userInfo = SpUtils.getInstance().getUserInfo()
        userInfo?.let {
            // A smSts of "2" is the only status that the code treats as already verified.
            if (it.smSts == "2"){
                updateAuthorizeComplete()
            }
            it.mobile?.let { it1 -> updatePhone(it1) }
        }

    }

    private fun updatePhone(phoneNum:String){
        // Mask the middle four digits of the phone number
        if (phoneNum.length == 11){
            // replaceRange(3,7) replaces indices 3 to 6, so 12345678901 becomes 123****8901;
            // numbers of any other length are never displayed.
            binding.textPhone.text = phoneNum.replaceRange(3,7,"****")
        }

    }

    /**
     * Only the view and the local flag change here; the cached user info is left untouched.
     */
    private fun updateAuthorizeComplete(){
        hadAuthorize = true
        binding.authorizeIcon.text = getString(R.string.had_authorize)
        binding.authorizeIcon.setTextColor(getColor(R.color.app_main_color))
        binding.authorizeIcon.textSize = 15f
    }

    @SingleClick
    override fun onClick(v: View) {
        if (v == binding.phoneCode){
            bindPhoneLauncher.launch(Intent(this, BindPhoneActivity::class.java))
        } else if (v == binding.authorize){
            if (!hadAuthorize){
                launcher.launch(Intent(this, AuthorizeActivity::class.java))
            }

        } else if (v == binding.logoff){
            // Confirming only sends the request; navigation waits for the cancelAccountResult
            // observer to report the outcome.
            MessageDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("确认注销账号您的信息将被全部清空")
                    .setConfirm("确认注销")
                    .setCancelColor(getColor(R.color.color_8D9099))
                    .setConfirmColor(getColor(R.color.color_C44146))
                    .setListener{
                        showProgressDialog()
                        meViewModel.cancelAccountFn()
                    }
                    .create()
                    .show()
        } else if (v == binding.tvLogout){
            MessageDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("确定退出登录?")
                    .setConfirm("确定")
                    .setCancelColor(getColor(R.color.color_8D9099))
                    .setConfirmColor(getColor(R.color.color_C44146))
                    .setListener{
                        // This performs the same reset as a successful cancellation but makes no
                        // server call.
                        SpUtils.getInstance().saveSpValue("IS_LOGIN",false)
                        AppManager.getInstance().finishAllActivity()
                        LoginActivity.openLoginActivity(App.getAppInstance())
                    }
                    .create()
                    .show()
        }
    }




}
