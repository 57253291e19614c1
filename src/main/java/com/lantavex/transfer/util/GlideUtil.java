/*
 * Loads remote images into ImageViews through Glide, with one method per image kind that differ in
 * animation, caching and shape. Images whose address stays the same while the picture changes skip
 * both the memory and disk caches. Round images come either from CircleTransform or from a target
 * view that clips itself. CircleTransform crops to a centered square and paints it as a circle
 * into a pooled bitmap.
 */
package com.lantavex.transfer.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * 图片加载
 */
public class GlideUtil {

    /**
     * 联赛、球队logo
     */
    public static void loadLeaguePic(Context context, String url, ImageView imageView) {
        // Glide.with(context) ties the load to that context's lifecycle. For an Activity, the load
        // pauses and stops with it.
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * 球员头像，目标是CircleImageView，自己画圆形
     */
    public static void loadUserPic(Context context, String url, ImageView imageView) {
        // dontAnimate sets the image directly, with no fade-in.
        Glide.with(context).load(url).dontAnimate().into(imageView);
    }

    /**
     * 自己的头像：换头像后地址不变，所以不走缓存
     */
    public static void loadUsersPic(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).dontAnimate()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imageView);
    }

    /**
     * 圆形图片
     */
    public static void loadCirclePic(Context context, String url, ImageView imageView) {
        // The circle is baked into the cached result, unlike loadUserPic, which relies on the view
        // to clip.
        Glide.with(context).load(url).transform(new CircleTransform(context)).into(imageView);
    }

    /**
     * 图形验证码：每次都是新图，不走缓存
     */
    public static void loadImageCodePic(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imageView);
    }

    private static class CircleTransform extends BitmapTransformation {

        CircleTransform(Context context) {
            super(context);
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            // For a 300x200 source, size is 200 and the crop starts at x 50, y 0, taking the
            // centered 200x200 square. outWidth and outHeight are not used, so the result keeps
            // the source's shorter side.
            int size = Math.min(toTransform.getWidth(), toTransform.getHeight());
            int x = (toTransform.getWidth() - size) / 2;
            int y = (toTransform.getHeight() - size) / 2;
            Bitmap squared = Bitmap.createBitmap(toTransform, x, y, size, size);
            // A pooled bitmap of this size is reused when one is free; otherwise a new one is
            // made. ARGB_8888 carries an alpha channel.
            Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            }
            Canvas canvas = new Canvas(result);
            Paint paint = new Paint();
            // The shader image is exactly size by size, so CLAMP never comes into play inside the
            // circle. Anti-aliasing smooths the circle's edge.
            paint.setShader(new BitmapShader(squared, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
            paint.setAntiAlias(true);
            float r = size / 2f;
            canvas.drawCircle(r, r, r, paint);
            return result;
        }

        @Override
        public String getId() {
            // Glide uses this id in the cache key of transformed results. It must change if the
            // drawing changes, or old circles are served from the cache.
            return "GlideUtil.CircleTransform";
        }
    }
}
