/*
 * Shows stock bills (BillDataList) in a ListView, each row with bill number, amount, date, stock
 * name and check name. setDataList copies the records into the fragment's list and then creates or
 * refreshes the adapter. The adapter reads that same list instance, so the refill is visible to it
 * without being handed a new list. onCreateView has to run before setDataList, since only it
 * assigns lv_DataList.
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
public class StcBillListFragment extends Fragment {

    private View view;
    private ListView lv_DataList;

    /**
     * Held by reference in the adapter as well; it is only cleared and refilled.
     */
    private List<BillDataList> billDataLists = new ArrayList<>();
    private PraBillListAdapter mAdapter = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_rptstc_billlist, null);
        lv_DataList = (ListView) view.findViewById(R.id.lv_dataview);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Binds the adapter to the current ListView when it is not bound yet and otherwise only calls
     * notifyDataSetChanged, which rereads the refilled shared list.
     */
    private void setAdapter() {
        if (mAdapter == null) {
            mAdapter = new PraBillListAdapter(getActivity(), billDataLists);
        }
        if (lv_DataList.getAdapter() != mAdapter) {
            lv_DataList.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Each call replaces all rows with the given ones. An empty list clears the view, and null
     * throws in addAll once clear has already emptied the list.
     */
    public void setDataList(List<BillDataList> billDataList) {
        Log.i("零售汇总:", "4444");
        billDataLists.clear();
        billDataLists.addAll(billDataList);
        setAdapter();
    }

    /**
     * The url is kept in the arguments bundle under "url"; nothing is fetched here.
     */
    public static Fragment getInstance(String url) {
        StcBillListFragment fragment = new StcBillListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * This inner adapter belongs to this fragment alone. It inflates item_rptstc_billlist and
     * fills the object column with the stock name.
     */
    public class PraBillListAdapter extends BaseAdapter {
        private List<BillDataList> mList = new ArrayList<>();
        private LayoutInflater mInflater;

        public PraBillListAdapter(Context context, List<BillDataList> fbillLists) {
            this.mInflater = LayoutInflater.from(context);
            // Replaces the empty list from the field initializer with the fragment's own list.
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
            // Uses the position as the id, so the same bill can get a different id after a refill.
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            BillDataList dataSet = mList.get(position);
            ViewHolder viewHolder;
            if (view == null) {
                viewHolder = new ViewHolder();
                // New rows are inflated with attachToRoot false, so the ListView, not the
                // inflater, adds them. The holder is then stored in the tag for reuse.
                view = mInflater.inflate(R.layout.item_rptstc_billlist, viewGroup, false);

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
            // The object column shows the stock name here, where the supplier version of this list
            // shows the supplier.
            viewHolder.tv_objectname.setText(dataSet.getFStockName());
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
