/*
 * Adapts a title and two icon resource ids to CustomTabEntity, returning selIcon for the selected
 * state and unSelIcon otherwise.
 */
package com.zalvidex.travel.bean

import com.zalvidex.common.widget.tablayout.listener.CustomTabEntity

/**
 * 底部tab
 */
class TabEntity(val title: String, val selIcon: Int, val unSelIcon: Int) : CustomTabEntity {
    override fun getTabTitle(): String = title
    override fun getTabSelectedIcon(): Int = selIcon
    override fun getTabUnselectedIcon(): Int = unSelIcon
}
