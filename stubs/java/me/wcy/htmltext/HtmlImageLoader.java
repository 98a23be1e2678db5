// Stand-in for the HtmlText library (not served by any registry): loads the images of an HTML text
// for HtmlText and says how to size them.
package me.wcy.htmltext;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public interface HtmlImageLoader {
    /** Loads url and reports the bitmap (or the failure) to callback. */
    void loadImage(String url, Callback callback);

    /** Shown while an image loads. */
    Drawable getDefaultDrawable();

    /** Shown when an image fails to load. */
    Drawable getErrorDrawable();

    /** The widest an image may be shown, in pixels. */
    int getMaxWidth();

    /** Whether images are scaled to the maximum width. */
    boolean fitWidth();

    interface Callback {
        void onLoadComplete(Bitmap bitmap);

        void onLoadFailed();
    }
}
