/*
 * Binder IPC contract for one request, invokeAction, which sends a level, an action name, a JSON
 * parameter string and an optional callback to a service. The proxy writes those four values and a
 * strong binder for the callback, then sends transaction 1 and waits for the exception status. The
 * stub reads them in the same order and turns the received binder back into an IWebAidlCallback
 * through that interface's asInterface. The service can then answer later through onResponse. As
 * in the other generated contracts, a same-process stub is used directly, and a static default
 * implementation handles calls the remote side does not accept.
 */
package app.webview.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IWebAidlInterface extends IInterface
{

    public abstract void invokeAction(int level, String actionName, String jsonParams, IWebAidlCallback callback)
        throws RemoteException;

    public static abstract class IWebAidlInterfaceStub extends Binder
        implements IWebAidlInterface
    {

        private static final String DESCRIPTOR = "com.example.webview.IWebAidlInterface";
        /**
         * The proxy and the stub's switch both rely on this value.
         */
        public static final int TRANSACTION_invokeAction = 1;

        /**
         * Returns null for a null binder, the stub itself for a local binder, and otherwise a
         * fresh proxy.
         */
        public static IWebAidlInterface asInterface(IBinder ibinder)
        {
            if(ibinder == null)
                return null;
            android.os.IInterface iinterface = ibinder.queryLocalInterface("com.example.webview.IWebAidlInterface");
            if(iinterface != null && (iinterface instanceof IWebAidlInterface))
                return(IWebAidlInterface)iinterface;
            else
                return new IWebAidlInterfaceProxy(ibinder);
        }

        public static IWebAidlInterface getDefaultImpl()
        {
            return IWebAidlInterfaceProxy.sDefaultImpl;
        }

        /**
         * Set at most once: a second attempt after success throws, while null is rejected with
         * false.
         */
        public static boolean setDefaultImpl(IWebAidlInterface iwebaidlinterface)
        {
            if(IWebAidlInterfaceProxy.sDefaultImpl != null)
                throw new IllegalStateException("setDefaultImpl() called twice");
            if(iwebaidlinterface != null)
            {
                IWebAidlInterfaceProxy.sDefaultImpl = iwebaidlinterface;
                return true;
            } else
            {
                return false;
            }
        }

        @Override
        public IBinder asBinder()
        {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException
        {
            switch(code)
            {
                // interface descriptor query
                case 1598968902:
                    reply.writeString("com.example.webview.IWebAidlInterface");
                    return true;

                case 1:
                    data.enforceInterface("com.example.webview.IWebAidlInterface");
                    // A null callback binder stays null, because IWebAidlCallbackStub.asInterface
                    // returns null for it. A callback from another process arrives as a callback
                    // proxy, and a local one arrives as the original object.
                    invokeAction(data.readInt(), data.readString(), data.readString(), IWebAidlCallback.IWebAidlCallbackStub.asInterface(data.readStrongBinder()));
                    // The status is written only after invokeAction returns, so the blocking
                    // caller is released when the implementation finishes.
                    reply.writeNoException();
                    return true;

                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }


        public IWebAidlInterfaceStub()
        {
            // Needed so asInterface can find this stub through queryLocalInterface without
            // creating a proxy.
            attachInterface(this, "com.example.webview.IWebAidlInterface");
        }

        public static class IWebAidlInterfaceProxy
            implements IWebAidlInterface
        {

            @Override
            public IBinder asBinder()
            {
                return mRemote;
            }

            public String getInterfaceDescriptor()
            {
                return "com.example.webview.IWebAidlInterface";
            }

            @Override
            public void invokeAction(int level, String actionName, String jsonParams, IWebAidlCallback callback)
                throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    data.writeInterfaceToken("com.example.webview.IWebAidlInterface");
                    data.writeInt(level);
                    data.writeString(actionName);
                    data.writeString(jsonParams);
                    IBinder ibinder;
                    // A missing callback is sent as a null binder instead of calling asBinder on
                    // null.
                    if(callback != null)
                        ibinder = callback.asBinder();
                    else
                        ibinder = null;
                    data.writeStrongBinder(ibinder);
                    // Falls back to the default implementation, passing the original callback
                    // object, only when the transaction is not handled and a default is set.
                    // Otherwise readException rethrows any failure reported by the service.
                    if(mRemote.transact(1, data, reply, 0) || IWebAidlInterfaceStub.getDefaultImpl() == null)
                    {
                        reply.readException();
                    } else
                    {
                        IWebAidlInterfaceStub.getDefaultImpl().invokeAction(level, actionName, jsonParams, callback);
                        return;
                    }
                }
                finally
                {
                    // The finally block recycles both parcels after a normal return, after the
                    // fallback return and after an exception.
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Static, so it is one value shared by every proxy of this interface.
             */
            public static IWebAidlInterface sDefaultImpl;
            private IBinder mRemote;

            public IWebAidlInterfaceProxy(IBinder ibinder)
            {
                mRemote = ibinder;
            }
        }

    }

    /**
     * Does nothing, and never calls back the callback it is given.
     */
    class IWebAidlInterfaceDefaultImpl
        implements IWebAidlInterface
    {

        @Override
        public IBinder asBinder()
        {
            return null;
        }

        @Override
        public void invokeAction(int level, String actionName, String jsonParams, IWebAidlCallback callback)
            throws RemoteException
        {
        }

    }

}
