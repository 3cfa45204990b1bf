/*
 * Builds and prints receipts through a bound printer service held in the static field printer.
 * initPrinter must run before any print call: it fetches the service and sets 58-width mode, and
 * both print methods use printer directly without checking it. setPosBillPrin loads one sale's
 * master row, line items (through Print's raw SQL) and payment rows from the DAO session, then
 * lays out the receipt with Print's column helpers. Every job follows the same order:
 * beginTranscation, queued text, feeds and cut, endTranscation to get an id, then commit with that
 * id. RemoteExceptions are only logged.
 */
package com.talvatra.sale.print;

import android.database.Cursor;
import android.os.Bundle;
import android.os.RemoteException;
import android.widget.Toast;

import com.syrovia.view.DzContext;
import com.elrero.npsdk.printer.IPrinterService;
import com.talvatra.sale.app.Constants;
import com.talvatra.sale.bean.Member;
import com.talvatra.sale.bean.PosMaster;
import com.talvatra.sale.bean.PosPay;
import com.talvatra.sale.dao.DaoSession;
import com.talvatra.sale.dao.MemberDao;
import com.talvatra.sale.dao.PosMasterDao;
import com.talvatra.sale.dao.PosPayDao;
import com.talvatra.sale.ui.BaseApplication;
import com.talvatra.sale.utils.ArithUtils;

import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

public class PrinterHs {
    /**
     * Shared service handle, set only by initPrinter and read by setPosBillPrin and printBill; it
     * stays null if the service lookup failed.
     */
    public static IPrinterService printer = null;

    /**
     * Wraps the binder returned by GlobalDefines.sm.getService(0) as an IPrinterService, returning
     * null when the remote call throws.
     */
    public static IPrinterService getPrinter(){
        try {
            return IPrinterService.Stub.asInterface(GlobalDefines.sm.getService(0));
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Stores the service in printer first, then returns early if it is null, so no config call is
     * made on a missing service.
     */
    public static void initPrinter() {
        printer = getPrinter();
        if (printer == null) {
            return;
        }
        // The width mode goes to the service as a Bundle keyed "WIDTH_MODE", set once here and not
        // per receipt.
        Bundle bundle = new Bundle();
        String type = "WIDTH_MODE_58";
        bundle.putString("WIDTH_MODE",type);
        try {
            printer.setConfig(bundle);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Prints one retail sale identified by mBillID; it shows a toast and prints nothing when the
     * master, line or payment rows are missing.
     */
    public static void setPosBillPrin(Long mBillID) {
        Print print = new Print();
        DaoSession daoSession = BaseApplication.getInstance().getDaoSession();
        PosMasterDao posMasterDao = daoSession.getPosMasterDao();
        // The in() filter takes a single ID, so at most this one bill's master row comes back, and
        // only the first is used.
        QueryBuilder<PosMaster> qbPosMaster = posMasterDao.queryBuilder().where(PosMasterDao.Properties.KInterID.in(mBillID));
        List<PosMaster> rows_posmaster = qbPosMaster.list();

        // Line items come from SQL built by Print and run on the raw database, so the cursor
        // columns FName, FQty, FPrice and FAmount must exist in that query.
        Cursor cursor_d = daoSession.getDatabase().rawQuery(print.getPosBillSql(mBillID), null);
        if (cursor_d == null) {
            Toast.makeText(DzContext.getApplicationContext(),"没有可打印的零售数据!", Toast.LENGTH_SHORT).show();
            return;
        }

        PosPayDao pospayDao = daoSession.getPosPayDao();
        QueryBuilder<PosPay> qbPosPay = pospayDao.queryBuilder().where(PosPayDao.Properties.MInterID.in(mBillID));
        List<PosPay> rows_pospay = qbPosPay.list();
        // All three sources must be non-empty, so a bill with items but no payment rows is not
        // printed.
        if (rows_posmaster.size() == 0 || cursor_d.getCount() == 0 || rows_pospay.size() == 0) {
            cursor_d.close();
            Toast.makeText(DzContext.getApplicationContext(),"没有可打印的数据!", Toast.LENGTH_SHORT).show();
            return;
        }

        PosMaster posMaster = rows_posmaster.get(0);

        Double dTemp = 0.0;
        String tmp = "\n";
        String strTemp0;
        String strTemp1;
        try {
            // The header is queued at double size and size is reset to normal right after, so all
            // later text prints at normal size.
            printer.beginTranscation();
            printer.addTextSizeDouble();
            // An empty PtHeader1 falls back to a fixed title, while an empty PtHeader2 simply
            // prints no second header line.
            if (!Constants.printSet.PtHeader1.equals("")) {
                printer.addText(Constants.printSet.PtHeader1 + tmp, 1);
            } else {
                printer.addText("收银小票" + tmp, 1);
            }
            printer.addTextSizeNormal();
            printer.addFeedLine(Constants.printSet.PtHeaderNulls);
            if (!Constants.printSet.PtHeader2.equals("")) {
                printer.addText(Constants.printSet.PtHeader2 + tmp, 1);
            }
            String strTemp01 = print.addColumn1_80("单号:" + posMaster.getFBillNo() +
                    "  日期:" + posMaster.getFDate()) + tmp;
            printer.addText(strTemp01, 1);
            printer.addText("-------------------------------------------" + tmp, 1);
            String[] arr = {" 商品名称","数量/单价","  金额 "};
            printer.addText(print.addPosColumn3_80(arr) + tmp, 1);
            while (cursor_d.moveToNext()) {
                strTemp0 = ArithUtils.ConvertStringToUnNull(cursor_d.getString(cursor_d.getColumnIndex("FName")));
                // Names longer than 24 by Print.getWordCount get a full line of their own, and the
                // name column of the item row is then left blank.
                if (Print.getWordCount(strTemp0) > 24){
                    printer.addText(print.addColumn1_80(strTemp0) + tmp, 1);
                    strTemp0 = "";
                }
                Double mQty= ArithUtils.ConvertDoubleToUnNull(cursor_d.getDouble(cursor_d.getColumnIndex("FQty")));
                Double mPrce = ArithUtils.ConvertDoubleToUnNull(cursor_d.getDouble(cursor_d.getColumnIndex("FPrice")));
                Double mAmount = ArithUtils.ConvertDoubleToUnNull(cursor_d.getDouble(cursor_d.getColumnIndex("FAmount")));
                // Quantity goes through ConvertToStrNotZero and price is forced to two decimals,
                // e.g. qty 2 and price 3.5 give "2*3.50".
                String sQtyPrice = ArithUtils.ConvertToStrNotZero(mQty) +
                        "*" + ArithUtils.formatDoubleToStr(mPrce.doubleValue(), "#0.00");
                String sAmount = ArithUtils.formatDoubleToStr(mAmount,"#0.00");
                String[] arr1 = {strTemp0,sQtyPrice, sAmount};
                printer.addText(print.addPosColumn3_80(arr1) + tmp, 1);
            }
            printer.addText("-------------------------------------------" + tmp, 1);
            //总计
            strTemp0 = "数量合计:" + ArithUtils.ConvertToStrNotZero(posMaster.getFQty());
            strTemp1 = "金额合计:" + ArithUtils.formatDoubleToStr(posMaster.getFRealAmount(),"#0.00");
            String[] arr4 = {strTemp0, strTemp1};
            printer.addText(print.addColumn2_80(arr4) + tmp, 1);
            // Discount is list amount minus real amount, e.g. FAmount 100.00 and FRealAmount 92.50
            // print "7.50".
            Double dTemp1 =  ArithUtils.sub(posMaster.getFAmount(),  posMaster.getFRealAmount());
            strTemp0 = "折扣金额:" + ArithUtils.formatDoubleToStr(dTemp1, "#0.00");
            strTemp1 = "实收金额:" + ArithUtils.formatDoubleToStr(posMaster.getFRealAmount(),"#0.00");
            String[] arr0 = {strTemp0, strTemp1};
            printer.addText(print.addColumn2_80(arr0) + tmp, 1);
            //付款
            Double dChangAmt = 0.0;
            dTemp = 0.0;
            // The paid total adds FPayAmount across all rows. Only rows with pay ID 0 add change,
            // as FPayAmount minus FAmount: 100 tendered against 92.50 owed gives change 7.50.
            for (int i = 0, len = rows_pospay.size(); i < len; i++) {
                PosPay posPay = rows_pospay.get(i);
                dTemp += posPay.getFPayAmount();
                if (posPay.getFPayID().longValue() == 0L) dChangAmt += ArithUtils.sub(posPay.getFPayAmount(), posPay.getFAmount());
                strTemp0 = posPay.getFPayName() + ":" + ArithUtils.formatDoubleToStr(posPay.getFAmount(), "#0.00");
                String[] arr1 = {strTemp0, ""};
                printer.addText(print.addColumn2_80(arr1) + tmp, 1);
            }
            strTemp0 = "支付金额:" + ArithUtils.formatDoubleToStr(dTemp, "#0.00");
            strTemp1 = "找零金额:" + ArithUtils.formatDoubleToStr(dChangAmt, "#0.00");
            String[] arr2 = {strTemp0, strTemp1};
            printer.addText(print.addColumn2_80(arr2) + tmp, 1);

            //会员信息
            if (posMaster.getFMemberID() > 0L) {
                MemberDao memberDao = daoSession.getMemberDao();
                QueryBuilder<Member> qbMember = memberDao.queryBuilder().where(MemberDao.Properties.FItemID.in(posMaster.getFMemberID()));
                List<Member> rows_Member = qbMember.list();
                if (rows_Member.size() > 0) {
                    Member member = rows_Member.get(0);
                    strTemp01 = print.addColumn1_80("会员卡号:" + member.getFNumber()) + tmp;
                    printer.addText(strTemp01, 1);
                    strTemp0 = print.addColumn1_80("当前积分:" + ArithUtils.ConvertToStrNotZero(member.getFPoint()));
                    strTemp1 = print.addColumn1_80("当前余额:" + ArithUtils.formatDoubleToStr(member.getFAmount().doubleValue(), "#0.00"));
                    String[] arr3 = {strTemp0, strTemp1};
                    printer.addText(print.addColumn2_80(arr3) + tmp, 1);
                }
            }
            // The PtFooter1 line is queued whenever either footer is set, so it can print as a
            // blank line ahead of PtFooter2.
            if (!Constants.printSet.PtFooter1.equals("") || !Constants.printSet.PtFooter2.equals("")) {
                printer.addText(print.addColumn1_80(Constants.printSet.PtFooter1) + tmp, 1);
            }

            if (!Constants.printSet.PtFooter2.equals("")) {
                printer.addText(print.addColumn1_80(Constants.printSet.PtFooter2) + tmp, 1);
            }
            // The configured footer feed and then three more lines are fed before the cut so the
            // last text clears the cutter.
            printer.addFeedLine(Constants.printSet.PtFooterNulls);
            printer.addFeedLine(3);
            printer.addCut();
            // The id from endTranscation is what commit needs; queued commands are printed only
            // once commit runs.
            int transId = printer.endTranscation();
            printer.commit(transId);
        } catch (RemoteException e) {
            e.printStackTrace();
        } finally {
            cursor_d.close();
        }
    }

    /**
     * Prints a fixed sample receipt with bold rule, double-size title, item rows, barcode and QR
     * code, using the same transaction order as setPosBillPrin.
     */
    public static void printBill() {
        try {
            //开启事务
            printer.beginTranscation();
            //加粗打印(虚线)
            printer.setTextBold();
            printer.addText("-----------Payment receipts--------------\n", 1);
            printer.cancelTextBold();

            //抬头打印,字体是文本2倍大小
            printer.addTextSizeDouble();
            printer.addText("     Welcome\n", 1);

            printer.addTextSizeNormal();
            printer.addText("operator:01    Jadeite Restaurant\n", 1);
            printer.addText("------------------------------\n", 1);
            printer.addText("product     amount    price\n", 1);

            //三列分别为商品名,数量,价格
            printer.addText("1.Lobster dumplings      x2     64.00\n", 1);
            printer.addText("2.Qingdao Prawn        x10     380.00\n", 1);

            //条码打印
            printer.addBarcode("ABCD0123456789012345");

            //二维码打印
            printer.addQRCode("This Is A Simple QR Code", 6);

            //打印并走纸
            printer.addFeedLine(3);

            //切刀
            printer.addCut();
            int transId = printer.endTranscation();
            printer.commit(transId);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
