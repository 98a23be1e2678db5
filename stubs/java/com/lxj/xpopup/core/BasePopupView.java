// Stand-in for the XPopup library (not served by any registry): the base of every popup. A popup is
// a full-window overlay added to the activity's decor view: a shadow behind and a content frame
// holding the inflated getImplLayoutId() layout, placed by the popup's kind (bottom sheet, beside an
// anchor view, below/above an anchor with a part shadow, full screen, centred). show() attaches it
// and calls onCreate once, then the XPopupCallback; dismiss() takes it off and calls onDismiss and
// the callback. Back press, a tap outside the content and (bottom popups) a downward drag dismiss
// it; it keeps clear of the system bars and, if asked, of the soft keyboard.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class BasePopupView extends FrameLayout {
    protected static final int KIND_CENTER = 0;
    protected static final int KIND_BOTTOM = 1;
    protected static final int KIND_ATTACH = 2;
    protected static final int KIND_PART_SHADOW = 3;
    protected static final int KIND_FULL = 4;

    private static final int SHADOW_COLOR = 0x7F000000;
    private static final long ANIM_MS = 220;

    public PopupInfo popupInfo = new PopupInfo();

    private final int kind;
    private final View shadow;
    private final FrameLayout content;
    private final Rect area = new Rect();
    private final Rect shadowRect = new Rect();
    private final Rect anchor = new Rect();
    private boolean hasAnchor;
    private boolean partBelow = true;
    private Insets bars = Insets.NONE;
    private int imeHeight;
    private boolean created;
    private boolean showing;
    private OnBackPressedCallback backCallback;
    private Boolean lightStatusBefore;
    private final int touchSlop;
    private float downX;
    private float downY;
    private boolean downInContent;
    private boolean dragging;

    public BasePopupView(Context context) {
        this(context, KIND_CENTER);
    }

    protected BasePopupView(Context context, int kind) {
        super(context);
        this.kind = kind;
        shadow = new View(context);
        shadow.setOnClickListener(v -> clickOutside());
        content = new FrameLayout(context);
        // Taps on the content that no child takes must not fall through to the shadow.
        content.setClickable(true);
        addView(shadow);
        addView(content);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        ViewCompat.setOnApplyWindowInsetsListener(this, (v, insets) -> {
            onInsets(insets);
            return insets;
        });
    }

    /** The layout inflated into the popup's content on its first show (0: built in code). */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Called once, after the layout is inflated and the popup is attached. */
    protected void onCreate() {
    }

    /** Called after each dismiss. */
    protected void onDismiss() {
    }

    /** Back was pressed while shown; true keeps the popup open. */
    protected boolean onBackPressed() {
        return false;
    }

    /** The frame the popup's layout is inflated into. */
    protected FrameLayout getPopupContentView() {
        return content;
    }

    public boolean isShow() {
        return showing;
    }

    /**
     * The library calls onShow and the callback's onShow only after the show animation ends, but
     * this stub calls them at once while the animation is still running.
     */
    public BasePopupView show() {
        if (showing) return this;
        Activity activity = findActivity(getContext());
        if (activity == null || activity.isFinishing()) return this;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        decor.addView(this, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        showing = true;
        XPopupCallback cb = popupInfo.xPopupCallback;
        if (!created) {
            created = true;
            int layoutId = getImplLayoutId();
            if (layoutId != 0) {
                View impl = LayoutInflater.from(getContext()).inflate(layoutId, content, false);
                if (popupInfo.popupHeight > 0 && kind != KIND_FULL) {
                    impl.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
                }
                content.addView(impl);
            }
            onCreate();
            if (cb != null) cb.onCreated(this);
        }
        if (cb != null) cb.beforeShow(this);
        shadow.setBackgroundColor(popupInfo.hasShadowBg ? SHADOW_COLOR : 0);
        if (activity instanceof ComponentActivity) {
            backCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    backPressed();
                }
            };
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backCallback);
        }
        if (kind == KIND_FULL && popupInfo.isLightStatusBar) {
            WindowInsetsControllerCompat bar = WindowCompat.getInsetsController(activity.getWindow(), decor);
            lightStatusBefore = bar.isAppearanceLightStatusBars();
            bar.setAppearanceLightStatusBars(true);
        }
        ViewCompat.requestApplyInsets(this);
        animateIn();
        if (cb != null) cb.onShow(this);
        focusInput();
        return this;
    }

    /**
     * The library plays an exit animation and only then removes the popup and calls onDismiss, but
     * this stub removes it at once with no exit animation.
     */
    public void dismiss() {
        if (!showing) return;
        XPopupCallback cb = popupInfo.xPopupCallback;
        if (cb != null) cb.beforeDismiss(this);
        View focused = findFocus();
        if (focused != null) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
        showing = false;
        dragging = false;
        if (backCallback != null) {
            backCallback.remove();
            backCallback = null;
        }
        Activity activity = findActivity(getContext());
        if (lightStatusBefore != null && activity != null) {
            WindowCompat.getInsetsController(activity.getWindow(), activity.getWindow().getDecorView())
                    .setAppearanceLightStatusBars(lightStatusBefore);
            lightStatusBefore = null;
        }
        content.animate().cancel();
        shadow.animate().cancel();
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        imeHeight = 0;
        onDismiss();
        if (cb != null) cb.onDismiss(this);
        if (popupInfo.isDestroyOnDismiss) {
            content.removeAllViews();
            created = false;
        }
    }

    private void backPressed() {
        XPopupCallback cb = popupInfo.xPopupCallback;
        if (onBackPressed()) return;
        if (cb != null && cb.onBackPressed(this)) return;
        dismiss();
    }

    private void clickOutside() {
        XPopupCallback cb = popupInfo.xPopupCallback;
        if (cb != null) cb.onClickOutside(this);
        dismiss();
    }

    /**
     * The library picks an enter animation for each kind of popup (for example, a scale from the
     * centre for centred popups) and honours every PopupAnimation value. This stub honours only
     * ScaleAlphaFromRightTop, and otherwise slides bottom popups up and fades all others in.
     */
    private void animateIn() {
        content.setTranslationY(0f);
        content.setScaleX(1f);
        content.setScaleY(1f);
        content.setAlpha(1f);
        if (popupInfo.popupAnimation == PopupAnimation.ScaleAlphaFromRightTop) {
            content.setScaleX(0.2f);
            content.setScaleY(0.2f);
            content.setAlpha(0f);
            content.animate().scaleX(1f).scaleY(1f).alpha(1f).setDuration(ANIM_MS).start();
        } else if (kind == KIND_BOTTOM) {
            content.setTranslationY(getResources().getDisplayMetrics().heightPixels);
            content.animate().translationY(0f).setDuration(ANIM_MS).start();
        } else {
            content.setAlpha(0f);
            content.animate().alpha(1f).setDuration(ANIM_MS).start();
        }
        shadow.setAlpha(0f);
        shadow.animate().alpha(1f).setDuration(ANIM_MS).start();
    }

    private void focusInput() {
        if (!popupInfo.autoFocusEditText && !popupInfo.autoOpenSoftInput) return;
        EditText editText = firstEditText(content);
        if (editText == null) return;
        editText.requestFocus();
        if (popupInfo.autoOpenSoftInput) {
            editText.post(() -> {
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            });
        }
    }

    private static EditText firstEditText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = firstEditText(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private void onInsets(WindowInsetsCompat insets) {
        bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        int ime = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom;
        if (ime != imeHeight) {
            imeHeight = ime;
            XPopupCallback cb = popupInfo.xPopupCallback;
            if (showing && cb != null) cb.onKeyBoardStateChanged(this, ime);
        }
        requestLayout();
    }

    // ---- placement ----

    private void computeArea(int w, int h) {
        int bottomInset = popupInfo.moveUpToKeyboard ? Math.max(bars.bottom, imeHeight) : bars.bottom;
        area.set(bars.left, bars.top, w - bars.right, h - bottomInset);
        shadowRect.set(0, 0, w, h);
        hasAnchor = false;
        View atView = popupInfo.atView;
        if (atView != null && atView.isAttachedToWindow() && (kind == KIND_ATTACH || kind == KIND_PART_SHADOW)) {
            int[] at = new int[2];
            int[] me = new int[2];
            atView.getLocationInWindow(at);
            getLocationInWindow(me);
            int left = at[0] - me[0];
            int top = at[1] - me[1];
            anchor.set(left, top, left + atView.getWidth(), top + atView.getHeight());
            hasAnchor = true;
        }
        if (kind == KIND_PART_SHADOW && hasAnchor) {
            PopupPosition position = popupInfo.popupPosition;
            partBelow = position == PopupPosition.Bottom
                    || (position == null && h - anchor.bottom >= anchor.top);
            if (partBelow) {
                area.top = Math.max(area.top, anchor.bottom);
                shadowRect.top = anchor.bottom;
            } else {
                area.bottom = Math.min(area.bottom, anchor.top);
                shadowRect.bottom = anchor.top;
            }
            area.bottom = Math.max(area.top, area.bottom);
        }
    }

    private static int exactly(int size) {
        return MeasureSpec.makeMeasureSpec(Math.max(0, size), MeasureSpec.EXACTLY);
    }

    private static int atMost(int size) {
        return MeasureSpec.makeMeasureSpec(Math.max(0, size), MeasureSpec.AT_MOST);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = MeasureSpec.getSize(widthMeasureSpec);
        int h = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(w, h);
        computeArea(w, h);
        shadow.measure(exactly(shadowRect.width()), exactly(shadowRect.height()));
        int aw = area.width();
        int ah = area.height();
        int fixed = popupInfo.popupHeight;
        int heightSpec = fixed > 0 ? exactly(Math.min(fixed, ah)) : atMost(ah);
        switch (kind) {
            case KIND_FULL:
                content.measure(exactly(aw), exactly(ah));
                break;
            case KIND_BOTTOM:
            case KIND_PART_SHADOW:
                content.measure(exactly(aw), heightSpec);
                break;
            default:
                content.measure(atMost(aw), heightSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        shadow.layout(shadowRect.left, shadowRect.top, shadowRect.right, shadowRect.bottom);
        int cw = content.getMeasuredWidth();
        int ch = content.getMeasuredHeight();
        int x = area.left + (area.width() - cw) / 2;
        int y = area.top + (area.height() - ch) / 2;
        switch (kind) {
            case KIND_FULL:
                x = area.left;
                y = area.top;
                break;
            case KIND_BOTTOM:
                x = area.left;
                y = area.bottom - ch;
                break;
            case KIND_PART_SHADOW:
                x = area.left;
                y = hasAnchor && partBelow ? area.top : area.bottom - ch;
                break;
            case KIND_ATTACH:
                if (hasAnchor) {
                    PopupPosition position = popupInfo.popupPosition;
                    boolean below = position == PopupPosition.Bottom || (position == null
                            && (area.bottom - anchor.bottom >= ch || area.bottom - anchor.bottom >= anchor.top - area.top));
                    x = Math.max(area.left, Math.min(anchor.centerX() - cw / 2, area.right - cw));
                    y = below ? anchor.bottom : anchor.top - ch;
                    y = Math.max(area.top, Math.min(y, area.bottom - ch));
                }
                break;
            default:
                break;
        }
        content.layout(x, y, x + cw, y + ch);
        content.setPivotX(cw);
        content.setPivotY(0f);
    }

    // A part-shadow popup leaves the screen outside its region to the activity: a touch there
    // dismisses the popup and goes on to the view below.
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (kind == KIND_PART_SHADOW && hasAnchor && ev.getActionMasked() == MotionEvent.ACTION_DOWN
                && !shadowRect.contains((int) ev.getX(), (int) ev.getY())) {
            post(this::clickOutside);
            return false;
        }
        return super.dispatchTouchEvent(ev);
    }

    // ---- dragging a bottom popup down ----

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (kind != KIND_BOTTOM || !popupInfo.enableDrag) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                downInContent = ev.getY() >= content.getTop() && !canScrollUpAt(content,
                        ev.getX() - content.getLeft(), ev.getY() - content.getTop());
                return false;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (downInContent && dy > touchSlop && dy > Math.abs(ev.getX() - downX)) {
                    dragging = true;
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!dragging) return super.onTouchEvent(ev);
        float dy = Math.max(0f, ev.getY() - downY);
        int height = Math.max(1, content.getHeight());
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                content.setTranslationY(dy);
                XPopupCallback cb = popupInfo.xPopupCallback;
                if (cb != null) cb.onDrag(this, (int) dy, dy / height, false);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (dy > height / 3f) {
                    dismiss();
                } else {
                    content.animate().translationY(0f).setDuration(ANIM_MS).start();
                }
                return true;
            default:
                return true;
        }
    }

    private static boolean canScrollUpAt(View view, float x, float y) {
        if (view.getVisibility() != VISIBLE) return false;
        if (view.canScrollVertically(-1)) return true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            float px = x + group.getScrollX();
            float py = y + group.getScrollY();
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                if (px >= child.getLeft() && px < child.getRight() && py >= child.getTop() && py < child.getBottom()
                        && canScrollUpAt(child, px - child.getLeft(), py - child.getTop())) {
                    return true;
                }
            }
        }
        return false;
    }
}
