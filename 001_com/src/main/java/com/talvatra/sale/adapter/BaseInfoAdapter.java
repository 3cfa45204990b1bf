/*
 * Lists the suppliers, delivering stores or user stores that BaseInfoSelActivity looks up, one
 * name per row, with the chosen row highlighted. The adapter shows the caller's list itself, and
 * getIndex tells the caller which row was chosen. Rows are recycled through a HoldClass kept as
 * the view tag.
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
import com.talvatra.sale.bean.BaseInfo;

import java.util.ArrayList;
import java.util.List;

public class BaseInfoAdapter extends BaseAdapter {

    private List<BaseInfo> mList = new ArrayList<BaseInfo>();
    private Context mContext;
    /**
     * Starts at 0, so the submit button picks the first row before any row is clicked.
     */
    private int index = 0;

    public BaseInfoAdapter(Context context, List<BaseInfo> list) {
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
		BaseInfo row = mList.get(position);
		if (convertView == null) {
			hold = new HoldClass();
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_baseinfo_list, null);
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
