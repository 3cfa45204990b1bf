/*
 * Sends ESC print commands, built by PrinterGp for bills, member deposits, timed deposits, time
 * consumption and class reports, to a service stored in Printer.woyouService. connService must be
 * bound first, because its connect callback is the only shown code that sets that field. Each
 * public set…Print method builds a command and passes it to setDataToPrin, which turns it into
 * bytes and sends them raw.
 */
package com.talvatra.sale.print;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.support.v7.app.AppCompatActivity;

import com.gprinter.command.EscCommand;
import com.gprinter.command.GpUtils;
import com.gprinter.io.PortParameters;
import com.talvatra.sale.bean.MemberDepPrint;
import com.talvatra.sale.bean.PosClassPrint;
import com.talvatra.sale.bean.PosPay;
import com.talvatra.sale.bean.ScanInfo;

import java.util.List;
import java.util.Vector;

import woyou.aidlservice.jiuiv5.IWoyouService;

public class PrinterSm extends AppCompatActivity {
    private Context context;
    private PortParameters mPortParam = new PortParameters();

    public static IWoyouService woyouService;

    //连接服务,服务实例保存在 Printer 中
    public static ServiceConnection connService = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Clearing the reference on disconnect means a later send is skipped until
            // the connection comes back.
            Printer.woyouService = null;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Printer.woyouService = IWoyouService.Stub.asInterface(service);
        }
    };

//现在两个打印共用的方法
    public static void setDataToPrin(EscCommand esc){
        // A null command from a PrinterGp builder is dropped here, so nothing is sent.
        if (esc == null){
            return;
        }
        // 发送数据
        Vector<Byte> datas = esc.getCommand();
        // The command is stored as a Vector of boxed Bytes and must become a primitive byte array
        // before sendRAWData.
        byte[] bytes = GpUtils.ByteTo_byte(datas);// 把打印指令转成byte数组
        try {
            // No callback is passed, so the result of the print is not reported back to this code.
            IWoyouService service = Printer.woyouService;
            if (service == null) {
                return;
            }
            service.sendRAWData(bytes, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }



    public static void setBillDataPrint(Context context, List<ScanInfo> scanList, int mDataType, String sTitleText, String sBillNo){
        EscCommand esc = PrinterGp.getBillDataPrint(scanList, mDataType,sTitleText,sBillNo);
        setDataToPrin(esc);
    }

    public static void setMemberDepPrint(MemberDepPrint memberDepPrint) {
        EscCommand esc = PrinterGp.getMemberDepPrint(memberDepPrint);
        setDataToPrin(esc);
    }

    public static void setMemberDepTimePrint(MemberDepPrint memberDepPrint) {
        EscCommand esc = PrinterGp.getMemberDepTimePrint(memberDepPrint);
        setDataToPrin(esc);
    }

    public static void setMemberTimeConPrint(MemberDepPrint memberDepPrint) {
        EscCommand esc = PrinterGp.getMemberTimeConPrint(memberDepPrint);
        setDataToPrin(esc);
    }

    public static void setClassBillPrint(PosClassPrint posClassPrint, List<PosPay> pospayListPos, List<PosPay> pospayListAll){
        EscCommand esc = PrinterGp.getClassBillPrint(posClassPrint, pospayListPos, pospayListAll);
        setDataToPrin(esc);
    }

}
