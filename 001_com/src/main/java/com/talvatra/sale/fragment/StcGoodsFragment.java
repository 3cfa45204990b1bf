/*
 * Shows stock goods rows (StcGoodsBean) in a ListView, each with name, several quantity and amount
 * columns, profit and loss quantities and amounts, and number, code and unit name. setInsDataSum
 * copies incoming rows into the fragment's own list and then either attaches a new adapter or
 * refreshes the existing one. Adapter and fragment share that single list instance, so a refill in
 * place is enough for a refresh. onCreateView assigns lv_DataList and therefore has to run before
 * the first setInsDataSum.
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
import com.talvatra.sale.bean.StcGoodsBean;
import com.talvatra.sale.utils.ArithUtils;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class StcGoodsFragment extends Fragment {

    private View view;
    private ListView lv_DataList;

    /**
     * The adapter keeps a reference to this same list, so it is cleared and refilled rather than
     * reassigned.
     */
    private List<StcGoodsBean> goodsDataLists = new ArrayList<>();
    private StcGoodsAdapter mAdapter = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_rptstc_goods, null);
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
     * The first call builds the adapter over goodsDataLists and attaches it. Later calls only ask
     * the ListView to redraw from the refilled list.
     */
    private void setAdapter() {
        if (mAdapter == null) {
            mAdapter = new StcGoodsAdapter(getActivity(), goodsDataLists);
            lv_DataList.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Clears the old rows first, so each call replaces rather than appends. An empty list shows no
     * rows, and null throws from addAll with the list already cleared.
     */
    public void setInsDataSum(List<StcGoodsBean> billDataList) {
        Log.i("零售汇总:", "4444");
        goodsDataLists.clear();
        goodsDataLists.addAll(billDataList);
        setAdapter();
    }

    /**
     * Creates the fragment and puts the string into its arguments under "url". Rows appear only
     * after setInsDataSum.
     */
    public static Fragment getInstance(String url) {
        StcGoodsFragment fragment = new StcGoodsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        fragment.setArguments(bundle);
        return fragment;
    }

    public class StcGoodsAdapter extends BaseAdapter {
        /**
         * Replaced by the constructor argument, so the adapter always reads the fragment's list.
         */
        private List<StcGoodsBean> mList = new ArrayList<>();
        private LayoutInflater mInflater;

        public StcGoodsAdapter(Context context, List<StcGoodsBean> fbillLists) {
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
            // Ids equal positions and shift whenever the list is refilled in a different order.
            return position;
        }

        /**
         * Builds or reuses a row. A new row inflates item_rptstc_goods and caches all eleven
         * TextViews in a ViewHolder stored as its tag, while a recycled row reads the holder back.
         * Every column is then set again so nothing from the row's previous record stays on
         * screen.
         */
        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            StcGoodsBean dataSet = mList.get(position);
            ViewHolder viewHolder;
            if (view == null) {
                viewHolder = new ViewHolder();
                view = mInflater.inflate(R.layout.item_rptstc_goods, viewGroup, false);

                viewHolder.tv_fname = (TextView) view.findViewById(R.id.tv_fname);
                viewHolder.tv_mfqty_st = (TextView) view.findViewById(R.id.tv_mfqty_st);
                viewHolder.tv_mfamount = (TextView) view.findViewById(R.id.tv_mfamount);
                viewHolder.tv_mfqty = (TextView) view.findViewById(R.id.tv_mfqty);
                viewHolder.tv_mfprofitqty = (TextView) view.findViewById(R.id.tv_mfprofitqty);
                viewHolder.tv_mfprofitamt = (TextView) view.findViewById(R.id.tv_mfprofitamt);
                viewHolder.tv_mflostqty = (TextView) view.findViewById(R.id.tv_mflostqty);
                viewHolder.tv_mflostamt = (TextView) view.findViewById(R.id.tv_mflostamt);
                viewHolder.tv_fnumber = (TextView) view.findViewById(R.id.tv_fnumber);
                viewHolder.tv_fcode = (TextView) view.findViewById(R.id.tv_fcode);
                viewHolder.tv_funitname = (TextView) view.findViewById(R.id.tv_funitname);

                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }

            viewHolder.tv_fname.setText(dataSet.getFName());
            // These quantity and amount columns all go through ConvertToStrNotZero.
            viewHolder.tv_mfqty_st.setText(ArithUtils.ConvertToStrNotZero(dataSet.getMFQty_St()));
            viewHolder.tv_mfamount.setText(ArithUtils.ConvertToStrNotZero(dataSet.getMFAmount()));
            viewHolder.tv_mfqty.setText(ArithUtils.ConvertToStrNotZero(dataSet.getMFQty()));
            viewHolder.tv_mfprofitqty.setText(ArithUtils.ConvertToStrNotZero(dataSet.getMFProfitQty()));
            viewHolder.tv_mfprofitamt.setText(ArithUtils.ConvertToStrNotZero(dataSet.getMFProfitAmt()));
            viewHolder.tv_mflostqty.setText(ArithUtils.ConvertToStrNotZero(dataSet.getMFLostQty()));
            // The lost amount is the only numeric column formatted with formatDoubleToStr and the
            // "#0.00" pattern.
            viewHolder.tv_mflostamt.setText(ArithUtils.formatDoubleToStr(dataSet.getMFLostAmt(), "#0.00"));
            // Number, code and unit name pass through ConvertStringToUnNull, while the name is set
            // as returned by its getter.
            viewHolder.tv_fnumber.setText(ArithUtils.ConvertStringToUnNull(dataSet.getFNumber()));
            viewHolder.tv_fcode.setText( ArithUtils.ConvertStringToUnNull(dataSet.getFCode()));
            viewHolder.tv_funitname.setText( ArithUtils.ConvertStringToUnNull(dataSet.getFUnitName()));
            return view;
        }

        /**
         * Holds one reference per TextView so findViewById runs only when a row view is first
         * inflated.
         */
        private class ViewHolder {
            private TextView tv_fname;
            private TextView tv_mfqty_st;
            private TextView tv_mfamount;
            private TextView tv_mfqty;
            private TextView tv_mfprofitqty;
            private TextView tv_mfprofitamt;
            private TextView tv_mflostqty;
            private TextView tv_mflostamt;
            private TextView tv_fnumber;
            private TextView tv_fcode;
            private TextView tv_funitname;
        }

    }
}
