/*
 * Shows a two-tab VIP stored-value report, a detail list and a summary, each backed by a fragment
 * in a ViewPager. Tapping a tab header or swiping sets mListType, and getDataList turns the date
 * range, bill number, member ID, page index and list type into JSON for BillDataListTask. The task
 * posts its result to mHandler, which parses the rows as MemberDepList items, passes them to the
 * fragment matching mListType and updates the page indicator. The query popup and the member
 * picker fill sstardate, senddate, sbillno and sobjectid, which stay in fields between queries, so
 * paging reuses the last filter.
 */
package com.talvatra.sale.report;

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
import com.talvatra.sale.bean.Member;
import com.talvatra.sale.bean.MemberDepList;
import com.talvatra.sale.bean.ResultRpt;
import com.talvatra.sale.fragment.VipDepListFragment;
import com.talvatra.sale.fragment.VipDepSumFragment;
import com.talvatra.sale.task.BillDataListTask;
import com.talvatra.sale.ui.BaseApplication;
import com.talvatra.sale.ui.MemberSelActivity;
import com.talvatra.sale.utils.CommonUtil;
import com.talvatra.sale.widget.CustomProgressDialog;
import com.talvatra.sale.widget.PosDataRptPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * VIP储值报表
 */
public class RptVipSumActivity extends BaseFragment implements View.OnClickListener, ViewPager.OnPageChangeListener {
    /**
     * Picks both the fragment that receives rows and the list type code sent to the server; it
     * also equals the ViewPager position, because tab 0 is detail and tab 1 is summary.
     */
    private int mListType = 0;//数据列表类型 0明细,1汇总
    /**
     * Zero-based; shown to the user as mPageIndex + 1.
     */
    private int mPageIndex = 0;//数据查询页号
    /**
     * Taken from each server result and 0 until the first one arrives; while it is 0, next and
     * last paging never move.
     */
    private int mPageCount = 0;//数据查询总页数

    private String sstardate = "";//开始单据日期
    private String sbillno = "";//单据流水号
    private String senddate = "";//结束单据日期
    /**
     * 0 means no member filter; set by the member picker and reset to 0 when the popup's member
     * name is cleared.
     */
    private Long sobjectid = 0l;//会员ID
    /**
     * Holds the last member picked, whose phone and name are written into the popup.
     */
    private Member mposMember = null;//会员资料

    private TextView tv_msg1, tv_line1, tv_msg2, tv_line2, tv_pageindex;
    private ViewPager viewPager;
    /**
     * Both lists are indexed by page position, so onPageSelected can highlight the header and
     * underline with the same index.
     */
    private ArrayList<TextView> tvMsgList, tvLineList;
    private ArrayList<Fragment> fragmentLists;
    private RptPageAdapter rptPageAdapter;
    private VipDepListFragment vipDepListFragment;
    private VipDepSumFragment vipDepSumFragment;
    private PosDataRptPopup posDataRptPopup;
    private List<MemberDepList> mdatalist;

    protected CustomProgressDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_rpt_vipsum);
        // The dialog must exist before getDataList runs at the end of onCreate, since
        // showLoadingDialog uses it.
        dialog = new CustomProgressDialog(this,
                R.style.CustomProgressDialog).setMessage("加载中...");

        // initView must run first: the listeners and lists below use the views it finds, and it
        // sets both default dates to the current date from CommonUtil.
        initView();

        tv_msg1.setOnClickListener(this);//点击监听
        tv_msg2.setOnClickListener(this);
        tvMsgList = new ArrayList<>();
        tvMsgList.add(tv_msg1);
        tvMsgList.add(tv_msg2);

        tvLineList = new ArrayList<>();
        tvLineList.add(tv_line1);
        tvLineList.add(tv_line2);

        vipDepListFragment = new VipDepListFragment();
        vipDepSumFragment = new VipDepSumFragment();

        viewPager.setOnPageChangeListener(this);
        viewPager.setOffscreenPageLimit(3);//缓存页数

        fragmentLists = new ArrayList<>();
        fragmentLists.add(vipDepListFragment);
        fragmentLists.add(vipDepSumFragment);

        // The adapter gets the fragments in tab order, so position 0 is the detail fragment and 1
        // the summary fragment, matching mListType.
        rptPageAdapter = new RptPageAdapter(getSupportFragmentManager(), fragmentLists);
        viewPager.setOnPageChangeListener(this);
        viewPager.setOffscreenPageLimit(5);//缓存页数

        viewPager.setAdapter(rptPageAdapter);

        // Only the first header turns red here; the underlines keep the layout's visibility until
        // onPageSelected runs.
        for (int i = 0; i < tvMsgList.size(); i++) {
            tvMsgList.get(i).setTextColor(getResources().getColor(R.color.black));
        }
        tvMsgList.get(0).setTextColor(getResources().getColor(R.color.red));

        // The first query uses type 0, page 0 and today's date for both ends of the range.
        getDataList();

    }

    //本界面布局视图初始化
    private void initView() {
        tv_msg1 = (TextView) findViewById(R.id.tv_msg1);
        tv_line1 = (TextView) findViewById(R.id.tv_line1);
        tv_msg2 = (TextView) findViewById(R.id.tv_msg2);
        tv_line2 = (TextView) findViewById(R.id.tv_line2);
        viewPager = (ViewPager) findViewById(R.id.cartoon_viewpager);
        tv_pageindex = (TextView) findViewById(R.id.id_tv_pageindex);
        tv_pageindex.setText("0/0");

        sstardate = CommonUtil.getDate();
        senddate = CommonUtil.getDate();
    }

    /**
     * 获取会员信息资料
     *
     * @param view
     */
    public void getMemberInfo(View view) {
        // Passes an empty selection, ID 0 and no member, so the picker opens with nothing chosen;
        // its result returns with request code 2003 to onActivityResult.
        Bundle bundle = new Bundle();
        bundle.putLong("mPosMemberID", 0L);
        bundle.putParcelable("mPosMember", null);
        this.gotoActivityForResult(MemberSelActivity.class, bundle, 2003);
    }

    /**
     * 查询条件信息修改框
     */
    private void showPopuWindow() {
        //创建并显示popWindow
        posDataRptPopup = new PosDataRptPopup(this, sstardate, senddate);

        darkenBackground(0.5f);// 设置屏幕透明度

        posDataRptPopup.setBackgroundDrawable(getResources().getDrawable(
                android.R.color.transparent));
        posDataRptPopup.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.RIGHT, 0, 0);
        // Restores full opacity whenever the popup closes, whether by confirm, cancel or an
        // outside touch.
        posDataRptPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                darkenBackground(1f);
            }
        });
    }

    /**
     * 查询信息修改框的数据及逻辑处理
     *
     * @param view
     */
    public void getPopuWindowValues(View view) {
        // Copies the popup's fields into the query state; a non-empty member name keeps the
        // sobjectid set by the picker, while an empty one clears the member filter.
        sstardate = posDataRptPopup.getStarDate();
        senddate = posDataRptPopup.getEndDate();
        sbillno = posDataRptPopup.getBillNo();

        String sMember = posDataRptPopup.getObjecName();
        if (sMember.isEmpty())sobjectid = 0l;

        posDataRptPopup.dismiss();
        mPageIndex = 0;//复位
        getDataList();

    }

    /**
     * 取消查询信息修改界面
     *
     * @param view
     */
    public void onSetCancel(View view) {
        posDataRptPopup.dismiss();
    }

    // 设置屏幕透明度
    private void darkenBackground(Float bgcolor) {
        // Dims the whole window through its alpha: 0.5 while the popup shows, 1 to restore it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgcolor;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    public void onSubmit(View view) {
        showPopuWindow(); //查询信息输入界面
        // The page is reset when the popup is confirmed, so the query started then begins at
        // page 0.
    }

    @Override
    public void goBack(View view) {
        finish();
    }

    /**
     * 获取数据列表
     */
    private void getDataList() {
        // The dialog stays up until mHandler receives a message.
        showLoadingDialog("正在加载，请稍候...");
        Gson gson = new Gson();
        HashMap<String, Object> paramMap = new HashMap<String, Object>();
        paramMap.put("FPageIndex", mPageIndex);
        paramMap.put("FCorpID", BaseApplication.getInstance().getUser_2().getFCorpID());
        paramMap.put("FStockID", BaseApplication.getInstance().getUser_2().getFStockID());
        paramMap.put("FDate1", sstardate);//开始日期
        paramMap.put("FDate2", senddate);//结束日期
        paramMap.put("FCheckFlag", 0);
        paramMap.put("FBillType", 0);
        paramMap.put("FObjectID", sobjectid);
        paramMap.put("FBillNo", sbillno);//模糊查询关键字
        // Detail (mListType 0) sends list type 201 with message code 9800; summary (1) sends 202
        // with 9900. The handler drops a result whose code does not match the current mListType.
        int sListType = 201;
        int mMsgWhat = 9800;
        if (mListType == 1) {
            sListType = 202;
            mMsgWhat = 9900;
        }
        paramMap.put("FListType", sListType);
        String mDataJson = gson.toJson(paramMap);

        // The result comes back through mHandler carrying the chosen message code.
        BillDataListTask billDataListTask = new BillDataListTask(mDataJson);
        billDataListTask.setOutHandler(mHandler, mMsgWhat);
        billDataListTask.execute();
    }

    /**
     * Created on the activity's thread, so handleMessage runs on the UI thread and may update
     * views.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The dialog is hidden for every message, including codes not handled below.
            hideLoadingDialog();
            Log.d("零售汇总,", "msg.what:" + msg.what + ",");
            ResultRpt result;
            switch (msg.what) {
                case 9800://明细
                case 9900:
                    if (msg.what != (mListType == 1 ? 9900 : 9800)) break;
                    result = (ResultRpt) msg.obj;
                    String json = result.getMsg();
                    // The msg field of the result carries the row array as JSON text, parsed with
                    // fastjson.
                    mdatalist = JSON.parseArray(json, MemberDepList.class);
                    setDataList();
                    //====设置翻页状态
                    mPageCount = result.getPageCount();
                    // Example: page index 0 with 3 pages shows "1/3"; an empty result with page
                    // count 0 shows "1/0".
                    String mPage = (mPageIndex + 1) + "/" + mPageCount;
                    tv_pageindex.setText(mPage);
                    break;
                default:
                    break;
            }
        }
    };


    /**
     * 根据数据列表类别进行刷新操作
     */
    private void setDataList() {
        // Rows go only to the fragment for the current type; the other fragment keeps its earlier
        // rows.
        switch (mListType) {
            case 0://明细
                vipDepListFragment.setDataList(mdatalist);
                break;
            case 1://汇总
                vipDepSumFragment.setDataList(mdatalist);
                break;
        }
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

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed, so the screen closes only through goBack.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        // Any ID other than the two headers falls back to the detail tab.
        mListType = 0;
        switch (v.getId()) {
            case R.id.tv_msg1:
                mListType = 0;
                break;
            case R.id.tv_msg2:
                mListType = 1;
                break;
        }
        // When this selects a different page, onPageSelected also fires, resetting mPageIndex to 0
        // and starting a query.
        viewPager.setCurrentItem(mListType);
        getDataList();
    }

    //点击事件的处理
    public void gotoFirstPage(View view) {
        // First and previous need an index above 0; next and last need an index below mPageCount -
        // 1. Example with 5 pages: at index 4, next and last show the last-page toast, and at
        // index 2, last jumps to 4.
        if (mPageIndex > 0) {
            mPageIndex = 0;
            getDataList();
        } else {
            Toast.makeText(this, "已到首页", Toast.LENGTH_SHORT).show();
        }
    }

    public void gotoNextPage(View view) {
        if (mPageIndex < (mPageCount - 1)) {
            mPageIndex++;
            getDataList();
        } else {
            Toast.makeText(this, "已到最后一页", Toast.LENGTH_SHORT).show();
        }
    }

    public void gotoLastPage(View view) {
        if (mPageIndex < (mPageCount - 1)) {
            mPageIndex = mPageCount - 1;
            getDataList();
        } else {
            Toast.makeText(this, "已到最后一页", Toast.LENGTH_SHORT).show();
        }
    }

    public void gotoPrevPage(View view) {
        if (mPageIndex > 0) {
            mPageIndex--;
            getDataList();
        } else {
            Toast.makeText(this, "已到首页", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onPageSelected(int position) {
        // Greys every header and hides every underline, then marks only the selected position.
        for (int i = 0; i < tvMsgList.size(); i++) {
            tvMsgList.get(i).setTextColor(getResources().getColor(R.color.text_grey2));
        }

        for (int i = 0; i < tvLineList.size(); i++) {
            tvLineList.get(i).setVisibility(View.INVISIBLE);
        }

        tvMsgList.get(position).setTextColor(getResources().getColor(R.color.red));
        tvLineList.get(position).setVisibility(View.VISIBLE);

        // Swiping changes the list type and restarts from page 0.
        mListType = position;
        mPageIndex = 0;
        getDataList();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    protected void gotoActivityForResult(Class<? extends Activity> activity,
                                         Bundle bundle, int requestCode) {
        Intent intent = new Intent(this, activity);
        // Extras are attached only when a bundle is given; the slide animation is applied after
        // the launch.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
        // activity 切换动画
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the current member filter as it was.
        if (resultCode != RESULT_OK) {
            return;
        }

        if (requestCode == 2003) {//会员资料
            // Defaults to 0, the no-filter value, when the extra is missing; the popup then shows
            // the member as phone, a dot and the name, or nothing for a cancelled pick (id 0).
            sobjectid = data.getLongExtra("mPosMemberID", 0);
            mposMember = data.getParcelableExtra("member");
            posDataRptPopup.setObjecName(sobjectid == 0 ? "" : mposMember.getFPhone() + "." + mposMember.getFName());
        }
    }
}
