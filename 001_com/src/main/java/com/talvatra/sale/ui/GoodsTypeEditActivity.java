/*
 * Form for creating a category under the parent ID passed in the "mParentID" extra. onSaveData
 * builds a Category from the typed name, the parent, the user's corp ID and the spinner choice,
 * serializes it with Gson and hands it to GoodsTypeInfoTask, which reports back through mHandler.
 * A success sets mSaveFlag and clears the name so another category can be entered, and back() then
 * returns RESULT_OK so the caller reloads its list.
 */
package com.talvatra.sale.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.gson.Gson;
import com.talvatra.sale.R;
import com.talvatra.sale.base.BaseIMActivity;
import com.talvatra.sale.bean.Category;
import com.talvatra.sale.task.GoodsTypeInfoTask;
import com.talvatra.sale.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public class GoodsTypeEditActivity extends BaseIMActivity{
	private EditText et_name;
	private Spinner spn_itemtype;
	/**
	 * Holds the spinner index, 0 or 1 in list_itemtype order, and is sent as FFreshType.
	 */
	private int mItemType = 0;
	private List<String> list_itemtype;
    private ArrayAdapter<String> adp_itemtype;
    private Long mParentID=new Long(0);
    private Category category_New = new Category();
    /**
     * Set to 1 after any successful save, and only then does back() report a result.
     */
    private int mSaveFlag=0;
    
    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_goodstype_edit);
		Bundle bundle = getIntent().getExtras();
		// Bundle.getLong yields 0 when the key is absent, which would make the new category
		// top-level.
		mParentID = bundle.getLong("mParentID");
		initView();
		setListener();
    }


	private void initView() {
		setTitleText("商品分类信息");
		setSubmit("");
		et_name=(EditText) findViewById(R.id.et_name);
		spn_itemtype = (Spinner) findViewById(R.id.id_spn_itemtype);
        list_itemtype = new ArrayList<String>();
        // Order matters, because the selected position is stored directly as the item type.
        list_itemtype.add("普通商品类");
        list_itemtype.add("生鲜商品类");
        
        adp_itemtype = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,list_itemtype);
        adp_itemtype.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spn_itemtype.setAdapter(adp_itemtype);
        
	}
	
	private void setListener(){
		spn_itemtype.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				mItemType=position;
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
	}
	
	public void onGotoBack(View view) {
		back();
	}
	
	@Override
	public void back() {
		if(mSaveFlag==1)
			setResult(-1,null);
		defaultFinish();
	}
	
	private Handler mHandler = new Handler() {
	    	@Override
	    	public void handleMessage(Message msg) {
	    		super.handleMessage(msg);
	    		switch (msg.what) {
	    		// 9900 is handled as success, and 9901 and 9902 both show msg.obj's text as an
	    		// error.
	    		case 9900://保存成功
	    			hideLoadingDialog();
	    			mSaveFlag=1;
	    			showShortToast("保存成功.");
	    			// Clearing the name lets several categories be added in one visit while
	    			// mSaveFlag stays 1.
	    			et_name.setText("");
	    			break;
	    		case 9901:
	    		case 9902:
	    			hideLoadingDialog();
	        	    String mstr=msg.obj.toString();
	        	    CommonUtil.showMessage(GoodsTypeEditActivity.this, "错误",mstr);
	    			break;
	    		}
	    	} 
	    };

	public void onSaveData(View view){
		String sName=et_name.getText().toString();
		if(sName.equals(""))
			CommonUtil.showMessage(GoodsTypeEditActivity.this, "错误", "分类名称不能为空。");
		else{
			// The same category_New instance is reused across saves, so every sent field is
			// overwritten each time.
			category_New.setFItemID((long)0);
			category_New.setFNumber("");
			category_New.setFName(sName);
			category_New.setFParentID(mParentID);
			category_New.setFCorpID(BaseApplication.getInstance().getUser_2().getFCorpID());
			category_New.setFFreshType(mItemType);
			showLoadingDialog("正在提交，请稍候...");
			Gson gson = new Gson();
			String json = gson.toJson(category_New);
			GoodsTypeInfoTask goodsTypeInfoTask = new GoodsTypeInfoTask(json);	
			goodsTypeInfoTask.setOutHandler(mHandler);
			// The loading dialog stays up until mHandler receives one of the handled codes.
			if (!goodsTypeInfoTask.execute()) return;
		}
	}
}
