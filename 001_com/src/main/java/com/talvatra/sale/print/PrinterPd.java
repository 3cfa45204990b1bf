/*
 * Drives a USB receipt printer for a point-of-sale app: it finds the printer, opens it once, and
 * then formats several kinds of slips. These are the sale receipt, the shift handover slip, the
 * member and times-card top-up slips, the times-card usage slip and a plain item list. Connection
 * state lives in the static ISCONNECT flag, and the printer handle lives in UsbOperation. Each
 * public set* entry checks the flag and then hands UsbOperation.mPrinter to the matching builder,
 * or shows a connect-first toast. So getUsbDeviceList (or usbConn) must succeed before any slip
 * prints. Every builder follows the same order: init, a large centred title, PtHeaderNulls blank
 * lines, left-aligned body, then PtFooterNulls blank lines.
 */
package com.talvatra.sale.print;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.android.print.sdk.PrinterInstance;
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

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;


/**
 * Holds only static state and methods, so all callers share one connection flag and one set of
 * print settings from Constants.printSet.
 */
public class PrinterPd {


	/**
	 * Set to true only after UsbOperation.myOpertion.open returns without throwing, and this class
	 * only ever sets it to true. Once set, usbConn returns early and every set* print entry goes
	 * ahead.
	 */
	public static boolean ISCONNECT = false;

	/**
	 *查找USB设备并连接
	 * @param context   上下文
	 */
	public static void getUsbDeviceList(Context context)
	{
		// Any exception raised while looking up or opening the device ends up here as a toast with
		// its message, so the caller never sees a failure.
		try
		{
			UsbDevice dev =getUsbDevice(context);
			if (dev!=null)
			{
				usbConn(context,dev);
			}else {
				Toast.makeText(DzContext.getApplicationContext(),"没有找到打印机",Toast.LENGTH_SHORT).show();
			}
		}catch (Exception ex)
		{
			Log.i("错误:",ex.getMessage());
			Toast.makeText(DzContext.getApplicationContext(),ex.getMessage(),Toast.LENGTH_SHORT).show();
		}

	}

	/**
	 * 查找USB设备
	 * @param context
	 * @return 找到的打印机设备, 没有则为null
	 */
	public static UsbDevice getUsbDevice(Context context)
	{
		// Cleared before the scan so that when no matching device is found, the stored name is
		// left empty rather than holding a device from an earlier scan.
		Constants.printSet.UsbDeviceName="";
		UsbManager usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
		HashMap<String, UsbDevice> deviceList = usbManager.getDeviceList();
		Iterator<UsbDevice> deviceIterator = deviceList.values().iterator();
		int count=deviceList.size();
		if (count > 0) {
			// Returns the first attached device whose vendor and product IDs match
			// checkUsbDevicePidVid, in the iteration order of the map's values, and records its
			// device name in the print settings.
			while (deviceIterator.hasNext()) {
				UsbDevice usbDevice = deviceIterator.next();
				String devicename=usbDevice.getDeviceName();
				if (checkUsbDevicePidVid(usbDevice)) {
					Constants.printSet.UsbDeviceName=devicename;
					return usbDevice;
				}
			}
		}
		return null;
	}

	/**
	 * 连接打印机
	 * @param context  上下文
	 * @param usbDevice  USB设备
	 */
	public static void usbConn(Context context,UsbDevice usbDevice) {
		// Repeat calls after a successful open do nothing, so the device is opened at most once
		// per process while the flag stays set.
		if (ISCONNECT)
			return;
		try {
			// The device travels to the open call as a parcelable extra under
			// UsbManager.EXTRA_DEVICE, wrapped in an Intent built here rather than one received
			// from the system.
			Intent intent = new Intent();
			Bundle bundle = new Bundle();
			bundle.putParcelable(UsbManager.EXTRA_DEVICE, usbDevice);
			intent.putExtras(bundle);
			UsbOperation.myOpertion.open(intent);
			// Reached only when open did not throw. On an exception the flag stays false and the
			// message is shown instead.
			ISCONNECT=true;
			Toast.makeText(DzContext.getApplicationContext(),"打印机连接成功.",Toast.LENGTH_SHORT).show();
		} catch (Exception ex) {
			Log.i("错误:",ex.getMessage());
			Toast.makeText(DzContext.getApplicationContext(),ex.getMessage(),Toast.LENGTH_SHORT).show();
		}
	}

	// Check the Vendor id and product id here
	public static boolean checkUsbDevicePidVid(UsbDevice dev)
	{
		int pid = dev.getProductId();
		int vid = dev.getVendorId();
		boolean rel = false;
		// Matches one fixed vendor/product pair. The success toast is shown here during lookup,
		// before usbConn has opened anything.
		if ((vid == 10473) && (pid == 649)) {
			rel = true;
			Toast.makeText(DzContext.getApplicationContext(),"打印机连接成功.",Toast.LENGTH_SHORT).show();
		}
		return rel;
	}


	/**
	 * Builds the shift handover slip. pospayListPos is printed twice, filtered by MInterID: first
	 * the rows with 0 under the sales heading, then the rows with 1 under the recharge heading.
	 * pospayListAll is printed in full under the combined heading and also feeds the cash total.
	 */
	public static void setPosClassPrin(PrinterInstance mPrinter, PosClassPrint posClassPrint, List<PosPay> pospayListPos,List<PosPay> pospayListAll) {
		mPrinter.init();
		mPrinter.setFont(1, 1, 0, 0);
		//标题 居中
		mPrinter.setPrinter(13, 1);
		mPrinter.printText("收银交班单");
		mPrinter.setFont(0, 0, 0, 0);
		// A zero or negative PtHeaderNulls prints no blank lines.
		int len0 = Constants.printSet.PtHeaderNulls;
		for (int i = 0; i < len0; i++) {
			mPrinter.printText(" ");
			mPrinter.setPrinter(1, 1);
		}
		mPrinter.setPrinter(13, 0);
		mPrinter.printText("------------------------------");
		mPrinter.setPrinter(1, 1);
		// Starts at zero and grows only from combined-list rows whose FPayID is 0. If none match,
		// the slip shows 0.00.
		Double dCashTotal=0.0;
		mPrinter.printText("交班单号:" + posClassPrint.getFClassNo());
		mPrinter.setPrinter(1, 1);
		mPrinter.printText("收 银 员:" + posClassPrint.getFCasher());
		mPrinter.setPrinter(1, 1);

		mPrinter.printText("首单时间:" + posClassPrint.getFBeginTime());
		mPrinter.setPrinter(1, 1);
		mPrinter.printText("末单时间:" + posClassPrint.getFLastTime());
		mPrinter.setPrinter(1, 1);

		mPrinter.printText("总 单 数:" + posClassPrint.getFBillCount());
		mPrinter.setPrinter(1, 1);

		mPrinter.printText("------------------------------");
		mPrinter.setPrinter(1, 1);

		// The heading is printed whenever the list is non-empty, even when no row carries MInterID
		// 0, so a heading may appear with no rows under it.
		if (pospayListPos.size()>0) {
			mPrinter.printText("序号 收款方式(销售) 实收金额");
			mPrinter.setPrinter(1, 1);
		}
		Print print = new Print();
		int len01=pospayListPos.size();
		for (int i = 0; i < len01; i++) {
			PosPay posPay = pospayListPos.get(i);
			if (posPay.getMInterID()==0L) {
				// The sequence number comes from the position in the whole list, not a per-section
				// count. For rows tagged 0, 1, 0 the sales section shows 1 and 3 and the recharge
				// section shows 2.
				String[] arr = {(i+1)+"",posPay.getFPayName(),ArithUtils.formatDoubleToStr(posPay.getFAmount(),"#0.00")};
				mPrinter.printText(print.addClassColumn3_58(arr));
				mPrinter.setPrinter(1, 1);
			}
		}
		mPrinter.printText("应收金额合计:"+posClassPrint.getFAmount());
		mPrinter.setPrinter(1, 1);
		mPrinter.printText("折扣金额合计:"+posClassPrint.getFDisAmount());
		mPrinter.setPrinter(1, 1);
		mPrinter.printText("优惠金额合计:"+posClassPrint.getFRedAmount());
		mPrinter.setPrinter(1, 1);
		mPrinter.printText("实收金额合计:"+posClassPrint.getFAcAmount());
		mPrinter.setPrinter(1, 1);
		mPrinter.printText("------------------------------");
		mPrinter.setPrinter(1, 1);

		// Uses the same non-empty test as the sales section, so this heading also appears when
		// every row belongs to sales.
		if (pospayListPos.size()>0) {
			mPrinter.printText("序号 收款方式(充值) 实收金额");
			mPrinter.setPrinter(1, 1);
		}
		int len02=pospayListPos.size();
		for (int i = 0; i < len02; i++) {
			PosPay posPay = pospayListPos.get(i);
			if (posPay.getMInterID()==1L) {
				String[] arr = {(i+1)+"",posPay.getFPayName(), ArithUtils.formatDoubleToStr(posPay.getFAmount(),"#0.00")};
				mPrinter.printText(print.addClassColumn3_58(arr));
				mPrinter.setPrinter(1, 1);
			}
		}
		mPrinter.printText("会员充值金额:"+posClassPrint.getFMemberDep());
		mPrinter.setPrinter(1, 1);
		mPrinter.printText("次卡充值金额:"+posClassPrint.getFMemberTime());
		mPrinter.setPrinter(1, 1);
		mPrinter.printText("次卡消费次数:"+posClassPrint.getFMemberCons());
		mPrinter.setPrinter(1, 1);
		mPrinter.printText("------------------------------");
		mPrinter.setPrinter(1, 1);

		// Unlike the two sections above, this heading is printed even for an empty list.
		mPrinter.printText("序号 收款方式(合计) 实收金额");
		mPrinter.setPrinter(1, 1);

		int len03=pospayListAll.size();
		for (int i = 0; i < len03; i++) {
			PosPay posPay = pospayListAll.get(i);
			String[] arr = {(i + 1) + "", posPay.getFPayName(), ArithUtils.formatDoubleToStr(posPay.getFAmount(), "#0.00")};
			mPrinter.printText(print.addClassColumn3_58(arr));
			mPrinter.setPrinter(1, 1);
			// Pay ID 0 is the same ID the sale receipt treats as cash. For example, cash rows of
			// 50.00 and 30.50 give a printed cash total of 80.50.
			if (posPay.getFPayID() == 0)
				dCashTotal = ArithUtils.add(dCashTotal,posPay.getFAmount());
		}
		mPrinter.printText("------------------------------");
		mPrinter.setPrinter(1, 1);
		mPrinter.printText("现金总额:"+ArithUtils.formatDoubleToStr(dCashTotal,"#0.00"));
		mPrinter.setPrinter(1,2);
		mPrinter.printText("收银员签名:");
		//空格
		mPrinter.setPrinter(1, Constants.printSet.PtFooterNulls);
		// A second blank-line loop of the same count follows the setPrinter call above, so the
		// footer spacing depends on both steps.
		int len04 = Constants.printSet.PtFooterNulls;
		for (int i = 0; i < len04; i++) {
			mPrinter.printText(" ");
			mPrinter.setPrinter(1, 1);
		}
	}

	/**
	 * 打印收银小票
	 * @param mBillID
	 * @param msg
	 */
	public static void setPosBillPrin(Long mBillID,String msg) {
		if (ISCONNECT)
		{
			// Prints on the shared handle from UsbOperation, with msg appended to the receipt
			// title.
			getPosBillList(UsbOperation.mPrinter, mBillID,msg);
		}
		else
			Toast.makeText(DzContext.getApplicationContext(),DzResource.getString(R.string.connect_first),Toast.LENGTH_SHORT).show();
	}

	/**
	 * 打印收银小票
	 * @param mPrinter
	 * @param mBillID
	 * @param msg
	 */
	public static void getPosBillList(PrinterInstance mPrinter, Long mBillID,String msg)
	{
		// Loads the bill header, its detail rows and its payments for one bill ID from the local
		// greenDAO database before anything is sent to the printer.
		Print print = new Print();
		DaoSession daoSession = BaseApplication.getInstance().getDaoSession();
		//读取单据
		PosMasterDao posMasterDao = daoSession.getPosMasterDao();
		// An in() clause with a single value acts as an equality match on KInterID.
		QueryBuilder<PosMaster> qbPosMaster = posMasterDao.queryBuilder().where(PosMasterDao.Properties.KInterID.in(mBillID));
		List<PosMaster> rows_posmaster = qbPosMaster.list();

		//读取明细
		Cursor cursor_d=daoSession.getDatabase().rawQuery(print.getPosBillSql(mBillID),null);
		// The detail rows come from a raw SQL string built by Print.getPosBillSql, and a null
		// cursor stops the print with a toast.
		if (cursor_d==null) {
			Toast.makeText(DzContext.getApplicationContext(),"没有可打印的零售数据!",Toast.LENGTH_SHORT).show();
			return;
		}
		//读取支付明细
		PosPayDao pospayDao = daoSession.getPosPayDao();
		QueryBuilder<PosPay> qbPosPay = pospayDao.queryBuilder().where(PosPayDao.Properties.MInterID.in(mBillID));
		List<PosPay> list = qbPosPay.list();
		// Nothing is printed unless all three sources return rows: a bill with no payment rows or
		// no detail rows is rejected here before init is sent.
		if (rows_posmaster.size()==0||cursor_d.getCount()==0||list.size()==0)
		{
			Toast.makeText(DzContext.getApplicationContext(),"没有可打印的数据!",Toast.LENGTH_SHORT).show();
			cursor_d.close();
			return;
		}
		// Only the first header row is used if several share the ID.
		PosMaster posMaster=rows_posmaster.get(0);
		Double dTemp=0.00;
		mPrinter.init();
		mPrinter.setFont(1, 1, 0, 0);
		//标题 居中
		mPrinter.setPrinter(13, 1);
		// A configured first header replaces the default title. msg is appended in both cases, so
		// an empty msg leaves just the title.
		if (!Constants.printSet.PtHeader1.equals(""))
			mPrinter.printText(Constants.printSet.PtHeader1+msg);
		else
			mPrinter.printText("收银小票"+msg);
		mPrinter.setFont(0, 0, 0, 0);

		//空格
		int len0 = Constants.printSet.PtHeaderNulls;
		for (int i = 0; i < len0; i++) {
			mPrinter.printText(" ");
			mPrinter.setPrinter(1, 1);
		}

		//标题
		mPrinter.setPrinter(13, 0);
		if (!Constants.printSet.PtHeader2.equals("")) {
			mPrinter.printText(Constants.printSet.PtHeader2);
			mPrinter.setPrinter(1, 1);
		}
		mPrinter.printText("单号:" + posMaster.getFBillNo());
		mPrinter.setPrinter(1, 1);
		mPrinter.printText("日期:" + posMaster.getFDate());
		mPrinter.setPrinter(1, 1);
		mPrinter.printText("品名/条码    数量*单价   金额");
		mPrinter.setPrinter(1, 1);
		mPrinter.printText("-------------------------------");
		mPrinter.setPrinter(1, 1);
		// Each detail row takes two printed lines: the name alone, then code, quantity*price and
		// amount laid out by addPosColumn3_58. Null columns become empty text or zero through the
		// ArithUtils converters.
		while (cursor_d.moveToNext()) {
			mPrinter.printText(ArithUtils.ConvertStringToUnNull(cursor_d.getString(cursor_d.getColumnIndex("FName"))));
			mPrinter.setPrinter(1, 1);
			String mCode =ArithUtils.ConvertStringToUnNull(cursor_d.getString(cursor_d.getColumnIndex("FCode")));
			Double mQty = ArithUtils.ConvertDoubleToUnNull(cursor_d.getDouble(cursor_d.getColumnIndex("FQty")));
			Double mPrce =ArithUtils.ConvertDoubleToUnNull(cursor_d.getDouble(cursor_d.getColumnIndex("FPrice")));
			Double mAmount =ArithUtils.ConvertDoubleToUnNull(cursor_d.getDouble(cursor_d.getColumnIndex("FAmount")));
			String sQtyPrice="";
			String sAmount="";
			// The quantity goes through ConvertToStrNotZero, while price and amount always get two
			// decimals. For example, qty 2, price 3.5 and amount 7 print as the quantity text,
			// then "*3.50", then "7.00".
			sQtyPrice=ArithUtils.ConvertToStrNotZero(mQty)+"*"+ArithUtils.formatDoubleToStr(mPrce,"#0.00");
			sAmount=ArithUtils.formatDoubleToStr(mAmount,"#0.00");
			String[] arr = {mCode,sQtyPrice ,sAmount};
			mPrinter.printText(print.addPosColumn3_58(arr));
			mPrinter.setPrinter(1, 1);
		}
		cursor_d.close();
		mPrinter.printText("-------------------------------");
		mPrinter.setPrinter(1, 1);
		String strTemp;
		// The total quantity and the printed total both come from the header row, not from summing
		// the detail rows above.
		strTemp="数量:"+ ArithUtils.ConvertToStrNotZero(posMaster.getFQty())+"件; 金额合计:"+ArithUtils.formatDoubleToStr(posMaster.getFRealAmount(),"#0.00");
		mPrinter.printText(strTemp);
		mPrinter.setPrinter(1, 1);
		// The discount is the list amount minus the real amount. For example, FAmount 120.00 and
		// FRealAmount 100.00 print a discount of 20.00.
		dTemp= ArithUtils.sub(posMaster.getFAmount(),posMaster.getFRealAmount());
		mPrinter.printText("折扣金额:"+ArithUtils.formatDoubleToStr(dTemp,"#0.00"));
		mPrinter.setPrinter(1, 1);
		mPrinter.printText("实收金额:"+ArithUtils.formatDoubleToStr(posMaster.getFRealAmount(),"#0.00"));
		mPrinter.setPrinter(1, 1);

		//初始化变量
		Double dChangAmt=0.00;
		// dTemp is reused here as the running total of tendered amounts after it held the
		// discount.
		dTemp=0.0;
		int len01=list.size();
		for (int i = 0; i < len01; i++) {
			PosPay posPay= list.get(i);
			// Tendered amounts are summed with plain addition, while the change goes through
			// ArithUtils.sub. For example, 100.00 tendered in cash against 86.50 due adds 13.50 of
			// change.
			dTemp=dTemp+posPay.getFPayAmount();
			//现金支付才计算找零
			if (posPay.getFPayID()==0)
			dChangAmt= dChangAmt+ArithUtils.sub(posPay.getFPayAmount(),posPay.getFAmount());
			// Each payment line shows the amount applied to the bill (FAmount), while the paid
			// total below sums FPayAmount, so the two differ by any cash change.
			String[] arr1 = {posPay.getFPayName() + ":", ArithUtils.formatDoubleToStr(posPay.getFAmount(),"#0.00")};
			mPrinter.printText(print.addPayColumn2_58(arr1));
			mPrinter.setPrinter(1, 1);
		}
		mPrinter.printText("支付金额:"+ArithUtils.formatDoubleToStr(dTemp,"#0.00"));
		mPrinter.setPrinter(1, 1);
		mPrinter.printText("找零金额:"+ArithUtils.formatDoubleToStr(dChangAmt,"#0.00"));
		mPrinter.setPrinter(1, 1);

		//有会员时打印会员信息
		if (posMaster.getFMemberID()>0) {
			//读取会员信息
			MemberDao memberDao = daoSession.getMemberDao();
			QueryBuilder<Member> qbMember = memberDao.queryBuilder().where(MemberDao.Properties.FItemID.in(posMaster.getFMemberID()));
			List<Member> rows_Member = qbMember.list();
			if (rows_Member.size()>0) {
				Member member=rows_Member.get(0);
				mPrinter.printText("会员卡号:" + member.getFNumber());
				mPrinter.setPrinter(1, 1);
				mPrinter.printText("当前积分:" + ArithUtils.ConvertToStrNotZero(member.getFPoint()));
				mPrinter.setPrinter(1, 1);
				mPrinter.printText("当前余额:" + ArithUtils.formatDoubleToStr(member.getFAmount(), "#0.00"));
				mPrinter.setPrinter(1, 1);
			}
		}
		// The first footer line is printed whenever either footer is set, so when only the second
		// footer is configured the first is printed as empty text before it.
		if (!Constants.printSet.PtFooter1.equals("")||!Constants.printSet.PtFooter2.equals("")) {
			mPrinter.printText(Constants.printSet.PtFooter1);
			mPrinter.setPrinter(1, 1);
		}
		if (!Constants.printSet.PtFooter2.equals("")) {
			mPrinter.printText(Constants.printSet.PtFooter2);
			mPrinter.setPrinter(1, 1);
		}
		int len02 = Constants.printSet.PtFooterNulls;
		for (int i = 0; i < len02; i++) {
			mPrinter.printText(" ");
			mPrinter.setPrinter(1, 1);
		}
	}

	/**
	 * Guards the member top-up slip behind the connection flag and uses the shared printer handle.
	 */
	public static void setMemberDepPrint(MemberDepPrint memberDepPrint) {
		if (ISCONNECT)
		{
			getMemberDepList(UsbOperation.mPrinter, memberDepPrint);
		}
		else
			Toast.makeText(DzContext.getApplicationContext(),DzResource.getString(R.string.connect_first),Toast.LENGTH_SHORT).show();
	}
	/**
	 * Builds the top-up slip entirely from the passed MemberDepPrint plus the logged-in user and
	 * the current clock. Nothing is read from the database.
	 */
	public static void getMemberDepList(PrinterInstance mPrinter, MemberDepPrint memberDepPrint) {
		mPrinter.init();
		mPrinter.setFont(1, 1, 0, 0);
		//标题 居中
		mPrinter.setPrinter(13, 1);
		mPrinter.printText("会员充值小票");
		mPrinter.setFont(0, 0, 0, 0);
		//空格
		int len0 = Constants.printSet.PtHeaderNulls;
		for (int i = 0; i < len0; i++) {
			mPrinter.printText(" ");
			mPrinter.setPrinter(1, 1);
		}
		mPrinter.setPrinter(13, 0);
		mPrinter.printText("------------------------------");
		mPrinter.setPrinter(1, 1);
		mPrinter.printText("充值单号:" + memberDepPrint.getFBillNo());
		mPrinter.setPrinter(1, 1);
		mPrinter.printText("会员卡号:" + memberDepPrint.getFCardNo());
		mPrinter.setPrinter(1, 1);
		// The printed top-up is the deposit plus the gift. For example, 100 deposited with 20
		// given prints "120.00".
		mPrinter.printText("充值金额:" +ArithUtils.formatDoubleToStr(memberDepPrint.getFDepAmount()+memberDepPrint.getFGiveAmt(),"#0.00"));
		mPrinter.setPrinter(1, 1);
		mPrinter.printText("卡值余额:" + ArithUtils.formatDoubleToStr(memberDepPrint.getFAmount(),"#0.00"));
		mPrinter.setPrinter(1, 1);
		mPrinter.printText("剩余次数:" + ArithUtils.ConvertToStrNotZero(memberDepPrint.getFQty()));
		mPrinter.setPrinter(1, 1);
		mPrinter.printText("付款方式:"+memberDepPrint.getFPayName());
		mPrinter.setPrinter(1, 1);
		// The operator is taken from BaseApplication's current user when the slip prints, not from
		// the top-up record.
		mPrinter.printText("操 作 员:"+BaseApplication.getInstance().getUser_2().getFName());
		mPrinter.setPrinter(1, 1);
		// The time is the device clock at print time, so a reprint shows the reprint time rather
		// than the original top-up time.
		mPrinter.printText("充值时间:"+CommonUtil.getDateTime());
		mPrinter.setPrinter(1, 1);
		mPrinter.printText("------------------------------");
		mPrinter.setPrinter(1, 1);
		//空格
		int len01 = Constants.printSet.PtFooterNulls;
		for (int i = 0; i < len01; i++) {
			mPrinter.printText(" ");
			mPrinter.setPrinter(1, 1);
		}
	}

	/**
	 * Guards the times-card top-up slip in the same way as setMemberDepPrint.
	 */
	public static void setMemberDepTimePrint(MemberDepPrint memberDepPrint) {
		if (ISCONNECT)
		{
			getMemberDepTimeList(UsbOperation.mPrinter, memberDepPrint);
		}
		else
			Toast.makeText(DzContext.getApplicationContext(),DzResource.getString(R.string.connect_first),Toast.LENGTH_SHORT).show();
	}
	/**
	 * Shares the top-up slip layout but adds the times-card item name and the amount paid. The
	 * remaining count comes from FQty, formatted by ConvertToStrNotZero.
	 */
	public static void getMemberDepTimeList(PrinterInstance mPrinter, MemberDepPrint memberDepPrint) {
		mPrinter.init();
		mPrinter.setFont(1, 1, 0, 0);
		//标题 居中
		mPrinter.setPrinter(13, 1);
		mPrinter.printText("次卡充值小票");
		mPrinter.setFont(0, 0, 0, 0);
		//空格
		int len0 = Constants.printSet.PtHeaderNulls;
		for (int i = 0; i < len0; i++) {
			mPrinter.printText(" ");
			mPrinter.setPrinter(1, 1);
		}
		mPrinter.setPrinter(13, 0);
		mPrinter.printText("------------------------------");
		mPrinter.setPrinter(1, 1);
		mPrinter.printText("会员卡号:" + memberDepPrint.getFCardNo());
		mPrinter.setPrinter(1, 1);
		mPrinter.printText("次卡项目:" + memberDepPrint.getFTimeName());
		mPrinter.setPrinter(1, 1);
		mPrinter.printText("充值次数:" + ArithUtils.ConvertToStrNotZero(memberDepPrint.getFTimeQty()));
		mPrinter.setPrinter(1, 1);
		mPrinter.printText("赠送次数:" +ArithUtils.ConvertToStrNotZero(memberDepPrint.getFGiveQty()));
		mPrinter.setPrinter(1, 1);
		mPrinter.printText("实付金额:" + ArithUtils.formatDoubleToStr(memberDepPrint.getFPayAmount(),"#0.00"));
		mPrinter.setPrinter(1, 1);
		mPrinter.printText("卡值余额:" + ArithUtils.formatDoubleToStr(memberDepPrint.getFAmount(),"#0.00"));
		mPrinter.setPrinter(1, 1);
		mPrinter.printText("剩余次数:" + ArithUtils.ConvertToStrNotZero(memberDepPrint.getFQty()));
		mPrinter.setPrinter(1, 1);
		mPrinter.printText("付款方式:"+memberDepPrint.getFPayName());
		mPrinter.setPrinter(1, 1);
		mPrinter.printText("操 作 员:"+BaseApplication.getInstance().getUser_2().getFName());
		mPrinter.setPrinter(1, 1);
		mPrinter.printText("充值时间:"+CommonUtil.getDateTime());
		mPrinter.setPrinter(1, 1);
		mPrinter.printText("------------------------------");
		mPrinter.setPrinter(1, 1);
		//空格
		int len01 = Constants.printSet.PtFooterNulls;
		for (int i = 0; i < len01; i++) {
			mPrinter.printText(" ");
			mPrinter.setPrinter(1, 1);
		}
	}

	/**
	 * Guards the shift handover slip, passing both payment lists through unchanged.
	 */
	public static void setClassBillPrint(PosClassPrint posClassPrint, List<PosPay> pospayListPos,List<PosPay> pospayListAll) {
		if (ISCONNECT)
		{
			setPosClassPrin(UsbOperation.mPrinter, posClassPrint, pospayListPos,pospayListAll);
		}
		else
			Toast.makeText(DzContext.getApplicationContext(),DzResource.getString(R.string.connect_first),Toast.LENGTH_SHORT).show();
	}

	/**
	 * Guards the times-card usage slip in the same way as the other set* entries.
	 */
	public static void setMemberTimeConPrint(MemberDepPrint memberDepPrint) {
		if (ISCONNECT)
		{
			getMemberTimeConList(UsbOperation.mPrinter, memberDepPrint);
		}
		else
			Toast.makeText(DzContext.getApplicationContext(),DzResource.getString(R.string.connect_first),Toast.LENGTH_SHORT).show();
	}

	// === 次卡消费打印 ===
	public static void getMemberTimeConList(PrinterInstance mPrinter, MemberDepPrint memberDepPrint) {
		// Prints the usage slip from the passed record. The used count (FTimeQty) is concatenated
		// as-is, while the remaining count goes through ConvertToStrNotZero.
		mPrinter.init();
		mPrinter.setFont(1, 1, 0, 0);
		mPrinter.setPrinter(13, 1);
		mPrinter.printText("次卡消费小票");
		mPrinter.setFont(0, 0, 0, 0);

		int len0 = Constants.printSet.PtHeaderNulls;
		for (int i = 0; i < len0; i++) { mPrinter.printText(" "); mPrinter.setPrinter(1, 1); }

		mPrinter.setPrinter(13, 0);
		mPrinter.printText("-----------------------------");

		mPrinter.setPrinter(1, 1);
		mPrinter.printText("流水单号:" + memberDepPrint.getFBillNo());
		mPrinter.setPrinter(1, 1);

		mPrinter.printText("会员卡号:" + memberDepPrint.getFCardNo());
		mPrinter.setPrinter(1, 1);

		mPrinter.printText("次卡项目:" + memberDepPrint.getFTimeName());
		mPrinter.setPrinter(1, 1);

		mPrinter.printText("消费次数:" + memberDepPrint.getFTimeQty());
		mPrinter.setPrinter(1, 1);

		mPrinter.printText("卡值余额:" + ArithUtils.formatDoubleToStr(memberDepPrint.getFAmount(), "#0.00"));
		mPrinter.setPrinter(1, 1);

		mPrinter.printText("剩余次数:" + ArithUtils.ConvertToStrNotZero(memberDepPrint.getFQty()));
		mPrinter.setPrinter(1, 1);

		// As on the top-up slips, the operator and time come from the current user and clock at
		// print time.
		mPrinter.printText("操 作 人:" + BaseApplication.getInstance().getUser_2().getFName());
		mPrinter.setPrinter(1, 1);

		mPrinter.printText("消费时间:" + CommonUtil.getDateTime());
		mPrinter.setPrinter(1, 1);
		mPrinter.printText("-----------------------------");

		int len01 = Constants.printSet.PtFooterNulls;
		for (int i = 0; i < len01; i++) { mPrinter.printText(" "); mPrinter.setPrinter(1, 1); }
	}

	// === 打印零售基础数据 ===
	public static void setBillDataPrint(List<ScanInfo> sList, int mDataType,String sTitleText) {
		// Forwards the item list, the data type and the title text unchanged to getBillDataPrint.
		if (ISCONNECT)
		{
			getBillDataPrint(UsbOperation.mPrinter, sList, mDataType,sTitleText);
		}
		else
			Toast.makeText(DzContext.getApplicationContext(),DzResource.getString(R.string.connect_first),Toast.LENGTH_SHORT).show();
	}

	// === 打印零售基础数据 ===
	public static void getBillDataPrint(PrinterInstance mPrinter, List<ScanInfo> scanList, int mDataType,String sTitleText) {
		// Prints an arbitrary list of scanned items with running totals. The title is sTitleText
		// followed by a fixed suffix, and the date is today's date rather than anything stored on
		// the items.
		Print print = new Print();
		// Both totals start at zero, so an empty list prints only headings and totals of 0.00.
		Double dTotalQty=0.0,dTotalAmt=0.0;
		mPrinter.init();
		mPrinter.setFont(1, 1, 0, 0);
		mPrinter.setPrinter(13, 1);
		mPrinter.printText(sTitleText+"单");
		mPrinter.setPrinter(1, 1);
		mPrinter.setFont(0, 0, 0, 0);
		int len0 = Constants.printSet.PtHeaderNulls;
		for (int i = 0; i < len0; i++) { mPrinter.printText(" "); mPrinter.setPrinter(1, 1); }
		// 左对齐
		mPrinter.setPrinter(13, 0);
		mPrinter.printText("日期:"+CommonUtil.getDate());
		mPrinter.setPrinter(1, 1);
		mPrinter.printText("品名/条码    数量*单价   金额");
		mPrinter.setPrinter(1, 1);
		mPrinter.printText("-------------------------------");
		mPrinter.setPrinter(1, 1);
		// Each item uses the same two-line layout as the sale receipt: the name, then code,
		// quantity*price and amount through addPosColumn3_58.
		int len01 = scanList.size();
		for (int i = 0; i < len01; i++) {
			ScanInfo scanInfo= scanList.get(i);
				mPrinter.printText(ArithUtils.ConvertStringToUnNull(scanInfo.getFName()));
				mPrinter.setPrinter(1, 1);
				String mCode =ArithUtils.ConvertStringToUnNull(scanInfo.getFCode());
				Double mQty = ArithUtils.ConvertDoubleToUnNull(scanInfo.getFQty());
				Double mPrce =ArithUtils.ConvertDoubleToUnNull(scanInfo.getFPrice());
				Double mAmount =ArithUtils.ConvertDoubleToUnNull(scanInfo.getFAmount());
				String sQtyPrice="";
				String sAmount="";
				sQtyPrice=ArithUtils.ConvertToStrNotZero(mQty)+"*"+ArithUtils.formatDoubleToStr(mPrce,"#0.00");
				sAmount=ArithUtils.formatDoubleToStr(mAmount,"#0.00");
				String[] arr = {mCode,sQtyPrice ,sAmount};
				mPrinter.printText(print.addPosColumn3_58(arr));
				mPrinter.setPrinter(1, 1);
				// The totals add the raw getter values through ArithUtils.add rather than the
				// null-converted copies used for display above.
				dTotalQty=ArithUtils.add(dTotalQty,scanInfo.getFQty());
				dTotalAmt=ArithUtils.add(dTotalAmt,scanInfo.getFAmount());
		}
		mPrinter.printText("-------------------------------");
		mPrinter.setPrinter(1, 1);
		// The total quantity always shows two decimals, unlike the per-row quantity. For example,
		// rows of 1 and 2 give "3.00".
		mPrinter.printText("合计数量:" + ArithUtils.formatDoubleToStr(dTotalQty,"#0.00"));
		mPrinter.setPrinter(1, 1);
		mPrinter.printText("合计金额:"+ArithUtils.formatDoubleToStr(dTotalAmt,"#0.00"));
		mPrinter.setPrinter(1, 1);
		// 打印空
		int len02 = Constants.printSet.PtFooterNulls;
		for (int i = 0; i < len02; i++) { mPrinter.printText(" "); mPrinter.setPrinter(1, 1); }
	}


}
