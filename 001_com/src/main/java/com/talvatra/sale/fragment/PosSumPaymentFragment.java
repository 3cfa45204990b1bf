/*
 * Shows a payment summary, one row per PosDataSum, with only its name and amount. setPosDataSum
 * refills the fragment's own list and then binds or refreshes an adapter. That adapter reads the
 * same list object, so no copy is handed to it.
 */
package com.talvatra.sale.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.talvatra.sale.R;
import com.talvatra.sale.bean.PosDataSum;
import com.talvatra.sale.utils.ArithUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 零售收款统计表FRAGMENT
 */
public class PosSumPaymentFragment extends Fragment{
    private View view;
    private ListView lv_DataList;
    /**
     * The adapter shares this instance, so it is only cleared and refilled, never replaced.
     */
    private List<PosDataSum> posDataSums = new ArrayList<PosDataSum>();
    /**
     * Stays null until data first arrives.
     */
    private PosSumPaymentAdapter mAdapter = null;


    @Override
    public View onCreateView(android.view.LayoutInflater inflater,
                             android.view.ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_rptpossum_payment, null);
        lv_DataList = (ListView) view.findViewById(R.id.lv_dataview);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Needs lv_DataList from onCreateView. The adapter is bound to the current list view if it is
     * not bound yet, and otherwise only notified.
     */
    private void setAdapter() {
        if (mAdapter == null) {
            mAdapter = new PosSumPaymentAdapter(getActivity(), posDataSums);
        }
        if (lv_DataList.getAdapter() != mAdapter) {
            lv_DataList.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Replaces the displayed rows with the given ones, so an empty list empties the view. A null
     * list throws from addAll once the old rows have already been cleared.
     */
    public void setPosDataSum(List<PosDataSum> mList){
        Log.i("零售汇总:","4444");
        posDataSums.clear();
        posDataSums.addAll(mList);
        setAdapter();
    }

    /**
     * Keeps the url in the arguments bundle under "url", which survives recreation of the
     * fragment.
     */
    public static Fragment getInstance(String url)
    {
        PosSumPaymentFragment fragment = new PosSumPaymentFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Adapter
     */
    public class PosSumPaymentAdapter extends BaseAdapter {
        private List<PosDataSum> mList = new ArrayList<PosDataSum>();
        private LayoutInflater mInflater;

        public PosSumPaymentAdapter(Context context, List<PosDataSum> mList) {

            this.mInflater = LayoutInflater.from(context);
            // Keeps the reference it is given, so the fragment's refills reach this adapter
            // without a new one being created.
            this.mList = mList;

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
            // The id is simply the position, so it is not tied to any row's data.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            PosDataSum row = mList.get(position);
            // The layout is inflated only when no recycled view is passed in. The holder is cached
            // in the tag for reuse.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = mInflater.inflate(R.layout.item_possum_payment,
                        parent, false);
                holder.tv_fname = (TextView)convertView.findViewById(R.id.tv_fname);
                holder.tv_famount = (TextView)convertView.findViewById(R.id.tv_famount);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Both fields are set on every call, so a reused view never shows the previous row's
            // name or amount.
            holder.tv_fname.setText(row.getFName());
            holder.tv_famount.setText(ArithUtils.formatDoubleToStr(row.getFAmount(),"#0.00"));
            return convertView;
        }

        private class ViewHolder {
            private TextView tv_fname; //  名称
            private TextView tv_famount;

        }

    }
}
