/*
 * Callback that receives a lifecycle event from its owner, along with a flag and a sink.
 */
package unnamed;

public interface LifecycleEventListener {
    void onStateChanged(ComponentLifecycleOwner source, ComponentLifecycle.Event event, boolean fromState, EventSink sink);
}
