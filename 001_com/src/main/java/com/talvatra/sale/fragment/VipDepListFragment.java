/*
 * Shows a list of member deposit records in a ListView. A caller passes rows to setDataList, which
 * clears and refills the fragment's own list in place, then either creates the adapter on the
 * first load or tells the existing adapter to redraw. The adapter holds a reference to that same
 * list object, so refilling it is enough for notifyDataSetChanged to show the new rows. Each row
 * shows name, phone, amount, type, date, bill number and a computed bonus text. The row at the
 * adapter's selected index is painted with a highlight colour, and a click listener moves that
 * index to the tapped row.
 */
package com.talvatra.sale.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.talvatra.sale.R;
import com.talvatra.sale.bean.MemberDepList;
import com.talvatra.sale.utils.ArithUtils;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class VipDepListFragment extends Fragment {
    private View view;
    private ListView lv_DataList;

    /**
     * Created once and never reassigned, only cleared and refilled, because the adapter keeps this
     * exact list object and reads rows from it.
     */
    private List<MemberDepList> memberDepLists = new ArrayList<MemberDepList>();
    private VipDepListAdapter mAdapter = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // lv_DataList only exists after this runs, so setDataList must not be called before the
        // fragment's view has been created.
        view = inflater.inflate(R.layout.fragment_rptvip_deplist, null);
        lv_DataList = (ListView)view.findViewById(R.id.lv_dataview);
        if (mAdapter != null) {
            lv_DataList.setAdapter(mAdapter);
        }
        lv_DataList.setOnItemClickListener(onBillItemClickListener);
        return view;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * The first call builds the adapter and attaches it to lv_DataList. Later calls only notify
     * the adapter, which works because it shares memberDepLists.
     */
    private void setAdapter() {
        if (mAdapter == null) {
            mAdapter = new VipDepListAdapter(getActivity(), memberDepLists);
            lv_DataList.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }
    /**
     * The rows are copied into memberDepLists rather than the caller's list being kept, so later
     * changes to the caller's list do not reach the view. Passing null throws in addAll.
     */
    public void setDataList(List<MemberDepList> list) {
        Log.i("零售汇总:", "4444");
        memberDepLists.clear();
        memberDepLists.addAll(list);
        setAdapter();
    }
    /**
     * Stores url in the arguments bundle under the key "url" so the value survives fragment
     * re-creation.
     */
    public static Fragment getInstance(String url) {
        VipDepListFragment fragment = new VipDepListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        fragment.setArguments(bundle);
        return fragment;
    }

    public class VipDepListAdapter extends BaseAdapter {
        private List<MemberDepList> mList = new ArrayList<MemberDepList>();
        private LayoutInflater mInflater;
        private Context mContext;
        /**
         * Position of the highlighted row. It starts at 0, so the first row is highlighted until
         * setIndex is called.
         */
        private int index = 0;
        public VipDepListAdapter(Context context, List<MemberDepList> mList) {
            this.mInflater = LayoutInflater.from(context);
            this.mList = mList;
            this.mContext = context;
        }
        /**
         * Redraws every visible row, so the previous row loses the highlight and the new one gains
         * it.
         */
        public void setIndex(int _index) {
            this.index = _index;
            this.notifyDataSetChanged();
        }
        public int getIndex() {
            return this.index;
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
            // A recycled row view already carries its ViewHolder in its tag, so the findViewById
            // lookups run only when a row view is first inflated.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = mInflater.inflate(R.layout.item_vip_depositlist, parent, false);
                holder.tv_name = (TextView) convertView.findViewById(R.id.id_tv_name);
                holder.tv_phone = (TextView) convertView.findViewById(R.id.id_tv_phone);
                holder.tv_famount = (TextView) convertView.findViewById(R.id.id_tv_amount);
                holder.tv_datetime = (TextView) convertView.findViewById(R.id.id_tv_datetime);
                holder.tv_typename = (TextView) convertView.findViewById(R.id.id_tv_typename);
                holder.tv_billno = (TextView) convertView.findViewById(R.id.id_tv_billno);
                holder.tv_give = (TextView) convertView.findViewById(R.id.id_tv_give);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.tv_phone.setText(row.getFPhone());
            holder.tv_name.setText(row.getFName());
            holder.tv_famount.setText(ArithUtils.formatDoubleToStr(row.getFAmount(),"#0.00"));
            holder.tv_typename.setText(row.getFTypeName());
            holder.tv_datetime.setText(row.getFDate());
            holder.tv_billno.setText(row.getFBillNo());
            // If the set amount is non-zero and the data type is 1 or -1, only the bonus amount is
            // shown. Otherwise count details are built instead. Example: FQty 12 and FRealQty 10
            // give a count of 10 followed by a bonus count of 12 - 10 = 2. If FRealQty is 0, the
            // text stays empty whatever FQty is.
            String sGive = "";
            if ((row.getFSetAmount() != 0) && ((row.getFDataType() == 1)||(row.getFDataType() == -1)))
            {
                sGive += "赠送金额：" +ArithUtils.formatDoubleToStr(row.getFSetAmount(),"#0.00");
            }
            else
            {
                if (row.getFRealQty() != 0) {
                    sGive += " 次数：" + ArithUtils.ConvertToStrNotZero(row.getFRealQty());
                }
                if ((row.getFQty() != row.getFRealQty()) && row.getFRealQty() != 0)
                {
                    sGive += " 赠送次数：" + ArithUtils.ConvertToStrNotZero(row.getFQty() - row.getFRealQty());
                }
            }
            holder.tv_give.setText(sGive);

          // Both branches set a colour because a recycled row view keeps the background it had at
          // its previous position.
          if (index == position) {
                    convertView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.BgColor_9));
                }
                else {
                    convertView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                }

            return convertView;
        }

        private class ViewHolder {
            private TextView tv_phone;
            private TextView tv_name;
            private TextView tv_famount;
            private TextView tv_typename;
            private TextView tv_datetime;
            private TextView tv_billno;
            private TextView tv_give;
        }

    }
    /**
     * Moves the highlight to the clicked row. mAdapter is only created by setDataList, so data
     * must have been loaded before a click reaches this listener.
     */
    AdapterView.OnItemClickListener onBillItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            //单据项的点击处理
            mAdapter.setIndex(position);
        }
    };

}
