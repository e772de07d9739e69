/*
 * Loads images from a URL into an ImageView with Glide, either as an animated GIF, with rounded
 * corners, or cropped to a circle. Every load uses the application context, so the requests follow
 * the application's lifecycle rather than that of the screen showing the view.
 */
package com.fennora.driftingbottle.db_utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fennora.driftingbottle.DBMyApplication;

public class DBImageViewUtils {

    public static void setGifImage(String url,ImageView imageView) {
        Glide.with(DBMyApplication.getContext())
                .asGif()
                .load(url)
                .into(imageView);
    }

    public static void setImage(String url, ImageView imageView) {

        // Passes a radius of 0 to DBGlideRoundTransform, so the load goes through the same
        // transform as setRoundImage.
        Glide.with(DBMyApplication.getContext())
                .load(url)
                .apply(RequestOptions.bitmapTransform(new DBGlideRoundTransform(DBMyApplication.getContext(),0)))
                .into(imageView);
    }

    public static void setRoundImage(String url,ImageView imageView,int radius) {
        Glide.with(DBMyApplication.getContext())
                .load(url)
                .apply(RequestOptions.bitmapTransform(new DBGlideRoundTransform(DBMyApplication.getContext(),radius)))
                .into(imageView);
    }

    public static void setCircleImage(String url, ImageView imageView) {
        Glide.with(DBMyApplication.getContext())
                .load(url)
                .circleCrop()
                .into(imageView);
    }
}
