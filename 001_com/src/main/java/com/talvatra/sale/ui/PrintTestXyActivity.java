/*
 * Test screen of the posprinter (云印) USB printer: connects it while not connected, then prints
 * the sample receipt of Print.getReceiptsInfo each time the button calls btnPrinBill.
 */
package com.talvatra.sale.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.talvatra.sale.R;
import com.talvatra.sale.base.BaseActivity;
import com.talvatra.sale.print.Print;
import com.talvatra.sale.print.PrinterXy;

import net.posprinter.posprinterface.ProcessData;
import net.posprinter.posprinterface.TaskCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 打印测试界面
 *
 */
public class PrintTestXyActivity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_print_xy_test);
        setTitleText("云印_打印测试");
        setSubmit("");

        // ISCONNECT is static state of PrinterXy, so a connection made on an earlier visit is
        // reused and not opened again.
        if (!PrinterXy.ISCONNECT) {
            PrinterXy.connectUSB_Xy();
        }

    }

    public void btnPrinBill(View v) {
        // Checked again at print time because the connection begun in onCreate may not be up yet,
        // or may have failed.
        if (!PrinterXy.ISCONNECT) {
            Toast.makeText(this, getString(R.string.connect_first), Toast.LENGTH_SHORT).show();
            return;
        }
        // WriteSendData takes a TaskCallback, which reports the outcome of the send with a toast,
        // and a ProcessData, which supplies the bytes to send.
        PrinterXy.myBinder.WriteSendData(new TaskCallback() {
            @Override
            public void OnSucceed() {
                Toast.makeText(PrintTestXyActivity.this, getString(R.string.con_success), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void OnFailed() {
                Toast.makeText(PrintTestXyActivity.this, getString(R.string.con_failed), Toast.LENGTH_SHORT).show();
            }
        }, new ProcessData() {
            @Override
            public List<byte[]> processDataBeforeSend() {
                // One byte array holds the whole sample receipt; getReceiptsInfo is given this
                // screen as context and an empty second argument.
                List<byte[]> list = new ArrayList<byte[]>();
                list.add(new Print().getReceiptsInfo(PrintTestXyActivity.this, ""));
                return list;
            }
        });
    }
}
