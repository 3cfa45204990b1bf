/*
 * Shows the stored details of one sale bill, read-only. onCreate reads a PosMaster, a list of
 * ScanInfo lines and an order id from the intent extras. initView writes the bill number, date and
 * real amount into the header. BillDetailAdapter then lists one row per ScanInfo with code, name,
 * unit, spec, quantity, price and amount. The only user action handled is back, which simply
 * finishes.
 */
package com.talvatra.sale.phone;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.talvatra.sale.R;
import com.talvatra.sale.base.BaseActivity;
import com.talvatra.sale.bean.PosMaster;
import com.talvatra.sale.bean.ScanInfo;
import com.talvatra.sale.utils.ArithUtils;

import java.util.ArrayList;
import java.util.List;

public class PhoneBillDetailActivity extends BaseActivity {

	private PosMaster posMaster;
	private List<ScanInfo> scanList = new ArrayList<ScanInfo>();
	private Long mPosOrderID = 0l;

	private BillDetailAdapter mDetailAdapter;
	private ListView lv_Detail;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_phone_billdetail);

		// Replaces the initial empty list with the list from the extras. The adapter keeps this
		// same list object, not a copy.
		scanList = getIntent().getExtras().getParcelableArrayList("mScanList");
		mPosOrderID = getIntent().getExtras().getLong("mPosOrderID");
		posMaster = getIntent().getExtras().getParcelable("mPosMaster");
		// Logs FAmount, while the header shows FRealAmount.
		Log.i("scanInfos:", "" + posMaster.getFAmount());

		initView();
	}

	private void initView() {
		setTitleText("单据详情");
		setSubmit("");

		TextView tv_billno = (TextView) findViewById(R.id.id_tv_billno);
		TextView tv_date = (TextView) findViewById(R.id.id_tv_date);
		TextView tv_amount = (TextView) findViewById(R.id.id_tv_amount);

		tv_billno.setText(posMaster.getFBillNo()); // 单据编号
		tv_date.setText(posMaster.getFDate()); // 销售日期
		// The amount is formatted with two decimals, so 99.5 is shown as "99.50".
		tv_amount.setText(ArithUtils.formatDoubleToStr(posMaster.getFRealAmount(), "#0.00")); // 确认金额

		mDetailAdapter = new BillDetailAdapter(this, scanList);
		lv_Detail = (ListView) findViewById(R.id.id_lv_detail);
		lv_Detail.setAdapter(mDetailAdapter);

	}

	@Override
	public void back() {
		defaultFinish();
	}

	@Override
	public void onSubmit(View view) {

	}

	/**
	 * Works directly on the list handed to its constructor, so cleanList empties the activity's
	 * scanList as well. index starts at 0, and getCurrentItem reads that position, so it needs a
	 * non-empty list.
	 */
	public class BillDetailAdapter extends BaseAdapter {

		private List<ScanInfo> mList = new ArrayList<ScanInfo>();
		private Context mContext;
		private int index = 0;

		public BillDetailAdapter(Context context, List<ScanInfo> mList) {
			this.mContext = context;
			this.mList = mList;
		}

		public void setIndex(int index) {
			this.index = index;
			this.notifyDataSetChanged();
		}

		public int getIndex() {
			return index;
		}

		public ScanInfo getCurrentItem() {
			return mList.get(index);
		}

		public void cleanList() {
			mList.clear();
			notifyDataSetChanged();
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

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			ScanInfo row = mList.get(position);
			HoldClass hold;
			// Inflates the row and caches its views only when there is no view to recycle.
			// Otherwise it reuses the holder stored in the tag.
			if (convertView == null) {
				hold = new HoldClass();
				convertView = LayoutInflater.from(mContext).inflate(
						R.layout.item_phone_billdetail_view, null);
				hold.tv_code = (TextView) convertView
						.findViewById(R.id.id_tv_code);
				hold.tv_name = (TextView) convertView
						.findViewById(R.id.id_tv_name);
				hold.tv_unit = (TextView) convertView
						.findViewById(R.id.id_tv_unit);
				hold.tv_spec = (TextView) convertView
						.findViewById(R.id.id_tv_spec);
				hold.tv_qty = (TextView) convertView.findViewById(R.id.id_tv_qty);
				hold.tv_price = (TextView) convertView
						.findViewById(R.id.id_tv_price);
				hold.tv_amount = (TextView) convertView
						.findViewById(R.id.id_tv_amount);
				convertView.setTag(hold);
			} else {
				hold = (HoldClass) convertView.getTag();
			}
			hold.tv_code.setText(row.getFCode());
			hold.tv_name.setText(row.getFName());
			hold.tv_unit.setText(row.getFUnitName());
			hold.tv_spec.setText(row.getFSpec());
			hold.tv_qty.setText(ArithUtils.ConvertToStrNotZero(row.getFQty()));
			// Price and amount use the same two-decimal pattern as the header total.
			hold.tv_price.setText(ArithUtils.formatDoubleToStr(row.getFPrice(),
					"#0.00"));
			hold.tv_amount.setText(ArithUtils.formatDoubleToStr(
					row.getFAmount(), "#0.00"));

			return convertView;
		}

		class HoldClass {
			private TextView tv_code;
			private TextView tv_name;
			private TextView tv_unit;
			private TextView tv_spec;
			private TextView tv_qty;
			private TextView tv_price;
			private TextView tv_amount;
		}
	}

}
