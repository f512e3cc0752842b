/*
 * Base saved state that wraps another Parcelable, with the singleton EMPTY_STATE standing for
 * "nothing to wrap". Building from a Parcelable rejects null and stores null in place of
 * EMPTY_STATE. Building from a Parcel stores EMPTY_STATE when the parcel held null. writeToParcel
 * writes superState, so an empty instance writes null, which CREATOR turns back into EMPTY_STATE.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class SavedSuperState implements Parcelable {
	public final Parcelable superState;
	public static final SavedSuperState EMPTY_STATE;
	public static final Creator<SavedSuperState> CREATOR;

	public SavedSuperState(EmptyState emptyState) {
		this();
	}

	public SavedSuperState(Parcelable superState) {
		if (superState == null) {
			throw new IllegalArgumentException("superState must not be null");
		} else {
			this.superState = superState == EMPTY_STATE ? null : superState;
		}
	}

	public SavedSuperState(Parcel source, ClassLoader loader) {
		Parcelable superState = source.readParcelable(loader);
		this.superState = superState != null ? superState : EMPTY_STATE;
	}

	public SavedSuperState() {
		this.superState = null;
	}

	public final Parcelable getSuperState() {
		return this.superState;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeParcelable(this.superState, flags);
	}

	static {
		EMPTY_STATE = new EmptyState();
		CREATOR = new SavedStateCreator();
	}
}
