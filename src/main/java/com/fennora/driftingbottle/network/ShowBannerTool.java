package com.fennora.driftingbottle.network;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.fennora.driftingbottle.DBMyApplication;
import com.fennora.driftingbottle.db_activity.DBWebActivity;
import com.fennora.driftingbottle.db_entity.BannerEntity;
import com.fennora.driftingbottle.db_utils.DBImageViewUtils;

import java.util.ArrayList;

/**
 * Shows a banner image in a frame; a tap on it opens its imageJumpUrl in DBWebActivity. The
 * storage flag that callers pass is not needed to show a banner.
 */
public class ShowBannerTool {

    /**
     * Start page: shows the banner for its duration (seconds), counted down on skip through the
     * page's handler: message 1 now, whose arg1 is one more than the seconds the handler shows, and
     * message 2 when the duration is over. Skip moves on at once; a tap on the banner stops the
     * count before its page opens.
     */
    public static void showBanner(Activity activity, FrameLayout container, TextView skip, BannerEntity banner,
                                  Handler handler, boolean canWrite, final BannerListener listener) {
        addBanner(activity, container, banner, ViewGroup.LayoutParams.MATCH_PARENT, listener);
        skip.setVisibility(View.VISIBLE);
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.next();
            }
        });
        handler.sendMessage(handler.obtainMessage(1, (int) banner.getDuration() + 1, 0));
        handler.sendEmptyMessageDelayed(2, banner.getDuration() * 1000);
    }

    /** Browse tab: shows the first banner of the list, as high as its width makes it. */
    public static void showBanner(Activity activity, FrameLayout container, boolean canWrite, ArrayList<BannerEntity> banners) {
        if (!banners.isEmpty()) {
            addBanner(activity, container, banners.get(0), ViewGroup.LayoutParams.WRAP_CONTENT, null);
        }
    }

    private static void addBanner(final Activity activity, FrameLayout container, final BannerEntity banner,
                                  int height, final BannerListener listener) {
        ImageView image = new ImageView(activity);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setAdjustViewBounds(true);
        container.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        if (height == ViewGroup.LayoutParams.MATCH_PARENT) {
            DBImageViewUtils.setImage(banner.getImageUrl(), image);
        } else {
            // setImage crops to the size Glide asks for, which is the display's height for a
            // wrap_content view: the browse banner is fitted to the width instead.
            Glide.with(DBMyApplication.getContext()).load(banner.getImageUrl()).fitCenter().into(image);
        }
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.removeCallback();
                }
                Intent intent = new Intent(activity, DBWebActivity.class);
                intent.putExtra("url", banner.getImageJumpUrl());
                activity.startActivity(intent);
            }
        });
    }

    public interface BannerListener {
        void next();

        void removeCallback();
    }
}
