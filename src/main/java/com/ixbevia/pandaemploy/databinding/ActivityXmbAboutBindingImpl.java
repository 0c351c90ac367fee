/*
 * Concrete binding for activity_xmb_about. The static table assigns slots 1 to 7 to the views that
 * have ids. mapBindings fills an eight-slot array by walking the inflated tree, with slot 0
 * holding the root LinearLayout, and the constructor casts those slots into the parent's fields.
 * The layout has no variables or expressions, so the dirty flag only tracks whether a pass is
 * pending, and executeBindings clears it without updating any view.
 */
package com.ixbevia.pandaemploy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixbevia.pandaemploy.R;

public class ActivityXmbAboutBindingImpl extends ActivityXmbAboutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Values are array slots, and the order of the table sets the slot numbers the constructor
        // reads from.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 1);
        sViewsWithIds.put(R.id.now_code_tv, 2);
        sViewsWithIds.put(R.id.uptata_ll, 3);
        sViewsWithIds.put(R.id.type_tv, 4);
        sViewsWithIds.put(R.id.code_tv, 5);
        sViewsWithIds.put(R.id.call_fv, 6);
        sViewsWithIds.put(R.id.call_tv, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityXmbAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 covers the seven table entries plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityXmbAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to fit the parent's parameters: callFv from slot 6, callTv
        // from 7, codeTv from 5 and nowCodeTv from 2. Swapping any two of the three TextView slots
        // raises no cast error, so such a mistake would go unnoticed.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.ixbevia.pandaemploy.widget.TitleBar) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root view carried from the layout once the views have been mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag and requests a rebind so that a pass follows construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, since hasPendingBindings only tests for a nonzero value.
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
            // The layout declares no variables, so nothing is stored and true is returned for any
            // id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag, since there are no expressions to write into views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
