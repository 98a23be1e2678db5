/*
 * Runs CommonTabLayout under Robolectric with four text tabs and a listener that records every
 * select and reselect position. Each test taps a tab by clicking the view that holds its title,
 * then checks the current tab, the recorded callbacks and the views' selected state. The recording
 * lists are fields, and JUnit creates a new test instance for every test, so they start empty each
 * time.
 */
package com.zalvidex.common

import android.view.View
import com.zalvidex.common.widget.tablayout.CommonTabLayout
import com.zalvidex.common.widget.tablayout.listener.CustomTabEntity
import com.zalvidex.common.widget.tablayout.listener.OnTabSelectListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Tab selection of the main screen's tab bar: what a tap selects and which callback it gets. */
@RunWith(RobolectricTestRunner::class)
class CommonTabLayoutTest {

    private class Tab(private val title: String) : CustomTabEntity {
        override fun getTabTitle() = title
        /**
         * The platform's star drawables serve as icons, so the tabs need no app resources.
         */
        override fun getTabSelectedIcon() = android.R.drawable.star_on
        override fun getTabUnselectedIcon() = android.R.drawable.star_off
    }

    private val selected = ArrayList<Int>()
    private val reselected = ArrayList<Int>()
    private lateinit var tabLayout: CommonTabLayout

    @Before
    fun setUp() {
        // Robolectric's application context is enough to build the layout without an activity.
        tabLayout = CommonTabLayout(RuntimeEnvironment.getApplication())
        tabLayout.setTabData(arrayListOf<CustomTabEntity>(Tab("首页"), Tab("笔记"), Tab("订单"), Tab("我的")))
        tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                selected.add(position)
            }

            override fun onTabReselect(position: Int) {
                reselected.add(position)
            }
        })
    }

    /** The tab that shows [title]. */
    private fun tab(title: String): View {
        val found = ArrayList<View>()
        tabLayout.findViewsWithText(found, title, View.FIND_VIEWS_WITH_TEXT)
        // The count check fails the test if a title matches more than one view, which would make
        // the tap ambiguous.
        assertEquals("one tab titled $title", 1, found.size)
        // The title's parent is returned because the tap and the selected state are expected on
        // the tab view that contains the title.
        return found[0].parent as View
    }

    @Test
    fun tapOnAnotherTabSelectsIt() {
        // Index 2 is the third tab, as setTabData keeps the order given.
        tab("订单").performClick()

        assertEquals(2, tabLayout.currentTab)
        assertEquals(listOf(2), selected)
        // Moving to a different tab fires only onTabSelect.
        assertEquals(emptyList<Int>(), reselected)
        assertTrue(tab("订单").isSelected)
        assertFalse(tab("首页").isSelected)
    }

    @Test
    fun tapOnTheCurrentTabReselectsIt() {
        // Setting currentTab moves the selection without a callback, as MainActivity.backHome
        // relies on; a tap on that tab is then a reselect.
        tabLayout.currentTab = 1
        assertEquals(emptyList<Int>(), selected)

        tab("笔记").performClick()

        assertEquals(1, tabLayout.currentTab)
        assertEquals(listOf(1), reselected)
        // The reselect is not also counted as a select.
        assertEquals(emptyList<Int>(), selected)
    }
}
