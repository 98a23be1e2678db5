/*
 * Signs in through the login screen, then checks the main screen's start-up behaviour end to end
 * against the backend. The tests cover tab switching, the update dialog that downloads a package
 * and hands it to an installer, the ad pop-up, and the floating ad icon that appears once the
 * pop-up is closed. Tests that need an update set the backend's version before signing in, since
 * the main screen checks it while opening.
 */
package com.zalvidex.travel

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.zalvidex.travel.ui.common.coupon.CouponReceiveActivity
import com.zalvidex.travel.ui.home.HomeFragment
import com.zalvidex.travel.ui.home.ad.FloatAdFragment
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** Jobs 7-8: the main tabs and the update check, the ad coupon pop-up and the floating ad icon. */
class MainJobsTest : JobTest() {

    /**
     * Peeks without removing, so a later next() can still launch the same intent.
     */
    private fun nextIntent(): Intent? = shadowOf(app).peekNextStartedActivity()

    @Test
    fun tabsSwitchPagesAndNewerVersionIsDownloadedForInstall() {
        backend.setVersion(2, "1.1.0", false, "修复了若干问题", "new package".toByteArray())
        val main = signIn() as MainActivity
        val tabs = (main.binding.tabMain.getChildAt(0) as ViewGroup)
        assertEquals(listOf("首页", "笔记", "订单", "我的"), texts(tabs).filter { it.isNotEmpty() })
        // Starting from page 0, the order 3, 1, 2, 0 makes every tap a change from the current
        // page.
        for (i in listOf(3, 1, 2, 0)) {
            click(tabs.getChildAt(i))
            assertEquals(i, main.binding.vpMain.currentItem)
        }

        val dialog = dialogWith(R.id.tv_update_update)
        assertTrue(texts(dialog.window!!.decorView).contains("修复了若干问题"))
        click(dialog.findViewById(R.id.tv_update_update))
        // The download runs off the main thread. The wait ends when an ACTION_VIEW intent, the
        // install request, is started.
        waitUntil { nextIntent()?.action == Intent.ACTION_VIEW }
        val install = shadowOf(app).nextStartedActivity
        assertEquals("application/vnd.android.package-archive", install.type)
        // The file named by the intent's URI must hold exactly the bytes the backend served.
        assertArrayEquals("new package".toByteArray(), File(app.cacheDir, install.data!!.lastPathSegment!!).readBytes())
        // getShownDialogs includes dismissed dialogs, so this asserts that no dialog with the ad
        // image was shown at any point in this run.
        assertFalse(ShadowDialog.getShownDialogs().any { it.findViewById<View>(R.id.ad_iv) != null })
    }

    @Test
    fun forcedUpdateCannotBeClosed() {
        backend.setVersion(2, "1.1.0", true, "必须更新", null)
        signIn()
        val dialog = dialogWith(R.id.tv_update_update)
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.tv_update_close).visibility)
        // Back must not dismiss a forced update.
        dialog.onBackPressed()
        assertTrue(dialog.isShowing)
    }

    @Test
    fun adPopUpOpensTheAdsCoupons() {
        signIn()
        val dialog = dialogWith(R.id.ad_iv)
        click(dialog.findViewById(R.id.ad_iv))
        assertFalse(dialog.isShowing)
        // The ad's id travels as a String extra, "1" and not 1.
        assertEquals("1", nextIntent()!!.getStringExtra("adId"))
        val coupons = next() as CouponReceiveActivity
        waitUntil { texts(coupons).contains("夏日出游满200减30") }
    }

    @Test
    fun closingTheAdShowsTheFloatingIconThatOpensTheAd() {
        val main = signIn() as MainActivity
        val home = main.supportFragmentManager.fragments.first { it is HomeFragment }
        val icon = home.childFragmentManager.fragments.first { it is FloatAdFragment }.requireView().findViewById<View>(R.id.float_iv)
        assertFalse(icon.isShown)
        click(dialogWith(R.id.dialog_close).findViewById(R.id.dialog_close))
        assertTrue(icon.isShown)
        // Closing the ad must only reveal the icon and must not open any screen.
        assertNull(nextIntent())
        click(icon)
        assertEquals(CouponReceiveActivity::class.java.name, nextIntent()!!.component!!.className)
        assertEquals("1", nextIntent()!!.getStringExtra("adId"))
    }
}
