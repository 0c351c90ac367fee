/*
 * Fills the talent detail binding from an inflated view. The static table assigns the layout's 21
 * view ids to slots 1 to 21, and the public constructor has mapBindings collect them with the root
 * into a 22-slot array. The private constructor casts each slot to its view type for the parent.
 * The layout has no variables or observed fields, so the rebind cycle is only mDirtyFlags being
 * set by invalidateAll, tested by hasPendingBindings and cleared by executeBindings.
 */
package com.ixbevia.pandaemploy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixbevia.pandaemploy.R;

public class ActivityXmbNearThetalentDetailsBindingImpl extends ActivityXmbNearThetalentDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the ids follow in layout order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.name_tv, 3);
        sViewsWithIds.put(R.id.age_type_tv, 4);
        sViewsWithIds.put(R.id.type_img, 5);
        sViewsWithIds.put(R.id.type_tv, 6);
        sViewsWithIds.put(R.id.age_tv, 7);
        sViewsWithIds.put(R.id.salary_tv, 8);
        sViewsWithIds.put(R.id.working_age_tv, 9);
        sViewsWithIds.put(R.id.qiuzhi_tv, 10);
        sViewsWithIds.put(R.id.job_type_tv, 11);
        sViewsWithIds.put(R.id.job_tv, 12);
        sViewsWithIds.put(R.id.address_tv, 13);
        sViewsWithIds.put(R.id.pay_tv, 14);
        sViewsWithIds.put(R.id.tuijian_tv, 15);
        sViewsWithIds.put(R.id.recycler, 16);
        sViewsWithIds.put(R.id.emptyView, 17);
        sViewsWithIds.put(R.id.call_tv, 18);
        sViewsWithIds.put(R.id.online_ll, 19);
        sViewsWithIds.put(R.id.online_tv, 20);
        sViewsWithIds.put(R.id.value_tv, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityXmbNearThetalentDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the highest slot (21) plus one; adding a view id means raising this count and
        // adding its cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityXmbNearThetalentDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order: addressTv gets slot 13, ageTv slot 7 and
        // ageTypeTv slot 4 as an ImageView. A slot whose view type differs from its cast throws
        // ClassCastException when the binding is built.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (com.zt.basemodule.view.EmptyView) bindings[17]
            , (com.zt.basemodule.view.image.CircleImageView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (com.ixbevia.pandaemploy.widget.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit this binding uses; any nonzero value means a rebind is
                // pending.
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
        // No variable fields exist, so any id is accepted and reported as set without being
        // stored.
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
            // Only resets the flags; there are no expressions to evaluate, so the views keep
            // whatever values code assigns them directly.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
