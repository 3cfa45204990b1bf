/*
 * Shows the price of the item passed in the mScanInfo extra and opens the scale port with
 * mScaleHandler as its receiver. For every weight string the handler gets, it updates the quantity
 * and the amount, which is quantity times price to two decimals. Submit returns the displayed
 * quantity as the mScaleQty extra, and the port is closed in onDestroy.
 */
package com.talvatra.sale.receiver;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.talvatra.sale.R;
import com.talvatra.sale.bean.ScanInfo;
import com.talvatra.sale.utils.ArithUtils;

public class WeighingActivity extends Activity {
    ScanInfo mScanInfo;
    TextView tv_qty;
    TextView tv_price;
    TextView tv_amount;
    EditText et_qty0;
    private SerialPortUtils serialPortUtils = new SerialPortUtils();

    /**
     * Created on the main thread, so its messages are handled there and may update views even
     * though they come from the serial reader thread. Example: 1.25 at a price of 8 shows 10.00.
     */
    private Handler mScaleHandler = new Handler() {
        @SuppressLint("HandlerLeak")
        public void handleMessage(Message message) {
            super.handleMessage(message);
            String mQty = message.obj.toString();
            tv_qty.setText(mQty);
            Double dQty = ArithUtils.ConvertToDouble(mQty);
            tv_amount.setText(ArithUtils.formatDoubleToStr(ArithUtils.mul(dQty, mScanInfo.getFActualPrice()), "#0.00"));
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weighing);

        // The launching intent must carry mScanInfo; there is no fallback when it is absent.
        mScanInfo = getIntent().getExtras().getParcelable("mScanInfo");

        tv_qty = (TextView) findViewById(R.id.id_tv_qty);
        tv_price = (TextView) findViewById(R.id.id_tv_price);
        tv_amount = (TextView) findViewById(R.id.id_tv_amount);
        et_qty0 = (EditText) findViewById(R.id.id_et_qty0);
        tv_qty.setText("0");
        et_qty0.setText("");
        tv_price.setText(mScanInfo.getFActualPrice().toString());
        tv_amount.setText("0");

        serialPortUtils.setOutHandler(mScaleHandler);
        serialPortUtils.openSerialPort(mScaleHandler);
    }

    public void goBack(View view) {
        finish();
    }


    public void onSubmit(View view) {
        // The value returned is parsed back from the label, so it is 0 until a weight arrives.
        Double mQty = ArithUtils.ConvertToDouble(tv_qty.getText().toString());

        Intent dataIntent = new Intent();
        dataIntent.putExtra("mScaleQty", mQty);
        setResult(RESULT_OK, dataIntent);
        finish();
    }

    protected void onDestroy() {
        super.onDestroy();
        serialPortUtils.closeSerialPort();
    }
}
