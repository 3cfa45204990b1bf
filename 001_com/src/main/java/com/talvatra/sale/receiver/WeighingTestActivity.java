/*
 * Built on SerialPortActivity: received text is appended to a reception box, and the whole box is
 * reparsed after each chunk. Parsing uses the same two scale formats as SerialPortUtils, writing
 * the raw reading to et_qty0 and the weight and amount to the labels. Text entered in the emission
 * box is written to the port. The close button closes the port through the base class.
 */
package com.talvatra.sale.receiver;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.talvatra.sale.R;
import com.talvatra.sale.app.Constants;
import com.talvatra.sale.bean.ScanInfo;
import com.talvatra.sale.utils.ArithUtils;

import java.io.IOException;

public class WeighingTestActivity extends SerialPortActivity {
    ScanInfo mScanInfo;
    EditText mReception;
    TextView tv_qty;
    TextView tv_price;
    TextView tv_amount;
    EditText et_qty0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weighing);

        mScanInfo = getIntent().getExtras().getParcelable("mScanInfo");

        mReception = (EditText) findViewById(R.id.EditTextReception);
        tv_qty = (TextView) findViewById(R.id.id_tv_qty);
        tv_price = (TextView) findViewById(R.id.id_tv_price);
        tv_amount = (TextView) findViewById(R.id.id_tv_amount);
        et_qty0 = (EditText) findViewById(R.id.id_et_qty0);
        tv_qty.setText("0");
        et_qty0.setText("");
        tv_price.setText(mScanInfo.getFActualPrice().toString());
        tv_amount.setText("0");

        EditText Emission = (EditText) findViewById(R.id.EditTextEmission);
        Emission.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            // On an editor action, the box's text is copied char by char into a String and written
            // with a trailing newline to mOutputStream. Returning false leaves the default editor
            // handling in place.
            public boolean onEditorAction(TextView tv, int actionId, KeyEvent event) {
                CharSequence t = tv.getText();
                char[] text = new char[t.length()];
                for (int i = 0; i < t.length(); i++) {
                    text[i] = t.charAt(i);
                }
                try {
                    mOutputStream.write(new String(text).getBytes());
                    mOutputStream.write('\n');


                } catch (IOException e) {
                    e.printStackTrace();
                }
                return false;
            }
        });
    }

    protected void onDataReceived(final byte[] buffer, final int size) {
        // Views are touched only on the UI thread, so the append and the parse are posted there;
        // nothing happens if the reception box was not found.
        runOnUiThread(new Runnable() {
            public void run() {
                if (mReception != null) {
                    mReception.append(new String(buffer, 0, size));
                    onGetData();
                }
            }
        });
    }

    private void onGetData() {
        switch (Constants.freshSet.Scale_Type) {
            case 1:
                onGetData_dh();
                break;
            case 2:
                onGetData_dj();
                break;
        }
    }

    private void onGetData_dh() {
        String mString = mReception.getText().toString();

        mString = mString.replace("   ", " ");
        mString = mString.replace("  ", " ");
        // Once the box text passes 100 characters, it is cleared and this chunk is not parsed, so
        // readings start again from the next data.
        if (mString.length() > 100) {
            mReception.setText("");
            return;
        }
        // At least 20 characters are needed. The first token of 4 or more characters is then
        // divided by 1000, shown as the weight and multiplied by the price for the amount, e.g.
        // 1250 at price 8 shows 1.25 and 10.00.
        if (mString.length() < 20) return;
        String[] strs = mString.split(" ");
        for (String item : strs) {
            String mQty = item.trim();
            if (mQty.length() < 4) continue;
            if (mQty.equals(et_qty0.getText().toString())) break;
            et_qty0.setText(mQty);
            Double dQty = ArithUtils.div(ArithUtils.ConvertToDouble(mQty), 1000);
            tv_qty.setText(dQty.toString());
            tv_amount.setText(ArithUtils.formatDoubleToStr(ArithUtils.mul(dQty, mScanInfo.getFActualPrice()), "#0.00"));
            break;
        }
    }

    private void onGetData_dj() {
        String mString = mReception.getText().toString();
        if (mString.length() > 100) {
            mReception.setText("");
            return;
        }
        if (mString.length() < 20) return;
        // Needs two kg markers with text after them. The piece before the last is kept raw in
        // et_qty0. If that piece is longer than 6 characters, its last 7 characters are shown as
        // the weight as they stand, without dividing by 1000.
        String[] strs = mString.split("kg");
        if (strs.length < 1) return;
        int mIndex = strs.length;
        if (mIndex < 3) return;
        String mQty = strs[mIndex - 2];

        if (mQty.equals(et_qty0.getText().toString())) return;
        et_qty0.setText(mQty);

        int sLength = mQty.length();
        if (sLength > 6) {
            int starIndex = sLength - 7;
            int endIndex = sLength;
            String toStr = mQty.substring(starIndex, endIndex);
            tv_qty.setText(toStr);
            Double dQty = ArithUtils.ConvertToDouble(toStr);
            tv_amount.setText(ArithUtils.formatDoubleToStr(ArithUtils.mul(dQty, mScanInfo.getFActualPrice()), "#0.00"));
        }
    }

    public void goBack(View view) {
        finish();
    }

    /**
     * View click handler that delegates to the inherited no-argument onCloseSerialPort.
     */
    public void onCloseSerialPort(View view) {
        this.onCloseSerialPort();
    }


    public void onSubmit(View view) {
        // Returns the weight parsed from the label as mScaleQty, which is 0 before any reading.
        Double mQty = ArithUtils.ConvertToDouble(tv_qty.getText().toString());

        Intent dataIntent = new Intent();
        dataIntent.putExtra("mScaleQty", mQty);
        setResult(RESULT_OK, dataIntent);
        finish();
    }

}
