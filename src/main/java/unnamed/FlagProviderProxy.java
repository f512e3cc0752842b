/*
 * Client-side proxy that forwards FlagProvider calls across a binder. Each method packs its
 * arguments into a Parcel from obtainData and sends it with transact under a fixed code: 1 for
 * init, 2 for boolean, 3 for int, 4 for long and 5 for string. It then decodes one value from the
 * reply. The codes, argument order and value widths must match what the service side reads and
 * writes.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class FlagProviderProxy extends RemoteInterfaceProxy implements FlagProvider {
    /**
     * This descriptor string identifies the remote interface and must match the one the service
     * expects.
     */
    public FlagProviderProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.flags.IFlagProvider");
    }

    /**
     * Each call writes its arguments in order after the interface token; a failed call returns
     * the caller's default.
     */
    @Override
    public boolean getBooleanFlagValue(String flagName, boolean defaultValue, int source) {
        Parcel data = obtainData();
        data.writeString(flagName);
        // The boolean travels as an int, 1 or 0.
        data.writeInt(defaultValue ? 1 : 0);
        data.writeInt(source);
        try {
            Parcel reply = transact(2, data);
            // Any nonzero reply counts as true.
            boolean value = reply.readInt() != 0;
            reply.recycle();
            return value;
        } catch (RemoteException e) {
            return defaultValue;
        }
    }

    @Override
    public int getIntFlagValue(String flagName, int defaultValue, int source) {
        Parcel data = obtainData();
        data.writeString(flagName);
        data.writeInt(defaultValue);
        data.writeInt(source);
        try {
            Parcel reply = transact(3, data);
            int value = reply.readInt();
            reply.recycle();
            return value;
        } catch (RemoteException e) {
            return defaultValue;
        }
    }

    @Override
    public long getLongFlagValue(String flagName, long defaultValue, int source) {
        Parcel data = obtainData();
        data.writeString(flagName);
        // The default is written with writeLong, matching the readLong used on the reply.
        data.writeLong(defaultValue);
        data.writeInt(source);
        try {
            Parcel reply = transact(4, data);
            long value = reply.readLong();
            reply.recycle();
            return value;
        } catch (RemoteException e) {
            return defaultValue;
        }
    }

    @Override
    public String getStringFlagValue(String flagName, String defaultValue, int source) {
        Parcel data = obtainData();
        data.writeString(flagName);
        data.writeString(defaultValue);
        data.writeInt(source);
        try {
            Parcel reply = transact(5, data);
            // readString can return null, and a null reply is returned as is rather than replaced
            // by the default.
            String value = reply.readString();
            reply.recycle();
            return value;
        } catch (RemoteException e) {
            return defaultValue;
        }
    }

    @Override
    public void init(FlagParcel flagParcel) {
        Parcel data = obtainData();
        // writeStrongBinder sends the FlagParcel as a binder reference, so FlagParcel must be an
        // IBinder.
        data.writeStrongBinder(flagParcel);
        try {
            transact(1, data).recycle();
        } catch (RemoteException e) {
            // The service stays uninitialized; lookups then answer with the caller's defaults.
        }
    }
}
