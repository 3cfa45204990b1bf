/*
 * Screen for picking one base-data record and returning it to the calling activity.
 * getBaseInfoList clears the list and sends a JSON query, built from the data type and the number
 * typed on the custom keyboard, through BaseInfoTask. The results come back on mEventHandler,
 * bound through EventCenter, as a list that fills the adapter or as a message string shown in a
 * toast. Tapping a row or the select button returns the chosen BaseInfo with RESULT_OK; cancel
 * returns RESULT_CANCELED. The search button and the title-bar submit both run the query again.
 */
package com.talvatra.sale.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.google.gson.Gson;
import com.talvatra.sale.R;
import com.talvatra.sale.adapter.BaseInfoAdapter;
import com.talvatra.sale.base.BaseActivity;
import com.talvatra.sale.bean.BaseInfo;
import com.talvatra.sale.event.EventCenter;
import com.talvatra.sale.event.SimpleEventHandler;
import com.talvatra.sale.keyboard.widget.CustomKeyboard;
import com.talvatra.sale.task.BaseInfoTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class BaseInfoSelActivity extends BaseActivity {
	// 默认起始ID
	private Long mItemID = 0L;

	// 数据表主字段内容
	private EditText id_et_input;
	// 数据列表
	private List<BaseInfo> baseInfos = new ArrayList<BaseInfo>();
	// 数据列表视图
	private ListView lv_DataList;
	// LIST 适配器
	private BaseInfoAdapter mAdapter = null;
	/**
	 * Record kind chosen by the caller through the "mDataType" extra; getBaseInfoList maps 1, 4
	 * and 10 to a data-type name.
	 */
	private int mDataType = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_baseinfo_sel);
		// mEventHandler is a field initializer, so it already exists when it is bound here, before
		// any result can arrive.
		EventCenter.bindContainerAndHandler(this, mEventHandler);
		// 获取数据主字段内容
		mDataType = getIntent().getExtras().getInt("mDataType", 1);
		String sTitleText = getIntent().getExtras().getString("mTitleText", "资料选择");
		setTitleText(sTitleText);
		setSubmit("搜索");
		initView();
	}

	/**
	 * Results are appended to baseInfos, which getBaseInfoList cleared before sending the query,
	 * and notifyDataSetChanged redraws the list from that list.
	 */
	private SimpleEventHandler mEventHandler = new SimpleEventHandler() {
		@Subscribe
		public void onEvent(ArrayList<BaseInfo> result) {
			hideLoadingDialog();
			baseInfos.addAll(result);
			mAdapter.notifyDataSetChanged();
		}

		@Subscribe
		public void onEvent(String result) {
			hideLoadingDialog();
			showShortToast(result);
		}
	};

	/**
	 * 初始化数据铭细表
	 *
	 */
	private void initView() {
		// 打开、关闭的动画
		enterAnim = AnimationUtils.loadAnimation(this, R.anim.push_bottom_in);
		exitAnim = AnimationUtils.loadAnimation(this, R.anim.push_bottom_out);
		// 数据主键输入框
		id_et_input = (EditText) findViewById(R.id.id_txt_number);
		id_et_input.setOnFocusChangeListener(new NumOnFocusChangeListener());
		// 定制虚拟键盘
		numKeybord = (CustomKeyboard) findViewById(R.id.id_numkeyboard);
		// Tapping the keyboard's back area slides it out and removes it from layout.
		numKeybord.getLayoutBack().setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				numKeybord.startAnimation(exitAnim);
				numKeybord.setVisibility(View.GONE);
			}
		});
		// gv键盘数据
		valueList = numKeybord.getValueList();
		gridView = numKeybord.getGridView();
		// Each key press goes to onItemClickListener, which edits id_et_input.
		gridView.setOnItemClickListener(onItemClickListener);

		findViewById(R.id.btn_seldata).setOnClickListener(new BtnOnClickListener());
		findViewById(R.id.btn_cancelme).setOnClickListener(new BtnOnClickListener());
		findViewById(R.id.btn_search).setOnClickListener(new BtnOnClickListener());

		// 数据列表
		lv_DataList = (ListView) findViewById(R.id.id_lv_datalist);
		// The adapter must exist before getBaseInfoList runs at the end of this method, because
		// that method calls mAdapter.notifyDataSetChanged.
		mAdapter = new BaseInfoAdapter(getActivity(), baseInfos);
		lv_DataList.setAdapter(mAdapter);
		lv_DataList.setOnItemClickListener(onMyItemClickListener);
		
		//数据表主字段内容
		id_et_input.setOnClickListener(new NumOnClickListener());

		// Loads the first result set with an empty number as soon as the screen opens.
		getBaseInfoList();
	}

	/**
	 * 选择项
	 */

	AdapterView.OnItemClickListener onMyItemClickListener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			// Marks the tapped row and returns it at once, so a single tap both selects and closes
			// the screen.
			mAdapter.setIndex(position);
			selBaseInfoResult();
		}
	};


	/**
	 * 获取单据明显记录
	 *
	 */
	public void getBaseInfoList() {
		// Empties the list and redraws it before the request so that rows from an earlier search
		// are not shown while the new one loads.
		baseInfos.clear();
		mAdapter.notifyDataSetChanged();

		// Maps the data type to the FDataType name; 1 gives SupplyInfo, 10 StockDelivery, 4
		// UserStock, and any other value keeps SupplyInfo.
		String sDataType = "SupplyInfo";
		if(mDataType==1) sDataType = "SupplyInfo";
		if(mDataType==10) sDataType = "StockDelivery";
		if(mDataType==4) sDataType = "UserStock";

		String mKeyValue = id_et_input.getText().toString();
		showLoadingDialog("正在加载，请稍候...");
		Gson gson = new Gson();
		Map<String, Object> paramMap = new HashMap<String, Object>();
		// Always asks for page 0, with FCorpID from the cached user and FNumber holding the typed
		// text, which may be empty.
		paramMap.put("FPageIndex", 0);
		paramMap.put("FCorpID", BaseApplication.getInstance().getUser_2().getFCorpID());
		paramMap.put("FNumber", mKeyValue);
		paramMap.put("FDataType", sDataType);
		String mDataJson = gson.toJson(paramMap);
		BaseInfoTask baseInfoTask = new BaseInfoTask(mDataJson);
		// The task runs without a callback; its outcome comes back as an event to mEventHandler.
		baseInfoTask.execute();
	}

	@Override
	public void back() {
		defaultFinish();
	}
	
	/*******************************************************************
	 ************************* 自定义键盘部分 **************************
	 *******************************************************************/
	
	// 获取键盘的gridview
	private GridView gridView;
	private ArrayList<Map<String, String>> valueList;
	private CustomKeyboard numKeybord;
	
	// 定义键盘的开启和关闭的动画
	private Animation enterAnim;
	private Animation exitAnim;
	
	private class NumOnFocusChangeListener implements View.OnFocusChangeListener {

		@Override
		public void onFocusChange(View v, boolean hasFocus) {
		}
	}

	/**
	 * 设置获取焦点的时候显示的动画
	 * 
	 */
	private class NumOnClickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			// Makes the keyboard focusable and slides it in with the enter animation.
			numKeybord.setFocusable(true);
			numKeybord.setFocusableInTouchMode(true);
			numKeybord.startAnimation(enterAnim);
			numKeybord.setVisibility(View.VISIBLE);
			Log.i("mNumKeyboard:", "VISIBLE");
		}

	}

	/** 为gridView的每一个item设置点击事件 */
	private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			// Passes the key position and the keyboard's value list to CustomKeyboard, which
			// applies that key to the number field.
			CustomKeyboard.OnNumKeyItemClick(id_et_input, position, valueList);
		}
	};

	/***********************************************************************
	 ******************************* 按钮部分 ******************************
	 **********************************************************************/
	private class BtnOnClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.btn_search:
				getBaseInfoList();
				break;
			case R.id.btn_seldata:
				selBaseInfoResult();
				break;
			case R.id.btn_cancelme:
				selBaseInfoCancel();
				break;
			}
		}
	}

	/*******************************************************************
	 ***************************** 单据处理部分 ***************************
	 * *****************************************************************/

	/**
	 * 选择资料并返回主界面
	 *
	 */
	public void selBaseInfoResult() {
		// Returns without finishing when no valid row is marked, for example a negative index or
		// index 3 in a list of 3 rows after a new search emptied the list.
		if (mAdapter.getIndex() < 0 || mAdapter.getIndex() >= baseInfos.size()) {
			return;
		}
		BaseInfo baseInfo = baseInfos.get(mAdapter.getIndex());
		Intent dataIntent = new Intent();
		Bundle b = new Bundle();
		// The record goes back as a Serializable under the "baseInfo" key, which the caller reads
		// in onActivityResult.
		b.putSerializable("baseInfo", baseInfo);
		dataIntent.putExtras(b);
		setResult(RESULT_OK, dataIntent);
		// 退出当前Activity
		defaultFinish();
	}

	/**
	 * 取消选择并返回主界面
	 *
	 */
	public void selBaseInfoCancel() {
		// Cancel sends no data Intent, so the caller gets only RESULT_CANCELED.
		setResult(RESULT_CANCELED, null);
		//退出当前Activity
		defaultFinish();
	}

	@Override
	public void onSubmit(View v) {
		// The title-bar submit, labelled in onCreate, runs the same search as btn_search.
		getBaseInfoList();
	}
	
}
