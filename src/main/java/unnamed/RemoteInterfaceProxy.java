/*
 * Wraps a binder and its descriptor so callers build token-prefixed parcels with obtainData and
 * send them through transact.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client side of a remote interface: the binder and its interface descriptor.
 */
public class RemoteInterfaceProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public RemoteInterfaceProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /**
     * A new parcel started with the interface token.
     */
    public final Parcel obtainData() {
        Parcel data = Parcel.obtain();
        // A standard binder stub checks this token before reading arguments, so it must come
        // first.
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /**
     * Sends data, recycles it, and returns the reply once the remote exception is read; the
     * caller recycles the reply.
     */
    public final Parcel transact(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            // Flag 0 makes the call synchronous, so reply is filled when transact returns.
            remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RemoteException | RuntimeException e) {
            // The caller never receives a failed reply, so it is recycled here; data is recycled
            // in every case, so callers must not reuse it.
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }
}
