/*
 * Shows a supplier summary, one row per BillDataList, with supplier name, quantity, amount, number
 * and phone. setInsDataSum refills a list owned by the fragment and then either binds a new
 * adapter or refreshes the existing one. That adapter reads the very same list.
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
 * 供应商汇总表FRAGMENT
 */
@SuppressLint("ValidFragment")
public class InsSupplierFragment extends Fragment{
    private View view;
    private ListView lv_DataList;
    /**
     * Only ever changed in place, because the adapter keeps this exact instance; assigning a new
     * list would leave the adapter showing the old rows.
     */
    private List<BillDataList> billDataLists = new ArrayList<BillDataList>();
    /**
     * Created lazily on the first data push; being null is how setAdapter tells the first binding
     * from a refresh.
     */
    private InsSupplierAdapter mAdapter = null;


    @Override
    public View onCreateView(android.view.LayoutInflater inflater,
                             android.view.ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_rptins_suppler, null);
        lv_DataList = (ListView) view.findViewById(R.id.lv_dataview);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Depends on lv_DataList from onCreateView. Later calls skip creating an adapter; they bind it
     * again if the view was recreated, or else only notify, since it already reads the refilled list.
     */
    private void setAdapter() {
        if (mAdapter == null) {
            mAdapter = new InsSupplierAdapter(getActivity(), billDataLists);
            lv_DataList.setAdapter(mAdapter);
        } else if (lv_DataList.getAdapter() != mAdapter) {
            lv_DataList.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Clears the current rows and then adds every given entry, duplicates included, so the list
     * shows exactly what was passed. Passing null throws from addAll after the clear has already
     * happened. Call this only after the view has been created.
     */
    public void setInsDataSum(List<BillDataList> mList){
        Log.i("零售汇总:","4444");
        billDataLists.clear();
        billDataLists.addAll(mList);
        setAdapter();
    }

    /**
     * The url is only placed in the arguments bundle under "url", so it stays with the fragment
     * through recreation.
     */
    public static Fragment getInstance(String url)
    {
        InsSupplierFragment fragment = new InsSupplierFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Adapter
     */
    public class InsSupplierAdapter extends BaseAdapter {
        private List<BillDataList> mList = new ArrayList<BillDataList>();
        private LayoutInflater mInflater;

        public InsSupplierAdapter(Context context, List<BillDataList> mList) {

            this.mInflater = LayoutInflater.from(context);
            // Shares the list passed in instead of copying it, which is what lets
            // notifyDataSetChanged pick up the fragment's refills.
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
            // Position doubles as the id, so the first row is id 0.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            BillDataList row = mList.get(position);
            // Inflation and view lookup happen only for a fresh row view. Recycled views get their
            // holder back from the tag.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = mInflater.inflate(R.layout.item_rptins_supplier,
                        parent, false);
                holder.tv_fname = (TextView)convertView.findViewById(R.id.tv_fname);
                holder.tv_fqty = (TextView)convertView.findViewById(R.id.tv_fqty);
                holder.tv_famount = (TextView)convertView.findViewById(R.id.tv_famount);
                holder.tv_fnumber = (TextView)convertView.findViewById(R.id.tv_fnumber);
                holder.tv_fphone = (TextView)convertView.findViewById(R.id.tv_fphone);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // The name is set as is, while quantity, number and phone go through ArithUtils
            // converters. All five fields are rewritten on every call, so recycled views drop
            // their old text.
            holder.tv_fname.setText(row.getFSuppName());
            holder.tv_fqty.setText(ArithUtils.ConvertToStrNotZero(row.getFQty()));
            holder.tv_famount.setText(ArithUtils.formatDoubleToStr(row.getFAmount(),"#0.00"));
            holder.tv_fnumber.setText(ArithUtils.ConvertStringToUnNull(row.getFNumber()));
            holder.tv_fphone.setText(ArithUtils.ConvertStringToUnNull(row.getFPhone()));
            return convertView;
        }

        private class ViewHolder {
            private TextView tv_fname; //  名称
            private TextView tv_fnumber; // 代码
            private TextView tv_fqty;
            private TextView tv_famount;
            private TextView tv_fphone;
        }

    }
}
