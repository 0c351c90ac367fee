/*
 * Connects the fragment_home_xmb view tree to the final fields of FragmentHomeXmbBinding. That
 * tree has a FrameLayout root and nine views with ids. mapBindings fills a ten-slot array from the
 * id-to-slot table in sViewsWithIds, and the private constructor passes the slots to the base in
 * its parameter order. A dirty flag, guarded by the instance lock, records whether executeBindings
 * still has to run; since nothing is bound by expression, executeBindings only clears it.
 */
package com.ixbevia.pandaemploy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixbevia.pandaemploy.R;

public class FragmentHomeXmbBindingImpl extends FragmentHomeXmbBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 belongs to the root FrameLayout, so the ids take slots 1 to 9 and the array needs
        // 10 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 1);
        sViewsWithIds.put(R.id.fy, 2);
        sViewsWithIds.put(R.id.weidu_Tv, 3);
        sViewsWithIds.put(R.id.baoming_tv, 4);
        sViewsWithIds.put(R.id.screen_Tv, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.recycler, 7);
        sViewsWithIds.put(R.id.emptyView, 8);
        sViewsWithIds.put(R.id.no_next_emptyView, 9);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentHomeXmbBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentHomeXmbBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: baomingTv, first in the base parameter list, takes bindings[4] because
        // R.id.baoming_tv was put at slot 4; a wrong index would assign the wrong view or fail the
        // cast.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (com.zt.basemodule.view.EmptyView) bindings[8]
            , (android.widget.FrameLayout) bindings[2]
            , (com.zt.basemodule.view.EmptyView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.ixbevia.pandaemploy.widget.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on the root so it can be
        // found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so hasPendingBindings is true until the first executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock makes this write visible to whichever thread later reads the flag.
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
        // Reports any id as set without keeping the value, since the class has no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the whole binding pass, because no view takes a value from an
            // expression.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
