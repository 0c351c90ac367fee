/*
 * Reads the layout table that DataBinderMapperImpl keeps in a private static field. It then
 * inflates every listed layout under the app theme and checks that data binding returns the Impl
 * class named after the layout. It also checks that the same binding is found again from the root
 * view.
 */
package com.ixbevia.pandaemploy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class DataBindingLayoutsTest {

    /** Every layout the mapper names inflates to its hand-written Impl, and the binding is found again from its root. */
    @Test
    public void everyMappedLayoutInflatesToItsBindingImpl() throws Exception {
        // Reflection is needed because the field is not public. get(null) works only because the
        // field is static.
        Field lookup = DataBinderMapperImpl.class.getDeclaredField("INTERNAL_LAYOUT_ID_LOOKUP");
        lookup.setAccessible(true);
        SparseIntArray layouts = (SparseIntArray) lookup.get(null);
        // This pins the table at 55 entries, so adding or removing a bound layout means changing
        // this number.
        assertEquals(55, layouts.size());
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        for (int i = 0; i < layouts.size(); i++) {
            String name = context.getResources().getResourceEntryName(layouts.keyAt(i));
            StringBuilder expected = new StringBuilder("com.ixbevia.pandaemploy.databinding.");
            // Each underscore-separated word is capitalised and joined, then BindingImpl is
            // appended. For example, item_post gives
            // com.ixbevia.pandaemploy.databinding.ItemPostBindingImpl.
            for (String word : name.split("_")) {
                expected.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
            }
            expected.append("BindingImpl");
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), layouts.keyAt(i),
                    new FrameLayout(context), false);
            assertEquals(name, expected.toString(), binding.getClass().getName());
            View root = binding.getRoot();
            assertSame(name, binding, DataBindingUtil.getBinding(root));
        }
    }
}
