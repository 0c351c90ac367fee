/*
 * Fills ActivityXmbSearchHistoryBinding from an inflated tree in which the search_item layout is
 * included under the root. Using the include table, mapBindings places the child binding in slot 1
 * and four views in slots 2 to 5. The constructor passes these up and declares one local field for
 * the child. Invalidation, pending checks, the lifecycle owner and executeBindings are each
 * forwarded to the child, so callers drive only this binding. onFieldChange turns a whole-object
 * change on local field 0 into a dirty bit.
 */
package com.ixbevia.pandaemploy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ixbevia.pandaemploy.BR;
import com.ixbevia.pandaemploy.R;

/**
 * Observes the included search_item binding and rebinds it whenever it marks itself wholly
 * changed.
 */
public class ActivityXmbSearchHistoryBindingImpl extends ActivityXmbSearchHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 6 slots: the root, the include at 1 (a direct child of the root), and four views at 2
        // to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Index 0 says the include sits inside the root view. "search_item" names the include,
        // slot 1 receives its binding, and R.layout.search_item is the layout it is built from.
        sIncludes.setIncludes(0, 
            new String[] {"search_item"},
            new int[] {1},
            new int[] {com.ixbevia.pandaemploy.R.layout.search_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.closest_img, 2);
        sViewsWithIds.put(R.id.quyu_tv, 3);
        sViewsWithIds.put(R.id.content_et, 4);
        sViewsWithIds.put(R.id.screen_Tv, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityXmbSearchHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, matching the size given to IncludedLayouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityXmbSearchHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, the included search_item.
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (EditText) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (SearchItemBinding) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Flags this binding, and through invalidateAll also the child, so the first pass covers
        // both.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the self flag; the child is invalidated on its own just below.
                mDirtyFlags = 0x2L;
        }
        searchItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's own pending work counts too, even when this binding's flags are clear.
        if (searchItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included layout observes with the same owner as this one.
        searchItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the search item, the only local field; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchItem((SearchItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchItem(SearchItemBinding SearchItem, int fieldId) {
        // Only a whole-object notification counts. For example, fieldId BR._all sets bit 0x1 and
        // returns true, while any other fieldId returns false and leaves the flags alone.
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
            // Flags are reset under the lock before the child runs. A change that arrives during
            // the child's pass then sets fresh bits instead of being wiped.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings as part of this pass.
        executeBindingsOn(searchItem);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchItem
        flag 1 (0x2L): null
    flag mapping end*/
}
