/*
 * Binding for the fragment layout, with one included search_result_item layout. The constructor
 * maps the inflated views into a five-slot array and hands them to the superclass. It then
 * triggers a first rebind. The dirty-flag bits record two things: whether the included binding
 * reported a change, and whether a full rebind was requested. Invalidation, pending checks,
 * lifecycle owner and rebinding are each forwarded to the included binding, so the two stay in
 * step.
 */
package com.ixbevia.pandaemploy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ixbevia.pandaemploy.BR;
import com.ixbevia.pandaemploy.R;
import com.zt.basemodule.view.EmptyView;

public class FragmentXmbResumeTypeBindingImpl extends FragmentXmbResumeTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root LinearLayout, 1 the FrameLayout holding the include, 2 the
        // included binding, and 3 and 4 the views with ids. setIncludes(1, ...) places the include
        // inside the slot-1 view and stores its binding in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"search_result_item"},
            new int[] {2},
            new int[] {com.ixbevia.pandaemploy.R.layout.search_result_item});
        // Maps each view id to the slot index the constructor casts it from, so title_tv lands in
        // slot 3 and no_next_emptyView in slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_tv, 3);
        sViewsWithIds.put(R.id.no_next_emptyView, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView1;

    public FragmentXmbResumeTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentXmbResumeTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 lets ViewDataBinding observe one object, the included binding.
        // onFieldChange receives it as local field 0.
        super(bindingComponent, root, 1
            , (EmptyView) bindings[4]
            , (SearchResultItemBinding) bindings[2]
            , (EditText) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag the mapping step read from this view, now that the view sits in its
        // field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the first dirty bit and schedules the initial binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending bit 0 is dropped here. Nothing is lost,
                // because the next line invalidates the included binding directly.
                mDirtyFlags = 0x2L;
        }
        searchResultItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding or the included one still has something to
        // bind.
        if (searchResultItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding runs on the same lifecycle as this one.
        searchResultItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id; the flag mapping lists no variables for this
        // layout.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSearchResultItem((SearchResultItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchResultItem(SearchResultItemBinding SearchResultItem, int fieldId) {
        // Only a whole-object change (BR._all) of the included binding sets bit 0 and asks for a
        // rebind. Any other field id returns false, so no rebind happens.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before delegating, so a change that arrives during
            // the pass sets fresh bits for the next one.
            mDirtyFlags = 0;
        }
        // Runs the included binding's own pending bindings as part of this pass.
        executeBindingsOn(searchResultItem);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchResultItem
        flag 1 (0x2L): null
    flag mapping end*/
}
