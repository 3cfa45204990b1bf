/*
 * Shows a list of MemberTime rows with at most one highlighted row, tracked by index. The adapter
 * keeps the caller's list itself rather than a copy, so changes to that list appear once the list
 * view is refreshed. getView recycles rows through a HoldClass kept as the view tag, so each
 * TextView is looked up once per inflated row, and all five fields are refilled on every call.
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
import com.talvatra.sale.bean.MemberTime;
import com.talvatra.sale.utils.ArithUtils;

import java.util.List;

public class MemberTimeAdapter extends BaseAdapter {

    private List<MemberTime> mList;
    private Context mContext;
    private int index = -1;//表示未选中任何项

    public MemberTimeAdapter(Context context, List<MemberTime> list) {
		mContext = context;
		mList = list;
    }
    
    /**
     * 设置选中项
     */
    public void setIndex(int index) {
		// A redraw is needed because the highlight colour is only applied inside getView; a value
		// that matches no position, such as -1, leaves every row white.
		this.index = index;
		notifyDataSetChanged();
    }

    public int getIndex() {
		return index;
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
		MemberTime row = mList.get(position);
		if (convertView == null) {			
			hold = new HoldClass();
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_membertime_list, null);
			hold.tv_number = (TextView) convertView.findViewById(R.id.id_tv_number);
			hold.tv_name = (TextView) convertView.findViewById(R.id.id_tv_name);
	    	hold.tv_time = (TextView) convertView.findViewById(R.id.id_tv_time);	    	
	    	hold.tv_amount = (TextView) convertView.findViewById(R.id.id_tv_amount);
	    	hold.tv_effectdays = (TextView) convertView.findViewById(R.id.id_tv_effectdays);
	    	convertView.setTag(hold);
		} else {
			hold = (HoldClass) convertView.getTag();
		}		
    	hold.tv_number.setText(row.getFNumber());
    	hold.tv_name.setText(row.getFName());
    	// Time and effective days are joined to an empty string so a numeric value is shown as
    	// text rather than taken by setText as a resource id.
    	hold.tv_time.setText("" + row.getFTime());    
    	hold.tv_amount.setText(ArithUtils.formatDoubleToStr(row.getFAmount(),"¥#0.00"));
    	hold.tv_effectdays.setText("" + row.getFEffectDays());
		// Both branches set a colour because a recycled row may have been the highlighted one.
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
    	private TextView tv_time;    	
    	private TextView tv_amount;
    	private TextView tv_effectdays;
    }
}
