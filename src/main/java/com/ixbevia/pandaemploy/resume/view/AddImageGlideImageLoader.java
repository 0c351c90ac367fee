/*
 * Loads an image from any source Glide accepts into a given ImageView, keeping it in Glide's disk
 * cache and cropping it to fill the view.
 */
package com.ixbevia.pandaemploy.resume.view;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;

public class AddImageGlideImageLoader extends AddImageLoader {


    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // DiskCacheStrategy.ALL keeps both the source data and the transformed result on disk.
        // CenterCrop scales the image to cover the view and trims what overflows, so the view is
        // filled without distortion.
        Glide.with(context)
                .load(path)
                .apply(new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .transform(new CenterCrop()))
                .into(imageView);
    }
}
