/*
 * Shared Glide helpers that load a drawable resource or a URL into an ImageView, with animated
 * playback for GIF URLs.
 */
package com.zt.basemodule.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Glide 图片加载
 */
public class GlideUtils {

    private static final GlideUtils INSTANCE = new GlideUtils();

    public static GlideUtils getInstance() {
        return INSTANCE;
    }

    public void loadImg(Context context, Integer resId, ImageView imageView) {
        Glide.with(context).load(resId).into(imageView);
    }

    /**
     * 地址是 GIF 时按动图播放，否则按普通图片显示
     */
    public void loadAsGifImage(Activity activity, String url, ImageView imageView) {
        // The check ignores case, so ".GIF" also plays as an animation. A null URL skips the check
        // and goes to the plain load.
        if (url != null && url.toLowerCase().endsWith(".gif")) {
            Glide.with(activity).asGif().load(url).into(imageView);
        } else {
            Glide.with(activity).load(url).into(imageView);
        }
    }
}
