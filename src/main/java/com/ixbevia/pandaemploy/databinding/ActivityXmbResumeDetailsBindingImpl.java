/*
 * Concrete binding for activity_xmb_resume_details that binds no data. One scan of the inflated
 * tree finds the root and the 21 id-bearing views, which are cast and passed to
 * ActivityXmbResumeDetailsBinding. The static table fixes each id's slot, mapBindings fills a
 * 22-entry array, and the private constructor reads the slots in the superclass's parameter order.
 * After that, only a dirty-flag word changes, under this object's lock: invalidateAll sets it and
 * executeBindings clears it.
 */
package com.ixbevia.pandaemploy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixbevia.pandaemploy.R;

public class ActivityXmbResumeDetailsBindingImpl extends ActivityXmbResumeDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is held for the root LinearLayout, and each slot here must match the index the
        // constructor casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.age_type_tv, 3);
        sViewsWithIds.put(R.id.name_tv, 4);
        sViewsWithIds.put(R.id.type_tv, 5);
        sViewsWithIds.put(R.id.age_tv, 6);
        sViewsWithIds.put(R.id.working_age_tv, 7);
        sViewsWithIds.put(R.id.salary_tv, 8);
        sViewsWithIds.put(R.id.baoming_tv, 9);
        sViewsWithIds.put(R.id.qiuzhi_tv, 10);
        sViewsWithIds.put(R.id.job_type_tv, 11);
        sViewsWithIds.put(R.id.job_tv, 12);
        sViewsWithIds.put(R.id.address_tv, 13);
        sViewsWithIds.put(R.id.pay_tv, 14);
        sViewsWithIds.put(R.id.jilu_tv, 15);
        sViewsWithIds.put(R.id.recycler, 16);
        sViewsWithIds.put(R.id.emptyView, 17);
        sViewsWithIds.put(R.id.heshi_tv, 18);
        sViewsWithIds.put(R.id.invite_tv, 19);
        sViewsWithIds.put(R.id.call_tv, 20);
        sViewsWithIds.put(R.id.online_tv, 21);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityXmbResumeDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the root slot plus the 21 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityXmbResumeDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: addressTv is first and comes from slot 13
        // (R.id.address_tv), while slot 17 is cast to EmptyView and slot 2 to CircleImageView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (com.zt.basemodule.view.EmptyView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (com.zt.basemodule.view.image.CircleImageView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (com.ixbevia.pandaemploy.widget.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty with 0x1 and requests a rebind. executeBindings only clears the
        // flag, so the views keep whatever callers have set on them.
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
            // Any set bit counts as pending, so both the all-ones start value and 0x1 report true.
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
            // There are no expressions to evaluate, so running bindings just resets the flags,
            // which makes hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
