/*
 * Runs the order screens end to end. Orders are made through the same API calls the booking
 * screens use, the order tab is opened and pulled down to reload, and the tests walk through
 * lists, details, the cancel and refund screen and the pay screen. WeChat is simulated by
 * installing a package with the SDK's expected signature and by sending a PayResp back through the
 * SDK's MMessageActV2. Alipay is simulated by posting a result message to the pay screen's
 * handler. Order states are read back through getOrderDetail: the tests expect 0 for unpaid, 3 for
 * a paid order still in use, and 5 for a refunded one.
 */
package com.zalvidex.travel.ui.order

import android.app.Activity
import android.content.ContextWrapper
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import com.zalvidex.http.Cloud
import com.zalvidex.http.common.CommonDataResponse
import com.zalvidex.travel.App
import com.zalvidex.travel.JobTest
import com.zalvidex.travel.MainActivity
import com.zalvidex.travel.R
import com.zalvidex.travel.adapter.OrderListAdapter
import com.zalvidex.travel.api.HomeApi
import com.zalvidex.travel.api.OrderApi
import com.zalvidex.travel.bean.OccupantInfo
import com.zalvidex.travel.request.ActivityOrderCreateRequest
import com.zalvidex.travel.request.OrderCancelRequest
import com.zalvidex.travel.request.OrderCreateRequest
import com.zalvidex.travel.request.OrderNumRequest
import com.zalvidex.travel.ui.home.activity.EnrollSuccessActivity
import com.zalvidex.travel.ui.home.spot.TicketSuccessActivity
import com.zalvidex.travel.utils.CommonUtils
import com.zalvidex.travel.viewModel.createOrderRes
import com.zalvidex.travel.viewModel.createRoomOrderRes
import com.zalvidex.travel.wxapi.WXPayEntryActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.security.MessageDigest
import java.time.Duration
import java.time.LocalDate

/** Jobs 53-58: the order list, order details, cancelling, ticket refunds, paying and the payment countdown. */
class OrderJobsTest : JobTest() {

    /** CommonUtils keeps its last tap time across tests while each test's clock starts again. */
    @Before
    fun forgetLastTap() {
        // The result is ignored; the call is made only for its effect on the remembered tap time,
        // so the new test's time replaces the earlier test's.
        CommonUtils.isFastClick()
    }

    /**
     * The one occupant every order here is made for, sent as the order's detailList.
     */
    private val visitor = OccupantInfo(801, "110105199003070025", "林一", "13800000001")

    // ---------------- orders made as the booking screens make them (their own API calls) ----------------

    private fun <T> call(block: suspend () -> CommonDataResponse<T>?): T? =
        runBlocking { block() }!!.also { check(it.isSuccess) { it.msg } }.data

    /**
     * Builds a Retrofit API from the shared Cloud instance; the !! fails the test at once if none
     * is made.
     */
    private fun <T> api(cls: Class<T>): T = Cloud.getInstance().createRetrofitApi(cls)!!

    /**
     * A ticket order for homestayId 4 and roomType 201, with count as houseCount; call() fails
     * with the server's msg on an unsuccessful answer, and the answer's data is the order number.
     */
    private fun ticketOrder(count: Int = 1): String = call {
        createOrderRes(OrderCreateRequest(wechatUserId = App.userId, homestayId = 4, houseCount = count, roomType = 201,
            orderSumCredit = null, detailList = listOf(visitor)))
    }!!

    /**
     * Checks in tomorrow and out the day after, both as ISO dates from LocalDate.now().
     */
    private fun roomOrder(): String = call {
        createRoomOrderRes(OrderCreateRequest(checkInTime = "${LocalDate.now().plusDays(1)}", wechatUserId = App.userId,
            homestayId = 1, houseCount = 1, roomType = 101, orderSumCredit = null, detailList = listOf(visitor),
            checkOutTime = "${LocalDate.now().plusDays(2)}"))
    }!!.orderNum

    private fun activityOrder(): String = call {
        // An activity order priced 68, which the detail later shows as ￥ 68.0.
        api(HomeApi::class.java).createActivityOrder(ActivityOrderCreateRequest(App.userId, 1, 68f, "302", listOf(visitor)))
    }!!

    private fun orderSts(orderNum: String) = call { api(OrderApi::class.java).getOrderDetail(OrderNumRequest(orderNum)) }!!.orderSts

    // ---------------- screens ----------------

    /** Signs in, lets [orders] be made, then opens the order tab and pulls its list down. */
    private fun orderTab(orders: () -> Unit = {}): Fragment {
        val main = signIn() as MainActivity
        answered("order/getListData", 1) // the tab's first load, before the pull
        orders()
        // The order tab is the third child of the tab bar's first child.
        click((main.binding.tabMain.getChildAt(0) as ViewGroup).getChildAt(2))
        val tab = main.supportFragmentManager.fragments.first { it is OrderFragment }
        // The pull reloads the list so that it holds the orders made above.
        tab.pullDown()
        return tab
    }

    /** Pulls the list down to reload it, and waits until the answer came and the header closed. */
    private fun Fragment.pullDown() {
        val layout = requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)
        layout.autoRefresh()
        // One second lets the refresh start before its state is polled; the second second lets the
        // header close back to None, which is then asserted.
        idle(Duration.ofSeconds(1))
        waitUntil { layout.state != RefreshState.Refreshing }
        idle(Duration.ofSeconds(1))
        assertEquals(RefreshState.None, layout.state)
    }

    private fun Fragment.rv() = requireView().findViewById<RecyclerView>(R.id.rv_order)
    private fun Fragment.orders() = (rv().adapter as OrderListAdapter).data

    private fun Fragment.row(i: Int): View {
        // findViewHolderForAdapterPosition finds only bound rows, so the row is scrolled to and 50
        // ms idled first; the !! fails if it is still unbound.
        rv().scrollToPosition(i)
        idle(Duration.ofMillis(50))
        return rv().findViewHolderForAdapterPosition(i)!!.itemView
    }

    private fun Fragment.selectTab(i: Int, loaded: () -> Boolean) {
        click(requireView().findViewById<TabLayout>(R.id.tab).getTabAt(i)!!.view)
        // Each tab loads its own list, so the caller's condition says when the new answer has
        // arrived.
        waitUntil(done = loaded)
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Opens the detail of the list's row [i] as a tap on it does. */
    private fun Fragment.openRow(i: Int): Activity {
        click(row(i))
        // The detail counts as loaded once its texts contain the row's order number.
        return next().also { d -> waitUntil { texts(d).contains(orders()[i].orderNum) } }
    }

    /** Taps the view [id] of this screen and returns the screen it opened. */
    private fun Activity.open(id: Int): Activity {
        click(findViewById(id))
        return next()
    }

    /**
     * True when every word is a substring of at least one shown text.
     */
    private fun Activity.shows(vararg words: String) = texts(this).let { t -> words.all { w -> t.any { it.contains(w) } } }

    // ---------------- WeChat and Alipay, as the device would have them ----------------

    /** The WeChat app on the device: its package with WeChat's signature and pay entry, as the SDK looks them up. */
    private fun installWeChat() {
        // Reads the SDK's private WX_APP_SIGNATURE by reflection so the installed package carries
        // the signature the SDK compares.
        val sig = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE")
            .apply { isAccessible = true }.get(null) as String
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = WECHAT
            @Suppress("DEPRECATION")
            signatures = arrayOf(Signature(sig))
            applicationInfo = ApplicationInfo().apply {
                packageName = WECHAT
                // The pay entry class name goes in the package's metaData under the key the SDK
                // reads; the tests check only the started component's package.
                metaData = bundleOf("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME" to "$WECHAT.PayUI")
            }
        })
    }

    /** WeChat answering the pay request: it sends the SDK's PayResp to the app's WXPayEntryActivity. */
    private fun weChatAnswers(errCode: Int) {
        // The PayResp is written into a bundle by its own toBundle, and wx_token_key is added to
        // the message.
        val bundle = Bundle().also { PayResp().apply { this.errCode = errCode }.toBundle(it) }
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token")
        // A context that reports WeChat's package name, so the message is sent as if it came from
        // WeChat.
        val weChat = object : ContextWrapper(app) {
            override fun getPackageName() = WECHAT
        }
        MMessageActV2.send(weChat, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            targetClassName = WXPayEntryActivity::class.java.name
            this.bundle = bundle
        })
        // next() takes the WXPayEntryActivity start that the message caused.
        next()
    }

    /** The Alipay SDK's answer as CommonUtils.aliPay hands it to the pay screen (what 2, the result map). */
    private fun alipayAnswers(screen: Activity, status: String) {
        // mHandler is private, so it is read by reflection; a message with what 2 and the result
        // map is handed to the pay screen, and one idle lets it run.
        val handler = PayTypeChooseActivity::class.java.getDeclaredField("mHandler").apply { isAccessible = true }
            .get(screen) as Handler
        handler.sendMessage(Message.obtain(handler, 2, mapOf("resultStatus" to status, "result" to "", "memo" to "")))
        idle()
    }

    // ---------------- the jobs ----------------

    @Test
    fun job53_orderListByTabPagesMarksExpiredAndDeletes() {
        lateinit var paid: String
        lateinit var cancelled: String
        val tab = orderTab {
            // Ten unpaid tickets fill the first page; the paid ticket and the refunded room order
            // make twelve in all.
            repeat(10) { ticketOrder() }
            paid = ticketOrder().also { backend.markPaid(it) }
            // a paid room order cancelled: refunded (已退款), which the list lets the user delete
            cancelled = roomOrder().also { backend.markPaid(it); call { api(OrderApi::class.java).updateOrder(OrderCancelRequest(it, "行程有变")) } }
        }
        assertEquals(10, tab.orders().size)
        tab.requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).autoLoadMore()
        // The first page holds 10 orders, and loading more must bring the other 2.
        waitUntil { tab.orders().size == 12 }

        // Tab 3 holds only the paid ticket, and tab 1 the ten orders with state 0.
        tab.selectTab(3) { tab.orders().size == 1 }
        assertEquals(paid, tab.orders()[0].orderNum)
        assertTrue(texts(tab.row(0)).containsAll(listOf("待使用", "使用券码")))
        tab.selectTab(1) { tab.orders().size == 10 && tab.orders().all { it.orderSts == "0" } }
        val unpaid = tab.row(0)
        // The countdown starts at 29 or 30 minutes, depending on the seconds spent so far.
        assertTrue(unpaid.text(R.id.count_down_time).matches(Regex("(29|30):\\d\\d")))
        assertEquals("去支付", unpaid.text(R.id.btn_operate))
        // 31 minutes of looper time carry the countdown past its limit, so the row must show the
        // expired texts and hide the countdown.
        idle(Duration.ofMinutes(31))
        val expired = tab.row(0)
        assertTrue(texts(expired).containsAll(listOf("订单超时未支付", "重新下单", "删除")))
        assertFalse(expired.findViewById<View>(R.id.count_down_time).isShown)

        // Tab 0 lists every order, newest first, so the refunded room order is row 0.
        tab.selectTab(0) { tab.orders()[0].orderNum == cancelled }
        click(tab.row(0).findViewById(R.id.del_icon))
        confirmDialog()
        waitUntil { tab.orders().none { it.orderNum == cancelled } }
        // A fresh pull shows that the deletion held on the server and the paid ticket now leads.
        tab.pullDown()
        assertEquals(paid, tab.orders()[0].orderNum)
        assertTrue(tab.orders().none { it.orderNum == cancelled })

        // rows reused after a reload: unpaid orders keep 去支付 where paid room orders hid their button
        val rooms = List(2) { roomOrder().also { backend.markPaid(it) } }
        // Made after the rooms, so these two tickets head the unpaid tab.
        val tickets = List(2) { ticketOrder() }
        tab.selectTab(3) { tab.orders().map { it.orderNum }.containsAll(rooms) }
        assertFalse(tab.row(0).findViewById<View>(R.id.btn_operate).isShown)
        tab.selectTab(1) { tab.orders().map { it.orderNum }.take(2).containsAll(tickets) }
        // Both new unpaid rows must show their button, even though the rows are reused from the
        // paid-room list.
        repeat(2) { assertTrue(tab.row(it).findViewById<View>(R.id.btn_operate).isShown) }
    }

    @Test
    fun job54_detailsOfRoomTicketAndActivityOrdersShowTheirFees() {
        val tab = orderTab {
            // The list is newest first, so the activity order is row 0, the tickets row 1 and the
            // room row 2.
            roomOrder()
            ticketOrder(count = 2)
            activityOrder()
        }
        val activity = tab.openRow(0)
        assertTrue(activity is ActivityOrderDetailActivity)
        assertTrue(activity.shows("龙井茶园采茶体验", "￥ 68.0", "待支付"))

        val ticket = tab.openRow(1)
        assertTrue(ticket is TicketOrderDetailActivity)
        // Two tickets at 45 give 45 × 2 = 90.
        assertTrue(ticket.shows("飞来峰成人票", "￥45.0 x 2", "合计:￥90.0", "未使用可退"))
        click(ticket.findViewById(R.id.fee_detail))
        assertTrue(ticket.shows("商品信息", "￥45.0 x 2", "90.0"))
        assertFalse(ticket.shows("null")) // no coupon, no "null | -￥null" row

        val room = tab.openRow(2)
        assertTrue(room is RoomOrderDetailActivity)
        assertTrue(room.shows("西湖边的云栖民宿", "湖景大床房", "含早餐", "14:00后入住，12:00前退房"))
        // The unpaid room order shows no cancel button.
        assertFalse(room.findViewById<View>(R.id.cancel_btn).isShown)
        val total = room.findViewById<TextView>(R.id.pay_amount).text.toString()
        // The nightly fees come in a second answer (order/getRoomState); the tap does nothing before it.
        waitUntil { click(room.findViewById(R.id.fee_detail)); room.shows("房费信息") }
        // The nightly row is dated tomorrow, the check-in day, at the order's total for one night.
        assertTrue(room.shows("${LocalDate.now().plusDays(1)}", "￥$total x 1"))
        assertFalse(room.shows("-￥0.0")) // no coupon, no coupon row
    }

    @Test
    fun job55_cancelAPaidRoomOrderWithAReason() {
        val tab = orderTab { backend.markPaid(roomOrder()) }
        val detail = tab.openRow(0)
        assertTrue(detail.shows("待入住"))
        val cancel = detail.open(R.id.cancel_btn)
        // Four reasons must load; the refund is the detail's pay amount with ￥ in front, and a
        // room order has no count stepper.
        waitUntil { (cancel as OrderCancelActivity).binding.rvReason.childCount == 4 }
        cancel as OrderCancelActivity
        assertEquals("￥" + detail.findViewById<TextView>(R.id.pay_amount).text, cancel.binding.refundAmount.text.toString())
        assertFalse(cancel.binding.numAdd.isShown)
        // Choosing a reason is what enables confirm.
        click(cancel.binding.rvReason.getChildAt(0))
        assertTrue(cancel.binding.confirmCancel.isEnabled)
        click(cancel.binding.confirmCancel)
        waitUntil { cancel.isFinishing }
        assertEquals("取消成功", toast())
        waitUntil { detail.shows("已退款", "退款进度") }
        // State 5 matches the 已退款 the detail shows.
        assertEquals("5", orderSts(tab.orders()[0].orderNum!!))
    }

    @Test
    fun job56_ticketRefundIsPricedAndRefunded() {
        lateinit var orderNum: String
        val tab = orderTab { orderNum = ticketOrder(count = 3).also { backend.markPaid(it) } }
        val detail = tab.openRow(0)
        val refund = detail.open(R.id.cancel_btn) as OrderCancelActivity
        waitUntil { refund.binding.ticketLl.isShown && refund.binding.rvReason.childCount == 4 }
        val b = refund.binding
        assertTrue(refund.shows("申请退款", "飞来峰成人票", "￥45.0"))
        // From 1, two taps reach 3: 3 × 45 = 135, and add is disabled at the ordered count; one
        // minus gives 2 × 45 = 90.
        click(b.numAdd)
        click(b.numAdd)
        assertEquals("3", b.tvRefundNum.text.toString())
        assertEquals("￥135.0", b.refundAmount.text.toString())
        assertFalse(b.numAdd.isEnabled)
        click(b.numMinus)
        assertEquals("￥90.0", b.refundAmount.text.toString())
        click(b.rvReason.getChildAt(1))
        click(b.confirmCancel)
        waitUntil { refund.isFinishing }
        assertEquals("申请退款成功", toast())
        // After refunding two of three tickets the order stays at 3; its codes read one 0 and two
        // 2s, so the detail still shows 待使用.
        assertEquals("3", orderSts(orderNum))
        val codes = call { api(OrderApi::class.java).getOrderDetail(OrderNumRequest(orderNum)) }!!.ticketCode!!
        assertEquals(listOf("0", "2", "2"), codes.map { it.ticketSts }.sorted())
        waitUntil { detail.shows("待使用") }
    }

    @Test
    fun job57_payByWeChatStaysUnpaidUntilWeChatReportsSuccess() {
        installWeChat()
        lateinit var orderNum: String
        val tab = orderTab { orderNum = ticketOrder(count = 2) }
        click(tab.row(0).findViewById(R.id.btn_operate))
        val pay = next() as PayTypeChooseActivity
        assertTrue(pay.shows("￥90.0", "微信支付", "支付宝支付"))
        click(pay.binding.confirmButton)
        // Confirm starts WeChat's activity; its extras carry the pay request that the SDK filled
        // in.
        waitUntil { shadowOf(app).peekNextStartedActivity()?.component?.packageName == WECHAT }
        val req = shadowOf(app).nextStartedActivity.extras!!
        assertEquals("prepay-$orderNum", req.getString("_wxapi_payreq_prepayid"))
        assertEquals("stand-in-partner", req.getString("_wxapi_payreq_partnerid"))
        assertEquals("Sign=WXPay", req.getString("_wxapi_payreq_packagevalue"))
        assertEquals("wx-stand-in", req.getString("_wxapi_payreq_appid"))
        // The sign must equal the lowercase MD5 hex of the noncestr followed by the order number.
        assertEquals(md5(req.getString("_wxapi_payreq_noncestr") + orderNum), req.getString("_wxapi_payreq_sign"))
        // Starting WeChat alone leaves the order unpaid.
        assertEquals("0", orderSts(orderNum))

        // The order is marked paid before WeChat answers, so the success screen can show it as
        // 待使用.
        backend.markPaid(orderNum)
        weChatAnswers(BaseResp.ErrCode.ERR_OK)
        assertEquals("支付成功", toast())
        assertTrue(pay.isFinishing)
        val success = next()
        assertTrue(success is TicketSuccessActivity)
        waitUntil { success.shows("待使用", "/2") }
    }

    @Test
    fun job58_countdownShowsTimeLeftOnAnUnpaidOrderThenExpires() {
        val main = signIn()
        val orderNum = ticketOrder()
        // Opens the pay screen directly for 45 with the arguments 2 and true; backing out of it
        // must open OrderCountDownActivity.
        PayTypeChooseActivity.startPayTypeActivity(main, 45f, orderNum, 2, true)
        val pay = next() as PayTypeChooseActivity
        pay.onBackPressedDispatcher.onBackPressed()
        idle()
        val countDown = next() as OrderCountDownActivity
        waitUntil { countDown.binding.countDownTime.text.matches(Regex("(29|30):\\d\\d")) }
        assertTrue(countDown.binding.goPay.isEnabled)
        // 31 minutes of looper time pass the payment limit: the screen must show 订单已取消, hide the
        // countdown and disable paying.
        idle(Duration.ofMinutes(31))
        assertEquals("订单已取消", countDown.binding.orderStatus.text.toString())
        assertFalse(countDown.binding.countDownTime.isShown)
        assertFalse(countDown.binding.goPay.isEnabled)
        assertTrue(countDown.open(R.id.order_detail) is TicketOrderDetailActivity)
    }

    // ---------------- rules and error paths ----------------

    @Test
    fun cancelNeedsAReasonAndARefusedCancelIsShown() {
        val tab = orderTab { backend.markPaid(roomOrder()) }
        val orderNum = tab.orders()[0].orderNum!!
        val cancel = tab.openRow(0).open(R.id.cancel_btn) as OrderCancelActivity
        waitUntil { cancel.binding.rvReason.childCount == 4 }
        // With no reason chosen, confirm is disabled, a click changes nothing, and the order stays
        // at 3.
        assertFalse(cancel.binding.confirmCancel.isEnabled)
        click(cancel.binding.confirmCancel)
        assertFalse(cancel.isFinishing)
        assertEquals("3", orderSts(orderNum))

        // Cancelled meanwhile elsewhere: the server refuses this one and the screen says why.
        call { api(OrderApi::class.java).updateOrder(OrderCancelRequest(orderNum, "行程有变")) }
        // The cancel made elsewhere is refused with the server's message, and the screen stays
        // open.
        click(cancel.binding.rvReason.getChildAt(2))
        click(cancel.binding.confirmCancel)
        waitUntil { toast() == "订单已取消或已失效" }
        assertFalse(cancel.isFinishing)
    }

    @Test
    fun aCancelledOrFailedPaymentLeavesTheOrderUnpaid() {
        lateinit var orderNum: String
        val tab = orderTab { orderNum = ticketOrder() }
        click(tab.row(0).findViewById(R.id.btn_operate))
        val pay = next() as PayTypeChooseActivity
        // Without WeChat installed, confirm only shows a toast.
        click(pay.binding.confirmButton)
        waitUntil { toast() == "您尚未安装微信" }

        installWeChat()
        click(pay.binding.confirmButton)
        waitUntil { shadowOf(app).peekNextStartedActivity()?.component?.packageName == WECHAT }
        shadowOf(app).nextStartedActivity
        // A user cancel and a common error each give their own toast and keep the pay screen open.
        weChatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL)
        assertEquals("已取消支付", toast())
        weChatAnswers(BaseResp.ErrCode.ERR_COMM)
        assertTrue(toast()!!.startsWith("签名错误"))
        // The second row picks Alipay; status 6001 keeps the screen open, starts nothing, and
        // leaves the order at 0.
        click(pay.binding.rvList.getChildAt(1))
        alipayAnswers(pay, "6001")
        assertFalse(pay.isFinishing)
        assertNull(shadowOf(app).peekNextStartedActivity())
        assertEquals("0", orderSts(orderNum))

        // Once the order is cancelled elsewhere, confirm is refused with a toast before any
        // payment starts.
        call { api(OrderApi::class.java).updateOrder(OrderCancelRequest(orderNum, "行程有变")) }
        click(pay.binding.confirmButton)
        waitUntil { toast() == "订单状态已变更，无需支付" }
    }

    @Test
    fun aSuccessfulPaymentOpensTheSuccessScreenOfItsType() {
        lateinit var room: String
        lateinit var enrolment: String
        val tab = orderTab {
            // Newest first: the enrolment is row 0 and the room order row 1.
            room = roomOrder()
            enrolment = activityOrder()
        }
        click(tab.row(0).findViewById(R.id.btn_operate))
        val payActivity = next() as PayTypeChooseActivity
        click(payActivity.binding.rvList.getChildAt(1))
        backend.markPaid(enrolment)
        alipayAnswers(payActivity, "9000")
        assertTrue(next() is EnrollSuccessActivity)

        // Waits for the list to show the enrolment as paid (3) before the room order at row 1 is
        // paid.
        waitUntil { tab.orders()[0].orderSts == "3" }
        click(tab.row(1).findViewById(R.id.btn_operate))
        val payRoom = next() as PayTypeChooseActivity
        click(payRoom.binding.rvList.getChildAt(1))
        backend.markPaid(room)
        alipayAnswers(payRoom, "9000")
        val detail = next()
        assertTrue(detail is RoomOrderDetailActivity)
        waitUntil { detail.shows(room, "待入住") }
    }

    /**
     * Digests the UTF-8 bytes and writes each byte as two lowercase hex digits.
     */
    private fun md5(s: String) = MessageDigest.getInstance("MD5").digest(s.toByteArray()).joinToString("") { "%02x".format(it) }

    private companion object {
        /**
         * The package name WeChat is installed under and answers from.
         */
        const val WECHAT = "com.tencent.mm"
    }
}
