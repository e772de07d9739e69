package android.databinding;

/**
 * The component through which bindings reach their binding adapters. The program's bindings use
 * only static adapters, so it names no members. Generated code in data binding library 1.3.1.
 */
public interface DataBindingComponent {
}
