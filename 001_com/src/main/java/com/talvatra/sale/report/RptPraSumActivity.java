/*
 * Shows a two-tab report screen in which each tab is a fragment in a ViewPager, and loads paged
 * summary rows for the selected tab from a background task. getPraDataSum builds a JSON query from
 * the date range, bill number, object id, page index and current tab, then starts a
 * BillDataListTask that replies to mHandler with a message code tied to the tab. The handler
 * parses the JSON rows, hands them to that tab's fragment and writes the "page/count" label. Tab
 * clicks, swipes, the filter popup and the paging buttons first change mListType or mPageIndex and
 * then call getPraDataSum again.
 */
package com.talvatra.sale.report;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.talvatra.sale.R;
import com.talvatra.sale.adapter.RptPageAdapter;
import com.talvatra.sale.base.BaseFragment;
import com.talvatra.sale.bean.BaseInfo;
import com.talvatra.sale.bean.BillDataList;
import com.talvatra.sale.bean.GoodsSumBean;
import com.talvatra.sale.bean.ResultRpt;
import com.talvatra.sale.fragment.PraBillListFragment;
import com.talvatra.sale.fragment.PraGoodsFragment;
import com.talvatra.sale.task.BillDataListTask;
import com.talvatra.sale.ui.BaseApplication;
import com.talvatra.sale.ui.BaseInfoSelActivity;
import com.talvatra.sale.utils.CommonUtil;
import com.talvatra.sale.widget.CustomProgressDialog;
import com.talvatra.sale.widget.PraDataRptPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 配货汇总查询
 *
 */
public class RptPraSumActivity extends BaseFragment implements View.OnClickListener, ViewPager.OnPageChangeListener {
    /**
     * 配送门店汇总/配送商品汇总 当前选中类型 0-配送门店汇总 1-配送商品汇总
     */
    private int mListType = 0;
    /**
     * Tab captions, stored in tvMsgList in tab order so that a list index equals a ViewPager
     * position.
     */
    private TextView tv_msg1;
    /**
     * Underline under each caption, stored in tvLineList in the same order; onPageSelected shows
     * only the selected one.
     */
    private TextView tv_line1;
    private TextView tv_msg2;
    private TextView tv_line2;
    private RptPageAdapter rptPageAdapter;
    private ViewPager viewPager;
    private PraBillListFragment praBillListFragment;
    private PraGoodsFragment praGoodsFragment;
    private ArrayList<Fragment> fragmentLists;
    private ArrayList<TextView> tvMsgList;
    private ArrayList<TextView> tvLineList;
    /**
     * Shown before every request and dismissed when any message reaches mHandler.
     */
    protected CustomProgressDialog dialog;
    /**
     * Zero-based page index that is sent to the server and displayed as index+1, so page 0 of 3
     * reads "1/3".
     */
    private int mPageIndex = 0;
    /**
     * Page count from the last response, shared by both tabs. Until a reply arrives it is 0, so
     * mPageIndex < mPageCount - 1 is 0 < -1, and the next and last buttons only show the last-page
     * toast.
     */
    private int mPageCount = 0;
    /**
     * A new popup is created on each showPopuWindow call. getPopuWindowValues, onSetCancel and
     * onActivityResult all use it, so they rely on it having been shown at least once.
     */
    private PraDataRptPopup praDataRptPopup;
    private String sstardate = "";
    private String sbillno = "";
    private String senddate = "";
    /**
     * Sent as FObjectID, with 0 when no object is chosen. It is set from the picker result in
     * onActivityResult.
     */
    private Long sobjectid = 0L;
    private List<GoodsSumBean> mgoodslist;
    private List<BillDataList> mdatalist;
    private TextView tv_pageindex;

    @SuppressLint("HandlerLeak")
	private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            hideLoadingDialog();
            Log.d("零售汇总,", "msg.what:" + msg.what + ",");
            switch (msg.what) {
            case 9900:
                if (mListType != 0) break;
                // msg.obj is cast to ResultRpt, and its msg text is parsed as a JSON array of bill
                // rows for the first tab.
                ResultRpt result = (ResultRpt) msg.obj;
                String json = result.getMsg();
                mdatalist = JSON.parseArray(json, BillDataList.class);
                Log.d("零售汇总,", "mdatalist.size:" + mdatalist.size() + ",");
                setPraBillList();
                // The page count is read after the rows are rendered. With mPageIndex 1 and a page
                // count of 4, the label reads "2/4".
                mPageCount = result.getPageCount();
                String m_pageIndex = (mPageIndex+1) + "/" + mPageCount;
                tv_pageindex.setText(m_pageIndex);
                break;
            case 9800:
                if (mListType != 1) break;
                ResultRpt goodsresult = (ResultRpt) msg.obj;
                String jsongoods = goodsresult.getMsg();
                // Same flow as the first tab, but the rows are parsed as goods rows for the second
                // tab's fragment.
                mgoodslist = JSON.parseArray(jsongoods, GoodsSumBean.class);
                setPraGoodsList();
                mPageCount = goodsresult.getPageCount();
                String m_pageIndex3 = (mPageIndex+1) + "/" +mPageCount;
                tv_pageindex.setText(m_pageIndex3);
                break;
            default:
                break;
            }

        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature has to be requested before setContentView, or Android rejects it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_rpt_pradata);
        // The dialog has to exist before getPraDataSum calls showLoadingDialog later in this
        // method.
        dialog = new CustomProgressDialog(this, R.style.CustomProgressDialog).setMessage("加载中...");
        // Finds the views so the listener and list setup below works on non-null fields.
        initView();
        tv_msg1.setOnClickListener(this);
        tv_msg2.setOnClickListener(this);
        tvMsgList = new ArrayList<TextView>();
        tvMsgList.add(tv_msg1);
        tvMsgList.add(tv_msg2);

        tvLineList = new ArrayList<TextView>();
        tvLineList.add(tv_line1);
        tvLineList.add(tv_line2);

        praBillListFragment = new PraBillListFragment();
        praGoodsFragment = new PraGoodsFragment();

        viewPager.setOnPageChangeListener(this);
        viewPager.setOffscreenPageLimit(3);
        fragmentLists = new ArrayList<Fragment>();
        fragmentLists.add(praBillListFragment);
        fragmentLists.add(praGoodsFragment);
        rptPageAdapter = new RptPageAdapter(
                getSupportFragmentManager(), fragmentLists);
        viewPager.setOnPageChangeListener(this);
        // This second call is the one in effect. With only two pages, both fragments stay alive.
        viewPager.setOffscreenPageLimit(5);
        viewPager.setAdapter(rptPageAdapter);
        // Starting colours: every caption black and the first one red, matching the initial
        // mListType 0. After a page change, onPageSelected uses text_grey2 instead of black.
        for (int i = 0; i < tvMsgList.size(); i++) {
            tvMsgList.get(i).setTextColor(getResources().getColor(R.color.black));
        }
        tvMsgList.get(0).setTextColor(getResources().getColor(R.color.red));

        // First load: tab 0, page 0, with today's date as both ends of the range.
        getPraDataSum();

    }

    private void initView() {
        this.tv_msg1 = (TextView) this.findViewById(R.id.tv_msg1);
        this.tv_line1 = (TextView) this.findViewById(R.id.tv_line1);
        this.tv_msg2 = (TextView) this.findViewById(R.id.tv_msg2);
        this.tv_line2 = (TextView) this.findViewById(R.id.tv_line2);

        this.viewPager = (ViewPager) this.findViewById(R.id.cartoon_viewpager);
        tv_pageindex = (TextView) this.findViewById(R.id.id_tv_pageindex);
        // Placeholder until the first response sets the real page label.
        tv_pageindex.setText("0/0");

        sstardate = CommonUtil.getDate();
        senddate = CommonUtil.getDate();

    }

    /**
     * Opens the base-info picker with data type 10 under request code 2006. onActivityResult takes
     * the chosen item and stores its id and name.
     */
    public void getSupplierInfo(View v) {

        Bundle param = new Bundle();
        param.putInt("mDataType", 10);
        param.putString("mTitleText", "配送门店");

        gotoActivityForResult(BaseInfoSelActivity.class, param,
                2006);

    }

    /**
     * Shows the filter popup at the bottom-right of the decor view, seeded with the current dates,
     * and dims the window until the popup is dismissed.
     */
    private void showPopuWindow() {
        // 创建一个PopuWindow对象
        praDataRptPopup = new PraDataRptPopup(RptPraSumActivity.this,
                sstardate, senddate);

        // 降低呼出popuwindow 背景透明度
        darkenBackground(0.5f);
        praDataRptPopup.setBackgroundDrawable(getResources().getDrawable(
                android.R.color.transparent));

        // 设置popuWindow弹出位置
        praDataRptPopup.showAtLocation(getWindow().getDecorView(),
                Gravity.BOTTOM | Gravity.RIGHT, 0, 0);

        // 设置popuWindow关闭监听
        praDataRptPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                darkenBackground(1f);
            }
        });

    }

    /**
     * Copies the popup's filters back, closes it and reloads. The object id is cleared only when
     * the popup's supplier text is empty; otherwise it keeps the id from the picker. The page
     * index was already reset to 0 by onSubmit.
     */
    public void getPopuWindowValues(View v) {
        sstardate = praDataRptPopup.getStarDate();
        senddate = praDataRptPopup.getEndDate();
        sbillno = praDataRptPopup.getBillNo();
        String sSupplier = praDataRptPopup.getSupplier();
        if (sSupplier.isEmpty()) {
            sobjectid = 0L;
        }
        praDataRptPopup.dismiss();

        mPageIndex = 0;//复位
        getPraDataSum();
    }

    public void onSetCancel(View v) {
        praDataRptPopup.dismiss();
    }

    /**
     * Sets the whole window's alpha: 0.5 while the popup is open and 1 after it closes.
     * FLAG_DIM_BEHIND is added on every call.
     */
    private void darkenBackground(Float bgcolor) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgcolor;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    /**
     * Resets the page index after opening the popup, so the query sent on confirm starts at the
     * first page.
     */
    public void onSubmit(View v) {
        showPopuWindow();

    }

    @Override
    public void goBack(View v) {
        finish();

    }

    /**
     * Tab 0 sends FListType 10 and expects reply code 9900, while tab 1 sends 111 and expects
     * 9800. FCheckFlag and FBillType are always 0. Corp and stock ids come from the application's
     * current user. Gson serializes the map, and the task posts its result to mHandler.
     */
    private void getPraDataSum() {
        showLoadingDialog("正在加载，请稍候...");
        Gson gson = new Gson();
        HashMap<String, Object> paramMap = new HashMap<String, Object>();
        paramMap.put("FPageIndex", mPageIndex);
        paramMap.put("FCorpID", BaseApplication.getInstance().getUser_2().getFCorpID());
        paramMap.put("FStockID", BaseApplication.getInstance().getUser_2().getFStockID());

        paramMap.put("FDate1", sstardate);
        paramMap.put("FDate2", senddate);
        paramMap.put("FCheckFlag", 0);
        paramMap.put("FBillType", 0);
        paramMap.put("FObjectID", sobjectid);
        paramMap.put("FBillNo", sbillno);
        int sListType = 10;
        int msgwhat = 9900;
        if (mListType == 1) {
            sListType = 111;
            msgwhat = 9800;
        }
        paramMap.put("FListType", sListType);
        String mDataJson = gson.toJson(paramMap);
        BillDataListTask billDataListTask = new BillDataListTask(mDataJson);
        billDataListTask.setOutHandler(mHandler, msgwhat);
        billDataListTask.execute();
    }

    private void setPraBillList() {
        praBillListFragment.setInsDataSum(mdatalist);
    }

    private void setPraGoodsList() {
        praGoodsFragment.setInsDataSum(mgoodslist);
    }

    @Override
    protected void showLoadingDialog(String message) {
        dialog.setMessage(message);
        dialog.show();
    }

    @Override
    protected void hideLoadingDialog() {
        dialog.dismiss();
    }

    /**
     * Swallows the Back key, so the screen is left through goBack instead.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Maps the clicked caption to a tab index, with any other view falling back to 0. It then
     * moves the pager and reloads. The page index is not reset here; onPageSelected resets it when
     * the page actually changes.
     */
    @Override
    public void onClick(View v) {
        mListType = 0;
        switch (v.getId()) {
        case R.id.tv_msg1:
            mListType = 0;
            break;
        case R.id.tv_msg2:
            mListType = 1;
            break;
        default:
            mListType = 0;
            break;

        }
        viewPager.setCurrentItem(mListType);

        getPraDataSum();
    }

    /**
     * Reloads only when not already on page 0, so a repeated tap just shows a toast.
     */
    public void gotoFirstPage(View v) {
        if (mPageIndex > 0) {
            mPageIndex = 0;
            getPraDataSum();
        } else {
            Toast.makeText(this, "已到首页", Toast.LENGTH_SHORT).show();
        }
    }

    public void gotoNextPage(View v) {
        // Example: with mPageCount 3, index 1 becomes 2 and the page reloads; at index 2 the
        // last-page toast shows instead.
        if (mPageIndex < mPageCount - 1) {
            mPageIndex++;
            getPraDataSum();
        } else {
            Toast.makeText(this, "已到最后一页", Toast.LENGTH_SHORT).show();
        }
    }

    public void gotoLastPage(View v) {

        if (mPageIndex < mPageCount - 1) {
            // Jumps straight to the final zero-based index, which is mPageCount - 1.
            mPageIndex = mPageCount - 1;
            getPraDataSum();
        } else {
            Toast.makeText(this, "已到最后一页", Toast.LENGTH_SHORT).show();
        }

    }

    public void gotoPrevPage(View v) {
        // Steps back one page and reloads; at index 0 it shows the first-page toast instead.
        if (mPageIndex > 0) {
            mPageIndex--;
            getPraDataSum();
        } else {
            Toast.makeText(this, "已到首页", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Runs for both swipes and setCurrentItem. It greys every caption, hides every underline,
     * highlights the selected pair, syncs mListType to the page and reloads from page 0.
     */
    @Override
    public void onPageSelected(int position) {
        for (int i = 0; i < tvMsgList.size(); i++) {
            tvMsgList.get(i).setTextColor(getResources().getColor(R.color.text_grey2));
        }
        for (int i = 0; i < tvLineList.size(); i++) {
            tvLineList.get(i).setVisibility(View.INVISIBLE);
        }

        tvMsgList.get(position).setTextColor(getResources().getColor(R.color.red));
        tvLineList.get(position).setVisibility(View.VISIBLE);

        mListType = position;
        mPageIndex = 0;
        getPraDataSum();
    }

    /**
     * Starts the target screen for a result, passing the optional extras, and applies a slide-in
     * animation.
     */
    protected void gotoActivityForResult(
            Class<? extends Activity> activityClass, Bundle param,
            int reqCode) {
        Intent intent = new Intent(this, activityClass);
        if (param != null) {
            intent.putExtras(param);
        }
        startActivityForResult(intent, reqCode);
        // 加入切换动画
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    /**
     * Ignores results other than RESULT_OK. For request 2006, the returned BaseInfo's FItemID
     * becomes the object id used in queries, and its name is written into the popup.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == 2006) {
            BaseInfo baseInfo = (BaseInfo) data.getSerializableExtra("baseInfo");

            sobjectid = baseInfo.getFItemID();
            praDataRptPopup.setObjecName(baseInfo.getFName());
        }
    }

}
