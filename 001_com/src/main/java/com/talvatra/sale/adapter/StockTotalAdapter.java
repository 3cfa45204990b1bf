/*
 * Lists stock totals per item: code, name, unit, quantity, cost price, amount and POS price, with
 * one optional highlighted row. The adapter reads the caller's list directly, so the caller must
 * refresh after changing it. Views for each inflated row are cached in HoldClass through the view
 * tag. Every field is rewritten on each call, so reused rows show current data.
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
import com.talvatra.sale.bean.StockTotal;
import com.talvatra.sale.utils.ArithUtils;

import java.util.List;

public class StockTotalAdapter extends BaseAdapter {

    private List<StockTotal> mList;
    private Context mContext;
    private int index = -1;//表示未选中任何项

    public StockTotalAdapter(Context context, List<StockTotal> list) {
		mContext = context;
		mList = list;
    }
    
    /**
     * 设置选中项
     */
    public void setIndex(int index) {
		// This triggers the redraw that moves the highlight, since colours are set only in
		// getView.
		this.index = index;
		notifyDataSetChanged();
    }

    public int getIndex() {
		return index;
    }
	
	@Override
	public int getCount() {
		// mList has no default here, so a null list passed to the constructor fails as soon as the
		// list view asks for the count.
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
		StockTotal row = mList.get(position);
		if (convertView == null) {			
			hold = new HoldClass();
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_stocktotal_list, null);
			hold.tv_code = (TextView) convertView.findViewById(R.id.id_tv_code);
	    	hold.tv_name = (TextView) convertView.findViewById(R.id.id_tv_name);
	    	hold.tv_unitname = (TextView) convertView.findViewById(R.id.id_tv_unitname);	    	
	    	hold.tv_qty = (TextView) convertView.findViewById(R.id.id_tv_qty);
	    	hold.tv_price = (TextView) convertView.findViewById(R.id.id_tv_price);
			hold.tv_amount = (TextView) convertView.findViewById(R.id.id_tv_amount);
	    	hold.tv_posprice = (TextView) convertView.findViewById(R.id.id_tv_posprice);
	    	convertView.setTag(hold);
		} else {
			hold = (HoldClass) convertView.getTag();
		}		
    	hold.tv_code.setText(row.getFCode());
    	hold.tv_name.setText(row.getFName());
    	hold.tv_unitname.setText(row.getFUnitName());
    	// Quantity uses the same "#0.00" pattern as the money columns, unlike the detail and scan
    	// lists, which use ConvertToStrNotZero.
    	hold.tv_qty.setText(ArithUtils.formatDoubleToStr(row.getFQty(),"#0.00"));
    	hold.tv_price.setText(ArithUtils.formatDoubleToStr(row.getFPrice(),"#0.00"));
		hold.tv_amount.setText(ArithUtils.formatDoubleToStr(row.getFAmount(),"#0.00"));
    	hold.tv_posprice.setText(ArithUtils.formatDoubleToStr(row.getFPosPrice(),"#0.00"));
		// Both branches set a colour because a reused row may carry the previous highlight.
		if (index == position) {
			convertView.setBackgroundColor(ContextCompat.getColor(mContext,R.color.BgColor_9));
		} else {
			convertView.setBackgroundColor(ContextCompat.getColor(mContext,R.color.white));
		}
		return convertView;
	}
	
    static class HoldClass {
		private TextView tv_code;
    	private TextView tv_name;
    	private TextView tv_unitname;
    	private TextView tv_qty;
    	private TextView tv_price;
		private TextView tv_amount;
    	private TextView tv_posprice;    	
    }
}
