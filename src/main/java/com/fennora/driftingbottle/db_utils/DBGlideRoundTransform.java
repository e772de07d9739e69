/*
 * A Glide BitmapTransformation that center-crops the loaded bitmap to the requested size and draws
 * it through a shader onto a pooled bitmap as a rounded rectangle. The pixel radius is fixed at
 * construction. equals, hashCode and the disk cache key all depend on that radius, so Glide reuses
 * cached results only for the same radius.
 */
package com.fennora.driftingbottle.db_utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * Crops the image to the view's size and rounds its corners by a radius in dp.
 */
public class DBGlideRoundTransform extends BitmapTransformation {

    /**
     * The fixed prefix for the hash and disk key, which keeps them apart from other
     * transformations.
     */
    private static final String ID = "com.fennora.driftingbottle.db_utils.DBGlideRoundTransform";

    private final float radius;

    public DBGlideRoundTransform(Context context, int radius) {
        // The dp value becomes pixels: 8 dp at density 3.0 gives a radius of 24 px.
        this.radius = context.getResources().getDisplayMetrics().density * radius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The crop comes first so the corners are rounded on the final output size.
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        // Glide's pool.get hands back a cleared bitmap. With ARGB_8888, the corners outside the
        // rounded rectangle stay transparent.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // The canvas is the same size as source, so the shader maps pixels one to one. CLAMP never
        // comes into play.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        canvas.drawRoundRect(new RectF(0f, 0f, source.getWidth(), source.getHeight()), radius, radius, paint);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Equality by radius alone must agree with hashCode and updateDiskCacheKey, or the cache
        // would mix up results.
        return o instanceof DBGlideRoundTransform && ((DBGlideRoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + Float.floatToIntBits(radius);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // CHARSET is Glide's Key charset. The key text is ID followed by the radius, for example
        // ID + "24.0".
        messageDigest.update((ID + radius).getBytes(CHARSET));
    }
}
