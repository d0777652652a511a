/*
 * Stand-in for the data binding runtime (android.databinding, not served; only its annotations are).
 * The component a binding is built with; the project declares no binding adapters, so it is empty.
 */
package android.databinding;

public interface DataBindingComponent {
}
