/*
 * Lists saved POS bills with bill number, paid amount, date and an upload marker, highlighting the
 * row at index. The adapter works on the caller's list directly, and cleanList and getCurrentItem
 * act on that same list. Rows are recycled through a HoldClass kept as the view tag.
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
import com.talvatra.sale.bean.PosMaster;
import com.talvatra.sale.utils.ArithUtils;

import java.util.ArrayList;
import java.util.List;

public class PosBillMasterAdapter extends BaseAdapter {

    private List<PosMaster> mList = new ArrayList<PosMaster>();
    private Context mContext;
    /**
     * A value of 0 highlights the first bill before setIndex is ever called.
     */
    private int index = 0;	

    public PosBillMasterAdapter(Context context, List<PosMaster> list) {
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
    public PosMaster getCurrentItem(){    	
    	// Fails with IndexOutOfBoundsException if the list is empty or shorter than index.
    	return mList.get(index);
    }	
	
    //清空列表
	public void cleanList(){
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
		PosMaster row = mList.get(position);
		if (convertView == null) {			
			hold = new HoldClass();
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_posorder_billlist, null);
			hold.tv_billno = (TextView) convertView.findViewById(R.id.id_tv_billno);
			hold.tv_amount = (TextView) convertView.findViewById(R.id.id_tv_amount);
	    	hold.tv_datetime = (TextView) convertView.findViewById(R.id.id_tv_datetime);
	    	hold.tv_uploadflag = (TextView) convertView.findViewById(R.id.id_tv_uploadflag);
	    	convertView.setTag(hold);
		} else {
			hold = (HoldClass) convertView.getTag();
		}		
    	hold.tv_billno.setText(row.getFBillNo());
    	// The amount column shows FRealAmount, formatted with "#0.00".
    	hold.tv_amount.setText(ArithUtils.formatDoubleToStr(row.getFRealAmount(),"#0.00"));
    	hold.tv_datetime.setText(row.getFDate());
    	// Only an upload flag of exactly 0 gets the not-uploaded label. Every other value clears
    	// the text, so a recycled row does not keep the label.
    	if(row.getFUpLoadFlag()==0){
    		hold.tv_uploadflag.setText("未上传");
    	}else{
    		hold.tv_uploadflag.setText("");
    	}
		// Both branches set a colour so that a reused view drops an old highlight.
		if (index == position) {
			convertView.setBackgroundColor(ContextCompat.getColor(mContext,R.color.BgColor_9));
		} else {
			convertView.setBackgroundColor(ContextCompat.getColor(mContext,R.color.white));
		}
		return convertView;
	}
	
    static class HoldClass {
    	private TextView tv_billno;
    	private TextView tv_amount;
    	private TextView tv_datetime;
    	private TextView tv_uploadflag;  	
    }
}
