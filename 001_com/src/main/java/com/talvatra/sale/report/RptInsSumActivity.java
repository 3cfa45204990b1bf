/*
 * Shows a paged inbound summary report in two tabs: one for bills and one for suppliers.
 * getInsDataSum builds a JSON query from the current tab, page and filter fields, then starts
 * BillDataListTask. The task's reply comes back through mHandler as what 9800 plus the tab index. The handler parses
 * it and hands the list to the fragment for mListType, then updates the page label. The filter
 * popup, supplier selection, page buttons and tab changes all change the shared fields mListType,
 * mPageIndex, sstardate, senddate, sbillno and sobjectid, then ask for the data again.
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
import com.talvatra.sale.bean.BillDataList;
import com.talvatra.sale.bean.ResultRpt;
import com.talvatra.sale.fragment.InsBillListFragment;
import com.talvatra.sale.fragment.InsSupplierFragment;
import com.talvatra.sale.task.BillDataListTask;
import com.talvatra.sale.ui.BaseApplication;
import com.talvatra.sale.ui.BaseInfoSelActivity;
import com.talvatra.sale.utils.CommonUtil;
import com.talvatra.sale.widget.CustomProgressDialog;
import com.talvatra.sale.widget.IndataRptPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 零售入库汇总
 */
public class RptInsSumActivity extends BaseFragment implements
		View.OnClickListener, ViewPager.OnPageChangeListener {
	/**
	 * Index of the current tab, which matches the ViewPager position. 0 is the bill list and 1 is
	 * the supplier list. It picks both the FListType sent to the task and the fragment that
	 * receives the data.
	 */
	private int mListType = 0;
	/**
	 * Zero-based page number sent as FPageIndex. The page buttons, opening the query popup and a
	 * tab change all set it back or move it.
	 */
	private int mPageIndex = 0;
	/**
	 * Page total taken from the last reply. It stays 0 until a reply arrives, so before that the
	 * next and last buttons only show their toast.
	 */
	private int mPageCount = 0;
	// 查询参数
	private String sstardate = "";
	private String sbillno = "";
	private String senddate = "";
	/**
	 * Supplier id sent as FObjectID, where 0 means no supplier filter. It is set from the supplier
	 * selection result and cleared when the popup's supplier text is empty.
	 */
	private Long sobjectid = 0L;
	// 对话框
	protected CustomProgressDialog dialog;
	private IndataRptPopup indataRptPopup;
	private TextView tv_pageindex;
	private TextView tv_msg1;
	private TextView tv_msg2;
	private TextView tv_line1;
	private TextView tv_line2;
	private ViewPager viewPager;

	private ArrayList<TextView> tvMsgList;
	private ArrayList<TextView> tvLineList;
	private ArrayList<Fragment> fragmentLists;
	private RptPageAdapter rptPageAdapter;

	private List<BillDataList> mdatalist;

	private InsBillListFragment insBillListFragment;
	private InsSupplierFragment insSupplierFragment;

	/**
	 * Gets the task's result on the main thread. The loading dialog is hidden for every message,
	 * before the switch, so it closes even for an unknown what.
	 */
	private Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			hideLoadingDialog();

			Log.d("零售汇总,", "msg.what:" + msg.what + ",");
			switch (msg.what) {
			// 单据数据查询返回
			case 9800:
			case 9801:
				// A reply made for a tab that is no longer current is dropped.
				if (msg.what - 9800 != mListType)
					break;
				ResultRpt result = (ResultRpt) msg.obj;
				String json = result.getMsg();

				// The reply's message text is read as a JSON array of BillDataList rows.
				mdatalist = JSON.parseArray(json, BillDataList.class);

				Log.d("零售汇总,", "mdatalist.size:" + mdatalist.size() + ",");

				setInsDataSum();
				// 设置pagecount信息显示
				mPageCount = result.getPageCount();
				// The label counts pages from one. For example, index 0 with 3 pages shows "1/3".
				String mPage = (mPageIndex + 1) + "/" + mPageCount;
				tv_pageindex.setText(mPage);

				break;
			default:
				break;
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_rpt_indata);
		dialog = new CustomProgressDialog(this, R.style.CustomProgressDialog).setMessage("加载中...");
		// 初始化控件
		initView();
		tv_msg1.setOnClickListener(this);
		tv_msg2.setOnClickListener(this);

		tvMsgList = new ArrayList<TextView>();
		tvMsgList.add(tv_msg1);
		tvMsgList.add(tv_msg2);

		tvLineList = new ArrayList<TextView>();
		tvLineList.add(tv_line1);
		tvLineList.add(tv_line2);

		insBillListFragment = new InsBillListFragment();
		insSupplierFragment = new InsSupplierFragment();

		// 预加载方式
		viewPager.setOnPageChangeListener(this);
		viewPager.setOffscreenPageLimit(3);

		fragmentLists = new ArrayList<Fragment>();
		fragmentLists.add(insBillListFragment);
		fragmentLists.add(insSupplierFragment);

		rptPageAdapter = new RptPageAdapter(getSupportFragmentManager(),
				fragmentLists);
		viewPager.setOnPageChangeListener(this);
		viewPager.setOffscreenPageLimit(5);
		viewPager.setAdapter(rptPageAdapter);

		for (int i = 0; i < tvMsgList.size(); i++) {
			tvMsgList.get(i).setTextColor(getResources().getColor(R.color.black));
		}
		tvMsgList.get(0).setTextColor(getResources().getColor(R.color.red));	
		
		// First load: tab 0, page 0, with both dates from initView.
		getInsDataSum();
	}

	private void initView() {
		tv_msg1 = (TextView) findViewById(R.id.tv_msg1);
		tv_line1 = (TextView) findViewById(R.id.tv_line1);
		tv_msg2 = (TextView) findViewById(R.id.tv_msg2);
		tv_line2 = (TextView) findViewById(R.id.tv_line2);
		viewPager = (ViewPager) findViewById(R.id.cartoon_viewpager);
		tv_pageindex = (TextView) findViewById(R.id.id_tv_pageindex);
		tv_pageindex.setText("0/0");

		// Both ends of the date range start at the same CommonUtil.getDate() value, so the first
		// query covers a single date.
		sstardate = CommonUtil.getDate();
		senddate = CommonUtil.getDate();
	}

	// 选择供应商
	public void getSupplierInfo(View view) {
		Bundle bundle = new Bundle();
		bundle.putInt("mDataType", 1);
		bundle.putString("mTitleText", "供应商");
		// Request code 2006 is matched in onActivityResult, which stores the chosen supplier's id
		// and name.
		gotoActivityForResult(BaseInfoSelActivity.class, bundle, 2006);
	}

	// 显示弹出界面方法
	private void showPopuWindow() {
		// A new popup is built on each query, seeded with the current dates. Other handlers that
		// use indataRptPopup need it to have been shown at least once, or the field is still null.
		indataRptPopup = new IndataRptPopup(RptInsSumActivity.this,sstardate,senddate);
		// The window is dimmed to half alpha while the popup is open. The dismiss listener below
		// sets it back to 1.
		darkenBackground(0.5f);
		indataRptPopup.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
		indataRptPopup.showAtLocation(this.getWindow().getDecorView(),Gravity.BOTTOM | Gravity.RIGHT, 0, 0);
		
		indataRptPopup
				.setOnDismissListener(new PopupWindow.OnDismissListener() {
					// 在dismiss中恢复透明度
					public void onDismiss() {
						darkenBackground(1f);
					}
				});
	}

	// 获取弹出框的窗口数据
	public void getPopuWindowValues(View view) {
		sstardate = indataRptPopup.getStarDate();
		senddate = indataRptPopup.getEndDate();
		sbillno = indataRptPopup.getBillNo();
		String sSupplier=indataRptPopup.getSupplier();
		// A supplier id picked earlier stays in use unless the popup's supplier text has been
		// cleared.
		if(sSupplier.isEmpty())sobjectid=0L;
		indataRptPopup.dismiss();
		mPageIndex = 0;//复位
		getInsDataSum();
	}

	// 取消按钮
	public void onSetCancel(View view) {
		indataRptPopup.dismiss();
	}

	// 背景变暗方法
	private void darkenBackground(Float bgcolor) {
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		lp.alpha = bgcolor;
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		getWindow().setAttributes(lp);
	}

	// 查询按钮
	public void onSubmit(View view) {
		showPopuWindow();
	}

	// 返回按钮
	@Override
	public void goBack(View view) {
		finish();
	}

	/**
	 * Sends one query for the current tab and page. The result arrives later in mHandler as what
	 * 9800 plus the tab index, which fills the fragment and sets mPageCount.
	 */
	private void getInsDataSum() {
		showLoadingDialog("正在加载，请稍候...");
		Gson gson = new Gson();

		HashMap<String, Object> paramMap = new HashMap<String, Object>();
		paramMap.put("FPageIndex", mPageIndex);
		paramMap.put("FCorpID", BaseApplication.getInstance().getUser_2()
				.getFCorpID());
		paramMap.put("FStockID", BaseApplication.getInstance().getUser_2()
				.getFStockID());
		paramMap.put("FDate1", sstardate);
		paramMap.put("FDate2", senddate);
		paramMap.put("FCheckFlag", 0);
		paramMap.put("FBillType", 0);
		paramMap.put("FObjectID", sobjectid);
		paramMap.put("FBillNo", sbillno);
		// Tab index to FListType: 0 gives 1, 1 gives 101, and 2 gives 102. Only two tabs exist, so
		// 102 is never produced.
		int sListType = 1;
		if (mListType == 1)
			sListType = 101;
		if (mListType == 2)
			sListType = 102;
		paramMap.put("FListType", sListType);

		String mDataJson = gson.toJson(paramMap);

		BillDataListTask billDataListTask = new BillDataListTask(mDataJson);
		billDataListTask.setOutHandler(mHandler, 9800 + mListType);
		billDataListTask.execute();
	}

	/**
	 * Sends the parsed rows only to the fragment of the tab that made the request. Any other
	 * mListType drops them.
	 */
	private void setInsDataSum() {
		switch (mListType) {
		case 0:
			insBillListFragment.setInsDataSum(mdatalist);
			break;
		case 1:
			insSupplierFragment.setInsDataSum(mdatalist);
			break;
		default:
			break;
		}
	}

	@Override
	protected void showLoadingDialog(String message) {
		dialog.setMessage(message);
		dialog.show();
	}

	@Override
	protected void hideLoadingDialog() {
		dialog.dismiss();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key is consumed here, so the screen only closes through goBack.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onClick(View v) {
		// Defaults to the bill tab when the view id matches neither tab label.
		mListType = 0;
		switch (v.getId()) {
		case R.id.tv_msg1:
			mListType = 0;
			break;
		case R.id.tv_msg2:
			mListType = 1;
			break;
		}
		// Moving to another page also runs onPageSelected, which resets paging and reloads.
		viewPager.setCurrentItem(mListType);

		getInsDataSum();
	}

	// 首页
	public void gotoFirstPage(View view) {
		if (mPageIndex > 0) {
			mPageIndex = 0;
			getInsDataSum();
		} else
			Toast.makeText(this, "已到首页", Toast.LENGTH_SHORT).show();
	}

	// 下页
	public void gotoNextPage(View view) {
		// For example, with mPageCount 3, index 2 is the last page, so the button only shows the
		// toast.
		if (mPageIndex < mPageCount - 1) {
			mPageIndex++;
			getInsDataSum();
		} else
			Toast.makeText(this, "已到最后一页", Toast.LENGTH_SHORT).show();
	}

	// 末页
	public void gotoLastPage(View view) {
		if (mPageIndex < mPageCount - 1) {
			// Jumps straight to the last index, which is mPageCount minus 1.
			mPageIndex = mPageCount - 1;
			getInsDataSum();
		} else
			Toast.makeText(this, "已到最后一页", Toast.LENGTH_SHORT).show();
	}

	// 上一页
	public void gotoPrevPage(View view) {
		if (mPageIndex > 0) {
			mPageIndex--;
			getInsDataSum();
		} else
			Toast.makeText(this, "已到首页", Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {
	}

	@Override
	public void onPageScrolled(int position, float arg1, int positionOffsetPixels) {

	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onPageSelected(int position) {

		// Greys every tab label and hides every underline, then highlights only the selected one.
		for (int i = 0; i < tvMsgList.size(); i++) {
			tvMsgList.get(i)
					.setTextColor(getResources().getColor(R.color.text_grey2));
		}
		for (int i = 0; i < tvLineList.size(); i++) {
			tvLineList.get(i).setVisibility(View.INVISIBLE);
		}
		tvMsgList.get(position).setTextColor(
				getResources().getColor(R.color.red));
		tvLineList.get(position).setVisibility(View.VISIBLE);
		mListType = position;

		// A different list type has its own page count, so paging starts again at the first page.
		mPageIndex = 0;
        //更新数据
		getInsDataSum();
	}

	protected void gotoActivityForResult(Class<? extends Activity> activity,
			Bundle bundle, int requestCode) {
		Intent intent = new Intent(this, activity);
		if (bundle != null) {
			intent.putExtras(bundle);
		}
		startActivityForResult(intent, requestCode);
		overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
	}

	/**
	 * 在这里获取到返回的数据
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// -1 is Activity.RESULT_OK, so cancelled or failed selections are ignored.
		if (resultCode != -1) {
			return;
		}
		// 供应商选择返回
		if (requestCode == 2006) {
			// Keeps the supplier id for the next query and shows its name in the popup, which must
			// already exist.
			BaseInfo baseInfo = (BaseInfo) data.getSerializableExtra("baseInfo");
			sobjectid = baseInfo.getFItemID();
			Log.d("入库查询", baseInfo.getFName());
			indataRptPopup.setObjecName(baseInfo.getFName());
		}

	}

}
