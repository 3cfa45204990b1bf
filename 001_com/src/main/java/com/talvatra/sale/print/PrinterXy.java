/*
 * Builds receipt and slip layouts as lists of printer command and text byte arrays, then sends
 * them to a USB receipt printer through the posprinter binder. The shared static state is the
 * binder myBinder and the ISCONNECT flag. connectUSB_Xy must succeed before anything prints,
 * because each setXxx entry point checks ISCONNECT and otherwise only shows a toast. When
 * connected, a setXxx method passes a ProcessData to WriteSendData, and that ProcessData calls the
 * matching getXxx builder to produce the bytes. The builders share one shape: reset, enlarged
 * title, reset, header blanks, body lines each followed by a feed, and footer blanks, all driven
 * by Constants.printSet.
 */
package com.talvatra.sale.print;

import android.database.Cursor;
import android.widget.Toast;

import com.syrovia.view.DzContext;
import com.syrovia.view.DzResource;
import com.talvatra.sale.R;
import com.talvatra.sale.app.Constants;
import com.talvatra.sale.bean.Member;
import com.talvatra.sale.bean.MemberDepPrint;
import com.talvatra.sale.bean.PosClassPrint;
import com.talvatra.sale.bean.PosMaster;
import com.talvatra.sale.bean.PosPay;
import com.talvatra.sale.bean.ScanInfo;
import com.talvatra.sale.dao.DaoSession;
import com.talvatra.sale.dao.MemberDao;
import com.talvatra.sale.dao.PosMasterDao;
import com.talvatra.sale.dao.PosPayDao;
import com.talvatra.sale.ui.BaseApplication;
import com.talvatra.sale.utils.ArithUtils;
import com.talvatra.sale.utils.CommonUtil;

import de.greenrobot.dao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

import net.posprinter.posprinterface.IMyBinder;
import net.posprinter.posprinterface.ProcessData;
import net.posprinter.posprinterface.TaskCallback;
import net.posprinter.utils.DataForSendToPrinterPos58;
import net.posprinter.utils.StringUtils;

/**
 * Every member is static, so one printer connection and its flag are shared by all callers in the
 * process.
 */
public class PrinterXy {




    /**
     * Starts null and is never assigned in this class, so it must be set elsewhere before
     * connectUSB_Xy runs. A null binder in connectUSB_Xy throws a NullPointerException, which its
     * catch block turns into a toast.
     */
    public static IMyBinder myBinder=null;
    /**
     * Read by every print entry point and written only by the connect callbacks. It stays false
     * until the binder reports success, and it drops back to false when a later connect attempt
     * fails.
     */
    public static boolean ISCONNECT=false;


    /**
     * Asks the binder to open the USB port named in Constants.printSet.UsbDeviceName. The outcome
     * is reported only through the TaskCallback, which sets ISCONNECT and shows a toast, so
     * callers learn the result from the flag rather than from a return value.
     */
    public static void connectUSB_Xy(){
        try{
            String usbAddress= Constants.printSet.UsbDeviceName;

            // An empty device name makes no connection attempt and shows the disconnected message.
            // ISCONNECT is left untouched, so any earlier state remains.
            if(!usbAddress.equals(null)&&!usbAddress.equals("")){

                // The application context is used for both the port and the toasts, so no Activity
                // is needed.
                myBinder.ConnectUsbPort(DzContext.getApplicationContext(), usbAddress, new TaskCallback() {
                    @Override
                    public void OnSucceed() {

                        // This success branch is the only place that enables printing for all the
                        // setXxx methods.
                        ISCONNECT=true;
                        Toast.makeText(DzContext.getApplicationContext(), DzResource.getString(R.string.connect), Toast.LENGTH_SHORT).show();



                    }

                    @Override
                    public void OnFailed() {
                        // A failed connect disables printing even if an earlier connection had
                        // succeeded.
                        ISCONNECT=false;
                        Toast.makeText(DzContext.getApplicationContext(), DzResource.getString(R.string.discon), Toast.LENGTH_SHORT).show();

                    }
                });
            }
            else
            {
                Toast.makeText(DzContext.getApplicationContext(), DzResource.getString(R.string.discon), Toast.LENGTH_SHORT).show();
            }

        }catch (Exception ex){
            // Any exception thrown while starting the connection, such as one from an unset
            // myBinder, is shown as a toast with its message instead of propagating.
            Toast.makeText(DzContext.getApplicationContext(), ex.getMessage(), Toast.LENGTH_SHORT).show();
        }

    }


    /**
     * Prints the retail receipt for one bill. When connected, the bytes are built by
     * getPosBillList only when the binder calls processDataBeforeSend, so the database is read at
     * send time. When not connected, only the connect_first toast appears and nothing is queried.
     */
    public static void setPosBillPrin(final Long mBillID) {
        if (ISCONNECT) {
            myBinder.WriteSendData(new TaskCallback() {
                @Override
                public void OnSucceed() {
                    // These toasts report the result of the data send, not the connection.
                    Toast.makeText(DzContext.getApplicationContext(), DzResource.getString(R.string.con_success), Toast.LENGTH_SHORT).show();

                }

                @Override
                public void OnFailed() {
                    Toast.makeText(DzContext.getApplicationContext(), DzResource.getString(R.string.con_failed), Toast.LENGTH_SHORT).show();
                }
            }, new ProcessData() {

                @Override
                public List<byte[]> processDataBeforeSend() {

                    // An empty list, returned when the bill lacks header, detail or payment rows,
                    // is still handed to the binder.
                    List<byte[]> list = getPosBillList(mBillID);
                    return list;
                }
            });
        } else {
            Toast.makeText(DzContext.getApplicationContext(), DzResource.getString(R.string.connect_first), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * 零售小票打印数据
     */
    public static List<byte[]> getPosBillList(Long mBillID) {
        // Reads the bill from three sources: PosMaster rows matched on KInterID, detail rows from
        // the raw SQL built by Print.getPosBillSql, and PosPay rows matched on MInterID. It then
        // appends commands and text in print order, following each text line with printAndFeedLine
        // so it is printed and the paper advances.
        List<byte[]> list = new ArrayList<>();
        Print print = new Print();
        QueryBuilder<PosMaster> qbPosMaster;
        QueryBuilder<Member> qbMember;
        QueryBuilder<PosPay> qbPosPay;

        DaoSession daoSession = BaseApplication.getInstance().getDaoSession();
        PosMasterDao posMasterDao = daoSession.getPosMasterDao();

        // in() with the single bill ID matches its header rows, and only the first row is used
        // below.
        qbPosMaster = posMasterDao.queryBuilder().where(PosMasterDao.Properties.KInterID.in(mBillID));

        List<PosMaster> rows_posmaster = qbPosMaster.list();

        // The details come from hand-written SQL rather than greenDAO. Its result must expose the
        // columns FName, FCode, FQty, FPrice and FAmount, because the loop looks them up by name.
        Cursor cursor_d = daoSession.getDatabase().rawQuery(print.getPosBillSql(mBillID), null);


        // Guards only a null cursor; an empty cursor is caught by the combined check below.
        if(cursor_d==null){
            Toast.makeText(DzContext.getApplicationContext(), "没有可打印的零售数据!", Toast.LENGTH_SHORT).show();
            return list;
        }

        //查询本单的支付信息
        PosPayDao pospayDao = daoSession.getPosPayDao();
        qbPosPay = pospayDao.queryBuilder().where(PosPayDao.Properties.MInterID.in(mBillID));

        List<PosPay> rows_pospay = qbPosPay.list();


        // If any of the three sources is empty, the bill prints nothing: a toast is shown and an
        // empty list is returned. A bill with details but no PosPay row therefore cannot be
        // printed.
        if (rows_posmaster.size() == 0 || cursor_d.getCount() == 0 ||rows_pospay.size()==0) {

            Toast.makeText(DzContext.getApplicationContext(), "没有可打印的数据!", Toast.LENGTH_SHORT).show();
            cursor_d.close();
            return list;
        }

        // All header values below, including totals, quantity and member ID, come from this stored
        // row.
        PosMaster posMaster = rows_posmaster.get(0);

        Double dRemainderAmt=0.00;

        // 初始化打印机
        list.add(DataForSendToPrinterPos58.initializePrinter());
        // Every slip here starts with initializePrinter so earlier style settings are cleared,
        // then sets the position, then selects enlarged characters for the title.
        list.add(DataForSendToPrinterPos58.setAbsolutePrintPosition(2, 0));
        // 设置字体宽高放大一倍
        list.add(DataForSendToPrinterPos58.selectCharacterSize(0X11));


        //头部
        if(!Constants.printSet.PtHeader1.equals("")){
            // A configured PtHeader1 is laid out by Print.addColumn1_58_2 while the enlarged size
            // is active. The built-in title is used only when PtHeader1 is empty.
            list.add(StringUtils.strTobytes(print.addColumn1_58_2(Constants.printSet.PtHeader1)));
        }else{
            list.add(StringUtils.strTobytes("   收银小票"));
        }
        list.add(DataForSendToPrinterPos58.printAndFeedLine());
        // Resetting here ends the enlarged size, so every line after the title prints at normal
        // size.
        list.add(DataForSendToPrinterPos58.initializePrinter());//取消放大
        // Feeds PtHeaderNulls blank lines after the title. A value of zero or less adds none.
        int len0= Constants.printSet.PtHeaderNulls;
        for (int i=0;i<len0;i++){
            list.add(StringUtils.strTobytes(" "));
            list.add(DataForSendToPrinterPos58.printAndFeedLine());
        }

        // PtHeader2 is printed only when configured and appears at normal size.
        if(!Constants.printSet.PtHeader2.equals("")){
            list.add(StringUtils.strTobytes(Constants.printSet.PtHeader2));
            list.add(DataForSendToPrinterPos58.printAndFeedLine());
        }

        //打印单据基本信息
        list.add(StringUtils.strTobytes("单号:" + posMaster.getFBillNo()));
        list.add(DataForSendToPrinterPos58.printAndFeedLine());

        list.add(StringUtils.strTobytes("日期:" + posMaster.getFDate()));
        list.add(DataForSendToPrinterPos58.printAndFeedLine());

        // These column headings line up with the three-column rows that addPosColumn3_58 produces
        // in the loop.
        list.add(StringUtils.strTobytes("品名/条码    数量*单价   金额"));
        list.add(DataForSendToPrinterPos58.printAndFeedLine());

        list.add(StringUtils.strTobytes("-------------------------------"));
        list.add(DataForSendToPrinterPos58.printAndFeedLine());


        //本单的明细
        while (cursor_d.moveToNext()) {
            // Each detail row takes two printed lines. The item name goes on its own line, then
            // the code, quantity*price and amount share one formatted line.
            list.add(StringUtils.strTobytes(ArithUtils.ConvertStringToUnNull(cursor_d.getString(cursor_d.getColumnIndex("FName")))));
            list.add(DataForSendToPrinterPos58.printAndFeedLine());

            String mCode=ArithUtils.ConvertStringToUnNull(cursor_d.getString(cursor_d.getColumnIndex("FCode")));
            Double mQty=ArithUtils.ConvertDoubleToUnNull(cursor_d.getDouble(cursor_d.getColumnIndex("FQty")));
            Double mPrce=ArithUtils.ConvertDoubleToUnNull(cursor_d.getDouble(cursor_d.getColumnIndex("FPrice")));
            Double mAmount=ArithUtils.ConvertDoubleToUnNull(cursor_d.getDouble(cursor_d.getColumnIndex("FAmount")));

            //数量*单价组合 及金额
            String sQtyPrice= ArithUtils.ConvertToStrNotZero(mQty)+"*"+ ArithUtils.formatDoubleToStr(mPrce, "#0.00");
            // The pattern #0.00 gives two decimals. For example, quantity 2 at price 3.5 with
            // amount 7 yields a middle column ending in "*3.50" and an amount column of "7.00".
            String sAmount= ArithUtils.formatDoubleToStr(mAmount, "#0.00");

            String []arr={mCode,sQtyPrice,sAmount};

            // Print.addPosColumn3_58 pads the three strings into columns that fit the printer
            // line.
            list.add(StringUtils.strTobytes(print.addPosColumn3_58(arr)));

            list.add(DataForSendToPrinterPos58.printAndFeedLine());
        }
        cursor_d.close();

        list.add(StringUtils.strTobytes("-------------------------------"));
        list.add(DataForSendToPrinterPos58.printAndFeedLine());

        // Quantity and total come from the PosMaster header, not from adding up the printed rows,
        // so they always show the stored bill totals.
        String  strTemp = "数量:"+ ArithUtils.ConvertToStrNotZero(posMaster.getFQty()) +"件; 金额合计:" + ArithUtils.formatDoubleToStr(posMaster.getFRealAmount(), "#0.00");
        list.add(StringUtils.strTobytes(strTemp));
        list.add(DataForSendToPrinterPos58.printAndFeedLine());

        // The discount is ArithUtils.sub of FAmount and FRealAmount. For example, 100.00 and 92.50
        // print 7.50.
        Double dTemp = ArithUtils.sub(posMaster.getFAmount(),posMaster.getFRealAmount());
        list.add(StringUtils.strTobytes("折扣金额:" + ArithUtils.formatDoubleToStr(dTemp, "#0.00")));
        list.add(DataForSendToPrinterPos58.printAndFeedLine());

        list.add(StringUtils.strTobytes("实收金额:" + ArithUtils.formatDoubleToStr(posMaster.getFRealAmount(), "#0.00")));
        list.add(DataForSendToPrinterPos58.printAndFeedLine());

        //此处分收款方式打印
        Double dChangAmt=0.00;
        // dTemp is reused to total FPayAmount, the amount handed over, across all payment rows.
        // For example, rows of 50 and 30 give 80.00.
        dTemp=0.00;
        for (int i = 0, len = rows_pospay.size(); i < len; i++) {

            PosPay posPay=rows_pospay.get(i);

            dTemp=dTemp+posPay.getFPayAmount();


            // Change accumulates only on rows with FPayID 0, as FPayAmount less FAmount. For
            // example, 100 handed over against 86.50 applied adds 13.50. No other payment method
            // ever adds change.
            if(posPay.getFPayID()==0){//只有现金会找零
                dChangAmt=dChangAmt+ArithUtils.sub(posPay.getFPayAmount(),posPay.getFAmount());
            }

            // Each payment line shows the applied FAmount, while the 支付金额 total below uses
            // FPayAmount. The two differ by the cash change.
            String[] arr = {posPay.getFPayName()+":", ArithUtils.formatDoubleToStr(posPay.getFAmount(), "#0.00")};
            list.add(StringUtils.strTobytes(print.addPayColumn2_58(arr)));
            list.add(DataForSendToPrinterPos58.printAndFeedLine());
        }

        list.add(StringUtils.strTobytes("支付金额:" + ArithUtils.formatDoubleToStr(dTemp, "#0.00")));
        list.add(DataForSendToPrinterPos58.printAndFeedLine());


        // When no row has FPayID 0, this line still prints, with 0.00.
        list.add(StringUtils.strTobytes("找零金额:" + ArithUtils.formatDoubleToStr(dChangAmt, "#0.00")));
        list.add(DataForSendToPrinterPos58.printAndFeedLine());


        //会员信息
        if (posMaster.getFMemberID() > 0) {
            MemberDao memberDao = daoSession.getMemberDao();
            qbMember = memberDao.queryBuilder().where(MemberDao.Properties.FItemID.in(posMaster.getFMemberID()));
            List<Member> rows_Member = qbMember.list();

            if (rows_Member.size() > 0) {
                Member member = rows_Member.get(0);
                list.add(StringUtils.strTobytes("会员卡号:" + member.getFNumber()));
                list.add(DataForSendToPrinterPos58.printAndFeedLine());

                // Points and balance are the member's stored values at the moment the receipt is
                // built, not values captured at sale time.
                list.add(StringUtils.strTobytes("当前积分:" + ArithUtils.ConvertToStrNotZero(member.getFPoint())));
                list.add(DataForSendToPrinterPos58.printAndFeedLine());

                list.add(StringUtils.strTobytes("当前余额:" +ArithUtils.formatDoubleToStr(member.getFAmount(), "#0.00")));
                list.add(DataForSendToPrinterPos58.printAndFeedLine());

            }
        }

        //页脚
        if(!Constants.printSet.PtFooter1.equals("") || !Constants.printSet.PtFooter2.equals("")){
            // PtFooter1 prints whenever either footer is set. With only PtFooter2 configured, an
            // empty line therefore comes before it.
            list.add(StringUtils.strTobytes(Constants.printSet.PtFooter1));
            list.add(DataForSendToPrinterPos58.printAndFeedLine());
        }

        if(!Constants.printSet.PtFooter2.equals("")){
            list.add(StringUtils.strTobytes(Constants.printSet.PtFooter2));
            list.add(DataForSendToPrinterPos58.printAndFeedLine());
        }
        // Every builder ends with PtFooterNulls blank lines after its last content line.
        int len01= Constants.printSet.PtFooterNulls;
        for (int i=0;i<len01;i++){
            list.add(StringUtils.strTobytes(" "));
            list.add(DataForSendToPrinterPos58.printAndFeedLine());
        }
        return list;
    }

    /**
     * 会员储值单打印
     */

    public static void setMemberDepPrint(final MemberDepPrint memberDepPrint) {
        // Same send pattern as setPosBillPrin. It checks the connection, then lets the binder pull
        // bytes from getMemberDepList.
        if (ISCONNECT) {
            myBinder.WriteSendData(new TaskCallback() {
                @Override
                public void OnSucceed() {
                    Toast.makeText(DzContext.getApplicationContext(), DzResource.getString(R.string.con_success), Toast.LENGTH_SHORT).show();

                }

                @Override
                public void OnFailed() {
                    Toast.makeText(DzContext.getApplicationContext(), DzResource.getString(R.string.con_failed), Toast.LENGTH_SHORT).show();
                }
            }, new ProcessData() {

                @Override
                public List<byte[]> processDataBeforeSend() {

                    List<byte[]> list = getMemberDepList(memberDepPrint);
                    return list;
                }
            });
        } else {
            Toast.makeText(DzContext.getApplicationContext(), DzResource.getString(R.string.connect_first), Toast.LENGTH_SHORT).show();
        }

    }
    /**
     * Builds the stored-value recharge slip only from the passed MemberDepPrint, the logged-in
     * user and the clock, and reads no database. There is no empty-data check, so a null
     * memberDepPrint fails with a NullPointerException when the binder requests the data.
     */
    public static List<byte[]> getMemberDepList(MemberDepPrint memberDepPrint) {
        List<byte[]> list = new ArrayList<>();
        Print print = new Print();

        // 初始化打印机
        list.add(DataForSendToPrinterPos58.initializePrinter());//初始化打印机
        list.add(DataForSendToPrinterPos58.setAbsolutePrintPosition(2,0));
        list.add(DataForSendToPrinterPos58.selectCharacterSize(0X11));//倍宽，倍高



        // The leading space is part of the enlarged title text and shifts it right.
        list.add(StringUtils.strTobytes(" 会员充值小票"));
        list.add(DataForSendToPrinterPos58.printAndFeedLine());
        list.add(DataForSendToPrinterPos58.initializePrinter());
        int len0= Constants.printSet.PtHeaderNulls;
        for (int i=0;i<len0;i++){
            list.add(StringUtils.strTobytes(" "));
            list.add(DataForSendToPrinterPos58.printAndFeedLine());
        }

        // Separators are plain dash strings. Their length is fixed text, not computed from the
        // paper width.
        list.add(StringUtils.strTobytes("--------------------------------"));
        list.add(DataForSendToPrinterPos58.printAndFeedLine());

        //打印单据基本信息
        list.add(StringUtils.strTobytes("充值单号:" + memberDepPrint.getFBillNo()));
        list.add(DataForSendToPrinterPos58.printAndFeedLine());

        list.add(StringUtils.strTobytes("会员卡号:" + memberDepPrint.getFCardNo()));
        list.add(DataForSendToPrinterPos58.printAndFeedLine());

        // The printed recharge amount is deposit plus gift. For example, FDepAmount 100 and
        // FGiveAmt 20 print 120.00.
        Double dTemp=memberDepPrint.getFDepAmount()+memberDepPrint.getFGiveAmt();

        list.add(StringUtils.strTobytes("充值金额:" +  ArithUtils.formatDoubleToStr(dTemp, "#0.00")));
        list.add(DataForSendToPrinterPos58.printAndFeedLine());

        list.add(StringUtils.strTobytes("卡值余额:" + ArithUtils.formatDoubleToStr(memberDepPrint.getFAmount(), "#0.00")));
        list.add(DataForSendToPrinterPos58.printAndFeedLine());

        // ConvertToStrNotZero formats the remaining count taken from the record.
        list.add(StringUtils.strTobytes("剩余次数:"+ArithUtils.ConvertToStrNotZero(memberDepPrint.getFQty())));
        list.add(DataForSendToPrinterPos58.printAndFeedLine());

        list.add(StringUtils.strTobytes("付款方式:"+memberDepPrint.getFPayName()));
        list.add(DataForSendToPrinterPos58.printAndFeedLine());

        // The operator is the user returned by getUser_2 when the slip is built. The time is
        // CommonUtil.getDateTime at build time, not a value stored on the record.
        list.add(StringUtils.strTobytes("操 作 员:"+ BaseApplication.getInstance().getUser_2().getFName()));
        list.add(DataForSendToPrinterPos58.printAndFeedLine());

        list.add(StringUtils.strTobytes("充值时间:"+ CommonUtil.getDateTime()));
        list.add(DataForSendToPrinterPos58.printAndFeedLine());

        list.add(StringUtils.strTobytes("--------------------------------"));
        list.add(DataForSendToPrinterPos58.printAndFeedLine());

        int len01= Constants.printSet.PtFooterNulls;
        for (int i=0;i<len01;i++){
            list.add(StringUtils.strTobytes(" "));
            list.add(DataForSendToPrinterPos58.printAndFeedLine());
        }

        return list;
    }



    /**
     * 会员次卡充值单打印
     */

    public static void setMemberDepTimePrint(final MemberDepPrint memberDepPrint) {
        // Same connected-check and deferred-build pattern, delegating to getMemberDepTimeList.
        if (ISCONNECT) {
            myBinder.WriteSendData(new TaskCallback() {
                @Override
                public void OnSucceed() {
                    Toast.makeText(DzContext.getApplicationContext(), DzResource.getString(R.string.con_success), Toast.LENGTH_SHORT).show();

                }

                @Override
                public void OnFailed() {
                    Toast.makeText(DzContext.getApplicationContext(), DzResource.getString(R.string.con_failed), Toast.LENGTH_SHORT).show();
                }
            }, new ProcessData() {

                @Override
                public List<byte[]> processDataBeforeSend() {

                    List<byte[]> list = getMemberDepTimeList(memberDepPrint);
                    return list;
                }
            });
        } else {
            Toast.makeText(DzContext.getApplicationContext(), DzResource.getString(R.string.connect_first), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Builds the times-card recharge slip with the same reset, title, header-blank, separator and
     * footer-blank structure as getMemberDepList, adding the card item name and counts. No Print
     * instance is created, because every line is plain text without column layout.
     */
    public static List<byte[]> getMemberDepTimeList(MemberDepPrint memberDepPrint) {
        List<byte[]> list = new ArrayList<>();

        // 初始化打印机
        list.add(DataForSendToPrinterPos58.initializePrinter());//初始化打印机
        list.add(DataForSendToPrinterPos58.setAbsolutePrintPosition(2,0));


        list.add(DataForSendToPrinterPos58.selectCharacterSize(0X11));//倍宽，倍高

        list.add(StringUtils.strTobytes(" 次卡充值小票"));
        list.add(DataForSendToPrinterPos58.printAndFeedLine());
        list.add(DataForSendToPrinterPos58.initializePrinter());
        int len0= Constants.printSet.PtHeaderNulls;
        for (int i=0;i<len0;i++){
            list.add(StringUtils.strTobytes(" "));
            list.add(DataForSendToPrinterPos58.printAndFeedLine());
        }

        list.add(StringUtils.strTobytes("--------------------------------"));
        list.add(DataForSendToPrinterPos58.printAndFeedLine());

        //打印单据基本信息
        list.add(StringUtils.strTobytes("会员卡号:" + memberDepPrint.getFCardNo()));
        list.add(DataForSendToPrinterPos58.printAndFeedLine());

        list.add(StringUtils.strTobytes("次卡项目:" + memberDepPrint.getFTimeName()));
        list.add(DataForSendToPrinterPos58.printAndFeedLine());

        list.add(StringUtils.strTobytes("充值次数:"+ArithUtils.ConvertToStrNotZero(memberDepPrint.getFTimeQty())));
        list.add(DataForSendToPrinterPos58.printAndFeedLine());

        list.add(StringUtils.strTobytes("赠送次数:"+ArithUtils.ConvertToStrNotZero(memberDepPrint.getFGiveQty())));
        list.add(DataForSendToPrinterPos58.printAndFeedLine());

        // This slip shows FPayAmount as paid, while the stored-value slip shows deposit plus gift.
        list.add(StringUtils.strTobytes("实付金额:" +  ArithUtils.formatDoubleToStr(memberDepPrint.getFPayAmount(), "#0.00")));
        list.add(DataForSendToPrinterPos58.printAndFeedLine());

        // The balance and remaining count come from the passed record as they stand when it is
        // built.
        list.add(StringUtils.strTobytes("卡值余额:" + ArithUtils.formatDoubleToStr(memberDepPrint.getFAmount(), "#0.00")));
        list.add(DataForSendToPrinterPos58.printAndFeedLine());

        list.add(StringUtils.strTobytes("剩余次数:"+ArithUtils.ConvertToStrNotZero(memberDepPrint.getFQty())));
        list.add(DataForSendToPrinterPos58.printAndFeedLine());

        list.add(StringUtils.strTobytes("付款方式:"+memberDepPrint.getFPayName()));
        list.add(DataForSendToPrinterPos58.printAndFeedLine());

        list.add(StringUtils.strTobytes("操 作 员:"+ BaseApplication.getInstance().getUser_2().getFName()));
        list.add(DataForSendToPrinterPos58.printAndFeedLine());

        list.add(StringUtils.strTobytes("充值时间:"+ CommonUtil.getDateTime()));
        list.add(DataForSendToPrinterPos58.printAndFeedLine());

        list.add(StringUtils.strTobytes("--------------------------------"));
        list.add(DataForSendToPrinterPos58.printAndFeedLine());

        int len01= Constants.printSet.PtFooterNulls;
        for (int i=0;i<len01;i++){
            list.add(StringUtils.strTobytes(" "));
            list.add(DataForSendToPrinterPos58.printAndFeedLine());
        }

        return list;
    }



    /**
     * 收银员交班单打印
     */

    public static void setClassBillPrint(
            final PosClassPrint posClassPrint, final List<PosPay> pospayListPos, final List<PosPay> pospayListAll) {
        // Same pattern, but the three inputs are captured as finals so that getClassBillList can
        // read them when the binder asks for data.
        if (ISCONNECT) {
            myBinder.WriteSendData(new TaskCallback() {
                @Override
                public void OnSucceed() {
                    Toast.makeText(DzContext.getApplicationContext(), DzResource.getString(R.string.con_success), Toast.LENGTH_SHORT).show();

                }

                @Override
                public void OnFailed() {
                    Toast.makeText(DzContext.getApplicationContext(), DzResource.getString(R.string.con_failed), Toast.LENGTH_SHORT).show();
                }
            }, new ProcessData() {

                @Override
                public List<byte[]> processDataBeforeSend() {

                    List<byte[]> list = getClassBillList(posClassPrint,pospayListPos,pospayListAll);
                    return list;
                }
            });
        } else {
            Toast.makeText(DzContext.getApplicationContext(), DzResource.getString(R.string.connect_first), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Builds the cashier shift-handover slip from a summary object and two payment lists.
     * pospayListPos is split into sales rows (MInterID 0) and recharge rows (MInterID 1).
     * pospayListAll supplies the combined per-method lines and the cash total.
     */
    public static List<byte[]> getClassBillList(
            PosClassPrint posClassPrint, List<PosPay> pospayListPos, List<PosPay> pospayListAll) {
        List<byte[]> list = new ArrayList<>();



        // 初始化打印机
        list.add(DataForSendToPrinterPos58.initializePrinter());
        list.add(DataForSendToPrinterPos58.setAbsolutePrintPosition(2,0));

        list.add(DataForSendToPrinterPos58.selectCharacterSize(0X11));//倍宽，倍高
        list.add(StringUtils.strTobytes("  收银交班单"));
        list.add(DataForSendToPrinterPos58.printAndFeedLine());
        list.add(DataForSendToPrinterPos58.initializePrinter());
        int len0= Constants.printSet.PtHeaderNulls;
        for (int i=0;i<len0;i++){
            list.add(StringUtils.strTobytes(" "));
            list.add(DataForSendToPrinterPos58.printAndFeedLine());
        }


        list.add(StringUtils.strTobytes("--------------------------------"));
        list.add(DataForSendToPrinterPos58.printAndFeedLine());

        // The header fields are appended as their plain string form with no null handling or
        // formatting.
        list.add(StringUtils.strTobytes("交班单号:" +posClassPrint.getFClassNo()));
        list.add(DataForSendToPrinterPos58.printAndFeedLine());

        list.add(StringUtils.strTobytes("收 银 员:" +posClassPrint.getFCasher()));
        list.add(DataForSendToPrinterPos58.printAndFeedLine());

        list.add(StringUtils.strTobytes("首单时间:" +posClassPrint.getFBeginTime()));
        list.add(DataForSendToPrinterPos58.printAndFeedLine());

        list.add(StringUtils.strTobytes("末单时间:" +posClassPrint.getFLastTime()));
        list.add(DataForSendToPrinterPos58.printAndFeedLine());

        // Counts and the summary amounts below are concatenated directly rather than passed
        // through formatDoubleToStr, so their decimals follow whatever the stored values hold.
        list.add(StringUtils.strTobytes("总 单 数:" + posClassPrint.getFBillCount()));
        list.add(DataForSendToPrinterPos58.printAndFeedLine());


        list.add(StringUtils.strTobytes("-------------------------------"));
        list.add(DataForSendToPrinterPos58.printAndFeedLine());

        list.add(StringUtils.strTobytes("序号 收款方式(销售) 实收金额"));
        list.add(DataForSendToPrinterPos58.printAndFeedLine());

        // One Print instance formats every three-column payment line on this slip through
        // addClassColumn3_58.
        Print print = new Print();
        //收款明细1（销售)
        for (int i = 0, len = pospayListPos.size(); i < len; i++) {
            PosPay posPay=pospayListPos.get(i);
            // In this list MInterID acts as a section marker. Rows with 0 land in this sales
            // section, rows with 1 in the recharge section, and any other value in neither.
            if(posPay.getMInterID()==0){
                // The sequence number is the row's position in the whole pospayListPos. With rows
                // [sale, recharge, sale], the sales section shows 1 and 3 and the recharge section
                // shows 2.
                String []arr={i+1+"",posPay.getFPayName(),ArithUtils.formatDoubleToStr(posPay.getFAmount(), "#0.00")};
                list.add(StringUtils.strTobytes(print.addClassColumn3_58(arr)));
                list.add(DataForSendToPrinterPos58.printAndFeedLine());
            }
        }

        list.add(StringUtils.strTobytes("应收金额合计:"+posClassPrint.getFAmount()));
        list.add(DataForSendToPrinterPos58.printAndFeedLine());

        list.add(StringUtils.strTobytes("折扣金额合计:"+posClassPrint.getFDisAmount()));  //FDisAmount
        list.add(DataForSendToPrinterPos58.printAndFeedLine());

        list.add(StringUtils.strTobytes("优惠金额合计:"+posClassPrint.getFRedAmount()));
        list.add(DataForSendToPrinterPos58.printAndFeedLine());

        list.add(StringUtils.strTobytes("实收金额合计:"+posClassPrint.getFAcAmount()));
        list.add(DataForSendToPrinterPos58.printAndFeedLine());

        list.add(StringUtils.strTobytes("-------------------------------"));
        list.add(DataForSendToPrinterPos58.printAndFeedLine());


        list.add(StringUtils.strTobytes("序号 收款方式(充值) 实收金额"));
        list.add(DataForSendToPrinterPos58.printAndFeedLine());

        //收款明细1（充值)
        for (int i = 0, len = pospayListPos.size(); i < len; i++) {
            // A second pass over the same list picks out only the recharge rows, so each row
            // appears in at most one of the two sections.
            PosPay posPay=pospayListPos.get(i);
            if(posPay.getMInterID()==1){
                String []arr={i+1+"",posPay.getFPayName(),ArithUtils.formatDoubleToStr(posPay.getFAmount(), "#0.00")};
                list.add(StringUtils.strTobytes(print.addClassColumn3_58(arr)));
                list.add(DataForSendToPrinterPos58.printAndFeedLine());
            }
        }

        // Recharge and consumption summaries come from PosClassPrint, not from the payment rows
        // printed above.
        list.add(StringUtils.strTobytes("会员充值金额:"+posClassPrint.getFMemberDep()));
        list.add(DataForSendToPrinterPos58.printAndFeedLine());

        list.add(StringUtils.strTobytes("次卡充值金额:"+posClassPrint.getFMemberTime()));
        list.add(DataForSendToPrinterPos58.printAndFeedLine());

        list.add(StringUtils.strTobytes("次卡消费次数:"+posClassPrint.getFMemberCons()));
        list.add(DataForSendToPrinterPos58.printAndFeedLine());

        list.add(StringUtils.strTobytes("-------------------------------"));
        list.add(DataForSendToPrinterPos58.printAndFeedLine());



        list.add(StringUtils.strTobytes("序号 收款方式(合计) 实收金额"));
        list.add(DataForSendToPrinterPos58.printAndFeedLine());

        //收款明细合计
        Double dCashTotal=0.00;
        // The combined section prints every row of pospayListAll with no filter, numbered
        // continuously from 1.
        for (int i = 0, len = pospayListAll.size(); i < len; i++) {
            PosPay posPay=pospayListAll.get(i);
            String []arr={i+1+"",posPay.getFPayName(),ArithUtils.formatDoubleToStr(posPay.getFAmount(), "#0.00")};
            list.add(StringUtils.strTobytes(print.addClassColumn3_58(arr)));
            list.add(DataForSendToPrinterPos58.printAndFeedLine());

            // Only FPayID 0 counts toward the cash total, the same test getPosBillList uses for
            // change. For example, a cash row of 300 and a card row of 200 give 现金总额 300.00.
            if(posPay.getFPayID()==0) { //只有现金
                dCashTotal = ArithUtils.add(dCashTotal , posPay.getFAmount());
            }
        }


        list.add(StringUtils.strTobytes("-------------------------------"));
        list.add(DataForSendToPrinterPos58.printAndFeedLine());

        list.add(StringUtils.strTobytes("现金总额:"+ArithUtils.formatDoubleToStr(dCashTotal, "#0.00"))); //现金总额
        list.add(DataForSendToPrinterPos58.printAndFeedLine());

        // Two blank lines leave writing space above the signature line.
        list.add(StringUtils.strTobytes(" "));
        list.add(DataForSendToPrinterPos58.printAndFeedLine());
        list.add(StringUtils.strTobytes(" "));
        list.add(DataForSendToPrinterPos58.printAndFeedLine());





        list.add(StringUtils.strTobytes("收银员签名:"));
        list.add(DataForSendToPrinterPos58.printAndFeedLine());

        int len01=Constants.printSet.PtFooterNulls;
        for (int i=0;i<len01;i++){
            list.add(StringUtils.strTobytes(" "));
            list.add(DataForSendToPrinterPos58.printAndFeedLine());
        }
        return list;
    }


    /**
     * 会员次卡消费小票
     */

    public static void setMemberTimeConPrint(final MemberDepPrint memberDepPrint) {
        // Same connected-check and deferred-build pattern, delegating to getMemberTimeConList.
        if (ISCONNECT) {
            myBinder.WriteSendData(new TaskCallback() {
                @Override
                public void OnSucceed() {
                    Toast.makeText(DzContext.getApplicationContext(), DzResource.getString(R.string.con_success), Toast.LENGTH_SHORT).show();

                }

                @Override
                public void OnFailed() {
                    Toast.makeText(DzContext.getApplicationContext(), DzResource.getString(R.string.con_failed), Toast.LENGTH_SHORT).show();
                }
            }, new ProcessData() {

                @Override
                public List<byte[]> processDataBeforeSend() {

                    List<byte[]> list = getMemberTimeConList(memberDepPrint);
                    return list;
                }
            });
        } else {
            Toast.makeText(DzContext.getApplicationContext(), DzResource.getString(R.string.connect_first), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Builds the times-card consumption slip from the passed record. Besides the card number and
     * item, it shows the serial number, the quantity used, the remaining balance and the remaining
     * count, then the operator and the build time.
     */
    public static List<byte[]> getMemberTimeConList(MemberDepPrint memberDepPrint) {
        List<byte[]> list = new ArrayList<>();
        // 初始化打印机
        list.add(DataForSendToPrinterPos58.initializePrinter());
        list.add(DataForSendToPrinterPos58.setAbsolutePrintPosition(2,0));


        list.add(DataForSendToPrinterPos58.selectCharacterSize(0X11));//倍宽，倍高

        list.add(StringUtils.strTobytes(" 次卡消费小票"));
        list.add(DataForSendToPrinterPos58.printAndFeedLine());
        list.add(DataForSendToPrinterPos58.initializePrinter());
        int len0= Constants.printSet.PtHeaderNulls;
        for (int i=0;i<len0;i++){
            list.add(StringUtils.strTobytes(" "));
            list.add(DataForSendToPrinterPos58.printAndFeedLine());
        }


        list.add(StringUtils.strTobytes("--------------------------------"));
        list.add(DataForSendToPrinterPos58.printAndFeedLine());

        //打印单据基本信息
        list.add(StringUtils.strTobytes("流水单号:" + memberDepPrint.getFBillNo()));
        list.add(DataForSendToPrinterPos58.printAndFeedLine());

        list.add(StringUtils.strTobytes("会员卡号:" + memberDepPrint.getFCardNo()));
        list.add(DataForSendToPrinterPos58.printAndFeedLine());

        list.add(StringUtils.strTobytes("次卡项目:" + memberDepPrint.getFTimeName()));
        list.add(DataForSendToPrinterPos58.printAndFeedLine());

        // FTimeQty is appended in its plain string form, while the remaining count goes through
        // ConvertToStrNotZero.
        list.add(StringUtils.strTobytes("消费次数:"+memberDepPrint.getFTimeQty()));
        list.add(DataForSendToPrinterPos58.printAndFeedLine());

        list.add(StringUtils.strTobytes("卡值余额:" + ArithUtils.formatDoubleToStr(memberDepPrint.getFAmount(), "#0.00")));
        list.add(DataForSendToPrinterPos58.printAndFeedLine());

        list.add(StringUtils.strTobytes("剩余次数:"+ArithUtils.ConvertToStrNotZero(memberDepPrint.getFQty())));
        list.add(DataForSendToPrinterPos58.printAndFeedLine());



        list.add(StringUtils.strTobytes("操 作 人:"+ BaseApplication.getInstance().getUser_2().getFName()));
        list.add(DataForSendToPrinterPos58.printAndFeedLine());

        list.add(StringUtils.strTobytes("消费时间:"+ CommonUtil.getDateTime()));
        list.add(DataForSendToPrinterPos58.printAndFeedLine());

        list.add(StringUtils.strTobytes("--------------------------------"));
        list.add(DataForSendToPrinterPos58.printAndFeedLine());

        int len01=Constants.printSet.PtFooterNulls;
        for (int i=0;i<len01;i++){
            list.add(StringUtils.strTobytes(" "));
            list.add(DataForSendToPrinterPos58.printAndFeedLine());
        }

        return list;
    }


    /**
     * 单据数据小票打印
     */
    public static void setBillDataPrint(final List<ScanInfo> scanList, final int mDataType, final String sTitleText) {
        // Same pattern for a caller-supplied list of ScanInfo rows, a data type and a title, all
        // captured for getBillDataPrint.
        if (ISCONNECT) {
            myBinder.WriteSendData(new TaskCallback() {
                @Override
                public void OnSucceed() {
                    Toast.makeText(DzContext.getApplicationContext(), DzResource.getString(R.string.con_success), Toast.LENGTH_SHORT).show();

                }

                @Override
                public void OnFailed() {
                    Toast.makeText(DzContext.getApplicationContext(), DzResource.getString(R.string.con_failed), Toast.LENGTH_SHORT).show();
                }
            }, new ProcessData() {

                @Override
                public List<byte[]> processDataBeforeSend() {

                    List<byte[]> list = getBillDataPrint(scanList,mDataType,sTitleText);
                    return list;
                }
            });
        } else {
            Toast.makeText(DzContext.getApplicationContext(), DzResource.getString(R.string.connect_first), Toast.LENGTH_SHORT).show();
        }

    }


    /**
     * Builds a generic document slip from in-memory ScanInfo rows and reads no database. The title
     * is sTitleText followed by "单", and mDataType takes no part in the layout. Quantity and
     * amount totals are accumulated while the rows are printed.
     */
    public static List<byte[]> getBillDataPrint(List<ScanInfo> scanList, int mDataType, String sTitleText) {
        List<byte[]> list = new ArrayList<>();
        Print print = new Print();

        Double   dTotalQty=0.00;//合计数量
        Double   dTotalAmt=0.00;//合计金额

        // 初始化打印机
        list.add(DataForSendToPrinterPos58.initializePrinter());
        // The title starts further right than on the other slips, per the inline note, because the
        // title text varies with sTitleText.
        list.add(DataForSendToPrinterPos58.setAbsolutePrintPosition(20,0));//向右移动20
        list.add(DataForSendToPrinterPos58.selectCharacterSize(0X11));//倍宽，倍高

        list.add(StringUtils.strTobytes(sTitleText+"单"));
        list.add(DataForSendToPrinterPos58.printAndFeedLine());
        list.add(DataForSendToPrinterPos58.initializePrinter());
        int len0= Constants.printSet.PtHeaderNulls;
        for (int i=0;i<len0;i++){
            list.add(StringUtils.strTobytes(" "));
            list.add(DataForSendToPrinterPos58.printAndFeedLine());
        }




        // The date is CommonUtil.getDate at build time, since the scan rows carry no document
        // date.
        list.add(StringUtils.strTobytes("日期:" + CommonUtil.getDate()));
        list.add(DataForSendToPrinterPos58.printAndFeedLine());

        list.add(StringUtils.strTobytes("品名/条码    数量*单价   金额"));
        list.add(DataForSendToPrinterPos58.printAndFeedLine());

        list.add(StringUtils.strTobytes("-------------------------------"));
        list.add(DataForSendToPrinterPos58.printAndFeedLine());


        // An empty scanList still prints the title, the column headings, both separators, zero
        // totals and the footer blanks.
        for (int i = 0, len = scanList.size(); i < len; i++) {
            ScanInfo scanInfo=scanList.get(i);
            // Each row is laid out exactly as the detail rows of getPosBillList: the name line
            // first, then the three-column code, quantity*price and amount line.
            list.add(StringUtils.strTobytes(ArithUtils.ConvertStringToUnNull(scanInfo.getFName())));
            list.add(DataForSendToPrinterPos58.printAndFeedLine());

            String mCode= ArithUtils.ConvertStringToUnNull(scanInfo.getFCode());
            Double mQty= ArithUtils.ConvertDoubleToUnNull(scanInfo.getFQty());
            Double mPrce=ArithUtils.ConvertDoubleToUnNull(scanInfo.getFPrice());
            Double mAmount=ArithUtils.ConvertDoubleToUnNull(scanInfo.getFAmount());

            //数量*单价组合 及金额
            String sQtyPrice= ArithUtils.ConvertToStrNotZero(mQty)+"*"+ ArithUtils.formatDoubleToStr(mPrce, "#0.00");
            String sAmount= ArithUtils.formatDoubleToStr(mAmount, "#0.00");

            String []arr={mCode,sQtyPrice,sAmount};

            list.add(StringUtils.strTobytes(print.addPosColumn3_58(arr)));

            list.add(DataForSendToPrinterPos58.printAndFeedLine());

            //汇总
            dTotalQty= ArithUtils.add(dTotalQty,scanInfo.getFQty());
            // Adds the row amount to the running total, while the line above adds the quantity,
            // both through ArithUtils.add. Rows of 2 and 3 units therefore end with 合计数量:5.00.
            dTotalAmt= ArithUtils.add(dTotalAmt,scanInfo.getFAmount());
        }

        list.add(StringUtils.strTobytes("-------------------------------"));
        list.add(DataForSendToPrinterPos58.printAndFeedLine());


        // The quantity total is printed with the #0.00 pattern, unlike the per-row quantities,
        // which go through ConvertToStrNotZero.
        list.add(StringUtils.strTobytes("合计数量:"+ArithUtils.formatDoubleToStr(dTotalQty, "#0.00")));
        list.add(DataForSendToPrinterPos58.printAndFeedLine());
        list.add(StringUtils.strTobytes( "合计金额:"+ArithUtils.formatDoubleToStr(dTotalAmt, "#0.00")));
        list.add(DataForSendToPrinterPos58.printAndFeedLine());

        // Footer blanks close this slip as well, but the configured PtFooter1 and PtFooter2 texts
        // are not printed here.
        int len02=Constants.printSet.PtFooterNulls;
        for (int i=0;i<len02;i++){
            list.add(StringUtils.strTobytes(" "));
            list.add(DataForSendToPrinterPos58.printAndFeedLine());
        }
        return list;
    }







}
