/*
 * Shows the titles of the main screen's side menu (manage, print settings, log out), one per row.
 * MainMenuListFragment reports the clicked position, so the rows keep the order of the array.
 */
package com.talvatra.sale.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talvatra.sale.R;

public class MainMenuListAdapter extends BaseAdapter {

    private String[] mTitles;
    private Context mContext;

    public MainMenuListAdapter(Context context, String[] titles) {
		mContext = context;
		mTitles = titles;
    }

	@Override
	public int getCount() {
		return mTitles.length;
	}

	@Override
	public Object getItem(int position) {
		return mTitles[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		HoldClass hold = null;
		if (convertView == null) {
			hold = new HoldClass();
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_main_menu, null);
			hold.tv_title = (TextView) convertView.findViewById(R.id.tv_menu_title);
	    	convertView.setTag(hold);
		} else {
			hold = (HoldClass) convertView.getTag();
		}
		hold.tv_title.setText(mTitles[position]);
		return convertView;
	}

    static class HoldClass {
		private TextView tv_title;
    }
}
