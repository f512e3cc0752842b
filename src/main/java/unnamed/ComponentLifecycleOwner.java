package unnamed;

/**
 * A component that has a lifecycle.
 */
public interface ComponentLifecycleOwner {
}
