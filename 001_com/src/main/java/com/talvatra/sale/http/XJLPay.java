/*
 * Logs the device into the payment SDK with the configured credentials and tells the user the
 * result with a toast.
 */
package com.talvatra.sale.http;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.dormetia.xjl.sdk.client.Login;
import com.dormetia.xjl.sdk.client.entity.LoginRequest;
import com.dormetia.xjl.sdk.client.entity.LoginResponse;
import com.talvatra.sale.app.Constants;

import java.io.UnsupportedEncodingException;

public class XJLPay {
    public static void xjlLogin(Context mContext){
        try {
            LoginRequest req = null;

            req = new LoginRequest(Constants.payNet.payUserName,
                    Constants.payNet.payPassword);
            LoginResponse rsp = Login.XJL_Login(req);
            // Only return code S counts as success; any other code shows the failure toast with
            // the configured payment name.
            if(rsp.getReturn_code().equals("S")){
                Toast.makeText(mContext, Constants.payNet.payTypeName+"登录成功", Toast.LENGTH_SHORT).show();
            }else {
                Toast.makeText(mContext, Constants.payNet.payTypeName+"登录失败", Toast.LENGTH_SHORT).show();
            }
            Log.d("xjlLogin,", rsp.getReturn_code()+"=========="+rsp.getReturn_msg());
            System.out.println(rsp.getReturn_code() + "==========" + rsp.getReturn_msg());

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();

        }
    }
}
