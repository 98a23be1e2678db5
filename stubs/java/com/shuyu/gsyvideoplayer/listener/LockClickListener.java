// Stand-in for the GSYVideoPlayer library (not served by any registry; a plain stand-in): told when
// the lock button of a full-screen player locks or unlocks its controls.
package com.shuyu.gsyvideoplayer.listener;

import android.view.View;

public interface LockClickListener {
    void onClick(View view, boolean lock);
}
