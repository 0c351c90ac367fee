/*
 * Contract for image loading: createImageView builds a T view, and displayImage loads any path
 * object into it.
 */
package com.ixbevia.pandaemploy.talents.view;

import android.content.Context;
import android.view.View;

import java.io.Serializable;

public interface ImageLoaderInterface<T extends View> extends Serializable{
    void displayImage(Context context, Object path, T imageView);
     T createImageView(Context  context);
}
