/*
 * Shows PosDataSum records in a ListView, one row each with name, quantity, amount, cost amount,
 * profit and profit rate. getInstance builds the fragment, onCreateView inflates the layout and
 * keeps the ListView, and setPosDataSum then pushes data in. setPosDataSum refills the
 * fragment-owned list and then either binds a new adapter or tells the existing one to refresh.
 * The fragment and its adapter hold the same list instance, so the adapter always reads what
 * setPosDataSum last copied in.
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
import com.talvatra.sale.bean.PosDataSum;
import com.talvatra.sale.utils.ArithUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Silences lint's ValidFragment check; the class has only the implicit no-argument constructor.
 */
@SuppressLint("ValidFragment")
public class PosSumStockFragment extends Fragment {

    private View view;
    private ListView lv_DataList;

    /**
     * Passed by reference to the adapter and only cleared and refilled, never reassigned, so the
     * adapter never needs a new list.
     */
    private List<PosDataSum> posDataSums = new ArrayList<>();
    private PosSumStockAdapter mAdapter = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the layout params on the XML root are not resolved against
        // the container.
        view = inflater.inflate(R.layout.fragment_rptpossum_stock, null);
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
     * onCreateView must run first, because lv_DataList is only assigned there. The first call
     * creates the adapter over posDataSums and attaches it. Later calls only notify, which is
     * enough because the adapter reads the list that was just refilled.
     */
    private void setAdapter() {
        if (mAdapter == null) {
            mAdapter = new PosSumStockAdapter(getActivity(), posDataSums);
            lv_DataList.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Copies the given records into posDataSums instead of keeping the caller's list, so later
     * edits to that list are not shown. An empty list empties the view, while null makes addAll
     * throw after the old rows were already cleared.
     */
    public void setPosDataSum(List<PosDataSum> posDataSum) {
        Log.i("零售汇总:", "4444");
        posDataSums.clear();
        posDataSums.addAll(posDataSum);
        setAdapter();
    }

    /**
     * Puts the string under the "url" key of the arguments bundle; rows appear only after
     * setPosDataSum is called.
     */
    public static Fragment getInstance(String url) {
        PosSumStockFragment fragment = new PosSumStockFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        fragment.setArguments(bundle);
        return fragment;
    }

    public class PosSumStockAdapter extends BaseAdapter {
        private List<PosDataSum> mList = new ArrayList<>();
        private LayoutInflater mInflater;

        public PosSumStockAdapter(Context context, List<PosDataSum> fbillLists) {
            this.mInflater = LayoutInflater.from(context);
            this.mList = fbillLists;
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

        /**
         * A recycled row's tag already holds the ViewHolder made when it was first inflated, so
         * findViewById runs once per row view. Every field is set again on each call, which
         * overwrites values left over from the record the row showed before.
         */
        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            PosDataSum dataSet = mList.get(position);
            ViewHolder viewHolder;
            if (view == null) {
                viewHolder = new ViewHolder();
                view = mInflater.inflate(R.layout.item_possum_stock, viewGroup, false);

                viewHolder.tv_fname = (TextView) view.findViewById(R.id.tv_fname);
                viewHolder.tv_fqty = (TextView) view.findViewById(R.id.tv_fqty);
                viewHolder.tv_famount = (TextView) view.findViewById(R.id.tv_famount);
                viewHolder.tv_fcostamt = (TextView) view.findViewById(R.id.tv_fcostamt);
                viewHolder.tv_fprofit = (TextView) view.findViewById(R.id.tv_fprofit);
                viewHolder.tv_fprorate = (TextView) view.findViewById(R.id.tv_fprorate);

                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }

            viewHolder.tv_fname.setText(dataSet.getFName());
            viewHolder.tv_fqty.setText(ArithUtils.ConvertToStrNotZero(dataSet.getFQty()));
            viewHolder.tv_famount.setText(ArithUtils.formatDoubleToStr(dataSet.getFAmount(), "#0.00"));
            viewHolder.tv_fcostamt.setText(ArithUtils.formatDoubleToStr(dataSet.getFCostAmt(), "#0.00"));
            viewHolder.tv_fprofit.setText(ArithUtils.formatDoubleToStr(dataSet.getFProfit(), "#0.00"));
            // The rate is not scaled here; its formatted text only gets "%" appended.
            viewHolder.tv_fprorate.setText(ArithUtils.formatDoubleToStr(dataSet.getFProRate(), "#0.00")+"%");
            return view;
        }

        private class ViewHolder {
            private TextView tv_fname;
            private TextView tv_fprofit;
            private TextView tv_fqty;
            private TextView tv_famount;
            private TextView tv_fcostamt;
            private TextView tv_fprorate;
        }

    }
}
