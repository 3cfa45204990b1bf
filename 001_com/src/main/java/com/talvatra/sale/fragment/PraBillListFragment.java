/*
 * Shows bills (BillDataList) in a ListView, each row with bill number, amount, date, supplier name
 * and check name. setInsDataSum copies the records into the fragment's own list and then binds or
 * refreshes the adapter. Because the adapter holds that same list, refilling it in place is all a
 * refresh needs. onCreateView must run before the first setInsDataSum, because the ListView
 * reference is only assigned there.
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

@SuppressLint("ValidFragment")
public class PraBillListFragment extends Fragment {

    private View view;
    private ListView lv_DataList;

    /**
     * Shared by reference with the adapter; it is cleared and refilled, never replaced.
     */
    private List<BillDataList> billDataLists = new ArrayList<>();
    private PraBillListAdapter mAdapter = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_rptpra_billlist, null);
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
     * Creates and attaches the adapter on the first call only. After that, notifyDataSetChanged
     * makes the ListView query getCount and getView again against the refilled list.
     */
    private void setAdapter() {
        if (mAdapter == null) {
            mAdapter = new PraBillListAdapter(getActivity(), billDataLists);
            lv_DataList.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Replaces all rows with the given references. An empty list leaves the view empty, while null
     * throws from addAll after clear has already run, and the adapter is not notified.
     */
    public void setInsDataSum(List<BillDataList> billDataList) {
        Log.i("零售汇总:", "4444");
        billDataLists.clear();
        billDataLists.addAll(billDataList);
        setAdapter();
    }

    /**
     * The url goes into the arguments bundle under "url"; nothing is loaded at this point.
     */
    public static Fragment getInstance(String url) {
        PraBillListFragment fragment = new PraBillListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        fragment.setArguments(bundle);
        return fragment;
    }

    public class PraBillListAdapter extends BaseAdapter {
        /**
         * The empty list made here is replaced in the constructor, so the adapter reads the
         * fragment's list directly.
         */
        private List<BillDataList> mList = new ArrayList<>();
        private LayoutInflater mInflater;

        public PraBillListAdapter(Context context, List<BillDataList> fbillLists) {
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
            // Ids are plain positions, so an id points to a different bill once the list is
            // refilled in another order.
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            BillDataList dataSet = mList.get(position);
            ViewHolder viewHolder;
            if (view == null) {
                viewHolder = new ViewHolder();
                // Inflated against the parent with attachToRoot false, so the row gets the
                // ListView's layout params and the ListView adds the row itself.
                view = mInflater.inflate(R.layout.item_rptpra_billlist, viewGroup, false);

                viewHolder.tv_billno = (TextView) view.findViewById(R.id.id_tv_billno);
                viewHolder.tv_famount = (TextView) view.findViewById(R.id.id_tv_amount);
                viewHolder.tv_datetime = (TextView) view.findViewById(R.id.id_tv_datetime);
                viewHolder.tv_objectname = (TextView) view.findViewById(R.id.id_tv_objectname);
                viewHolder.tv_checkname = (TextView) view.findViewById(R.id.id_tv_checkname);

                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }

            viewHolder.tv_billno.setText(dataSet.getFBillNo());
            viewHolder.tv_famount.setText(ArithUtils.formatDoubleToStr(dataSet.getFAmount(), "#0.00"));
            // In this list the object column holds the supplier name.
            viewHolder.tv_objectname.setText(dataSet.getFSuppName());
            viewHolder.tv_datetime.setText(dataSet.getFDate());
            viewHolder.tv_checkname.setText(dataSet.getFCheckName());
            return view;
        }

        private class ViewHolder {
            private TextView tv_billno;
            private TextView tv_famount;
            private TextView tv_datetime;
            private TextView tv_objectname;
            private TextView tv_checkname;
        }

    }
}
