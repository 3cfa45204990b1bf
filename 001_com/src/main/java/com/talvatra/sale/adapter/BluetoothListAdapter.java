/*
 * Lists Bluetooth devices for the printer search, one row per device with its name and address.
 * BluetoothService fills the bonded and found lists itself and notifies the adapters, so the
 * adapter shows the caller's list directly. A device without a name shows its address only.
 */
package com.talvatra.sale.adapter;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talvatra.sale.R;
import com.talvatra.sale.utils.ArithUtils;

import java.util.ArrayList;
import java.util.List;

public class BluetoothListAdapter extends BaseAdapter {

    private List<BluetoothDevice> mList = new ArrayList<BluetoothDevice>();
    private Context mContext;

    public BluetoothListAdapter(Context context, List<BluetoothDevice> list) {
		mContext = context;
		mList = list;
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
		BluetoothDevice device = mList.get(position);
		if (convertView == null) {
			hold = new HoldClass();
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_bluetooth_list, null);
			hold.tv_name = (TextView) convertView.findViewById(R.id.id_tv_name);
			hold.tv_address = (TextView) convertView.findViewById(R.id.id_tv_address);
	    	convertView.setTag(hold);
		} else {
			hold = (HoldClass) convertView.getTag();
		}
    	hold.tv_name.setText(ArithUtils.ConvertStringToUnNull(device.getName()));
    	hold.tv_address.setText(device.getAddress());
		return convertView;
	}

    static class HoldClass {
    	private TextView tv_name;
    	private TextView tv_address;
    }
}
