/*
 * Test screen of the GP USB printer: connects it while no port is open, then prints a sample
 * receipt through PrinterGp each time the button calls btnPrinBill.
 */
package com.talvatra.sale.ui;

import android.os.Bundle;
import android.view.View;

import com.gprinter.command.EscCommand;
import com.talvatra.sale.R;
import com.talvatra.sale.base.BaseActivity;
import com.talvatra.sale.print.DeviceConnFactoryManager;
import com.talvatra.sale.print.Print;
import com.talvatra.sale.print.PrinterGp;

/**
 * 打印测试界面
 *
 */
public class PrintTestGpActivity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_print_gp_test);
        setTitleText("GP_打印测试");
        setSubmit("");

        if (!DeviceConnFactoryManager.getConnState()) {
            PrinterGp.getUsbDeviceList(this);
        }

    }

    public void btnPrinBill(View v) {
        EscCommand esc = new EscCommand();
        esc.addInitializePrinter();
        esc = new Print().setPageHead(esc, "");
        esc.addText("打印测试");
        esc.addPrintAndFeedLines((byte) 3);
        PrinterGp.setPosBillPrin(esc);
    }
}
