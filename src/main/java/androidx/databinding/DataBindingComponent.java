package androidx.databinding;

/**
 * Every @BindingAdapter in the tree is static (top-level or @JvmStatic), so no getters.
 */
public interface DataBindingComponent {
}
