// Stand-in for the data-binding runtime's DataBindingComponent (not served). The binding adapters used here are
// static, so the component has no members and the default one is null.
package androidx.databinding;

public interface DataBindingComponent {
}
