/*
 * Lists goods categories beside the goods grid of PosOrderActivity and BillDataActivity,
 * highlighting the chosen one. Index -1, which the screens set when they reload all goods, leaves
 * every row unmarked. The adapter shows the caller's list directly.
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
import com.talvatra.sale.bean.Category;

import java.util.ArrayList;
import java.util.List;

public class PosGoodsClassAdapter extends BaseAdapter {

    private List<Category> mList = new ArrayList<Category>();
    private Context mContext;
    private int index = -1;//表示未选中任何项

    public PosGoodsClassAdapter(Context context, List<Category> list) {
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
		Category row = mList.get(position);
		if (convertView == null) {
			hold = new HoldClass();
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_goodstype_list, null);
			hold.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
	    	convertView.setTag(hold);
		} else {
			hold = (HoldClass) convertView.getTag();
		}
		hold.tv_title.setText(row.getFName());
		if (index == position) {
			convertView.setBackgroundColor(ContextCompat.getColor(mContext,R.color.BgColor_9));
		} else {
			convertView.setBackgroundColor(ContextCompat.getColor(mContext,R.color.white));
		}
		return convertView;
	}

    static class HoldClass {
		private TextView tv_title;
    }
}
