/*
 * Lists the tenders of a member top-up (cash, bank card, Alipay, WeChat, coupon, other) by name,
 * highlighting the chosen one. The deposit screens set index 0 for cash after filling the list,
 * and read the tender from their own list at the clicked position.
 */
package com.talvatra.sale.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talvatra.sale.R;
import com.talvatra.sale.bean.Payment;

import java.util.ArrayList;
import java.util.List;

public class PaymentListAdapter extends BaseAdapter {

    private List<Payment> mList = new ArrayList<Payment>();
    private Context mContext;
    private int index = 0;

    public PaymentListAdapter(Context context, List<Payment> list) {
		mContext = context;
		mList = list;
    }

    /**
     * 设置选中项
     */
    public void setIndex(int index) {
		this.index = index;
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
		HoldClass hold = null;
		Payment row = mList.get(position);
		if (convertView == null) {
			hold = new HoldClass();
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_payment_list, null);
			hold.tv_name = (TextView) convertView.findViewById(R.id.id_tv_name);
	    	convertView.setTag(hold);
		} else {
			hold = (HoldClass) convertView.getTag();
		}
    	hold.tv_name.setText(row.getFName());
		if (index == position) {
			convertView.setBackgroundColor(ContextCompat.getColor(mContext,R.color.BgColor_9));
		} else {
			convertView.setBackgroundColor(ContextCompat.getColor(mContext,R.color.white));
		}
		return convertView;
	}

    static class HoldClass {
    	private TextView tv_name;
    }
}
