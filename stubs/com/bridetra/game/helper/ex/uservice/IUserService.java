/*
 * Stand-in for the helper app's service interface (com.bridetra.game.helper.ex.uservice.IUserService),
 * an AIDL interface of an app that is not here. Stub.asInterface wraps a binder as the AIDL glue
 * does: a local service is returned as it is; a remote one is called through transact with the
 * action code and its parameters.
 */
package com.bridetra.game.helper.ex.uservice;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Carries the helper app's single sendAction call over a binder: asInterface returns a
 * same-process service as it is, or else a Proxy that writes the interface token, action and
 * params into a parcel, transacts, and reads back an int, which Stub.onTransact unpacks in that
 * same order.
 */
public interface IUserService extends IInterface {
    String DESCRIPTOR = "com.bridetra.game.helper.ex.uservice.IUserService";

    int sendAction(int action, String params) throws RemoteException;

    abstract class Stub extends Binder implements IUserService {
        static final int TRANSACTION_sendAction = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IUserService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IUserService) {
                return (IUserService) local;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == TRANSACTION_sendAction) {
                data.enforceInterface(DESCRIPTOR);
                int result = sendAction(data.readInt(), data.readString());
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IUserService {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public int sendAction(int action, String params) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(action);
                    data.writeString(params);
                    remote.transact(TRANSACTION_sendAction, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
