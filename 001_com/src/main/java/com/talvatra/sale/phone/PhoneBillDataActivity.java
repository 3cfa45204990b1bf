/*
 * Builds a bill of goods on a phone screen. The left list shows goods categories with scanned
 * quantities, and the right list shows the goods of the chosen category. Taps, barcode scans and
 * the +/- buttons add rows to the ScanInfo table. Open rows are those with KInterID 0 and
 * FDataType equal to mDataType; openScanData reads them into scanList, and getTotal and
 * getGoodsClassQty sum them. Worker threads query the database and post codes 111, 112 and 113 to
 * mHandler, which updates the adapters on the main thread. Saving either passes the rows to
 * PosPaymentActivity (mDataType 8) or posts JSON through BillDataTask; a 9900 reply then prints,
 * may start a check through BillCheckTask (8800), and clears the open rows for a new bill.
 */
package com.talvatra.sale.phone;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.jalnevel.mylibrary.ScanEvent;
import com.talvatra.sale.R;
import com.talvatra.sale.adapter.PhoneBillGoodsTypeAdapter;
import com.talvatra.sale.app.Constants;
import com.talvatra.sale.base.BaseActivity;
import com.talvatra.sale.bean.BaseInfo;
import com.talvatra.sale.bean.BillClassBean;
import com.talvatra.sale.bean.BillOrderRet;
import com.talvatra.sale.bean.Category;
import com.talvatra.sale.bean.Goods;
import com.talvatra.sale.bean.Member;
import com.talvatra.sale.bean.PosMaster;
import com.talvatra.sale.bean.RequestMsg;
import com.talvatra.sale.bean.Result;
import com.talvatra.sale.bean.ScanInfo;
import com.talvatra.sale.dao.CategoryDao;
import com.talvatra.sale.dao.DaoSession;
import com.talvatra.sale.dao.GoodsDao;
import com.talvatra.sale.dao.ScanInfoDao;
import com.talvatra.sale.event.EventCenter;
import com.talvatra.sale.event.SimpleEventHandler;
import com.talvatra.sale.print.PrintUtils;
import com.talvatra.sale.print.PrinterSm;
import com.talvatra.sale.task.BillCheckTask;
import com.talvatra.sale.task.BillDataTask;
import com.talvatra.sale.task.SynTask;
import com.talvatra.sale.ui.BaseApplication;
import com.talvatra.sale.ui.BaseInfoSelActivity;
import com.talvatra.sale.ui.GoodsEditActivity;
import com.talvatra.sale.ui.MemberSelActivity;
import com.talvatra.sale.ui.MipcaActivityCapture;
import com.talvatra.sale.ui.PosPaymentActivity;
import com.talvatra.sale.utils.ArithUtils;
import com.talvatra.sale.utils.CommonUtil;
import com.talvatra.sale.utils.PosOrderUtil;
import com.talvatra.sale.utils.PriceUtils;
import com.talvatra.sale.widget.CustomAlertDialog;

import de.greenrobot.dao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class PhoneBillDataActivity extends BaseActivity {
	private TextView tv_total_qty, tv_total_amt;
	private PhoneBillGoodsTypeAdapter mAdapterClass = null;
	private PhoneBillGoodsAdapter mAdapterGoods = null;
	private Button btn_objectinfo, btn_save;

	private BaseInfo baseInfo;
	private ListView lv_GoodsClass, lv_products;
	/**
	 * Sum of scanned quantity per goods class. getGoodsClassQty fills it on a worker thread, and
	 * message 112 hands it to the class adapter.
	 */
	private List<BillClassBean> billClassList = new ArrayList<>();

	/**
	 * Holds the last goods query. Several methods reassign it, including the worker thread in
	 * bindGoodsList.
	 */
	private QueryBuilder<Goods> qbGoods;
	/**
	 * Backing list of PhoneBillGoodsAdapter. bindGoodsList clears it, and onScanGoodsCode and
	 * setList add to it.
	 */
	private ArrayList<Goods> goodsList = new ArrayList<Goods>();
	private GoodsDao goodsDao;
	private CategoryDao categoryDao;
	/**
	 * Categories whose FDeleted is 1, loaded by bindGoodsClass. It is indexed by position in the
	 * class list view.
	 */
	private List<Category> classList = new ArrayList<Category>();
	private QueryBuilder<ScanInfo> qbScanInfo;
	/**
	 * Snapshot of the open rows of this bill type. It changes only through openScanData, or
	 * clearScanInfo's clear. The goods adapter and printing read it.
	 */
	private List<ScanInfo> scanList = new ArrayList<ScanInfo>();
	/**
	 * Bill kind taken from the launching intent, default 1. Every ScanInfo query filters on it, so
	 * open rows of different kinds never mix.
	 */
	private int mDataType = 1;
	/**
	 * Totals of FQty and FAmount over scanList, recomputed by getTotal. Type 8 copies them into
	 * PosMaster.
	 */
	private Double mPosTotalQty = 0.00, mPosTotalAmt = 0.00;
	private String sTitleText;

	/**
	 * Current time value sent as FTimestamp when saving and checking. It is renewed on every
	 * reset, so each new bill carries a new value.
	 */
	private Long sBillID = 0L;
	private String sObjectName;
	/**
	 * 0 means no object has been chosen yet. It is set from the BaseInfoSelActivity result (2006),
	 * or from the user's stock id when mDataType is 4.
	 */
	private Long sObjectID = 0L;
	/**
	 * Position of the highlighted category. Message 112 reapplies it to the class adapter.
	 */
	private int mClassIndex = 0;
	private Member mposMember = null;
	/**
	 * Id of the chosen member, 0 when there is none. getPosMemberData compares against it to
	 * decide whether prices need reapplying.
	 */
	private Long mMemberID = 0L;
	private ScanInfoDao scaninfoDao;
	/**
	 * Hardware scanner hook. onResume creates it and onPause or onDestroy stops it, so scans only
	 * arrive while the screen is in front.
	 */
	private ScanEvent mScanEvent;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_phone_billdata_edit);
		hideTopBar();

		// Calls getExtras() without a null check, so callers must start this activity with a
		// bundle. PhoneBillDataActivity itself passes mDataType, mTitleText, mSaveName and
		// mBaseInfo when it opens PhoneBillScanActivity.
		mDataType = getIntent().getExtras().getInt("mDataType", 1);
		btn_save = (Button) findViewById(R.id.btn_savedata);
		sTitleText = getIntent().getExtras().getString("mTitleText", "无标题");
		String mSubmitName = getIntent().getExtras().getString("mSaveName", "保存");
		sObjectName = getIntent().getExtras().getString("mBaseInfo", "");

		TextView tv_form_title = (TextView) findViewById(R.id.tv_form_title);
		tv_form_title.setText(sTitleText);

		setSubmit(mSubmitName);
		btn_save.setText(mSubmitName);

		EventCenter.bindContainerAndHandler(this, mEventHandler);
		// initView must run first: openScanData uses scaninfoDao and writes the total views, and
		// the class queries use the adapters created there.
		initView();
		getGoodsClassQty();
		openScanData();
		bindGoodsClass();
		initPrinter();
		setListener();
		// The bill id is fixed only after setup, then renewed by newBillData and clearScanInfo
		// after each save or clear.
		sBillID = CommonUtil.getCurTimeLong();
	}

	private void initView() {

		btn_objectinfo = (Button) findViewById(R.id.btn_objectinfo);

		tv_total_qty = (TextView) findViewById(R.id.tv_total_qty);
		tv_total_amt = (TextView) findViewById(R.id.tv_total_amt);

		lv_GoodsClass = (ListView) findViewById(R.id.id_lv_type);
		mAdapterClass = new PhoneBillGoodsTypeAdapter(PhoneBillDataActivity.this, classList);
		lv_GoodsClass.setAdapter(mAdapterClass);
		lv_GoodsClass.setOnItemClickListener(onClassItemClickListener);

		lv_products = (ListView) findViewById(R.id.lv_dataview);
		goodsDao = this.daoSession.getGoodsDao();
		mAdapterGoods = new PhoneBillGoodsAdapter(getActivity());
		lv_products.setAdapter(mAdapterGoods);
		lv_products.setOnItemClickListener(onGoodsItemClickListener);

		scaninfoDao = this.daoSession.getScanInfoDao();
	}

	private void initPrinter() {
		// Only printer type 4 binds a service here, by explicit package and action, with
		// PrinterSm.connService as the connection callback. Other types need no setup on this
		// screen.
		switch (Constants.printSet.PrinterType) {
		case 4:
			Intent intent = new Intent();
			intent.setPackage("woyou.aidlservice.jiuiv5");
			intent.setAction("woyou.aidlservice.jiuiv5.IWoyouService");
			bindService(intent, PrinterSm.connService, Context.BIND_AUTO_CREATE);
			break;
		default:
			break;
		}
	}

	private void openScanData() {
		// Runs on the calling thread and rereads all open rows of this type, then recomputes the
		// totals shown at the bottom.
		qbScanInfo = this.scaninfoDao.queryBuilder().where(ScanInfoDao.Properties.KInterID.eq(0),
				ScanInfoDao.Properties.FDataType.eq(mDataType));

		scanList = qbScanInfo.list();
		getTotal();
	}

	/**
	 * Adds mFQty, which may be negative, to the goods' open row, or creates the row. For example,
	 * a row with quantity 2 and a press of minus gives -1 + 2 = 1 and the row is updated. At
	 * quantity 1, minus gives 0 and the row is deleted.
	 */
	private void addScanRow(Goods gRow, int position, Double mFQty) {
		Long mFGoodsID = gRow.getFItemID();
		qbScanInfo = this.scaninfoDao.queryBuilder()
				.where(ScanInfoDao.Properties.FItemID.eq(mFGoodsID), ScanInfoDao.Properties.KInterID.eq(0),
						ScanInfoDao.Properties.FDataType.eq(mDataType));

		List<ScanInfo> mScanData = qbScanInfo.list();
		List<ScanInfo> add_ScanList = new ArrayList<ScanInfo>();

		ScanInfo scanInfo;
		Double mFPrice = PriceUtils.getGoodsPrice(gRow, mDataType);
		if (mScanData.size() > 0) {
			scanInfo = mScanData.get(0);
			mFQty += scanInfo.getFQty();
			// An existing row keeps its stored price, which may have been edited, instead of
			// taking the catalog price again.
			mFPrice = scanInfo.getFPrice();
			if (mFQty <= 0) {
				this.scaninfoDao.delete(scanInfo);
				refreshData(position);
				return;
			}
			scanInfo.setMEntryID(scanInfo.getMEntryID());
		} else {
			scanInfo = new ScanInfo();
			// A new row's entry number is the count of open rows at that moment, so the first row
			// gets 0.
			scanInfo.setMEntryNO(scanList.size());
		}
		scanInfo.setKInterID(new Long(0));
		scanInfo.setFItemID(gRow.getFItemID());
		scanInfo.setFCode(gRow.getFCode());
		scanInfo.setFNumber(gRow.getFNumber());
		scanInfo.setFName(gRow.getFName());
		scanInfo.setFUnitName(gRow.getFUnitName());
		scanInfo.setFSpec(gRow.getFSpec());
		scanInfo.setFQty(mFQty);
		scanInfo.setFPrice(mFPrice);
		scanInfo.setFActualPrice(mFPrice);

		// Amount is price times quantity, e.g. 3.50 × 2 = 7.00. Actual amount starts equal because
		// the discount is 1 (none) and the reduce amounts are 0.
		scanInfo.setFAmount(ArithUtils.mul(mFPrice, mFQty));
		scanInfo.setFActualAmount(ArithUtils.mul(mFPrice, mFQty));
		Double mDiscount = 1.00;

		scanInfo.setFDiscount(mDiscount);
		scanInfo.setFDisAmount(0.00);
		scanInfo.setFReduceAmount(0.00);
		scanInfo.setFMinDiscount(gRow.getFLowestDis());
		scanInfo.setFPOSType(1);
		scanInfo.setFDataType(mDataType);
		scanInfo.setFPromType(1);
		scanInfo.setFLastQty(0.00);
		scanInfo.setFClassID(gRow.getFClassID());
		scanInfo.setFBrandID(new Long(ArithUtils.ConvertIntToUnNull(gRow.getFBrandID())));
		scanInfo.setFPromMaxQty(0.00);
		scanInfo.setFSchemeID(new Long(1));
		scanInfo.setFPromAmount(0.00);
		scanInfo.setFEmItemID(new Long(0));
		scanInfo.setFProImage("");

		scanInfo.setFPosPrice(gRow.getFPosPrice());
		scanInfo.setFVipPrice(gRow.getFVipPrice());
		scanInfo.setFSelPrice(gRow.getFSelPrice());
		scanInfo.setFPriceType(gRow.getFPriceType());
		// With a member chosen, the row goes through PriceUtils.getPosMemberPriceRow, and the
		// returned row is the one stored.
		if (mposMember != null) {
			scanInfo = PriceUtils.getPosMemberPriceRow(mposMember.getFItemID(), mposMember, scanInfo);
		}

		add_ScanList.add(scanInfo);
		DaoSession daoSession = BaseApplication.getInstance().getDaoSession();
		ScanInfoDao scan_newDao = daoSession.getScanInfoDao();
		// insertOrReplace updates an existing row by its key or inserts the new one, in one
		// transaction.
		scan_newDao.insertOrReplaceInTx(add_ScanList);

		refreshData(position);
		// goods without a code (item id 1) asks for the price right away
		if (gRow.getFItemID() == 1) {
			setScanRowEdit(position, scanInfo.getFItemID(), 2);
		}

	}

	/**
	 * Rereads rows and totals now, recomputes class sums in the background, and highlights
	 * position unless it is -1. setIndex also redraws the goods list, so the new quantity appears.
	 */
	private void refreshData(int position) {
		openScanData();
		getGoodsClassQty();
		if (position > -1)
			mAdapterGoods.setIndex(position);
	}

	/**
	 * Runs on a new thread each call. It sums FQty grouped by FClassID, then replaces billClassList
	 * and posts 112 on the main thread so the adapter updates there.
	 */
	private void getGoodsClassQty() {
		new Thread(new Runnable() {

			@Override
			public void run() {
				final List<BillClassBean> mRows = new ArrayList<BillClassBean>();

				ScanInfoDao scanInfoDao = PhoneBillDataActivity.this.daoSession.getScanInfoDao();

				// total scanned quantity per goods class of the open bill
				String msql = "Select " + ScanInfoDao.Properties.FClassID.columnName + " as FClassID,Sum("
						+ ScanInfoDao.Properties.FQty.columnName + ") as FQty  From " + scanInfoDao.getTablename()
						+ " Where " + ScanInfoDao.Properties.FDataType.columnName + " = " + mDataType + " and "
						+ ScanInfoDao.Properties.KInterID.columnName + " = 0  Group by "
						+ ScanInfoDao.Properties.FClassID.columnName;

				Cursor cursor = PhoneBillDataActivity.this.daoSession.getDatabase().rawQuery(msql, null);
				try {
					if (cursor != null) {
						while (cursor.moveToNext()) {
							BillClassBean billClassBean = new BillClassBean();
							// The bean's FItemID holds the class id, which the class adapter uses
							// to match a category with its quantity.
							billClassBean.setFItemID(cursor.getInt(cursor.getColumnIndex("FClassID")));
							billClassBean.setFQty(cursor.getDouble(cursor.getColumnIndex("FQty")));
							mRows.add(billClassBean);
						}
					}
				} finally {
					if (cursor != null) {
						cursor.close();
					}
				}

				mHandler.post(new Runnable() {
					@Override
					public void run() {
						billClassList.clear();
						billClassList.addAll(mRows);
						mHandler.sendEmptyMessage(112);
					}
				});
			}
		}).start();
	}

	/**
	 * Clears the highlight at once, then loads the categories on a worker thread. If any exist,
	 * the first is selected and its goods are loaded, which starts a second thread. Message 112
	 * then reapplies mClassIndex.
	 */
	public void bindGoodsClass() {
		mAdapterClass.setIndex(-1);

		new Thread(new Runnable() {

			@Override
			public void run() {
				categoryDao = PhoneBillDataActivity.this.daoSession.getCategoryDao();
				QueryBuilder<Category> qbClass = categoryDao.queryBuilder().where(CategoryDao.Properties.FDeleted.in(1));
				final List<Category> mClsList = qbClass.list();
				mHandler.post(new Runnable() {
					@Override
					public void run() {
						classList.clear();
						classList.addAll(mClsList);
						if (classList.size() > 0) {
							mClassIndex = 0;
							Category category = classList.get(0);
							bindGoodsList(category.getFItemID(), "", 1);
						}
						mHandler.sendEmptyMessage(112);
					}
				});
			}
		}).start();
	}

	/**
	 * Created during field initialisation on the main thread, so all UI work posted by workers and
	 * tasks runs there.
	 */
	private Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			Log.i("扫描监控barcode:", "");
			switch (msg.what) {
			// scanned barcode
			case 11:
			// msg.obj carries the barcode text. onResume hands code 11 to ScanEvent.
			case 12:
				String sbarcode = msg.obj.toString();
				Log.i("扫描监控barcode:", sbarcode);
				onScanGoodsCode(sbarcode);

				break;
			// refresh goods list
			case 111:
				hideLoadingDialog();
				mAdapterGoods.notifyDataSetChanged();
				break;
			// refresh goods classes
			case 112:
				hideLoadingDialog();
				mAdapterClass.setIndex(mClassIndex);
				mAdapterClass.setBillClassBean(billClassList);
				mAdapterClass.notifyDataSetChanged();
				break;

			// reload scanned data
			case 113:
				getGoodsClassQty();
				openScanData();
				break;

			// bill saved
			case 9900:
				hideLoadingDialog();
				// The reply data is a JSON array of BillOrderRet. Only the first element's bill id
				// and number are used.
				RequestMsg infomsg = (RequestMsg) msg.obj;
				String json = infomsg.getData().toString();
				List<BillOrderRet> list = JSON.parseArray(json, BillOrderRet.class);
				Log.i("单据保存:", list.size() + "");
				if (list.size() > 0) {
					BillOrderRet mposClass = list.get(0);
					Long mOrderBillID = mposClass.getFbillid();
					String mOrderBillNo = mposClass.getFbillno();
					// Printing comes before the check because it reads scanList, which still holds
					// the saved rows until newBillData clears them.
					setBillDataPrint(mOrderBillID, mOrderBillNo);
					Log.i("单据保存:", mOrderBillNo);
					checkBillData(mOrderBillID);
				} else {
					CommonUtil.showMessage(PhoneBillDataActivity.this, "错误", "保存数据出错");
				}
				break;
			// request errors
			case 9901:
			case 9902:
				hideLoadingDialog();
				// msg.obj holds the error text, shown as is.
				String mstr = msg.obj.toString();
				CommonUtil.showMessage(PhoneBillDataActivity.this, "错误", mstr);
				break;
			// bill checked
			case 8800:
				hideLoadingDialog();
				RequestMsg infomsg0 = (RequestMsg) msg.obj;
				String json0 = infomsg0.getData().toString();
				List<BillOrderRet> list0 = JSON.parseArray(json0, BillOrderRet.class);
				Log.i("单据审核:", list0.size() + "");
				if (list0.size() > 0) {
					Toast.makeText(getApplicationContext(), "提示：单据审核成功！", Toast.LENGTH_SHORT).show();
					// A successful check clears the open rows and starts a new bill.
					newBillData();
				} else {
					CommonUtil.showMessage(PhoneBillDataActivity.this, "错误", "审核数据出错");
				}
				break;

			default:
				break;
			}
		}
	};

	/**
	 * Looks up the code by FCode first, then by FNumber. No match shows a message; one match adds
	 * quantity 1; several matches are appended to the goods list for the user to pick. Each list()
	 * call runs the query again.
	 */
	private void onScanGoodsCode(String sCode) {
		Log.i("扫描监控2:", sCode);
		qbGoods = this.goodsDao.queryBuilder().where(GoodsDao.Properties.FDeleted.eq(1),
				GoodsDao.Properties.FCode.eq(sCode));
		Log.i("扫描监控list:", qbGoods.list().size() + "");
		if (qbGoods.list().size() == 0)
			qbGoods = this.goodsDao.queryBuilder().where(GoodsDao.Properties.FDeleted.eq(1),
					GoodsDao.Properties.FNumber.eq(sCode));
		if (qbGoods.list().size() == 0) {
			String sMsg = "商品条码[" + sCode + "]不存在。";
			CommonUtil.showMessage(PhoneBillDataActivity.this, "提示：", sMsg);
		} else if (qbGoods.list().size() == 1) {
			List<Goods> rows_goods = qbGoods.list();
			Goods gRow = rows_goods.get(0);
			addScanRow(gRow, -1, 1.00);
		} else {
			// 列表显示商品，选择操作。
			goodsList.addAll(qbGoods.list());
			mHandler.sendEmptyMessage(111);

			String sMsg = "商品条码[" + sCode + "]重复，请选择。";
			CommonUtil.showMessage(PhoneBillDataActivity.this, "提示：", sMsg);
		}

	}

	private void setListener() {

	}

	/**
	 * Draws goodsList. Each row's quantity and price come from the matching open row in scanList,
	 * or 0 and the catalog price when no row matches.
	 */
	public class PhoneBillGoodsAdapter extends BaseAdapter {
		private Context mContext;

		public PhoneBillGoodsAdapter(Context context) {
			this.mContext = context;
		}

		/**
		 * Highlighted position, -1 for none. setIndex redraws at once.
		 */
		private int index = -1;

		public void setIndex(int index) {
			this.index = index;
			notifyDataSetChanged();
		}

		public int getIndex() {
			return index;
		}

		@Override
		public int getCount() {

			return goodsList.size();

		}

		@Override
		public Object getItem(int position) {
			return goodsList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			HoldClass hold;

			Goods goods = goodsList.get(position);
			Double mQty = 0.00;
			Double mFPrice = PriceUtils.getGoodsPrice(goods, mDataType);
			// Linear scan over scanList for every drawn row. If two rows share an item id, the
			// last one wins.
			for (ScanInfo scanInfo : scanList) {
				if (scanInfo.getFItemID().equals(new Long(goods.getFItemID()))) {
					mQty = scanInfo.getFQty();
					mFPrice = scanInfo.getFPrice();
				}
			}

			if (convertView == null) {
				hold = new HoldClass();
				convertView = LayoutInflater.from(mContext).inflate(R.layout.item_phone_billdata_view, null);
				hold.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
				hold.tv_spec = (TextView) convertView.findViewById(R.id.tv_spec);
				hold.tv_amount = (TextView) convertView.findViewById(R.id.tv_amount);
				hold.tv_qty = (TextView) convertView.findViewById(R.id.tv_qty);
				hold.tv_unit = (TextView) convertView.findViewById(R.id.tv_unit);

				hold.btn_qty_add = (Button) convertView.findViewById(R.id.btn_qty_add);
				hold.btn_qty_sub = (Button) convertView.findViewById(R.id.btn_qty_sub);
				convertView.setTag(hold);
			} else {
				hold = (HoldClass) convertView.getTag();
			}

			hold.tv_name.setText(goods.getFName());
			hold.tv_spec.setText(goods.getFCode());
			hold.tv_amount.setText("¥" + ArithUtils.formatDoubleToStr(mFPrice, "#0.00"));
			// The position goes into the tag so BtnOnClickListener can find the goods from the
			// clicked view.
			hold.tv_amount.setTag(position);
			hold.tv_amount.setOnClickListener(new BtnOnClickListener());
			hold.tv_unit.setText(goods.getFUnitName());
			hold.tv_qty.setText(ArithUtils.formatDoubleToStr(mQty, "#0"));
			hold.tv_qty.setTag(position);
			hold.tv_qty.setOnClickListener(new BtnOnClickListener());
			// Non-focusable buttons inside a list row let the ListView still receive the row
			// click.
			hold.btn_qty_sub.setFocusable(false);
			hold.btn_qty_sub.setTag(position);
			hold.btn_qty_sub.setOnClickListener(new BtnOnClickListener());
			hold.btn_qty_add.setFocusable(false);
			hold.btn_qty_add.setTag(position);
			hold.btn_qty_add.setOnClickListener(new BtnOnClickListener());
			// The qty controls are hidden at quantity 0, so the first unit of a goods is added by
			// tapping the row (onGoodsItemClickListener).
			if (mQty > 0) {
				hold.btn_qty_sub.setVisibility(View.VISIBLE);
				hold.btn_qty_add.setVisibility(View.VISIBLE);
				hold.tv_qty.setVisibility(View.VISIBLE);
			} else {
				hold.btn_qty_sub.setVisibility(View.GONE);
				hold.btn_qty_add.setVisibility(View.GONE);
				hold.tv_qty.setVisibility(View.GONE);
			}
			return convertView;
		}

		class HoldClass {
			private Button btn_qty_sub, btn_qty_add;
			private TextView tv_name, tv_spec, tv_qty, tv_unit, tv_amount;

		}

		/**
		 * Parses the position from the view tag. Price and quantity taps open the edit dialog with
		 * field type 2 or 1, and the minus and plus buttons call addScanRow with -1 or +1.
		 */
		private class BtnOnClickListener implements View.OnClickListener {
			@Override
			public void onClick(View v) {
				String mIndex = v.getTag().toString();
				Goods goods = goodsList.get(ArithUtils.ConvertToInt(mIndex));
				switch (v.getId()) {
				case R.id.tv_amount:
					setScanRowEdit(ArithUtils.ConvertToInt(mIndex), goods.getFItemID(), 2);
					break;
				case R.id.tv_qty:
					setScanRowEdit(ArithUtils.ConvertToInt(mIndex), goods.getFItemID(), 1);
					break;
				case R.id.btn_qty_sub:
					addScanRow(goods, ArithUtils.ConvertToInt(mIndex), -1.00);
					break;
				case R.id.btn_qty_add:
					addScanRow(goods, ArithUtils.ConvertToInt(mIndex), 1.00);
					break;
				default:
					break;
				}
			}
		}
	}

	private SimpleEventHandler mEventHandler = new SimpleEventHandler() {

		@Subscribe
		public void onEvent(Result result) {

		}
	};

	public void onSavedata(View view) {
		// For type 4 the object is always the user's own stock, so no selection is needed.
		if (mDataType == 4) {
			sObjectID = BaseApplication.getInstance().getUser_2().getFStockID();
		}

		// Every type except 8 needs a chosen object; type 8 works with or without a member.
		if (sObjectID == 0 && mDataType != 8) {
			String msg = sObjectName + "不能为空，请选择。";
			CommonUtil.showMessage(PhoneBillDataActivity.this, "错误", msg);
			return;
		}

		// Reapplies member prices to all open rows before they are read, so the totals below use
		// member prices.
		if (mMemberID > 0 && mDataType == 8) {
			PriceUtils.setPosMemberPriceAll(mMemberID, mposMember);
		}
		Gson gson = new Gson();

		DaoSession daoSession = BaseApplication.getInstance().getDaoSession();
		ScanInfoDao scanInfoDao = daoSession.getScanInfoDao();
		// Reads rows fresh from the database rather than scanList, so rows changed by PriceUtils
		// just above are included.
		QueryBuilder<ScanInfo> qbScanInfo = scanInfoDao.queryBuilder().where(ScanInfoDao.Properties.KInterID.eq(0),
				ScanInfoDao.Properties.FDataType.eq(mDataType));
		List<ScanInfo> rows_scaninfo = qbScanInfo.list();
		if (rows_scaninfo.size() == 0) {
			Toast.makeText(this, "错误：没有选择商品，不能结算。", Toast.LENGTH_SHORT).show();
			return;
		}

		// Type 8 hands the bill to PosPaymentActivity. FRealAmount is the sum of FActualAmount,
		// while FQty and FAmount come from the last getTotal. Result code 2008 triggers the sync
		// and reset.
		if (mDataType == 8) {
			Double mTotalRealAmt = 0.00;
			for (ScanInfo mRow : rows_scaninfo) {
				Log.i("会员价:", mRow.getFVipPrice() + "");
				mTotalRealAmt = ArithUtils.add(mTotalRealAmt, mRow.getFActualAmount());
			}
			PosOrderUtil posOrderUtil = new PosOrderUtil();
			PosMaster mposMaster = posOrderUtil.getPosMaster();

			mposMaster.setFQty(mPosTotalQty);
			mposMaster.setFAmount(mPosTotalAmt);
			mposMaster.setFRealAmount(mTotalRealAmt);
			mposMaster.setFMemberID(mMemberID);
			Log.i("会员价mTotalRealAmt:", mTotalRealAmt + "");

			Bundle bundle = new Bundle();
			bundle.putParcelable("mPosMember", mposMember);
			bundle.putParcelable("mPosMaster", mposMaster);
			bundle.putParcelableArrayList("mScanList", (ArrayList) rows_scaninfo);
			gotoActivityForResult(PosPaymentActivity.class, bundle, 2008);
		} else {
			showLoadingDialog("正在提交，请稍候...");
			// Other types post the rows as a JSON string inside a JSON map with user, stock,
			// object, type and timestamp. mHandler treats 9900 as success and 9901 or 9902 as an
			// error.
			String json_billdetail = gson.toJson(rows_scaninfo);

			HashMap<String, Object> paramMap = new HashMap<String, Object>();
			paramMap.put("FCorpID", BaseApplication.getInstance().getUser_2().getFCorpID());
			paramMap.put("FStockID", BaseApplication.getInstance().getUser_2().getFStockID());
			paramMap.put("FUserID", BaseApplication.getInstance().getUser_2().getFItemID());
			paramMap.put("FObjectID", sObjectID);
			paramMap.put("FDataType", mDataType);
			paramMap.put("FTimestamp", sBillID);
			paramMap.put("DataDetail", json_billdetail);
			String mDataJson = gson.toJson(paramMap);
			BillDataTask billDataTask = new BillDataTask(mDataJson);
			billDataTask.setOutHandler(mHandler);
			if (!billDataTask.execute()) {
				return;
			}
		}
	}

	public void setBillDataPrint(Long sCheckBillID, String sBillNo) {
		showShortToast("正在打印...");

		PrintUtils printUtils = new PrintUtils();
		// Prints the current scanList with the title and the bill number returned by the server.
		printUtils.setBillDataPrint(PhoneBillDataActivity.this, scanList, mDataType, sTitleText, sBillNo);

	}

	private void checkBillData(final Long sCheckBillID) {
		// Type 4 skips the check question, resets at once and reports success. Other types ask,
		// and yes checks while no starts a new bill.
		if (mDataType == 4) {
			newBillData();
			CommonUtil.showMessage(PhoneBillDataActivity.this, "提示", "保存成功.");
			return;
		}
		CustomAlertDialog.showYesOrNoDialog(PhoneBillDataActivity.this, "提示", "保存成功，要进行审核吗？",
				new CustomAlertDialog.IAlertDialogYesOrNoListener() {

					@Override
					public void onSure(boolean bYesOrNo) {
						if (bYesOrNo) {
							setCheckBill(sCheckBillID);
						} else {
							newBillData();
						}

					}
				});

	}

	/**
	 * Sends the same user and stock fields as the save, plus KInterID set to the server's bill id.
	 * sBillID is still the save's value, because the reset happens only after the check. mHandler
	 * handles the reply as 8800.
	 */
	public void setCheckBill(Long sCheckBillID) {
		showLoadingDialog("正在提交，请稍候...");
		Gson gson = new Gson();

		HashMap<String, Object> paramMap = new HashMap<String, Object>();
		paramMap.put("FCorpID", BaseApplication.getInstance().getUser_2().getFCorpID());
		paramMap.put("FStockID", BaseApplication.getInstance().getUser_2().getFStockID());
		paramMap.put("FUserID", BaseApplication.getInstance().getUser_2().getFItemID());
		paramMap.put("KInterID", sCheckBillID);
		paramMap.put("FDataType", mDataType);
		paramMap.put("FTimestamp", sBillID);

		String mDataJson = gson.toJson(paramMap);
		BillCheckTask billCheckTask = new BillCheckTask(mDataJson);
		billCheckTask.setOutHandler(mHandler);
		if (!billCheckTask.execute()) {
			return;
		}

	}

	/**
	 * Sums FAmount, not FActualAmount, and FQty over scanList. Rows of 2 × 3.50 and 1 × 1.25 give
	 * quantity 3 and "¥8.25", after rounding to Constants.PointQty and PointAmount. The quantity
	 * view is hidden when the sum is 0.
	 */
	private void getTotal() {
		mPosTotalAmt = 0.00;
		mPosTotalQty = 0.00;
		for (ScanInfo row : scanList) {
			mPosTotalAmt = ArithUtils.add(mPosTotalAmt, row.getFAmount());
			mPosTotalQty = ArithUtils.add(mPosTotalQty, row.getFQty());
			Log.i("合计数量:", row.getFQty() + "");
		}
		tv_total_qty.setText(ArithUtils.formatDoubleToStr(
				ArithUtils.round(mPosTotalQty, Constants.PointQty), "#0"));

		tv_total_amt.setText("¥" + ArithUtils.formatDoubleToStr(
				ArithUtils.round(mPosTotalAmt, Constants.PointAmount), "#0.00"));
		if (mPosTotalQty == 0) {
			tv_total_qty.setVisibility(View.GONE);
		} else {
			tv_total_qty.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Clears the list on the caller's thread, then queries on a worker. locaType 1 is a category
	 * capped at 200 rows, 2 is an exact code or number, and anything else is a LIKE search, e.g.
	 * key "ab" becomes "%ab%" on code, name, number and spelling.
	 */
	public void bindGoodsList(final Long mClassID, final String sKey, final int locaType) {
		goodsList.clear();
		mAdapterGoods.setIndex(-1);
		new Thread(new Runnable() {

			@Override
			public void run() {
				QueryBuilder<Goods> qbGoods;
				switch (locaType) {
				case 1:
					qbGoods = goodsDao.queryBuilder().where(GoodsDao.Properties.FClassID.eq(mClassID),
							GoodsDao.Properties.FDeleted.eq(1)).limit(200);
					break;
				case 2: {
					QueryBuilder<Goods> qbKey = goodsDao.queryBuilder();
					qbGoods = qbKey.where(GoodsDao.Properties.FDeleted.eq(1),
							qbKey.or(GoodsDao.Properties.FCode.eq(sKey), GoodsDao.Properties.FNumber.eq(sKey)));
					break;
				}
				default: {
					QueryBuilder<Goods> qbKey = goodsDao.queryBuilder();
					qbGoods = qbKey.where(GoodsDao.Properties.FDeleted.eq(1),
							qbKey.or(GoodsDao.Properties.FCode.like("%" + sKey + "%"),
									GoodsDao.Properties.FName.like("%" + sKey + "%"),
									GoodsDao.Properties.FNumber.like("%" + sKey + "%"),
									GoodsDao.Properties.FSpelling.like("%" + sKey + "%")));
					break;
				}
				}

				// Queried on the worker thread; the list is replaced and message 111 notifies the
				// adapter on the main thread.
				final List<Goods> mRows = qbGoods.list();
				mHandler.post(new Runnable() {
					@Override
					public void run() {
						goodsList.clear();
						goodsList.addAll(mRows);
						mHandler.sendEmptyMessage(111);
					}
				});
			}
		}).start();
	}

	public void gotoBillScan(View view) {
		Bundle bundle = new Bundle();
		bundle.putInt("mDataType", mDataType);
		bundle.putString("mTitleText", "购物车");
		bundle.putString("mSaveName", "结算");
		bundle.putString("mBaseInfo", sObjectName);
		// The cart screen edits the same open rows, so result 2009 triggers a full refresh.
		gotoActivityForResult(PhoneBillScanActivity.class, bundle, 2009);
	}

	AdapterView.OnItemClickListener onClassItemClickListener = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			// Selecting a category highlights it, remembers it for later 112 messages, and reloads
			// the goods list.
			mAdapterClass.setIndex(position);
			Category mCategory = classList.get(position);
			mClassIndex = position;
			bindGoodsList(mCategory.getFItemID(), "", 1);

		}
	};

	AdapterView.OnItemClickListener onGoodsItemClickListener = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			Goods mGoods = goodsList.get(position);
			Long mFGoodsID = mGoods.getFItemID();
			QueryBuilder<ScanInfo> scanInfos = scaninfoDao.queryBuilder()
					.where(ScanInfoDao.Properties.FItemID.eq(mFGoodsID), ScanInfoDao.Properties.KInterID.eq(0),
							ScanInfoDao.Properties.FDataType.eq(mDataType));
			// A row tap only adds goods that have no open row yet; existing rows change through
			// the +/- buttons or the edit dialogs.
			if (scanInfos.list().size() == 0)
				getGoodsByItemID(mGoods.getFItemID(), position);
		}
	};

	private void getGoodsByItemID(Long mFGoodsID, int position) {
		// Reloads the goods by id without the FDeleted filter, and does nothing if it is gone.
		qbGoods = this.goodsDao.queryBuilder().where(GoodsDao.Properties.FItemID.in(mFGoodsID));
		List<Goods> mGoodslist = qbGoods.list();
		if (mGoodslist.size() < 1)
			return;
		Goods gRow = mGoodslist.get(0);
		addScanRow(gRow, position, 1.00);
	}

	public void getGoodsNoCode(View view) {
		PosOrderUtil posOrderUtil = new PosOrderUtil();
		// addScanRow then opens the price dialog at once when this goods has item id 1.
		Goods gRow = posOrderUtil.getGoodsNoCode();
		addScanRow(gRow, -1, 1.00);
	}

	/**
	 * Used for the camera scan result (1001). It matches code or number in one query and takes the
	 * first match even when there are several, unlike onScanGoodsCode.
	 */
	private void getGoodsByNumber(String sCode) {
		if (sCode.isEmpty()) {
			Toast.makeText(this, "错误：没有输入商品条码。", Toast.LENGTH_SHORT).show();
			return;
		}
		QueryBuilder<Goods> qbCode = this.goodsDao.queryBuilder();
		qbGoods = qbCode.where(GoodsDao.Properties.FDeleted.eq(1),
				qbCode.or(GoodsDao.Properties.FCode.eq(sCode), GoodsDao.Properties.FNumber.eq(sCode)));
		List<Goods> mGoodslist = qbGoods.list();
		if (mGoodslist.size() < 1) {
			String msg = "输入的商品条码<" + sCode + ">不存在。";
			CommonUtil.showMessage(PhoneBillDataActivity.this, "错误：", msg);
			return;
		}
		Goods gRow = mGoodslist.get(0);
		addScanRow(gRow, -1, 1.00);
	}

	/**
	 * Each goods is inserted at the front, so the final order is reversed: [a, b] ends with b
	 * above a.
	 */
	public void setList(List<Goods> list) {
		for (Goods goods : list) {
			goodsList.add(0, goods);
		}
		mAdapterGoods.notifyDataSetChanged();
	}

	public void cancelScanInfo() {
		CustomAlertDialog.showWhetherDialog(PhoneBillDataActivity.this, "提示", "确认清空购物车所选商品吗？",
				new CustomAlertDialog.IAlertDialogListener() {

			@Override
			public void onSure() {
				clearScanInfo();

			}
		});
	}

	/**
	 * Drops the member, renews the bill id and deletes the open rows. Member prices are not
	 * reapplied here.
	 */
	private void newBillData() {
		mposMember = null;
		mMemberID = 0l;
		sBillID = CommonUtil.getCurTimeLong();
		clearScanInfo();
	}

	public void searchGoods() {
		Bundle bundle = new Bundle();
		bundle.putInt("mDataType", 0);
		bundle.putString("mTitleText", "搜索商品");
		bundle.putString("mSeachText", "搜索");
		// InputCharActivity returns mResultName under result 3008, which runs the LIKE search
		// (locaType 0).
		gotoActivityForResult(InputCharActivity.class, bundle, 3008);
	}

	public void onGetObject(View view) {
		getObject();
	}

	public void getObject() {
		// Type 8 picks a member; every other type picks a base-info object.
		if (mDataType != 8)
			onGetBaseInfo();
		else
			getMemberInfo();
	}

	public void getMemberInfo() {
		// This local shadows the field and sends 0 when no member is chosen.
		Long mMemberID = 0l;
		if (mposMember != null) {
			mMemberID = mposMember.getFItemID();
		}
		Bundle bundle = new Bundle();
		bundle.putLong("mPosMemberID", mMemberID);
		bundle.putParcelable("mPosMember", mposMember);

		gotoActivityForResult(MemberSelActivity.class, bundle, 2003);
	}

	public void onGetBaseInfo() {
		Bundle bundle = new Bundle();
		bundle.putInt("mDataType", mDataType);
		bundle.putString("mTitleText", sObjectName);
		gotoActivityForResult(BaseInfoSelActivity.class, bundle, 2006);
	}

	/**
	 * Deletes every open row of this type on a worker thread. Message 113 then reloads the rows,
	 * totals and class sums, and 111 redraws the goods list.
	 */
	private void clearScanInfo() {
		sBillID = CommonUtil.getCurTimeLong();
		new Thread(new Runnable() {
			@Override
			public void run() {

				PhoneBillDataActivity.this.scaninfoDao.queryBuilder()
						.where(ScanInfoDao.Properties.FDataType.eq(mDataType), ScanInfoDao.Properties.KInterID.eq(0))
						.buildDelete().executeDeleteWithoutDetachingEntities();
				mHandler.post(new Runnable() {
					@Override
					public void run() {
						scanList.clear();
						mHandler.sendEmptyMessage(113);
						mHandler.sendEmptyMessage(111);
					}
				});
			}

		}).start();
	}

	public void onAddGoods(View view) {
		gotoActivity(GoodsEditActivity.class);
	}

	private void getPosMemberData(Long mResMemberID) {
		if (mResMemberID > 0) {
			// A positive id equal to the current one changes nothing. A new one takes its id from
			// mposMember, which onActivityResult set just before, then reprices all rows. Id 0
			// removes the member and reprices with 0.
			if (!mResMemberID.equals(mMemberID)) {
				mMemberID = mposMember.getFItemID();
				PriceUtils.setPosMemberPriceAll(mMemberID, mposMember);
				mHandler.sendEmptyMessage(113);
			}

		} else {
			mMemberID = 0l;
			mposMember = null;
			PriceUtils.setPosMemberPriceAll(0l, mposMember);
			mHandler.sendEmptyMessage(113);
		}

	}

	private void goScanBarCode() {
		Bundle bundle = new Bundle();
		bundle.putInt("mDataType", 1);
		bundle.putString("mPayAmount", "");
		Intent intent = new Intent();
		intent.setClass(getActivity(), MipcaActivityCapture.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.putExtras(bundle);
		// The capture screen returns the code in the "result" extra under request 1001.
		startActivityForResult(intent, 1001);
	}

	public void onScanBarcode(View view) {
		goScanBarCode();
	}

	/**
	 * Finds the row by goods id and type; with no row there is nothing to edit. The numeric dialog
	 * starts at the current quantity (type 1) or price (type 2), and confirming goes to
	 * setSaveRowEdit.
	 */
	public void setScanRowEdit(final int mSelectID, final Long mGoodsID, final int mFieldType) {
		QueryBuilder<ScanInfo> scanInfos = scaninfoDao.queryBuilder().where(ScanInfoDao.Properties.FItemID.eq(mGoodsID),
				ScanInfoDao.Properties.KInterID.eq(0), ScanInfoDao.Properties.FDataType.eq(mDataType));
		List<ScanInfo> scanInfos1 = scanInfos.list();
		if (scanInfos1.size() == 0)
			return;
		ScanInfo editRow = scanInfos1.get(0);
		if (mFieldType == 1) {
			CustomAlertDialog.showNumericalDialog(getActivity(), editRow.getFQty(), "数量",
					new CustomAlertDialog.IAlertDialogNumberListener() {

				@Override
				public void onSure(double mQty) {
					setSaveRowEdit(mSelectID, mGoodsID, mQty, mFieldType);
				}
			});
		} else if (mFieldType == 2) {
			CustomAlertDialog.showNumericalDialog(getActivity(), editRow.getFPrice(), "单价",
					new CustomAlertDialog.IAlertDialogNumberListener() {

				@Override
				public void onSure(double mPrice) {
					setSaveRowEdit(mSelectID, mGoodsID, mPrice, mFieldType);
				}
			});
		}

	}

	/**
	 * Reads the row again when the dialog is confirmed and sets the quantity or both price fields.
	 * Amount becomes round(qty × price, PointAmount), e.g. 3 × 2.50 = 7.50, and actual amount
	 * copies it. Quantity 0 is stored as is; only addScanRow deletes rows.
	 */
	private void setSaveRowEdit(int mSelectNo, Long mGoodsID, Double mValue, int mFieldType) {
		qbScanInfo = this.scaninfoDao.queryBuilder()
				.where(ScanInfoDao.Properties.FItemID.eq(mGoodsID), ScanInfoDao.Properties.KInterID.eq(0),
						ScanInfoDao.Properties.FDataType.eq(mDataType));

		List<ScanInfo> mScanData = qbScanInfo.list();
		if (mScanData.size() == 0)
			return;
		ScanInfo scanInfo = mScanData.get(0);
		List<ScanInfo> add_ScanList = new ArrayList<ScanInfo>();
		switch (mFieldType) {
		case 1:
			scanInfo.setFQty(mValue);

			break;
		case 2:
			scanInfo.setFPrice(mValue);

			scanInfo.setFActualPrice(mValue);

			break;

		default:
			break;
		}

		scanInfo.setFAmount(ArithUtils.round(ArithUtils.mul(scanInfo.getFQty().doubleValue(),
				scanInfo.getFPrice().doubleValue()), Constants.PointAmount));

		scanInfo.setFActualAmount(scanInfo.getFAmount());
		add_ScanList.add(scanInfo);
		DaoSession daoSession = BaseApplication.getInstance().getDaoSession();
		ScanInfoDao scan_newDao = daoSession.getScanInfoDao();
		scan_newDao.insertOrReplaceInTx(add_ScanList);

		refreshData(mSelectNo);
	}

	public void showPopupMenu(View view) {
		// 这里的view代表popupMenu需要依附的view
		PopupMenu popupMenu = new PopupMenu(PhoneBillDataActivity.this, view);
		popupMenu.getMenuInflater().inflate(R.menu.phonebill_menu8, popupMenu.getMenu());
		popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
			@Override
			public boolean onMenuItemClick(MenuItem item) {
				switch (item.getItemId()) {
				case R.id.id_mnu_searchGoods:
					searchGoods();
					break;
				case R.id.id_mnu_addgoods:
					gotoActivity(GoodsEditActivity.class);
					break;
				case R.id.id_mnu_scanGoods:
					goScanBarCode();
					break;
				case R.id.id_mnu_cancelScanInfo:
					cancelScanInfo();
					break;
				default:
					break;
				}
				// Returns false for every item, after running the chosen action.
				return false;
			}
		});
		popupMenu.setOnDismissListener(new PopupMenu.OnDismissListener() {
			@Override
			public void onDismiss(PopupMenu menu) {

			}
		});

		popupMenu.show();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled or failed results are ignored, so every case below may assume data is present.
		if (resultCode != RESULT_OK)
			return;
		switch (requestCode) {
		case 1001:
			Bundle bundle = data.getExtras();
			BaseApplication.getInstance().playScanBeep();
			String mPaycode = bundle.getString("result");
			getGoodsByNumber(mPaycode);
			break;
		case 2008:
			// After payment, SynTask(false).setPosBillData runs and a new bill starts.
			SynTask synTask = new SynTask(false);
			synTask.setPosBillData();
			newBillData();
			break;
		case 2006:
			// Only the id of the chosen base info is used when saving.
			baseInfo = (BaseInfo) data.getSerializableExtra("baseInfo");
			sObjectID = baseInfo.getFItemID();
			break;
		case 2003:
			// The new id is read before getPosMemberData compares it with the current mMemberID.
			Long mResMemberID = data.getLongExtra("mPosMemberID", 0L);
			mposMember = data.getParcelableExtra("member");
			getPosMemberData(mResMemberID);
			break;
		case 3008:
			if (resultCode != RESULT_OK)
				return;
			String mResultName = data.getStringExtra("mResultName");
			bindGoodsList(0L, mResultName, 0);
			break;
		case 2009:
			refreshData(-1);
			mHandler.sendEmptyMessage(113);
			mHandler.sendEmptyMessage(111);
			Log.d("修改数据,", "修改数据");
			break;
		case 2007:
			String mKey = data.getStringExtra("mCode");
			// Exact lookup by code or number (locaType 2) for the code returned in mCode.
			bindGoodsList(new Long(0), mKey, 2);
			break;
		}
	}

	public void close(View view) {
		back();
	}

	@Override
	public void back() {
		defaultFinish();
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (mScanEvent != null) {
			mScanEvent.scan_stop();
			mScanEvent = null;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The scanner starts only when FScanType is 1, and posts scans as message 11.
		if (mScanEvent == null && ArithUtils.ConvertIntToUnNull(Constants.sysPara.paraRow.getFScanType()) == 1) {
			mScanEvent = new ScanEvent(this, mHandler, 11);
			Log.i("扫描监控2:", Constants.sysPara.paraRow.getFScanType() + "");
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clears the session's entity cache before the scanner is released.
		daoSession.clear();
		if (mScanEvent != null) {
			mScanEvent.scan_stop();
			mScanEvent = null;
		}

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}

}
