// Stand-in for the RangeSeekBar library (not served by any registry): told of a RangeSeekBar's
// new range (isFromUser when a thumb was dragged, not set in code) and of a drag's start and end.
package com.jaygoo.widget;

public interface OnRangeChangedListener {
    void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser);

    void onStartTrackingTouch(RangeSeekBar view, boolean isLeft);

    void onStopTrackingTouch(RangeSeekBar view, boolean isLeft);
}
