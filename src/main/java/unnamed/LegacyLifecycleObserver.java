/*
 * Deprecated marker interface that adds nothing to ComponentLifecycleObserver.
 */
package unnamed;

@Deprecated
public interface LegacyLifecycleObserver extends ComponentLifecycleObserver {
}
