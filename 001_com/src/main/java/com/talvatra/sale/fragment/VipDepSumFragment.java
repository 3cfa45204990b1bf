/*
 * Shows summarised member deposit rows (amount, quantity, type and date) in a ListView. Data
 * arrives through setDataList, which refills the fragment-owned list in place and then creates the
 * adapter once or notifies the existing one. The adapter keeps reading that same list object. This
 * list has no selection state or row highlighting.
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
import com.talvatra.sale.bean.MemberDepList;
import com.talvatra.sale.utils.ArithUtils;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class VipDepSumFragment extends Fragment {
    private View view;
    private ListView lv_DataList;

    /**
     * Never reassigned, only cleared and refilled, because the adapter holds a reference to this
     * same list object.
     */
    private List<MemberDepList> memberDepLists = new ArrayList<MemberDepList>();
    private VipDepSumAdapter mAdapter = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // lv_DataList is assigned here, so setDataList must not be called before onCreateView has
        // run.
        view = inflater.inflate(R.layout.fragment_rptvip_depsum, null);
        lv_DataList = (ListView)view.findViewById(R.id.lv_dataview);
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
     * Attaches a new adapter on the first load and only notifies the adapter on later loads,
     * relying on the shared memberDepLists.
     */
    private void setAdapter() {
        if (mAdapter == null) {
            mAdapter = new VipDepSumAdapter(getActivity(), memberDepLists);
            lv_DataList.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }



    }
    /**
     * Copies the given rows, so the caller's list can change afterwards without affecting the
     * view. A null argument throws in addAll.
     */
    public void setDataList(List<MemberDepList> list) {
        Log.i("零售汇总:", "4444");
        memberDepLists.clear();
        memberDepLists.addAll(list);
        setAdapter();
    }
    /**
     * Puts url into the arguments bundle under "url" so it is kept when the fragment is recreated.
     */
    public static Fragment getInstance(String url) {
        VipDepSumFragment fragment = new VipDepSumFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        fragment.setArguments(bundle);
        return fragment;
    }

    public class VipDepSumAdapter extends BaseAdapter {
        private List<MemberDepList> mList = new ArrayList<MemberDepList>();
        private LayoutInflater mInflater;
        public VipDepSumAdapter(Context context, List<MemberDepList> mList) {
            this.mInflater = LayoutInflater.from(context);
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
            return position;
        }
        @Override
        public View getView(int position, View convertView, final ViewGroup parent) {
            ViewHolder holder;
            final MemberDepList row = mList.get(position);
            // The ViewHolder is created and stored in the tag only when a row view is first
            // inflated. Recycled views reuse the holder, which avoids repeated findViewById calls.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = mInflater.inflate(R.layout.item_vip_depositsum, parent, false);
                holder.tv_famount = (TextView) convertView.findViewById(R.id.id_tv_amount);
                holder.tv_qty = (TextView) convertView.findViewById(R.id.id_tv_qty);
                holder.tv_datetime = (TextView) convertView.findViewById(R.id.id_tv_datetime);
                holder.tv_typename = (TextView) convertView.findViewById(R.id.id_tv_typename);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // The amount is formatted with the pattern #0.00, and the quantity goes through
            // ConvertToStrNotZero rather than being shown raw.
            holder.tv_famount.setText(ArithUtils.formatDoubleToStr(row.getFAmount(),"#0.00"));
            holder.tv_qty.setText(ArithUtils.ConvertToStrNotZero(row.getFQty()));
            holder.tv_typename.setText(row.getFTypeName());
            holder.tv_datetime.setText(row.getFDate());

            return convertView;
        }

        private class ViewHolder {
            private TextView tv_datetime;
            private TextView tv_typename;
            private TextView tv_famount;
            private TextView tv_qty;
        }
    }

}
