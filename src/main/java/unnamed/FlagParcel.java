package unnamed;

import android.os.Binder;

/**
 * What FlagProvider.init hands to the flag service, as a binder.
 */
public class FlagParcel extends Binder {
}
