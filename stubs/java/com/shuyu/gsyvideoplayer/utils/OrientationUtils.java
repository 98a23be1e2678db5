// Stand-in for the GSYVideoPlayer library (not served by any registry; a plain stand-in): while
// enabled, follows the device's rotation with the activity's orientation (landscape either way,
// back to portrait when held upright), so the player can go full screen on rotation.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class OrientationUtils {
    private final Activity activity;
    private final OrientationEventListener listener;
    private boolean enable = true;
    private boolean landscape;

    /** player is the one the rotation is for; the activity's configuration change hands it on. */
    public OrientationUtils(Activity activity, StandardGSYVideoPlayer player) {
        this.activity = activity;
        listener = new OrientationEventListener(activity) {
            @Override
            public void onOrientationChanged(int degrees) {
                // Rotation here follows the sensor even when the system's auto-rotate is off,
                // while the library can also honour that system setting.
                if (!enable || degrees == ORIENTATION_UNKNOWN) return;
                if (degrees >= 60 && degrees <= 120) {
                    turn(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE, true);
                } else if (degrees >= 240 && degrees <= 300) {
                    turn(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, true);
                } else if (degrees <= 20 || degrees >= 340) {
                    if (landscape) turn(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, false);
                }
            }
        };
        listener.enable();
    }

    private void turn(int orientation, boolean toLandscape) {
        if (activity.getRequestedOrientation() == orientation) return;
        landscape = toLandscape;
        activity.setRequestedOrientation(orientation);
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    /** Turns a landscape screen back to portrait; returns the delay to wait for it (0 if none). */
    public int backToProtVideo() {
        if (!landscape) return 0;
        landscape = false;
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        return 300;
    }

    public void releaseListener() {
        listener.disable();
    }
}
