/*
 * Binds to the desktop service in another package and hands the caller an IServiceManager once the
 * binding succeeds. register stores the context and callback, then asks the system to bind; the
 * shared connection converts the returned binder and forwards connect and disconnect events to
 * that callback. unregister unbinds with the context set by register.
 */
package com.elrero.npsdk.bind;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import com.elrero.npsdk.api.IServiceManager;

public class SmartService {
    private static final String SERVICE_PACKAGE_NAME = "com.elrero.psdk"; //智能桌面服务的包名
    private static final String TAG = "SmartService";
    /**
     * Created eagerly and returned by getInstance.
     */
    private static SmartService mSmartService = new SmartService();
    private Context mContext;
    private IServiceConnector mIServiceConnector;

    public SmartService() {

    }

    public static SmartService getInstance() {
        return mSmartService;
    }

    public void register(Context context, IServiceConnector iServiceConnector) {
        mContext = context;
        mIServiceConnector = iServiceConnector;
        Intent intent = new Intent();
        intent.setPackage(SERVICE_PACKAGE_NAME);
        // The intent names only a package; BIND_AUTO_CREATE starts the service if needed. The
        // result is only logged, so a failed bind reaches the caller as no callback.
        boolean bret = mContext.bindService(intent, conn, Context.BIND_AUTO_CREATE);
        Log.i(TAG, "bindService bret = " + bret);
    }
    //断开智能桌面接口服务
    public void unregister() {
        if(conn != null)
            mContext.unbindService(conn);
    }
    /**
     * One connection object per instance, used for both binding and unbinding.
     */
    ServiceConnection conn = new ServiceConnection() {

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Callback is null-checked since register may have stored none.
            if(mIServiceConnector != null) {
                mIServiceConnector.onServiceDisconnected();
            }
        }
        //绑定智能桌面接口服务成功
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            //将智能桌面接口服务端返回的binder转为IServiceManager对象，通过该对象来访问智能桌面接口服务
            IServiceManager sm = IServiceManager.Stub.asInterface(service);
            if(mIServiceConnector != null) {
                mIServiceConnector.onServiceConnected(sm);
            }
        }
    };
}
