package unnamed;

import android.os.IBinder;

public final class FlagProviderProxy extends RemoteInterfaceProxy implements FlagProvider {
    /**
     * Binds to the remote flag service using this interface descriptor string.
     */
    public FlagProviderProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.flags.IFlagProvider");
    }
}
