/*
 * Shows the lines scanned into the current bill: entry number, code, name, list price, actual
 * price, quantity, unit and actual amount. The row at index is highlighted. appendList adds lines
 * to the caller's list in place and redraws. Views are cached per inflated row in a HoldClass
 * stored as the view tag.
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
import com.talvatra.sale.bean.ScanInfo;
import com.talvatra.sale.utils.ArithUtils;

import java.util.ArrayList;
import java.util.List;

public class PosScanDataAdapter extends BaseAdapter {

	private List<ScanInfo> mList = new ArrayList<ScanInfo>();
    private Context mContext;
    /**
     * -1 means no line is highlighted at first.
     */
    private int index = -1;

    public PosScanDataAdapter(Context context, List<ScanInfo> list) {
		mContext = context;
		mList = list;
    }
    
    /**
     * 设置选中项
     */
    public void setIndex(int index) {
		// A refresh is needed because the highlight is applied only inside getView.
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
		ScanInfo goods = mList.get(position);
		if (convertView == null) {			
			hold = new HoldClass();
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_posdataview, null);
			hold.tv_code = (TextView) convertView.findViewById(R.id.tv_code);
	    	hold.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
	    	hold.tv_price = (TextView) convertView.findViewById(R.id.tv_price);
			hold.tv_entryno = (TextView) convertView.findViewById(R.id.tv_entryno);
			hold.tv_actualprice = (TextView) convertView.findViewById(R.id.tv_actualprice);
			hold.tv_actualamount = (TextView) convertView.findViewById(R.id.tv_actualamount);
			hold.tv_qty = (TextView) convertView.findViewById(R.id.tv_qty);
			hold.tv_unit = (TextView) convertView.findViewById(R.id.tv_unit);
	    	convertView.setTag(hold);
		} else {
			hold = (HoldClass) convertView.getTag();
		}
    	hold.tv_code.setText(goods.getFCode());
    	hold.tv_name.setText(goods.getFName());
    	hold.tv_price.setText(ArithUtils.ConvertToStrNotZero(goods.getFPrice()));
    	// The expression is evaluated left to right, so a numeric entry number gets 1 added before
    	// "." is joined; an entry number of 0 shows as "1.".
    	hold.tv_entryno.setText(goods.getMEntryNO()+1+".");
		hold.tv_actualprice.setText(ArithUtils.ConvertToStrNotZero(goods.getFActualPrice()));
		// The actual amount is always fixed to two decimals, while the prices and quantity go
		// through ConvertToStrNotZero.
		hold.tv_actualamount.setText(ArithUtils.formatDoubleToStr(goods.getFActualAmount(),"#0.00"));
		hold.tv_unit.setText(goods.getFUnitName());
		hold.tv_qty.setText(ArithUtils.ConvertToStrNotZero(goods.getFQty()));
		// Both branches colour the row so that a recycled view never keeps an old highlight.
		if(index==position){
			convertView.setBackgroundColor(ContextCompat.getColor(mContext,R.color.BgColor_9));
		}else{
			convertView.setBackgroundColor(ContextCompat.getColor(mContext,R.color.white));
		}
		return convertView;
	}
    
    //追加列表
	public void appendList(List<ScanInfo> list){
		// Null or empty input returns at once, with no redraw.
		if (list == null||list.size()==0) return;		
		mList.addAll(list);
		notifyDataSetChanged();
	}
	
    static class HoldClass {
    	private TextView tv_code;
    	private TextView tv_name;
    	private TextView tv_price;
		private TextView tv_entryno;
		private TextView tv_actualprice;
		private TextView tv_actualamount;
		private TextView tv_qty;
		private TextView tv_unit;
    }
}
