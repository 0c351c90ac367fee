/*
 * Connects the resume-invite activity's layout to its ActivtyXmbResumeInviteBinding base. That
 * layout has a LinearLayout root and fourteen views with ids. The public constructor has
 * mapBindings walk the view tree into a fifteen-slot array, placing each view by the id-to-slot
 * table in sViewsWithIds. The private constructor then passes those slots to the base constructor
 * as typed views. One dirty-flag field drives rebinding: invalidateAll sets it and requests a
 * rebind, hasPendingBindings reads it, and executeBindings clears it. The class holds no variables
 * or observed fields, so clearing the flag is all executeBindings does.
 */
package com.ixbevia.pandaemploy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixbevia.pandaemploy.R;

public class ActivtyXmbResumeInviteBindingImpl extends ActivtyXmbResumeInviteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array. Slot 0 is kept for the
        // root, so the fourteen ids fill slots 1 through 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 1);
        sViewsWithIds.put(R.id.qiye_fl, 2);
        sViewsWithIds.put(R.id.qiye_tv, 3);
        sViewsWithIds.put(R.id.zhiwei_fl, 4);
        sViewsWithIds.put(R.id.zhiwei_tv, 5);
        sViewsWithIds.put(R.id.time_fl, 6);
        sViewsWithIds.put(R.id.time_tv, 7);
        sViewsWithIds.put(R.id.address_fl, 8);
        sViewsWithIds.put(R.id.address_tv, 9);
        sViewsWithIds.put(R.id.name_et, 10);
        sViewsWithIds.put(R.id.phone_et, 11);
        sViewsWithIds.put(R.id.beizhu_fl, 12);
        sViewsWithIds.put(R.id.beizhu_tv, 13);
        sViewsWithIds.put(R.id.save_tv, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivtyXmbResumeInviteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 15 is the highest slot plus one; a smaller count would leave no slot for
        // save_tv at index 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivtyXmbResumeInviteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. The views then follow the base
        // constructor's parameter order, not slot order, so the first argument is bindings[8], the
        // view put at slot 8 for R.id.address_fl.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.ixbevia.pandaemploy.widget.TitleBar) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag drops the marker mapBindings used to place it at slot 0, and
        // setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses; requestRebind schedules the pass that
                // ends in executeBindings.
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
        // Accepts any id and reports it as set without storing the value, because the class has no
        // variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields were registered, so a field change requests
        // no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The all-ones initial value is assigned only after super returns and is replaced by
            // 0x1 in the constructor; zero here makes hasPendingBindings false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
