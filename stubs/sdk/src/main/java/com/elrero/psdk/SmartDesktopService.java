// Stand-in: the smart-desktop service app (package com.elrero.psdk) that com.elrero.npsdk binds to.
// Its binder answers the npsdk interfaces in-process by their descriptors (the interface names):
// IServiceManager.getService(0) gives the built-in printer, whose committed jobs go to the "psdk"
// Device.
package com.elrero.psdk;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

import stubs.sdk.Device;

/**
 * onBind hands out a manager binder whose handler returns the printer binder for getService(0) and
 * null otherwise. Each binder yields a proxy of its interface only through queryLocalInterface, so
 * calls are answered only when the client runs in this process; from another process, transact
 * falls to Binder's default onTransact, which handles none of them. The printer keeps one open job
 * and ended jobs by id under one lock.
 */
public class SmartDesktopService extends Service {
    private final IBinder binder = new Local("com.elrero.npsdk.api.IServiceManager", new InvocationHandler() {
        private final IBinder printer = new Local("com.elrero.npsdk.printer.IPrinterService", new Printer());

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) {
            return method.getName().equals("getService") && (Integer) args[0] == 0 ? printer : null;
        }
    });

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /** A binder whose local interface is made from the named interface and a handler of its calls. */
    private static class Local extends Binder {
        private final String descriptor;
        private final InvocationHandler calls;

        Local(String descriptor, InvocationHandler calls) {
            this.descriptor = descriptor;
            this.calls = calls;
        }

        @Override
        public IInterface queryLocalInterface(String name) {
            if (!descriptor.equals(name)) return null;
            try {
                Class<?> type = Class.forName(name, false, getClass().getClassLoader());
                return (IInterface) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                        (proxy, method, args) -> method.getName().equals("asBinder") ? this
                                : method.getDeclaringClass() == Object.class ? method.invoke(this, args)
                                : calls.invoke(proxy, method, args));
            } catch (ClassNotFoundException e) {
                return null;
            }
        }
    }

    /** The printer: a job is begun, filled, ended (giving its id) and printed on commit. */
    private static class Printer implements InvocationHandler {
        private ByteArrayOutputStream job = new ByteArrayOutputStream();
        private final Map<Integer, byte[]> ended = new HashMap<>();
        private int lastId;

        private void add(int... bytes) {
            for (int b : bytes) job.write(b);
        }

        private void add(String text) {
            byte[] b = text.getBytes(Charset.forName("GBK"));
            job.write(b, 0, b.length);
        }

        @Override
        public synchronized Object invoke(Object proxy, Method method, Object[] args) {
            switch (method.getName()) {
                case "beginTranscation": job = new ByteArrayOutputStream(); add(0x1b, '@'); break;
                case "addText": add((String) args[0]); break;
                case "addTextSizeDouble": add(0x1d, '!', 0x11); break;
                case "addTextSizeNormal": add(0x1d, '!', 0); break;
                case "setTextBold": add(0x1b, 'E', 1); break;
                case "cancelTextBold": add(0x1b, 'E', 0); break;
                case "addFeedLine": add(0x1b, 'd', (Integer) args[0]); break;
                case "addBarcode":
                case "addQRCode": add(args[0] + "\n"); break;
                case "addCut": add(0x1d, 'V', 0); break;
                case "endTranscation": ended.put(++lastId, job.toByteArray()); return lastId;
                case "commit": {
                    byte[] data = ended.remove((Integer) args[0]);
                    if (data != null) Device.print("psdk", data);
                    break;
                }
                default: break; // setConfig: the paper width changes nothing here
            }
            return null;
        }
    }
}
