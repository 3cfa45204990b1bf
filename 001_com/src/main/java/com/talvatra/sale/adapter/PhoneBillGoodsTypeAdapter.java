/*
 * Lists goods categories as a side menu, marking the selected one and showing, per category, the
 * quantity already on the bill. Quantities come from a separate BillClassBean list given through
 * setBillClassBean. getView scans that list for the entry whose item id matches the row's
 * category. Neither list is copied, and setBillClassBean does not redraw, so a refresh such as
 * setIndex must follow it before new counts appear.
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
import com.talvatra.sale.bean.BillClassBean;
import com.talvatra.sale.bean.Category;
import com.talvatra.sale.utils.ArithUtils;

import java.util.ArrayList;
import java.util.List;

public class PhoneBillGoodsTypeAdapter extends BaseAdapter {

    private List<Category> mList = new ArrayList<Category>();
    private List<BillClassBean> billClassList=new ArrayList<BillClassBean>();
    private Context mContext;
    /**
     * Starts at 0, so the first category counts as selected before any call to setIndex.
     */
    private int index = 0;

    public PhoneBillGoodsTypeAdapter(Context context, List<Category> list) {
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
    
	public void setBillClassBean(List<BillClassBean> data) {
		billClassList = data;
	}
    
    //得到索引值
    public int getIndex() {
		return index;
    }
    
    //得到当前选择的项明细
    public Category getCurrentItem(){    	
    	return mList.get(index);
    }	
	
    //清空列表
	public void cleanList(){
		// This clears the caller's own list, since mList is that same object.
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
		HoldClass hold = null;
		Category row = mList.get(position);
		Double mQty = 0.0;
		
		//获取选中的类别中商品的数量
		for(BillClassBean classBean : billClassList){
			if(classBean.getFItemID() == row.getFItemID()){
				mQty = classBean.getFQty();
			}
		}	
		if (convertView == null) {			
			hold = new HoldClass();
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_goods_type_sign, null);
			hold.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
			hold.tv_qty_type = (TextView) convertView.findViewById(R.id.tv_qty_type);
	    	convertView.setTag(hold);
		} else {
			hold = (HoldClass) convertView.getTag();
		}		
		hold.tv_title.setText(row.getFName());
		hold.tv_qty_type.setText(ArithUtils.formatDoubleToStr(mQty,"#0"));
		if (index == position) {
			convertView.setBackgroundColor(ContextCompat.getColor(mContext,R.color.white));
			hold.tv_title.setTextColor(ContextCompat.getColor(mContext,R.color.top_bar_color));
		} else {
			convertView.setBackgroundColor(ContextCompat.getColor(mContext,R.color.appBG));
			hold.tv_title.setTextColor(ContextCompat.getColor(mContext,R.color.title_3_color));
		}
		// For example, a matching entry with quantity 3 shows a visible "3"; quantity 0 or no
		// match hides the badge, which also keeps a recycled row from showing an old count.
		if(mQty > 0){
			hold.tv_qty_type.setVisibility(View.VISIBLE);
		}else{
			hold.tv_qty_type.setVisibility(View.GONE);
		}
		return convertView;
	}
	
    static class HoldClass {
		private TextView tv_title;
		private TextView tv_qty_type;
    }
}
