/*
 * Shows a two-tab report that is fetched from a server one page at a time: one tab lists bills and
 * the other sums goods, and each tab is a fragment in a ViewPager. Every query goes through
 * getPraDataSum. It turns the current filters, page index and list type into JSON and runs a
 * BillDataListTask. The task replies on mHandler with a message code, and that code picks which
 * fragment gets the parsed list and refreshes the "page/total" label. Tab taps, swipes, the paging
 * buttons and the filter popup each change mListType, mPageIndex or the filters, then call
 * getPraDataSum again.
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
import com.talvatra.sale.bean.StcGoodsBean;
import com.talvatra.sale.fragment.StcBillListFragment;
import com.talvatra.sale.fragment.StcGoodsFragment;
import com.talvatra.sale.task.BillDataListTask;
import com.talvatra.sale.ui.BaseApplication;
import com.talvatra.sale.ui.BaseInfoSelActivity;
import com.talvatra.sale.utils.CommonUtil;
import com.talvatra.sale.widget.CustomProgressDialog;
import com.talvatra.sale.widget.StcDataRptPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * One instance is both the click listener of the two tab labels and the page-change listener of
 * the ViewPager, so taps and swipes end in the same reload path.
 */
public class RptStcSumActivity extends BaseFragment implements View.OnClickListener, ViewPager.OnPageChangeListener {
	private StcBillListFragment stcBillListFragment;
	private StcGoodsFragment stcGoodsFragment;
	protected CustomProgressDialog dialog;
	private TextView tv_msg1;
	private TextView tv_line1;
	private TextView tv_msg2;
	private TextView tv_line2;
	private ViewPager viewPager;
	private TextView tv_pageindex;
	private StcDataRptPopup stcDataRptPopup;
	private ArrayList<TextView> tvMsgList;
	private ArrayList<TextView> tvLineList;
	private ArrayList<Fragment> fragmentLists;
	private List<BillDataList> mdatalist;
	private List<StcGoodsBean> mgoodslist;
	/**
	 * Also used as the ViewPager item index and as the index into tvMsgList and tvLineList, so it
	 * must stay 0 or 1 to match the two fragments.
	 */
	private int mListType = 0; // 0按单显示 1按货品汇总
	private int mPageIndex = 0; // 当前页数
	/**
	 * Set only from the last server reply; until one arrives it is 0, which keeps next and last
	 * from moving.
	 */
	private int mPageCount = 0; // 总页数
	private String sstardate = "", sbillno = "", senddate = "";
	/**
	 * Filled from the selection screen's result and sent as FObjectID; 0 is the value used when no
	 * supplier is chosen.
	 */
	private Long sobjectid = 0l;
	private RptPageAdapter rptPageAdapter;
	private Handler mHandler = new Handler() {
		// Every reply hides the loading dialog before anything else, so the dialog opened by
		// getPraDataSum closes whatever code comes back.
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			hideLoadingDialog();
			Log.d("零售汇总,", "msg.what:" + msg.what + ",");
			switch (msg.what) {
			case 9900: // 按单
				if (mListType != 0) break;
				ResultRpt result = (ResultRpt) msg.obj;
				String json = result.getMsg();
				mdatalist = JSON.parseArray(json, BillDataList.class);
				Log.d("零售汇总,", "mdatalist.size:" + mdatalist.size() + ",");
				setPraBillList();
				mPageCount = result.getPageCount();
				// The label is 1-based: with mPageIndex 0 and a page count of 5 it reads "1/5".
				String mPage = (mPageIndex + 1) + "/" + mPageCount;
				tv_pageindex.setText(mPage);
				break;
			case 9800: // 商品
				if (mListType != 1) break;
				ResultRpt result2 = (ResultRpt) msg.obj;
				String json2 = result2.getMsg();
				mgoodslist = JSON.parseArray(json2, StcGoodsBean.class);
				setPraGoodsList();
				mPageCount = result2.getPageCount();
				String mPage2 = (mPageIndex + 1) + "/" + mPageCount;
				tv_pageindex.setText(mPage2);
				break;
			}
		};
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_rpt_stcdata);
		dialog = new CustomProgressDialog(RptStcSumActivity.this,
				R.style.CustomProgressDialog).setMessage("加载中...");
		initView();
		tv_msg1.setOnClickListener(this);
		tv_msg2.setOnClickListener(this);
		tvMsgList = new ArrayList<TextView>();
		tvMsgList.add(tv_msg1);
		tvMsgList.add(tv_msg2);
		tvLineList = new ArrayList<TextView>();
		tvLineList.add(tv_line1);
		tvLineList.add(tv_line2);
		stcBillListFragment = new StcBillListFragment();
		stcGoodsFragment = new StcGoodsFragment();
		viewPager.setOnPageChangeListener(this);
		viewPager.setOffscreenPageLimit(3);
		fragmentLists = new ArrayList<Fragment>();
		fragmentLists.add(stcBillListFragment);
		fragmentLists.add(stcGoodsFragment);
		rptPageAdapter = new RptPageAdapter(getSupportFragmentManager(),
				fragmentLists);
		viewPager.setOnPageChangeListener(this);
		viewPager.setOffscreenPageLimit(5);
		viewPager.setAdapter(rptPageAdapter);
		for (int i = 0; i < tvMsgList.size(); i++) {
			tvMsgList.get(i)
					.setTextColor(getResources().getColor(R.color.black));
		}
		// Only the first label is made red at start, matching mListType 0 and the pager's first
		// page.
		tvMsgList.get(0).setTextColor(getResources().getColor(R.color.red));
		// The first load asks for the bill list, page 0, with both dates taken from
		// CommonUtil.getDate().
		getPraDataSum();
	}

	private void initView() {
		tv_msg1 = (TextView) findViewById(R.id.tv_msg1);
		tv_line1 = (TextView) findViewById(R.id.tv_line1);
		tv_msg2 = (TextView) findViewById(R.id.tv_msg2);
		tv_line2 = (TextView) findViewById(R.id.tv_line2);
		viewPager = (ViewPager) findViewById(R.id.cartoon_viewpager);
		tv_pageindex = (TextView) findViewById(R.id.id_tv_pageindex);
		// Stays "0/0" until the first reply sets the real page count.
		tv_pageindex.setText("0/0");
		sstardate = CommonUtil.getDate();
		senddate = CommonUtil.getDate();
	}

	public void getSupplierInfo(View view) {
		Bundle bundle = new Bundle();
		bundle.putInt("mDataType", 10);
		bundle.putString("mTitleText", "配送门店");
		// This request code is the one onActivityResult matches to read the chosen BaseInfo.
		gotoActivityForResult(BaseInfoSelActivity.class, bundle,
				2006);
	}

	private void showPopuWindow() {
		stcDataRptPopup = new StcDataRptPopup(RptStcSumActivity.this,
				sstardate, senddate);
		// Halves the window opacity while the popup is open; the dismiss listener sets it back to
		// 1 however the popup closes.
		darkenBackground(0.5f);
		stcDataRptPopup.setBackgroundDrawable(getResources().getDrawable(
				android.R.color.transparent));
		stcDataRptPopup.showAtLocation(getWindow().getDecorView(),
				Gravity.BOTTOM | Gravity.RIGHT, 0, 0);
		stcDataRptPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				darkenBackground(1f);
			}
		});
	}

	public void getPopuWindowValues(View view) {
		sstardate = stcDataRptPopup.getStarDate();
		senddate = stcDataRptPopup.getEndDate();
		sbillno = stcDataRptPopup.getBillNo();
		String sSupplier = stcDataRptPopup.getSupplier();
		// The object id is cleared only when the supplier text is empty; otherwise the id chosen
		// in onActivityResult is kept for the query.
		if (sSupplier.isEmpty()) {
			sobjectid = 0l;
		}
		stcDataRptPopup.dismiss();
		// The filters are copied out of the popup before the query, so the request uses the values
		// just confirmed.
		mPageIndex = 0;//复位
		getPraDataSum();
	}

	public void onSetCancel(View view) {
		stcDataRptPopup.dismiss();
	}

	/**
	 * 设置添加屏幕的背景透明度
	 *
	 * @param bgcolor
	 */
	private void darkenBackground(Float bgcolor) {
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		lp.alpha = bgcolor;
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		getWindow().setAttributes(lp);
	}

	public void onSubmit(View view) {
		showPopuWindow();
	}

	@Override
	public void goBack(View view) {
		finish();
	}

	/**
	 * 调用接口
	 */
	private void getPraDataSum() {
		showLoadingDialog("正在加载，请稍候...");
		/* 组织服务器需要的数据和格式转换 */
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
		// The message code and FListType are chosen together: type 0 gives 9900 and 4, type 1
		// gives 9800 and 104. The handler uses the code to pick the parser and the fragment for
		// the reply.
		int Msgwhat = 9900; 
		int sListType  = 4;
	   
		if(mListType==1){
			Msgwhat = 9800;
			sListType = 104;
		}
		paramMap.put("FListType", sListType);
		String mDataJson = gson.toJson(paramMap);
		BillDataListTask billDataListTask = new BillDataListTask(mDataJson);
		// The task sends its result to mHandler under Msgwhat, which ties each reply to the list
		// type that was current when the request was made.
		billDataListTask.setOutHandler(mHandler, Msgwhat);
		billDataListTask.execute();
	}

	private void setPraBillList() { // stcBillListFragment
		stcBillListFragment.setDataList(mdatalist);
	}

	private void setPraGoodsList() { // stcGoodsFragment
		stcGoodsFragment.setInsDataSum(mgoodslist);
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
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// The back key is consumed here, so only goBack closes this screen.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onClick(View view) {
		// Any view id other than the two tab labels falls back to the bill list.
		mListType = 0;
		switch (view.getId()) {
		case R.id.tv_msg1:
			mListType = 0;
			break;
		case R.id.tv_msg2:
			mListType = 1;
			break;
		}
		viewPager.setCurrentItem(mListType);
		getPraDataSum();
	}

	public void gotoFirstPage(View view) { // 首页
		if (mPageIndex > 0) {
			mPageIndex = 0;
			getPraDataSum();
		} else {
			Toast.makeText(this, "已到首页", Toast.LENGTH_SHORT).show();
		}
	}

	public void gotoNextPage(View view) { // 下页
		// With mPageCount 5 and mPageIndex 3, the check 3 < 4 moves to page 4. At index 4, or with
		// a count of 0 (0 < -1 is false), only the toast is shown.
		if (mPageIndex < mPageCount - 1) {
			mPageIndex += 1;
			getPraDataSum();
		} else {
			Toast.makeText(this, "已到最后一页", Toast.LENGTH_SHORT).show();
		}
	}

	public void gotoLastPage(View view) { // 尾页
		if (mPageIndex < mPageCount - 1) {
			// Jumps straight to index mPageCount - 1; a count of 5 gives index 4, shown as "5/5".
			mPageIndex = mPageCount - 1;
			getPraDataSum();
		} else {
			Toast.makeText(this, "已到最后一页", Toast.LENGTH_SHORT).show();
		}
	}

	public void gotoPrevPage(View view) { // 上页
		// At index 0 the page is not requested again; only the toast is shown.
		if (mPageIndex > 0) {
			mPageIndex -= 1;
			getPraDataSum();
		} else {
			Toast.makeText(this, "已到首页", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onPageScrolled(int position, float positionOffset,
			int positionOffsetPixels) {
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onPageSelected(int position) {
		// Resets both tabs to grey with hidden underlines, then highlights only the selected one.
		for (int i = 0; i < tvMsgList.size(); i++) {
			tvMsgList.get(i).setTextColor(
					getResources().getColor(R.color.text_grey2));
		}
		for (int i = 0; i < tvLineList.size(); i++) {
			tvLineList.get(i).setVisibility(View.INVISIBLE);
		}
		tvMsgList.get(position).setTextColor(getResources().getColor(R.color.red));
		// The position comes from the ViewPager and indexes both lists, which hold exactly two
		// entries to match the two fragments.
		tvLineList.get(position).setVisibility(View.VISIBLE);
		mListType = position;
		// Changing tabs starts again at page 0, because the page count belongs to the list type
		// last loaded.
		mPageIndex = 0;
		getPraDataSum();
	}
	
	protected void gotoActivityForResult(Class<? extends Activity> activity, Bundle bundle,
			int requestCode) {
		Intent intent = new Intent(this, activity);
		if (bundle != null) {
			intent.putExtras(bundle);
		}
		startActivityForResult(intent, requestCode);	
		overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data){
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled selection leaves sobjectid and the popup's text as they were.
		if(resultCode!=RESULT_OK){
			return ;
		}		
		switch(requestCode){
			case 2006:				
				// Keeps the id for the next query and shows the name in the popup. stcDataRptPopup
				// is created only in showPopuWindow, so this runs only after the popup has been
				// opened.
				BaseInfo baseInfo = (BaseInfo)data.getSerializableExtra("baseInfo");
				sobjectid = baseInfo.getFItemID();
				stcDataRptPopup.setObjecName(baseInfo.getFName());
				break;
		}
	}
}
