// Stand-in for the GSYVideoPlayer library (not served by any registry; a plain stand-in): how
// players lay out their video. SCREEN_MATCH_FULL stretches the video over the whole player;
// otherwise it keeps its aspect ratio.
package com.shuyu.gsyvideoplayer.utils;

public final class GSYVideoType {
    public static final int SCREEN_TYPE_DEFAULT = 0;
    public static final int SCREEN_MATCH_FULL = -4;

    private static int showType = SCREEN_TYPE_DEFAULT;
    private static float screenScaleRatio;

    private GSYVideoType() {
    }

    public static void setShowType(int type) {
        showType = type;
    }

    public static int getShowType() {
        return showType;
    }

    /** Width to height ratio asked for the video (kept for players that size by it). */
    public static void setScreenScaleRatio(float ratio) {
        // No player here reads this; in the library it sizes the video when the show type is the
        // custom one.
        screenScaleRatio = ratio;
    }

    public static float getScreenScaleRatio() {
        return screenScaleRatio;
    }
}
