/*
 * Data binding mapper for a module with no binding layouts. Both getDataBinder overloads return
 * null, getLayoutId gives 0 for any tag and convertBrIdToString gives null. A merged mapper that
 * holds this one therefore gets no binding, layout id or variable name from it and has to look
 * elsewhere.
 */
package com.hysz.basemodule;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * 基础模块的数据绑定映射：模块内没有数据绑定布局
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
