/*
 * Full-screen image preview with paging. getNewIntent packs the path list, the start page, whether
 * deletion is allowed and the image loader. onCreate builds the pager over mImgList and refreshes
 * the "n/total" label on every page change and after each delete. The delete handler removes the
 * current path from mImgList and notifies the adapter. Every exit (back arrow, system back,
 * deleting the last image) goes through back(), which returns the remaining list with
 * RESULT_IMG_LIST.
 */
package com.ixbevia.pandaemploy.resume.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.Utils;
import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.resume.adapter.ViewPagerAdapter;
import com.ixbevia.pandaemploy.resume.view.AddImageGlideImageLoader;
import com.ixbevia.pandaemploy.talents.view.ImageLoaderInterface;

import java.util.ArrayList;

/**
 * 图片大图预览：左右滑动切换，可删除当前图片；返回时以结果码 11 带回剩余图片 "img_list"
 */
public class PlusImageActivity extends AppCompatActivity {
    /**
     * Passed to setResult instead of RESULT_OK, so callers must compare the result code against
     * this constant.
     */
    public static final int RESULT_IMG_LIST = 11;
    private ArrayList<String> mImgList;
    private ViewPager mViewPager;
    private ViewPagerAdapter mAdapter;
    private TextView mPositionTv;

    public static Intent getNewIntent(ArrayList<String> imgs, int position, boolean canDelete, AddImageGlideImageLoader imageLoader) {
        // Built on the application context from Utils.getApp(), so callers need no activity
        // context to create it.
        Intent intent = new Intent(Utils.getApp(), PlusImageActivity.class);
        intent.putStringArrayListExtra("img_list", imgs);
        intent.putExtra("position", position);
        intent.putExtra("canDelete", canDelete);
        // onCreate reads this back as a Serializable and casts it to ImageLoaderInterface, so the
        // loader passed in must satisfy both.
        intent.putExtra("imageLoader", imageLoader);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plus_image);
        mImgList = getIntent().getStringArrayListExtra("img_list");
        // A missing list becomes an empty one, so the size and remove calls later have a list to
        // work on.
        if (mImgList == null) mImgList = new ArrayList<>();
        mViewPager = findViewById(R.id.view_pager);
        mPositionTv = findViewById(R.id.position_tv);
        View deleteTv = findViewById(R.id.delete_tv);
        deleteTv.setVisibility(getIntent().getBooleanExtra("canDelete", false) ? View.VISIBLE : View.GONE);
        mAdapter = new ViewPagerAdapter(this, mImgList);
        // The pager adapter is given mImgList itself, which the delete handler below edits before
        // calling notifyDataSetChanged.
        mAdapter.setImageLoader((ImageLoaderInterface) getIntent().getSerializableExtra("imageLoader"));
        mViewPager.setAdapter(mAdapter);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPosition();
            }
        });
        // Jumps to the start page without animation.
        mViewPager.setCurrentItem(getIntent().getIntExtra("position", 0), false);
        // Called directly because selecting page 0 on a fresh pager does not fire onPageSelected.
        showPosition();
        findViewById(R.id.back_iv).setOnClickListener(view -> back());
        deleteTv.setOnClickListener(view -> {
            // Removes the path shown on the current page.
            mImgList.remove(mViewPager.getCurrentItem());
            // Deleting the last image returns at once with an empty list instead of showing an
            // empty pager.
            if (mImgList.isEmpty()) {
                back();
                return;
            }
            mAdapter.notifyDataSetChanged();
            showPosition();
        });
    }

    private void showPosition() {
        // Index is zero-based, so the first of three images shows "1/3".
        mPositionTv.setText((mViewPager.getCurrentItem() + 1) + "/" + mImgList.size());
    }

    private void back() {
        Intent intent = new Intent();
        intent.putStringArrayListExtra("img_list", mImgList);
        setResult(RESULT_IMG_LIST, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // System back also returns the edited list rather than cancelling.
        back();
    }
}
