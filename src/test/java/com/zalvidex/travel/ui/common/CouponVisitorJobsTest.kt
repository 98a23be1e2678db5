/*
 * Runs the coupon and visitor jobs as a signed-in user would, tapping real screens and pop-ups
 * against the backend's coupons, businesses, tickets and visitors. It then checks the texts,
 * toasts and intents that follow. Private helpers find the list that is on screen, scroll it until
 * a row with a given text appears, and tap a row's status button. They wrap waitUntil so that each
 * poll also moves the looper clock on. Where a test needs coupons already held, receive calls the
 * app's own API client directly instead of tapping, so it must run after sign-in.
 */
package com.zalvidex.travel.ui.common

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.zalvidex.http.Cloud
import com.zalvidex.travel.JobTest
import com.zalvidex.travel.MainActivity
import com.zalvidex.travel.R
import com.zalvidex.travel.api.HomeApi
import com.zalvidex.travel.request.CouponCodeRequest
import com.zalvidex.travel.ui.common.coupon.CouponDetailActivity
import com.zalvidex.travel.ui.common.coupon.CouponHistoryActivity
import com.zalvidex.travel.ui.common.coupon.CouponListActivity
import com.zalvidex.travel.ui.common.coupon.CouponReceiveActivity
import com.zalvidex.travel.ui.common.coupon.PartBusinessCouponActivity
import com.zalvidex.travel.ui.common.visitor.VisitorListActivity
import com.zalvidex.travel.ui.home.homestay.HomestayDetailActivity
import com.zalvidex.travel.ui.home.spot.SpotDetailActivity
import com.zalvidex.travel.ui.home.spot.TicketDetailActivity
import com.zalvidex.travel.ui.me.MeFragment
import com.zalvidex.travel.ui.welcome.LoginActivity
import com.zalvidex.travel.utils.widget.CouponUsePop
import com.zalvidex.travel.utils.widget.QuickReceiveCouponPop
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Jobs 33-40: coupons (claim, centre, mine, history, detail, businesses, checkout) and visitors. */
class CouponVisitorJobsTest : JobTest() {

    /**
     * Pre-order walk over the view itself and every descendant, hidden ones included; callers
     * filter for what is shown.
     */
    private fun View.all(): List<View> =
        if (this is ViewGroup) listOf(this) + (0 until childCount).flatMap { getChildAt(it).all() } else listOf(this)

    /**
     * Each poll advances the looper 20 ms, so animations and delayed posts make progress while
     * waiting; plain waitUntil only runs what is already due.
     */
    private fun until(done: () -> Boolean) = waitUntil { idle(Duration.ofMillis(20)); done() }

    /** The list [listId] on screen under [root] (the page of a tab beside the current one may be laid out off screen). */
    private fun list(root: View, listId: Int): RecyclerView =
        root.all().filterIsInstance<RecyclerView>().first { rv ->
            rv.id == listId && rv.isShown && IntArray(2).also(rv::getLocationOnScreen)[0] in 0 until root.width
        }

    /**
     * Returns only the texts of rows currently laid out. Rows scrolled off or never bound are
     * missed, so an absence check covers only what the list has on screen.
     */
    private fun rowTexts(root: View, listId: Int): List<String> = list(root, listId).let { rv ->
        (0 until rv.childCount).flatMap { texts(rv.getChildAt(it)) }
    }

    /** The row of the shown list [listId] under [root] that holds [text], scrolling down to it. */
    private fun row(root: View, listId: Int, text: String): View {
        // Set inside the polling lambda and read after it, hence a var declared outside.
        var found: View? = null
        until {
            val rv = list(root, listId)
            found = (0 until rv.childCount).map(rv::getChildAt).firstOrNull { text in texts(it) }
            // Scrolls half a page on each poll that misses the text. At the list's end nothing
            // moves, and the wait then times out after 30 s.
            if (found == null) rv.scrollBy(0, rv.height / 2)
            found != null
        }
        // until returns only once found is set, so the !! cannot fail.
        return found!!
    }

    /**
     * Used for rows of every list in these tests, pop-up or screen, all of which carry this id.
     */
    private fun button(row: View) = row.findViewById<TextView>(R.id.pop_receive_status)

    /**
     * Takes the first shown view of type T in the whole window, so a pop-up laid into the decor
     * view is found too.
     */
    private inline fun <reified T : View> shown(a: Activity): T =
        a.window.decorView.all().filterIsInstance<T>().first { it.isShown }

    /**
     * Taps the tab's own view, as a finger would, rather than selecting the tab in code.
     */
    private fun tab(a: Activity, index: Int) = click(shown<TabLayout>(a).getTabAt(index)!!.view)

    /**
     * Takes the intent off the queue rather than peeking, so each call sees the next start.
     */
    private fun nextIntent(): Intent = shadowOf(app).nextStartedActivity ?: error("no activity was started")

    /** Receives the coupons through the app's own API client, as the signed-in user. */
    private fun receive(vararg codes: String) = runBlocking(Dispatchers.IO) {
        // runBlocking on Dispatchers.IO keeps the network call off the main thread while the test
        // waits for it. Any code other than 200 fails the test at once.
        val api = Cloud.getInstance().createRetrofitApi(HomeApi::class.java)!!
        codes.forEach { assertEquals(200, api.receiveCoupon(CouponCodeRequest(it)).code) }
    }

    /** Me tab, "优惠券": the user's coupons. */
    private fun myCoupons(main: Activity): CouponListActivity {
        // The fragment already exists before the tab is tapped, and its view holds the coupon
        // entry.
        val me = (main as FragmentActivity).supportFragmentManager.fragments.first { it is MeFragment }
        openTab(main, "我的")
        click(me.requireView().findViewById(R.id.rl_coupon))
        return next() as CouponListActivity
    }

    private fun ticket(id: Int): TicketDetailActivity =
        launch(TicketDetailActivity::class.java, Intent().putExtra("ticketId", id))
            .also { until { it.binding.tvTotalPrice.text.isNotEmpty() } }

    // ---------------- jobs ----------------

    @Test
    fun claimOneAndThenAllCouponsOfABusiness() {
        signIn()
        val spot = launch(SpotDetailActivity::class.java, Intent().putExtra("ID", 4).putExtra("businessType", 2))
        // Waits for the coupon count to load before the pop-up is opened.
        until { "共 4 张" in texts(spot) }
        click(spot.findViewById(R.id.receive_coupon))
        val pop = shown<QuickReceiveCouponPop>(spot)
        assertTrue("优惠券(4)" in texts(pop))
        click(button(row(pop, R.id.rv_pop_coupon, "飞来峰立减10元")))
        until { toast() == "领取成功" }
        // Rows are looked up again rather than reused, because the list may rebind them after the
        // answer.
        assertEquals("已领取", button(row(pop, R.id.rv_pop_coupon, "飞来峰立减10元")).text.toString())
        assertEquals("立即领取", button(row(pop, R.id.rv_pop_coupon, "平台满100减20")).text.toString())
        click(pop.findViewById(R.id.quick_receive))
        // The quick-receive button turning disabled signals that receiving all coupons has
        // finished.
        until { !pop.findViewById<View>(R.id.quick_receive).isEnabled }
        for (name in listOf("平台满100减20", "平台9折券", "景区免单券")) {
            assertEquals("已领取", button(row(pop, R.id.rv_pop_coupon, name)).text.toString())
        }
    }

    @Test
    fun couponCentreListsByPlatformOrAdCountsTheClickAndReceives() {
        val mine = myCoupons(signIn())
        click(mine.binding.receiveCouponCenterIv)
        val centre = next() as CouponReceiveActivity
        // Waits for the first tab's list to load before checking what it leaves out.
        row(centre.window.decorView, R.id.rv_coupon_list, "平台9折券")
        assertFalse("云栖民宿满300减50" in rowTexts(centre.window.decorView, R.id.rv_coupon_list))
        tab(centre, 1)
        val b001 = row(centre.window.decorView, R.id.rv_coupon_list, "云栖民宿满300减50")
        assertFalse("平台9折券" in rowTexts(centre.window.decorView, R.id.rv_coupon_list))
        click(button(b001))
        // Finds the row again on each poll, since the list redraws after receiving.
        until { button(row(centre.window.decorView, R.id.rv_coupon_list, "云栖民宿满300减50")).text.toString() == "已领取" }
        assertEquals("领取成功", toast())
        // my list, still open below, reloads with the coupon received
        row(mine.window.decorView, R.id.rv_coupon_list, "云栖民宿满300减50")
        // the pop-up ad opens the centre for its own coupons and counts the click
        val ad = launch(CouponReceiveActivity::class.java, Intent().putExtra("adId", "1"))
        row(ad.window.decorView, R.id.rv_coupon_list, "夏日出游无门槛5元")
        assertTrue("全部·2" in texts(ad))
        // Opening the centre with an adId must make the backend count exactly one ad click.
        until { backend.adClicks() == 1 }
    }

    @Test
    fun myCouponsListByStateAndPlatformOnesAreUsedFromHome() {
        val main = signIn()
        // Coupons are held before the list opens, so its first load already shows them.
        receive("P001", "B001")
        val mine = myCoupons(main)
        row(mine.window.decorView, R.id.rv_coupon_list, "云栖民宿满300减50")
        assertTrue("全部·2" in texts(mine))
        tab(mine, 2)
        // Waits for the tab's reload to drop the platform coupon, so the next check does not read
        // the old page.
        until { "平台满100减20" !in rowTexts(mine.window.decorView, R.id.rv_coupon_list) }
        row(mine.window.decorView, R.id.rv_coupon_list, "云栖民宿满300减50")
        tab(mine, 1)
        val p001 = row(mine.window.decorView, R.id.rv_coupon_list, "平台满100减20")
        assertFalse("云栖民宿满300减50" in rowTexts(mine.window.decorView, R.id.rv_coupon_list))
        assertEquals("去使用", button(p001).text.toString())
        click(button(p001))
        // Using a platform coupon leads back to the main screen.
        assertEquals(MainActivity::class.java.name, nextIntent().component?.className)
    }

    @Test
    fun historyListsUsedAndExpiredCoupons() {
        click(myCoupons(signIn("13800000003")).binding.historyEntry)
        val used = next() as CouponHistoryActivity
        row(used.window.decorView, R.id.rv_coupon_list, "平台9折券")
        tab(used, 1)
        until { "平台9折券" !in rowTexts(used.window.decorView, R.id.rv_coupon_list) }
        signIn("13800000001")
        // The count of answers so far, so that the wait below needs exactly one more and not a
        // total across both sign-ins.
        val asked = backend.answered("coupon/getMyCouponList")
        val expired = launch(CouponHistoryActivity::class.java)
        answered("coupon/getMyCouponList", asked + 1) // the used tab's answer first, as for a user's tap
        // For this user the first tab's list is empty.
        assertTrue(rowTexts(expired.window.decorView, R.id.rv_coupon_list).isEmpty())
        tab(expired, 1)
        row(expired.window.decorView, R.id.rv_coupon_list, "春季满50减5（已过期）")
    }

    @Test
    fun couponDetailShowsTheCouponAndReceivesIt() {
        signIn()
        val centre = launch(CouponReceiveActivity::class.java)
        click(row(centre.window.decorView, R.id.rv_coupon_list, "平台满100减20").findViewById(R.id.coupon_go_detail))
        val detail = next() as CouponDetailActivity
        until { detail.binding.couponName.text.toString() == "平台满100减20" }
        // The expected texts follow the order of the views listed below, one text per view.
        assertEquals(listOf("20", "满100可用", "立即领取", "平台券", "元", "全品类可用", "全平台商家可用，满100元可用"),
            listOf(detail.binding.couponAmount, detail.binding.couponRules, detail.binding.couponStatus, detail.binding.couponType,
                detail.binding.couponUnit, detail.binding.couponUse, detail.binding.desc).map { it.text.toString() })
        click(detail.binding.couponStatus)
        until { detail.binding.couponStatus.text.toString() == "去使用" }
        assertEquals("领取成功", toast())
        // the centre's row follows
        until { button(row(centre.window.decorView, R.id.rv_coupon_list, "平台满100减20")).text.toString() == "已领取" }
    }

    @Test
    fun usingABusinessCouponListsTheBusinessesItCovers() {
        val main = signIn()
        receive("B001")
        val mine = myCoupons(main)
        click(row(mine.window.decorView, R.id.rv_coupon_list, "云栖民宿满300减50").findViewById(R.id.coupon_go_detail))
        val detail = next() as CouponDetailActivity
        until { detail.binding.couponStatus.text.toString() == "去使用" }
        click(detail.binding.couponStatus)
        val part = next() as PartBusinessCouponActivity
        val home = row(part.window.decorView, R.id.rv_list, "西湖边的云栖民宿")
        assertFalse("莫干山竹林小屋" in rowTexts(part.window.decorView, R.id.rv_list))
        click(home.findViewById(R.id.name)) // the row's name: its picture takes no tap here
        nextIntent().let {
            assertEquals(HomestayDetailActivity::class.java.name, it.component?.className)
            // The default of -1 makes a missing extra fail the equality instead of passing as 0.
            assertEquals(1, it.getIntExtra("ID", -1))
        }
        tab(part, 2)
        // The third tab must leave this business out.
        until { "西湖边的云栖民宿" !in rowTexts(part.window.decorView, R.id.rv_list) }
    }

    @Test
    fun choosingACouponAtCheckoutTakesItOffTheAmount() {
        signIn()
        receive("P003", "P001")
        val ticket = ticket(201)
        // The checkout counts usable coupons only after its own coupon query has answered.
        until { "1 张优惠券可用" in texts(ticket) }
        click(ticket.findViewById(R.id.rl_coupon))
        val pop = shown<CouponUsePop>(ticket)
        assertTrue("可用优惠券(1)" in texts(pop) && "不可用优惠券(1)" in texts(pop))
        tab(ticket, 1) // the pop's tabs sit above its lists
        // The second tab is reached once its list of coupons that cannot be used is shown.
        until { pop.findViewById<View>(R.id.rv_not_use).isShown }
        tab(ticket, 0)
        click(row(pop, R.id.rv_use, "景区免单券").findViewById(R.id.check_use_coupon))
        click(pop.findViewById(R.id.confirm_choose))
        // The whole amount, ￥45, is taken off, so the total reads 0.0.
        until { ticket.binding.tvTotalPrice.text.toString() == "0.0" }
        assertTrue("-￥45" in texts(ticket))
        assertEquals("已优惠 ￥45.0", ticket.binding.bottomPriceCouponTip.text.toString())
    }

    @Test
    fun visitorsAreListedAddedEditedAndHandedBack() {
        signIn()
        val ticket = ticket(201)
        click(ticket.findViewById(R.id.edit_text))
        val visitors = next() as VisitorListActivity
        val root = visitors.window.decorView
        row(root, R.id.rv_list, "林小二")
        click(visitors.binding.addButton)
        type(visitors.binding.etUserName, "王五")
        type(visitors.binding.etPhone, "13700000005")
        click(visitors.binding.confirmButton)
        until { toast() == "新增成功" }
        // Editing opens the form already filled with this visitor's saved phone.
        click(row(root, R.id.rv_list, "林小二").findViewById(R.id.edit_tv))
        assertEquals("13900000002", visitors.binding.etPhone.text.toString())
        type(visitors.binding.etPhone, "13900000009")
        click(visitors.binding.confirmButton)
        until { toast() == "修改成功" }
        // The row's spacing must match exactly what the list draws.
        row(root, R.id.rv_list, "手机号   13900000009")
        click(row(root, R.id.rv_list, "王五").findViewById(R.id.check_iv))
        click(visitors.binding.confirmButton)
        // Confirming hands the chosen visitor back to the ticket, whose chosen list then shows
        // them.
        until { "王五" in rowTexts(ticket.window.decorView, R.id.rv_visitor_choose) }
        assertTrue("手机号 +86 | 13700000005" in rowTexts(ticket.window.decorView, R.id.rv_visitor_choose))
    }

    // ---------------- rules and error paths ----------------

    @Test
    fun receivingIsRefusedTwiceAndWhenSoldOutAndNeedsSignIn() {
        // signed out: the centre lists, receiving asks for sign-in
        val out = launch(CouponReceiveActivity::class.java)
        click(button(row(out.window.decorView, R.id.rv_coupon_list, "平台9折券")))
        assertEquals("请先登录", toast())
        assertEquals(LoginActivity::class.java.name, nextIntent().component?.className)
        // another user takes the only 飞来峰立减10元
        signIn("13800000003")
        receive("B002")
        signIn()
        // Both detail screens load while the coupon is still unreceived, so the tap on the second
        // one is made from a stale page.
        val first = launch(CouponDetailActivity::class.java, Intent().putExtra("couponCode", "P002"))
        val second = launch(CouponDetailActivity::class.java, Intent().putExtra("couponCode", "P002"))
        until { listOf(first, second).all { it.binding.couponStatus.text.toString() == "立即领取" } }
        click(first.binding.couponStatus)
        until { toast() == "领取成功" }
        click(second.binding.couponStatus)
        // The server refuses the second receive, and the stale page then shows the received state.
        until { toast() == "已领取" }
        assertEquals("去使用", second.binding.couponStatus.text.toString())
        val centre = launch(CouponReceiveActivity::class.java)
        row(centre.window.decorView, R.id.rv_coupon_list, "平台9折券")
        tab(centre, 1)
        val soldOut = button(row(centre.window.decorView, R.id.rv_coupon_list, "飞来峰立减10元"))
        // A sold-out coupon shows its own label and takes no taps.
        assertEquals("已抢光", soldOut.text.toString())
        assertFalse(soldOut.isEnabled)
    }

    @Test
    fun checkoutCouponsFollowTheThresholdAndAQuantityChangeDropsTheChoice() {
        signIn()
        receive("P001")
        val ticket = ticket(201)
        // each amount's coupon query is answered before the next tap, as for a user's taps
        answered("order/getCoupon", 1)
        click(ticket.binding.numAdd)
        answered("order/getCoupon", 2)
        click(ticket.binding.numAdd)
        // One ticket at 45 is under the 100 that 平台满100减20 needs. Two adds make three tickets,
        // 135, so the coupon counts as usable.
        until { "1 张优惠券可用" in texts(ticket) }
        click(ticket.findViewById(R.id.rl_coupon))
        val pop = shown<CouponUsePop>(ticket)
        click(row(pop, R.id.rv_use, "平台满100减20").findViewById(R.id.check_use_coupon))
        click(pop.findViewById(R.id.confirm_choose))
        // 135 minus 20 gives 115.0.
        until { ticket.binding.tvTotalPrice.text.toString() == "115.0" }
        click(ticket.binding.numAdd)
        // A fourth ticket makes 4 x 45 = 180.0 with no discount, because the quantity change drops
        // the chosen coupon.
        until { ticket.binding.tvTotalPrice.text.toString() == "180.0" }
        until { "1 张优惠券可用" in texts(ticket) }
        // With the choice dropped, the discount tip is hidden.
        assertFalse(ticket.binding.bottomPriceCouponTip.isShown)
    }

    @Test
    fun visitorChoiceKeepsToTheLimitAndTheIdCardRules() {
        signIn()
        // limitNum 1 allows one chosen visitor, so checking a second one is refused.
        val free = launch(VisitorListActivity::class.java, Intent().putExtra("limitNum", 1))
        val root = free.window.decorView
        click(row(root, R.id.rv_list, "林一").findViewById(R.id.check_iv))
        click(row(root, R.id.rv_list, "林小二").findViewById(R.id.check_iv))
        assertEquals("选择人数已达上限", toast())
        // an ID card is checked by the server when the form doesn't require one
        click(free.binding.addButton)
        type(free.binding.etUserName, "赵六")
        type(free.binding.etPhone, "13700000006")
        type(free.binding.etIdCard, "123456")
        assertTrue(free.binding.confirmButton.isEnabled)
        click(free.binding.confirmButton)
        until { toast() == "身份证号码格式不正确" }
        // where one is needed, a visitor without it can't be chosen and the form wants a valid one
        val strict = launch(VisitorListActivity::class.java, Intent().putExtra("limitNum", 2).putExtra("needAuthorize", true))
        click(row(strict.window.decorView, R.id.rv_list, "林小二").findViewById(R.id.check_iv))
        assertEquals("须填写身份证件", toast())
        click(strict.binding.addButton)
        type(strict.binding.etUserName, "赵六")
        type(strict.binding.etPhone, "13700000006")
        type(strict.binding.etIdCard, "123456")
        // With needAuthorize the form keeps the button disabled until the ID card number has a
        // valid format.
        assertFalse(strict.binding.confirmButton.isEnabled)
        type(strict.binding.etIdCard, "110105199003070025")
        assertTrue(strict.binding.confirmButton.isEnabled)
    }
}

