package androidx.databinding;

/**
 * The per-app component interface the data-binding tools generate. The app's binding adapters
 * (CustomBindingAdapter) are all static, so it declares no getters.
 */
public interface DataBindingComponent {
}
