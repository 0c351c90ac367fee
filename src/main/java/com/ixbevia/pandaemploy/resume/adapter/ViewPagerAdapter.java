/*
 * Shows a list of image addresses as swipeable pages. Each page is inflated from a layout, its
 * image is handed to the injected loader, and the page view itself is the key object.
 * setImageLoader must run before the pager asks for its first page, because instantiateItem calls
 * the loader directly. Returning POSITION_NONE makes the pager rebuild every page on
 * notifyDataSetChanged.
 */
package com.ixbevia.pandaemploy.resume.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.talents.view.ImageLoaderInterface;

import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {

    private Context context;
    private List<String> imgList;
    private ImageLoaderInterface imageLoader;

    public ViewPagerAdapter(Context context, List<String> imgList) {
        this.context = context;
        this.imgList = imgList;
    }

    public void setImageLoader(ImageLoaderInterface imageLoader) {
        this.imageLoader = imageLoader;
    }

    @Override
    public int getCount() {
        return imgList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view as its key, so identity comparison is enough.
        return (view == object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = getItemView(R.layout.view_pager_img);
        ImageView imageView = view.findViewById(R.id.img_iv);
        imageLoader.displayImage(context, imgList.get(position), imageView);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View)object);
    }

    private View getItemView(int resID) {
        // With a null parent and attachToRoot false, the view is only inflated, and
        // instantiateItem adds it to the container itself.
        return LayoutInflater.from(context).inflate(resID, null, false);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
