/*
 * Receives CommonTabLayout's tab taps and is called only for taps, never when currentTab is set
 * from code.
 */
package com.zalvidex.common.widget.tablayout.listener

interface OnTabSelectListener {
    /** A tap moved the selection to [position]. */
    fun onTabSelect(position: Int)

    /** A tap on the tab that was already selected. */
    fun onTabReselect(position: Int)
}
