/*
 * Concrete binding for the activity_xmb_post_a_job_next layout. It locates the root and 36
 * id-bearing views in one scan and passes them to ActivityXmbPostAJobNextBinding, binding no data
 * itself. The static table fixes each id's slot, mapBindings fills a 37-entry array from the
 * inflated tree, and the private constructor casts the entries into the superclass's parameter
 * order. Afterwards only the dirty-flag word changes, under this object's lock: invalidateAll sets
 * it, executeBindings clears it, and hasPendingBindings tests it.
 */
package com.ixbevia.pandaemploy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixbevia.pandaemploy.R;

public class ActivityXmbPostAJobNextBindingImpl extends ActivityXmbPostAJobNextBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 holds the root LinearLayout. A number changed
        // here must also change in the constructor's casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 1);
        sViewsWithIds.put(R.id.recyclerView_ll, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.faxinri_et, 4);
        sViewsWithIds.put(R.id.jibengongzi_ll, 5);
        sViewsWithIds.put(R.id.jibengongzi_lift_et, 6);
        sViewsWithIds.put(R.id.jibengongzi_right_et, 7);
        sViewsWithIds.put(R.id.zongheyuezi_ll, 8);
        sViewsWithIds.put(R.id.zongheyuezi_lift_et, 9);
        sViewsWithIds.put(R.id.zongheyuezi_right_et, 10);
        sViewsWithIds.put(R.id.dixin_ll, 11);
        sViewsWithIds.put(R.id.dixin_et, 12);
        sViewsWithIds.put(R.id.pingshijiaban_ll, 13);
        sViewsWithIds.put(R.id.pingshijiaban_tittle_tv, 14);
        sViewsWithIds.put(R.id.pingshijiaban_et, 15);
        sViewsWithIds.put(R.id.zhoumojiaban_ll, 16);
        sViewsWithIds.put(R.id.zhoumojiaban_et, 17);
        sViewsWithIds.put(R.id.jijianfangshi_ll, 18);
        sViewsWithIds.put(R.id.jijianfangshi_tv, 19);
        sViewsWithIds.put(R.id.gongzuoshichang_ll, 20);
        sViewsWithIds.put(R.id.gongzuoshichang_tv, 21);
        sViewsWithIds.put(R.id.yuexiu_ll, 22);
        sViewsWithIds.put(R.id.yuexiu_tv, 23);
        sViewsWithIds.put(R.id.xinzibuchong_ll, 24);
        sViewsWithIds.put(R.id.xinzibuchong_tv, 25);
        sViewsWithIds.put(R.id.butie_ll, 26);
        sViewsWithIds.put(R.id.butie_tv, 27);
        sViewsWithIds.put(R.id.daikou_ll, 28);
        sViewsWithIds.put(R.id.daikou_tv, 29);
        sViewsWithIds.put(R.id.daoshougongzi_ll, 30);
        sViewsWithIds.put(R.id.daoshougongzi_tv, 31);
        sViewsWithIds.put(R.id.address_tv, 32);
        sViewsWithIds.put(R.id.lianxiren_et, 33);
        sViewsWithIds.put(R.id.phone_et, 34);
        sViewsWithIds.put(R.id.gongkai_tv, 35);
        sViewsWithIds.put(R.id.save_tv, 36);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityXmbPostAJobNextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is slot 0 for the root plus the 36 ids in the table, and every id slot must be below
        // it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivityXmbPostAJobNextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in the superclass's alphabetical parameter order, so the slot
        // indexes jump around: addressTv comes first from slot 32 (R.id.address_tv), and titlebar
        // comes from slot 1. A view whose widget type in the layout differs from its cast throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[32]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.EditText) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[35]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.EditText) bindings[33]
            , (android.widget.EditText) bindings[34]
            , (android.widget.EditText) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[36]
            , (com.ixbevia.pandaemploy.widget.TitleBar) bindings[1]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.EditText) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.EditText) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.EditText) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag attaches this binding to the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 0x1 and asks for a rebind. Since executeBindings only clears
        // flags, the rebind just brings hasPendingBindings back to false.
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and returns true for any id and any value, including null.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the super call passed 0, so no change can
        // mark the binding dirty.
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
