// Stand-in for the HtmlText library (not served by any registry): shows HTML in a TextView through
// android.text.Html. Each <img> shows the loader's default drawable until the loader hands over the
// bitmap (or the error drawable on failure), sized to the loader's maximum width; images and links
// are made clickable and reported to the OnTagClickListener.
package me.wcy.htmltext;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class HtmlText {
    private final String html;
    private HtmlImageLoader imageLoader;
    private OnTagClickListener onTagClickListener;

    private HtmlText(String html) {
        this.html = html != null ? html : "";
    }

    public static HtmlText from(String html) {
        return new HtmlText(html);
    }

    public HtmlText setImageLoader(HtmlImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public HtmlText setOnTagClickListener(OnTagClickListener listener) {
        this.onTagClickListener = listener;
        return this;
    }

    public void into(TextView textView) {
        Context context = textView.getContext();
        Html.ImageGetter getter = source -> imageDrawable(textView, source);
        SpannableStringBuilder text = new SpannableStringBuilder(
                Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, getter, null));

        ImageSpan[] images = text.getSpans(0, text.length(), ImageSpan.class);
        Arrays.sort(images, (a, b) -> Integer.compare(text.getSpanStart(a), text.getSpanStart(b)));
        List<String> imageUrls = new ArrayList<>();
        for (ImageSpan image : images) imageUrls.add(image.getSource());
        List<String> urls = Collections.unmodifiableList(imageUrls);
        for (int i = 0; i < images.length; i++) {
            final int position = i;
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (onTagClickListener != null) onTagClickListener.onImageClick(context, urls, position);
                }
            }, text.getSpanStart(images[i]), text.getSpanEnd(images[i]), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (onTagClickListener != null) {
            for (URLSpan link : text.getSpans(0, text.length(), URLSpan.class)) {
                final String url = link.getURL();
                int start = text.getSpanStart(link);
                int end = text.getSpanEnd(link);
                text.removeSpan(link);
                text.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        onTagClickListener.onLinkClick(context, url);
                    }
                }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        textView.setText(text);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private Drawable imageDrawable(TextView textView, String source) {
        SlotDrawable slot = new SlotDrawable();
        if (imageLoader == null) return slot;
        slot.show(imageLoader.getDefaultDrawable(), maxWidth(textView), imageLoader.fitWidth());
        if (source != null && !source.isEmpty()) {
            imageLoader.loadImage(source, new HtmlImageLoader.Callback() {
                @Override
                public void onLoadComplete(Bitmap bitmap) {
                    textView.post(() -> {
                        slot.show(new BitmapDrawable(textView.getResources(), bitmap), maxWidth(textView), imageLoader.fitWidth());
                        textView.setText(textView.getText());
                    });
                }

                @Override
                public void onLoadFailed() {
                    textView.post(() -> {
                        slot.show(imageLoader.getErrorDrawable(), maxWidth(textView), imageLoader.fitWidth());
                        textView.setText(textView.getText());
                    });
                }
            });
        }
        return slot;
    }

    private int maxWidth(TextView textView) {
        int max = imageLoader != null ? imageLoader.getMaxWidth() : 0;
        if (max <= 0) max = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
        if (max <= 0) max = textView.getResources().getDisplayMetrics().widthPixels;
        return max;
    }

    /** Holds the place of one image in the text and shows whatever drawable it is given. */
    private static final class SlotDrawable extends Drawable {
        private Drawable inner;

        void show(Drawable drawable, int maxWidth, boolean fitWidth) {
            inner = drawable;
            if (drawable == null) {
                setBounds(0, 0, 0, 0);
                return;
            }
            int w = Math.max(drawable.getIntrinsicWidth(), 1);
            int h = Math.max(drawable.getIntrinsicHeight(), 1);
            if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
                w = maxWidth;
                h = maxWidth / 2;
            } else if (fitWidth || w > maxWidth) {
                h = (int) ((long) h * maxWidth / w);
                w = maxWidth;
            }
            drawable.setBounds(0, 0, w, h);
            setBounds(0, 0, w, h);
            invalidateSelf();
        }

        @Override
        public void draw(Canvas canvas) {
            if (inner != null) inner.draw(canvas);
        }

        @Override
        public void setAlpha(int alpha) {
            if (inner != null) inner.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            if (inner != null) inner.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
