/*
 * Shows goods summary rows (GoodsSumBean) in a ListView, each with name, quantity, amount, number,
 * code and unit name. setInsDataSum copies incoming rows into the fragment's own list, then
 * creates the adapter on first use or notifies it afterwards. The adapter is built over that same
 * list instance, so no new list is ever handed to it. The ListView is only found in onCreateView,
 * so data must arrive after the view exists.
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
import com.talvatra.sale.bean.GoodsSumBean;
import com.talvatra.sale.utils.ArithUtils;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class PraGoodsFragment extends Fragment {

    private View view;
    private ListView lv_DataList;

    /**
     * Owned by the fragment and read directly by the adapter. It is mutated in place so the
     * adapter and the fragment stay on one list.
     */
    private List<GoodsSumBean> goodsDataLists = new ArrayList<>();
    private PraGoodsAdapter mAdapter = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_rptpra_goods, null);
        lv_DataList = (ListView) view.findViewById(R.id.lv_dataview);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The first call binds a new adapter to lv_DataList. Later calls rely on the shared list
     * already holding the new rows, bind the adapter to a recreated lv_DataList, and trigger a redraw.
     */
    private void setAdapter() {
        if (mAdapter == null) {
            mAdapter = new PraGoodsAdapter(getActivity(), goodsDataLists);
            lv_DataList.setAdapter(mAdapter);
        } else {
            if (lv_DataList.getAdapter() != mAdapter) {
                lv_DataList.setAdapter(mAdapter);
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Clears before copying, so each call replaces the previous result rather than appending to
     * it. A null argument throws after the clear, leaving the list empty and the view not yet
     * notified.
     */
    public void setInsDataSum(List<GoodsSumBean> billDataList) {
        Log.i("零售汇总:", "4444");
        goodsDataLists.clear();
        goodsDataLists.addAll(billDataList);
        setAdapter();
    }

    /**
     * Stores the given string in the arguments bundle under "url".
     */
    public static Fragment getInstance(String url) {
        PraGoodsFragment fragment = new PraGoodsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        fragment.setArguments(bundle);
        return fragment;
    }

    public class PraGoodsAdapter extends BaseAdapter {
        /**
         * Overwritten by the constructor argument, so this initial list is never read.
         */
        private List<GoodsSumBean> mList = new ArrayList<>();
        private LayoutInflater mInflater;

        public PraGoodsAdapter(Context context, List<GoodsSumBean> fbillLists) {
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
            // Returns the position as the id, so ids are not stable across refills.
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            GoodsSumBean dataSet = mList.get(position);
            ViewHolder viewHolder;
            // Inflates and looks up the six TextViews only for a new row. Recycled rows get their
            // holder back from the tag.
            if (view == null) {
                viewHolder = new ViewHolder();
                view = mInflater.inflate(R.layout.item_rptpra_goods, viewGroup, false);

                viewHolder.tv_fname = (TextView) view.findViewById(R.id.tv_fname);
                viewHolder.tv_fqty = (TextView) view.findViewById(R.id.tv_fqty);
                viewHolder.tv_famount = (TextView) view.findViewById(R.id.tv_famount);
                viewHolder.tv_fnumber = (TextView) view.findViewById(R.id.tv_fnumber);
                viewHolder.tv_fcode = (TextView) view.findViewById(R.id.tv_fcode);
                viewHolder.tv_funitname = (TextView) view.findViewById(R.id.tv_funitname);

                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }

            viewHolder.tv_fname.setText(dataSet.getFName());
            // Quantity and amount use different ArithUtils helpers; the amount is formatted with
            // the pattern "#0.00".
            viewHolder.tv_fqty.setText(ArithUtils.ConvertToStrNotZero(dataSet.getFQty()));
            viewHolder.tv_famount.setText(ArithUtils.formatDoubleToStr(dataSet.getFAmount(), "#0.00"));
            // Number, code and unit name pass through ConvertStringToUnNull before display, while
            // the name is set exactly as the getter returns it.
            viewHolder.tv_fnumber.setText(ArithUtils.ConvertStringToUnNull(dataSet.getFNumber()));
            viewHolder.tv_fcode.setText(ArithUtils.ConvertStringToUnNull(dataSet.getFCode()));
            viewHolder.tv_funitname.setText(ArithUtils.ConvertStringToUnNull(dataSet.getFUnitName()));

            return view;
        }

        private class ViewHolder {
            private TextView tv_fname;
            private TextView tv_fqty;
            private TextView tv_famount;
            private TextView tv_fnumber;
            private TextView tv_fcode;
            private TextView tv_funitname;
        }

    }
}
