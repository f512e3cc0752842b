/*
 * Declares no state or methods; its only content is the Event enum of seven constants.
 */
package unnamed;

/**
 * A component's lifecycle; Event names its transitions.
 */
public abstract class ComponentLifecycle {
    public enum Event {
        ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY
    }
}
