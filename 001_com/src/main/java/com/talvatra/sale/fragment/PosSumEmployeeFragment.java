/*
 * Shows per-employee sales figures, one row per PosDataSum, with name, quantity, amount, cost
 * amount and a percentage. setPosDataSum copies incoming rows into the fragment's list, and the
 * first push binds an adapter that reads that list directly. Later pushes only notify that
 * adapter.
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
 * 员工业绩统计表FRAGMENT
 */
public class PosSumEmployeeFragment extends Fragment{
    private View view;
    private ListView lv_DataList;
    /**
     * The adapter reads this same instance, so it is refilled in place and never reassigned.
     */
    private List<PosDataSum> posDataSums = new ArrayList<PosDataSum>();
    /**
     * Null until the first push; setAdapter checks this to decide between binding and refreshing.
     */
    private PosSumEmployeeAdapter mAdapter = null;


    @Override
    public View onCreateView(android.view.LayoutInflater inflater,
                             android.view.ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_rptpossum_employee, null);
        lv_DataList = (ListView) view.findViewById(R.id.lv_dataview);
        if (mAdapter != null) {
            mAdapter = new PosSumEmployeeAdapter(getActivity(), posDataSums);
            lv_DataList.setAdapter(mAdapter);
        }
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Touches lv_DataList, so onCreateView must have run first. A second or later call only
     * triggers a redraw, because the adapter already holds the refilled list.
     */
    private void setAdapter() {
        if (mAdapter == null) {
            mAdapter = new PosSumEmployeeAdapter(getActivity(), posDataSums);
            lv_DataList.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Discards the previous rows and copies in the new ones, so an empty list clears the view. A
     * null argument makes addAll throw after the old rows are already gone.
     */
    public void setPosDataSum(List<PosDataSum> mList){
        Log.i("零售汇总:","4444");
        posDataSums.clear();
        posDataSums.addAll(mList);
        setAdapter();
    }

    /**
     * Puts the url into the arguments bundle under "url" so it is restored if the framework
     * recreates the fragment.
     */
    public static Fragment getInstance(String url)
    {
        PosSumEmployeeFragment fragment = new PosSumEmployeeFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Adapter
     */
    public class PosSumEmployeeAdapter extends BaseAdapter {
        private List<PosDataSum> mList = new ArrayList<PosDataSum>();
        private LayoutInflater mInflater;

        public PosSumEmployeeAdapter(Context context, List<PosDataSum> mList) {

            this.mInflater = LayoutInflater.from(context);
            // Holds the fragment's list by reference, which makes in-place refills visible after
            // notifyDataSetChanged.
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
            // The id equals the position; for example, the fifth row has id 4.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            PosDataSum row = mList.get(position);
            // Only a new row view is inflated and looked up. The ViewHolder saved in the tag lets
            // recycled views skip findViewById.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = mInflater.inflate(R.layout.item_possum_employee,
                        parent, false);
                holder.tv_fname = (TextView)convertView.findViewById(R.id.tv_fname);
                holder.tv_fqty = (TextView)convertView.findViewById(R.id.tv_fqty);
                holder.tv_famount = (TextView)convertView.findViewById(R.id.tv_famount);
                holder.tv_fcostamt = (TextView)convertView.findViewById(R.id.tv_fcostamt);
                holder.tv_fprorate = (TextView)convertView.findViewById(R.id.tv_fprorate);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.tv_fname.setText(row.getFName());
            holder.tv_fqty.setText(ArithUtils.ConvertToStrNotZero(row.getFQty()));
            holder.tv_famount.setText(ArithUtils.formatDoubleToStr(row.getFAmount(),"#0.00"));
            holder.tv_fcostamt.setText(ArithUtils.formatDoubleToStr(row.getFCostAmt(),"#0.00"));
            // A percent sign is appended to the formatted value with no scaling, so FProRate is
            // shown as if it were already in percent. For example, 12.5 is displayed with a
            // trailing % and is not multiplied by 100.
            holder.tv_fprorate.setText(ArithUtils.formatDoubleToStr(row.getFProRate(),"#0.00")+"%");
            return convertView;
        }

        private class ViewHolder {
            private TextView tv_fname; //  名称
            private TextView tv_fqty;
            private TextView tv_famount;
            private TextView tv_fcostamt;
            private TextView tv_fprorate;
        }

    }
}
