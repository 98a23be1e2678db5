/*
 * Drives the activity and voting screens the way a user would under Robolectric. Each test signs
 * in, or deliberately doesn't, taps through home tiles and list rows, then checks the screens,
 * toasts and intents that follow. The helpers build on one another: openTile starts a screen from
 * the home grid, openActivity waits for the list and opens a detail, addPerson goes through the
 * visitor list, and enrol joins them up to the enrol tap. List data and button texts arrive after
 * the backend answers, so every step waits with waitUntil or idle before it reads a view; reading
 * earlier would see empty views.
 */
package com.zalvidex.travel.ui.home

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalvidex.travel.JobTest
import com.zalvidex.travel.R
import com.zalvidex.travel.bean.ActivityListBean
import com.zalvidex.travel.ui.common.visitor.VisitorListActivity
import com.zalvidex.travel.ui.home.activity.ActivityDetailActivity
import com.zalvidex.travel.ui.home.activity.ActivityListActivity
import com.zalvidex.travel.ui.home.activity.ActivityPayActivity
import com.zalvidex.travel.ui.home.activity.EnrollSuccessActivity
import com.zalvidex.travel.ui.home.vote.VoteListActivity
import com.zalvidex.travel.ui.home.vote.VotePicDetailActivity
import com.zalvidex.travel.ui.home.vote.VoteVideoDetailActivity
import com.zalvidex.travel.ui.order.ActivityOrderDetailActivity
import com.zalvidex.travel.ui.order.PayTypeChooseActivity
import com.zalvidex.travel.ui.welcome.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Jobs 21-26: activities (list, detail, enrolment, success) and voting, reached from the home screen. */
class ActivityVoteJobsTest : JobTest() {

    /** The row of [rv] at adapter position [pos], scrolled into view and laid out. */
    private fun row(rv: RecyclerView, pos: Int): View {
        // scrollToPosition only requests the scroll. The explicit measure and layout at the list's
        // current size make the RecyclerView bind the row now instead of on a later frame.
        rv.scrollToPosition(pos)
        rv.measure(View.MeasureSpec.makeMeasureSpec(rv.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(rv.height, View.MeasureSpec.EXACTLY))
        rv.layout(rv.left, rv.top, rv.right, rv.bottom)
        idle()
        // The non-null assertion fails if no holder exists for pos, for example when pos is past
        // the adapter's last item.
        return rv.findViewHolderForAdapterPosition(pos)!!.itemView
    }

    /** The row of [rv] whose view [id] reads [text]. */
    private fun row(rv: RecyclerView, id: Int, text: String): View =
        (0 until rv.adapter!!.itemCount).asSequence().map { row(rv, it) }
            .first { it.findViewById<TextView>(id)?.text?.toString() == text }

    /**
     * The view must contain [id]. If it doesn't, the text read fails on the null view.
     */
    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

    /** Taps the home tile named [name] and opens the screen it starts. */
    private fun openTile(main: Activity, name: String): Activity {
        // Home tiles are rows of rv_project, matched on their R.id.name text. row visits every
        // adapter position, so a tile that isn't in the list fails in first with
        // NoSuchElementException.
        click(row(main.findViewById(R.id.rv_project), R.id.name, name))
        return next()
    }

    /**
     * The cast can't be checked because the adapter's item type is erased at runtime. names reads
     * the adapter's data, not its views, so it counts rows that are not laid out yet.
     */
    @Suppress("UNCHECKED_CAST")
    private fun names(list: ActivityListActivity) =
        (list.binding.rvList.adapter as BaseQuickAdapter<ActivityListBean, *>).data.map { it.name }

    /** Taps the search box and submits [word] in the search popup. */
    private fun search(list: ActivityListActivity, word: String) {
        // The tap opens a popup, and its SearchView sits in the window's decor view rather than in
        // the activity binding. setQuery with submit true acts as if the user pressed search.
        click(list.binding.searchEt)
        list.window.decorView.findViewById<SearchView>(R.id.search_input_pop).setQuery(word, true)
    }

    /** A pull on [layout]'s list end (or top, for a refresh), with the time its animation takes. */
    private fun pull(layout: com.scwang.smart.refresh.layout.SmartRefreshLayout, refresh: Boolean = false) {
        // idle for one second lets the pull animation and the request it starts run before the
        // caller waits on the data.
        if (refresh) layout.autoRefresh() else layout.autoLoadMore()
        idle(Duration.ofSeconds(1))
    }

    /** Home "活动", then the activity named [name]: its detail screen once loaded. */
    private fun openActivity(main: Activity, name: String): ActivityDetailActivity {
        // Each call opens a new list screen from the home tile, so repeated use stacks screens.
        val list = openTile(main, "活动") as ActivityListActivity
        waitUntil { names(list).isNotEmpty() }
        click(row(list.binding.rvList, R.id.name, name))
        val detail = next() as ActivityDetailActivity
        // confirmBtn gets its text only once the detail has loaded, so an empty text means the
        // screen is still loading.
        waitUntil { detail.binding.confirmBtn.text.isNotEmpty() }
        return detail
    }

    /** On the enrolment screen: picks the saved person [person] through the visitor list. */
    private fun addPerson(pay: ActivityPayActivity, person: String) {
        // Waits for the enrolment screen's own data before opening the visitor list from it.
        waitUntil { pay.binding.name.text.isNotEmpty() }
        click(pay.findViewById(R.id.edit_text))
        val visitors = next()
        val rv = visitors.findViewById<RecyclerView>(R.id.rv_list)
        waitUntil { rv.adapter!!.itemCount > 0 }
        // The check icon inside the row with the person's name selects them. The confirm button
        // then hands the choice back to the enrolment screen.
        click(row(rv, R.id.tv_name, person).findViewById(R.id.check_iv))
        click(visitors.findViewById(R.id.confirm_button))
    }

    /** Opens [name] from [main] and enrols [person] up to the tap on the enrol button. */
    private fun enrol(main: Activity, name: String, person: String = "林一"): ActivityPayActivity {
        // The person defaults to "林一", the visitor the other tests also choose.
        val detail = openActivity(main, name)
        click(detail.binding.confirmBtn)
        val pay = next() as ActivityPayActivity
        addPerson(pay, person)
        click(pay.binding.bottomButton)
        return pay
    }

    /** Job 21: Home "活动" lists all activities ten a page, loads the next page, and a search narrows the list. */
    @Test
    fun activityListPagesAndSearch() {
        // signIn returns the main screen, which holds the home grid.
        val list = openTile(signIn(), "活动") as ActivityListActivity
        waitUntil { names(list).isNotEmpty() }
        // The first page holds ten rows and one load-more brings the total to 11, so the second
        // page holds the single remaining activity, "钱塘江观潮".
        assertEquals(10, names(list).size)
        pull(list.binding.refreshLayout)
        waitUntil { names(list).size == 11 }
        assertTrue(names(list).contains("钱塘江观潮"))

        // A submitted search replaces the list contents: 11 rows become the one match.
        search(list, "西湖")
        waitUntil { names(list).size == 1 }
        assertEquals(listOf("西湖晨跑团"), names(list))
        // The search box keeps showing the submitted word after the popup has closed.
        assertEquals("西湖", list.binding.searchEt.text.toString())
    }

    /** A search that finds nothing shows the empty tip, one that finds a row hides it; clearing brings the whole list back. */
    @Test
    fun activitySearchWithoutResult() {
        val list = openTile(signIn(), "活动") as ActivityListActivity
        waitUntil { names(list).isNotEmpty() }
        search(list, "滑雪")
        // Waiting for an empty list, not for the tip, makes sure the search has answered before
        // the tip's visibility is read.
        waitUntil { names(list).isEmpty() }
        assertEquals(View.VISIBLE, list.binding.searchEmptyTip.visibility)
        assertTrue(texts(list).containsAll(listOf("暂无数据", "暂无搜索结果")))
        // A second search from the empty state must hide the tip again.
        search(list, "采茶")
        waitUntil { names(list) == listOf("龙井茶园采茶体验") }
        assertEquals(View.GONE, list.binding.searchEmptyTip.visibility)
        assertFalse("暂无搜索结果" in texts(list))
        // clearTip drops the search and reloads the first page, which holds ten rows.
        click(list.binding.clearTip)
        waitUntil { names(list).size == 10 }
        assertEquals(View.GONE, list.binding.searchEmptyTip.visibility)
        assertFalse("暂无搜索结果" in texts(list))
    }

    /** A typed word's suggestion opens its activity's detail, also one beyond the first page of the list. */
    @Test
    fun activitySuggestionOpensTheDetail() {
        val list = openTile(signIn(), "活动") as ActivityListActivity
        waitUntil { names(list).size == 10 }
        // The target activity sits on the second page, so the suggestion can't come from rows
        // already in the list.
        assertFalse(names(list).contains("钱塘江观潮"))
        click(list.binding.searchEt)
        // Submit false only types the word, so the popup's search_result list fills with
        // suggestions while the main list stays as it was.
        list.window.decorView.findViewById<SearchView>(R.id.search_input_pop).setQuery("观潮", false)
        val suggestions = list.window.decorView.findViewById<RecyclerView>(R.id.search_result)
        waitUntil { suggestions.adapter!!.itemCount == 1 }
        click(row(suggestions, R.id.search_business_name, "钱塘江观潮"))
        val detail = next() as ActivityDetailActivity
        // The detail is opened with ID 311 in its intent, the key the screen loads by.
        assertEquals(311, detail.intent.getIntExtra("ID", -1))
    }

    /** Job 22: the detail of an ended activity shows it and takes "interested" once; a second tap sends nothing. */
    @Test
    fun activityDetailAndInterested() {
        // An ended activity is chosen so the enrol button is disabled and only "interested" can be
        // tapped.
        val detail = openActivity(signIn(), "湘湖观鸟（已结束）")
        val shown = texts(detail).joinToString("|")
        assertTrue(shown, listOf("湘湖观鸟（已结束）", "湿地观鸟。", "已有 0 人报名").all { it in shown })
        assertEquals("活动已结束", detail.binding.confirmBtn.text.toString())
        assertFalse(detail.binding.confirmBtn.isEnabled)
        // The icon is a font glyph, so the interested state is compared as the glyph string before
        // and after the tap.
        assertEquals("\uE6EA", detail.binding.interestedIcon.text.toString())
        click(detail.binding.interestedLl)
        waitUntil { toast() == "已通知主办方，请及时关注报名活动" }
        assertEquals("\uE6C0", detail.binding.interestedIcon.text.toString())
        // Clearing the recorded toasts means any toast from the second tap would be caught. Null
        // afterwards shows the second tap produced no toast.
        ShadowToast.reset()
        click(detail.binding.interestedLl)
        // The real-time sleep gives a background request the chance to answer before idle runs the
        // main looper; 300 ms is a margin, not a measured time.
        Thread.sleep(300); idle()
        assertNull(toast())
        // The server keeps it: the detail opened again shows it set.
        val again = launch(ActivityDetailActivity::class.java, detail.intent)
        waitUntil { again.binding.interestedIcon.text.isNotEmpty() }
        assertEquals("\uE6C0", again.binding.interestedIcon.text.toString())
    }

    /** Jobs 23 and 24: a free activity's enrolment is settled with payType 1 and the success screen shows the order; Me "我的活动" lists it. */
    @Test
    fun freeEnrolmentShowsSuccess() {
        val main = signIn()
        val pay = enrol(main, "西湖晨跑团")
        // For a free activity the success screen opens once the enrolment call answers. Peeking
        // first avoids calling next() before any screen has started.
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        val success = next() as EnrollSuccessActivity
        // The enrolment screen closes itself when it hands over to the success screen.
        assertTrue(pay.isFinishing)
        waitUntil { success.binding.name.text.isNotEmpty() }
        assertEquals("西湖晨跑团", success.binding.name.text.toString())
        // The enrolment number is kept to match it later against the "我的活动" row.
        val enterNum = success.binding.enrollIdCard.text.toString()
        assertTrue(enterNum, enterNum.startsWith("HD"))
        assertEquals("断桥集合", success.binding.place.text.toString())
        assertTrue(texts(success).contains("林一 (13800000001)"))
        click(success.binding.orderDetail)
        // nextStartedActivity takes the intent without starting the screen. Below, it is launched
        // by hand from that same intent.
        val order = shadowOf(app).nextStartedActivity
        assertEquals(ActivityOrderDetailActivity::class.java.name, order.component!!.className)
        // The order number travels unchanged from the success screen's intent to the order detail.
        assertEquals(success.intent.getStringExtra("orderNum"), order.getStringExtra("orderNum"))
        // the paid enrolment's detail offers cancelling, not enrolling again
        val detail = launch(ActivityOrderDetailActivity::class.java, order)
        waitUntil { detail.binding.cancelBtn.isShown }
        assertFalse(detail.binding.bottomButton.isShown)

        // The bottom tab is found by its label. findViewWithText climbs to the clickable parent,
        // because the label itself doesn't take taps.
        click(main.window.decorView.findViewWithText("我的"))
        // rl_activity on the Me tab opens the same ActivityListActivity class, here listing only
        // the user's own enrolments.
        click(main.findViewById(R.id.rl_activity))
        val mine = next() as ActivityListActivity
        waitUntil { names(mine).isNotEmpty() }
        assertEquals(listOf("西湖晨跑团"), names(mine))
        // The row shows the number with the "报名号:" prefix, and it must equal the one on the
        // success screen.
        assertEquals("报名号:$enterNum", text(row(mine.binding.rvList, 0), R.id.enroll_id_card))
    }

    /** Job 23: a paid activity's enrolment creates an unpaid order and goes to payment with its price. */
    @Test
    fun paidEnrolmentGoesToPayment() {
        val detail = openActivity(signIn(), "龙井茶园采茶体验")
        // A priced activity puts the price into the button text, here ￥68.0.
        assertEquals("￥68.0 立即报名", detail.binding.confirmBtn.text.toString())
        click(detail.binding.confirmBtn)
        val pay = next() as ActivityPayActivity
        waitUntil { pay.binding.name.text.isNotEmpty() }
        // The activity needs identity: the tip dialog opens the visitor list.
        clickInDialog(R.id.tv_add_btn)
        // This takes the visitor-list start off the queue here, so the list that addPerson opens
        // is the one its next() returns.
        assertEquals(VisitorListActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        addPerson(pay, "林一")
        click(pay.binding.bottomButton)
        // For a priced activity the next screen is payment, not success. It starts only after the
        // order call answers.
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        val payType = next() as PayTypeChooseActivity
        assertEquals("￥68.0", payType.binding.payAmount.text.toString())
        // The payment screen is started with businessType 5, the value this flow passes for an
        // activity order.
        assertEquals(5, payType.intent.getIntExtra("businessType", 0))
        assertTrue(pay.isFinishing)
        // The order waits unpaid for the payment provider (markPaid refuses any other order).
        backend.markPaid(payType.intent.getStringExtra("orderNum")!!)
    }

    /** Enrolment rules: not open yet, nobody added, and a second enrolment refused by the server. */
    @Test
    fun enrolmentRefusals() {
        val detail = openActivity(signIn(), "夜游河坊街")
        // An activity whose enrolment hasn't opened shows this text on a disabled button, so
        // enrolment can't start from the detail.
        assertEquals("报名未开始", detail.binding.confirmBtn.text.toString())
        assertFalse(detail.binding.confirmBtn.isEnabled)

        // The enrolment screen is launched directly with ID 301 because the disabled button can't
        // be tapped.
        val pay = launch(ActivityPayActivity::class.java, android.content.Intent().putExtra("ID", 301))
        waitUntil { pay.binding.name.text.isNotEmpty() }
        click(pay.binding.bottomButton)
        // The toast is read without waiting: the empty-person check runs on the screen before any
        // request.
        assertEquals("请添加报名人信息", toast())
        addPerson(pay, "林一")
        click(pay.binding.bottomButton)
        // The first enrolment succeeds and starts a screen. Taking its intent leaves the queue
        // clear for the second attempt.
        waitUntil { shadowOf(app).nextStartedActivity != null }
        val again = launch(ActivityPayActivity::class.java, android.content.Intent().putExtra("ID", 301))
        // A different person doesn't get round the refusal; the server refuses a second enrolment
        // in the same activity.
        addPerson(again, "林小二")
        click(again.binding.bottomButton)
        waitUntil { toast() == "您已报名该活动" }
        // A refused enrolment leaves the screen open so the user can see the message.
        assertFalse(again.isFinishing)
    }

    /** The enrol button asks a signed-out user to sign in first. */
    @Test
    fun enrolmentNeedsSignIn() {
        // No signIn here, so the detail is opened signed out.
        val detail = launch(ActivityDetailActivity::class.java, android.content.Intent().putExtra("ID", 301))
        waitUntil { detail.binding.confirmBtn.text.isNotEmpty() }
        click(detail.binding.confirmBtn)
        assertEquals("请先登录", toast())
        // Besides the toast, the tap starts the sign-in screen.
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    /**
     * Vote rows are matched on their vote_title text. Like row, it lays out each position until
     * one matches.
     */
    private fun voteRow(list: VoteListActivity, title: String) = row(list.binding.rvList, R.id.vote_title, title)

    /** Job 25: Home "投票" lists the entries with their votes; a vote and its withdrawal change the count, kept by the server. */
    @Test
    fun voteListVotes() {
        val list = openTile(signIn(), "投票") as VoteListActivity
        // At least three entries must be loaded, because the tests use three named entries.
        waitUntil { list.binding.rvList.adapter!!.itemCount >= 3 }
        assertEquals("1 票", text(voteRow(list, "最美湖景"), R.id.vote_num))
        assertEquals("0 票", text(voteRow(list, "山间云海"), R.id.vote_num))
        click(voteRow(list, "山间云海").findViewById(R.id.vote_status))
        waitUntil { text(voteRow(list, "山间云海"), R.id.vote_num) == "1 票" }
        assertEquals("取消投票", text(voteRow(list, "山间云海"), R.id.vote_status))
        // Counts how many times the list call has answered so far. After the refresh, the test
        // waits for one more answer, so the checks read the reloaded list and not the local
        // change.
        val loads = backend.answered("userTrend/selectAllUserTrend")
        pull(list.binding.refreshLayout, refresh = true)
        answered("userTrend/selectAllUserTrend", loads + 1) // the list as the server keeps it
        assertEquals("取消投票", text(voteRow(list, "山间云海"), R.id.vote_status))
        assertEquals("1 票", text(voteRow(list, "山间云海"), R.id.vote_num))
        // A second tap on "取消投票" withdraws the vote, and the count goes back from 1 to 0.
        click(voteRow(list, "山间云海").findViewById(R.id.vote_status))
        waitUntil { text(voteRow(list, "山间云海"), R.id.vote_num) == "0 票" }
    }

    /** Opens the entry [title] from the vote list, votes on it, goes back and returns the list's row. */
    private fun voteInDetail(list: VoteListActivity, title: String, check: (Activity) -> Unit): View {
        // The row tap starts the detail for its entry. Picture and video entries start different
        // screens, which the check lambdas tell apart.
        click(voteRow(list, title))
        // The starting intent is peeked before next() takes the screen, because receiveResult
        // needs it below.
        val intent = shadowOf(app).peekNextStartedActivity()
        val detail = next()
        waitUntil { texts(detail).contains(title) }
        // The caller's checks run on the loaded detail before the vote changes it.
        check(detail)
        val voteStatus = detail.findViewById<TextView>(R.id.vote_status)
        click(voteStatus)
        // The vote is confirmed when the status text turns to "取消投票".
        waitUntil { voteStatus.text.toString() == "取消投票" }
        (detail as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        // Pressing back finishes the detail, which leaves its result code and data on the shadow.
        assertTrue(detail.isFinishing)
        // Robolectric doesn't deliver the detail's result by itself. receiveResult hands it to the
        // list, whose result handling updates the row before it is read.
        shadowOf(list).receiveResult(intent, shadowOf(detail).resultCode, shadowOf(detail).resultIntent)
        idle()
        return voteRow(list, title)
    }

    /** Job 26: a picture entry opens VotePicDetailActivity, shows it and takes a vote that the list then shows. */
    @Test
    fun votePictureDetail() {
        val list = openTile(signIn(), "投票") as VoteListActivity
        waitUntil { list.binding.rvList.adapter!!.itemCount >= 3 }
        // The picture entry has 1 vote before and 2 after.
        val row = voteInDetail(list, "最美湖景") { detail ->
            assertTrue(detail is VotePicDetailActivity)
            assertTrue(texts(detail).contains("投票作品：清晨的西湖"))
            assertEquals("1 票", detail.findViewById<TextView>(R.id.vote_num).text.toString())
        }
        assertEquals("2 票", text(row, R.id.vote_num))
    }

    /** Job 26: a video entry opens VoteVideoDetailActivity, shows its author and title and takes a vote. */
    @Test
    fun voteVideoDetail() {
        val list = openTile(signIn(), "投票") as VoteListActivity
        waitUntil { list.binding.rvList.adapter!!.itemCount >= 3 }
        // The video entry goes from 0 votes to 1, and its row changes to "取消投票".
        val row = voteInDetail(list, "古刹钟声") { detail ->
            detail as VoteVideoDetailActivity
            assertEquals("背包客阿哲", detail.binding.userName.text.toString())
            assertEquals("0 票", detail.binding.voteNum.text.toString())
        }
        assertEquals("1 票", text(row, R.id.vote_num))
        assertEquals("取消投票", text(row, R.id.vote_status))
    }

    /** A vote entry that can't be loaded shows the error and closes after the countdown. */
    @Test
    fun voteDetailOfMissingEntry() {
        signIn()
        // noteId 9999 names an entry the backend doesn't hold, so loading fails.
        val detail = launch(VotePicDetailActivity::class.java, android.content.Intent().putExtra("noteId", 9999))
        waitUntil { detail.binding.contentError.visibility == View.VISIBLE }
        assertEquals(View.GONE, detail.binding.noteDetail.visibility)
        // Five seconds of looper time covers the countdown after which the screen closes itself.
        idle(Duration.ofSeconds(5))
        assertTrue(detail.isFinishing)
    }
}

/**
 * FIND_VIEWS_WITH_TEXT matches case-insensitive substrings, so the exact match is chosen
 * afterwards. Each hit is cast to TextView, and the walk climbs parents until it reaches a view
 * that takes taps.
 */
private fun View.findViewWithText(text: String): View {
    val out = ArrayList<View>()
    findViewsWithText(out, text, View.FIND_VIEWS_WITH_TEXT)
    var v = out.first { (it as TextView).text.toString() == text }
    while (!v.isClickable) v = v.parent as View
    return v
}
