/*
 * A base class for the stay-related job tests. It routes from sign-in to a search list, a business
 * detail and a room screen, and it provides view lookups that work on the live view tree. Every
 * route waits with settle, which runs the main looper in 100 ms steps against a 30 s wall-clock
 * limit, so asynchronous answers and animations finish before the next tap. Lookups walk the decor
 * view depth-first with all, so popups attached there are searched too. itemWithText then climbs
 * from a matching text to the row or clickable view that takes the tap.
 */
package com.zalvidex.travel.ui.home

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jaygoo.widget.RangeSeekBar
import com.yumi.calendar.CalendarPickerView
import com.zalvidex.travel.JobTest
import com.zalvidex.travel.MainActivity
import com.zalvidex.travel.R
import com.zalvidex.travel.bean.Business
import com.zalvidex.travel.ui.home.homestay.HomestayDetailActivity
import com.zalvidex.travel.ui.home.homestay.HomestayListActivity
import com.zalvidex.travel.ui.home.homestay.HomestaySearchActivity
import com.zalvidex.travel.ui.home.homestay.RoomTypeDetailActivity
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar
import java.util.Locale

/** Routes and view helpers shared by the homestay, Q&A and review job tests. */
abstract class StayJobTest : JobTest() {

    /**
     * openList sets this field; helpers that later use the order tab read it, so one of the routes
     * must have run first.
     */
    lateinit var main: MainActivity

    /** From the program's start: signs in, taps "民宿" (or the "酒店" tile) on the home tab and searches [text]. */
    fun openList(text: String, hotel: Boolean = false): HomestayListActivity {
        main = signIn() as MainActivity
        // The homestay entry is a fixed view, while the hotel entry is a row of the rv_project
        // list found by its text.
        click(if (hotel) itemWithText(main.findViewById(R.id.rv_project), "酒店") else main.findViewById(R.id.homestay))
        val search = next() as HomestaySearchActivity
        type(search.binding.etSearch, text)
        click(search.binding.searchConfirm)
        return next() as HomestayListActivity
    }

    /** The detail of the business named [name], found by searching [text]. */
    fun openDetail(text: String, name: String, hotel: Boolean = false): HomestayDetailActivity {
        val list = openList(text, hotel)
        settle { names(list).isNotEmpty() }
        click(itemWithText(list, name))
        val detail = next() as HomestayDetailActivity
        // The room list fills from a request; a null adapter counts as zero rooms.
        settle { detail.binding.rvRoom.adapter?.itemCount ?: 0 > 0 }
        return detail
    }

    /** Taps "抢订" on [room] in [detail]. */
    fun openRoom(detail: HomestayDetailActivity, room: String): RoomTypeDetailActivity {
        val row = itemWithText(detail.binding.rvRoom, room)
        // Only the book_text view in the row takes the booking tap.
        click(all(row).first { it.id == R.id.book_text })
        val screen = next() as RoomTypeDetailActivity
        // Both the name and the price must be bound before the screen is used.
        settle { screen.binding.roomName.text.toString() == room && screen.binding.tvTotalPrice.text.isNotEmpty() }
        return screen
    }

    /** Chooses the user's first saved visitor through the visitor list. */
    fun chooseVisitor(room: RoomTypeDetailActivity) {
        click(room.findViewById(R.id.edit_text))
        // The visitor list's screen is used only through its views: the checkbox is found by id in
        // the row showing the saved visitor's name.
        val visitors = next()
        settle { viewWithText(visitors, "林一") != null }
        click(all(itemWithText(visitors, "林一")).first { it.id == R.id.check_iv })
        click(visitors.findViewById(R.id.confirm_button))
        // The chosen visitor's name must show on the room screen before booking.
        settle { viewWithText(room, "林一") != null }
    }

    /**
     * This reads the adapter's data rather than the views, so rows not yet laid out count too; the
     * adapter must be a BaseQuickAdapter over Business items, or the casts throw.
     */
    fun names(list: HomestayListActivity) =
        (list.binding.rvList.adapter as BaseQuickAdapter<*, *>).data.map { (it as Business).name }

    /** Runs the looper with the clock moving (animations, frames) until [done] holds. */
    fun settle(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        // check throws IllegalStateException after 30 s of wall-clock time, and itemWithText
        // catches it to report the screen's texts.
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            idle(Duration.ofMillis(100))
            // The short real sleep lets work on other threads, such as network answers, go on
            // between looper steps.
            Thread.sleep(10)
        }
        // One more step after the condition holds, so views bound in response are laid out before
        // any assertion.
        idle(Duration.ofMillis(100))
    }

    /**
     * Returns today plus offset days in the default time zone, keeping the current time of day.
     */
    fun day(offset: Int) = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, offset) }.time

    /**
     * Formats with Locale.CHINA, against patterns such as MM.dd or MM月dd日 used by the screens'
     * labels.
     */
    fun format(offset: Int, pattern: String) = SimpleDateFormat(pattern, Locale.CHINA).format(day(offset))

    /** Taps two days (today + [from], today + [to]) on the date popup shown over [activity]. */
    fun pickDays(activity: Activity, from: Int, to: Int) {
        // Exactly one picker must be showing, or single throws.
        val picker = all(activity.window.decorView).filterIsInstance<CalendarPickerView>().single { it.isShown }
        for (offset in listOf(from, to)) {
            val c = Calendar.getInstance().apply { time = day(offset) }
            // Calendar.MONTH is zero-based, so 1 is added to match the header text.
            val month = "${c.get(Calendar.YEAR)}年${c.get(Calendar.MONTH) + 1}月"
            var inMonth = false
            val cell = all(picker).filterIsInstance<TextView>().first {
                // Texts are walked in tree order. The target month's header turns inMonth on, and
                // any other text ending in 月 turns it off. So a day number is taken only from the
                // target month's section, and only from a clickable cell.
                if (it.text == month) inMonth = true else if (it.text.endsWith("月")) inMonth = false
                inMonth && it.hasOnClickListeners() && it.text == c.get(Calendar.DAY_OF_MONTH).toString()
            }
            click(cell)
        }
    }

    /** Drags the right thumb of the price slider shown over [activity] to [value] and lets go. */
    fun dragRightThumbTo(activity: Activity, value: Float) {
        val bar = all(activity.window.decorView).filterIsInstance<RangeSeekBar>().single { it.isShown }
        // As a worked case, a bar 1000 px wide at density 1 gives r = 11, and a value of 300 gives
        // x = 11 + 300 / 1100 × 978 ≈ 277.7.
        val r = 11 * bar.resources.displayMetrics.density
        val x = r + value / 1100f * (bar.width - 2 * r)
        val y = bar.height / 2f
        val t = SystemClock.uptimeMillis()
        // The press starts at the bar's right edge, then moves to x and releases there; all three
        // events share one time.
        for ((action, at) in listOf(MotionEvent.ACTION_DOWN to bar.width.toFloat(), MotionEvent.ACTION_MOVE to x, MotionEvent.ACTION_UP to x)) {
            bar.dispatchTouchEvent(MotionEvent.obtain(t, t, action, at, y, 0))
        }
        idle()
    }

    /**
     * Returns a pre-order list of the root and every descendant.
     */
    fun all(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()

    fun viewWithText(activity: Activity, text: String) = viewWithText(activity.window.decorView, text)

    /**
     * The last match in pre-order wins, so a view later in the tree, such as a popup attached to
     * the decor view, beats one beneath it; views that are not shown never match.
     */
    fun viewWithText(root: View, text: String): View? =
        all(root).lastOrNull { it is TextView && it.isShown && it.text.toString() == text }

    fun itemWithText(activity: Activity, text: String) = itemWithText(activity.window.decorView, text)

    /** The list row (or else the nearest clickable view) that shows [text], once its answer has come. */
    fun itemWithText(root: View, text: String): View {
        try {
            settle { viewWithText(root, text) != null }
        } catch (e: IllegalStateException) {
            error("no \"$text\" on screen: ${texts(root)}")
        }
        var v: View = viewWithText(root, text)!!
        // Climbs until the view's parent is a RecyclerView, which makes the view a list row, or
        // until the view itself has a click listener.
        while (v.parent !is RecyclerView && !v.hasOnClickListeners()) v = v.parent as View
        return v
    }
}
