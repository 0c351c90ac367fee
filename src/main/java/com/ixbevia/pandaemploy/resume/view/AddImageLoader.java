/*
 * Supplies the view-creating half of ImageLoaderInterface, so subclasses only implement
 * displayImage; each call builds a new plain ImageView for the given context.
 */
package com.ixbevia.pandaemploy.resume.view;

import android.content.Context;
import android.widget.ImageView;

import com.ixbevia.pandaemploy.talents.view.ImageLoaderInterface;

public abstract class AddImageLoader implements ImageLoaderInterface<ImageView> {


    @Override
    public ImageView createImageView(Context context) {
        ImageView imageView=new ImageView(context);
        return imageView;
    }
}
