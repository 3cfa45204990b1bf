/*
 * Routes each print job to a driver class chosen by Constants.printSet.PrinterType, which is read
 * again on every call: 1 goes to PrinterGp, 2 to PrinterHs, 3 to PrinterXy, 4 to PrinterSm and 5
 * to PrinterPd. Any other value, and any type a method has no case for, falls to default and
 * prints nothing without signalling. The class holds no state, so a caller can create one per job.
 */
package com.talvatra.sale.print;

import android.content.Context;
import android.content.res.Resources;

import com.gprinter.command.EscCommand;
import com.talvatra.sale.app.Constants;
import com.talvatra.sale.bean.MemberDepPrint;
import com.talvatra.sale.bean.PosClassPrint;
import com.talvatra.sale.bean.PosPay;
import com.talvatra.sale.bean.ScanInfo;

import java.util.List;

public class PrintUtils {

    /**
     * 零售交班格式
     */
    public void setPosBillPrint(Long sBillID) {
        // Only this layout has a case for type 2; the other methods let type 2 jobs fall through
        // to default.
        switch (Constants.printSet.PrinterType) {
            case 1: // GP
                // For GP the commands are built on an instance and sent through a static call, and
                // the EscCommand is the only thing passed between the two steps.
                PrinterGp gpPrinter = new PrinterGp();
                EscCommand esc = gpPrinter.getPosBillPrinEsc(sBillID);
                PrinterGp.setPosBillPrin(esc);
                break;
            case 2: // 惠顺
                PrinterHs.setPosBillPrin(sBillID);
                break;
            case 3: // 云印
                PrinterXy.setPosBillPrin(sBillID);
                break;
            case 4: // 商米
                // Sunmi reuses the GP command builder and only swaps the sender, so both device
                // types receive byte-identical tickets.
                PrinterGp gpPrinter2 = new PrinterGp();
                EscCommand esc2 = gpPrinter2.getPosBillPrinEsc(sBillID);
                PrinterSm.setDataToPrin(esc2);
                break;
            case 5: // POS21
                // POS21 receives the bill id with an empty second argument.
                PrinterPd.setPosBillPrin(sBillID,"");
                break;
            default:
                break;
        }
    }

    /**
     * 会员储值格式
     */
    public void setMemberDepPrint(MemberDepPrint memberDepPrint) {
        switch (Constants.printSet.PrinterType) {
            case 1: // GP
                PrinterGp.setMemberDepPrint(memberDepPrint);
                break;
            case 3: // 云印
                PrinterXy.setMemberDepPrint(memberDepPrint);
                break;
            case 4: // 商米
                PrinterSm.setMemberDepPrint(memberDepPrint);
                break;
            case 5: // POS21
                PrinterPd.setMemberDepPrint(memberDepPrint);
                break;
            default:
                break;
        }
    }

    /**
     * 会员储时格式
     */
    public void setMemberDepTimePrint(MemberDepPrint memberDepPrint) {
        // Time-based deposits use the same four-way routing as stored-value deposits, and each
        // driver exposes a matching static method.
        switch (Constants.printSet.PrinterType) {
            case 1: // GP
                PrinterGp.setMemberDepTimePrint(memberDepPrint);
                break;
            case 3: // 云印
                PrinterXy.setMemberDepTimePrint(memberDepPrint);
                break;
            case 4: // 商米
                PrinterSm.setMemberDepTimePrint(memberDepPrint);
                break;
            case 5: // POS21
                PrinterPd.setMemberDepTimePrint(memberDepPrint);
                break;
            default:
                break;
        }
    }

    /**
     * 打印销售交班单
     */
    public void setClassBillPrint(Resources resources, PosClassPrint posClassPrint, List<PosPay> pospayListPos, List<PosPay> pospayListAll) {
        // Every branch receives the class summary and both payment lists in the same order.
        switch (Constants.printSet.PrinterType) {
            case 1: // GP
                PrinterGp.setClassBillPrint(posClassPrint, pospayListPos, pospayListAll);
                break;
            case 3: // 云印
                PrinterXy.setClassBillPrint(posClassPrint, pospayListPos, pospayListAll);
                break;
            case 4: // 商米
                PrinterSm.setClassBillPrint(posClassPrint, pospayListPos, pospayListAll);
                break;
            case 5: // POS21
                PrinterPd.setClassBillPrint(posClassPrint, pospayListPos, pospayListAll);
                break;
            default:
                break;
        }
    }


    /**
     * 会员充次格式
     */
    public void setMemberTimeConPrint(MemberDepPrint memberDepPrint) {
        switch (Constants.printSet.PrinterType) {
            case 1: // GP
                PrinterGp.setMemberTimeConPrint(memberDepPrint);
                break;
            case 3: // 云印
                PrinterXy.setMemberTimeConPrint(memberDepPrint);
                break;
            case 4: // 商米
                PrinterSm.setMemberTimeConPrint(memberDepPrint);
                break;
            case 5: // POS21
                PrinterPd.setMemberTimeConPrint(memberDepPrint);
                break;
            default:
                break;
        }
    }

    /**
     * 组装数据
     * @param scanList
     * @param mDataType
     * @param sTitleText
     */
    public void setBillDataPrint(Context context, List<ScanInfo> scanList, int mDataType, String sTitleText, String sBillNo) {
        // The drivers take different arguments: only GP and Sunmi receive the bill number, and
        // only Sunmi receives the Context.
        switch (Constants.printSet.PrinterType) {
            case 1: // GP
                PrinterGp.setBillDataPrint(scanList, mDataType, sTitleText, sBillNo);
                break;
            case 3: // 云印
                PrinterXy.setBillDataPrint(scanList, mDataType, sTitleText);
                break;
            case 4: // 商米
                PrinterSm.setBillDataPrint(context, scanList, mDataType, sTitleText, sBillNo);
                break;
            case 5: // POS21
                PrinterPd.setBillDataPrint(scanList, mDataType, sTitleText);
                break;
            default:
                break;
        }
    }


}
