/*
 * Binder IPC contract exposing a name, a version, a String-taking overload of each, and a
 * readiness flag. Stub is the receiving side: onTransact checks the interface token, sends each
 * transaction code to the matching abstract method, and writes the result into the reply Parcel.
 * Proxy2 is the calling side: each method writes the token and any argument, calls transact with
 * the same code, then reads back an exception status and the result. asInterface chooses between a
 * same-process object and a Proxy2. A static default implementation can answer calls when transact
 * reports that a code was not handled.
 */
package app.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ServiceInterface extends IInterface {

    String getName() throws RemoteException;
    String getName(String input) throws RemoteException;
    String getVersion() throws RemoteException;
    String getVersion(String input) throws RemoteException;
    boolean isReady() throws RemoteException;

    /**
     * Concrete subclasses must supply the five service methods and asBinder; Binder then routes
     * incoming calls to onTransact.
     */
    abstract class Stub extends Binder implements ServiceInterface {
        // Decodes a hex string whose bytes are XOR-chained with the given key.
        private static String decode(String encodedStr, int key) {
            try {
                // Two hex characters make one byte, so an odd trailing character is ignored; for
                // example, 7 characters give 3 bytes.
                int length = encodedStr.length() / 2;
                byte[] buffer = new byte[length];
                char[] hex = encodedStr.toCharArray();
                String hexDigits = "0123456789abcdef";

                int idx = 0;
                while (idx < length) {
                    // Each byte is (high digit << 4) | low digit; for example "a3" gives (10 << 4)
                    // | 3 = 163, stored as the byte -93. Only lowercase digits are found, and a
                    // character outside the set makes indexOf return -1, which sets every bit
                    // through the OR.
                    buffer[idx] = (byte) ((hexDigits.indexOf(hex[idx * 2]) << 4) | hexDigits.indexOf(hex[idx * 2 + 1]));
                    idx++;
                }

                // The key is folded with a fixed mask into one byte, and that byte is applied at
                // every position after the first.
                byte xorKey = (byte) (key ^ 0x6F);
                // The first byte is unmasked with its own constant and seeds the chain.
                buffer[0] = (byte) (buffer[0] ^ 0x7C);
                byte keyAccumulator = buffer[0];

                for (int i = 1; i < length; i++) {
                    // Each byte depends on the already decoded byte before it, so decoding must
                    // run in order from index 1 upward.
                    buffer[i] = (byte) (keyAccumulator ^ buffer[i] ^ xorKey);
                    keyAccumulator = buffer[i];
                }
                return new String(buffer, "UTF-8");
            } catch (Exception e) {
                // Any failure, including empty input where buffer[0] throws
                // ArrayIndexOutOfBoundsException, is printed and yields an empty string.
                e.printStackTrace();
                return "";
            }
        }
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Decoded again on every call, and within this method it shadows the static DESCRIPTOR
            // field.
            String DESCRIPTOR = decode("1f7678392e75663d307b6965707c76776d6c6d7e65707c311d775b6965707c7677575d606b6d6e7d787c", 21);

            // Interface descriptor query
            if (code == 1598968902) {
                // 1598968902 is IBinder.INTERFACE_TRANSACTION. The reply holds only the
                // descriptor, with no exception header and no token check.
                reply.writeString(DESCRIPTOR);
                return true;
            }

            // Each case first calls enforceInterface, which throws SecurityException when the
            // caller's token differs from DESCRIPTOR, and only then reads arguments or runs the
            // method.
            switch (code) {
                case TRANSACTION_getName: {
                    data.enforceInterface(DESCRIPTOR);
                    String result = this.getName();
                    // writeNoException must come before the result because the proxy calls
                    // readException before reading it.
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case TRANSACTION_getVersion: {
                    data.enforceInterface(DESCRIPTOR);
                    String result = this.getVersion();
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case TRANSACTION_isReady: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean readyStatus = this.isReady();
                    reply.writeNoException();
                    // The boolean crosses as an int, 1 or 0, and the proxy treats any nonzero
                    // value as true.
                    reply.writeInt(readyStatus ? 1 : 0);
                    return true;
                }
                case TRANSACTION_getVersion_1: {
                    data.enforceInterface(DESCRIPTOR);
                    // The String argument is read right after the token, in the same order the
                    // proxy wrote it.
                    String version = this.getVersion(data.readString());
                    reply.writeNoException();
                    reply.writeString(version);
                    return true;
                }
                case TRANSACTION_getName_1: {
                    data.enforceInterface(DESCRIPTOR);
                    String name = this.getName(data.readString());
                    reply.writeNoException();
                    reply.writeString(name);
                    return true;
                }
                default:
                    // Codes not listed fall to Binder's own handling, which covers system
                    // transactions and returns false for unknown ones.
                    return super.onTransact(code, data, reply, flags);
            }
        }
        /**
         * The static descriptor; asInterface decodes its own literal instead of reading this
         * field.
         */
        private static final String DESCRIPTOR = Stub.decode("1f4d4302154e5d060b40525e4b474d4c565756455e4b470a264c60525e4b474d4c6c665b505655464347", 46);

        public static ServiceInterface asInterface(IBinder obj) {
            // A null binder gives a null result, so callers must handle a missing service.
            if (obj == null) return null;
            // queryLocalInterface returns an object only when the binder lives in this process and
            // was attached under the matching descriptor.
            IInterface iface = obj.queryLocalInterface(decode("1f636d2c3b607328256e7c70656963627879786b7065692408624e7c70656963624248757e787b686d69", 0));
            // A same-process object is returned as is and skips Parcel marshalling; otherwise each
            // asInterface call wraps the binder in a new Proxy2.
            if (iface != null && iface instanceof ServiceInterface) {
                return (ServiceInterface) iface;
            } else {
                return new Proxy2(obj);
            }
        }

        /**
         * The fallback the proxies use when transact returns false; it stays null unless
         * sDefaultImpl is assigned.
         */
        public static ServiceInterface getDefaultImpl() {
            return Proxy2.sDefaultImpl;
        }

        /**
         * Client-side wrapper: each method takes Parcels from the pool and blocks on transact with
         * flags 0, a two-way call that waits for the reply.
         */
        public static class Proxy2 implements ServiceInterface {
            private IBinder mRemote;
            /**
             * Public and static, so every Proxy2 shares one fallback, read through
             * Stub.getDefaultImpl.
             */
            public static ServiceInterface sDefaultImpl;

            public Proxy2(IBinder remote) {
                mRemote = remote;
            }
            // Decodes a hex string whose bytes are XOR-chained with the given key.
            private static String decode(String encoded, int key) {
                try {
                    // Same hex parsing as Stub.decode but with its own mask constants, so each
                    // literal must go to the decoder and key it was built for.
                    int size = encoded.length() / 2;
                    byte[] output = new byte[size];
                    char[] input = encoded.toCharArray();
                    String hexChars = "0123456789abcdef";

                    int idx = 0;
                    while (idx < size) {
                        output[idx] = (byte) ((hexChars.indexOf(input[idx * 2]) << 4) | hexChars.indexOf(input[idx * 2 + 1]));
                        idx++;
                    }

                    // Same chaining rule as Stub.decode: byte i becomes decoded byte i-1 XOR
                    // encoded byte i XOR this mask.
                    byte xorVal = (byte) (key ^ 0x65);
                    byte prevByte;

                    output[0] = (byte) (output[0] ^ 0x6B);
                    prevByte = output[0];
                    for (int i = 1; i < size; i++) {
                        output[i] = (byte) (prevByte ^ output[i] ^ xorVal);
                        prevByte = output[i];
                    }

                    return new String(output, "UTF-8");
                } catch (Exception e) {
                    // Errors, including empty input, are printed and produce an empty string.
                    e.printStackTrace();
                    return "";
                }
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public String getName() throws RemoteException {
                // Both Parcels come from a pool and are recycled in finally, even when an
                // exception is thrown or the fallback answers.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    // The token must equal the descriptor the Stub enforces, or the call ends in a
                    // SecurityException.
                    _data.writeInterfaceToken(decode("082628697e25366d602b3935202c26273d3c3d2e35202c614d270b3935202c2627070d303b3d3e2d282c", 79));
                    // transact returns false when the remote onTransact did not handle the code;
                    // only then, and only if a fallback is registered, does the fallback answer.
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getName, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getName();
                    }
                    // readException rethrows any exception the remote side wrote in place of
                    // writeNoException, before the result is read.
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public String getVersion() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(decode("087678392e75663d307b6965707c76776d6c6d7e65707c311d775b6965707c7677575d606b6d6e7d787c", 31));
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getVersion, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getVersion();
                    }
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public boolean isReady() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(decode("086f6120376c7f242962707c69656f6e747574677c696528046e42707c69656f6e4e4479727477646165", 6));
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_isReady, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().isReady();
                    }

                    _reply.readException();
                    return (_reply.readInt() != 0);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String getVersion(String _arg) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(decode("083d3372653e2d767b30222e3b373d3c262726352e3b377a563c10222e3b373d3c1c162b202625363337", 84));
                    _data.writeString(_arg);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getVersion_1, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getVersion(_arg);
                    }

                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public String getName(String _arg) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(decode("08222c6d7a213269642f3d31242822233938392a3124286549230f3d31242822230309343f393a292c28", 75));
                    _data.writeString(_arg);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getName_1, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getName(_arg);
                    }
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }
        }

        /**
         * These codes are what crosses the process boundary, and the Stub switch and the proxies
         * share them. For example, getName() sends FIRST_CALL_TRANSACTION, which is 1, and
         * getName(String) sends 4. Any peer that uses different values reaches the wrong method or
         * none.
         */
        static final int TRANSACTION_getName = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_getVersion = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_isReady = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_getName_1 = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_getVersion_1 = IBinder.FIRST_CALL_TRANSACTION + 4;
    }
}
