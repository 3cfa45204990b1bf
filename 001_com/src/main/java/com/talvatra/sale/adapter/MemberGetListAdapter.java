/*
 * Lists the members that matched a card or phone lookup (number, name, phone, balance, points),
 * so MemberGetActivity can pick one. The row at index is highlighted; nothing is highlighted
 * before a click. The adapter shows the caller's list directly.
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
import com.talvatra.sale.bean.Member;
import com.talvatra.sale.utils.ArithUtils;

import java.util.ArrayList;
import java.util.List;

public class MemberGetListAdapter extends BaseAdapter {

    private List<Member> mList = new ArrayList<Member>();
    private Context mContext;
    /**
     * Any value outside 0 to count-1 also leaves every row white, so only an index set from a
     * click marks a row.
     */
    private int index = -1;//表示未选中任何项

    public MemberGetListAdapter(Context context, List<Member> list) {
		mContext = context;
		// Keeps the caller's list reference rather than a copy, so the caller changes rows by
		// editing its own list and notifying the adapter.
		mList = list;
    }

    /**
     * 设置选中项
     */
    public void setIndex(int index) {
		// The index is stored without a range check; notifyDataSetChanged redraws the rows, so the
		// old row loses its highlight and the new one gains it.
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
		Member row = mList.get(position);
		// A recycled row already carries its HoldClass as tag, so the findViewById lookups run
		// only when a row is first inflated.
		if (convertView == null) {
			hold = new HoldClass();
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_memberget_list, null);
			hold.tv_number = (TextView) convertView.findViewById(R.id.id_tv_number);
			hold.tv_name = (TextView) convertView.findViewById(R.id.id_tv_name);
			hold.tv_phone = (TextView) convertView.findViewById(R.id.id_tv_phone);
			hold.tv_amount = (TextView) convertView.findViewById(R.id.id_tv_amount);
			hold.tv_point = (TextView) convertView.findViewById(R.id.id_tv_point);
	    	convertView.setTag(hold);
		} else {
			hold = (HoldClass) convertView.getTag();
		}
    	hold.tv_number.setText(row.getFNumber());
    	hold.tv_name.setText(row.getFName());
    	hold.tv_phone.setText(row.getFPhone());
    	// A null balance is converted by ConvertDoubleToUnNull before formatting with the
    	// two-decimal pattern #0.00.
    	hold.tv_amount.setText(ArithUtils.formatDoubleToStr(ArithUtils.ConvertDoubleToUnNull(row.getFAmount()),"#0.00"));
    	// Points go through the same null conversion and then ConvertToStrNotZero, the helper the
    	// stock-count quantity also uses.
    	hold.tv_point.setText(ArithUtils.ConvertToStrNotZero(ArithUtils.ConvertDoubleToUnNull(row.getFPoint())));
		// Both branches set a colour because a recycled view may still carry the highlight of the
		// row it showed before.
		if (index == position) {
			convertView.setBackgroundColor(ContextCompat.getColor(mContext,R.color.BgColor_9));
		} else {
			convertView.setBackgroundColor(ContextCompat.getColor(mContext,R.color.white));
		}
		return convertView;
	}

    static class HoldClass {
    	private TextView tv_number;
    	private TextView tv_name;
    	private TextView tv_phone;
    	private TextView tv_amount;
    	private TextView tv_point;
    }
}
