package com.zalvidex.travel.utils.widget

/**
 * The number of lines shown while the text is collapsed.
 */
private const val MAX_COLLAPSED_LINES = 2
