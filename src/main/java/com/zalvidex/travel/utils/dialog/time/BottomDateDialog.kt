/*
 * Declares an empty BottomDateDialog class with no members, supertype or behavior.
 */
package com.zalvidex.travel.utils.dialog.time

class BottomDateDialog
