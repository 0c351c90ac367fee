/*
 * Concrete binding for activity_xmb_business_register. At construction it walks the inflated tree,
 * collects the root LinearLayout and twenty-two views by id into an array, and passes them to the
 * parent constructor in its parameter order. Rebinding reduces to one dirty bit: invalidateAll
 * sets it and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether
 * it is set. Nothing is observed, so onFieldChange never asks for a rebind.
 */
package com.ixbevia.pandaemploy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixbevia.pandaemploy.R;

public class ActivityXmbBusinessRegisterBindingImpl extends ActivityXmbBusinessRegisterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids take slots 1 to 22 and slot 0 is the root, so mapBindings gets a size of 23. Adding
     * another view with an id needs a new entry here, a larger size and a matching constructor
     * argument.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.titlebar, 1);
        sViewsWithIds.put(R.id.shenhe_tv, 2);
        sViewsWithIds.put(R.id.bus_name_tv, 3);
        sViewsWithIds.put(R.id.jiancheng_ll, 4);
        sViewsWithIds.put(R.id.jiancheng_tv, 5);
        sViewsWithIds.put(R.id.name_et, 6);
        sViewsWithIds.put(R.id.nature_tv, 7);
        sViewsWithIds.put(R.id.industry_tv, 8);
        sViewsWithIds.put(R.id.address_tv, 9);
        sViewsWithIds.put(R.id.scale_tv, 10);
        sViewsWithIds.put(R.id.introduce_tv, 11);
        sViewsWithIds.put(R.id.qiyeyoushi_ll, 12);
        sViewsWithIds.put(R.id.qiyeyoushi_tv, 13);
        sViewsWithIds.put(R.id.logo_ll, 14);
        sViewsWithIds.put(R.id.logo_tv, 15);
        sViewsWithIds.put(R.id.logo_img, 16);
        sViewsWithIds.put(R.id.yingye_tv, 17);
        sViewsWithIds.put(R.id.selected_tv, 18);
        sViewsWithIds.put(R.id.img, 19);
        sViewsWithIds.put(R.id.shifan_tv, 20);
        sViewsWithIds.put(R.id.context_tv, 21);
        sViewsWithIds.put(R.id.save_bt, 22);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityXmbBusinessRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityXmbBusinessRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and argument order differ. The first argument, addressTv, comes from slot 9,
        // because arguments follow the parent's alphabetical parameters while slots follow the
        // table above. Each cast must agree with the view's type in the layout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.Button) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (com.ixbevia.pandaemploy.widget.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[17]
            );
        // Fails with ClassCastException unless the layout root is a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 0x1 and requests the first rebind, so hasPendingBindings is true
        // right after construction.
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
        // Reads under the same lock that invalidateAll and executeBindings use when they write the
        // flag.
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
        // Returns false for every field, so no field change triggers a rebind.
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
