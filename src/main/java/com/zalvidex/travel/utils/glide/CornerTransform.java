/*
 * Rounds a bitmap's corners for Glide by drawing the source through a bitmap shader into a
 * same-sized bitmap taken from Glide's pool. The rounded output is returned in place of the input.
 * The radius stored at construction sets how round the corners are.
 */
package com.zalvidex.travel.utils.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class CornerTransform extends BitmapTransformation {

    /**
     * Held per instance, so each transformation keeps the radius it was constructed with; getId
     * reads this value too.
     */
    private float radius = 0f;

    public CornerTransform(float radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // getConfig can return null, and the pool needs a config, so ARGB_8888 is used in that
        // case.
        Bitmap.Config config = (toTransform.getConfig() != null) ? toTransform.getConfig() : Bitmap.Config.ARGB_8888;
        // The output keeps the source's own size; outWidth and outHeight play no part in sizing
        // it.
        Bitmap output = pool.get(toTransform.getWidth(), toTransform.getHeight(),config);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // With CLAMP the shader paints source pixels at their own coordinates, and the rectangle
        // below matches the bitmap exactly, so no edge stretching shows.
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // Half the stored radius is used for each corner, so a radius of 20 gives corners of 10
        // px.
        canvas.drawRoundRect(new RectF(0, 0, toTransform.getWidth(), toTransform.getHeight()), radius / 2, radius / 2, paint);
        return output;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

    }

    @NonNull
    public String getId() {
        return "roundedCornersTransformation" + radius;
    }
}
