package androidx.databinding;

/**
 * 数据绑定组件（本应用的布局不使用 BindingAdapter 实例）
 */
public interface DataBindingComponent {
}
