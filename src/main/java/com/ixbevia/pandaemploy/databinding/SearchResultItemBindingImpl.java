/*
 * Concrete binding for search_result_item. It collects the root and eleven id'd views in one
 * mapping pass and passes them to SearchResultItemBinding in alphabetical parameter order. The
 * layout has no variables or observed objects. The single dirty bit only marks a pending first
 * pass, which executeBindings clears without touching any view.
 */
package com.ixbevia.pandaemploy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixbevia.pandaemploy.R;

public class SearchResultItemBindingImpl extends SearchResultItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root LinearLayout (screen_result_ll); the other ids follow in layout order.
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the casts in the constructor, for example age_tv in slot 4
        // as a TextView and refreshLayout in slot 8 as a SmartRefreshLayout.
        sViewsWithIds.put(R.id.title_ll, 1);
        sViewsWithIds.put(R.id.occupation_tv, 2);
        sViewsWithIds.put(R.id.sex_tv, 3);
        sViewsWithIds.put(R.id.age_tv, 4);
        sViewsWithIds.put(R.id.shaixuan_tv, 5);
        sViewsWithIds.put(R.id.weidu_tv, 6);
        sViewsWithIds.put(R.id.item_fl, 7);
        sViewsWithIds.put(R.id.refreshLayout, 8);
        sViewsWithIds.put(R.id.recycler, 9);
        sViewsWithIds.put(R.id.emptyView, 10);
        sViewsWithIds.put(R.id.bottom_tv, 11);
    }

    public SearchResultItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 12 covers slot 0 plus the highest mapped index, 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SearchResultItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is picked by slot to fit the alphabetical parameter list. ageTv comes from
        // slot 4, bottomTv from slot 11, and screenResultLl, the root, from slot 0.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (com.zt.basemodule.view.EmptyView) bindings[10]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the mapping tag on the root, which is also the screenResultLl field.
        this.screenResultLl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; it stays set until executeBindings clears it.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Binds nothing to views; it only clears the flag so hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
