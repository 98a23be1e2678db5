/*
 * Gives every job test a shared harness. Each test starts a fresh in-process TravelBackend and
 * points the app's API base URL at it through a system property. Tear-down destroys every activity
 * the test launched, and only then stops the backend. Tests drive real screens as a user would:
 * launch and next start activities through Robolectric controllers, click sends real touch events,
 * and waitUntil or answered run the main looper while network answers arrive on other threads.
 * Helpers idle the main looper after each step, so posted work runs before the next check. The
 * fixed qualifiers give every test the same 360x640dp screen, which click's in-window check relies
 * on.
 */
package com.zalvidex.travel

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.luck.picture.lib.utils.DoubleUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.zalvidex.http.ApiServer
import com.zalvidex.http.Cloud
import com.zalvidex.travel.common.Constants
import com.zalvidex.travel.ui.welcome.LoginActivity
import com.zalvidex.travel.utils.CommonUtils
import com.zalvidex.travel.utils.SpUtils
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import retrofit2.Retrofit
import stub.backend.TravelBackend
import java.time.Duration

/**
 * Base of the job tests: the app runs as in the host (real App, real screens), against the backend
 * stand-in started in-process for each test on a free port of 127.0.0.1.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
abstract class JobTest {

    lateinit var backend: TravelBackend
    /**
     * Holds every controller that launch builds, so that tear-down can pause, stop and destroy
     * each of them.
     */
    private val controllers = mutableListOf<ActivityController<out Activity>>()

    val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun startBackend() {
        // The app's and the picture picker's tap guards keep their last tap in statics, while each
        // test's clock starts anew: a later test's first taps would be dropped as double taps.
        ReflectionHelpers.setStaticField(CommonUtils::class.java, "lastClickTime", 0L)
        ReflectionHelpers.setStaticField(DoubleUtils::class.java, "lastClickTime", 0L)
        backend = TravelBackend.start(0)
        // Set before any activity launches and cleared in stopBackend, so a previous test's port
        // never carries over.
        System.setProperty(ApiServer.BASE_URL_PROPERTY, backend.baseUrl())
        // Constants is a static, so a value left behind by one test would otherwise carry into the
        // next.
        Constants.loginType = 1
    }

    @After
    fun stopBackend() {
        // Newest first, so an activity is torn down before the one that launched it. runCatching
        // keeps one failing tear-down from skipping the rest or from leaving the backend running.
        controllers.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        backend.stop()
        System.clearProperty(ApiServer.BASE_URL_PROPERTY)
    }

    /** Starts [cls] with [intent] as the system would, and keeps it for tear-down. */
    fun <T : Activity> launch(cls: Class<T>, intent: Intent = Intent(app, cls)): T {
        // setup() drives create, start, post-create, resume and visible. setClass forces the
        // component, so an intent taken from the app (as in next) opens exactly cls.
        val controller = Robolectric.buildActivity(cls, intent.setClass(app, cls)).setup()
        controllers += controller
        idle()
        return controller.get()
    }

    /** Starts the activity the app asked for last (startActivity), as the system would. */
    fun next(): Activity {
        // nextStartedActivity removes the intent from the queue, so each started activity is
        // launched once; a second call with no new start fails.
        val intent = shadowOf(app).nextStartedActivity ?: error("no activity was started")
        @Suppress("UNCHECKED_CAST")
        return launch(Class.forName(intent.component!!.className) as Class<Activity>, intent)
    }

    /**
     * Duration.ZERO runs only what is due now. A longer duration advances the looper's clock,
     * letting delayed posts such as animations fire.
     */
    fun idle(time: Duration = Duration.ZERO) = shadowOf(Looper.getMainLooper()).idleFor(time)

    /** Runs the main looper until [done] holds; network calls answer on other threads. */
    fun waitUntil(timeoutMs: Long = 30_000, done: () -> Boolean) {
        // Uses wall-clock time rather than the looper's clock, because the answers come from real
        // threads. With the default 30_000, a condition still false after 30 s fails with "timed
        // out".
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            idle()
            // Gives the HTTP threads real time to deliver before the looper runs again.
            Thread.sleep(10)
        }
        // One more pass after done holds, so UI work posted in the same turn as the answer is
        // applied too.
        idle()
    }

    /**
     * Runs the main looper until the backend has answered [n] calls of the API [path] and the app's
     * client has taken them all in: a user's next tap comes after the screen has its answer.
     */
    fun answered(path: String, n: Int) = waitUntil {
        // Reads Cloud's private retrofit field to reach its OkHttpClient. A null client leaves the
        // condition false, so the wait goes on.
        val client = ReflectionHelpers.getField<Retrofit?>(Cloud.getInstance(), "retrofit")?.callFactory() as OkHttpClient?
        backend.answered(path) == n && client?.dispatcher?.runningCallsCount() == 0
    }

    /**
     * A user's tap, as a finger gives it: after a pause longer than the app's fast-click guards, the
     * view is brought into its window (its scroll parents scroll), then a touch goes down and up at
     * its centre, sent to the window's root, so it reaches whatever lies there.
     */
    fun click(view: View) {
        // Advances only the looper's clock, so the pause costs no real time. The refresh-state
        // wait that follows gives up after 50 steps of 100 ms (5 s), and the tap then goes ahead
        // anyway.
        idle(Duration.ofMillis(1100))
        // A list whose refresh header or load-more footer is still moving drops touches: the finger
        // comes once it rests.
        generateSequence(view.parent) { it.parent }.filterIsInstance<SmartRefreshLayout>().forEach { list ->
            repeat(50) { if (list.state !in listOf(RefreshState.None, RefreshState.Refreshing, RefreshState.Loading)) idle(Duration.ofMillis(100)) }
        }
        // immediate=true asks scrolling parents to jump rather than animate, so the view is in
        // place after a single idle.
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        idle()
        // Fails fast rather than tapping a hidden or unmeasured view, whose touch would land on
        // something else.
        check(view.isShown) { "not shown: $view" }
        check(view.width > 0 && view.height > 0) { "no size: $view" }
        // Window coordinates are the root's own coordinates, where the events are sent. For
        // example, a 100x40 view at (20, 300) is tapped at (70, 320).
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val root = view.rootView
        // A centre outside the root means the scroll above did not bring the view in.
        check(x >= 0 && y >= 0 && x < root.width && y < root.height) { "centre ($x, $y) outside its window: $view" }
        // Down and up share one downTime, so the view sees them as a single gesture.
        val down = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0)
            // Sending the events to the root lets normal hit testing pick the receiver, so an
            // overlay covering the view takes the tap instead.
            root.dispatchTouchEvent(event)
            event.recycle()
        }
        // Runs the work the view posts on ACTION_UP, such as its performClick.
        idle()
    }

    /** Waits for a shown dialog holding the view [id], the newest one (the ad that the start opens may show after it). */
    fun dialogWith(id: Int): Dialog {
        // Only dialogs still showing count, because a dismissed one stays in ShadowDialog's list.
        waitUntil { ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<View>(id) != null } }
        return ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(id) != null }
    }

    fun clickInDialog(id: Int) = click(dialogWith(id).findViewById(id))

    /**
     * Searches depth-first, parent before children. A hidden parent's children fail isShown as
     * well, so nothing hidden is ever returned.
     */
    fun <T : View> View.find(test: (View) -> Boolean): T? {
        @Suppress("UNCHECKED_CAST")
        if (isShown && test(this)) return this as T
        if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).find<T>(test)?.let { return it }
        return null
    }

    /** Taps the shown view whose text is [text] (or its nearest clickable parent). */
    fun tapText(root: View, text: String) {
        // Matches the whole text exactly, not a part of it.
        var v: View = root.find<TextView> { it is TextView && it.text.toString() == text } ?: error("no \"$text\"")
        // Climbs to the nearest clickable ancestor, since the label itself often takes no taps.
        while (!v.isClickable) v = v.parent as View
        click(v)
    }

    fun confirmDialog() = clickInDialog(R.id.tv_ui_confirm)

    /** Taps the main screen's tab titled [title], as a user switches pages. */
    fun openTab(main: Activity, title: String) = tapText(main.findViewById(R.id.tab_main), title)

    fun type(edit: EditText, text: String) {
        // setText triggers the field's text watchers, and idle then runs what they post, such as
        // enabling a button.
        edit.setText(text)
        idle()
    }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    /** Visible texts of the activity's window. */
    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    /**
     * A hidden view hides its whole subtree. Only TextViews add text (buttons and EditTexts
     * included), in layout order, with empty strings kept.
     */
    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The SMS code the backend stand-in wrote to its log for [mobile]. */
    fun smsCode(mobile: String, sendType: Int = 1): String =
        backend.log().last { it.startsWith("SMS code for $mobile (sendType $sendType)") }.substringAfterLast(": ")

    /**
     * Signs in by SMS code through the login screen, as a user does; returns the screen opened once
     * the Me tab has saved the user's info, which publishing and booking check.
     */
    fun signIn(mobile: String = "13800000001"): Activity {
        val login = launch(LoginActivity::class.java)
        val binding = login.binding
        type(binding.etUsername, mobile)
        // Counts the codes already logged for this number, so the wait below needs a new one and
        // not one from an earlier sign-in in the same test.
        val sent = backend.log().count { it.startsWith("SMS code for $mobile (sendType 1)") }
        click(binding.codeButton)
        waitUntil { backend.log().count { it.startsWith("SMS code for $mobile (sendType 1)") } > sent }
        type(binding.etCode, smsCode(mobile))
        binding.agreeCheck.isChecked = true
        click(binding.tvUserLogin)
        // Peeks rather than takes, so that next() can still launch the intent.
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        val screen = next()
        // Matching on this mobile, and not on any saved info, keeps a second sign-in in one test
        // from returning before the new user is stored.
        waitUntil { SpUtils.getInstance().getUserInfo()?.mobile == mobile }
        return screen
    }
}
