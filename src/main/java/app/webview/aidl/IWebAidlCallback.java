/*
 * Binder IPC contract for a single notification, onResponse, which carries a response code, an
 * action name and a response string back to whoever registered the callback. A local stub is
 * returned as itself by asInterface, and any remote binder is wrapped in a proxy. The proxy
 * marshals the three values in order and sends transaction 1 with flags 0, so the caller waits
 * until the stub has run onResponse and written its exception status. No value comes back; the
 * reply only reports whether the remote call threw. If the remote side does not handle the
 * transaction, the proxy calls the static default implementation instead, when one is set.
 */
package app.webview.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IWebAidlCallback extends IInterface
{

    public abstract void onResponse(int responseCode, String actionName, String response)
        throws RemoteException;

    public static abstract class IWebAidlCallbackStub extends Binder
        implements IWebAidlCallback
    {

        private static final String DESCRIPTOR = "com.example.webview.IWebAidlCallback";
        /**
         * Shared by the proxy's transact call and the stub's switch; both sides must use the same
         * value.
         */
        public static final int TRANSACTION_onResponse = 1;

        /**
         * Null in gives null out. A same-process stub is returned directly, so its onResponse runs
         * on the caller's thread with no parcels involved.
         */
        public static IWebAidlCallback asInterface(IBinder ibinder)
        {
            if(ibinder == null)
                return null;
            android.os.IInterface iinterface = ibinder.queryLocalInterface("com.example.webview.IWebAidlCallback");
            if(iinterface != null && (iinterface instanceof IWebAidlCallback))
                return(IWebAidlCallback)iinterface;
            else
                return new IWebAidlCallbackProxy(ibinder);
        }

        public static IWebAidlCallback getDefaultImpl()
        {
            return IWebAidlCallbackProxy.sDefaultImpl;
        }

        /**
         * Can be set once only: a second non-null setting throws, and null is refused with false
         * while leaving the slot empty.
         */
        public static boolean setDefaultImpl(IWebAidlCallback iwebaidlcallback)
        {
            if(IWebAidlCallbackProxy.sDefaultImpl != null)
                throw new IllegalStateException("setDefaultImpl() called twice");
            if(iwebaidlcallback != null)
            {
                IWebAidlCallbackProxy.sDefaultImpl = iwebaidlcallback;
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
                    reply.writeString("com.example.webview.IWebAidlCallback");
                    return true;

                case 1:
                    // The stub reads the int and then the two strings in the order the proxy wrote
                    // them; reordering either side would mix up action name and response.
                    data.enforceInterface("com.example.webview.IWebAidlCallback");
                    onResponse(data.readInt(), data.readString(), data.readString());
                    // Written even though there is no return value, because the proxy always calls
                    // readException on a handled transaction.
                    reply.writeNoException();
                    return true;

                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }


        public IWebAidlCallbackStub()
        {
            // Attaching under the descriptor lets queryLocalInterface recognise this object when
            // asInterface is called in the same process.
            attachInterface(this, "com.example.webview.IWebAidlCallback");
        }

        public static class IWebAidlCallbackProxy
            implements IWebAidlCallback
        {

            @Override
            public IBinder asBinder()
            {
                return mRemote;
            }

            public String getInterfaceDescriptor()
            {
                return "com.example.webview.IWebAidlCallback";
            }

            @Override
            public void onResponse(int responseCode, String actionName, String response)
                throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    data.writeInterfaceToken("com.example.webview.IWebAidlCallback");
                    data.writeInt(responseCode);
                    data.writeString(actionName);
                    data.writeString(response);
                    // If transact returns true, or no default exists, the reply is checked and any
                    // remote exception is rethrown here. Only an unhandled transaction with a
                    // default set goes to the default implementation.
                    if(mRemote.transact(1, data, reply, 0) || IWebAidlCallbackStub.getDefaultImpl() == null)
                    {
                        reply.readException();
                    } else
                    {
                        IWebAidlCallbackStub.getDefaultImpl().onResponse(responseCode, actionName, response);
                        return;
                    }
                }
                finally
                {
                    // Both parcels are recycled after either branch, and also when readException
                    // throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Static and shared by all proxies of this interface; set through setDefaultImpl.
             */
            public static IWebAidlCallback sDefaultImpl;
            private IBinder mRemote;

            public IWebAidlCallbackProxy(IBinder ibinder)
            {
                mRemote = ibinder;
            }
        }

    }

    /**
     * Ignores every response it receives.
     */
    class IWebAidlCallbackDefaultImpl
        implements IWebAidlCallback
    {

        @Override
        public IBinder asBinder()
        {
            return null;
        }

        @Override
        public void onResponse(int responseCode, String actionName, String response)
            throws RemoteException
        {
        }

    }

}
