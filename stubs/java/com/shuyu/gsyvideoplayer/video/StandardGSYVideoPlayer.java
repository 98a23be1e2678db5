// Stand-in for the GSYVideoPlayer library (not served by any registry; a video player is a
// renderer, so this is a plain stand-in): a FrameLayout that shows a cover (thumb view), a title
// and back button on top, a start button in the middle and a full-screen button at the bottom. The
// start button plays the set url in an android.widget.VideoView; a tap pauses and resumes it. Full
// screen opens a copy of the player over the whole window, which takes the position and hands it
// back when closed. Playback events go to the VideoAllCallBack; GSYVideoManager knows the player
// that played last.
package com.shuyu.gsyvideoplayer.video;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.player.IPlayerManager;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import java.io.File;
import java.util.Map;

public class StandardGSYVideoPlayer extends FrameLayout {
    private final FrameLayout thumbContainer;
    private final TextView startButton;
    private final TextView backButton;
    private final TextView titleTextView;
    private final TextView fullscreenButton;
    private final TextView lockButton;
    private final LinearLayout topBar;
    private VideoView videoView;
    private View thumbImageView;

    private String url;
    private String title = "";
    private boolean cacheWithPlay;
    private String playTag;
    private int playPosition = -1;
    private boolean autoFullWithSize;
    private boolean releaseWhenLossAudio = true;
    private boolean showFullAnimation;
    private boolean isTouchWiget = true;
    private boolean rotateViewAuto;
    private boolean lockLand;
    private boolean needLockFull;
    private VideoAllCallBack videoAllCallBack;
    private LockClickListener lockClickListener;

    private boolean started;
    private boolean playing;
    private boolean locked;
    private int seekOnStart;
    private StandardGSYVideoPlayer fullPlayer;
    private StandardGSYVideoPlayer smallPlayer;
    private boolean statusBarHidden;
    private boolean actionBarHidden;

    private final IPlayerManager playerManager = new IPlayerManager() {
        @Override
        public void start() {
            if (started && !playing) resumePlayback();
        }

        @Override
        public void pause() {
            if (playing) pausePlayback();
        }
    };

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        thumbContainer = new FrameLayout(context);
        addView(thumbContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        // Controls are plain text labels built in code; the library's player inflates a layout
        // that also has a seek bar, time labels and a loading indicator, none of which exist here.
        startButton = label(context, "\u25B6", 22);
        GradientDrawable round = new GradientDrawable();
        round.setShape(GradientDrawable.OVAL);
        round.setColor(0x99000000);
        startButton.setBackground(round);
        startButton.setGravity(Gravity.CENTER);
        int size = dp(52);
        addView(startButton, new LayoutParams(size, size, Gravity.CENTER));

        topBar = new LinearLayout(context);
        topBar.setOrientation(LinearLayout.HORIZONTAL);
        topBar.setGravity(Gravity.CENTER_VERTICAL);
        backButton = label(context, "\u2039", 26);
        backButton.setPadding(dp(12), 0, dp(12), 0);
        titleTextView = label(context, "", 15);
        titleTextView.setSingleLine(true);
        titleTextView.setEllipsize(TextUtils.TruncateAt.END);
        topBar.addView(backButton);
        topBar.addView(titleTextView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        addView(topBar, new LayoutParams(LayoutParams.MATCH_PARENT, dp(44), Gravity.TOP));

        fullscreenButton = label(context, "\u26F6", 18);
        fullscreenButton.setPadding(dp(12), dp(8), dp(12), dp(8));
        addView(fullscreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.END));

        lockButton = label(context, "\u9501", 15);
        lockButton.setPadding(dp(12), dp(8), dp(12), dp(8));
        lockButton.setVisibility(GONE);
        addView(lockButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.START | Gravity.CENTER_VERTICAL));

        startButton.setOnClickListener(v -> {
            if (!started) {
                if (videoAllCallBack != null) videoAllCallBack.onClickStartIcon(url, title, this);
                startPlay();
            } else {
                togglePause();
            }
        });
        setOnClickListener(v -> {
            if (started && !locked) togglePause();
        });
        fullscreenButton.setOnClickListener(v -> {
            if (smallPlayer != null) {
                smallPlayer.exitFull();
            } else {
                startWindowFullscreen(getContext(), true, true);
            }
        });
        backButton.setOnClickListener(v -> {
            if (smallPlayer != null) smallPlayer.exitFull();
        });
        lockButton.setOnClickListener(v -> {
            locked = !locked;
            lockButton.setText(locked ? "\u89E3" : "\u9501");
            int controls = locked ? GONE : VISIBLE;
            topBar.setVisibility(controls);
            fullscreenButton.setVisibility(controls);
            startButton.setVisibility(locked ? GONE : (playing ? GONE : VISIBLE));
            if (lockClickListener != null) lockClickListener.onClick(v, locked);
        });
    }

    // ---- set-up ----

    public boolean setUp(String url, boolean cacheWithPlay, File cachePath, Map<String, String> mapHeadData, String title) {
        // cachePath and mapHeadData are ignored and cacheWithPlay is only stored, so playback
        // never goes through a cache or sends headers, unlike the library, which can play through
        // a local proxy cache and passes the headers with the request.
        if (started && !TextUtils.equals(this.url, url)) release();
        this.url = url;
        this.cacheWithPlay = cacheWithPlay;
        this.title = title != null ? title : "";
        titleTextView.setText(this.title);
        return true;
    }

    public void setThumbImageView(View view) {
        thumbContainer.removeAllViews();
        thumbImageView = view;
        if (view != null) {
            if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
            thumbContainer.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public View getThumbImageView() {
        return thumbImageView;
    }

    public TextView getBackButton() {
        return backButton;
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public TextView getFullscreenButton() {
        return fullscreenButton;
    }

    public void setPlayTag(String playTag) {
        // Stored but never read here; the library uses the tag and position to tell which list
        // item owns the shared playback.
        this.playTag = playTag;
    }

    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    public void setAutoFullWithSize(boolean autoFullWithSize) {
        // Stored but never read here; in the library, full screen for a video taller than wide
        // stays in portrait when this is true.
        this.autoFullWithSize = autoFullWithSize;
    }

    public void setReleaseWhenLossAudio(boolean releaseWhenLossAudio) {
        // Stored but never read: this player never requests audio focus, while the library's
        // releases the video on audio focus loss when this is true and otherwise pauses it.
        this.releaseWhenLossAudio = releaseWhenLossAudio;
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
        // Stored but never read; full screen here opens without animation, while the library
        // animates the change when this is true.
        this.showFullAnimation = showFullAnimation;
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
        // Stored and copied to the full-window player but never read; no touch gestures exist
        // here, while the library's player seeks and changes volume and brightness by swiping when
        // this is true.
        this.isTouchWiget = isTouchWiget;
    }

    public void setRotateViewAuto(boolean rotateViewAuto) {
        // Stored but never read; the library turns the screen by itself in full screen when this
        // is true.
        this.rotateViewAuto = rotateViewAuto;
    }

    public void setLockLand(boolean lockLand) {
        // Stored but never read; full screen here never forces landscape, unlike the library with
        // this set.
        this.lockLand = lockLand;
    }

    /** Shows a lock button in the full-window player. */
    public void setNeedLockFull(boolean needLockFull) {
        this.needLockFull = needLockFull;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        this.videoAllCallBack = callBack;
    }

    public void setLockClickListener(LockClickListener listener) {
        this.lockClickListener = listener;
    }

    // ---- playback ----

    /** The full-window player while one is open, else this one. */
    public StandardGSYVideoPlayer getCurrentPlayer() {
        return fullPlayer != null ? fullPlayer : this;
    }

    /** Control of this player for GSYVideoManager. */
    public IPlayerManager getPlayerManager() {
        return playerManager;
    }

    private void startPlay() {
        if (TextUtils.isEmpty(url)) return;
        GSYVideoManager.instance().setCurrentPlayer(this);
        if (videoView == null) {
            videoView = new FillVideoView(getContext());
            addView(videoView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
            videoView.setOnPreparedListener(mp -> {
                thumbContainer.setVisibility(GONE);
                if (seekOnStart > 0) videoView.seekTo(seekOnStart);
                seekOnStart = 0;
                if (videoAllCallBack != null) videoAllCallBack.onPrepared(url, title, this);
            });
            videoView.setOnCompletionListener(mp -> {
                playing = false;
                started = false;
                thumbContainer.setVisibility(VISIBLE);
                startButton.setVisibility(VISIBLE);
                if (videoAllCallBack != null) videoAllCallBack.onAutoComplete(url, title, this);
            });
            videoView.setOnErrorListener((mp, what, extra) -> {
                playing = false;
                started = false;
                startButton.setVisibility(VISIBLE);
                if (videoAllCallBack != null) videoAllCallBack.onPlayError(url, title, this);
                return true;
            });
        }
        if (videoAllCallBack != null) videoAllCallBack.onStartPrepared(url, title, this);
        videoView.setVideoURI(Uri.parse(url));
        videoView.start();
        started = true;
        playing = true;
        startButton.setVisibility(GONE);
    }

    private void togglePause() {
        if (playing) {
            pausePlayback();
            if (videoAllCallBack != null) videoAllCallBack.onClickStop(url, title, this);
        } else {
            resumePlayback();
            if (videoAllCallBack != null) videoAllCallBack.onClickResume(url, title, this);
        }
    }

    private void pausePlayback() {
        if (videoView != null) videoView.pause();
        playing = false;
        startButton.setVisibility(locked ? GONE : VISIBLE);
    }

    private void resumePlayback() {
        GSYVideoManager.instance().setCurrentPlayer(this);
        if (videoView != null) videoView.start();
        playing = true;
        startButton.setVisibility(GONE);
    }

    private int currentPosition() {
        return videoView != null && started ? videoView.getCurrentPosition() : seekOnStart;
    }

    public void onVideoPause() {
        if (playing) pausePlayback();
    }

    public void onVideoResume(boolean seek) {
        if (started && !playing) {
            if (seek && videoView != null) videoView.seekTo(videoView.getCurrentPosition());
            resumePlayback();
        }
    }

    /** Stops playback and frees the video; the cover and start button show again. */
    public void release() {
        if (videoView != null) {
            videoView.stopPlayback();
            removeView(videoView);
            videoView = null;
        }
        started = false;
        playing = false;
        thumbContainer.setVisibility(VISIBLE);
        startButton.setVisibility(VISIBLE);
        GSYVideoManager.instance().clearCurrentPlayer(this);
    }

    // ---- full window ----

    /** Opens a copy of this player over the whole window, playing on from the same position. */
    public StandardGSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        if (fullPlayer != null) return fullPlayer;
        Activity activity = findActivity(context);
        if (activity == null) return this;
        StandardGSYVideoPlayer full = new StandardGSYVideoPlayer(activity);
        full.smallPlayer = this;
        full.setUp(url, cacheWithPlay, null, null, title);
        full.videoAllCallBack = videoAllCallBack;
        full.lockClickListener = lockClickListener;
        full.isTouchWiget = isTouchWiget;
        full.lockButton.setVisibility(needLockFull ? VISIBLE : GONE);
        full.fullscreenButton.setText("\u2715");
        full.seekOnStart = currentPosition();
        boolean wasPlaying = playing;
        if (playing) pausePlayback();
        ((ViewGroup) activity.getWindow().getDecorView()).addView(full,
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        fullPlayer = full;
        WindowInsetsControllerCompat bars = WindowCompat.getInsetsController(activity.getWindow(), activity.getWindow().getDecorView());
        if (statusBar) {
            bars.hide(WindowInsetsCompat.Type.statusBars());
            statusBarHidden = true;
        }
        if (actionBar && activity instanceof AppCompatActivity) {
            ActionBar bar = ((AppCompatActivity) activity).getSupportActionBar();
            if (bar != null && bar.isShowing()) {
                bar.hide();
                actionBarHidden = true;
            }
        }
        if (wasPlaying) full.startPlay();
        if (videoAllCallBack != null) videoAllCallBack.onEnterFullscreen(url, title, full);
        return full;
    }

    /** Closes the full-window copy, playing on here from its position. True if one was open. */
    private boolean exitFull() {
        StandardGSYVideoPlayer full = fullPlayer;
        if (full == null) return false;
        Activity activity = findActivity(getContext());
        int position = full.currentPosition();
        boolean wasPlaying = full.playing;
        full.videoAllCallBack = null;
        full.release();
        if (full.getParent() instanceof ViewGroup) ((ViewGroup) full.getParent()).removeView(full);
        fullPlayer = null;
        if (activity != null) {
            if (statusBarHidden) {
                WindowCompat.getInsetsController(activity.getWindow(), activity.getWindow().getDecorView())
                        .show(WindowInsetsCompat.Type.statusBars());
            }
            if (actionBarHidden && activity instanceof AppCompatActivity) {
                ActionBar bar = ((AppCompatActivity) activity).getSupportActionBar();
                if (bar != null) bar.show();
            }
        }
        statusBarHidden = false;
        actionBarHidden = false;
        if (wasPlaying) {
            if (!started) {
                seekOnStart = position;
                startPlay();
            } else {
                if (videoView != null) videoView.seekTo(position);
                resumePlayback();
            }
        } else if (started && videoView != null) {
            videoView.seekTo(position);
        }
        if (videoAllCallBack != null) videoAllCallBack.onQuitFullscreen(url, title, this);
        return true;
    }

    /** Closes the full-window copy open in the context's window. True if there was one. */
    public static boolean closeWindowFull(Context context) {
        Activity activity = findActivity(context);
        if (activity == null) return false;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = decor.getChildCount() - 1; i >= 0; i--) {
            View child = decor.getChildAt(i);
            if (child instanceof StandardGSYVideoPlayer && ((StandardGSYVideoPlayer) child).smallPlayer != null) {
                return ((StandardGSYVideoPlayer) child).smallPlayer.exitFull();
            }
        }
        return false;
    }

    /** Opens the full-window player when the screen turns to landscape and closes it on portrait. */
    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils,
            boolean hideActionBar, boolean hideStatusBar) {
        // orientationUtils is ignored here; the library's version enables it again on return to
        // portrait.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (fullPlayer == null) startWindowFullscreen(activity, hideActionBar, hideStatusBar);
        } else if (fullPlayer != null) {
            exitFull();
        }
    }

    // ---- helpers ----

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private TextView label(Context context, String text, int sp) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setGravity(Gravity.CENTER_VERTICAL);
        return view;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /** A VideoView that fills the player when GSYVideoType's show type is SCREEN_MATCH_FULL. */
    private static final class FillVideoView extends VideoView {
        FillVideoView(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            if (GSYVideoType.getShowType() == GSYVideoType.SCREEN_MATCH_FULL) {
                setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
            } else {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        }
    }
}
