// Stand-in for the data-binding runtime: the (empty) binding component type.
package androidx.databinding;

public interface DataBindingComponent {
}
