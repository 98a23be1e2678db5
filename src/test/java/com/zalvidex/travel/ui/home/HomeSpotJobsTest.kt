/*
 * Drives the home feed, banners, spot and restaurant lists, spot detail, collecting and ticket
 * buying under Robolectric. Most screens load their rows after the backend answers and lay them
 * out over frames, so the local until helper lets 20 ms of looper time pass on each check. row
 * scrolls shown lists on until a row with the wanted text is bound. Screens that a test only needs
 * to identify are checked through nextIntent, which takes their intent without starting them;
 * screens it reads are taken with next() or launched directly.
 */
package com.zalvidex.travel.ui.home

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.youth.banner.Banner
import com.zalvidex.travel.JobTest
import com.zalvidex.travel.MainActivity
import com.zalvidex.travel.R
import com.zalvidex.travel.ui.common.CommonWebViewActivity
import com.zalvidex.travel.ui.home.ad.BannerDetailActivity
import com.zalvidex.travel.ui.home.homestay.HomestayDetailActivity
import com.zalvidex.travel.ui.home.spot.SpotDetailActivity
import com.zalvidex.travel.ui.home.spot.SpotListActivity
import com.zalvidex.travel.ui.home.spot.TicketDetailActivity
import com.zalvidex.travel.ui.home.spot.TicketSuccessActivity
import com.zalvidex.travel.ui.order.PayTypeChooseActivity
import com.zalvidex.travel.ui.welcome.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Jobs 9-16: home feed, banners, spot and restaurant lists, spot detail, collecting, buying tickets, ticket codes. */
class HomeSpotJobsTest : JobTest() {

    /**
     * Preorder walk that lists the view itself, then every descendant depth first.
     */
    private fun View.all(): List<View> =
        if (this is ViewGroup) listOf(this) + (0 until childCount).flatMap { getChildAt(it).all() } else listOf(this)

    /** Runs the looper, with time passing so that layout frames are drawn, until [done] holds. */
    private fun until(done: () -> Boolean) = waitUntil { idle(Duration.ofMillis(20)); done() }

    /** The shown view of [root] with the exact [text]. */
    private fun textView(root: View, text: String): TextView =
        root.all().filterIsInstance<TextView>().first { it.isShown && it.text.toString() == text }

    /** The row of the shown list [listId] that holds [text], once it is laid out. */
    private fun row(root: View, listId: Int, text: String): View {
        // Set inside the until lambda so the matched row can be returned after the wait.
        var found: View? = null
        until {
            // Only shown lists with the id are searched, so a hidden list with the same id, such
            // as one on another tab, can't supply the row.
            val lists = root.all().filter { it.id == listId && it.isShown }.filterIsInstance<RecyclerView>()
            // Only attached children are searched, and texts gives every text under a row, so a
            // row matches if any of its views shows [text].
            found = lists.flatMap { rv -> (0 until rv.childCount).map(rv::getChildAt) }.firstOrNull { text in texts(it) }
            // Scrolling half a list at a time brings later rows into view, for horizontal and
            // vertical lists alike, until the match is bound.
            if (found == null) lists.forEach { it.scrollBy(it.width / 2, it.height / 2) } // a user scrolls on to it
            found != null
        }
        return found!!
    }

    /**
     * Counts only the attached children, not the adapter's items, so a list that has been scrolled
     * or not laid out gives fewer rows than its data.
     */
    private fun rows(root: View, listId: Int): List<View> =
        root.findViewById<RecyclerView>(listId).let { rv -> (0 until rv.childCount).map(rv::getChildAt) }

    /**
     * mapNotNull skips children without a name view, such as a list footer.
     */
    private fun names(root: View) = rows(root, R.id.rv_list).mapNotNull { it.findViewById<TextView>(R.id.name)?.text?.toString() }

    /** The screen the app opens once its call has answered. */
    private fun nextScreen(): Activity {
        // The screen starts only when the app's call answers, so it waits for the start before
        // next() takes it.
        until { shadowOf(app).peekNextStartedActivity() != null }
        return next()
    }

    /**
     * Takes the started intent without creating the screen, and fails at once if nothing was
     * started.
     */
    private fun nextIntent(): Intent = shadowOf(app).nextStartedActivity ?: error("no activity was started")

    /**
     * The home tab is the HomeFragment inside the main screen; the tests search its view for lists
     * and tiles.
     */
    private fun home(main: Activity): View =
        (main as FragmentActivity).supportFragmentManager.fragments.first { it is HomeFragment }.requireView()

    /**
     * businessType defaults to 2, the value the spot list passes on when it opens a spot.
     */
    private fun spotDetail(id: Int, type: Int = 2): SpotDetailActivity = launch(
        SpotDetailActivity::class.java, Intent().putExtra("ID", id).putExtra("businessType", type)
    ).also { until { it.binding.businessName.text.isNotEmpty() } }

    /** From the spot detail, "预订" on the ticket [name]; returns the ticket screen once its detail is shown. */
    private fun buyTicket(spot: SpotDetailActivity, name: String): TicketDetailActivity {
        click(row(spot.binding.root, R.id.rv_ticket, name).findViewById(R.id.pre_order))
        // The ticket screen counts as loaded once its total price has text.
        return (next() as TicketDetailActivity).also { until { it.binding.tvTotalPrice.text.isNotEmpty() } }
    }

    /** Chooses the saved visitors [names] on the visitor list the ticket screen opens. */
    private fun chooseVisitors(ticket: TicketDetailActivity, vararg names: String) {
        click(ticket.findViewById(R.id.edit_text))
        val list = next()
        names.forEach { click(row(list.window.decorView, R.id.rv_list, it).findViewById(R.id.check_iv)) }
        click(list.findViewById(R.id.confirm_button))
        // Waits until the ticket screen shows one chosen-visitor row per name, so the chosen
        // visitors are shown before the test goes on.
        until { rows(ticket.window.decorView, R.id.rv_visitor_choose).size == names.size }
    }

    @Test
    fun homeFeedShowsBannersAndNotesAndLikingChangesTheCount() {
        val home = home(signIn())
        val banner = home.findViewById<Banner<*, *>>(R.id.banner_home)
        // Five banners are expected, one for each target type tapped in
        // eachBannerTypeOpensItsTarget.
        until { banner.realCount == 5 }
        val note = row(home, R.id.rv_note, "宝石山看日落")
        assertEquals("0", note.findViewById<TextView>(R.id.like_num).text.toString())
        // The like icon itself takes the tap.
        click(note.findViewById(R.id.like))
        // The like count goes from 0 to 1.
        until { note.findViewById<TextView>(R.id.like_num).text.toString() == "1" }
        // a fresh home screen reads the like back from the stand-in
        val again = home(launch(MainActivity::class.java))
        val reloaded = row(again, R.id.rv_note, "宝石山看日落")
        assertEquals("1", reloaded.findViewById<TextView>(R.id.like_num).text.toString())
        assertEquals("\ue6f6", reloaded.findViewById<TextView>(R.id.like).text.toString())
        // a note liked before: the tap takes the like back
        val liked = row(again, R.id.rv_note, "飞来峰半日游")
        click(liked.findViewById(R.id.like))
        // For a note liked before, the tap takes the like back and the count drops to 1.
        until { liked.findViewById<TextView>(R.id.like_num).text.toString() == "1" }
        assertEquals("\ue6f5", liked.findViewById<TextView>(R.id.like).text.toString())
    }

    /** Taps the banner page that shows [position] of the banner list. */
    private fun tapBanner(banner: Banner<*, *>, position: Int) {
        // The position is shifted by one because the banner keeps an extra page before the first.
        // Setting the page without smooth scroll avoids waiting for an animation.
        banner.setCurrentItem(position + 1, false)
        var page: View? = null
        until {
            // ViewPager2's first child is its internal RecyclerView. The page becomes reachable
            // through the layout manager once it is laid out.
            page = (banner.viewPager2.getChildAt(0) as RecyclerView).layoutManager?.findViewByPosition(position + 1)
            page != null
        }
        click(page!!)
    }

    @Test
    fun eachBannerTypeOpensItsTarget() {
        val banner = home(signIn()).findViewById<Banner<*, *>>(R.id.banner_home)
        until { banner.realCount == 5 }
        tapBanner(banner, 0)
        nextIntent().let {
            assertEquals(CommonWebViewActivity::class.java.name, it.component?.className)
            // The URL banner opens the web screen at a path under the backend's base URL.
            assertEquals(backend.baseUrl() + "page/summer.html", it.getStringExtra("url"))
        }
        tapBanner(banner, 2)
        nextIntent().let {
            assertEquals(HomestayDetailActivity::class.java.name, it.component?.className)
            assertEquals(1, it.getIntExtra("ID", -1))
        }
        tapBanner(banner, 3)
        // This banner starts the spot detail itself, so it is taken with next() and read once its
        // name has loaded.
        assertEquals("灵隐飞来峰景区", (next() as SpotDetailActivity).also { s -> until { s.binding.businessName.text.isNotEmpty() } }
            .binding.businessName.text.toString())
        tapBanner(banner, 4)
        nextIntent().let {
            assertEquals(BannerDetailActivity::class.java.name, it.component?.className)
            assertEquals(1, it.getIntExtra("ID", -1))
        }
    }

    @Test
    fun promoPageListsTheBusinessesOfTheAdvertisement() {
        val promo = launch(BannerDetailActivity::class.java, Intent().putExtra("ID", 1))
        val root = promo.window.decorView
        // Waiting for the last row makes sure all three rows are laid out before rows() reads them
        // in order.
        row(root, R.id.rv_list, "知味小馆")
        assertEquals(listOf("西湖边的云栖民宿", "灵隐飞来峰景区", "知味小馆"),
            rows(root, R.id.rv_list).map { it.findViewById<TextView>(R.id.name).text.toString() })
        assertTrue("杭州好去处" in texts(promo))
        click(row(root, R.id.rv_list, "灵隐飞来峰景区"))
        nextIntent().let {
            assertEquals(SpotDetailActivity::class.java.name, it.component?.className)
            // The tapped business opens the spot detail with ID 4.
            assertEquals(4, it.getIntExtra("ID", -1))
        }
    }

    @Test
    fun spotListPagesAndSearchesAndRestaurantsListToo() {
        val home = home(signIn())
        click(home.findViewById(R.id.scenic_spot))
        val list = next() as SpotListActivity
        val root = list.window.decorView
        row(root, R.id.rv_list, "灵隐飞来峰景区")
        // The toast reports the full count of 11 while the first page shows only ten.
        assertEquals("共找到11家景点", toast())
        assertEquals(10, list.binding.rvList.adapter!!.itemCount)
        list.findViewById<SmartRefreshLayout>(R.id.refresh_layout).autoLoadMore()
        until { list.binding.rvList.adapter!!.itemCount == 12 } // 11 spots and the end-of-list footer
        click(list.findViewById(R.id.search_ll))
        // The search view sits in a popup of the decor view, so the first SearchView in the tree
        // is used.
        root.all().filterIsInstance<SearchView>().first().setQuery("湘湖", true)
        until { toast() == "共找到1家景点" }
        assertEquals(listOf("湘湖湿地公园"), names(root))
        click(rows(root, R.id.rv_list)[0])
        nextIntent().let {
            assertEquals(SpotDetailActivity::class.java.name, it.component?.className)
            assertEquals(5, it.getIntExtra("ID", -1))
            // Spots found by search still pass businessType 2 on to the detail.
            assertEquals(2, it.getIntExtra("businessType", -1))
        }
        // restaurants: the "餐饮" tile
        click(row(home, R.id.rv_project, "餐饮"))
        val food = next() as SpotListActivity
        row(food.window.decorView, R.id.rv_list, "河坊街小吃铺")
        assertEquals("共找到2家餐饮", toast())
    }

    @Test
    fun spotDetailShowsTheBusinessTicketsCouponsAndNotes() {
        signIn()
        val spot = spotDetail(4)
        val root = spot.binding.root
        assertEquals("灵隐飞来峰景区", spot.binding.businessName.text.toString())
        row(root, R.id.rv_ticket, "飞来峰成人票")
        row(root, R.id.rv_ticket, "飞来峰日场预约票")
        // The coupon count is shown as "共 4 张" once the coupons have loaded.
        until { "共 4 张" in texts(spot) }
        row(root, R.id.rv_note, "飞来峰半日游")
        // Notes of another business must not appear on this spot's detail.
        assertFalse("西湖边住了两晚" in texts(spot))
    }

    @Test
    fun collectingAndUncollectingABusiness() {
        signIn()
        val spot = spotDetail(4)
        // The collect state is a font glyph, compared as a string before and after each tap.
        assertEquals("\ue6b6", spot.binding.collectIcon.text.toString())
        click(spot.binding.collectIcon)
        until { spot.binding.collectIcon.text.toString() == "\ue6c0" }
        // A new instance loads the state from the backend, which shows the collect was kept.
        val again = spotDetail(4)
        assertEquals("\ue6c0", again.binding.collectIcon.text.toString())
        // The bottom collect area does the same as the icon.
        click(again.binding.bottomLlCollect)
        until { again.binding.collectIcon.text.toString() == "\ue6b6" }
        assertEquals("\ue6b6", spotDetail(4).binding.collectIcon.text.toString())
        // the first screen still thinks it is collected: the stand-in refuses to uncollect twice
        click(spot.binding.collectIcon)
        until { toast() == "尚未收藏" }
        // After the refusal the icon keeps the collected glyph.
        assertEquals("\ue6c0", spot.binding.collectIcon.text.toString())
    }

    @Test
    fun buyingAPricedTicketWithVisitorsAndACouponGoesToPayment() {
        signIn()
        val spot = spotDetail(4)
        until { "共 4 张" in texts(spot) }
        click(spot.findViewById(R.id.receive_coupon))
        // The coupon popup's button is found by its text, which is unique among the shown views.
        click(textView(spot.window.decorView, "一键领取"))
        until { toast() == "领取成功" }
        spot.onBackPressedDispatcher.onBackPressed() // the coupon pop closes before the ticket row is tapped
        idle(Duration.ofSeconds(1))
        // Taking the coupon first gives the order a coupon to use below.
        val ticket = buyTicket(spot, "飞来峰成人票")
        chooseVisitors(ticket, "林一")
        // Each change of amount asks for coupons again. Waiting for the first answer keeps it from
        // landing after the second and overwriting it.
        answered("order/getCoupon", 1) // the first amount's coupons, before the next tap
        click(ticket.binding.numAdd)
        // The total is computed on the screen right after the tap: two tickets at 45.0 make 90.0.
        assertEquals("90.0", ticket.binding.tvTotalPrice.text.toString())
        answered("order/getCoupon", 2)
        until { ticket.findViewById<TextView>(R.id.can_use_num).isShown }
        click(ticket.findViewById(R.id.rl_coupon))
        // The coupon is matched by name in the coupon sheet, and its check box takes the tap.
        click(row(ticket.window.decorView, R.id.rv_use, "飞来峰立减10元").findViewById(R.id.check_use_coupon))
        click(ticket.findViewById(R.id.confirm_choose))
        // 90.0 less the 10 off gives 80.0.
        assertEquals("80.0", ticket.binding.tvTotalPrice.text.toString())
        click(ticket.binding.goPay)
        val pay = nextScreen() as PayTypeChooseActivity
        // contains is used because the amount's exact format isn't checked.
        until { pay.findViewById<TextView>(R.id.pay_amount).text.contains("80") }
        val orderNum = pay.intent.getStringExtra("orderNum")!!
        backend.markPaid(orderNum) // the stand-in held the order at 80 unpaid
    }

    @Test
    fun aFreeTicketIsPaidAtOnceAndItsCodesAreDrawn() {
        signIn()
        val ticket = buyTicket(spotDetail(5), "湘湖免费预约票")
        chooseVisitors(ticket, "林一")
        // Two free tickets still total 0.0, so the order is settled without a payment screen.
        click(ticket.binding.numAdd)
        assertEquals("0.0", ticket.binding.tvTotalPrice.text.toString())
        click(ticket.binding.goPay)
        val success = nextScreen() as TicketSuccessActivity
        // ticket_code may not be inflated yet, so the null-safe call and the comparison with true
        // treat a missing view as not ready.
        until { success.findViewById<TextView>(R.id.ticket_code)?.run { isShown && text.isNotEmpty() } == true }
        val code = success.findViewById<TextView>(R.id.ticket_code)
        assertEquals("湘湖免费预约票", success.findViewById<TextView>(R.id.ticket_name).text.toString())
        // Two tickets give two codes, shown as the current one over "/2".
        assertEquals("/2", success.findViewById<TextView>(R.id.total_code).text.toString())
        assertEquals("待使用", success.findViewById<TextView>(R.id.ticket_status).text.toString())
        val qr = (success.findViewById<ImageView>(R.id.iv_qr_code).drawable as BitmapDrawable).bitmap
        // Every fourth pixel along a row a third of the way down is sampled; more than one colour
        // means a code was drawn.
        assertTrue((0 until qr.width step 4).map { qr.getPixel(it, qr.height / 3) }.toSet().size > 1) // dark modules on white
        val first = code.text.toString()
        click(success.findViewById(R.id.next_page))
        // next_page moves to code 2, which shows a different code text.
        assertEquals("2", success.findViewById<TextView>(R.id.current_code).text.toString())
        assertTrue(code.text.toString() != first)
        row(success.window.decorView, R.id.rv_visitor, "林一 (13800000001)")
    }

    @Test
    fun ticketRulesAreCheckedBeforeTheOrder() {
        // not signed in: buying asks to sign in first
        val spot = spotDetail(4)
        // Buying is refused before sign-in, when the ticket row's button is tapped.
        click(row(spot.binding.root, R.id.rv_ticket, "飞来峰成人票").findViewById(R.id.pre_order))
        assertEquals("请先登录", toast())
        assertEquals(LoginActivity::class.java.name, nextIntent().component?.className)
        signIn()
        val ticket = buyTicket(spotDetail(4), "飞来峰日场预约票")
        click(ticket.binding.goPay)
        // An order with no visitors is refused on the screen before any request.
        assertEquals("请添加游客信息", toast())
        chooseVisitors(ticket, "林一")
        click(ticket.binding.numAdd)
        click(ticket.binding.goPay)
        // One visitor for two tickets is refused: the visitor count must equal the amount.
        assertEquals("添加的游客数量须与购买份数相同", toast())
        // From 2, three more taps reach 5, and the add button is then disabled.
        repeat(3) { click(ticket.binding.numAdd) }
        assertFalse(ticket.binding.numAdd.isEnabled) // at most 5 a order
        assertEquals("5", ticket.binding.tvBuyNum.text.toString())
    }

    @Test
    fun aSearchWithoutResultsSaysSoAndClearingBringsTheListBack() {
        // The list is launched directly with type 2, signed out.
        val list = launch(SpotListActivity::class.java, Intent().putExtra("type", 2))
        val root = list.window.decorView
        row(root, R.id.rv_list, "灵隐飞来峰景区")
        click(list.binding.searchLl)
        root.all().filterIsInstance<SearchView>().first().setQuery("长城", true)
        until { list.binding.searchEmptyTip.isShown }
        assertEquals("未找到符合条件的景点，请修改条件试试", list.binding.searchEmptyText.text.toString())
        // The empty search leaves no rows attached.
        assertEquals(0, rows(root, R.id.rv_list).size)
        click(list.binding.clearTip)
        row(root, R.id.rv_list, "灵隐飞来峰景区")
        // Clearing also empties the search text and brings back the unfiltered list.
        assertEquals("", list.binding.searchText.text.toString())
    }

    @Test
    fun usedCodesShowAsUsedAndRefusedLookupsAreShown() {
        signIn()
        val ticket = buyTicket(spotDetail(5), "湘湖免费预约票")
        chooseVisitors(ticket, "林一")
        click(ticket.binding.goPay)
        until { shadowOf(app).peekNextStartedActivity() != null }
        // The free ticket's success screen isn't started here; its intent is only read for the
        // order number.
        val orderNum = nextIntent().getStringExtra("orderNum")!!
        backend.finishOrder(orderNum) // the visit is over: the stand-in marks the code used
        // Launched after finishOrder, so the screen loads the code's used state.
        val success = launch(TicketSuccessActivity::class.java, Intent().putExtra("orderNum", orderNum))
        until { success.findViewById<TextView>(R.id.ticket_status)?.run { isShown && text.isNotEmpty() } == true }
        assertEquals("已使用", success.findViewById<TextView>(R.id.ticket_status).text.toString())
        // On this screen next_page is disabled.
        assertFalse(success.findViewById<View>(R.id.next_page).isEnabled)
        // orders and advertisements the stand-in doesn't hold
        launch(TicketSuccessActivity::class.java, Intent().putExtra("orderNum", "T0"))
        until { toast() == "订单不存在" }
        launch(BannerDetailActivity::class.java, Intent().putExtra("ID", 99))
        until { toast() == "活动不存在" }
    }
}
