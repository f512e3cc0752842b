package com.google.android.gms.flags;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.HashMap;
import java.util.Map;

/**
 * Small working replacement for the platform's flag service (not to be had outside the device's
 * services): a Binder that answers the flag provider's transactions from its own store of flags,
 * and the caller's default where it holds none of the asked type.
 */
public class FlagService extends Binder {
    public static final String DESCRIPTOR = "com.google.android.gms.flags.IFlagProvider";

    public final Map<String, Object> flags = new HashMap<String, Object>();

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code < 1 || code > 5) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        if (code == 1) {
            data.readStrongBinder();
            reply.writeNoException();
            return true;
        }
        Object stored = this.flags.get(data.readString());
        reply.writeNoException();
        if (code == 2) {
            boolean defaultValue = data.readInt() != 0;
            reply.writeInt((stored instanceof Boolean ? (Boolean) stored : defaultValue) ? 1 : 0);
        } else if (code == 3) {
            int defaultValue = data.readInt();
            reply.writeInt(stored instanceof Integer ? (Integer) stored : defaultValue);
        } else if (code == 4) {
            long defaultValue = data.readLong();
            reply.writeLong(stored instanceof Long ? (Long) stored : defaultValue);
        } else {
            String defaultValue = data.readString();
            reply.writeString(stored instanceof String ? (String) stored : defaultValue);
        }
        return true;
    }
}
