/*
 * Concrete binding for activity_xmb_screen_result that finds the layout's own views and two
 * included layouts, then tracks them with a three-bit dirty mask. mapBindings fills a nine-slot
 * array: the root, the FrameLayout hosting the includes, the two nested bindings and five id
 * views. A change reported by either nested binding sets its bit through onFieldChange.
 * executeBindings clears the mask and then runs both nested bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also pass through to the two children.
 */
package com.ixbevia.pandaemploy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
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

public class ActivityXmbScreenResultBindingImpl extends ActivityXmbScreenResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots, the same size later given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Both includes live inside the view in slot 1, the FrameLayout. search_result_item fills
        // slot 2 and search_item fills slot 3, which is where the private constructor reads them
        // back.
        sIncludes.setIncludes(1, 
            new String[] {"search_result_item", "search_item"},
            new int[] {2, 3},
            new int[] {com.ixbevia.pandaemploy.R.layout.search_result_item,
                com.ixbevia.pandaemploy.R.layout.search_item});
        sViewsWithIds = new SparseIntArray();
        // Id slots start at 4, after the root, the host FrameLayout and the two includes.
        sViewsWithIds.put(R.id.closest_img, 4);
        sViewsWithIds.put(R.id.quyu_tv, 5);
        sViewsWithIds.put(R.id.content_et, 6);
        sViewsWithIds.put(R.id.screen_Tv, 7);
        sViewsWithIds.put(R.id.quxiao_Tv, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView1;

    public ActivityXmbScreenResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 = root (slot 0) + host (slot 1) + two includes (slots 2 and 3) + five ids (slots 4 to
        // 8).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityXmbScreenResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields, one per nested binding. searchItem uses id 0 and searchResultItem uses
        // id 1, the ids that onFieldChange switches on.
        super(bindingComponent, root, 2
            , (ImageView) bindings[4]
            , (EditText) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (SearchItemBinding) bindings[3]
            , (SearchResultItemBinding) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        // Slot 1 has no id, so it is kept here as well, and its tag is cleared like the root's.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, this binding's own bit. The children are invalidated directly
                // below rather than through bits 0 and 1.
                mDirtyFlags = 0x4L;
        }
        searchResultItem.invalidateAll();
        searchItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this mask has any bit set, or if either nested binding has work of its
            // own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (searchResultItem.hasPendingBindings()) {
            return true;
        }
        if (searchItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so both included layouts use the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        searchResultItem.setLifecycleOwner(lifecycleOwner);
        searchItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the flag mapping: 0 is searchItem and 1 is searchResultItem. Any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchItem((SearchItemBinding) object, fieldId);
            case 1 :
                return onChangeSearchResultItem((SearchResultItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchItem(SearchItemBinding SearchItem, int fieldId) {
        // Only a change of every property (BR._all) sets bit 0x1. It returns true to ask for a
        // rebind; any other field id leaves the mask unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchResultItem(SearchResultItemBinding SearchResultItem, int fieldId) {
        // Same rule as above, but it sets bit 0x2 for the search result include.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared under the lock before the children run. A change that arrives
            // while they run sets its bit again and is not lost.
            mDirtyFlags = 0;
        }
        // Nothing is pushed into the included views from here; each nested binding only applies
        // its own pending work.
        executeBindingsOn(searchResultItem);
        executeBindingsOn(searchItem);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchItem
        flag 1 (0x2L): searchResultItem
        flag 2 (0x4L): null
    flag mapping end*/
}
