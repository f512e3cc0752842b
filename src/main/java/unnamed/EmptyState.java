/*
 * A parentless SavedSuperState whose constructor only this package can call.
 */
package unnamed;

/**
 * The state with no parent state; SavedSuperState.EMPTY_STATE is its one instance.
 */
public final class EmptyState extends SavedSuperState {
    EmptyState() {
        super();
    }
}
