/*
 * Ties the fragment_xmb_career_management view tree to FragmentXmbCareerManagementBinding.
 * mapBindings fills a fourteen-slot array: a LinearLayout root at slot 0 and thirteen views with
 * ids at the slots listed in sViewsWithIds. The private constructor passes those views to the base
 * in its parameter order and keeps the root separately. A dirty flag under the instance lock is
 * set by invalidateAll, read by hasPendingBindings and cleared by executeBindings, which has no
 * view values to apply.
 */
package com.ixbevia.pandaemploy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixbevia.pandaemploy.R;

public class FragmentXmbCareerManagementBindingImpl extends FragmentXmbCareerManagementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The thirteen ids take slots 1 to 13 after the root, so mapBindings is given 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.commontablayout, 1);
        sViewsWithIds.put(R.id.title_tv, 2);
        sViewsWithIds.put(R.id.date_ll, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
        sViewsWithIds.put(R.id.ll, 5);
        sViewsWithIds.put(R.id.quxiao_tv, 6);
        sViewsWithIds.put(R.id.save_tv, 7);
        sViewsWithIds.put(R.id.emptyView, 8);
        sViewsWithIds.put(R.id.no_data_ll, 9);
        sViewsWithIds.put(R.id.get_code_bt, 10);
        sViewsWithIds.put(R.id.xuanfu_ll, 11);
        sViewsWithIds.put(R.id.fabu_img, 12);
        sViewsWithIds.put(R.id.shuaxin_img, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentXmbCareerManagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentXmbCareerManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index chosen per parameter from the table above: commontablayout is bindings[1] and
        // fabuImg is bindings[12], matching R.id.commontablayout and R.id.fabu_img; reordering
        // either list breaks the mapping.
        super(bindingComponent, root, 0
            , (com.ixbevia.pandaemploy.career.view.SlidingTabLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (com.zt.basemodule.view.EmptyView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.Button) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (com.ixbevia.pandaemploy.main.view.NoScrollViewPager) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            );
        // The root is not one of the base fields, so this class keeps it for clearing its tag.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root so it can later be found from that view.
        setRootTag(root);
        // Starts with a pending bind, so hasPendingBindings is true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one flag bit in use; requestRebind then schedules the pass.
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
            // Returns true for any id without storing the value, as the class has no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing is observed, so no rebind follows a field change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole pass, since no view is fed by an expression.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
