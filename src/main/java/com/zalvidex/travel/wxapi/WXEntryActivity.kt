/*
 * Receives WeChat SDK callbacks and routes payment and authorization responses. Each launching or
 * new intent goes to the IWXAPI, which calls onResp. A successful payment posts a PayEvent on
 * EventBus. A successful authorization with a non-empty code starts a login through
 * LoginViewModel, and the login result is reposted on EventBus before the activity closes. Other
 * success types and every error code finish the activity at once.
 */
package com.zalvidex.travel.wxapi

import android.content.Intent
import android.text.TextUtils
import com.zalvidex.travel.BaseActivity
import com.zalvidex.travel.R
import com.zalvidex.travel.bean.PayEvent
import com.zalvidex.travel.databinding.ActivityWxentryBinding
import com.zalvidex.travel.request.WxLoginRequest
import com.zalvidex.travel.viewModel.LoginViewModel
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import androidx.lifecycle.ViewModelProvider
import org.greenrobot.eventbus.EventBus

class WXEntryActivity : BaseActivity<ActivityWxentryBinding>(), IWXAPIEventHandler {

    /**
     * Created in initView; the safe calls skip handling while it is still null.
     */
    private var api: IWXAPI? = null
    /**
     * Transaction of the latest response, kept so onResume can close the screen when it starts
     * with "miniProgram".
     */
    private var trans: String? = null

    private val loginViewModel: LoginViewModel by lazy {
        ViewModelProvider.NewInstanceFactory().create(LoginViewModel::class.java)
    }

    override fun getViewBinding() = ActivityWxentryBinding.inflate(layoutInflater)

    override fun initView() {
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID")
        api?.handleIntent(intent, this)

        // Registered once per activity; every emitted login result is forwarded and closes the
        // screen.
        setLoginObserve()
    }

    override fun initData() {}

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later getIntent calls see this redelivered intent.
        setIntent(intent)

        api?.handleIntent(intent, this)
    }

    override fun onResume() {
        super.onResume()
        if (trans != null && trans!!.startsWith("miniProgram")) {
            finish()
        }
    }

    override fun onReq(p0: BaseReq?) {
    }

    override fun onResp(baseResp: BaseResp?) {
        // Assigned before the null check, so a null response clears the stored transaction.
        trans = baseResp?.transaction
        if (baseResp == null) return

        when (baseResp.errCode) {
            BaseResp.ErrCode.ERR_OK -> {
                when (baseResp.type) {
                    ConstantsAPI.COMMAND_PAY_BY_WX -> {
                        EventBus.getDefault().post(PayEvent())
                    }
                    ConstantsAPI.COMMAND_SENDAUTH -> {
                        // The COMMAND_SENDAUTH type is what makes this cast to SendAuth.Resp hold.
                        val resp = baseResp as SendAuth.Resp
                        if (!TextUtils.isEmpty(resp.code)) {
                            // The dialog stays up until the observer in setLoginObserve finishes
                            // the activity.
                            showProgressDialog(getString(R.string.login_ing))
                            loginViewModel.wxLogin(WxLoginRequest(resp.code))
                        }
                    }
                    else -> finish()
                }
            }
            else -> finish()
        }
    }

    private fun setLoginObserve() {
        loginViewModel.wxResult.observe(this) {
            EventBus.getDefault().post(it)
            finish()
        }
    }
}
