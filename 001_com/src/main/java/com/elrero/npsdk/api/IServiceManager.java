/*
 * Binder interface whose Stub only attaches the descriptor and returns itself as its binder.
 * asInterface gives null for a null binder, and otherwise casts the result of queryLocalInterface.
 * That result is null for a binder from another process, since no proxy class is defined here.
 */
package com.elrero.npsdk.api;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/** The smart-desktop service's entry: hands out its services by number (0 is the printer). */
public interface IServiceManager extends IInterface {
    IBinder getService(int type) throws RemoteException;

    abstract class Stub extends Binder implements IServiceManager {
        private static final String DESCRIPTOR = "com.elrero.npsdk.api.IServiceManager";

        public Stub() {
            // Registers this object under DESCRIPTOR so that queryLocalInterface in the same
            // process returns it.
            attachInterface(this, DESCRIPTOR);
        }

        public static IServiceManager asInterface(IBinder obj) {
            return obj == null ? null : (IServiceManager) obj.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
