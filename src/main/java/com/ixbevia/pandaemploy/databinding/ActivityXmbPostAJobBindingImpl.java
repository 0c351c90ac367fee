/*
 * Keeps direct references to the views of the post-a-job screen and hooks them into the data
 * binding runtime without binding any data. The static table gives each view id a slot in the
 * array that mapBindings fills from the inflated tree. The private constructor passes those slots,
 * cast to widget types, to the superclass. One dirty-flag word, guarded by this object's lock, is
 * set by invalidateAll, cleared by executeBindings and read by hasPendingBindings.
 */
package com.ixbevia.pandaemploy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixbevia.pandaemploy.R;

public class ActivityXmbPostAJobBindingImpl extends ActivityXmbPostAJobBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is left for the root LinearLayout. Each number here must match the slot the
        // constructor casts, or the wrong view reaches the superclass or the cast fails.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 1);
        sViewsWithIds.put(R.id.gongzhong_tv, 2);
        sViewsWithIds.put(R.id.name_et, 3);
        sViewsWithIds.put(R.id.zhiwei_tv, 4);
        sViewsWithIds.put(R.id.number_et, 5);
        sViewsWithIds.put(R.id.age_tv, 6);
        sViewsWithIds.put(R.id.sex_tv, 7);
        sViewsWithIds.put(R.id.maosu_tv, 8);
        sViewsWithIds.put(R.id.fuli_tv, 9);
        sViewsWithIds.put(R.id.banciTv, 10);
        sViewsWithIds.put(R.id.fangshi_tv, 11);
        sViewsWithIds.put(R.id.huajing_tv, 12);
        sViewsWithIds.put(R.id.save_tv, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityXmbPostAJobBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the root slot plus the 13 ids above, and it must exceed the largest slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityXmbPostAJobBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views arrive in the superclass's parameter order, not slot order. The first is slot
        // 6, which the table ties to R.id.age_tv, and slots 3 and 5 are cast to EditText.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (com.ixbevia.pandaemploy.widget.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the all-ones start value becomes 0x1 before a
        // rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
