/*
 * Shows WeChat payment results delivered by the SDK, then closes. onCreate creates the IWXAPI
 * before it handles the launching intent, and onNewIntent routes later intents through the same
 * instance, so every result reaches onResp. A successful payment shows a toast and posts
 * PayEvent(true) on EventBus. A general error or a user cancel shows its own toast and finishes.
 */
package com.zalvidex.travel.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.zalvidex.travel.R
import com.zalvidex.travel.bean.PayEvent
import com.zalvidex.travel.utils.CommonUtils
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus

class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    /**
     * Set in onCreate; onNewIntent's safe call skips handling while it is still null.
     */
    private var api: IWXAPI? = null

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Keeps getIntent in step with the intent being handled.
        setIntent(intent)

        api?.handleIntent(intent, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wx_pay_result)

        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID")
        api?.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {}

    override fun onResp(resp: BaseResp) {
        when (resp.errCode) {
            BaseResp.ErrCode.ERR_OK -> {
                // A success of another type skips the toast and event but still finishes.
                if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
                    CommonUtils.showToast("支付成功")
                    EventBus.getDefault().post(PayEvent(true))
                }
                finish()
            }
            BaseResp.ErrCode.ERR_COMM -> {
                CommonUtils.showToast("签名错误、未注册APPID、项目设置APPID不正确、注册的APPID与设置的不匹配、您的微信账号异常等")
                finish()
            }
            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                CommonUtils.showToast("已取消支付")
                finish()
            }
        }
    }
}
