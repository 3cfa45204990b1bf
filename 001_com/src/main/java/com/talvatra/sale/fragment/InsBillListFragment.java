/*
 * Shows a list of bills, one row per BillDataList, with bill number, amount, date, counterpart
 * name and checker. Data arrives only through setInsDataSum, which refills the fragment's list and
 * then binds or refreshes the adapter. The adapter reads that same list object, so refilling it in
 * place is what changes the rows.
 */
package com.talvatra.sale.fragment;

import android.annotation.SuppressLint;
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
import com.talvatra.sale.bean.BillDataList;
import com.talvatra.sale.utils.ArithUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 库存动态对帐FRAGMENT
 */
@SuppressLint("ValidFragment")
public class InsBillListFragment extends Fragment{
    private View view;
    private ListView lv_DataList;
    private List<BillDataList> billDataLists = new ArrayList<BillDataList>();
    /**
     * Null until the first data push; setAdapter uses this to choose between binding and
     * refreshing.
     */
    private InsBillListAdapter mAdapter = null;


    @Override
    public View onCreateView(android.view.LayoutInflater inflater,
                             android.view.ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_rptins_billlist, null);
        lv_DataList = (ListView) view.findViewById(R.id.lv_dataview);
        if (mAdapter != null) {
            lv_DataList.setAdapter(mAdapter);
        }
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Uses lv_DataList, so it may only run after onCreateView. The first call binds the adapter,
     * and each later call only asks the ListView to redraw from the shared list.
     */
    private void setAdapter() {
        if (mAdapter == null) {
            mAdapter = new InsBillListAdapter(getActivity(), billDataLists);
            lv_DataList.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Replaces all earlier rows with a copy of the given ones, and an empty list leaves no rows. A
     * null list makes addAll throw after the old rows have already been cleared. Call this only
     * once the view exists.
     */
    public void setInsDataSum(List<BillDataList> mList){
        Log.i("零售汇总:","4444");
        billDataLists.clear();
        billDataLists.addAll(mList);
        setAdapter();
    }

    /**
     * Stores the url under the key "url" in the arguments bundle, which the framework keeps when
     * it recreates the fragment.
     */
    public static Fragment getInstance(String url)
    {
        InsBillListFragment fragment = new InsBillListFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Adapter
     */
    public class InsBillListAdapter extends BaseAdapter {
        private List<BillDataList> mList = new ArrayList<BillDataList>();
        private LayoutInflater mInflater;

        public InsBillListAdapter(Context context, List<BillDataList> mList) {

            this.mInflater = LayoutInflater.from(context);
            // Keeps the caller's list reference, not a copy, so changes the fragment makes to its
            // own list show up here.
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
            // The id is just the position, so the third row has id 2 and ids change when the data
            // changes.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            BillDataList row = mList.get(position);
            // A row view is inflated and its text views looked up only when no recycled view is
            // offered. The holder is stored as the view's tag so that reused views skip
            // findViewById.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = mInflater.inflate(R.layout.item_rptins_billlist,
                        parent, false);
                holder.tv_billno = (TextView)convertView.findViewById(R.id.id_tv_billno);
                holder.tv_famount = (TextView)convertView.findViewById(R.id.id_tv_amount);
                holder.tv_datetime = (TextView)convertView.findViewById(R.id.id_tv_datetime);
                holder.tv_objectname = (TextView)convertView.findViewById(R.id.id_tv_objectname);
                holder.tv_checkname = (TextView)convertView.findViewById(R.id.id_tv_checkname);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.tv_billno.setText(row.getFBillNo());
            holder.tv_famount.setText(ArithUtils.formatDoubleToStr(row.getFAmount(),"#0.00"));
            holder.tv_objectname.setText(row.getFSuppName());
            holder.tv_datetime.setText(row.getFDate());
            holder.tv_checkname.setText(row.getFCheckName());
            return convertView;
        }

        private class ViewHolder {
            private TextView tv_billno; // 单号
            private TextView tv_famount; // 金额
            private TextView tv_datetime; //  时间
            private TextView tv_objectname; //  对象名称
            private TextView tv_checkname; //  对帐人员
        }

    }
}
