/*
 * Shows a keypad-driven search over locally stored goods and hands the chosen item back to the
 * screen that opened it. The search button trims the typed text and calls bindGoodsList. That
 * method runs a greenDAO query on a worker thread and posts message 111 carrying the rows. The
 * handler, on the main thread, refills the shared goodsList, hides the loading dialog and redraws
 * the list.
 * PhoneGoodsSearchAdapter reads goodsList directly and prices each row with the mDataType taken
 * from the intent. Tapping a row returns that Goods and its FItemID with RESULT_OK and closes the
 * screen.
 */
package com.talvatra.sale.phone;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.talvatra.sale.R;
import com.talvatra.sale.app.Constants;
import com.talvatra.sale.base.BaseIMActivity;
import com.talvatra.sale.bean.Goods;
import com.talvatra.sale.dao.GoodsDao;
import com.talvatra.sale.keyboard.widget.CustomKeyboard;
import com.talvatra.sale.utils.ArithUtils;
import com.talvatra.sale.utils.PriceUtils;

import de.greenrobot.dao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.Map;

public class GoodsSearchActivity extends BaseIMActivity {
	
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
	
	private GoodsDao goodsDao;
	private QueryBuilder<Goods> qbGoods; 	
	private ListView lv_products;	
	private int mDataType = 7;	
	private PhoneGoodsSearchAdapter mAdapterGoods = null;	
	private ArrayList<Goods> goodsList = new ArrayList<Goods>();

    /**
     * Built with the no-argument constructor while the activity is being created, so it is bound
     * to the main thread's looper and can touch views. It only reacts to what == 111, the signal
     * sent by the worker thread with the query's rows, which it puts into goodsList.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 111){
                goodsList.clear();
                goodsList.addAll((ArrayList<Goods>) msg.obj);
                hideLoadingDialog();
                mAdapterGoods.notifyDataSetChanged();
            }
        }
    };
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_goods_search);
		
		// Falls back to 1 when the key is absent, so the field's initial value of 7 is always
		// replaced before the adapter reads it.
		mDataType = getIntent().getExtras().getInt("mDataType", 1);
		String sTitleText = getIntent().getExtras().getString("mTitleText", "请输入");
		String sSeachText = getIntent().getExtras().getString("mSeachText", "");
		setTitleText(sTitleText);
		
		btnSearch = (Button) findViewById(R.id.btn_search);
		// An empty mSeachText removes the search button, which is this screen's only way to start
		// a search.
		if (sSeachText.isEmpty()){
			btnSearch.setVisibility(View.GONE);
		}else{
			btnSearch.setText(sSeachText);
		}
		
		setSubmit("");
		
		initView();
		
	}
	
	
	/**
	 * The order matters: numKeybord must be looked up before its value list and grid are read, and
	 * the adapter must exist before a search can call setIndex or notifyDataSetChanged on it.
	 */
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
		// The keypad click handler uses this list to map a tapped grid position to the value it
		// inserts.
		valueList = numKeybord.getValueList();		
		gridView = numKeybord.getGridView();
		gridView.setOnItemClickListener(onItemClickListener);
		et_number.setOnClickListener(new NumOnClickListener());
		
		
		lv_products = (ListView) findViewById(R.id.lv_dataview);		
		
		// daoSession is inherited, so the base activity must have set it up by this point.
		goodsDao = daoSession.getGoodsDao();
		mAdapterGoods = new PhoneGoodsSearchAdapter(getActivity());
		lv_products.setAdapter(mAdapterGoods);
		lv_products.setOnItemClickListener(onGoodsItemClickListener);
		
	}
	
	private void getGoodsList(){
		final String mKey = et_number.getText().toString().trim();	
		// Whitespace-only input is empty after trim, so it shows a toast and runs no query.
		if (mKey.isEmpty()){
			showShortToast("没有输入要搜索的内容。");
			return;
		}
		
		bindGoodsList(mKey);
	}


    /**
     * Clears the old results and the selection at once. The query then runs off the main thread,
     * and the refreshed rows appear only when message 111 arrives.
     */
    public void bindGoodsList(final String sKey) {

        goodsList.clear();
        mAdapterGoods.setIndex(-1);

        new Thread(new Runnable() {
            @Override
            public void run() {

                // A row matches when FNumber or FName contains the key anywhere, or FCode ends
                // with it, and FDeleted also equals 1. With key "123", FName "A123B" and FCode
                // "X0123" match, but FCode "1234" does not.
                qbGoods = goodsDao.queryBuilder().whereOr(GoodsDao.Properties.FNumber.like("%"+ sKey +"%"),
                        GoodsDao.Properties.FName.like("%"+ sKey +"%"),
                        GoodsDao.Properties.FCode.like("%"+ sKey ))
                        .where(GoodsDao.Properties.FDeleted.eq(1));

                // Hands the rows to the main thread, which clears the list before adding them,
                // so the list holds only this query's rows.
                mHandler.obtainMessage(111, new ArrayList<Goods>(qbGoods.list())).sendToTarget();
            }
        }).start();
    }
	
	 /**
	  * position indexes goodsList directly, matching getItemId, which returns the position itself.
	  */
	 AdapterView.OnItemClickListener onGoodsItemClickListener = new AdapterView.OnItemClickListener() {

         @Override
         public void onItemClick(AdapterView<?> parent, View view, int position,
                                 long id) {
        	 mAdapterGoods.setIndex(position);
        	 Goods mGoods = goodsList.get(position);
        	 
        	 Intent dataIntent = new Intent();
        	 // The caller receives the whole Goods object and also its FItemID under a separate
        	 // key.
        	 dataIntent.putExtra("mGoodsID", mGoods.getFItemID());
        	 dataIntent.putExtra("goods", mGoods);
        	 setResult(RESULT_OK, dataIntent);
        	 defaultFinish();		
         }
	 };
	 
	 
	


	@Override
	public void back() {
		// Backing out returns RESULT_CANCELED with no data, so the caller gets no goods.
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
			// Passes the tapped cell position and the keyboard's value list to CustomKeyboard's
			// static helper, which edits et_number.
			CustomKeyboard.OnNumKeyItemClick(et_number,
					position, valueList);
		}
	};
	
	private class BtnOnClickListener implements View.OnClickListener{
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.btn_search:
				getGoodsList();
				break;
			}		
		}		
	}
	
	
	/**
	 * Has no list of its own. Every count, item and row comes from the outer goodsList, so each
	 * change to that list must be followed by notifyDataSetChanged. index starts at -1 for
	 * "nothing selected". setIndex stores it and redraws, but getView does not read it.
	 */
	public class PhoneGoodsSearchAdapter extends BaseAdapter {

		private Context mContext;
		private int index;

		public PhoneGoodsSearchAdapter(Context context) {
			this.mContext = context;
			index = -1;
		}

		public void setIndex(int index) {
			this.index = index;
			this.notifyDataSetChanged();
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
		public View getView(int position, View convertView, ViewGroup parent) {

			Goods goods = goodsList.get(position);
			HoldClass hold;
			// Inflates and caches the row's views only on first use. Recycled rows reuse the
			// holder stored in the tag.
			if (convertView == null) {
				hold = new HoldClass();
				convertView = LayoutInflater.from(mContext).inflate(
						R.layout.item_phone_goods_list, null);

				hold.iv_goodsimg = (ImageView) convertView.findViewById(R.id.iv_goodsimg);
				hold.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
				hold.tv_code = (TextView) convertView.findViewById(R.id.tv_code);
				hold.tv_spec = (TextView) convertView.findViewById(R.id.tv_spec);
				hold.tv_price = (TextView) convertView.findViewById(R.id.tv_price);
				hold.tv_unit = (TextView) convertView.findViewById(R.id.tv_unit);
				
				convertView.setTag(hold);
			} else {
				hold = (HoldClass) convertView.getTag();
			}

			// An image path that converts to an empty string hides the image view. Otherwise the
			// view is set visible again, because a recycled row may still be hidden from an
			// earlier item.
			if (ArithUtils.ConvertStringToUnNull(goods.getFGoodImg()).equals("")){
				hold.iv_goodsimg.setVisibility(View.GONE);
			}else{
				hold.iv_goodsimg.setVisibility(View.VISIBLE);
				// The stored image path is appended to the image server address with no separator
				// added, so the path must supply its own leading slash.
				Glide.with(mContext).load(Constants.IMG_URL + goods.getFGoodImg()).into(hold.iv_goodsimg);
			}
			hold.tv_name.setText(goods.getFName());
			hold.tv_code.setText(goods.getFCode());
			hold.tv_spec.setText(goods.getFSpec());

			// PriceUtils picks the price from mDataType. It is shown with two decimals after "¥",
			// so 5.5 becomes "¥5.50" and 12 becomes "¥12.00".
			Double mFPrice = PriceUtils.getGoodsPrice(goods, mDataType);
			hold.tv_price.setText("¥" + ArithUtils.formatDoubleToStr(mFPrice, "#0.00"));
			hold.tv_unit.setText(goods.getFUnitName());

			return convertView;
		}

		class HoldClass {			
			ImageView iv_goodsimg;
			private TextView tv_name;
			private TextView tv_code;
			private TextView tv_spec;
			private TextView tv_price;			
			private TextView tv_unit;
		}
	}
	
	/**
	 * Makes the keypad focusable and slides it in whenever the text field is tapped. The keypad's
	 * back area hides it again.
	 */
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
		
	}

}
