// Stands in for the androidx data-binding runtime (the build generates this interface; this app
// declares no instance binding adapters, so it is empty).
package androidx.databinding;

public interface DataBindingComponent {
}
