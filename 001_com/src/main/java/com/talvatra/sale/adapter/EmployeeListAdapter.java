/*
 * Lists shop assistants (number, name, telephone) for EmployeeSelActivity and EmployeeSelDialog,
 * and keeps the chosen one: its id and name. The row whose FItemID equals the chosen id is
 * highlighted, so setting the id after a search marks the first hit, and setIndex moves the choice
 * to a clicked row. With nothing chosen the id is 0 and the name empty, which is what the dialog
 * reports back. The adapter shows the caller's list directly.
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
import com.talvatra.sale.bean.Employee;

import java.util.ArrayList;
import java.util.List;

public class EmployeeListAdapter extends BaseAdapter {

    private List<Employee> mList = new ArrayList<Employee>();
    private Context mContext;
    private Long mEmployeeID = 0L;
    private String mEmployeeName = "";

    public EmployeeListAdapter(Context context, List<Employee> list) {
		mContext = context;
		mList = list;
    }

    /**
     * 设置选中项: the row at index becomes the chosen employee.
     */
    public void setIndex(int index) {
		if (index >= 0 && index < mList.size()) {
			Employee row = mList.get(index);
			mEmployeeID = row.getFItemID();
			mEmployeeName = row.getFName();
		}
		notifyDataSetChanged();
    }

    public void setEmployeeID(Long id) {
		mEmployeeID = id;
    }

    public Long getEmployeeID() {
		return mEmployeeID;
    }

    public void setEmployeeName(String name) {
		mEmployeeName = name;
    }

    public String getEmployeeName() {
		return mEmployeeName;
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
		Employee row = mList.get(position);
		if (convertView == null) {
			hold = new HoldClass();
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_employee_list, null);
			hold.tv_number = (TextView) convertView.findViewById(R.id.id_tv_number);
			hold.tv_name = (TextView) convertView.findViewById(R.id.id_tv_name);
			hold.tv_telephone = (TextView) convertView.findViewById(R.id.id_tv_telephone);
	    	convertView.setTag(hold);
		} else {
			hold = (HoldClass) convertView.getTag();
		}
    	hold.tv_number.setText(row.getFNumber());
    	hold.tv_name.setText(row.getFName());
    	hold.tv_telephone.setText(row.getFTelephone());
		if (row.getFItemID() != null && row.getFItemID().equals(mEmployeeID)) {
			convertView.setBackgroundColor(ContextCompat.getColor(mContext,R.color.BgColor_9));
		} else {
			convertView.setBackgroundColor(ContextCompat.getColor(mContext,R.color.white));
		}
		return convertView;
	}

    static class HoldClass {
    	private TextView tv_number;
    	private TextView tv_name;
    	private TextView tv_telephone;
    }
}
