/*
 * Lets the user build a bill of goods for one data type, taken from the mDataType extra. Goods are
 * picked from a category grid, a keyword search or a scanned code, and each pick becomes a new
 * ScanInfo row, or adds one to an existing row, stored locally with KInterID 0 and that FDataType.
 * After every change, scanList, its adapter and the totals are reloaded from those stored rows, so
 * the database holds the bill and the list only mirrors it. Saving serialises the pending rows and
 * the chosen object to JSON for BillDataTask. The result returns through mHandler, which may offer
 * a check through BillCheckTask and finally deletes the stored rows. Worker threads fill classList
 * and goodsList and post Bind messages, so the adapters refresh on the UI thread.
 */
package com.talvatra.sale.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.talvatra.sale.R;
import com.talvatra.sale.adapter.PosGoodsClassAdapter;
import com.talvatra.sale.adapter.PosGoodsViewAdapter;
import com.talvatra.sale.app.Constants;
import com.talvatra.sale.base.BaseActivity;
import com.talvatra.sale.bean.BaseInfo;
import com.talvatra.sale.bean.BillOrderRet;
import com.talvatra.sale.bean.Category;
import com.talvatra.sale.bean.Goods;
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
import com.talvatra.sale.print.PrinterGp;
import com.talvatra.sale.print.PrinterHs;
import com.talvatra.sale.print.PrinterPd;
import com.talvatra.sale.print.PrinterSm;
import com.talvatra.sale.print.PrinterXy;
import com.talvatra.sale.print.UsbOperation;
import com.talvatra.sale.task.BillCheckTask;
import com.talvatra.sale.task.BillDataTask;
import com.talvatra.sale.utils.ArithUtils;
import com.talvatra.sale.utils.CommonUtil;
import com.talvatra.sale.widget.CustomAlertDialog;

import de.greenrobot.dao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class BillDataActivity extends BaseActivity {
	private Button btn_search, btn_save, btn_getbaseinfo;
	private ListView lv_scandata;
	private GridView lv_GoodsClass, lv_products;
	private EditText et_input;
	private TextView tv_total_qty, tv_total_amt, tv_objectname;
	private LinearLayout llt_left;
	private GoodsDao goodsDao;
	private CategoryDao categoryDao;
	private ScanInfoDao scaninfoDao;
	private BaseInfo baseInfo;
	private QueryBuilder<Goods> qbGoods;
	private QueryBuilder<ScanInfo> qbScanInfo;
	private PosGoodsClassAdapter mAdapterClass = null;
	private PosGoodsViewAdapter mAdapterGoods = null;
	private BillDataScanAdapter mAdapterScan = null;
	private ArrayList<Goods> goodsList = new ArrayList<Goods>();
	private List<Category> classList = new ArrayList<Category>();
	private List<ScanInfo> scanList = new ArrayList<ScanInfo>();
	/**
	 * Bill data type from the intent, default 1. It filters every ScanInfo query and picks the
	 * price addScanRow uses (2 uses FSelPrice, 10 uses FRmoPrice, any other value uses FPurPrice).
	 * The value 4 also replaces the object with the user's stock and skips the check prompt.
	 */
	private int mDataType = 1;
	private Double mPosTotalQty = 0.0;
	private Double mPosTotalAmt = 0.0;
	/**
	 * Current-time value sent as FTimestamp with both save and check. It is renewed at the end of
	 * onCreate and in clearScanInfo, so each cleared bill gets a fresh stamp.
	 */
	private Long sBillID = 0L;
	/**
	 * Object of the bill. 0 means none chosen yet and blocks onSavedata, -1 means the screen has
	 * no object picker, and any other value is the FItemID returned by the selector.
	 */
	private Long sObjectID = 0L;
	/**
	 * Bill number from the last save response, used only when printing; it stays empty until a
	 * save succeeds.
	 */
	private String sBillNo = "", sTitleText, sObjectName;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_billdata_edit);
		hideTopBar();
		// getExtras() is dereferenced directly, so the activity must be started with a bundle.
		mDataType = getIntent().getExtras().getInt("mDataType",1);
		btn_search = (Button) findViewById(R.id.btn_search);
		btn_save = (Button) findViewById(R.id.btn_savedata);
		btn_getbaseinfo = (Button) findViewById(R.id.btn_getbaseinfo);
		sTitleText = getIntent().getExtras().getString("mTitleText","无标题");
		String mSubmitName = getIntent().getExtras().getString("mSaveName","保存");
		sObjectName = getIntent().getExtras().getString("mBaseInfo","");
		TextView tv_form_title = (TextView) findViewById(R.id.tv_form_title);
		tv_form_title.setText(sTitleText);
		setSubmit(mSubmitName);
		btn_save.setText(mSubmitName);
		btn_getbaseinfo.setText(sObjectName);
		// With no object label the picker row is hidden and sObjectID is set to -1, so the zero
		// check in onSavedata lets the bill be saved without a selection.
		if (sObjectName.isEmpty()) {
			LinearLayout id_lly_getbaseinfo = (LinearLayout) findViewById(R.id.id_lly_getbaseinfo);
			id_lly_getbaseinfo.setVisibility(View.GONE);
			sObjectID = (long) -1;
		}
		EventCenter.bindContainerAndHandler(this, mEventHandler);
		// initView must run before the bind calls, because they use the adapters and DAOs it
		// creates. bindScanInfo(0) reloads pending rows left over from an earlier visit.
		initView();
		initFormLayout();
		bindGoodsClass();
		bindScanInfo(0);
		setListener();
		sBillID = CommonUtil.getCurTimeLong();
	}


	/**
	 * 初始化控件
	 */
	private void initView() {
		et_input = (EditText) findViewById(R.id.id_et_input);
		btn_search = (Button) findViewById(R.id.btn_search);
		tv_total_qty = (TextView) findViewById(R.id.tv_total_qty);
		tv_total_amt = (TextView) findViewById(R.id.tv_total_amt);

		lv_GoodsClass = (GridView) findViewById(R.id.lv_goodsclass);
		mAdapterClass = new PosGoodsClassAdapter(this, classList);
		lv_GoodsClass.setAdapter(mAdapterClass);
		lv_GoodsClass.setOnItemClickListener(onClassItemClickListener);
		lv_GoodsClass.setSelector(new ColorDrawable(Color.TRANSPARENT));

		lv_products = (GridView) findViewById(R.id.lv_goodsview);
		goodsDao = daoSession.getGoodsDao();
		// goodsDao is assigned here and later read by the worker thread in bindGoodsList, so
		// initView must finish before any goods load starts.
		mAdapterGoods = new PosGoodsViewAdapter(getActivity(), goodsList,mDataType);
		lv_products.setAdapter(mAdapterGoods);
		lv_products.setOnItemClickListener(onGoodsItemClickListener);

		lv_scandata = (ListView) findViewById(R.id.lv_dataview);
		scaninfoDao = daoSession.getScanInfoDao();
		mAdapterScan = new BillDataScanAdapter(getActivity(), scanList);
		lv_scandata.setAdapter(mAdapterScan);
		lv_scandata.setOnItemClickListener(onScanItemClickListener);

		llt_left = (LinearLayout) findViewById(R.id.llt_left);
		tv_objectname = (TextView) findViewById(R.id.tv_objectname);
		initPrinter();
	}

	/**
	 * Sizes the layout on screens whose diagonal is under 15 inches: the product grid gets three
	 * columns and the left panel is set to (display width + 50) / 4, e.g. 1280 px gives 332 px.
	 * Larger screens keep the layout file's values.
	 */
	private void initFormLayout() {
		// 获取屏幕分辩率信息
		final int screenWidth = (getWindowManager().getDefaultDisplay()
				.getWidth() + 50) / 4;
		if (getScreen_Width() < 15) {
			lv_products.setNumColumns(3);
			LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) llt_left
					.getLayoutParams();
			linearParams.width = screenWidth;
			llt_left.setLayoutParams(linearParams);
		}
	}
	/**
	 * 初始化打印机
	 */
	private void initPrinter(){
		// PrinterType selects which printer backend is prepared. Types 2, 3 and 5 skip setup when
		// their printer is already initialised or connected, type 4 binds a service for
		// PrinterSm.connService with BIND_AUTO_CREATE, and any other value prepares nothing.
		switch (Constants.printSet.PrinterType){
			case 1:
				PrinterGp.getUsbDeviceList(this);
				break;
			case 2:
				if (PrinterHs.printer==null){
					PrinterHs.initPrinter();
				}
				break;
			case 3:
				if (!PrinterXy.ISCONNECT){
					PrinterXy.connectUSB_Xy();
				}
				break;
			case 4:
				Intent intent = new Intent();
				intent.setPackage("woyou.aidlservice.jiuiv5");
				intent.setAction("woyou.aidlservice.jiuiv5.IWoyouService");
				this.bindService(intent, PrinterSm.connService, Context.BIND_AUTO_CREATE);
				break;
			case 5:
				if (UsbOperation.mPrinter==null){
					UsbOperation.myOpertion = new UsbOperation(this, null);
					PrinterPd.getUsbDeviceList(this);
				}
				break;
		}
	}
	/**
	 * Clears the category selection, then on a worker thread loads categories whose FDeleted is 1.
	 * It also starts the recommended goods load (locaType 0) and posts BindClass so the grid
	 * redraws on the UI thread.
	 */
	public void bindGoodsClass() {
		mAdapterClass.setIndex(-1);
		// locaType 0=推荐商品,1=分类商品，2=关键字商品，
		new Thread(new Runnable() {
			@Override
			public void run() {
				categoryDao = daoSession.getCategoryDao();

				QueryBuilder<Category> qbClass = categoryDao.queryBuilder().where(CategoryDao.Properties.FDeleted.in(1));
				final List<Category> mClsList = qbClass.list();
				mHandler.post(new Runnable() {
					@Override
					public void run() {
						classList.clear();
						classList.addAll(mClsList);
						mAdapterClass.notifyDataSetChanged();
						bindGoodsList(new Long(0), "", 0);
						mHandler.sendEmptyMessage(BaseMsgType.BindClass);
					}
				});
			}
		}).start();
	}

	/**
	 * Clears goodsList and the selection at once, then builds the query on a worker thread and
	 * posts BindGoods when the rows are added. The result is replaced on every call, so the last
	 * finished load decides what the grid shows.
	 */
	public void bindGoodsList(final Long mClassID, final String sKey, final int locaType) {

		goodsList.clear();
		mAdapterGoods.setIndex(-1);
		// locaType 0=推荐商品,1=分类商品，2=关键字商品，
		new Thread(new Runnable() {
			@Override
			public void run() {
				QueryBuilder<Goods> qbGoods;
				QueryBuilder qb = goodsDao.queryBuilder();
				qb.where(GoodsDao.Properties.FDeleted.in(1), qb.or(GoodsDao.Properties.FClassID.in(mClassID), qb.and(GoodsDao.Properties.FCode.like(sKey),
						GoodsDao.Properties.FName.like("%" + sKey + "%"))));
				// locaType 0 gives up to 200 goods with FDeleted 1 and locaType 1 gives up to 200
				// from mClassID. Any other value is a keyword search.
				if (locaType == 0) {
					// 商品推荐,放200个商品
					qbGoods = goodsDao.queryBuilder()
							.where(GoodsDao.Properties.FDeleted.in(1))
							.limit(200);
				} else if (locaType == 1) {
					qbGoods = goodsDao.queryBuilder()
							.where(GoodsDao.Properties.FClassID.in(mClassID)
									,GoodsDao.Properties.FDeleted.in(1))
							.limit(200);
				} else {
					// An empty keyword falls back to the same capped list as the recommended load.
					if (sKey.isEmpty()) {
						qbGoods = goodsDao.queryBuilder()
								.where(GoodsDao.Properties.FDeleted.in(1))
								.limit(200);
					} else {
						// FName is matched as a substring, so key "ab" matches "cabin". FCode,
						// FNumber and FSpelling use LIKE with the key unchanged, so they match the
						// whole value unless the key holds wildcards. This branch has no 200-row
						// limit.
						qbGoods = goodsDao.queryBuilder();
						qbGoods.where(
								GoodsDao.Properties.FDeleted.in(1),
								qbGoods.or(GoodsDao.Properties.FCode.like(sKey),
										GoodsDao.Properties.FName.like("%" + sKey
												+ "%"),
										 GoodsDao.Properties.FNumber
												.like( sKey),GoodsDao.Properties.FSpelling
												.like(sKey)));
					}
				}

				final List<Goods> mRows = qbGoods.list();
				mHandler.post(new Runnable() {
					@Override
					public void run() {
						goodsList.clear();
						goodsList.addAll(mRows);
						mAdapterGoods.notifyDataSetChanged();
					}
				});
				mHandler.sendEmptyMessage(BaseMsgType.BindGoods);
			}
		}).start();

	}

	private void setListener() {
		btn_search.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				search();
			}
		});

		et_input.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {

				// Enter key-down looks the trimmed text up as a code, and key-up refocuses the
				// field. Returning false lets the EditText still handle the key itself.
				if (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode()
						&& event.getAction() == KeyEvent.ACTION_DOWN) {
					// 监听回车按键
					getGoodsByCode(et_input.getText().toString().trim());
				}

				if (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode()
						&& KeyEvent.ACTION_UP == event.getAction()) {
					// 监听回车按键
					setEditInputFocus();

				}
				return false;
			}
		});

	}

	/**
	 * Selecting a scan row stores its position in the adapter, which highlights it and shows its
	 * command bar on the next redraw.
	 */
	AdapterView.OnItemClickListener onScanItemClickListener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view,
								int position, long id) {
			mAdapterScan.setIndex(position);
		}
	};

	private SimpleEventHandler mEventHandler = new SimpleEventHandler() {
		@Subscribe
		public void onEvent(Result result) {

		}

	};

	/**
	 * A category tap marks it selected and reloads the grid with that category's goods (locaType
	 * 1).
	 */
	AdapterView.OnItemClickListener onClassItemClickListener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view,
								int position, long id) {
			mAdapterClass.setIndex(position);
			Category mCategory = classList.get(position);
			// 获取该分类的商品绑定
			bindGoodsList(mCategory.getFItemID(), "", 1);
		}
	};

	/**
	 * The tapped goods are fetched again by FItemID before being added, so the row is built from
	 * the stored record.
	 */
	AdapterView.OnItemClickListener onGoodsItemClickListener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view,
								int position, long id) {
			mAdapterGoods.setIndex(position);
			Goods mGoods = goodsList.get(position);
			getGoodsByItemID(mGoods.getFItemID());
		}
	};

	/**
	 * Reloads scanList from the stored pending rows of this data type and redraws the whole list.
	 * It then scrolls to mSelectNo and recomputes the totals. The scroll check accepts any
	 * mSelectNo up to the row count, including a value equal to it.
	 */
	public void bindScanInfo(int mSelectNo) {

		scanList.clear();
		scaninfoDao = daoSession.getScanInfoDao();
		QueryBuilder<ScanInfo> qbScanInfo = scaninfoDao.queryBuilder().where(ScanInfoDao.Properties.KInterID.eq(0),ScanInfoDao.Properties.FDataType.eq(mDataType));
		List<ScanInfo> mClsList = qbScanInfo.list();
		scanList.addAll(mClsList);
		mAdapterScan.notifyDataSetChanged();
		if (mSelectNo <= mClsList.size() && mClsList.size() > 0)
			lv_scandata.setSelection(mSelectNo);
		getTotal();
	}

	/**
	 * Reloads scanList like bindScanInfo but redraws only the edited row. It turns the row
	 * position into a child index by subtracting the first visible position (row 7 with row 5
	 * first visible gives child 2), then passes that child to getView.
	 */
	public void bindScanRow(int mSelectNo) {
		scanList.clear();
		scaninfoDao = daoSession.getScanInfoDao();
		QueryBuilder<ScanInfo> qbScanInfo = scaninfoDao.queryBuilder().where(ScanInfoDao.Properties.KInterID.in(0),ScanInfoDao.Properties.FDataType.eq(mDataType));
		List<ScanInfo> mClsList = qbScanInfo.list();
		scanList.addAll(mClsList);

		// 1.得到第一个可视的item
		int i_positon = mSelectNo;
		int visiblePosition = lv_scandata.getFirstVisiblePosition();
		int index =  i_positon- visiblePosition;
		// 2.通过索引找到子节点view
		View view = lv_scandata.getChildAt(index);
		// 3.使用getView()重新为子节点绑定数据
		mAdapterScan.getView(i_positon, view, null);
		getTotal();

	}
	/**
	 * Deletes the stored rows whose MEntryNO is mSelectNo. It renumbers the rest 0..n-1 in query
	 * order and writes them back, so MEntryNO keeps matching list positions (deleting 1 from 0,1,2
	 * leaves 0,1). setSaveRowEdit relies on that match.
	 */
	public void deleteScanRow(int mSelectNo) {
		scanList.clear();
		ScanInfoDao scanInfoDao = daoSession.getScanInfoDao();
		scanInfoDao.queryBuilder().where(ScanInfoDao.Properties.MEntryNO.eq(mSelectNo)
				,ScanInfoDao.Properties.FDataType.eq(mDataType)).buildDelete().executeDeleteWithoutDetachingEntities();
		scaninfoDao = daoSession.getScanInfoDao();
		QueryBuilder<ScanInfo> qbScanInfo = scaninfoDao.queryBuilder().where(ScanInfoDao.Properties.KInterID.in(0),ScanInfoDao.Properties.FDataType.eq(mDataType));
		List<ScanInfo> mClsList = qbScanInfo.list();
		List<ScanInfo> mNewList = new ArrayList<>();
		int mRowNo = 0;
		for(ScanInfo mRow : mClsList) {
			mRow.setMEntryNO(mRowNo);
			mNewList.add(mRow);
			mRowNo = mRowNo +1;
		}
		scanList.addAll(mNewList);
		ScanInfoDao scan_newDao = daoSession.getScanInfoDao();
		scan_newDao.insertOrReplaceInTx(scanList);
		mAdapterScan.notifyDataSetChanged();
		int i = 0;
		// Picks the row to scroll to: the one after the deleted row, now at mSelectNo, if it exists,
		// else the one before, else 0. Deleting row 3 of 4 leaves 3 rows, so 3 is not below 3 and the scroll goes to 2.
		if (mSelectNo < mNewList.size()) {
			i = mSelectNo;
		} else if (mNewList.size() > 0 && mSelectNo > 0) {
			i = mSelectNo-1;
		} else {
			i = 0;
		}
		if (i <= mNewList.size() && mNewList.size() > 0)
			lv_scandata.setSelection(i);
		getTotal();
	}
	/**
	 * Data type 4 finishes at once by clearing the bill. Other types ask whether to check the
	 * saved bill: yes sends it with the server's bill id, no clears the bill.
	 */
	private void checkBillData(final Long sCheckBillID) {
		if(mDataType==4) {
			clearScanInfo();
			CommonUtil.showMessage(this, "提示", "保存成功.");
		}else {
			CustomAlertDialog.showYesOrNoDialog(this, "提示",
					"保存成功，要进行审核吗？", new CustomAlertDialog.IAlertDialogYesOrNoListener() {
						@Override
						public void onSure(boolean bYesOrNo) {
							if (bYesOrNo) {
								setCheckBill(sCheckBillID);
							} else {
								clearScanInfo();
							}
						}
					});
		}
	}

	/**
	 * Sends the user's corp, stock and user ids, the server bill id as KInterID, the data type and
	 * the timestamp. BillCheckTask reports to mHandler, where the BillCheckData case hides the
	 * loading dialog.
	 */
	public void setCheckBill(final Long sCheckBillID) {
		showLoadingDialog("正在提交，请稍候...");
		Gson gson = new Gson();
		HashMap<String, Object> paramMap = new HashMap<>();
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
	 * Opens a numeric dialog prefilled with the row's quantity (field type 1) or price (field type
	 * 2) and saves the confirmed value. Any other field type opens nothing.
	 */
	public void setScanRowEdit(int mSelectNo, int mFieldType) {
		final int mScanRowNo = mSelectNo;
		ScanInfo editRow = scanList.get(mScanRowNo);
		if(mFieldType == 1){
			CustomAlertDialog.showNumericalDialog(getActivity(),
					editRow.getFQty(), "数量", new CustomAlertDialog.IAlertDialogNumberListener() {
						@Override
						public void onSure(double mQty) {
							setSaveRowEdit(mScanRowNo, mQty, mFieldType);
						}
					});
		}else if(mFieldType == 2){
			CustomAlertDialog.showNumericalDialog(getActivity(),
					editRow.getFPrice(), "单价", new CustomAlertDialog.IAlertDialogNumberListener() {
						@Override
						public void onSure(double mPrice) {
							setSaveRowEdit(mScanRowNo, mPrice, mFieldType);
						}
					});
		}
	}



	// 更新单据某明细金额
	private void setSaveRowEdit(int mSelectNo, Double mValue, int mFieldType) {
		// Finds the stored pending row by MEntryNO, treating it as the list position, and does
		// nothing when no row has that number.
		qbScanInfo = scaninfoDao
				.queryBuilder()
				.where(ScanInfoDao.Properties.MEntryNO.eq(mSelectNo),
						ScanInfoDao.Properties.KInterID.eq(0),
						ScanInfoDao.Properties.FDataType.eq(mDataType));
		List<ScanInfo> mScanData = qbScanInfo.list();
		if (mScanData.size() == 0)
			return;
		ScanInfo scanInfo = mScanData.get(0);
		List<com.talvatra.sale.bean.ScanInfo> add_ScanList = new ArrayList<com.talvatra.sale.bean.ScanInfo>();
		switch (mFieldType){
			case 1:
				scanInfo.setFQty(mValue);
				break;
			case 2:
				scanInfo.setFPrice(mValue);
				break;
		}
		// Amount is rebuilt as quantity times price, rounded to Constants.PointAmount places; e.g.
		// 3 × 2.5 gives 7.5 whichever field was edited.
		scanInfo.setFAmount(ArithUtils.round(
				ArithUtils.mul(scanInfo.getFQty(), scanInfo.getFPrice()),
				Constants.PointAmount));
		add_ScanList.add(scanInfo);
		DaoSession daoSession = BaseApplication.getInstance().getDaoSession();
		ScanInfoDao scan_newDao = daoSession.getScanInfoDao();
		scan_newDao.insertOrReplaceInTx(add_ScanList);
		bindScanRow(mSelectNo);

	}




	/**
	 * 提交单据
	 *
	 * @param view
	 */
	public void onSavedata(View view) {
		// For data type 4 the object is always the user's own stock, so that type never needs the
		// picker.
		if(mDataType==4){
			sObjectID = BaseApplication.getInstance().getUser_2().getFStockID();
		}
		if (sObjectID == 0) {
			String msg = sObjectName+"不能为空，请选择。";
			CommonUtil.showMessage(this, "错误", msg);
			return;
		}
		showLoadingDialog("正在提交，请稍候...");
		Gson gson = new Gson();
		DaoSession daoSession = BaseApplication.getInstance().getDaoSession();
		ScanInfoDao scanInfoDao = daoSession.getScanInfoDao();
		// The pending rows are serialised on their own and stored as a string under DataDetail, so
		// the request carries a JSON string nested inside the outer JSON. BillDataTask reports
		// under SaveBillData or SaveBillDataError.
		QueryBuilder<ScanInfo> qbScanInfo = scanInfoDao.queryBuilder().where(ScanInfoDao.Properties.KInterID.eq(0),ScanInfoDao.Properties.FDataType.eq(mDataType));
		List<ScanInfo> rows_scaninfo = qbScanInfo.list();
		String json_billdetail = gson.toJson(rows_scaninfo);
		HashMap<String, Object> paramMap = new HashMap<>();
		paramMap.put("FCorpID", BaseApplication.getInstance().getUser_2().getFCorpID());
		paramMap.put("FStockID", BaseApplication.getInstance().getUser_2().getFStockID());
		paramMap.put("FUserID", BaseApplication.getInstance().getUser_2().getFItemID());
		paramMap.put("FObjectID",sObjectID);
		paramMap.put("FDataType",mDataType);
		paramMap.put("FTimestamp",sBillID);
		paramMap.put("DataDetail", json_billdetail);

		String mDataJson = gson.toJson(paramMap);

		BillDataTask billDataTask = new BillDataTask(mDataJson);
		billDataTask.setOutHandler(mHandler);
		if (!billDataTask.execute()) {
			return;
		}
	}
	
	public void cancelScanInfo(View view) {
		clearScanInfo();
	}

	/**
	 * Starts a new timestamp, then on a worker thread deletes every stored row of this data type,
	 * whatever its KInterID. It then posts BindScanInfo so the list and totals refresh on the UI
	 * thread.
	 */
	private void clearScanInfo() {
		sBillID = CommonUtil.getCurTimeLong();
		new Thread(new Runnable() {
			@Override
			public void run() {
				scaninfoDao.queryBuilder().where(ScanInfoDao.Properties.FDataType.eq(mDataType)).buildDelete().executeDeleteWithoutDetachingEntities();
				mHandler.sendEmptyMessage(BaseMsgType.BindScanInfo);
			}
		}).start();
	}

	/**
	 * The request code 2006 is the one onActivityResult checks to read the chosen BaseInfo.
	 */
	public void onGetBaseInfo(View view) {
		Bundle bundle = new Bundle();
		bundle.putInt("mDataType", mDataType);
		bundle.putString("mTitleText", sObjectName);
		gotoActivityForResult(BaseInfoSelActivity.class, bundle, 2006);
	}
	/**
	 * Prints the rows currently listed, with sBillNo, which is empty until a save response has set
	 * it.
	 */
	public void setBillDataPrint(View view) {
		showShortToast("正在打印...");
		PrintUtils printUtils = new PrintUtils();
		printUtils.setBillDataPrint(this, scanList, mDataType, sTitleText, sBillNo);
	}

	/**
	 * Runs 10 ms later on the UI thread, so focus and select-all take effect after the current key
	 * event has been handled.
	 */
	private void setEditInputFocus() {
		et_input.postDelayed(new Runnable() {

			@Override
			public void run() {
				et_input.setFocusable(true);
				et_input.setFocusableInTouchMode(true);
				et_input.requestFocus();
				et_input.selectAll();
			}
		}, 10);
	}

	/**
	 * Adds one of the given goods to the bill. If a pending row for the same FItemID exists, its
	 * quantity rises by one and its stored price and entry number are kept (quantity 2 at 4.0
	 * becomes 3 with amount 12.0). Otherwise a new row is numbered scanList.size() with quantity 1
	 * and the price chosen by data type. The descriptive fields are then copied from the goods,
	 * the row is written with insertOrReplace, the list is reloaded and scrolled to it, and the
	 * input is cleared and refocused.
	 */
	private void addScanRow(Goods gRow) {
		Long mFGoodsID = gRow.getFItemID();
		qbScanInfo = scaninfoDao
				.queryBuilder()
				.where(ScanInfoDao.Properties.FItemID.eq(mFGoodsID),
						ScanInfoDao.Properties.KInterID.eq(0),
						ScanInfoDao.Properties.FDataType.eq(mDataType));
		List<ScanInfo> mScanData = qbScanInfo.list();
		List<com.talvatra.sale.bean.ScanInfo> add_ScanList = new ArrayList<com.talvatra.sale.bean.ScanInfo>();
		int mSelectNo = scanList.size();
		Double mFQty = 1.0;

		Double mFPrice = ArithUtils.ConvertDoubleToUnNull(gRow.getFPurPrice());
		if (mDataType == 2)
			mFPrice = ArithUtils.ConvertDoubleToUnNull(gRow.getFSelPrice());
		if (mDataType == 10)
			mFPrice = ArithUtils.ConvertDoubleToUnNull(gRow.getFRmoPrice());
		ScanInfo scanInfo;
		if (mScanData.size() > 0) {
			scanInfo = mScanData.get(0);
			mFQty = scanInfo.getFQty() + 1;
			mFPrice = scanInfo.getFPrice();
			scanInfo.setMEntryID(scanInfo.getMEntryID());
			mAdapterScan.setIndex(scanInfo.getMEntryNO());
			mSelectNo = scanInfo.getMEntryNO();
		} else {
			scanInfo = new ScanInfo();
			mAdapterScan.setIndex(scanList.size());
			scanInfo.setMEntryNO(scanList.size());
		}
		// KInterID 0 marks the row as pending, which is the condition every load and save query
		// here uses.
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
		// Unlike setSaveRowEdit, the amount set here is not rounded.
		scanInfo.setFAmount(ArithUtils.mul(mFPrice, mFQty));
		scanInfo.setFActualAmount(ArithUtils.mul(mFPrice, mFQty));
		Double mDiscount = 1.0;
		scanInfo.setFDiscount(mDiscount);					// 折扣
		scanInfo.setFDisAmount(0.0);			// 折扣额
		scanInfo.setFReduceAmount(0.0);		// 整单折上折额
		scanInfo.setFMinDiscount(gRow.getFLowestDis());			// 最低折扣
		scanInfo.setFPOSType(1);				// 来源
		scanInfo.setFDataType(mDataType);				// 单据类型
		scanInfo.setFPromType(1);					// 特价类型
		scanInfo.setFLastQty(0.0);				// 期初库存
		scanInfo.setFClassID(gRow.getFClassID());			// 商品类别
		scanInfo.setFBrandID(new Long(ArithUtils.ConvertIntToUnNull(gRow.getFBrandID())));		// 品牌ID
		scanInfo.setFPromMaxQty(0.0);			// 最大特价数量
		scanInfo.setFSchemeID(new Long(1));			// 特价方案
		scanInfo.setFPromAmount(0.0);			// 特价金额
		scanInfo.setFEmItemID(new Long(0));			// 员工
		scanInfo.setFProImage("");
		scanInfo.setFPosPrice(gRow.getFPosPrice());
		scanInfo.setFVipPrice(gRow.getFVipPrice());
		scanInfo.setFSelPrice(gRow.getFSelPrice());
		add_ScanList.add(scanInfo);
		DaoSession daoSession = BaseApplication.getInstance().getDaoSession();
		ScanInfoDao scan_newDao = daoSession.getScanInfoDao();
		scan_newDao.insertOrReplaceInTx(add_ScanList);

		bindScanInfo(mSelectNo);
		et_input.setText("");
		setEditInputFocus();
	}

	/**
	 * Sums amount and quantity over scanList, then rounds them to PointQty and PointAmount places
	 * and shows both with "#0.00". An empty list shows 0.00 for both.
	 */
	private void getTotal() {
		mPosTotalAmt = 0.0;
		mPosTotalQty = 0.0;
		for (ScanInfo row : scanList) {
			mPosTotalAmt = ArithUtils.add(mPosTotalAmt, row.getFAmount());
			mPosTotalQty = ArithUtils.add(mPosTotalQty, row.getFQty());
		}
		tv_total_qty.setText(ArithUtils.formatDoubleToStr(ArithUtils.round(mPosTotalQty, Constants.PointQty),"#0.00"));
		tv_total_amt.setText(ArithUtils.formatDoubleToStr(ArithUtils.round(mPosTotalAmt, Constants.PointAmount),"#0.00"));
	}


	/**
	 * Empty input is ignored. The code must equal FNumber or FCode of goods with FDeleted above 0,
	 * only the first match is added, and a miss is only logged.
	 */
	private void getGoodsByCode(String mFCode) {
		Log.d("扫描监控",mFCode+"==");
		if (mFCode.isEmpty()) {
			return;
		}
		qbGoods = goodsDao.queryBuilder()
				.whereOr(GoodsDao.Properties.FNumber.eq(mFCode), GoodsDao.Properties.FCode.eq(mFCode))
				.where(GoodsDao.Properties.FDeleted.gt(0));
		List<Goods> mGoodslist = qbGoods.list();
		if (mGoodslist.size() < 1) {
			Log.d("扫描监控size",""+mGoodslist.size());
			return;
		}
		Goods gRow = mGoodslist.get(0);
		addScanRow(gRow);
	}

	/**
	 * Refetches the goods by id and adds the first match. An id with no stored goods adds nothing.
	 */
	private void getGoodsByItemID(Long mFGoodsID) {
		qbGoods = goodsDao.queryBuilder().where(GoodsDao.Properties.FItemID.in(mFGoodsID));
		List<Goods> mGoodslist = qbGoods.list();
		if (mGoodslist.size() < 1) {
			return;
		}
		Goods gRow = mGoodslist.get(0);
		addScanRow(gRow);
	}

	/**
	 * 搜索商品
	 */
	private void search() {
		// 点击搜索
		String mKey = et_input.getText().toString();
		// Searches with the raw text, which is not trimmed as it is on the Enter path.
		bindGoodsList(new Long(0), mKey, 2);
	}

	/**
	 * Each item is inserted at the front in turn, so a batch appears reversed: [a, b] ends up as
	 * b, a, then the old goods.
	 */
	public void setList(final List<Goods> list) {
		for (Goods goods : list) {
			goodsList.add(0, goods);
		}
		mAdapterGoods.notifyDataSetChanged();
	}

	/**
	 * 快速添加商品
	 *
	 * @param view
	 */
	public void onAddGoods(View view) {
		gotoActivity(GoodsEditActivity.class);
	}

	/**
	 * Only OK results count. Request 2006 returns a BaseInfo whose FItemID becomes the bill object
	 * and whose FName is shown.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode != RESULT_OK) {
			return;
		}
		if (requestCode == 2006) {
			baseInfo = (BaseInfo) data.getSerializableExtra("baseInfo");
			sObjectID = baseInfo.getFItemID();
			tv_objectname.setText(baseInfo.getFName());

		}
	}

	// 屏幕对角线尺寸（英寸）
	private double getScreen_Width() {
		WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		DisplayMetrics dm = new DisplayMetrics();
		display.getMetrics(dm);
		double x = Math.pow(dm.widthPixels / dm.xdpi, 2);
		double y = Math.pow(dm.heightPixels / dm.ydpi, 2);
		double screenInches = Math.sqrt(x + y);
		return screenInches;
	}

	/**
	 * Message codes for mHandler. The Bind codes are posted by this class's worker threads, and
	 * the rest are the codes under which handleMessage reads save and check results, errors and
	 * scanned text.
	 */
	private final static class BaseMsgType {
		private static final int BindClass = 112;
		private static final int BindGoods = 111;
		private static final int BindScanInfo = 113;
		private static final int SaveBillData = 9900;
		private static final int SaveBillDataError = 9901;
		private static final int GetInterIDError = 9902;

		private static final int BillCheckData = 8800;
		private static final int ScanKeyType = 11;
	}
	

	/**
	 * Created in a field initialiser on the main thread, so handleMessage runs there and can touch
	 * views and adapters.
	 */
	@SuppressLint("HandlerLeak")
	private Handler mHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
				case BaseMsgType.SaveBillData:	// 单据保存结果
					hideLoadingDialog();
					RequestMsg infomsg = (RequestMsg) msg.obj;

					// The response data is parsed as a BillOrderRet array. The first element
					// supplies the server bill id for checking and the bill number for printing,
					// and an empty array is reported as a save error.
					String json = infomsg.getData().toString();
					List<BillOrderRet> list = JSON.parseArray(json, BillOrderRet.class);
					Log.i("单据保存:",""+list.size());
					if (list.size() > 0) {
						BillOrderRet  mposClass = list.get(0);
						Long mOrderBillID = mposClass.getFbillid();
						sBillNo = mposClass.getFbillno();
						Log.i("单据保存:",sBillNo);
						checkBillData(mOrderBillID);
					} else {
						CommonUtil.showMessage(BillDataActivity.this, "错误",
								"保存数据出错");
					}
					break;
				case BaseMsgType.SaveBillDataError:
				case BaseMsgType.GetInterIDError:
					hideLoadingDialog();
					String mstr = msg.obj.toString();
					CommonUtil
							.showMessage(BillDataActivity.this, "错误", mstr);
					break;

				// A non-empty check response counts as success and clears the stored bill.
				case BaseMsgType.BillCheckData:	// 单据审核结果
					hideLoadingDialog();
					RequestMsg infomsg0 = (RequestMsg) msg.obj;

					String json0 = infomsg0.getData().toString();
					List<BillOrderRet> list0 = JSON.parseArray(json0, BillOrderRet.class);
					Log.i("单据审核:",""+list0.size());
					if (list0.size() > 0) {
						clearScanInfo();
						Toast.makeText(getApplicationContext(), "提示：单据审核成功！", Toast.LENGTH_SHORT).show();
					} else {
						CommonUtil.showMessage(BillDataActivity.this, "错误",
								"审核数据出错");
					}
					break;

				case BaseMsgType.BindClass:
					hideLoadingDialog();
					mAdapterClass.notifyDataSetChanged();
					break;
				case BaseMsgType.BindGoods:
					hideLoadingDialog();
					mAdapterGoods.notifyDataSetChanged();
					break;
				case BaseMsgType.BindScanInfo:
					hideLoadingDialog();
					scanList.clear();
					mAdapterScan.notifyDataSetChanged();
					getTotal();
					break;
				// Scanned text plays a sound and runs a keyword search rather than the code lookup
				// used by the Enter key.
				case BaseMsgType.ScanKeyType:
					BaseApplication.getInstance().playScanBeep();
					String str = msg.obj.toString();
					et_input.setText(str);
					search();
					break;
			}
		}
	};

	/**
	 * Holds the activity's own scanList instance, so the activity's clear and addAll calls show up
	 * here after notifyDataSetChanged. index is the one selected row, -1 for none.
	 */
	public class BillDataScanAdapter extends BaseAdapter {
		class HoldClass {
			private TextView tv_code;
			private TextView tv_name;
			private TextView tv_entryno;
			private TextView tv_amount;
			private TextView tv_qty;
			private TextView tv_unit;
			private LinearLayout ll_command;
			private Button btn_delete;
			private Button btn_editqty;
			private Button btn_editprice;
		}
		private List<ScanInfo> mList = new ArrayList<ScanInfo>();
		private Context mContext;
		private int index = -1;// 表示选中位置

		/**
		 * Changing the selection redraws every row, so the old highlight and command bar are
		 * removed.
		 */
		public void setIndex(int index) {
			this.index = index;
			this.notifyDataSetChanged();
		}

		public int getIndex() {
			return index;
		}

		public BillDataScanAdapter(Context context, List<ScanInfo> list) {
			this.mContext = context;
			this.mList = list;// 直接将传过来的list赋值给成员变量mList

		}

		@Override
		public int getCount() {
			return mList.size();
		}

		@Override
		public Object getItem(int position) {
			return mList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		/**
		 * Reuses the row view and its holder when one is passed in. The entry number is shown
		 * 1-based from MEntryNO, and only the row at index gets the BgColor_9 background with its
		 * command bar visible.
		 */
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ScanInfo goods = (ScanInfo) mList.get(position);
			BillDataScanAdapter.HoldClass hold;
			if (convertView == null) {
				hold = new BillDataScanAdapter.HoldClass();
				convertView = LayoutInflater.from(mContext).inflate(
						R.layout.item_billdata_view, null);

				// 绑定ID
				hold.tv_code = (TextView) convertView.findViewById(R.id.tv_code);
				hold.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
				hold.tv_entryno = (TextView) convertView.findViewById(R.id.tv_entryno);
				hold.tv_amount = (TextView) convertView.findViewById(R.id.tv_amount);
				hold.tv_qty = (TextView) convertView.findViewById(R.id.tv_qty);
				hold.tv_unit = (TextView) convertView.findViewById(R.id.tv_unit);

				hold.ll_command = (LinearLayout) convertView.findViewById(R.id.ll_command);
				hold.btn_delete = (Button) convertView.findViewById(R.id.btn_delete);
				hold.btn_editqty = (Button) convertView.findViewById(R.id.btn_editqty);
				hold.btn_editprice = (Button) convertView.findViewById(R.id.btn_editprice);
				convertView.setTag(hold);
			} else {
				hold = (BillDataScanAdapter.HoldClass) convertView.getTag();
			}
			hold.tv_code.setText(goods.getFCode());
			hold.tv_name.setText(goods.getFName());
			hold.tv_entryno.setText((goods.getMEntryNO()+1)+".");
			hold.tv_amount.setText(ArithUtils.formatDoubleToStr(goods.getFAmount(),"#0.00"));
			hold.tv_unit.setText(goods.getFUnitName());
			hold.tv_qty.setText(ArithUtils.ConvertToStrNotZero(goods.getFQty()));

			// The buttons are made non-focusable so a tap elsewhere on the row still reaches the
			// list's item click listener.
			hold.btn_delete.setFocusable(false);
			hold.btn_delete.setTag(position);
			hold.btn_delete
					.setOnClickListener(new BillDataScanAdapter.BtnOnClickListener());
			hold.btn_editqty.setFocusable(false);
			hold.btn_editqty.setTag(position);
			hold.btn_editqty
					.setOnClickListener(new BillDataScanAdapter.BtnOnClickListener());
			hold.btn_editprice.setFocusable(false);
			hold.btn_editprice.setTag(position);
			hold.btn_editprice
					.setOnClickListener(new BillDataScanAdapter.BtnOnClickListener());

			if (index == position) {
				convertView.setBackgroundColor(ContextCompat.getColor(
						mContext, R.color.BgColor_9));
				hold.ll_command.setVisibility(View.VISIBLE);
			} else {
				convertView.setBackgroundColor(ContextCompat.getColor(mContext,
						R.color.white));
				hold.ll_command.setVisibility(View.GONE);
			}

			return convertView;
		}

		/**
		 * Acts on the adapter's selected index rather than the position stored in the button tag,
		 * and dispatches by button id to delete, quantity edit or price edit.
		 */
		private class BtnOnClickListener implements View.OnClickListener {
			@Override
			public void onClick(View v) {
				final ScanInfo info = mList.get(index);
				switch (v.getId()) {

					case R.id.btn_delete: // 删除

						deleteScanRow(index);
						break;

					case R.id.btn_editqty: // 编辑数量
						setScanRowEdit(index,1);
						break;

					case R.id.btn_editprice: // 编辑价格
						setScanRowEdit(index,2);
						break;

				}
			}
		}

	}

	public void close(View view) {
		back();
	}

	/**
	 * Rows still listed are kept in the database and reload on the next visit. The dialog only
	 * confirms leaving, and an empty bill exits at once.
	 */
	@Override
	public void back() {
		if(scanList.size()>0){
			CustomAlertDialog.showWhetherDialog(BillDataActivity.this, "提示",
					"已选择的商品未结算，确定退出吗？", new CustomAlertDialog.IAlertDialogListener() {
						@Override
						public void onSure() {
							defaultFinish();

						}
					});
		}else{
			defaultFinish();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	/**
	 * Clearing the greenDAO session drops its cached entities, so the next screen reads fresh rows
	 * from the database.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		daoSession.clear();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);

	}

}
