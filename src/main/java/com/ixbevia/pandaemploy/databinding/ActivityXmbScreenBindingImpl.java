/*
 * Concrete binding for activity_xmb_screen: it locates twenty views by id, stores them in the
 * parent's fields, and tracks one dirty flag. The public constructor calls mapBindings, which
 * fills an array indexed by the slot numbers in sViewsWithIds. The private constructor casts those
 * slots into the parent constructor's parameters. No variables or observed fields exist, so
 * executeBindings only clears the flag.
 */
package com.ixbevia.pandaemploy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.talents.view.SeekBarPressure;
import com.ixbevia.pandaemploy.widget.TitleBar;

public class ActivityXmbScreenBindingImpl extends ActivityXmbScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 belongs to the root, so the twenty ids fill slots 1 to 20. For example, titlebar
        // is slot 1 and save_tv is slot 20.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 1);
        sViewsWithIds.put(R.id.age_tv, 2);
        sViewsWithIds.put(R.id.SeekBarPressure, 3);
        sViewsWithIds.put(R.id.sex_tv, 4);
        sViewsWithIds.put(R.id.sex_RecyclerView, 5);
        sViewsWithIds.put(R.id.gongzhong_tv, 6);
        sViewsWithIds.put(R.id.gongzuo_RecyclerView, 7);
        sViewsWithIds.put(R.id.monthly_fl, 8);
        sViewsWithIds.put(R.id.yuexin_tv, 9);
        sViewsWithIds.put(R.id.monthly_tv, 10);
        sViewsWithIds.put(R.id.dynamic_tv, 11);
        sViewsWithIds.put(R.id.dynamic_RecyclerView, 12);
        sViewsWithIds.put(R.id.type_tv, 13);
        sViewsWithIds.put(R.id.type_RecyclerView, 14);
        sViewsWithIds.put(R.id.guolv_ll, 15);
        sViewsWithIds.put(R.id.guolv_tv, 16);
        sViewsWithIds.put(R.id.guolv_tip_tv, 17);
        sViewsWithIds.put(R.id.filtration_RecyclerView, 18);
        sViewsWithIds.put(R.id.call_tv, 19);
        sViewsWithIds.put(R.id.save_tv, 20);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityXmbScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: the root in slot 0 plus the twenty id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityXmbScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match sViewsWithIds. For example, bindings[3] is the SeekBarPressure and
        // goes to the first view parameter. A wrong index would store the wrong view or throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (SeekBarPressure) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[19]
            , (RecyclerView) bindings[12]
            , (TextView) bindings[11]
            , (RecyclerView) bindings[18]
            , (TextView) bindings[6]
            , (RecyclerView) bindings[7]
            , (LinearLayout) bindings[15]
            , (TextView) bindings[17]
            , (TextView) bindings[16]
            , (FrameLayout) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[20]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[4]
            , (TitleBar) bindings[1]
            , (RecyclerView) bindings[14]
            , (TextView) bindings[13]
            , (TextView) bindings[9]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag in the mapping below, covering the whole binding.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock every writer uses. Any set bit, including the
            // initial all-ones value, means a rebind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables. Every id and value is accepted, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag; there are no binding expressions to push into views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
