/*
 * Supplies what CommonTabLayout shows for one tab. The layout switches between the two icon
 * resources as the tab is selected and unselected.
 */
package com.zalvidex.common.widget.tablayout.listener

import androidx.annotation.DrawableRes

/** One tab of [com.zalvidex.common.widget.tablayout.CommonTabLayout]: its title and two icons. */
interface CustomTabEntity {
    fun getTabTitle(): String

    @DrawableRes
    fun getTabSelectedIcon(): Int

    @DrawableRes
    fun getTabUnselectedIcon(): Int
}
