/*
 * Static helpers that start Glide loads into an ImageView. They cover user avatars, plain images,
 * center-cropped images, rounded-corner images and note covers. Each chain ends in
 * into(imageView), so the request is bound to that view. Most of them show a loading placeholder
 * and fall back to a failure image.
 */
package com.zalvidex.travel.utils.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.zalvidex.travel.R;
import com.zalvidex.travel.utils.CommonUtils;

public class GlideUtils {
    public static void loadUserHead(Context context, String url, ImageView imageView) {
        // A null or empty URL is swapped for a fixed default avatar URL, so a load is always
        // attempted. The default head image covers both the loading phase and any failure.
        if (url == null || url.isEmpty()) {
            url = "https://www.tourhub.example/img/userImg.png";
        }
        Glide.with(context).load(url).placeholder(R.mipmap.ic_default_head).error(R.mipmap.ic_default_head).into(imageView);
    }

    public static void loadImage(Context context, String url, ImageView imageView){
        Glide.with(context).load(url).placeholder(R.mipmap.image_load_placeholder).error(R.mipmap.image_load_fail).into(imageView);
    }

    public static void loadImageWithCenterCrop(Context context, String url, ImageView imageView){
        // Leading and trailing whitespace is stripped before Glide treats the string as a URL.
        // Null is passed through unchanged.
        if (url != null){
            url = url.trim();
        }
        Glide.with(context)
                .load(url)
                .centerCrop()
                .placeholder(R.mipmap.image_load_placeholder)
                .error(R.mipmap.image_load_fail)
                .into(imageView);
    }

    public static void loadRadiusImage(Context context, String url, ImageView imageView, int radius){
        // The radius is given in dp and is converted by CommonUtils before it reaches
        // RoundedCorners, which takes pixels.
        radius = CommonUtils.INSTANCE.dp2px(radius);
        // CenterCrop runs before RoundedCorners, so the corners are cut from the cropped image and
        // line up with the view's edges.
        RequestOptions requestOptions = new RequestOptions()
                .transform(
                        new CenterCrop(), new RoundedCorners(radius)
                );
        Glide.with(context).load(url).centerCrop().apply(requestOptions)
                .placeholder(R.mipmap.image_load_placeholder)
                .error(R.mipmap.image_load_fail)
                .into(imageView);
    }

    /**
     * Unlike the overload above, these four radii are handed to GranularRoundedCorners as given,
     * with no dp conversion.
     */
    public static void loadRadiusImage(Context context, String url, ImageView imageView, float topLeft, float topRight, float bottomRight, float bottomLeft){
        RequestOptions requestOptions = new RequestOptions()
                .transform(new CenterCrop(), new GranularRoundedCorners(topLeft, topRight, bottomRight, bottomLeft));
        Glide.with(context).load(url).centerCrop().apply(requestOptions)
                .placeholder(R.mipmap.image_load_placeholder)
                .error(R.mipmap.image_load_fail)
                .into(imageView);
    }


    public static void loadNoteCoverImage(Context context, String path, ImageView imageView, int width, int height, int radius){
        // Only the top-left and top-right corners are rounded; the bottom two get radius 0.
        RequestOptions options =  new RequestOptions().transform(new CenterCrop(), new GranularRoundedCorners(radius, radius, 0, 0));

        // override decodes at width by height instead of the view's size. DiskCacheStrategy.ALL
        // keeps both the original data and the transformed result on disk.
        Glide.with(context).load(path)
                .override(width, height)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(options)
                .placeholder(R.mipmap.image_load_placeholder)
                .error(R.mipmap.image_load_fail)
                .into(imageView);
    }
}
