/*
 * Lists the audited stock-count bills of the running stock check (list 105): bill number, date,
 * quantity, amount and who audited it. StockCheckEndActivity clears and refills the list it passed
 * in, then notifies the adapter.
 */
package com.talvatra.sale.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talvatra.sale.R;
import com.talvatra.sale.bean.BillDataList;
import com.talvatra.sale.utils.ArithUtils;

import java.util.ArrayList;
import java.util.List;

public class StockCheckEndAdapter extends BaseAdapter {

    private List<BillDataList> mList = new ArrayList<BillDataList>();
    private Context mContext;

    public StockCheckEndAdapter(Context context, List<BillDataList> list) {
		mContext = context;
		// The empty ArrayList above is replaced here by the caller's list, which is shown
		// directly, so edits to that list appear after notifyDataSetChanged.
		mList = list;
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
		HoldClass hold = null;
		BillDataList row = mList.get(position);
		if (convertView == null) {
			hold = new HoldClass();
			// The row is inflated without a parent, and its holder is stored as tag so later reuse
			// of this view skips the five findViewById lookups.
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_stccheckend_list, null);
			hold.tv_billno = (TextView) convertView.findViewById(R.id.id_tv_billno);
			hold.tv_datetime = (TextView) convertView.findViewById(R.id.id_tv_datetime);
			hold.tv_qty = (TextView) convertView.findViewById(R.id.id_tv_qty);
			hold.tv_amount = (TextView) convertView.findViewById(R.id.id_tv_amount);
			hold.tv_checkname = (TextView) convertView.findViewById(R.id.id_tv_checkname);
	    	convertView.setTag(hold);
		} else {
			hold = (HoldClass) convertView.getTag();
		}
    	hold.tv_billno.setText(row.getFBillNo());
    	hold.tv_datetime.setText(row.getFDate());
    	// Quantity goes through ConvertToStrNotZero, the same helper MemberGetListAdapter uses for
    	// points.
    	hold.tv_qty.setText(ArithUtils.ConvertToStrNotZero(row.getFQty()));
    	// Amount is formatted with the two-decimal pattern #0.00, as member balances and POS
    	// tender amounts are.
    	hold.tv_amount.setText(ArithUtils.formatDoubleToStr(row.getFAmount(),"#0.00"));
    	hold.tv_checkname.setText(row.getFCheckName());
		return convertView;
	}

    /**
     * Holds one row's five text views, cached as the row's tag so getView can refill them without
     * searching the layout again.
     */
    static class HoldClass {
    	private TextView tv_billno;
    	private TextView tv_datetime;
    	private TextView tv_qty;
    	private TextView tv_amount;
    	private TextView tv_checkname;
    }
}
