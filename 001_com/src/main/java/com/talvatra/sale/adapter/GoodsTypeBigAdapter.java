/*
 * Lists the top-level goods categories on the left of GoodsTypeActivity, marking the chosen one.
 * The index starts at 0, so getCurrentItem gives the first category before any click, which is
 * what submit returns when the category has no children. The adapter shows the caller's list, so
 * cleanList empties that same list; it also moves the choice back to the first row.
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

public class GoodsTypeBigAdapter extends BaseAdapter {

    private List<Category> mList = new ArrayList<Category>();
    private Context mContext;
    private int index = 0;

    public GoodsTypeBigAdapter(Context context, List<Category> list) {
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

    //得到当前选择的项明细
    public Category getCurrentItem(){
    	return mList.get(index);
    }

    //清空列表
	public void cleanList(){
		mList.clear();
		index = 0;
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
		mark(convertView, hold.tv_title, index == position);
		return convertView;
	}

	/** 选中项与其他项的颜色 */
	protected void mark(View convertView, TextView title, boolean chosen) {
		if (chosen) {
			convertView.setBackgroundColor(ContextCompat.getColor(mContext,R.color.white));
			title.setTextColor(ContextCompat.getColor(mContext,R.color.top_bar_color));
		} else {
			convertView.setBackgroundColor(ContextCompat.getColor(mContext,R.color.appBG));
			title.setTextColor(ContextCompat.getColor(mContext,R.color.title_3_color));
		}
	}

    static class HoldClass {
		private TextView tv_title;
    }
}
