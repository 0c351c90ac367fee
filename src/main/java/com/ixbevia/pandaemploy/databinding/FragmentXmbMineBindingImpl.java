/*
 * Builds the binding for a fragment layout by locating the root and eighteen id-tagged views in a
 * nineteen-slot array, then passing them to the parent constructor. The only state is a dirty
 * mask. invalidateAll sets it to 0x1 and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set.
 */
package com.ixbevia.pandaemploy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixbevia.pandaemploy.R;

public class FragmentXmbMineBindingImpl extends FragmentXmbMineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These entries take slots 1 to 18 in order. The root LinearLayout takes slot 0 and has no
        // entry here.
        sViewsWithIds.put(R.id.titlebar, 1);
        sViewsWithIds.put(R.id.header_img, 2);
        sViewsWithIds.put(R.id.name_tv, 3);
        sViewsWithIds.put(R.id.zhiwei_tv, 4);
        sViewsWithIds.put(R.id.zhuye_tv, 5);
        sViewsWithIds.put(R.id.shuaxindian_tv, 6);
        sViewsWithIds.put(R.id.zhiliaodian_tv, 7);
        sViewsWithIds.put(R.id.jianlidian_tv, 8);
        sViewsWithIds.put(R.id.zhiweidian_tv, 9);
        sViewsWithIds.put(R.id.mianshi_fl, 10);
        sViewsWithIds.put(R.id.mianshi_title_tv, 11);
        sViewsWithIds.put(R.id.fuwu_tv, 12);
        sViewsWithIds.put(R.id.quanyi_tv, 13);
        sViewsWithIds.put(R.id.qiye_tv, 14);
        sViewsWithIds.put(R.id.wx_tv, 15);
        sViewsWithIds.put(R.id.zaixiankefu_ll, 16);
        sViewsWithIds.put(R.id.kefu_img, 17);
        sViewsWithIds.put(R.id.kefu_name_tv, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentXmbMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is one root slot plus the eighteen mapped ids. Each slot index above must stay below
        // this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentXmbMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, so slots are read out of
        // sequence: fuwu_tv first from slot 12, then header_img from slot 2, and zhuye_tv last
        // from slot 5.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (com.zt.basemodule.view.image.CircleImageView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (com.zt.basemodule.view.image.CircleImageView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (com.ixbevia.pandaemploy.widget.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once it has been mapped.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view.
        setRootTag(root);
        // Runs after the field initializer set all 64 bits of the mask. It leaves only 0x1 set and
        // schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, because there are no variables or fields to mark
                // separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever acted on.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // This clears the mask, and hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
