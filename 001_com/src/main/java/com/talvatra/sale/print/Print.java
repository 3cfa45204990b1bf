/*
 * Builds ESC/POS receipt bytes with the GP EscCommand builder and sends them either to the GP
 * print service or through the Sunmi AidlUtil helper. getReceiptsInfo starts a command and lets
 * setPageHead add the header, date, bill number and column titles. It then appends the totals and
 * returns the flattened byte array that print or printSunmi deliver. The addColumn helpers pad
 * text into fixed-width lines using getWordCount, which counts wide characters as two columns, so
 * mixed Chinese and Latin text lines up. getPosBillSql builds the query for one bill's detail
 * lines.
 */
package com.talvatra.sale.print;

import android.content.Context;
import android.os.RemoteException;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import com.gprinter.aidl.GpService;
import com.gprinter.command.EscCommand;
import com.gprinter.command.GpCom;
import com.gprinter.command.GpUtils;
import com.talvatra.sale.app.Constants;
import com.talvatra.sale.dao.DaoSession;
import com.talvatra.sale.dao.GoodsDao;
import com.talvatra.sale.dao.PosDetailDao;
import com.talvatra.sale.event.TimeEvent;
import com.talvatra.sale.ui.BaseApplication;
import com.sunmi.printerhelper.utils.AidlUtil;
import com.sunmi.printerhelper.utils.BytesUtil;

import java.util.Vector;

public class Print {

    /**
     * 设置打印机头部信息
     *
     * @param esc
     */
    public EscCommand setPageHead(EscCommand esc, String mBillNo) {
        // Feeds the configured number of blank lines before any header text.
        esc.addPrintAndFeedLines((byte) (0 + Constants.printSet.PtHeaderNulls)); //打印并走纸
        // Header 1 is printed centred with one print-mode flag enabled; when it is empty no
        // justification is set here, so header 2 prints with whatever alignment the printer
        // currently has.
        if (!Constants.printSet.PtHeader1.isEmpty()) {
            //居中
            esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
            esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.ON,
                    EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
            esc.addText(Constants.printSet.PtHeader1); // 打印文字
            esc.addPrintAndLineFeed();
        }
        // Resets every mode flag to OFF so header 2 and the body print plainly; centring from
        // header 1 stays on until the LEFT call below.
        esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF,
                EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
        if (!Constants.printSet.PtHeader2.isEmpty()) {
            esc.addText(Constants.printSet.PtHeader2); // 打印文字
            esc.addPrintAndLineFeed();
        }
        //左对齐
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
        //小票内容
        esc.addText(TimeEvent.getDate());
        esc.addPrintAndLineFeed();
        esc.addText(mBillNo);
        esc.addPrintAndLineFeed();
        // The titles go through the 32-column layout: "商品/条码" measures 9 (four wide characters
        // plus a slash), so 8 spaces follow it; "数量" measures 4 and gets 2 leading spaces in its
        // 6-wide column; "小计" gets 5 leading spaces in the 9-wide last column.
        String[] arr = new String[]{"商品/条码",  "数量" , "小计"};
        esc.addText(addColumn3_58(arr));
        esc.addPrintAndLineFeed();
        return esc;
    }

    /**
     * 小票商品SQL语句
     *
     * @return
     */
    public String getPosBillSql(Long mBillID) {
        // Table and column names come from the DAO property metadata, so the query follows the DAO
        // definitions; detail lines are joined to goods by goods id, filtered by the Long bill id
        // and kept in entry order.
        DaoSession mDaoSession = BaseApplication.getInstance().getDaoSession();
        PosDetailDao mposDetail = mDaoSession.getPosDetailDao();
        GoodsDao mGoods = mDaoSession.getGoodsDao();
        StringBuilder sBuilder = new StringBuilder();
        sBuilder.append("Select ");
        sBuilder.append("a." + PosDetailDao.Properties.FQty.columnName + " as FQty,");  // 数量
        sBuilder.append("a." + PosDetailDao.Properties.FActualPrice.columnName + " as FPrice,");  // 实际单价
        sBuilder.append("a." + PosDetailDao.Properties.FActualAmount.columnName + " as FAmount,"); //  实际金额
        sBuilder.append("b." + GoodsDao.Properties.FCode.columnName + " as FCode,"); // 编号
        sBuilder.append("b." + GoodsDao.Properties.FName.columnName + " as FName "); // 商品名称
        sBuilder.append("FROM ");
        sBuilder.append(mposDetail.getTablename() + " as a ");
        sBuilder.append("INNER JOIN ");
        sBuilder.append(mGoods.getTablename() + " as b ");
        sBuilder.append("ON a." + PosDetailDao.Properties.FGoodsID.columnName + "= b." + GoodsDao.Properties.FItemID.columnName);
        sBuilder.append(" Where a." + PosDetailDao.Properties.MInterID.columnName + " = " + mBillID.toString());
        sBuilder.append(" Order by a." + PosDetailDao.Properties.FEntryID.columnName); // 排序按输入顺序
        Log.d("零售交班,", sBuilder.toString());
        return sBuilder.toString();
    }

    /**
     * 打印小票(热敏)
     */
    public byte[] getReceiptsInfo(Context context, String mBillNo) {
        EscCommand esc = new EscCommand();
        esc.addInitializePrinter();
        esc = setPageHead(esc, mBillNo);
        // After the header the body is made of fixed text lines; the piece count is placed at
        // absolute positions 0 and 7 after the motion units are set.
        esc.addText("已优惠:258.25");
        esc.addPrintAndLineFeed();
        esc.addSetHorAndVerMotionUnits((byte) 7, (byte) 0);
        esc.addSetAbsolutePrintPosition((short) 0);
        esc.addText("件数: 15");
        esc.addSetAbsolutePrintPosition((short) 7);
        String[] arr = new String[]{"件数: 15", "合计: 63"};
        esc.addText(addColumn2(arr));
        esc.addPrintAndLineFeed();
        esc.addText("实收: 100255");
        esc.addPrintAndLineFeed();
        esc.addText("找零: 25.25");
        esc.addPrintAndLineFeed();
        // A status query is appended after the content, so the printer is asked for its status
        // once the ticket data has been sent.
        esc.addQueryPrinterStatus();
        Vector<Byte> datas = esc.getCommand();
        // Flattens the builder's Vector<Byte> into the byte[] that print and printSunmi send.
        return GpUtils.ByteTo_byte(datas);
    }

    public void print(Context context, GpService mGpService, byte[] dataList) {
        Log.d("打印交班单99,", "dataList:" + context);
        // The GP service takes commands as a Base64 string, so the raw bytes are encoded before
        // being sent to printer 0.
        String printStr = Base64.encodeToString(dataList, Base64.DEFAULT);
        try {
            int rs = mGpService.sendEscCommand(0, printStr);
            // The returned int is used as an index into ERROR_CODE.values(), so it must be a valid
            // ordinal; any non-SUCCESS code is shown as a short toast, while a RemoteException is
            // only logged.
            GpCom.ERROR_CODE r = GpCom.ERROR_CODE.values()[rs];
            if (r != GpCom.ERROR_CODE.SUCCESS) {
                Toast.makeText(context, GpCom.getErrorText(r), Toast.LENGTH_SHORT)
                        .show();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 商米打印小票
     */
    public void printSunmi(Context context, byte[] dataList) {
        // Builds the receipt with an empty bill number and passes the raw ESC/POS bytes to the
        // Sunmi helper.
        byte[] data = getReceiptsInfo(context, "");
        AidlUtil.getInstance().sendRawData(data);
    }

    /**
     * 打印测试页
     */
    public void printeTestPage() {
        byte[] data = BytesUtil.customData();
        AidlUtil.getInstance().sendRawData(data);
    }


    /**
     * 空格作为占位符,在两边补足空格（后续用来格式对齐）
     */
    private String addBlank(int t) {
        // Returns t spaces; zero or negative t gives an empty string, so text wider than its
        // column is left unpadded and the line grows past the set width.
        String s = "";
        for (int i = 0; i < t; i++) {
            s += " ";
        }
        return s;
    }

    /**
     * 三列对齐
     */
    private String addColumn3_58(String[] arrString) {
        //商品宽度
        int oneCol = 17;
        //数量宽度
        int twoCol = 6;
        //合计宽度
        int threeCol = 32 - oneCol - twoCol;
        // The first column is left-aligned to 17, the quantity right-aligned in 6 and the subtotal
        // right-aligned in the remaining 9, for 32 columns in total.
        String o = arrString[0] + addBlank(oneCol - getWordCount(arrString[0]));
        o += (addBlank(twoCol - getWordCount(arrString[1])) + arrString[1]);
        o += (addBlank(threeCol - getWordCount(arrString[2])) + arrString[2]);
        return o;
    }

    /**
     * 三列对齐
     */
    public String addClassColumn3_58(String[] arrString) {
        //数量宽度
        int oneCol = 6;
        //金额宽度
        int twoCol = 12;
        //数量宽度
        int threeCol = 28 - oneCol - twoCol;
        // Widths 6, 12 and 10 make 28 columns; the first two columns are left-aligned and the last
        // is right-aligned.
        String o = arrString[0] + addBlank(oneCol - getWordCount(arrString[0])); // 显示不足的空格补齐
        o += (arrString[1] + addBlank(twoCol - getWordCount(arrString[1])));
        o += (addBlank(threeCol - getWordCount(arrString[2])) + arrString[2]);
        return o;
    }

    /**
     * POS小票三列80MM排版
     */
    public String addPosColumn3_80(String[] arrString) {
        //商品宽度
        int oneCol = 26;
        //数量宽度
        int twoCol = 8;
        //合计宽度
        int threeCol = 44 - oneCol - twoCol;
        // Widths 26, 8 and 10 fill 44 columns; the name is left-aligned, while quantity and amount
        // are right-aligned.
        String o = arrString[0] + addBlank(oneCol - getWordCount(arrString[0]));
        o += (addBlank(twoCol - getWordCount(arrString[1])) + arrString[1]);
        o += (addBlank(threeCol - getWordCount(arrString[2])) + arrString[2]);
        return o;
    }

    /* 一个字段排版 */
    public String addColumn1_80(String mString) {
        //对齐宽度
        int oneCol = 44;
        // Pads the string on the right to 44 display columns.
        String o = mString + addBlank(oneCol - getWordCount(mString));
        return o;
    }

    /* 两列排 */
    public String addColumn2_80(String[] arrString) {
        //对齐宽度
        int oneCol = 22;
        // Two left-aligned 22-column halves give a 44-column line.
        String o = arrString[0] + addBlank(oneCol - getWordCount(arrString[0]));
        o += (arrString[1] + addBlank(oneCol - getWordCount(arrString[1])));
        return o;
    }

    /* 汇总两列排 */
    public String addPayColumn2_80(String[] arrString) {
        //名称宽度
        int oneCol = 15;
        // Right-aligns the label in 15 columns and appends the value with no gap; a label of width
        // 5 gets 10 leading spaces.
        String o = (addBlank(oneCol - getWordCount(arrString[0])) + arrString[0] + arrString[1]);
        return o;
    }

    /**
     * POS小票三列58MM排版
     */
    public String addPosColumn3_58(String[] arrString) {
        //商品宽度
        int oneCol = 14;
        //数量宽度
        int twoCol = 8;
        //合计宽度
        int threeCol = 30 - oneCol - twoCol;
        // Widths 14, 8 and 8 fill 30 columns; the name and quantity are left-aligned and the
        // amount is right-aligned.
        String o = arrString[0] + addBlank(oneCol - getWordCount(arrString[0])); // 显示不足的空格补齐
        o += (arrString[1] + addBlank(twoCol - getWordCount(arrString[1])));
        o += (addBlank(threeCol - getWordCount(arrString[2])) + arrString[2]);
        return o;
    }

    /* 汇总两列排 */
    public String addPayColumn2_58(String[] arrString) {
        //名称宽度
        int oneCol = 9;
        // Works like the 80 mm summary layout but with a 9-column label field.
        String o = (addBlank(oneCol - getWordCount(arrString[0])) + arrString[0] + arrString[1]);
        return o;
    }

    /**
     * 一列右对齐
     */
    public String addColumn1_58_2(String sString) {
        //一行右对齐
        String o = "";
        //名称宽度
        int oneCol = 24;
        // Strings wider than 24 are returned unchanged; otherwise 2*(24-width) spaces go in front,
        // so a width-4 string gets 40 spaces.
        if (getWordCount(sString) > oneCol) {
            o = sString;
        } else {
            o = addBlank((oneCol * 2) - getWordCount(sString) * 2);
            o += sString;
        }
        return o;
    }

    /* 两列排 */
    private String addColumn2(String[] arrString) {
        //对齐宽度
        int oneCol = 17;
        // Only the first column is padded, to 17; the second is appended as is.
        String o = arrString[0] + addBlank(oneCol - getWordCount(arrString[0]));
        o += arrString[1];
        return o;
    }

    /**
     * @param s   需要得到长度的字符串
     * @return int  字符串的长度
     */
    public static int getWordCount(String s) {
        int length = 0;
        for (int i = 0; i < s.length(); i++) {
            // Code points 0–255 count as one column and all others as two, so "A商" measures 3.
            int ascii = Character.codePointAt(s, i);
            if (ascii >= 0 && ascii <= 255)
                length++;
            else
                length += 2;

        }
        return length;

    }

}
