/*
 * Builds the company-form binding with one mapBindings pass that places the root in slot 0 and the
 * eighteen views with ids in slots 1 to 18. The constructor then casts each slot into the base's
 * alphabetical parameter order. No data is bound. The dirty flag set by invalidateAll, tested by
 * hasPendingBindings and cleared by executeBindings is the only state this class keeps.
 */
package com.ixbevia.pandaemploy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixbevia.pandaemploy.R;

public class ActivityXmbXmbBusinessperfectBindingImpl extends ActivityXmbXmbBusinessperfectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow layout order starting at 1; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 1);
        sViewsWithIds.put(R.id.shenhe_tv, 2);
        sViewsWithIds.put(R.id.bus_name_tv, 3);
        sViewsWithIds.put(R.id.jiancheng_tv, 4);
        sViewsWithIds.put(R.id.name_et, 5);
        sViewsWithIds.put(R.id.nature_tv, 6);
        sViewsWithIds.put(R.id.industry_tv, 7);
        sViewsWithIds.put(R.id.address_tv, 8);
        sViewsWithIds.put(R.id.scale_tv, 9);
        sViewsWithIds.put(R.id.introduce_tv, 10);
        sViewsWithIds.put(R.id.qiyeyoushi_tv, 11);
        sViewsWithIds.put(R.id.logo_img, 12);
        sViewsWithIds.put(R.id.yingye_tv, 13);
        sViewsWithIds.put(R.id.selected_tv, 14);
        sViewsWithIds.put(R.id.img, 15);
        sViewsWithIds.put(R.id.shifan_tv, 16);
        sViewsWithIds.put(R.id.context_tv, 17);
        // save_bt takes the highest slot, 18, so the array built below needs 19 entries.
        sViewsWithIds.put(R.id.save_bt, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityXmbXmbBusinessperfectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the root plus eighteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityXmbXmbBusinessperfectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base's alphabetical parameters, not slots. For example, the first
        // argument, addressTv, reads slot 8, the ninth, nameEt, reads slot 5, and the twelfth,
        // saveBt, reads slot 18. Swapping two TextView casts would still compile but bind the
        // wrong row.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Button) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (com.ixbevia.pandaemploy.widget.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root tag after mapping lets setRootTag record this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means pending, including the all-bits starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id while storing nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered 0 observable fields, so no change notification can reach here
        // with work to do.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is written; resetting the flag is the entire rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
