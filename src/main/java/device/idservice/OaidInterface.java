/*
 * Defines a Binder client for a device ID service that reports an OAID and whether it is
 * supported. Callers turn a bound IBinder into an OaidInterface with Stub.asInterface. An object
 * living in the same process is returned directly, and any other binder is wrapped in a Proxy.
 * Each Proxy method writes the interface token into a Parcel, sends a numbered transaction, checks
 * the reply for a remote exception and then reads the result.
 */
package device.idservice;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * AIDL 接口：提供 OAID 获取能力
 *
 * <p>用于从设备 ID 服务获取 OAID 标识符。
 */
public interface OaidInterface extends IInterface {

    /**
     * 获取 OAID 标识符
     *
     * @return OAID 字符串
     * @throws RemoteException 远程调用异常
     */
    String getOAID() throws RemoteException;


    /**
     * 检查设备 ID 服务是否可用
     *
     * @return true 表示服务可用，false 表示不可用
     * @throws RemoteException 远程调用异常
     */
    boolean isSupport() throws RemoteException;

    abstract class  Stub extends Binder implements OaidInterface  {

        public static OaidInterface asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // The descriptor must match the one the service registers; otherwise no same-process
            // object is found and a Proxy is made instead.
            IInterface localInterface = obj.queryLocalInterface("com.zui.deviceidservice.IDeviceidInterface");
            if (localInterface != null && localInterface instanceof OaidInterface) {
                return (OaidInterface) localInterface;
            }
            return new Proxy(obj);
        }

        public static OaidInterface getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        public static class Proxy implements OaidInterface {

            /**
             * Fallback used only when transact returns false and this field has been set.
             */
            public static OaidInterface sDefaultImpl;
            private IBinder remote;

            public Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public String getOAID() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
                    // Transaction codes 1 here and 3 in isSupport() must match the service's own
                    // numbering. A false return means the call was not handled.
                    boolean _status = remote.transact(1, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getOAID();
                    }
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    // Both parcels are recycled on every path, exceptions included, because
                    // Parcel.obtain hands them out from a shared pool.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean isSupport() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
                    boolean _status = remote.transact(3, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().isSupport();
                    }
                    _reply.readException();
                    // The boolean travels as an int, so any nonzero value means supported.
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

        }
    }



}
