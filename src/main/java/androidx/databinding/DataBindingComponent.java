package androidx.databinding;

/**
 * The component type that the binding classes and mappers name; the app declares no binding
 * adapters, so it has no members.
 */
public interface DataBindingComponent {
}
