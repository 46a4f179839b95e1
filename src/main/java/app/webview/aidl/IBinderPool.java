/*
 * Binder IPC contract with one call, queryBinder, that turns an int code into an IBinder. The stub
 * attaches itself under the descriptor string, so asInterface in the same process hands back the
 * stub itself, while other callers get a proxy. The proxy writes the descriptor token and the code
 * into a Parcel and sends transaction 1. The stub's onTransact reads them back in the same order
 * and replies with an exception status followed by a strong binder. A static default
 * implementation, set at most once, is used by the proxy only when the remote side does not handle
 * the transaction.
 */
package app.webview.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IBinderPool extends IInterface
{

    public IBinder queryBinder(int binderCode)
        throws RemoteException;

    public static abstract class IBinderPoolStub extends Binder
        implements IBinderPool
    {

        private static final String DESCRIPTOR = "com.example.webview.IBinderPool";
        /**
         * Proxy and onTransact must use the same code for queryBinder; changing it on one side
         * only sends the call to the default branch.
         */
        public static final int TRANSACTION_queryBinder = 1;

        /**
         * A null binder gives null. A binder created by a stub in this process returns that stub
         * from queryLocalInterface, so calls skip marshalling; any other binder gets a new proxy
         * on each call.
         */
        public static IBinderPool asInterface(IBinder ibinder)
        {
            if(ibinder == null)
                return null;
            android.os.IInterface iinterface = ibinder.queryLocalInterface("com.example.webview.IBinderPool");
            if(iinterface != null && (iinterface instanceof IBinderPool))
                return(IBinderPool)iinterface;
            else
                return new IBinderPoolProxy(ibinder);
        }

        public static IBinderPool getDefaultImpl()
        {
            return IBinderPoolProxy.sDefaultImpl;
        }

        /**
         * Can succeed once: a later call after a value is set throws. Passing null sets nothing
         * and returns false, so a real value can still be set afterwards.
         */
        public static boolean setDefaultImpl(IBinderPool ibinderpool)
        {
            if(IBinderPoolProxy.sDefaultImpl != null)
                throw new IllegalStateException("setDefaultImpl() called twice");
            if(ibinderpool != null)
            {
                IBinderPoolProxy.sDefaultImpl = ibinderpool;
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
                    reply.writeString("com.example.webview.IBinderPool");
                    return true;

                case 1:
                    // The token is checked before the int is read, matching the proxy's write
                    // order. writeNoException must come before the binder, because the proxy calls
                    // readException before readStrongBinder.
                    data.enforceInterface("com.example.webview.IBinderPool");
                    IBinder ibinder = queryBinder(data.readInt());
                    reply.writeNoException();
                    reply.writeStrongBinder(ibinder);
                    return true;

                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }


        public IBinderPoolStub()
        {
            // Registering here is what lets asInterface find this object locally instead of
            // wrapping it in a proxy.
            attachInterface(this, "com.example.webview.IBinderPool");
        }

        public static class IBinderPoolProxy
            implements IBinderPool
        {

            @Override
            public IBinder asBinder()
            {
                return mRemote;
            }

            public String getInterfaceDescriptor()
            {
                return "com.example.webview.IBinderPool";
            }

            @Override
            public IBinder queryBinder(int binderCode)
                throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                IBinder ibinder;
                try
                {
                    data.writeInterfaceToken("com.example.webview.IBinderPool");
                    data.writeInt(binderCode);
                    // The default implementation is used only when transact returns false and a
                    // default is set; otherwise readException rethrows any exception the stub
                    // reported.
                    if(!mRemote.transact(1, data, reply, 0) && IBinderPoolStub.getDefaultImpl() != null)
                    {
                        ibinder = IBinderPoolStub.getDefaultImpl().queryBinder(binderCode);
                        return ibinder;
                    }
                    reply.readException();
                    ibinder = reply.readStrongBinder();
                    return ibinder;
                }
                finally
                {
                    // Runs on every path, including the early default return and thrown
                    // exceptions, so both obtained parcels are always recycled.
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Static, so one value serves every proxy of this interface; it is written only
             * through setDefaultImpl.
             */
            public static IBinderPool sDefaultImpl;
            private IBinder mRemote;

            public IBinderPoolProxy(IBinder ibinder)
            {
                mRemote = ibinder;
            }
        }

    }

    /**
     * Always answers null: no binder and no result for any code.
     */
    class IBinderPoolDefaultImpl
        implements IBinderPool
    {

        @Override
        public IBinder asBinder()
        {
            return null;
        }

        @Override
        public IBinder queryBinder(int binderCode)
            throws RemoteException
        {
            return null;
        }

    }

}
