/*
 * Concrete binding for activity_xmb_salary: it finds the layout's views once, stores them in the
 * parent's fields, and keeps a dirty flag for the rebind cycle. The public constructor runs
 * mapBindings over the root, which fills an array indexed by the numbers in sViewsWithIds. The
 * private constructor casts each slot into the parent constructor. With no variables and no
 * observed fields, a rebind only clears the flag and touches no view.
 */
package com.ixbevia.pandaemploy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.ixbevia.pandaemploy.R;
import com.ixbevia.pandaemploy.widget.TitleBar;

public class ActivityXmbSalaryBindingImpl extends ActivityXmbSalaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the twenty
        // ids take slots 1 to 20.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 1);
        sViewsWithIds.put(R.id.shangban_tv, 2);
        sViewsWithIds.put(R.id.shichang_tv, 3);
        sViewsWithIds.put(R.id.tianshu, 4);
        sViewsWithIds.put(R.id.jiben_tv, 5);
        sViewsWithIds.put(R.id.jibengongzi_ll, 6);
        sViewsWithIds.put(R.id.jibengongzi_tv, 7);
        sViewsWithIds.put(R.id.pingshijiaban_tv, 8);
        sViewsWithIds.put(R.id.jiabnefei_tv, 9);
        sViewsWithIds.put(R.id.all_jiabanfei_tv, 10);
        sViewsWithIds.put(R.id.zhoumei_ll, 11);
        sViewsWithIds.put(R.id.zhoumei_tv, 12);
        sViewsWithIds.put(R.id.all_zhoumo_tv, 13);
        sViewsWithIds.put(R.id.butie_ll, 14);
        sViewsWithIds.put(R.id.butie_tv, 15);
        sViewsWithIds.put(R.id.butie_RecyclerView, 16);
        sViewsWithIds.put(R.id.daikouxiangmu_tv, 17);
        sViewsWithIds.put(R.id.daikou_RecyclerView, 18);
        sViewsWithIds.put(R.id.piechatr, 19);
        sViewsWithIds.put(R.id.recyclerView, 20);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityXmbSalaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array size: the root in slot 0 plus twenty ids. For example, the pie chart
        // lands in slot 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityXmbSalaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers must agree with sViewsWithIds. For example, bindings[10] is
        // all_jiabanfei_tv and feeds the first view parameter. A mismatch would store the wrong
        // view or throw ClassCastException.
        super(bindingComponent, root, 0
            , (TextView) bindings[10]
            , (TextView) bindings[13]
            , (LinearLayout) bindings[14]
            , (RecyclerView) bindings[16]
            , (TextView) bindings[15]
            , (RecyclerView) bindings[18]
            , (TextView) bindings[17]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[7]
            , (PieChart) bindings[19]
            , (TextView) bindings[8]
            , (RecyclerView) bindings[20]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TitleBar) bindings[1]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[12]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag and schedules a rebind, so executeBindings runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag defined in the mapping below, standing for the binding as a
                // whole.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value. The check is made
            // under the same lock that guards every write to the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables. Any id and value are accepted, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag, because there are no expressions to apply to views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
