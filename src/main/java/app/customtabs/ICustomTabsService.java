/*
 * Declares the binder interface of a custom tabs service plus a client-side Proxy that turns each
 * call into a transaction on the remote IBinder. Every proxy method obtains pooled data and reply
 * parcels, then writes the interface token and its arguments. It transacts with a fixed code (2
 * for warmup, 3 for newSession, 10 for validateRelationship) and reads back a boolean.
 */
package app.customtabs;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import android.support.customtabs.ICustomTabsCallback;

public interface ICustomTabsService extends IInterface {
    boolean newSession(ICustomTabsCallback.Stub callback) throws RemoteException;

    boolean validateRelationship(ICustomTabsCallback.Stub callback, Bundle bundle) throws RemoteException;

    boolean warmup() throws RemoteException;

    abstract class Stub extends Binder implements ICustomTabsService {
        public static final int DEFAULT_FLAGS = 0;

        // Client-side proxy that marshals each call into a binder transaction.
        public static final class Proxy implements ICustomTabsService {
            public final IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public final boolean newSession(ICustomTabsCallback.Stub callback) throws RemoteException {
                boolean result = false;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The descriptor token lets the receiving binder check that the transaction is
                    // meant for this interface.
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    data.writeStrongBinder(callback);
                    // A false result from transact alters nothing; the reply is read as usual.
                    if (!this.remote.transact(3, data, reply, 0)) {
                        int flags = Stub.DEFAULT_FLAGS;
                    }
                    // Rethrows an exception the service wrote into the reply, before the result
                    // int is read.
                    reply.readException();
                    // The service writes the boolean as an int; any nonzero value means true.
                    if (reply.readInt() != 0) {
                        result = true;
                    }
                    return result;
                } finally {
                    // Both parcels go back to the pool on every path, including a thrown
                    // RemoteException.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final IBinder asBinder() {
                return this.remote;
            }

            @Override
            public final boolean warmup() throws RemoteException {
                boolean result = false;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    // warmup's only argument is a long flags value, sent as 0.
                    data.writeLong(0);
                    if (!this.remote.transact(2, data, reply, 0)) {
                        int flags = Stub.DEFAULT_FLAGS;
                    }
                    reply.readException();
                    if (reply.readInt() != 0) {
                        result = true;
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final boolean validateRelationship(ICustomTabsCallback.Stub callback, Bundle bundle) throws RemoteException {
                boolean result = false;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    data.writeStrongBinder(callback);
                    // The 1 marks a non-null Bundle ahead of its flattened contents. bundle itself
                    // must not be null, since writeToParcel is called on it.
                    data.writeInt(1);
                    bundle.writeToParcel(data, 0);
                    if (!this.remote.transact(10, data, reply, 0)) {
                        int flags = Stub.DEFAULT_FLAGS;
                    }
                    reply.readException();
                    if (reply.readInt() != 0) {
                        result = true;
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
