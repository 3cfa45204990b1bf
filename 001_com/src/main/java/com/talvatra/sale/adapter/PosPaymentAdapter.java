/*
 * Lists the tenders already taken on a POS bill: tender name, the amount credited to the bill and
 * the amount tendered (more than the credit when cash gives change). PosPaymentActivity appends
 * to the list it passed in and then notifies the adapter.
 */
package com.talvatra.sale.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talvatra.sale.R;
import com.talvatra.sale.bean.PosPay;
import com.talvatra.sale.utils.ArithUtils;

import java.util.ArrayList;
import java.util.List;

public class PosPaymentAdapter extends BaseAdapter {

    private List<PosPay> mList = new ArrayList<PosPay>();
    private Context mContext;

    public PosPaymentAdapter(Context context, List<PosPay> list) {
		mContext = context;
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
		PosPay row = mList.get(position);
		if (convertView == null) {
			hold = new HoldClass();
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_pospayment_list, null);
			hold.tv_payname = (TextView) convertView.findViewById(R.id.id_tv_payname);
			hold.tv_amount = (TextView) convertView.findViewById(R.id.id_tv_amount);
			hold.tv_payamount = (TextView) convertView.findViewById(R.id.id_tv_payamount);
	    	convertView.setTag(hold);
		} else {
			hold = (HoldClass) convertView.getTag();
		}
    	hold.tv_payname.setText(row.getFPayName());
    	hold.tv_amount.setText(ArithUtils.formatDoubleToStr(ArithUtils.ConvertDoubleToUnNull(row.getFAmount()),"#0.00"));
    	hold.tv_payamount.setText(ArithUtils.formatDoubleToStr(ArithUtils.ConvertDoubleToUnNull(row.getFPayAmount()),"#0.00"));
		return convertView;
	}

    static class HoldClass {
    	private TextView tv_payname;
    	private TextView tv_amount;
    	private TextView tv_payamount;
    }
}
