/*
 * Lets the user spread a fixed number of uses from one member time card across its goods and
 * returns the chosen quantities to the caller. On create it reads the card id and the allowed
 * total from the intent, then posts a JSON request whose reply arrives as an event that fills the
 * shared list. The + and - buttons in each row change that row's FSendQty and the running total
 * iAllSendQty, refreshing only the touched row. Submit recomputes the total from the rows, refuses
 * anything over the allowed total, and returns the whole list as a parcelable extra.
 */
package com.talvatra.sale.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.talvatra.sale.R;
import com.talvatra.sale.base.BaseActivity;
import com.talvatra.sale.bean.MemberTimeGoods;
import com.talvatra.sale.event.EventCenter;
import com.talvatra.sale.event.SimpleEventHandler;
import com.talvatra.sale.task.MemberTimeGoodsTask;
import com.talvatra.sale.utils.ArithUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class MemberTimeGoodsActivity extends BaseActivity {

    /**
     * Card id taken from the caller's intent and sent as FObjectID, so the server returns goods
     * for that card only.
     */
    private Long mMemberTimeID = 0L;
    /**
     * Allowed total from the caller; it is written into tv_allqty, and the add and submit checks
     * read the limit back from that text.
     */
    private int dGoodsCount;

    private ListView lv_MemberTime;
    private TextView tv_allsendqty, tv_allqty;

    private List<MemberTimeGoods> memberTimeGoods = new ArrayList<MemberTimeGoods>();
    private MemberTimeGoodsAdapter mAdapter = null;

    /**
     * Running sum of every row's FSendQty; getTotal rebuilds it from the rows, while setQtyAdd and
     * setQtySub adjust it by one.
     */
    private int iAllSendQty = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_membertime_goods);
        EventCenter.bindContainerAndHandler(this, mEventHandler);

        // Both extras must be supplied by the starting intent; getLong and getInt give 0 for a
        // missing key, so a missing count makes 0 the limit.
        mMemberTimeID = getIntent().getExtras().getLong("mMemberTimeID");
        dGoodsCount = getIntent().getExtras().getInt("dGoodsCount");

        this.initView();
    }

    private void initView() {
        this.setTitleText("次卡消费商品选择");
        this.setSubmit("");

        tv_allsendqty = (TextView) findViewById(R.id.id_tv_allsendqty);
        tv_allsendqty.setText("0");
        tv_allqty = (TextView) findViewById(R.id.id_tv_allqty);
        tv_allqty.setText(dGoodsCount + "");

        lv_MemberTime = (ListView) findViewById(R.id.id_lv_membertime);

        mAdapter = new MemberTimeGoodsAdapter(getActivity(), memberTimeGoods);
        lv_MemberTime.setAdapter(mAdapter);
        lv_MemberTime.setOnItemClickListener(onMyItemClickListener);

        getMemberTimeGoodsList();
    }

    //累计已选数量
    private void getTotal() {
        // Reset before summing so repeated calls do not add onto an old total, e.g. rows 2, 1 and
        // 0 always give 3.
        iAllSendQty = 0;
        for (MemberTimeGoods row : memberTimeGoods) {
            iAllSendQty += row.getFSendQty();
        }

        tv_allsendqty.setText(iAllSendQty + "");
    }

    public void getMemberTimeGoodsList() {
        // Cleared before the request because the success handler appends with addAll, so each load
        // replaces the list.
        memberTimeGoods.clear();
        showLoadingDialog("正在加载，请稍候...");

        Gson gson = new Gson();
        HashMap<String, Object> paramMap = new HashMap<String, Object>();
        paramMap.put("FPageIndex", 0);
        paramMap.put("FCorpID", BaseApplication.getInstance().getUser_2().getFCorpID());
        paramMap.put("FStockID", BaseApplication.getInstance().getUser_2().getFStockID());
        paramMap.put("FUserID", BaseApplication.getInstance().getUser_2().getFItemID());
        paramMap.put("FObjectID", mMemberTimeID);
        paramMap.put("FNumber", "");
        // FDataType 4 with FObjectID set selects the goods of one card in the shared request
        // format; the other fields repeat the user's corp, stock and id.
        paramMap.put("FDataType", 4);
        paramMap.put("FEntryID", 0);
        String mDataJson = gson.toJson(paramMap);
        MemberTimeGoodsTask memberTimeGoodsTask = new MemberTimeGoodsTask(mDataJson);
        memberTimeGoodsTask.execute();

    }

    /**
     * The two handlers are told apart by event type: a list of goods means success, a String is an
     * error message; both close the loading dialog.
     */
    private SimpleEventHandler mEventHandler = new SimpleEventHandler() {
        @Subscribe
        public void onEvent(ArrayList<MemberTimeGoods> list) {
            hideLoadingDialog();

            memberTimeGoods.addAll(list);
            getTotal();
            mAdapter.notifyDataSetChanged();
        }

        @Subscribe
        public void onEvent(String error) {
            hideLoadingDialog();
            showShortToast(error);
        }
    };

    @Override
    public void back() {
        //默认为取消选择参数
        setResult(RESULT_CANCELED, null);
        this.defaultFinish();
    }

    @Override
    public void onSubmit(View view) {
        // Total is rebuilt from the rows so the check uses the same quantities that are returned.
        getTotal();
        int mGetQty = ArithUtils.ConvertToInt(tv_allqty.getText().toString());
        if (iAllSendQty > mGetQty) {
            showShortToast("已选数量不能大于任选数量。");
            return;
        }

        Intent dataIntent = new Intent();
        // The cast holds because memberTimeGoods is created as an ArrayList; the caller gets every
        // row, including rows left at their loaded quantity.
        dataIntent.putParcelableArrayListExtra("membertimegoods", (ArrayList<MemberTimeGoods>) memberTimeGoods);
        setResult(RESULT_OK, dataIntent);

        this.defaultFinish();
    }

    AdapterView.OnItemClickListener onMyItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
            // A row tap only moves the highlight; quantities change through the row buttons.
            mAdapter.setIndex(position);
        }
    };

    private void setQtyAdd(int position) {
        int mGetQty = ArithUtils.ConvertToInt(tv_allqty.getText().toString());

        // Checks the total after this tap, e.g. with a limit of 5 and 5 already chosen the new 6
        // is refused and nothing changes.
        int mSetQty = iAllSendQty + 1;
        if (mSetQty > mGetQty) {
            showShortToast("已选数量不能大于任选数量。");
            return;
        }

        //单项+1
        int mQty = memberTimeGoods.get(position).getFSendQty() + 1;
        memberTimeGoods.get(position).setFSendQty(mQty);
        //累计+1
        iAllSendQty = iAllSendQty + 1;

        updateListItem(position);
    }

    private void setQtySub(int position) {
        //单项-1
        int mQty = memberTimeGoods.get(position).getFSendQty() - 1;
        // A tap is ignored when the result would be below 0, so from 0 the quantity stays at 0
        // and the total is not lowered.
        if (mQty < 0) return;

        memberTimeGoods.get(position).setFSendQty(mQty);
        //累计-1
        iAllSendQty = iAllSendQty - 1;

        updateListItem(position);
    }

    private void updateListItem(int position) {
        // ListView children cover only the rows on screen, so the list position is shifted by the
        // first visible position, e.g. position 7 with row 5 at the top is child 2.
        int visiblePosition = lv_MemberTime.getFirstVisiblePosition();
        int index = position - visiblePosition;

        View view = lv_MemberTime.getChildAt(index);
        // Passing the on-screen child as convertView lets getView rewrite that row in place
        // instead of redrawing the whole list.
        mAdapter.getView(position, view, null);
        tv_allsendqty.setText(iAllSendQty + "");
    }

    //自定义次卡商品列表显示类
    public class MemberTimeGoodsAdapter extends BaseAdapter {
        private Context mContext;
        private List<MemberTimeGoods> mList;
        //选中项
        private int index = -1;

        public MemberTimeGoodsAdapter(Context context, List<MemberTimeGoods> list) {
            mContext = context;
            mList = list;
        }

        public void setIndex(int index) {
            this.index = index;
            // Redraws all rows so the old highlight is cleared and the new one shown.
            notifyDataSetChanged();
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
        public View getView(final int position, View convertView, ViewGroup parent) {
            HoldClass hold = null;
            MemberTimeGoods memberTime = mList.get(position);

            // Views are inflated once per recycled row and their children cached in the tag, so
            // later calls only rebind text and listeners.
            if (convertView == null) {
                hold = new HoldClass();
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_membertimegoods_list, null);
                hold.tv_code = (TextView) convertView.findViewById(R.id.id_tv_code);
                hold.tv_name = (TextView) convertView.findViewById(R.id.id_tv_name);
                hold.tv_spec = (TextView) convertView.findViewById(R.id.id_tv_spec);
                hold.tv_unitname = (TextView) convertView.findViewById(R.id.id_tv_unitname);
                hold.tv_sendqty = (TextView) convertView.findViewById(R.id.id_tv_sendqty);
                hold.btn_qtysub = (Button) convertView.findViewById(R.id.id_btn_qtysub);
                hold.btn_qtyadd = (Button) convertView.findViewById(R.id.id_btn_qtyadd);
                convertView.setTag(hold);
            } else {
                hold = (HoldClass) convertView.getTag();
            }

            hold.tv_code.setText(memberTime.getFNumber());
            hold.tv_name.setText(memberTime.getFName());
            hold.tv_spec.setText(memberTime.getFSpec());
            hold.tv_unitname.setText(memberTime.getFUnitName());
            hold.tv_sendqty.setText(memberTime.getFSendQty() + "");

            //在Button中定义OnClickListener()
            hold.btn_qtysub.setFocusable(false);
            hold.btn_qtysub.setTag(position);
            // Listeners are set again on every bind because a recycled row may now show another
            // position, and the captured position must match.
            hold.btn_qtysub.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setQtySub(position);
                }
            });

            //在Button中定义OnClickListener()
            hold.btn_qtyadd.setFocusable(false);
            hold.btn_qtyadd.setTag(position);
            hold.btn_qtyadd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setQtyAdd(position);
                }
            });


            //选中项背景
            if (index == position) {
                convertView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.BgColor_9));
            } else {
                convertView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
            }

            return convertView;
        }

        class HoldClass {
            // 次卡商品代码
            private TextView tv_code;
            // 次卡商品名称
            private TextView tv_name;
            // 次卡商品规格
            private TextView tv_spec;
            // 次卡商品单位
            private TextView tv_unitname;
            // 消费数量
            private TextView tv_sendqty;
            //-
            private Button btn_qtysub;
            //+
            private Button btn_qtyadd;

        }
    }
}
