// Stand-in for Huawei's scan kit (not served by any registry): the colours and quiet-zone margin
// of a code drawn by ScanUtil.buildBitmap, made with its Creator.
package com.huawei.hms.ml.scan;

import android.graphics.Color;

public final class HmsBuildBitmapOption {
    public final int bitmapBackgroundColor;
    public final int bitmapColor;
    public final int bitmapMargin;

    private HmsBuildBitmapOption(Creator creator) {
        bitmapBackgroundColor = creator.backgroundColor;
        bitmapColor = creator.color;
        bitmapMargin = creator.margin;
    }

    public static final class Creator {
        private int backgroundColor = Color.WHITE;
        private int color = Color.BLACK;
        private int margin = 1;

        public Creator setBitmapBackgroundColor(int color) {
            backgroundColor = color;
            return this;
        }

        public Creator setBitmapColor(int color) {
            this.color = color;
            return this;
        }

        /** The quiet zone around the code, in modules. */
        public Creator setBitmapMargin(int margin) {
            this.margin = margin;
            return this;
        }

        public HmsBuildBitmapOption create() {
            return new HmsBuildBitmapOption(this);
        }
    }
}
