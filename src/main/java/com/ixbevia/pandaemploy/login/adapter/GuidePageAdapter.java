/*
 * Pages through a list of guide image resources. Each page is built fresh from one layout, and its
 * image is loaded with Glide. Every page but the last shows next_tv, which opens MainActivity. The
 * last page shows go_home_bt instead, which opens XMB_LoginActivity. Both paths write the same two
 * preference flags and then finish the hosting Activity, so the guide does not stay on the back
 * stack.
 */
package com.ixbevia.pandaemploy.login.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.blankj.utilcode.util.SPUtils;
import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.login.activity.XMB_LoginActivity;
import com.ixbevia.pandaemploy.main.activity.MainActivity;
import com.ixbevia.pandaemploy.utils.CommonUtils;
import com.zt.basemodule.utils.GlideUtils;

import java.util.List;

public class GuidePageAdapter extends PagerAdapter {
    private List<Integer> imgList;
    private Activity mContext;

    /**
     * The list and the Activity are stored as given. The Activity is used to inflate pages and to
     * start and finish screens.
     */
    public GuidePageAdapter(List<Integer> imgList, Activity context) {
        this.imgList = imgList;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages, so instantiateItem, which reads imgList directly, is not
        // asked for any page.
        return imgList == null ? 0 : imgList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the page view itself as its key, so comparing by identity is
        // enough.
        return view == o;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = View.inflate(mContext, R.layout.adapter_guidepage, null);
        ImageView guide_im = view.findViewById(R.id.guide_im);
        TextView next_tv = view.findViewById(R.id.next_tv);
        TextView button = view.findViewById(R.id.go_home_bt);
        CommonUtils.setTextViewBold(button);
        // With three images, only position 2 gets the button; positions 0 and 1 get next_tv.
        if (position == imgList.size() - 1) {
            button.setVisibility(View.VISIBLE);
            next_tv.setVisibility(View.GONE);
        } else {
            button.setVisibility(View.GONE);
            next_tv.setVisibility(View.VISIBLE);
        }
        // The page is inflated without a parent, so it gets its size here: -1 for both width and
        // height is MATCH_PARENT.
        container.addView(view, -1, -1);
        GlideUtils.getInstance().loadImg(mContext,imgList.get(position),guide_im);
        // Either action clears both first-install and visitor flags, so the guide is marked as
        // seen whichever path the user takes, and leaves the guide.
        next_tv.setOnClickListener(v -> {
            mContext.startActivity(new Intent(mContext, MainActivity.class));
            SPUtils.getInstance().put("is_first_install", false);
            SPUtils.getInstance().put("is_visitor_in", false);
            mContext.finish();
        });
        button.setOnClickListener(v -> {
            mContext.startActivity(new Intent(mContext, XMB_LoginActivity.class));
            SPUtils.getInstance().put("is_first_install", false);
            SPUtils.getInstance().put("is_visitor_in", false);
            mContext.finish();
        });
        return view;
    }
}
