/*
 * Drives the welcome flow end to end under Robolectric: the splash consent dialog, the agreement
 * web pages, SMS-code, password and WeChat login, and password reset. Each test launches an
 * activity and fills its view binding. It then waits on a toast or on the activity start that the
 * shadow application has queued, and finally checks what SpUtils stored (IS_AGREE, IS_LOGIN,
 * USER_ID, token). The tests expect each test mobile to map to a fixed user id (…01 to 10001, …02
 * to 10002, …03 to 10003). The private helpers at the top hold the steps that repeat: launching
 * the splash, reaching the consent dialog, peeking at the next screen and doing a whole code
 * login.
 */
package com.zalvidex.travel.ui.welcome

import android.app.Activity
import android.app.Dialog
import android.content.ContextWrapper
import android.os.Bundle
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.zalvidex.travel.JobTest
import com.zalvidex.travel.MainActivity
import com.zalvidex.travel.R
import com.zalvidex.travel.ui.me.setting.AboutUsActivity
import com.zalvidex.travel.utils.SpUtils
import com.zalvidex.travel.wxapi.WXEntryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Jobs 1-6: launch and consent, agreement pages, SMS-code, password and WeChat login, password reset. */
class WelcomeJobsTest : JobTest() {

    /**
     * A getter rather than a stored value, so every use calls SpUtils.getInstance() again instead
     * of holding one instance for the whole test.
     */
    private val sp get() = SpUtils.getInstance()

    /**
     * Launches with the same intent the launcher would send; the !! fails the test at once if the
     * package declares no launcher activity.
     */
    private fun splash(): SplashActivity =
        launch(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

    /** The consent dialog, two seconds after the splash screen starts. */
    private fun consentDialog(): Dialog {
        // The dialog does not appear at launch; two seconds of main-looper time must pass first,
        // so a shorter wait would find no dialog or an older one.
        idle(Duration.ofSeconds(2))
        return ShadowDialog.getLatestDialog().also { assertTrue(it.isShowing) }
    }

    /**
     * Peeks rather than takes, so the queued start stays in place for a later call that consumes
     * it; it gives null when no activity was started.
     */
    private fun nextScreen(): String? = shadowOf(app).peekNextStartedActivity()?.component?.className

    /** Asks for a code on [login] and signs in with it; waits for the screen it opens. */
    private fun codeLogin(login: LoginActivity, mobile: String) {
        type(login.binding.etUsername, mobile)
        click(login.binding.codeButton)
        // Sending the code is asynchronous, so the code is read only after the sent toast has
        // shown.
        waitUntil { toast() == "验证码已发送,请注意查收" }
        type(login.binding.etCode, smsCode(mobile))
        // The box is ticked directly rather than clicked, because login refuses while it is
        // unticked (see loginRefusesMissingPhoneUntickedBoxAndWrongCode).
        login.binding.agreeCheck.isChecked = true
        click(login.binding.tvUserLogin)
        // Login answers asynchronously; this waits until some start is queued and leaves it
        // unconsumed for the caller to check.
        waitUntil { nextScreen() != null }
    }

    @Test
    fun consentRoutesToLoginThenNextLaunchGoesToMain() {
        val splash = splash()
        val dialog = consentDialog()
        assertTrue(texts(dialog.window!!.decorView).contains("用户协议与隐私政策"))
        // Agreeing has to both persist IS_AGREE and finish the splash, and only then does the
        // login screen open.
        click(dialog.findViewById(R.id.tv_agreed_agreement))
        assertTrue(sp.getBooleanValue("IS_AGREE"))
        assertTrue(splash.isFinishing)
        val login = next() as LoginActivity
        codeLogin(login, "13800000001")
        // nextStartedActivity consumes the queued MainActivity start, so the later nextScreen()
        // sees only what the second launch starts.
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        // The second launch runs with IS_AGREE and the login session already stored.
        splash()
        idle(Duration.ofSeconds(3))
        // Matches on the agree button's id rather than using getLatestDialog, because the first
        // launch's dialog is still among the shown dialogs.
        assertFalse(ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<View>(R.id.tv_agreed_agreement) != null })
        assertEquals(MainActivity::class.java.name, nextScreen())
    }

    @Test
    fun decliningConsentClosesSplashAndStoresNothing() {
        val splash = splash()
        click(consentDialog().findViewById(R.id.tv_exit_app))
        assertTrue(splash.isFinishing)
        assertFalse(sp.getBooleanValue("IS_AGREE"))
        // Null here means that declining queued no activity start at all.
        assertNull(nextScreen())
    }

    @Test
    fun agreementPagesOpenWithTitleAndUrl() {
        splash()
        val content = consentDialog().findViewById<TextView>(R.id.auto_content)
        // The agreement links are clickable spans inside the dialog text, and index 1 must be the
        // privacy link, so reordering the links in that text breaks this line.
        val links = (content.text as Spanned).getSpans(0, content.text.length, ClickableSpan::class.java)
        links[1].onClick(content)
        assertPage(next(), "隐私政策", "https://www.travel-app.example/docs/app_privacy.html")

        click(launch(LoginActivity::class.java).binding.tvUserAgreement)
        assertPage(next(), "用户协议", "https://www.travel-app.example/docs/user_protocol.html")

        click(launch(AboutUsActivity::class.java).binding.privacy)
        // The About screen's privacy link loads a page from a different site than the consent
        // dialog's link, and the test pins both.
        assertPage(next(), "隐私政策", "https://www.app-site.example/docs/app_privacy.html")
    }

    private fun assertPage(page: Activity, title: String, url: String) {
        // The cast fails the test if another activity opened, and the smart cast then exposes
        // binding.
        page as AgreementActivity
        assertTrue(texts(page).contains(title))
        // The WebView shadow records the last URL passed to loadUrl.
        assertEquals(url, shadowOf(page.binding.webView).lastLoadedUrl)
    }

    @Test
    fun smsCodeLoginStoresSessionAndSendsToken() {
        assertTrue(signIn("13800000001") is MainActivity)
        assertEquals("10001", sp.getStringValue("USER_ID"))
        assertTrue(sp.getBooleanValue("IS_LOGIN"))
        assertFalse(sp.getStringValue("token").isNullOrEmpty())
        // The Me tab's profile is a user's call, answered only with the token the login stored.
        waitUntil { sp.getUserInfo()?.nickname == "旅行者小林" }
    }

    @Test
    fun loginRefusesMissingPhoneUntickedBoxAndWrongCode() {
        val b = launch(LoginActivity::class.java).binding
        click(b.codeButton)
        // Checked without waitUntil: an empty phone is refused at once, before any request is
        // sent.
        assertEquals("请输入手机号", toast())
        type(b.etUsername, "13800000001")
        type(b.etCode, "123456")
        click(b.tvUserLogin)
        // The unticked box is checked before anything else, and the WeChat button refuses with the
        // same toast.
        assertEquals("请阅读并同意《云途用户协议》和《隐私政策》", toast())
        click(b.loginWechat)
        assertEquals("请阅读并同意《云途用户协议》和《隐私政策》", toast())
        b.agreeCheck.isChecked = true
        click(b.codeButton)
        waitUntil { toast() == "验证码已发送,请注意查收" }
        // After a successful send the code button is disabled.
        assertFalse(b.codeButton.isEnabled)
        val code = smsCode("13800000001")
        // Always types a wrong code: if the real one happens to be 000000, 000001 is used instead.
        type(b.etCode, if (code == "000000") "000001" else "000000")
        click(b.tvUserLogin)
        waitUntil { toast() == "验证码错误" }
        assertNull(nextScreen())
        assertFalse(sp.getBooleanValue("IS_LOGIN"))
    }

    @Test
    fun passwordLoginShowsServerRefusalThenSignsIn() {
        val b = launch(LoginActivity::class.java).binding
        // Switches to password mode, where etCode holds the password, the code button is hidden
        // and the forgot-password link appears.
        click(b.loginType)
        assertEquals(View.VISIBLE, b.forgetPassword.visibility)
        assertEquals(View.GONE, b.codeButton.visibility)
        b.agreeCheck.isChecked = true
        type(b.etUsername, "13800000002")
        type(b.etCode, "abc000000")
        click(b.tvUserLogin)
        // The wrong password is refused by the server asynchronously, hence the wait.
        waitUntil { toast() == "密码错误" }
        assertNull(nextScreen())
        type(b.etCode, "abc123456")
        click(b.tvUserLogin)
        waitUntil { nextScreen() != null }
        assertEquals(MainActivity::class.java.name, nextScreen())
        assertEquals("10002", sp.getStringValue("USER_ID"))

        // logging out (Me › 设置 › 账号与安全 › 退出登录) opens a login screen whose form matches the password type
        val main = next()
        openTab(main, "我的")
        click(main.findViewById(R.id.icon_setting))
        tapText(next().window.decorView, "账号与安全")
        tapText(next().window.decorView, "退出登录")
        confirmDialog()
        val again = (next() as LoginActivity).binding
        assertEquals(View.GONE, again.codeButton.visibility)
        assertEquals(View.VISIBLE, again.forgetPassword.visibility)
        type(again.etUsername, "13800000002")
        type(again.etCode, "abc123456")
        again.agreeCheck.isChecked = true
        click(again.tvUserLogin)
        waitUntil { nextScreen() != null }
        assertEquals(MainActivity::class.java.name, nextScreen())
    }

    /** WeChat answers the auth request by starting the app's WXEntryActivity through the SDK's channel. */
    private fun wechatResponds(resp: SendAuth.Resp): Activity {
        // The SDK's own toBundle writes the response fields, so WXEntryActivity parses them as it
        // would a real reply.
        val extras = Bundle().apply { resp.toBundle(this); putString("wx_token_key", "com.tencent.mm.openapi.token") }
        // A context that reports WeChat's package name while delegating everything else to the
        // app.
        val wechat = object : ContextWrapper(app) {
            override fun getPackageName() = "com.tencent.mm"
        }
        assertTrue(MMessageActV2.send(wechat, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            content = "weixin://sendresp?appid=" + app.packageName
            bundle = extras
        }))
        assertEquals(WXEntryActivity::class.java.name, nextScreen())
        return next()
    }

    @Test
    fun wechatAuthResponseSignsInThroughEntryActivity() {
        val login = launch(LoginActivity::class.java)
        // No ticked box and no WeChat button click: the response reaching WXEntryActivity is
        // enough to sign in.
        val entry = wechatResponds(SendAuth.Resp().apply { code = "wx-auth-1"; state = "自定义state" })
        waitUntil { entry.isFinishing && nextScreen() != null }
        assertEquals(MainActivity::class.java.name, nextScreen())
        assertTrue(login.isFinishing)
        assertTrue(sp.getBooleanValue("IS_LOGIN"))
        // The session must belong to a new account, not to any of the phone accounts used in the
        // other tests.
        assertFalse(sp.getStringValue("USER_ID") in listOf(null, "10001", "10002", "10003"))
    }

    @Test
    fun wechatNeedsTheAppAndSignsInNothingWhenTheUserCancels() {
        val login = launch(LoginActivity::class.java)
        login.binding.agreeCheck.isChecked = true
        click(login.binding.loginWechat)
        // No WeChat app is installed in the test environment, so the button only toasts.
        assertEquals("您尚未安装微信", toast())
        // A cancelled response finishes the entry screen but starts nothing and leaves the login
        // screen open.
        val entry = wechatResponds(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL })
        assertTrue(entry.isFinishing)
        assertNull(nextScreen())
        assertFalse(login.isFinishing)
    }

    @Test
    fun resetPasswordThenLoginWithNewOne() {
        val login = launch(LoginActivity::class.java)
        click(login.binding.loginType)
        click(login.binding.forgetPassword)
        val forget = next() as ForgetPasswordActivity
        val f = forget.binding
        type(f.etUsername, "13800000003")
        click(f.codeButton)
        waitUntil { toast() == "验证码已发送,请注意查收" }
        type(f.etCode, smsCode("13800000003", 2))
        type(f.etNewpassword, "new-pass-789")
        click(f.tvResetConfirm)
        waitUntil { toast() == "密码已重置请返回登录" }
        // Going back finishes the reset screen and returns to the same login instance, which is
        // still in password mode.
        click(f.backLogin)
        assertTrue(forget.isFinishing)

        val b = login.binding
        b.agreeCheck.isChecked = true
        type(b.etUsername, "13800000003")
        type(b.etCode, "abc123456")
        click(b.tvUserLogin)
        // After the reset the old password is refused.
        waitUntil { toast() == "密码错误" }
        type(b.etCode, "new-pass-789")
        click(b.tvUserLogin)
        waitUntil { nextScreen() != null }
        assertEquals("10003", sp.getStringValue("USER_ID"))
    }

    @Test
    fun resetRefusesUnknownPhoneEmptyAndShortPassword() {
        val f = launch(ForgetPasswordActivity::class.java).binding
        type(f.etUsername, "13900000009")
        click(f.codeButton)
        waitUntil { toast() == "该手机号未注册" }
        // Unlike a successful send, an unregistered number leaves the code button enabled for
        // another try.
        assertTrue(f.codeButton.isEnabled)
        type(f.etUsername, "13800000003")
        click(f.codeButton)
        waitUntil { toast() == "验证码已发送,请注意查收" }
        type(f.etCode, smsCode("13800000003", 2))
        click(f.tvResetConfirm)
        // An empty password is refused at once, without waiting.
        assertEquals("请输入登录密码", toast())
        type(f.etNewpassword, "12345")
        click(f.tvResetConfirm)
        // The five-character password is refused with the minimum-length toast, which may arrive
        // later, hence waitUntil.
        waitUntil { toast() == "密码长度不能少于6位" }
    }
}
