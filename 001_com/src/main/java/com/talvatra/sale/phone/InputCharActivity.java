/*
 * Lets the user type or scan a value and returns it to the calling screen as mResultName. Typing
 * goes through a custom keypad that slides in when the field is tapped. When the screen is opened
 * with mDataType 8, the search button also looks up members in the local database and shows the
 * matched card number and balance. A barcode scan fills the field and submits at once.
 * getMemberInfoRmo sends the typed number, with the current user's company, stock and staff ids,
 * as JSON to MemberTimeTask.
 */
package com.talvatra.sale.phone;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.talvatra.sale.R;
import com.talvatra.sale.base.BaseIMActivity;
import com.talvatra.sale.bean.Member;
import com.talvatra.sale.dao.MemberDao;
import com.talvatra.sale.keyboard.widget.CustomKeyboard;
import com.talvatra.sale.task.MemberTimeTask;
import com.talvatra.sale.ui.BaseApplication;
import com.talvatra.sale.ui.MipcaActivityCapture;
import com.talvatra.sale.utils.ArithUtils;
import com.talvatra.sale.utils.CommonUtil;

import de.greenrobot.dao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InputCharActivity extends BaseIMActivity {
	
	private Button btnSearch;
	/** 数字 */
	private EditText et_number;
	/** 数字键盘 */
	private CustomKeyboard numKeybord;	
	/** 动画 */
	private Animation enterAnim;	
	private Animation exitAnim;

	private GridView gridView;
	private ArrayList<Map<String, String>> valueList;
	
	private MemberDao memberDao;

	private int mDataType = 7;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_input_char);
		
		// Falls back to 1 when absent. The search button only acts when this is 8.
		mDataType = getIntent().getExtras().getInt("mDataType", 1);
		String sTitleText = getIntent().getExtras().getString("mTitleText", "请输入");
		String sSeachText = getIntent().getExtras().getString("mSeachText", "");
		setTitleText(sTitleText);
		
		btnSearch = (Button) findViewById(R.id.btn_search);
		// An empty mSeachText hides the search button, so no member lookup can be started on this
		// screen.
		if (sSeachText.isEmpty()){
			btnSearch.setVisibility(View.GONE);
		}else{
			btnSearch.setText(sSeachText);
		}
		
		setSubmit("确定");
		
		initView();
		
	}
	
	
	private void initView() {
		enterAnim = AnimationUtils.loadAnimation(this,
				R.anim.push_bottom_in);
		exitAnim = AnimationUtils.loadAnimation(this,
				R.anim.push_bottom_out);
		
		et_number = (EditText) findViewById(R.id.id_txt_number);
		et_number.setOnFocusChangeListener(new NumOnFocusChangeListener());		
		numKeybord = (CustomKeyboard) findViewById(R.id.id_numkeyboard);
		numKeybord
				.getLayoutBack()
				.setOnClickListener(
						new android.view.View.OnClickListener() {					
							@Override
							public void onClick(View v) {
								numKeybord.startAnimation(exitAnim);
								numKeybord.setVisibility(View.GONE);
							}
						});
		findViewById(R.id.btn_search).setOnClickListener(new BtnOnClickListener());
		valueList = numKeybord.getValueList();		
		gridView = numKeybord.getGridView();
		gridView.setOnItemClickListener(onItemClickListener);
		et_number.setOnClickListener(new NumOnClickListener());
		
		
	}
	
	/**
	 * The lookup runs synchronously on the calling thread. Exactly one hit fills the content text,
	 * several hits raise an error dialog, and none raises a toast.
	 */
	private void getMemberInfo(){
		final String mKey = et_number.getText().toString().trim();	
		if (mKey.isEmpty()){
			showShortToast("没有输入要搜索的内容。");
			return;
		}
		
		memberDao = daoSession.getMemberDao();

		// A member matches when FNumber or FPhone equals the trimmed key, or FPhone ends with it,
		// and FDeleted equals 1. Key "5678" matches phone "13912345678" by suffix, so a short key
		// can hit several members and land in the "not unique" branch.
		QueryBuilder<Member> qbMember = memberDao.queryBuilder().whereOr(MemberDao.Properties.FNumber.eq(mKey),
												MemberDao.Properties.FPhone.eq(mKey),
												MemberDao.Properties.FPhone.like("%" + mKey)).where(MemberDao.Properties.FDeleted.eq(1));

		List<Member> memberList = qbMember.list();
		Log.d("btn_getmember,","btn_getmember:" + memberList.size());
		if (memberList.size() == 1) {
			Member memberRow = memberList.get(0);
			TextView tv_content = (TextView) findViewById(R.id.id_tv_content);
			String scontent = "会员卡号："
					+ memberRow
							.getFNumber()
					+ "  余额："
					+ ArithUtils.formatDoubleToStr(
							memberRow.getFAmount(), "#0.00");
			tv_content.setText(scontent);			
		} else if (memberList.size() > 1) {
			CommonUtil.showMessage(this, "错误",
                    "输入的卡号不是唯一的，请输入完整的卡或处理重复卡号的会员。");
		} else {
			showShortToast("输入的会员卡不存在。");			
		}	
	}
	 
	 
	public void onScanBarcode(View view){
		goScanBarCode();
	}
	
	/**
	 * Request code 1001 must match the check in onActivityResult, or the scanned value is never
	 * used.
	 */
	private void goScanBarCode(){
		Bundle bundle = new Bundle();
		bundle.putInt("mDataType", 1);
		bundle.putString("mPayAmount", "");
		
		Intent intent = new Intent();
		intent.setClass(getActivity(), MipcaActivityCapture.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.putExtras(bundle);
		startActivityForResult(intent, 1001);
	}
	
	/**
	 * Uses the raw, untrimmed text. Page index and member id are fixed at 0, and the other ids
	 * come from the logged-in user held by BaseApplication. The map is serialised to JSON before
	 * the task runs.
	 */
	public void getMemberInfoRmo() {

		String mKeyValue = et_number.getText().toString();		
		showLoadingDialog("正在加载，请稍候...");

		Gson gson = new Gson();
		HashMap<String, Object> paramMap = new HashMap<String, Object>();
		paramMap.put("FPageIndex", 0);
		paramMap.put("FCorpID", BaseApplication.getInstance().getUser_2().getFCorpID()); // 公司
		paramMap.put("FStockID", BaseApplication.getInstance().getUser_2().getFStockID());// 仓库
		paramMap.put("FUserID", BaseApplication.getInstance().getUser_2().getFItemID()); // 职员
		paramMap.put("FMemberID", 0);
		paramMap.put("FNumber", mKeyValue );

		String mDataJson = gson.toJson(paramMap);
		MemberTimeTask memberTimeTask = new MemberTimeTask(mDataJson);
		memberTimeTask.execute();

	}
	
	/**
	 * This no-argument overload is separate from the base class's setSubmit(String) called in
	 * onCreate. The text is not trimmed, so input made only of spaces counts as non-empty and is
	 * returned as it is.
	 */
	public void setSubmit(){
		String mResultName = et_number.getText().toString();	
		if (mResultName.isEmpty()){
			showShortToast("没有输入要搜索的内容。");
			return;
		}
		
		Intent dataIntent = new Intent();
		dataIntent.putExtra("mResultName", mResultName);
		
		setResult(RESULT_OK, dataIntent);
		defaultFinish();		
	}
	
	@Override
	public void back() {
		setResult(RESULT_CANCELED, null);
		defaultFinish();
	}
	
	/**
	 * 点击数字键的事件
	 * 
	 */
	private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> adapterView, View view,
				int position, long l) {
			CustomKeyboard.OnNumKeyItemClick(et_number,
					position, valueList);
		}
	};
	
	private class BtnOnClickListener implements View.OnClickListener{
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.btn_search:
				// For any other mDataType the search button does nothing.
				if (mDataType == 8){
					getMemberInfo();
				}
				break;
			}		
		}		
	}
	
	
	private class NumOnClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			numKeybord.setFocusable(true);
			numKeybord.setFocusableInTouchMode(true);
			numKeybord.startAnimation(enterAnim);		
			numKeybord.setVisibility(View.VISIBLE);
		}
	}
	
	private class NumOnFocusChangeListener implements View.OnFocusChangeListener {

		@Override
		public void onFocusChange(View v, boolean hasFocus) {
			
		}
	}

	@Override
	public void onSubmit(View view) {
		setSubmit();
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Cancelled or failed results from any request are ignored, leaving the field as it was.
		if (resultCode != RESULT_OK) {
			return;
		}

		if (requestCode == 1001) {
			Bundle bundle = data.getExtras();
			BaseApplication.getInstance().playScanBeep();
			String mPaycode = bundle.getString("result");
			et_number.setText(mPaycode);			
			// Submitting straight after the scan sends the scanned code back to the caller without
			// a second tap.
			setSubmit();
		} 
	}

}
