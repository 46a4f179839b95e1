/*
 * Implements a Binder IPC contract with four calls. Stub is the receiving side: it unpacks each
 * transaction code into a call on its subclass. Proxy is the sending side: it packs arguments into
 * a Parcel and waits for the reply. asInterface picks between them, returning the local object
 * in-process and a Proxy otherwise. Both sides must write and read arguments in the same order
 * under the same descriptor token, and a single shared default implementation can take calls whose
 * transact reports false.
 */
package app.maintab.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface WebViewAidlInterface extends IInterface {
    void setName(String name) throws RemoteException;

    void setAge(int age) throws RemoteException;

    String getName() throws RemoteException;

    /**
     * Each argument crosses the process boundary by value in the order declared here, and Proxy
     * and Stub must keep exactly that order.
     */
    void dispatchValues(int anInt, long aLong, boolean aBoolean, float aFloat, double aDouble, String aString) throws RemoteException;

    /**
     * Subclasses supply the four methods. The constructor registers this object under the
     * descriptor, so asInterface in the same process finds it without marshalling.
     */
    public static abstract class Stub extends Binder implements WebViewAidlInterface {
        private static final String DESCRIPTOR = "com.norvitor.maintab.aidl.IWebViewAidlInterface";
        /**
         * Each constant matches the literal case label in onTransact and the code passed to
         * transact in Proxy, so renumbering one means changing all three places.
         */
        public static final int TRANSACTION_setName = 1;
        public static final int TRANSACTION_setAge = 2;
        public static final int TRANSACTION_getName = 3;
        public static final int TRANSACTION_dispatchValues = 4;

        public Stub() {
            // attachInterface lets queryLocalInterface return this object when the descriptor
            // matches, so in-process callers skip Parcels entirely.
            this.attachInterface(this, "com.norvitor.maintab.aidl.IWebViewAidlInterface");
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String descriptor = "com.norvitor.maintab.aidl.IWebViewAidlInterface";
            switch (code) {
                case 1:
                    // enforceInterface checks the token the Proxy wrote first and throws
                    // SecurityException when it differs, before any argument is read.
                    data.enforceInterface(descriptor);
                    String name = data.readString();
                    setName(name);
                    // writeNoException puts the success marker that Proxy's readException consumes
                    // before anything else in the reply.
                    reply.writeNoException();
                    return true;
                case 2:
                    data.enforceInterface(descriptor);
                    int age = data.readInt();
                    setAge(age);
                    reply.writeNoException();
                    return true;
                case 3:
                    data.enforceInterface(descriptor);
                    String _result = getName();
                    reply.writeNoException();
                    // The result is written after the no-exception marker, matching the order in
                    // which Proxy reads them.
                    reply.writeString(_result);
                    return true;
                case 4:
                    data.enforceInterface(descriptor);
                    int _arg0 = data.readInt();
                    long _arg1 = data.readLong();
                    // Booleans travel as ints, and any nonzero value reads as true, matching the 1
                    // or 0 that Proxy writes.
                    boolean _arg2 = data.readInt() != 0;
                    float _arg3 = data.readFloat();
                    double _arg4 = data.readDouble();
                    String _arg5 = data.readString();
                    dispatchValues(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5);
                    reply.writeNoException();
                    return true;
                // INTERFACE_TRANSACTION asks for the descriptor; the reply holds only that string,
                // with no exception marker.
                case INTERFACE_TRANSACTION:
                    reply.writeString(descriptor);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        public static class Proxy implements WebViewAidlInterface {
            private IBinder mRemote;
            /**
             * A fallback shared by every Proxy for calls whose transact returns false, normally
             * set once through Stub.setDefaultImpl.
             */
            public static WebViewAidlInterface sDefaultImpl;

            public Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return "com.norvitor.maintab.aidl.IWebViewAidlInterface";
            }

            @Override
            public void setName(String name) throws RemoteException {
                // Parcels come from a pool and go back in the finally block, so they are recycled
                // even when transact throws RemoteException.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.norvitor.maintab.aidl.IWebViewAidlInterface");
                    _data.writeString(name);
                    // Flags 0 makes this a two-way call: the thread blocks until the reply
                    // arrives, before readException runs.
                    boolean _status = this.mRemote.transact(1, _data, _reply, 0);
                    // A false status with a default implementation set hands the call to that
                    // implementation in this process; with none set, execution continues to
                    // readException.
                    if (!_status && WebViewAidlInterface.Stub.getDefaultImpl() != null) {
                        WebViewAidlInterface.Stub.getDefaultImpl().setName(name);
                        return;
                    }

                    // readException rethrows, in this process, an exception the remote side wrote,
                    // and returns quietly after a no-exception marker.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            @Override
            public void setAge(int age) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.norvitor.maintab.aidl.IWebViewAidlInterface");
                    _data.writeInt(age);
                    boolean _status = this.mRemote.transact(2, _data, _reply, 0);
                    if (!_status && WebViewAidlInterface.Stub.getDefaultImpl() != null) {
                        WebViewAidlInterface.Stub.getDefaultImpl().setAge(age);
                        return;
                    }

                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            @Override
            public String getName() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                String _result;
                try {
                    _data.writeInterfaceToken("com.norvitor.maintab.aidl.IWebViewAidlInterface");
                    boolean _status = this.mRemote.transact(3, _data, _reply, 0);
                    if (!_status && WebViewAidlInterface.Stub.getDefaultImpl() != null) {
                        _result = WebViewAidlInterface.Stub.getDefaultImpl().getName();
                        return _result;
                    }

                    _reply.readException();
                    // The string is read only after the exception marker because Stub writes them
                    // in that order; a null string written remotely reads back as null.
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            @Override
            public void dispatchValues(int anInt, long aLong, boolean aBoolean, float aFloat, double aDouble, String aString) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.norvitor.maintab.aidl.IWebViewAidlInterface");
                    _data.writeInt(anInt);
                    _data.writeLong(aLong);
                    // The boolean is sent as 1 or 0 because the receiving side reads an int.
                    _data.writeInt(aBoolean ? 1 : 0);
                    _data.writeFloat(aFloat);
                    _data.writeDouble(aDouble);
                    _data.writeString(aString);
                    boolean _status = this.mRemote.transact(4, _data, _reply, 0);
                    if (!_status && WebViewAidlInterface.Stub.getDefaultImpl() != null) {
                        WebViewAidlInterface.Stub.getDefaultImpl().dispatchValues(anInt, aLong, aBoolean, aFloat, aDouble, aString);
                        return;
                    }

                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }
        }

        public static WebViewAidlInterface asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface("com.norvitor.maintab.aidl.IWebViewAidlInterface");
                // A local object is returned directly when it implements this interface; anything
                // else, including a remote binder, is wrapped in a new Proxy. A null input yields
                // null.
                return iin != null && iin instanceof WebViewAidlInterface ? (WebViewAidlInterface) iin : new Stub.Proxy(obj);
            }
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * Once a default is stored, any further call throws IllegalStateException, even with null.
         * Before that, null stores nothing and returns false, while a non-null impl is stored and
         * the method returns true.
         */
        public static boolean setDefaultImpl(WebViewAidlInterface impl) {
            if (Stub.Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (impl != null) {
                Stub.Proxy.sDefaultImpl = impl;
                return true;
            } else {
                return false;
            }
        }

        public static WebViewAidlInterface getDefaultImpl() {
            return Stub.Proxy.sDefaultImpl;
        }
    }

    /**
     * A no-op implementation: the setters and dispatchValues ignore their input, and getName and
     * asBinder return null, so it can stand in as a default with no remote side.
     */
    class DefaultImpl implements WebViewAidlInterface {
        @Override
        public void setName(String name) throws RemoteException {

        }

        @Override
        public void setAge(int age) throws RemoteException {

        }

        @Override
        public String getName() throws RemoteException {
            return null;
        }

        @Override
        public void dispatchValues(int anInt, long aLong, boolean aBoolean, float aFloat, double aDouble, String aString) throws RemoteException {

        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}
