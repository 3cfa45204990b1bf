/*
 * Shows the detail lines of a POS bill: code, name, unit, quantity, unit price and amount for each
 * ScanInfo. Rows are recycled through the HoldClass tag, so views are found once per inflated row.
 * A selected index is kept and exposed through getCurrentItem, but getView never colours a row by
 * it.
 */
package com.talvatra.sale.adapter;

import android.content.Context;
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

public class PosBillDetailAdapter extends BaseAdapter {

    private List<ScanInfo> mList = new ArrayList<ScanInfo>();
    private Context mContext;
    /**
     * Defaults to 0, so getCurrentItem returns the first line unless setIndex was called.
     */
    private int index = 0;	

    public PosBillDetailAdapter(Context context, List<ScanInfo> list) {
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
    
    //得到索引值
    public int getIndex() {
		return index;
    }
    
    //得到当前选择的项明细
    public ScanInfo getCurrentItem(){    	
    	// Throws IndexOutOfBoundsException on an empty list, including right after cleanList, or
    	// when index is past the end.
    	return mList.get(index);
    }	
	
    //清空列表
	public void cleanList(){
		// The list is the one passed to the constructor, so the caller sees it emptied too.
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
		ScanInfo row = mList.get(position);
		if (convertView == null) {			
			hold = new HoldClass();
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_posorder_detail, null);
			hold.tv_code = (TextView) convertView.findViewById(R.id.id_tv_code);
	    	hold.tv_name = (TextView) convertView.findViewById(R.id.id_tv_name);
	    	hold.tv_unit = (TextView) convertView.findViewById(R.id.id_tv_unit);
	    	hold.tv_qty = (TextView) convertView.findViewById(R.id.id_tv_qty);
	    	hold.tv_price = (TextView) convertView.findViewById(R.id.id_tv_price);
	    	hold.tv_amount = (TextView) convertView.findViewById(R.id.id_tv_amount);
	    	convertView.setTag(hold);
		} else {
			hold = (HoldClass) convertView.getTag();
		}		
    	hold.tv_code.setText(row.getFCode());
    	hold.tv_name.setText(row.getFName());
    	hold.tv_unit.setText(row.getFUnitName());
    	// Quantity goes through ConvertToStrNotZero, while price and amount are both fixed to the
    	// "#0.00" pattern.
    	hold.tv_qty.setText(ArithUtils.ConvertToStrNotZero(row.getFQty()));
    	hold.tv_price.setText(ArithUtils.formatDoubleToStr(row.getFPrice(),"#0.00"));
    	hold.tv_amount.setText(ArithUtils.formatDoubleToStr(row.getFAmount(),"#0.00"));
		return convertView;
	}
	
    static class HoldClass {
    	private TextView tv_code;
    	private TextView tv_name;
    	private TextView tv_qty;
    	private TextView tv_unit;
    	private TextView tv_price;
    	private TextView tv_amount;  	
    }
}
