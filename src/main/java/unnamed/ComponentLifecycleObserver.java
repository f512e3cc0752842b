package unnamed;

/**
 * Marks a class that observes a component's lifecycle.
 */
public interface ComponentLifecycleObserver {
}
