/*
 * Shows a member registration QR code fetched from the server. onCreate registers mEventHandler
 * with the event center, then starts QRCodeTask when the network is available and isProbational is
 * false. Results come back as events: a String is decoded from base64 into the image view, and a
 * failed Result only closes the loading dialog.
 */
package com.talvatra.sale.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.talvatra.sale.R;
import com.talvatra.sale.base.BaseActivity;
import com.talvatra.sale.bean.Result;
import com.talvatra.sale.event.EventCenter;
import com.talvatra.sale.event.SimpleEventHandler;
import com.talvatra.sale.task.QRCodeTask;
import com.talvatra.sale.utils.AppUtil;
import com.talvatra.sale.zxing.encoding.EncodingUtils;

import org.greenrobot.eventbus.Subscribe;

/**
 * Description: 二维码显示
 */
public class QRCodeActivity extends BaseActivity implements View.OnClickListener {
    private ImageView iv_qrcode;
    /**
     * 事件订阅函数初始化
     */
    private SimpleEventHandler mEventHandler = new SimpleEventHandler() {
        // Successful Results are ignored here; the loading dialog is closed when the image event
        // arrives.
        @Subscribe
        public void onEvent(Result event){
            if (!event.isSuccess()){
                hideLoadingDialog();
            }
        }
        @Subscribe
        public void onEvent(String sImgBase64){
            hideLoadingDialog();
            Log.i("二维码A1:", sImgBase64);

            try {
                Bitmap bitmap = base64ToBitmap(sImgBase64);
                iv_qrcode.setImageBitmap(bitmap);
            }catch (Exception ex){
                ex.printStackTrace();
            }
        }

    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrcode);
        setTitleText("会员注册二维码");

        // Registered before the task starts, so the reply always finds a handler.
        EventCenter.bindContainerAndHandler(this, mEventHandler);//注册事件

        iv_qrcode = (ImageView)findViewById(R.id.iv_qrcode);
        // setConnectTask runs under the same condition as the QR request in getQRCode.
        if (AppUtil.isNetworkAvailable(this) && !BaseApplication.getInstance().isProbational()) {
            setConnectTask();// 连接服务器
        }
        getQRCode();
    }
    /**
     * Base64.decode throws on invalid input rather than returning null, so callers need the try
     * block.
     */
    public static Bitmap base64ToBitmap(String base64Data) {
        byte[] bytes = Base64.decode(base64Data, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
    private void newCodeImage(){
        try {
            //根据字符串生成二维码图片并显示在界面上，图片大小为500*500
            Bitmap qrCodeBitmap= EncodingUtils.createQRCode("https://www.baidu.com", 500, 500,
                    null);
            iv_qrcode.setImageBitmap(qrCodeBitmap);
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }
    private void getQRCode(){
        Log.i("二维码A2:", "");
        if (AppUtil.isNetworkAvailable(this) && !BaseApplication.getInstance().isProbational()) {
            QRCodeTask qrcodeTask = new QRCodeTask("1");
            qrcodeTask.execute();
            Log.i("二维码A3:", "");
        }
    }
    @Override
    public void onClick(View view) {


    }


}
