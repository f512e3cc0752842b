/*
 * Declares a binder interface that reads typed flag values by name, each with a fallback default
 * and an int source, plus an init call that takes a FlagParcel.
 */
package unnamed;

import android.os.IInterface;

public interface FlagProvider extends IInterface {

    public abstract boolean getBooleanFlagValue(String flagName, boolean defaultValue, int source);

    public abstract int getIntFlagValue(String flagName, int defaultValue, int source);

    public abstract long getLongFlagValue(String flagName, long defaultValue, int source);

    public abstract String getStringFlagValue(String flagName, String defaultValue, int source);

    public abstract void init(FlagParcel flagParcel);
}
