/*
 * Registers the app's own generated mapper so DataBindingUtil can resolve its layouts.
 */
package androidx.databinding;

/**
 * DataBindingUtil 的入口映射，接到应用自己的映射表
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.ixbevia.pandaemploy.DataBinderMapperImpl());
    }
}
