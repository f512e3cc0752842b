/*
 * Rebuilds the shared empty SavedSuperState from a parcel. The only accepted content is a null
 * parcelable, which maps to EMPTY_STATE; anything else throws IllegalStateException. The
 * one-argument form reads with a null class loader.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedStateCreator implements Parcelable.ClassLoaderCreator<SavedSuperState> {

    public SavedStateCreator() {
    }

    @Override
    public SavedSuperState createFromParcel(Parcel in, ClassLoader loader) {
        Parcelable superState = in.readParcelable(loader);
        if (superState == null) {
            return SavedSuperState.EMPTY_STATE;
        } else {
            throw new IllegalStateException("superState must be null");
        }
    }

    @Override
    public SavedSuperState createFromParcel(Parcel in) {
        return this.createFromParcel(in, null);
    }

    @Override
    public SavedSuperState[] newArray(int size) {
        return new SavedSuperState[size];
    }
}
