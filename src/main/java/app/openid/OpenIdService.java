/*
 * Binder interface that fetches a string from a service using three string arguments. asInterface
 * returns the in-process implementation when one exists and otherwise wraps the binder in a proxy.
 * The proxy writes the arguments to a Parcel, sends transaction code 1, and reads back either an
 * exception or the result string.
 */
package app.openid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface OpenIdService extends IInterface {
    String getOpenId(String first, String second, String third) throws RemoteException;

    public static abstract class OpenIdStub extends Binder implements OpenIdService {
        public static OpenIdService getDefaultImpl() {
            return OpenIdProxy.defaultImpl;
        }

        public static OpenIdService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // The descriptor query yields an object only when the binder lives in this process,
            // and the instanceof check rejects a local object of another type.
            IInterface localInterface = binder.queryLocalInterface("com.heytap.openid.IOpenID");
            if (localInterface == null || !(localInterface instanceof OpenIdService)) {
                return new OpenIdProxy(binder);
            }
            return (OpenIdService) localInterface;
        }

        public static class OpenIdProxy implements OpenIdService {
            private IBinder remote;
            public static OpenIdService defaultImpl;

            public OpenIdProxy(IBinder binder) {
                this.remote = binder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public String getOpenId(String first, String second, String third) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.heytap.openid.IOpenID");
                    data.writeString(first);
                    data.writeString(second);
                    data.writeString(third);
                    // When transact returns false and a static default implementation has been
                    // set, the call goes to that default. Otherwise the reply is read, and
                    // readException rethrows any exception the remote side wrote.
                    if (this.remote.transact(1, data, reply, 0) || OpenIdStub.getDefaultImpl() == null) {
                        reply.readException();
                        return reply.readString();
                    }
                    return OpenIdStub.getDefaultImpl().getOpenId(first, second, third);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
