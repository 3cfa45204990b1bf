/*
 * Test screen that sets up the shared static printer in PrinterHs only while it is still null,
 * then prints a sample bill through PrinterHs each time the button calls btnPrinBill.
 */
package com.talvatra.sale.ui;

import android.os.Bundle;
import android.view.View;

import com.talvatra.sale.R;
import com.talvatra.sale.base.BaseActivity;
import com.talvatra.sale.print.PrinterHs;

/**
 * 打印测试界面
 *
 */
public class PrintTestHsActivity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_print_hs_test);
        setTitleText("海信TP808_打印测试");
        setSubmit("");

        if (PrinterHs.printer == null) {
            PrinterHs.initPrinter();
        }

    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    public void btnPrinBill(View v) {
        PrinterHs.printBill();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
