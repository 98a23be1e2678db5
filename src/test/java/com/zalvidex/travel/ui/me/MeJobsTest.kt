/*
 * Covers the Me tab and the screens reached from its settings: profile editing, account actions,
 * phone binding, identity verification, feedback and collections, each checked on screen and in
 * the backend's log or stored state. Each test first signs in with a phone number chosen for the
 * user state it needs. Screens are mostly taken in order with next(). Screens started for a result
 * are launched by hand with forResult, and their answer is delivered with returnResult. pick skips
 * the picker's own UI and hands files straight to the result listener PictureSelector holds.
 */
package com.zalvidex.travel.ui.me

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zalvidex.http.Cloud
import com.zalvidex.travel.JobTest
import com.zalvidex.travel.MainActivity
import com.zalvidex.travel.R
import com.zalvidex.travel.api.HomeApi
import com.zalvidex.travel.api.NoteApi
import com.zalvidex.travel.request.BusinessCollectRequest
import com.zalvidex.travel.request.CouponCodeRequest
import com.zalvidex.travel.request.RecordIdRequest
import com.zalvidex.travel.ui.me.collect.BusinessFragment
import com.zalvidex.travel.ui.me.collect.CollectActivity
import com.zalvidex.travel.ui.me.setting.AboutUsActivity
import com.zalvidex.travel.ui.me.setting.AccountActivity
import com.zalvidex.travel.ui.me.setting.AuthorizeActivity
import com.zalvidex.travel.ui.me.setting.BindPhoneActivity
import com.zalvidex.travel.ui.me.setting.PersonalInfoActivity
import com.zalvidex.travel.ui.me.setting.SettingActivity
import com.zalvidex.travel.ui.me.setting.SuggestActivity
import com.zalvidex.travel.ui.welcome.AgreementActivity
import com.zalvidex.travel.ui.welcome.LoginActivity
import com.zalvidex.travel.utils.SpUtils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.File

class MeJobsTest : JobTest() {

    // ---------------------------------------------------------------- helpers

    private fun meView(main: Activity): View =
        (main as MainActivity).supportFragmentManager.fragments.first { it is MeFragment }.requireView()

    /** Taps the Me tab, then returns its page. */
    private fun openMe(main: Activity): View = meView(main).also { openTab(main, "我的") }

    /**
     * Searches the screen's whole view tree for the given text and taps it.
     */
    private fun tap(screen: Activity, text: String) = tapText(screen.window.decorView, text)

    /** Opens the Me tab's settings and the row named [row] there; returns the screen it opens. */
    private fun settingRow(main: Activity, row: String): Activity {
        click(openMe(main).findViewById(R.id.icon_setting))
        tap(next(), row)
        return next()
    }

    /** The screen [caller] started for a result, started as the system would. */
    private fun forResult(caller: Activity): Pair<Activity, Intent> {
        // Reads the intent the caller started for a result.
        val request = shadowOf(caller).nextStartedActivityForResult.intent
        // Also consumes the same start from the application's queue, so later checks of that queue
        // begin after it.
        shadowOf(app).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        return launch(Class.forName(request.component!!.className) as Class<Activity>, request) to request
    }

    private fun returnResult(caller: Activity, request: Intent, screen: Activity) {
        // The screen must have finished before its result code and data are passed back to the
        // caller. idle then runs the caller's result handling.
        assertTrue(screen.isFinishing)
        shadowOf(caller).receiveResult(request, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        idle()
    }

    /** The user picks [names] in the picker PictureSelector opened: images written to the cache dir. */
    private fun pick(vararg names: String) {
        // Only a start from PictureSelector's own package counts as the picker.
        assertTrue(shadowOf(app).nextStartedActivity.component!!.className.startsWith("com.luck.picture.lib"))
        val picked = names.map { name ->
            val file = File(app.cacheDir, name)
            // Writes a real 64 by 48 PNG for each name, so each LocalMedia points at a file that
            // exists.
            file.outputStream().use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            LocalMedia.generateLocalMedia(app, file.absolutePath).apply { sandboxPath = file.absolutePath }
        }
        // Calls the result listener registered in the selector config directly, as though the
        // picker had returned these files.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(ArrayList(picked))
        idle()
    }

    /**
     * Grants both media-read permissions before the pick helpers run.
     */
    private fun grantMedia() = shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)

    private fun waitToast(text: String) = waitUntil { toast() == text }

    // ---------------------------------------------------------------- jobs

    @Test
    fun meTabShowsUserCouponCountNoticeAndNotes() {
        // This user has notes but no unread notice and no usable coupon.
        val main = signIn("13800000002")
        tapText((main as MainActivity).binding.tabMain, "我的")
        val me = meView(main)
        // no unread notice and no usable coupon: the dot and the count hide
        waitUntil { "宝石山看日落" in texts(me) && !me.findViewById<View>(R.id.note_trend_status).isShown
                && !me.findViewById<View>(R.id.tv_coupon_num).isShown }
        assertTrue(texts(me).containsAll(listOf("山海行", "未实名认证", "西湖边住了两晚")))
        assertFalse("湘湖骑行" in texts(me))

        // Receiving coupon P001 through the API gives the user one usable coupon, which a fresh
        // MainActivity shows as 1 张.
        runBlocking { Cloud.getInstance().createRetrofitApi(HomeApi::class.java)!!.receiveCoupon(CouponCodeRequest("P001")) }
        val again = meView(launch(MainActivity::class.java))
        waitUntil { again.findViewById<TextView>(R.id.tv_coupon_num).let { it.isShown && it.text == "1 张" } }
    }

    @Test
    fun settingsAndAboutUsRoute() {
        val main = signIn()
        click(openMe(main).findViewById(R.id.icon_setting))
        val setting = next() as SettingActivity
        // nextStartedActivity consumes each start, so every row is checked against its own screen.
        for ((row, screen) in listOf("个人信息" to PersonalInfoActivity::class.java,
                "账号与安全" to AccountActivity::class.java, "意见反馈" to SuggestActivity::class.java)) {
            tap(setting, row)
            assertEquals(screen.name, shadowOf(app).nextStartedActivity.component!!.className)
        }
        tap(setting, "关于我们")
        val about = next() as AboutUsActivity
        assertEquals("v1.0.0", about.binding.versionName.text.toString())
        tap(about, "隐私政策")
        val agreement = next() as AgreementActivity
        assertTrue("隐私政策" in texts(agreement))
        // The privacy link is passed to the agreement screen as the url extra.
        assertEquals("https://www.app-site.example/docs/app_privacy.html", agreement.intent.getStringExtra("url"))
    }

    @Test
    fun personalInfoEditsReachStandInAndMeTab() {
        val main = signIn("13800000002")
        click(openMe(main).findViewById(R.id.user_head))
        val info = next() as PersonalInfoActivity
        assertEquals("山海行", info.binding.editName.text.toString())
        grantMedia()
        tap(info, "头像") // picked twice: the latest pick is uploaded
        pick("first.png")
        tap(info, "头像")
        pick("head.png")
        tap(info, "性别")
        tap(info, "男")
        tap(info, "生日")
        // The picker found first is set to 1991; the saved birthday read below is 1991-05-12.
        info.window.decorView.find<NumberPicker> { it is NumberPicker }!!.value = 1991
        tap(info, "确定")
        tap(info, "所在地")
        // Confirming the location dialog without changes saves 北京市-北京市-东城区.
        click(info.window.decorView.findViewById(R.id.btnConfirm))
        type(info.binding.editName, "山海行者")
        click(info.binding.editSubmit)
        waitToast("修改成功")
        // The Me tab of the MainActivity already open shows the new nickname.
        assertEquals("山海行者", meView(main).findViewById<TextView>(R.id.user_name).text.toString())

        // what the stand-in holds, as the next start reads it
        val again = launch(MainActivity::class.java)
        // The avatar counts as saved once its stored URL contains /upload/.
        waitUntil { SpUtils.getInstance().getUserInfo()!!.headImg!!.contains("/upload/") }
        waitUntil { meView(again).findViewById<TextView>(R.id.user_name).text.toString() == "山海行者" }
        // A freshly launched profile screen shows the stored sex, birthday and location.
        val shown = launch(PersonalInfoActivity::class.java)
        assertEquals("男", shown.binding.textSex.text.toString())
        assertEquals("1991-05-12", shown.binding.textBirthday.text.toString())
        assertEquals("北京市-北京市-东城区", shown.binding.textLocation.text.toString())
    }

    @Test
    fun pushSwitchIsKeptAndLogoutReturnsToLogin() {
        val main = signIn()
        val account = settingRow(main, "账号与安全") as AccountActivity
        assertTrue(account.binding.pushSwitch.isChecked)
        click(account.binding.pushSwitch)
        // A newly launched account screen reads the switch as off, so the change was stored.
        assertFalse(launch(AccountActivity::class.java).binding.pushSwitch.isChecked)
        tap(account, "退出登录")
        confirmDialog()
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // Logging out clears the IS_LOGIN flag and finishes both the main and account screens.
        assertFalse(SpUtils.getInstance().getBooleanValue("IS_LOGIN"))
        assertTrue(main.isFinishing && account.isFinishing)
    }

    @Test
    fun deleteAccountAtStandInReturnsToLogin() {
        // This number is used only in this test, because its account gets deleted.
        val main = signIn("13800000003")
        val account = settingRow(main, "账号与安全") as AccountActivity
        tap(account, "注销账号")
        confirmDialog()
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // The backend log names user 10003 as cancelled.
        assertTrue("Account 10003 cancelled" in backend.log())
        // calls still out when the account went answer "expired", and the app opens its login screen once more
        answered("login/cancelccount", 1)
        // Clears the queued login start, so it does not get in the way of the sign-in below.
        shadowOf(app).clearNextStartedActivities()
        // the number signs in again as a new user
        val fresh = meView(signIn("13800000003"))
        // Signing in again creates a new user with the default name 用户0003.
        waitUntil { "用户0003" in texts(fresh) }
    }

    @Test
    fun bindPhoneRequestsCodeAndBinds() {
        val main = signIn()
        val account = settingRow(main, "账号与安全") as AccountActivity
        tap(account, "绑定手机号")
        val (bind, request) = forResult(account)
        bind as BindPhoneActivity
        type(bind.binding.etUsername, "13900000009")
        click(bind.binding.codeButton)
        // The code request is made with sendType 3, and the same type is passed to smsCode.
        waitUntil { backend.log().any { it.startsWith("SMS code for 13900000009 (sendType 3)") } }
        type(bind.binding.etCode, smsCode("13900000009", 3))
        click(bind.binding.bindSubmit)
        waitToast("绑定成功")
        returnResult(account, request, bind)
        // The new number is shown masked, keeping its first three and last four digits.
        assertEquals("139****0009", account.binding.textPhone.text.toString())
        // the stand-in signs the new number in as the same user
        waitUntil { "旅行者小林" in texts(meView(signIn("13900000009"))) }
    }

    @Test
    fun authorizeReturnsOkAndUserIsVerified() {
        val main = signIn("13800000002")
        waitUntil { "未实名认证" in texts(meView(main)) }
        val account = settingRow(main, "账号与安全") as AccountActivity
        tap(account, "实名认证")
        val (auth, request) = forResult(account)
        auth as AuthorizeActivity
        // The identity number and name that the backend accepts for this user.
        type(auth.binding.etIdcard, "330106198805120023")
        type(auth.binding.etName, "王小明")
        click(auth.binding.authorizeSubmit)
        waitToast("认证成功")
        assertEquals(Activity.RESULT_OK, shadowOf(auth).resultCode)
        returnResult(account, request, auth)
        assertEquals(account.getString(R.string.had_authorize), account.binding.authorizeIcon.text.toString())
        val again = launch(MainActivity::class.java)
        // After verification the Me tab shows 实名认证 in place of 未实名认证.
        waitUntil { "实名认证" in texts(meView(again)) }
    }

    @Test
    fun feedbackUploadsPicturesAndPostsText() {
        val main = signIn()
        val suggest = settingRow(main, "意见反馈") as SuggestActivity
        grantMedia()
        // The grid starts empty, so its first child is the add tile.
        click(suggest.binding.rvImage.getChildAt(0))
        pick("a.png", "b.png")
        // Two picked pictures give 3 tiles, because the add tile stays while the grid is below its
        // maximum.
        assertEquals(3, suggest.binding.rvImage.adapter!!.itemCount)
        type(suggest.binding.suggestContent, "地图加载有点慢")
        click(suggest.binding.suggestSubmit)
        waitToast("感谢反馈,我们会尽快处理")
        assertTrue(suggest.isFinishing)
        // The last feedback line for user 10001 must hold the text and report 2 files.
        val line = backend.log().last { it.startsWith("Opinion from 10001") }
        assertTrue(line, line.contains("地图加载有点慢") && line.contains("2 files"))
    }

    @Test
    fun collectionsShowBusinessesAndNotes() {
        val main = signIn("13800000002")
        // Collects note 402 through the API, so the notes tab has an entry.
        runBlocking { Cloud.getInstance().createRetrofitApi(NoteApi::class.java)!!.addNoteCollect(RecordIdRequest(402)) }
        tapText(openMe(main), "我的收藏")
        val collect = next() as CollectActivity
        waitUntil { "西湖边的云栖民宿" in texts(collect) }
        // uncollected meanwhile: the refresh brings an empty list, and the row goes
        runBlocking { Cloud.getInstance().createRetrofitApi(HomeApi::class.java)!!.delBusinessCollect(BusinessCollectRequest("1")) }
        // Forces the business tab's list to refresh.
        collect.supportFragmentManager.fragments.first { it is BusinessFragment }.requireView()
            .findViewById<SmartRefreshLayout>(R.id.refresh_layout).autoRefresh()
        waitUntil { "西湖边的云栖民宿" !in texts(collect) }
        // Switching to the notes tab shows the note collected above.
        tapText(collect.binding.tab, "笔记")
        waitUntil { "飞来峰半日游" in texts(collect) }
    }

    // ---------------------------------------------------------------- rules and errors

    @Test
    fun authorizeRefusesBadIdEmptyNameAndStandInRefusal() {
        signIn("13800000002")
        val auth = launch(AuthorizeActivity::class.java)
        // The number differs from the accepted one only in its final check character. The app
        // rejects it with a toast at once, before any request.
        type(auth.binding.etIdcard, "330106198805120024")
        type(auth.binding.etName, "王小明")
        click(auth.binding.authorizeSubmit)
        assertEquals("请填写正确身份证号码", toast())
        type(auth.binding.etIdcard, "330106198805120023")
        type(auth.binding.etName, "")
        click(auth.binding.authorizeSubmit)
        assertEquals("请填写真实姓名", toast())
        type(auth.binding.etName, "Tom")
        // The error tip stays hidden until the backend refuses this name.
        assertFalse(auth.binding.errorTip.isShown)
        tap(auth, "提交")
        waitUntil { "认证失败，请核对姓名和身份证号码" in texts(auth) }
        // After the refusal the screen stays open.
        assertFalse(auth.isFinishing)
    }

    @Test
    fun bindPhoneChecksNumberAndCode() {
        signIn()
        val bind = launch(BindPhoneActivity::class.java)
        // Asking for a code without a number is refused with a toast.
        click(bind.binding.codeButton)
        assertEquals("请输入手机号", toast())
        type(bind.binding.etUsername, "12345")
        click(bind.binding.bindSubmit)
        assertEquals("请输入正确手机号", toast())
        type(bind.binding.etUsername, "13800000002")
        click(bind.binding.codeButton)
        // A number already bound to another account is refused by the backend.
        waitToast("该手机号已绑定其他账号")
        type(bind.binding.etUsername, "13900000009")
        click(bind.binding.bindSubmit)
        assertEquals("请输入验证码", toast())
        click(bind.binding.codeButton)
        // The button is disabled once the code has been sent.
        waitUntil { !bind.binding.codeButton.isEnabled }
        // Chooses a code that is sure to be wrong: 000000, or 111111 if 000000 happens to be the
        // real code.
        type(bind.binding.etCode, "000000".takeIf { it != smsCode("13900000009", 3) } ?: "111111")
        click(bind.binding.bindSubmit)
        waitToast("验证码错误")
        assertFalse(bind.isFinishing)
    }

    @Test
    fun personalInfoNeedsNickname() {
        signIn()
        val info = launch(PersonalInfoActivity::class.java)
        type(info.binding.editName, "")
        click(info.binding.editSubmit)
        // An empty nickname is refused before anything is saved.
        assertEquals("请输入昵称", toast())
    }

    @Test
    fun suggestionNeedsTextAndReportNeedsType() {
        signIn()
        val suggest = launch(SuggestActivity::class.java)
        click(suggest.binding.suggestSubmit)
        // Empty feedback text is refused with the suggest_tip string.
        assertEquals(suggest.getString(R.string.suggest_tip), toast())
        // suggestType 1 opens the same screen as a report, which needs a reason picked before it
        // can be sent.
        val report = launch(SuggestActivity::class.java, Intent().putExtra("suggestType", 1))
        click(report.binding.suggestSubmit)
        assertEquals("请选择您要举报的类型", toast())
        tapText(report.binding.rvReason, "垃圾广告")
        click(report.binding.suggestSubmit)
        waitToast("举报已提交,我们会尽快处理")
    }
}
