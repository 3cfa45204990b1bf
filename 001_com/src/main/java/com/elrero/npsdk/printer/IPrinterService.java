/*
 * The Stub follows the same pattern as IServiceManager.Stub. It attaches its descriptor, and
 * asInterface casts only a local implementation, giving null for a null binder or for one with no
 * local interface under this descriptor. Every method declares RemoteException, so each call on
 * the service can fail with it.
 */
package com.elrero.npsdk.printer;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * The smart-desktop printer service: a job is opened with beginTranscation, filled with text and
 * commands, closed by endTranscation (which gives its id) and printed by commit(id).
 */
public interface IPrinterService extends IInterface {
    void setConfig(Bundle config) throws RemoteException;

    void beginTranscation() throws RemoteException;

    void addText(String text, int align) throws RemoteException;

    void addTextSizeDouble() throws RemoteException;

    void addTextSizeNormal() throws RemoteException;

    void setTextBold() throws RemoteException;

    void cancelTextBold() throws RemoteException;

    void addFeedLine(int lines) throws RemoteException;

    void addBarcode(String code) throws RemoteException;

    void addQRCode(String code, int size) throws RemoteException;

    void addCut() throws RemoteException;

    int endTranscation() throws RemoteException;

    void commit(int transId) throws RemoteException;

    abstract class Stub extends Binder implements IPrinterService {
        /**
         * Must match the string the implementing side attaches, or queryLocalInterface returns
         * null.
         */
        private static final String DESCRIPTOR = "com.elrero.npsdk.printer.IPrinterService";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * A binder from another process gives null here, as no proxy class is defined to wrap it.
         */
        public static IPrinterService asInterface(IBinder obj) {
            return obj == null ? null : (IPrinterService) obj.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
