/*
 * Builds ESC/POS command buffers for several kinds of receipt (retail sale, member balance top-up,
 * timed-card top-up, timed-card use, cashier shift handover and a generic scanned-item bill) and
 * sends them to a USB printer. getUsbDeviceList calls getUsbDevice, which picks the first attached
 * device whose vendor/product pair passes checkUsbDevicePidVid and records its name in
 * Constants.printSet. usbConn then builds and opens a DeviceConnFactoryManager connection in slot
 * id. Each get* method returns a finished EscCommand, and the matching set* method passes it to
 * setPosBillPrin, which sends it through that same slot, so a port must be opened before anything
 * prints. Every layout reads its header and footer texts and its blank-line counts from the shared
 * Constants.printSet.
 */
package com.talvatra.sale.print;

import android.content.Context;
import android.database.Cursor;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.util.Log;
import android.widget.Toast;

import com.syrovia.view.DzContext;
import com.gprinter.command.EscCommand;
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
import java.util.Vector;

public class PrinterGp {
	/**
	 * Index into DeviceConnFactoryManager's connection array, shared by usbConn when connecting
	 * and setPosBillPrin when sending; nothing here assigns it, so it stays 0 and every receipt
	 * goes to the one port opened there.
	 */
	private static int id = 0;

		/**
		 * Sends the bytes accumulated in esc straight to the connection in slot id. Any exception
		 * raised while fetching or sending is caught and only logged, including the one from a
		 * null esc such as getPosBillPrinEsc can return. Callers therefore never learn that a
		 * print failed.
		 */
		public static void setPosBillPrin(EscCommand esc) {
			try{
				Vector<Byte> datas = esc.getCommand(); // 发送数据前要先获取指令要发送的数据，然后再发送
				DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id]
					.sendDataImmediately(datas);
			} catch (Exception e){
				Log.i("错误:",String.valueOf(e.getMessage()));
			}

		}

		public static UsbDevice getUsbDevice(Context context){
			// Cleared up front so a name from an earlier scan does not survive when no accepted
			// printer is attached now.
			Constants.printSet.UsbDeviceName = "";
			UsbManager usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
			HashMap<String ,UsbDevice> deviceList = usbManager.getDeviceList();
			Iterator<UsbDevice> deviceIterator = deviceList.values().iterator();
			int count = deviceList.size();
			if (count > 0) {
				while(deviceIterator.hasNext()){
					UsbDevice usbDevice = deviceIterator.next();
					String devicename = usbDevice.getDeviceName();
					// The first accepted device wins; with two accepted printers attached, which
					// one is chosen depends on the map's iteration order. Null is returned when
					// nothing is attached or nothing matches.
					if (checkUsbDevicePidVid(usbDevice)){
						Constants.printSet.UsbDeviceName = devicename;
						return  usbDevice;
					}
				}
			}
			return null;
		}


		/**
		 * Looks up an accepted printer and opens a connection to it, showing a short toast when
		 * none is found. Exceptions from the lookup or from opening the port are logged and their
		 * message is shown as a toast, so they never reach the caller.
		 */
		public static void getUsbDeviceList(Context context)
		{
			try {
				UsbDevice usbDevice = getUsbDevice(context);
				if (usbDevice != null) {
					usbConn(context,usbDevice);
				}else{
					Toast.makeText(DzContext.getApplicationContext(), "没有找到打印机", Toast.LENGTH_SHORT).show();
				}
			} catch (Exception e) {
				Log.i("错误:",String.valueOf(e.getMessage()));
				Toast.makeText(DzContext.getApplicationContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
			}
		}

		/**
		 * 判断当前Usb设备是否是打印机或指定的一台USB
		 */
		public static boolean checkUsbDevicePidVid(UsbDevice dev){
			int pid = dev.getProductId();
			int vid = dev.getVendorId();
			boolean rel = false;
			// Accepts only exact vendor/product pairs from this fixed list, and both values must
			// match together: vendor 26728 with product 768 passes, but vendor 26728 with product
			// 85 is rejected.
			if(   (vid == 34918 && pid == 256) || (vid == 1137 && pid == 85) ||
					(vid == 6790 && pid == 30084)||
					(vid == 10473 && pid == 649)||
					(vid == 26728 && pid == 256)||
					(vid == 26728 && pid == 512)||
					(vid == 26728 && pid == 256)||
					(vid == 26728 && pid == 768)||
					(vid == 26728 && pid == 1024)||
					(vid == 26728 && pid == 1280)||
					(vid == 26728 && pid == 1536)){
				rel = true;
			}
			return rel;

		}


	public static void usbConn(Context context,UsbDevice usbDevice) {
		// The builder is given the same id that openPort's array lookup uses, so build() has to
		// run before openPort for the opened port to be the one just configured.
		new DeviceConnFactoryManager.Build()
				.setId(id)
				.setConnMethod(DeviceConnFactoryManager.CONN_METHOD.USB)
				.setUsbDevice(usbDevice)
				.setContext(context) // 设置连接方式 设置Usb打印机
				.build();
		DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].openPort();
	}


	/**
	 * Gathers three sources for one bill: master rows through the DAO, detail lines through the
	 * raw SQL from Print.getPosBillSql, and payment rows through the PosPay DAO. If any of them is
	 * missing or empty it shows a toast and returns null, so the caller must check for null before
	 * sending. Unlike the other builders this is an instance method.
	 */
	public EscCommand getPosBillPrinEsc(Long mBillID) {
			Print print=new Print();
			DaoSession daoSession = BaseApplication.getInstance().getDaoSession();
			PosMasterDao posMasterDao = daoSession.getPosMasterDao();
			QueryBuilder<PosMaster> qbPosMaster = posMasterDao.queryBuilder().where(PosMasterDao.Properties.KInterID.in(mBillID));
			List<PosMaster> rows_posmaster = qbPosMaster.list();
			Log.d("单据打印,","rows_posmaster:"+rows_posmaster.size());

			// The cursor starts before its first row, which is why the detail loop further down
			// can step through it with moveToNext alone.
			Cursor cursor_d = daoSession.getDatabase().rawQuery(print.getPosBillSql(mBillID),null);
			if (cursor_d == null) {
				Log.d("单据打印,","没有可打印的零售数据1");
				Toast.makeText(DzContext.getApplicationContext(), "没有可打印的零售数据!", Toast.LENGTH_SHORT).show();
				return null;
			}

			PosPayDao pospayDao = daoSession.getPosPayDao();
			QueryBuilder<PosPay> qbPosPay = pospayDao.queryBuilder().where(PosPayDao.Properties.MInterID.in(mBillID));
			List<PosPay> rows_pospay = qbPosPay.list();

			// All three sources are required, so a bill whose detail lines exist but which has no
			// payment rows produces no receipt.
			if (rows_posmaster.size() == 0 || cursor_d.getCount() == 0 || rows_pospay.size() == 0) {
				Log.d("单据打印,","没有可打印的零售数据2");
				cursor_d.close();
				Toast.makeText(DzContext.getApplicationContext(), "没有可打印的数据!", Toast.LENGTH_SHORT).show();
				return null;
			}
			// Only the first master row is used, even if the query matched more than one.
			PosMaster posMaster = rows_posmaster.get(0);

			// dTemp is reused: first for the discount, then reset and used for the payment total.
			// dChangAmt collects change from cash rows.
			Double dTemp = Double.valueOf(0),dChangAmt=Double.valueOf(0);
			String strTemp,strN= "\n";
			String[] arr;

			// 初始化打印...
			EscCommand esc = new EscCommand();
			esc.addInitializePrinter();
			esc.addPrintAndFeedLines((byte) 3);

			esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);// 设置打印居中

			// Switches on double height and double width for the centred title, then switches them
			// off again before the body text.
			esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF,
					EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.OFF);
			// Falls back to a fixed receipt title when PtHeader1 is empty. The equals call means
			// PtHeader1 must not be null.
			if (!Constants.printSet.PtHeader1.equals(""))
				esc.addText(Constants.printSet.PtHeader1 + strN);
			else
				esc.addText("收银小票" + strN);

			esc.addPrintAndLineFeed();

			esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF,
					EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
			esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
			// In this layout the PtHeaderNulls blank lines come after the title, while the other
			// layouts print them before their title.
			int len = Constants.printSet.PtHeaderNulls;
			for (int i=0;i<len;i++) {
				esc.addText(" " + strN);
			}
			if (!Constants.printSet.PtHeader2.equals(""))
				esc.addText(Constants.printSet.PtHeader2 + strN);

			esc.addText("单号:" + posMaster.getFBillNo() + strN);
			esc.addText("日期:" + posMaster.getFDate() + strN);
			esc.addText("品名/条码    数量*单价   金额" + strN);
			esc.addText("-------------------------------" + strN);
			// Each detail row prints two lines: the item name on its own, then code,
			// quantity*price and amount laid out by Print.addPosColumn3_58. Null column values are
			// turned into empty strings or zeros first, so a missing value cannot break the
			// concatenation.
			while (cursor_d.moveToNext()) {
				esc.addText(ArithUtils.ConvertStringToUnNull(cursor_d.getString(cursor_d.getColumnIndex("FName"))) + strN);
				String mCode = ArithUtils.ConvertStringToUnNull(cursor_d.getString(cursor_d.getColumnIndex("FCode")));
				Double mQty = (ArithUtils.ConvertDoubleToUnNull(cursor_d.getDouble(cursor_d.getColumnIndex("FQty"))));
				Double mPrce = (ArithUtils.ConvertDoubleToUnNull(cursor_d.getDouble(cursor_d.getColumnIndex("FPrice"))));
				Double mAmount = (ArithUtils.ConvertDoubleToUnNull(cursor_d.getDouble(cursor_d.getColumnIndex("FAmount"))));
				String sQtyPrice = ArithUtils.ConvertToStrNotZero(mQty) + "*" + ArithUtils.formatDoubleToStr(mPrce,"#0.00");
				String sAmount = ArithUtils.formatDoubleToStr(mAmount,"#0.00");
				String [] arr1 = {mCode, sQtyPrice, sAmount};
				esc.addText(print.addPosColumn3_58(arr1)+ strN);
			}
			cursor_d.close();
			esc.addText("-------------------------------" + strN);

			// The quantity and total come from the master record, not from summing the printed
			// detail lines, so the two can differ if the stored data disagree.
			strTemp = "数量:" + ArithUtils.ConvertToStrNotZero(posMaster.getFQty()) + "件; " + "金额合计:" + ArithUtils.formatDoubleToStr(posMaster.getFRealAmount(),"#0.00");
			esc.addText(strTemp + strN);

			 // Discount is the amount before discount minus the amount actually charged: FAmount
			 // 100.00 and FRealAmount 92.50 print 7.50.
			 dTemp = ArithUtils.sub(posMaster.getFAmount(), posMaster.getFRealAmount());
			strTemp = "折扣金额:" + ArithUtils.formatDoubleToStr(dTemp.doubleValue(),"#0.00");
			esc.addText(strTemp + strN);

			strTemp = "实收金额:" + ArithUtils.formatDoubleToStr(posMaster.getFRealAmount().doubleValue(),"#0.00");
			esc.addText(strTemp + strN);
			Log.d("单据打印,","实收金额:"+posMaster.getFRealAmount());

			 dTemp = Double.valueOf(0);
			dChangAmt = Double.valueOf(0);
			// The payment total adds up FPayAmount (money handed over) for every row, but each
			// printed row shows FAmount. Change is counted only for rows with FPayID 0, as
			// FPayAmount − FAmount. Example: a cash row with 100 handed over and 92.50 applied
			// prints "92.50" on its row, a payment total of 100.00 and change of 7.50.
			int len1 = rows_pospay.size();
			for (int i=0; i<len1;i++)
			{
				PosPay posPay = rows_pospay.get(i);

					dTemp = dTemp+ posPay.getFPayAmount();
					if (posPay.getFPayID() == 0)
						dChangAmt = dChangAmt + ArithUtils.sub(posPay.getFPayAmount(), posPay.getFAmount());
					arr = new String[]{posPay.getFPayName() + ":", ArithUtils.formatDoubleToStr(posPay.getFAmount(),"#0.00")};
					esc.addText(print.addPayColumn2_58(arr)  + strN);
				}

			strTemp = "支付金额:" + ArithUtils.formatDoubleToStr(dTemp.doubleValue() ,"#0.00");
			esc.addText(strTemp + strN);

			strTemp = "找零金额:" + ArithUtils.formatDoubleToStr(dChangAmt.doubleValue(),"#0.00");
			esc.addText(strTemp + strN);

			// The member block appears only when the bill has a member id above 0 and that member
			// is still in the table. Points and balance are read from the member table at print
			// time, so a reprint shows the current values, not those at the moment of sale.
			if (posMaster.getFMemberID() > 0) {
				MemberDao memberDao = daoSession.getMemberDao();
				QueryBuilder<Member> qbMember = memberDao.queryBuilder().where(MemberDao.Properties.FItemID.in(posMaster.getFMemberID()));
				List<Member> rows_Member = qbMember.list();
				if (rows_Member.size() > 0) {
					Member member = rows_Member.get(0);
					strTemp = "会员卡号:" + member.getFNumber();
					esc.addText(strTemp + strN);
					strTemp = "当前积分:" + ArithUtils.ConvertToStrNotZero(member.getFPoint());
					esc.addText(strTemp + strN);
					strTemp = "当前余额:" + ArithUtils.formatDoubleToStr(member.getFAmount().doubleValue(),"#0.00");
					esc.addText(strTemp + strN);
				}
			}
			if (!Constants.printSet.PtFooter1.equals("") || !Constants.printSet.PtFooter2.equals(""))
				esc.addText(Constants.printSet.PtFooter1 + strN);

			if (!Constants.printSet.PtFooter2.equals(""))
				esc.addText(Constants.printSet.PtFooter2 + strN);

			// PtFooterNulls trailing blank lines add paper after the last text.
			int len2 = Constants.printSet.PtFooterNulls;
			for (int i=0;i<len2;i++) {
				esc.addText(" " + strN);
			}

			esc.addPrintAndLineFeed();
			// The status query is appended after all content, so it goes out in the same buffer as
			// the receipt.
			esc.addQueryPrinterStatus();

			Log.d("单据打印,","结束:rnf");
			return esc;
	}

	// 会员余额充值小票
	public static EscCommand getMemberDepPrint(MemberDepPrint memberDepPrint) {
		// Member balance top-up receipt. Every value comes from memberDepPrint except the operator
		// name and the time, which are taken when it prints.
		String strN="\n";
		// 初始化打印...
		EscCommand esc = new EscCommand();
		esc.addInitializePrinter();
		esc.addPrintAndFeedLines((byte) 3);
		// 设置打印居中
		esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
		// 设置为倍高倍宽
		esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF,
				EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.OFF);
		int len0 = Constants.printSet.PtHeaderNulls;
		for (int i=0;i<len0;i++) {
			esc.addText(" " + strN);
		}
		esc.addText("会员充值小票" + strN);
		esc.addPrintAndLineFeed();

		// 设置正常打印
		esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF,
				EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
		esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);

		esc.addText("--------------------------------" + strN);
		esc.addText("充值单号:" + memberDepPrint.getFBillNo() + strN);
		esc.addText("会员卡号:" + memberDepPrint.getFCardNo() + strN);
		// The shown top-up includes the bonus: a 200.00 deposit with 20.00 given prints 220.00.
		esc.addText("充值金额:" + ArithUtils.formatDoubleToStr(memberDepPrint.getFDepAmount().doubleValue()
				+ memberDepPrint.getFGiveAmt().doubleValue(),"#0.00") + strN);
		esc.addText("卡值余额:" + ArithUtils.formatDoubleToStr(memberDepPrint.getFAmount().doubleValue(),"#0.00") + strN);
		esc.addText("剩余次数:" + ArithUtils.ConvertToStrNotZero(memberDepPrint.getFQty()) + strN);
		esc.addText("付款方式:" + memberDepPrint.getFPayName() + strN);

		// getUser_2() must return a logged-in user here, or building the receipt throws. The time
		// printed is the current time, not the time stored with the record.
		esc.addText("操 作 员:" + BaseApplication.getInstance().getUser_2().getFName() + strN);
		esc.addText("充值时间:" + CommonUtil.getDateTime() + strN);
		esc.addText("--------------------------------" + strN);
		int len = Constants.printSet.PtFooterNulls;
		for (int i=0;i<len;i++) {
			esc.addText(" " + strN);
		}
		esc.addPrintAndLineFeed();
		esc.addQueryPrinterStatus();
		return esc;
	}
	// 会员余额充值
	public static void setMemberDepPrint(MemberDepPrint memberDepPrint) {
		// Build, then send. Send failures are swallowed by setPosBillPrin.
		EscCommand esc = getMemberDepPrint(memberDepPrint);
		setPosBillPrin(esc);
	}

	// 收银交班小票
	public static EscCommand getClassBillPrint(PosClassPrint posClassPrint,List<PosPay> pospayListPos,List<PosPay> pospayListAll) {
		// Shift-handover slip with three payment sections: sales payments and recharge payments,
		// both taken from pospayListPos, then overall totals from pospayListAll. dCashTotal sums
		// the cash rows of the overall list.
		String strN = "\n";
		Double dCashTotal = Double.valueOf(0);
		String[] arr;

		// 初始化打印...
		EscCommand esc = new EscCommand();
		// Unlike the other layouts, this one sends no initialize command and starts by feeding
		// paper by 255 units.
		esc.addPrintAndFeedPaper((byte)255);

		esc.addPrintAndFeedLines((byte) 3);
		// 设置打印居中
		esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
		// 设置为倍高倍宽
		esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF,
				EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.OFF);

		int len = Constants.printSet.PtHeaderNulls;
		for (int i=0;i<len;i++) {
			esc.addText(" " + strN);
		}

		esc.addText("收银交班单" + strN);
		esc.addPrintAndLineFeed();

		// 设置正常打印
		esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF,
				EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
		esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
		esc.addText("--------------------------------" + strN);

		esc.addText("交班单号:" + posClassPrint.getFClassNo() + strN);
		esc.addText("收 银 员:" + posClassPrint.getFCasher() + strN);
		esc.addText("首单时间:" + posClassPrint.getFBeginTime() + strN);
		esc.addText("末单时间:" + posClassPrint.getFLastTime() + strN);
		esc.addText("总 单 数:" + posClassPrint.getFBillCount() + strN);
		esc.addText("-------------------------------" + strN);

		if (pospayListPos.size() > 0)
			esc.addText("序号 收款方式(销售) 实收金额" + strN);

		Print print=new Print();
		int len1 = pospayListPos.size();
		// In pospayListPos, MInterID acts as a section flag: 0 puts a row in the sales section and
		// 1 in the recharge section. Sequence numbers come from the list index, so for [sale,
		// recharge, sale] the sales section is numbered 1 and 3 and the recharge section 2.
		for (int i=0; i<len1;i++) {
				PosPay posPay = pospayListPos.get(i);
				if (posPay.getMInterID() == 0) {
					arr = new String[]{"" + (i + 1), posPay.getFPayName(), ArithUtils.formatDoubleToStr(posPay.getFAmount(),"#0.00")};
					esc.addText(print.addClassColumn3_58(arr)  + strN);
				}
		}

		// These totals are concatenated as the getters return them, without the two-decimal format
		// used for the payment rows.
		esc.addText("应收金额合计:" + posClassPrint.getFAmount() + strN);

		esc.addText("折扣金额合计:" + posClassPrint.getFDisAmount() + strN);

		esc.addText("优惠金额合计:" + posClassPrint.getFRedAmount() + strN);

		esc.addText("实收金额合计:" + posClassPrint.getFAcAmount() + strN);
		esc.addText("-------------------------------" + strN);

		if (pospayListPos.size() > 0)
			esc.addText("序号 收款方式(充值) 实收金额" + strN);

		int len2 = pospayListPos.size();
		for (int i=0; i<len2;i++) {
			PosPay posPay = pospayListPos.get(i);
			if (posPay.getMInterID() == 1) {
				// The payment name goes through ConvertStringToUnNull here, so a null name prints
				// as empty text, whereas the sales rows above concatenate it unchanged.
				arr = new String[]{"" + (i + 1), ArithUtils.ConvertStringToUnNull(posPay.getFPayName()), ArithUtils.formatDoubleToStr(posPay.getFAmount(),"#0.00")};
				esc.addText(print.addClassColumn3_58(arr) + strN);
			}
		}

		esc.addText("会员充值金额:" + posClassPrint.getFMemberDep() + strN);

		esc.addText("次卡充值金额:" + posClassPrint.getFMemberTime() + strN);

		esc.addText("次卡消费次数:" + posClassPrint.getFMemberCons() + strN);
		esc.addText("-------------------------------" + strN);

		if (pospayListAll.size() > 0)
			esc.addText("序号 收款方式(合计) 实收金额" + strN);

		  int len3 = pospayListAll.size();
		// Every row of pospayListAll is printed, and rows with FPayID 0 are also added to the cash
		// total: cash rows of 50.00 and 30.50 print a cash total of 80.50.
		for (int i=0; i<len3; i++) {
				PosPay posPay = pospayListAll.get(i);
				arr = new String[]{"" + (i + 1), posPay.getFPayName(), ArithUtils.formatDoubleToStr(posPay.getFAmount(),"#0.00")};
				esc.addText(print.addClassColumn3_58(arr) + strN);
				if (posPay.getFPayID() == 0)
					dCashTotal = ArithUtils.add(dCashTotal, posPay.getFAmount());
		}

		esc.addText("-------------------------------" + strN);
		esc.addText("现金总额:" + ArithUtils.formatDoubleToStr(dCashTotal.doubleValue(),"#0.00") + strN);
		// Two blank lines leave room above the signature label.
		esc.addText(" " + strN);
		esc.addText(" " + strN);
		esc.addText("收银员签名:"  + strN);

		int len4 = Constants.printSet.PtFooterNulls;
		for (int i=0;i<len4;i++) {
			esc.addText(" " + strN);
		}

		esc.addPrintAndLineFeed();
		esc.addQueryPrinterStatus();
		return esc;
	}
	// 收银交班
	public static void setClassBillPrint(PosClassPrint posClassPrint,List<PosPay> pospayListPos,List<PosPay> pospayListAll) {
			EscCommand esc = getClassBillPrint(posClassPrint,pospayListPos,pospayListAll);
			setPosBillPrin(esc);
	}

	// 次卡充值小票
	public static EscCommand getMemberDepTimePrint(MemberDepPrint memberDepPrint) {
		// Timed-card top-up receipt. Its layout follows the balance top-up receipt, but it prints
		// counts and the card item name instead of a bill number.
		String strN="\n";
		// 初始化打印...
		EscCommand esc = new EscCommand();
		esc.addInitializePrinter();
		esc.addPrintAndFeedLines((byte) 3);
		// 设置打印居中
		esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
		// 设置为倍高倍宽
		esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF,
				EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.OFF);
		int len0 = Constants.printSet.PtHeaderNulls;
		for (int i=0;i<len0;i++) {
			esc.addText(" " + strN);
		}
		esc.addText("次卡充值小票" + strN);
		esc.addPrintAndLineFeed();

		// 设置正常打印
		esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF,
				EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
		esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);

		esc.addText("--------------------------------" + strN);
		esc.addText("会员卡号:" + memberDepPrint.getFCardNo() + strN);
		esc.addText("次卡项目:" + memberDepPrint.getFTimeName() + strN);
		// The printed top-up count includes the bonus: 10 bought plus 2 given prints 12, and the
		// next line shows the 2 given separately.
		esc.addText("充值次数:" + ArithUtils.ConvertToStrNotZero(Double.valueOf(memberDepPrint.getFTimeQty().doubleValue()+memberDepPrint.getFGiveQty().doubleValue())) + strN);
		esc.addText("赠送次数:" + ArithUtils.ConvertToStrNotZero(memberDepPrint.getFGiveQty()) + strN);
		// Shows the amount actually paid (FPayAmount), while the balance line below shows the
		// card's stored balance (FAmount).
		esc.addText("实付金额:" + ArithUtils.formatDoubleToStr(memberDepPrint.getFPayAmount().doubleValue(),"#0.00") + strN);

		esc.addText("卡值余额:" + ArithUtils.formatDoubleToStr(memberDepPrint.getFAmount().doubleValue(),"#0.00") + strN);
		esc.addText("剩余次数:" + ArithUtils.ConvertToStrNotZero(memberDepPrint.getFQty()) + strN);
		esc.addText("充 值 人:" + BaseApplication.getInstance().getUser_2().getFName() + strN);

		esc.addText("付款方式:" + memberDepPrint.getFPayName() + strN);
		esc.addText("充值时间:" + CommonUtil.getDateTime() + strN);
		esc.addText("--------------------------------" + strN);

		int len1 = Constants.printSet.PtFooterNulls;
		for (int i=0;i<len1;i++) {
			esc.addText(" " + strN);
		}
		esc.addPrintAndLineFeed();
		esc.addQueryPrinterStatus();
		return esc;
	}
	// 次卡充值
	public static void setMemberDepTimePrint(MemberDepPrint memberDepPrint) {
		EscCommand esc = getMemberDepTimePrint(memberDepPrint);
		setPosBillPrin(esc);
	}

	// 次卡消费小票
	public static EscCommand getMemberTimeConPrint(MemberDepPrint memberDepPrint) {
		// Timed-card use receipt. It takes the bill number, card, item and counts from
		// memberDepPrint, and the operator and time at print time.
		String strN="\n";

		// 初始化打印...
		EscCommand esc = new EscCommand();
		esc.addInitializePrinter();
		esc.addPrintAndFeedLines((byte) 3);
		// 设置打印居中
		esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
		// 设置为倍高倍宽
		esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF,
				EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.OFF);
		int len0 = Constants.printSet.PtHeaderNulls;
		for (int i=0;i<len0;i++) {
			esc.addText(" " + strN);
		}
		esc.addText("次卡消费小票" + strN);
		esc.addPrintAndLineFeed();

		// 设置正常打印
		esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF,
				EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
		esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);

		esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF,
				EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);

		esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
		esc.addText("--------------------------------" + strN);
		esc.addText("流水单号:" + memberDepPrint.getFBillNo() + strN);
		esc.addText("会员卡号:" + memberDepPrint.getFCardNo() + strN);
		esc.addText("次卡项目:" + memberDepPrint.getFTimeName() + strN);
		// The count used is concatenated as the getter returns it, while the remaining-count line
		// goes through ConvertToStrNotZero, so the two can look different for the same number.
		esc.addText("消费次数:" + memberDepPrint.getFTimeQty() + strN);
		esc.addText("卡值余额:" + ArithUtils.formatDoubleToStr(memberDepPrint.getFAmount().doubleValue(),"#0.00") + strN);
		esc.addText("剩余次数:" + ArithUtils.ConvertToStrNotZero(memberDepPrint.getFQty()) + strN);
		esc.addText("操 作 人:" + BaseApplication.getInstance().getUser_2().getFName() + strN);
		esc.addText("消费时间:" + CommonUtil.getDateTime() + strN);
		esc.addText("--------------------------------" + strN);

		int len1 = Constants.printSet.PtFooterNulls;
		for (int i=0;i<len1;i++) {
			esc.addText(" " + strN);
		}
		esc.addPrintAndLineFeed();
		// 查询打印机状态
		esc.addQueryPrinterStatus();
		return esc;
	}
	// 次卡消费
	public static void setMemberTimeConPrint(MemberDepPrint memberDepPrint) {
		EscCommand esc = getMemberTimeConPrint(memberDepPrint);
		setPosBillPrin(esc);
	}


	/*****************************************************************
	* 方法名：getBillDataPrint
	* 功  能：打印单据
	* 参  数：
			scanList ： 单据的明细
			mDataType ： 数据类型
			sTitleText ： 单据标题
			sBillNo ： 单号
	 ****************************************************************/
	public static EscCommand getBillDataPrint(List<ScanInfo> scanList,
												    	int mDataType,String sTitleText,String sBillNo) {

		// Generic bill built from a list of scanned items rather than from the database. The title
		// is the caller's text followed by the character for "bill".
		Print print = new Print();
		Double dTotalQty = Double.valueOf(0),dTotalAmt = Double.valueOf(0) ;
		String strN= "\n";

		// 初始化打印...
		EscCommand esc = new EscCommand();
		esc.addInitializePrinter();
		esc.addPrintAndFeedLines((byte) 3);
		// 设置打印居中
		esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
		// 设置为倍高倍宽
		esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF,
				EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.OFF);

		int len0 = Constants.printSet.PtHeaderNulls;
		for (int i=0;i<len0;i++) {
			esc.addText(" " + strN);
		}
		esc.addText(sTitleText + "单" + strN);
		esc.addPrintAndLineFeed();



		// 设置正常打印
		esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF,
				EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
		esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);

		esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF,
				EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);

		esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
		// sBillNo must not be null because isEmpty is called on it. An empty string only omits the
		// bill-number line.
		if (!sBillNo.isEmpty())
			esc.addText("单号:" + sBillNo + strN);
		// The date printed is today's date from CommonUtil, not a date stored with the items.
		esc.addText("日期:" + CommonUtil.getDate() + strN);
		esc.addText("品名/条码    数量*单价   金额" + strN);
		esc.addText("-------------------------------" + strN);

		// Prints the same two-line-per-item layout as the sale receipt. An empty list still prints
		// the headings and totals of 0.00.
		int len1 = scanList.size();
		for (int i=0; i<len1;i++) {
			ScanInfo scanInfo = scanList.get(i);
			esc.addText(ArithUtils.ConvertStringToUnNull(scanInfo.getFName())+strN);
			String mCode = ArithUtils.ConvertStringToUnNull(scanInfo.getFCode());
			Double mQty = (ArithUtils.ConvertDoubleToUnNull(scanInfo.getFQty()));
			Double mPrce = (ArithUtils.ConvertDoubleToUnNull(scanInfo.getFPrice()));
			Double mAmount = (ArithUtils.ConvertDoubleToUnNull(scanInfo.getFAmount()));
			String sQtyPrice = ArithUtils.ConvertToStrNotZero(mQty) + "*" + ArithUtils.formatDoubleToStr(mPrce,"#0.00");
			String sAmount = ArithUtils.formatDoubleToStr(mAmount,"#0.00");
			String [] arr = {mCode, sQtyPrice, sAmount};
			esc.addText(print.addPosColumn3_58(arr)+ strN);
			// Totals are accumulated with ArithUtils.add from the raw getters, not from the
			// null-converted values printed on each line.
			dTotalQty = ArithUtils.add(dTotalQty,scanInfo.getFQty());
			dTotalAmt = ArithUtils.add(dTotalAmt,scanInfo.getFAmount());
		}

		esc.addText("--------------------------------" + strN);

		// The total quantity is formatted with two decimals, so items of 1 and 2 total "3.00",
		// even though each line shows its quantity through ConvertToStrNotZero.
		esc.addText("合计数量:" + ArithUtils.formatDoubleToStr(dTotalQty.doubleValue(),"#0.00") + strN);
		esc.addText("合计金额:" + ArithUtils.formatDoubleToStr(dTotalAmt.doubleValue(),"#0.00") + strN);

		int len2 = Constants.printSet.PtFooterNulls;
		for (int i=0;i<len2;i++) {
			esc.addText(" " + strN);
		}

		esc.addPrintAndLineFeed();

		// 查询打印机状态
		esc.addQueryPrinterStatus();

		return esc;
	}
		// 打印单据
	public static void setBillDataPrint(List<ScanInfo> scanList,
											   int mDataType,String sTitleText,String sBillNo) {
		// Build, then send. Errors are only logged by setPosBillPrin.
		EscCommand esc = getBillDataPrint(scanList,mDataType,sTitleText,sBillNo);
		setPosBillPrin(esc);
	}

}
