package unnamed;

/**
 * Receives what a LifecycleEventListener passes on.
 */
public interface EventSink {
}
