/*
 * Shows a five-tab retail summary report with paging and a date and object filter popup.
 * getDataList packs the current page, tab type, dates, object id and the user's corp and stock ids
 * into JSON and runs PosDataSumTask with mHandler. The handler parses the reply into a PosDataSum
 * list, pushes it to the fragment for the current tab and updates the "page/total" label. Tab taps
 * move the ViewPager, and onPageSelected resets paging and fetches again. The filter popup and the
 * paging buttons also end in getDataList.
 */
package com.talvatra.sale.report;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.talvatra.sale.R;
import com.talvatra.sale.adapter.RptPageAdapter;
import com.talvatra.sale.base.BaseFragment;
import com.talvatra.sale.bean.BaseInfo;
import com.talvatra.sale.bean.PosDataSum;
import com.talvatra.sale.bean.ResultRpt;
import com.talvatra.sale.fragment.PosSumEmployeeFragment;
import com.talvatra.sale.fragment.PosSumPaymentFragment;
import com.talvatra.sale.fragment.PosSumStockFragment;
import com.talvatra.sale.task.PosDataSumTask;
import com.talvatra.sale.ui.BaseApplication;
import com.talvatra.sale.ui.BaseInfoSelActivity;
import com.talvatra.sale.ui.MemberSelActivity;
import com.talvatra.sale.utils.CommonUtil;
import com.talvatra.sale.widget.CustomProgressDialog;
import com.talvatra.sale.widget.PosDataRptPopup;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * 零售汇总
 */
public class RptPosSumActivity extends BaseFragment implements View.OnClickListener, ViewPager.OnPageChangeListener {
	/**
	 * Shown by getDataList and dismissed by mHandler on every message, so each request pairs one
	 * show with one dismiss.
	 */
	protected CustomProgressDialog dialog;
	/**
	 * Current tab index, 0 to 4; the same index selects the entry in tvMsgList, tvLineList and
	 * fragmentLists, is sent as FListType and routes the reply in setPosDataSum.
	 */
	private int mListType = 0;
	private TextView tv_objectname;
	// 分页信息
	private int mPageIndex = 0; // 当前页码
	/**
	 * Taken from the latest reply; while it is still 0, gotoNextPage and gotoLastPage compare 0 <
	 * -1, which is false, so they only show a toast.
	 */
	private int mPageCount = 0; // 总页数

	private TextView tv_stardate, tv_enddate;
	private TextView tv_msg1, tv_line1;
	private TextView tv_msg2, tv_line2;
	private TextView tv_msg3, tv_line3;
	private TextView tv_msg4, tv_line4;
	private TextView tv_msg5, tv_line5;
	/**
	 * Three separate PosSumStockFragment instances serve tabs 0, 1 and 4, so each tab keeps its
	 * own list.
	 */
	private PosSumStockFragment posSumStockFragment, posSumGoodsFragment, posSumGoodsClsFragment;
	private PosSumPaymentFragment posSumPaymentFragment;
	private PosSumEmployeeFragment posSumEmployeeFragment;
	private ViewPager viewPager;
	private ArrayList<TextView> tvMsgList,tvLineList;
	private ArrayList<Fragment> fragmentLists;
	private PosDataRptPopup posDataRptPopup;
	private TextView tv_pageindex;

	/**
	 * Starts as the user's FStockID; the store picked in onActivityResult for request 2006 goes to
	 * sobjectid, which the request sends.
	 */
	private Long sObjectID = 0L;
	
	private int year0, month0, day0;
	private int year1, month1, day1;
	private Calendar cal;

	/**
	 * Date strings from CommonUtil.getDate, sent as FDate1 and FDate2 and used to prefill the
	 * popup.
	 */
	private String sstardate = "";
	private String sbillno = "";
	private String senddate = "";
	/**
	 * Sent as FObjectID; getPopuWindowValues sets it back to 0 when the popup's object name is
	 * empty.
	 */
	private Long sobjectid = 0L;

	/**
	 * Replaced on every 9900 reply and handed whole to one fragment.
	 */
	private List<PosDataSum> mdatalist;
	private RptPageAdapter rptPosSumPageAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_rpt_possum);
		dialog = new CustomProgressDialog(this, R.style.CustomProgressDialog).setMessage("加载中...");
		// Views must be looked up before the listeners and lists below use them, since the fields
		// are null until initView runs.
		initView();
		tv_msg1.setOnClickListener(this);
		tv_msg2.setOnClickListener(this);
		tv_msg3.setOnClickListener(this);
		tv_msg4.setOnClickListener(this);
		tv_msg5.setOnClickListener(this);

		tvMsgList = new ArrayList<TextView>();
		tvMsgList.add(tv_msg1);
		tvMsgList.add(tv_msg2);
		tvMsgList.add(tv_msg3);
		tvMsgList.add(tv_msg4);
		tvMsgList.add(tv_msg5);
		tvLineList = new ArrayList<TextView>();
		tvLineList.add(tv_line1);
		tvLineList.add(tv_line2);
		tvLineList.add(tv_line3);
		tvLineList.add(tv_line4);
		tvLineList.add(tv_line5);
		
		//新建5个Fragment
		
		posSumStockFragment = new PosSumStockFragment();
		posSumGoodsFragment = new PosSumStockFragment();
		posSumEmployeeFragment = new PosSumEmployeeFragment() ;
		posSumPaymentFragment = new PosSumPaymentFragment() ;
		posSumGoodsClsFragment = new PosSumStockFragment() ;

		viewPager.setOnPageChangeListener(this);
		viewPager.setOffscreenPageLimit(3);
		fragmentLists = new ArrayList<Fragment>();
		fragmentLists.add(posSumStockFragment);
		fragmentLists.add(posSumGoodsFragment);
		fragmentLists.add(posSumEmployeeFragment);
		fragmentLists.add(posSumPaymentFragment);
		fragmentLists.add(posSumGoodsClsFragment);
		rptPosSumPageAdapter = new RptPageAdapter(getSupportFragmentManager(), fragmentLists);
		
		viewPager.setOnPageChangeListener(this);
		viewPager.setOffscreenPageLimit(5);// 缓存相邻页面，避免闪屏
		// The adapter is set only after fragmentLists is complete.
		viewPager.setAdapter(rptPosSumPageAdapter);

		for (int i = 0; i < tvMsgList.size(); i++) {
			tvMsgList.get(i).setTextColor(getResources().getColor(R.color.black));
		}
		tvMsgList.get(0).setTextColor(getResources().getColor(R.color.red));
		// First load: tab 0, page 0, with today as both the start and end date.
		getDataList();

	}

	/**
	 * Handler:跨线程通信
	 */
	private Handler mHandler = new Handler() {
		// The Handler is built with no Looper during activity construction, so it delivers on the
		// main thread and may touch views.
		public void handleMessage(Message msg) { // 处理Message消息
			super.handleMessage(msg);
			// The dialog closes for any message, even one whose what is not handled below.
			hideLoadingDialog();
			ResultRpt result;
			String json;
			Log.d("零售汇总,", "msg.what:" + msg.what + ",");
			switch (msg.what) {
			case 9900: // 门店零售列表
				result = (ResultRpt) msg.obj;
				json = result.getMsg();
				mdatalist = JSON.parseArray(json, PosDataSum.class);
				Log.d("零售汇总,", "mdatalist.size:" + mdatalist.size() + ",");
				// Only replies for the current tab reach here, so mListType names their tab.
				setPosDataSum();

				mPageCount = result.getPageCount();
				// The label shows a one-based page: mPageIndex 2 with 5 pages gives "3/5".
				String mPage = (mPageIndex + 1) + "/" + mPageCount;
				tv_pageindex.setText(mPage);
				break;
			}
		}
	};

	private void initView() {
		tv_msg1 = (TextView) findViewById(R.id.tv_msg1);
		tv_line1 = (TextView) findViewById(R.id.tv_line1);
		tv_msg2 = (TextView) findViewById(R.id.tv_msg2);
		tv_line2 = (TextView) findViewById(R.id.tv_line2);
		tv_msg3 = (TextView) findViewById(R.id.tv_msg3);
		tv_line3 = (TextView) findViewById(R.id.tv_line3);
		tv_msg4 = (TextView) findViewById(R.id.tv_msg4);
		tv_line4 = (TextView) findViewById(R.id.tv_line4);
		tv_msg5 = (TextView) findViewById(R.id.tv_msg5);
		tv_line5 = (TextView) findViewById(R.id.tv_line5);

		viewPager = (ViewPager) findViewById(R.id.cartoon_viewpager);
		tv_pageindex = (TextView) findViewById(R.id.id_tv_pageindex);
		tv_pageindex.setText("0/0");
		// The default object is the logged-in user's stock.
		sObjectID = BaseApplication.getInstance().getUser_2().getFStockID();
		sstardate = CommonUtil.getDate();
		senddate = CommonUtil.getDate();
	}

	public void onSubmit(View view) {
		// A new filter starts from the first page; the index is reset when the popup's values are
		// applied.
		showPopuWindow();
	}

	public void onSetCancel(View view) {
		// Closes without reading the popup; it relies on showPopuWindow having created
		// posDataRptPopup.
		posDataRptPopup.dismiss();
	}

	// 显示窗口，输入内容信息
	private void showPopuWindow() {
		// A fresh popup is built each time, prefilled with the current dates.
		posDataRptPopup = new PosDataRptPopup(this, sstardate, senddate);
		darkenBackground(0.5f);// 设置屏幕透明度
		posDataRptPopup.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
		posDataRptPopup.showAtLocation(getWindow().getDecorView(), Gravity.RIGHT|Gravity.BOTTOM , 0, 0);
		posDataRptPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				// Restores full opacity that was lowered to 0.5 when the popup opened.
				darkenBackground(1f);
			}
		});
	}

	// 设置窗口背景透明度
	private void darkenBackground(Float bgcolor) {
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		// Alpha is applied to the whole window: 0.5 makes it half transparent behind the popup.
		lp.alpha = bgcolor;
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		getWindow().setAttributes(lp);
	}

	// popupWindow窗口返回值
	public void getPopuWindowValues(View view) {
		sstardate = posDataRptPopup.getStarDate();
		senddate = posDataRptPopup.getEndDate();
		sbillno = posDataRptPopup.getBillNo();
		String sSupplier = posDataRptPopup.getObjecName();
		// An empty object name clears the object filter to 0; a non-empty name leaves sobjectid as
		// it was.
		if (sSupplier.isEmpty()) {
			sobjectid = 0L;
		}
		posDataRptPopup.dismiss();

		// Refetches with the new dates and the current tab, from the first page.
		mPageIndex = 0;//复位
		getDataList();
	}

	// 选择会员
	public void getMemberInfo(View view) {
		Bundle bundle = new Bundle();
		// Opens the picker with no preselected member; onActivityResult acts only on request 2006.
		bundle.putLong("mPosMemberID", 0L);
		bundle.putParcelable("mPosMember", null);
		gotoActivityForResult(MemberSelActivity.class, bundle, 2003);
	}

	@Override
	public void goBack(View v) {
		finish();
	}

	private void getDataList() {
		// Shown here and dismissed in mHandler when PosDataSumTask posts its result.
		showLoadingDialog("正在加载，请稍候...");
		Gson gson = new Gson();
		HashMap<String, Object> paramMap = new HashMap<String, Object>();
		paramMap.put("FPageIndex", mPageIndex); // 指定页码
		paramMap.put("FCorpID", BaseApplication.getInstance().getUser_2().getFCorpID());
		paramMap.put("FStockID", BaseApplication.getInstance().getUser_2().getFStockID());
		paramMap.put("FDate1", sstardate);
		paramMap.put("FDate2", senddate);
		paramMap.put("FObjectID", sobjectid);
		paramMap.put("FListType", mListType);

		// Gson turns the map into one JSON object, e.g. {"FPageIndex":0,"FListType":2,...}.
		String mDataJson = gson.toJson(paramMap);
		PosDataSumTask posDataSumTask = new PosDataSumTask(mDataJson);
		// The task reports back through mHandler, where message 9900 carries the ResultRpt; a reply
		// made for a tab that is no longer current is dropped.
		final int mReqListType = mListType;
		posDataSumTask.setOutHandler(new Handler() {
			@Override
			public void handleMessage(Message msg) {
				if (mReqListType == mListType) mHandler.handleMessage(msg); else hideLoadingDialog();
			}
		});
		posDataSumTask.execute();
	}

	private void setPosDataSum() {
		// Any value other than 0 to 4 falls to the default and the reply is dropped.
		switch (mListType) {
		case 0:
			posSumStockFragment.setPosDataSum(mdatalist);
			break;
		case 1:
			posSumGoodsFragment.setPosDataSum(mdatalist);
			break;
		case 2:
			posSumEmployeeFragment.setPosDataSum(mdatalist);
			break;
		case 3:
			posSumPaymentFragment.setPosDataSum(mdatalist);
			break;
		case 4:
			posSumGoodsClsFragment.setPosDataSum(mdatalist);
			break;
		default:
			break;
		}
	}

	// 获取门店
	public void onGetObject(View view) {
		Bundle bundle = new Bundle();
		// Data type 4 asks the picker for stores; the result returns under request code 2006.
		bundle.putInt("mDataType", 4); // 4:门店
		bundle.putString("mTitleText", "选择门店");
		gotoActivityForResult(BaseInfoSelActivity.class, bundle, 2006);
	}

	@Override
	protected void showLoadingDialog(String str) {
		dialog.setMessage(str);
		dialog.show();
	}

	@Override
	protected void hideLoadingDialog() {
		dialog.dismiss();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is consumed and the activity stays open; leaving goes through goBack.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onClick(View v) {
		// Unknown views fall back to tab 0.
		mListType = 0;
		switch (v.getId()) {
		case R.id.tv_msg1:
			mListType = 0;
			break;
		case R.id.tv_msg2:
			mListType = 1;
			break;
		case R.id.tv_msg3:
			mListType = 2;
			break;
		case R.id.tv_msg4:
			mListType = 3;
			break;
		case R.id.tv_msg5:
			mListType = 4;
			break;
		default:
			break;
		}
		// ViewPager calls onPageSelected only when the item changes, so tapping the current tab
		// does not reload.
		viewPager.setCurrentItem(mListType);
	}

	// 首页
	public void gotoFirstPage(View view) {
		// Reloads only when not already on page 0; otherwise it shows a toast.
		if (mPageIndex > 0) {
			mPageIndex = 0;
			getDataList();
		} else {
			Toast.makeText(this, "已到首页", Toast.LENGTH_SHORT).show();
		}
	}

	// 查询下一页数据
	public void gotoNextPage(View view) {
		// With 5 pages, indexes run 0 to 4, so moving forward is allowed while mPageIndex is below
		// 4.
		if (mPageIndex < mPageCount - 1) {
			mPageIndex = mPageIndex + 1;
			getDataList();
		} else {
			Toast.makeText(this, "已到最后一页", Toast.LENGTH_SHORT).show();
		}
	}

	// 查询最后一页数据
	public void gotoLastPage(View view) {
		if (mPageIndex < mPageCount - 1) {
			// Jumps straight to the last zero-based index, e.g. 4 when mPageCount is 5.
			mPageIndex = mPageCount - 1;
			getDataList();
		} else {
			Toast.makeText(this, "已到最后一页", Toast.LENGTH_SHORT).show();
		}
	}

	// 查询上一页数据
	public void gotoPrevPage(View view) {
		// Stops at 0 so the index never goes negative.
		if (mPageIndex > 0) {
			mPageIndex = mPageIndex - 1;
			getDataList();
		} else {
			Toast.makeText(this, "已到首页", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {

	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {

	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onPageSelected(int position) {
		// Resets every tab to grey with its underline hidden, then highlights only the selected
		// one.
		for (int i = 0; i < tvMsgList.size(); i++) {
			tvMsgList.get(i).setTextColor(getResources().getColor(R.color.text_grey2));
		}
		for (int i = 0; i < tvLineList.size(); i++) {
			tvLineList.get(i).setVisibility(View.INVISIBLE);;
		}
		tvMsgList.get(position).setTextColor(getResources().getColor(R.color.red));
		tvLineList.get(position).setVisibility(View.VISIBLE);
		mListType = position;
		// A tab switch always starts its list at page 0 with the current filters.
		mPageIndex = 0;
		getDataList();
	}

	protected void gotoActivityForResult(Class<? extends Activity> activity, Bundle bundle, int requestCode) {
		Intent intent = new Intent(this, activity);
		// The bundle is optional; a null bundle starts the activity with no extras.
		if (bundle != null) {
			intent.putExtras(bundle);
		}
		startActivityForResult(intent, requestCode);
		// Applies the slide-left animation to the activity that was just started.
		overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
	}

	// 带返回值的前个页面返回信息。
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled or failed picks return early, so data is read only when the result is OK.
		if (resultCode != Activity.RESULT_OK)
			return;
		if (requestCode == 2006) {
			BaseInfo baseInfo = (BaseInfo) data.getSerializableExtra("baseInfo");
			sobjectid = baseInfo.getFItemID();
			posDataRptPopup.setObjecName(baseInfo.getFName());
		}
	}

}
