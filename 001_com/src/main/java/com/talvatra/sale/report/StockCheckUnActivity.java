/*
 * Shows a paged list of StockTotal rows for the user's corp and stock, filtered by a keyword typed
 * on a custom numeric keyboard and optionally by goods class. getStockTotal builds a JSON query
 * with list type 107 and the current page index, runs it through BillDataListTask, and mHandler
 * refills the shared stockTotals list, updates the page indicator and notifies the adapter. The
 * search button, submit, paging and class picker all lead into getStockTotal; only the class
 * picker passes a class ID, so every other call queries class 0. The keyboard slides in when the
 * input is tapped and writes its key presses into that input.
 */
package com.talvatra.sale.report;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.talvatra.sale.R;
import com.talvatra.sale.adapter.StockTotalAdapter;
import com.talvatra.sale.base.BaseActivity;
import com.talvatra.sale.bean.ResultRpt;
import com.talvatra.sale.bean.StockTotal;
import com.talvatra.sale.keyboard.widget.CustomKeyboard;
import com.talvatra.sale.task.BillDataListTask;
import com.talvatra.sale.ui.BaseApplication;
import com.talvatra.sale.ui.GoodsTypeActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StockCheckUnActivity extends BaseActivity {
    /**
     * The only input: keyboard keys are written into it, and its text is sent as the keyword.
     */
    private EditText id_et_input;//当前选中的编辑框
    private TextView tv_pageindex;

    private Animation enterAnim;//弹出动画
    private Animation exitAnim;//退出动画

    private CustomKeyboard numKeybord;//自定义数字键盘
    private GridView gridView;
    /**
     * Key values from the keyboard, passed back with each key press so a grid position can be
     * mapped to text.
     */
    private ArrayList<Map<String, String>> valueList;

    /**
     * Shared with StockTotalAdapter; it is cleared and refilled in place, and notifyDataSetChanged
     * makes the list show the new rows.
     */
    private List<StockTotal> stockTotals = new ArrayList<StockTotal>();
    private StockTotalAdapter mAdapter = null;
    private int mPageIndex = 0;//数据查询页号
    private int mPageCount = 0;//数据查询总页数
    private ListView lv_DataList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stc_checkun);
        setTitleText("商品漏盘表");
        setSubmit("搜索");

        initView();
    }

    //初始化界面视图
    private void initView() {
        enterAnim = AnimationUtils.loadAnimation(this, R.anim.push_bottom_in);
        exitAnim = AnimationUtils.loadAnimation(this, R.anim.push_bottom_out);

        id_et_input = (EditText) findViewById(R.id.id_txt_number);
        id_et_input.setOnFocusChangeListener(new NumOnFocusChangeListener());

        numKeybord = (CustomKeyboard) findViewById(R.id.id_numkeyboard);
        // Tapping the keyboard's back area hides it with the exit animation.
        numKeybord.getLayoutBack().setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                numKeybord.startAnimation(exitAnim);
                numKeybord.setVisibility(View.GONE);

            }
        });
        valueList = numKeybord.getValueList();
        gridView = numKeybord.getGridView();
        gridView.setOnItemClickListener(onItemClickListener);

        findViewById(R.id.btn_selclass).setOnClickListener(new BtnOnClickListener());
        findViewById(R.id.btn_search).setOnClickListener(new BtnOnClickListener());


        lv_DataList = (ListView) findViewById(R.id.id_lv_datalist);
        mAdapter = new StockTotalAdapter(getActivity(), stockTotals);
        lv_DataList.setAdapter(mAdapter);
        lv_DataList.setOnItemClickListener(onMyItemClickListener);

        id_et_input.setOnClickListener(new NumOnClickListener());
        tv_pageindex = (TextView) findViewById(R.id.id_tv_pageindex);
        tv_pageindex.setText("0/0");
        // Initial load: page 0, no class filter and an empty keyword.
        getStockTotal(0l);
    }

    //获取商品漏盘数据列表
    public void getStockTotal(Long mClassID) {
        stockTotals.clear();
        mAdapter.notifyDataSetChanged();
        // The keyword is read when the query is built, so edits count only on the next search or
        // page change.
        String mKeyValue = id_et_input.getText().toString();
        showLoadingDialog("正在加载，请稍候...");
        Gson gson = new Gson();
        HashMap<String, Object> paramMap = new HashMap<String, Object>();
        paramMap.put("FPageIndex", mPageIndex);
        paramMap.put("FCorpID", BaseApplication.getInstance().getUser_2().getFCorpID());
        paramMap.put("FStockID", BaseApplication.getInstance().getUser_2().getFStockID());
        // A fixed date range is sent, since this screen offers no date filter.
        paramMap.put("FDate1", "2021-02-26");//开始日期
        paramMap.put("FDate2", "2099-01-01");//结束日期
        paramMap.put("FCheckFlag", 0);
        paramMap.put("FBillType", 0);
        // The class ID travels in the object ID field; every caller but the class picker passes 0.
        paramMap.put("FObjectID", mClassID);//商品分类ID
        paramMap.put("FBillNo", mKeyValue); //模糊查询关键字
        paramMap.put("FListType", 107);
        String mDataJson = gson.toJson(paramMap);
        BillDataListTask billDataListTask = new BillDataListTask(mDataJson);
        // The result is posted to mHandler with code 9900, the only code it handles.
        billDataListTask.setOutHandler(mHandler, 9900);
        billDataListTask.execute();
    }

    /**
     * 点击事件的处理
     */
    public void gotoFirstPage(View view) {
        // Paging always queries with class 0, so a class picked through the picker filters only
        // that one query. Guards: at 4 pages and index 3, next and last show the last-page toast.
        if (mPageIndex > 0) {
            mPageIndex = 0;
            getStockTotal(0l);
        } else {
            Toast.makeText(this, "已到首页", Toast.LENGTH_SHORT).show();
        }
    }

    public void gotoNextPage(View view) {
        if (mPageIndex < (mPageCount - 1)) {
            mPageIndex++;
            getStockTotal(0l);
        } else {
            Toast.makeText(this, "已到最后一页", Toast.LENGTH_SHORT).show();
        }
    }

    public void gotoLastPage(View view) {
        if (mPageIndex < (mPageCount - 1)) {
            mPageIndex = mPageCount - 1;
            getStockTotal(0l);
        } else {
            Toast.makeText(this, "已到最后一页", Toast.LENGTH_SHORT).show();
        }
    }

    public void gotoPrevPage(View view) {
        if (mPageIndex > 0) {
            mPageIndex--;
            getStockTotal(0l);
        } else {
            Toast.makeText(this, "已到首页", Toast.LENGTH_SHORT).show();
        }
    }

    //本章点击的监听
    private class BtnOnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.btn_search:
                    mPageIndex = 0;
                    getStockTotal(0l);
                    break;
                case R.id.btn_selclass:
                    getGoodsClass();
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * 调用商品类别选择界面
     */
    public void getGoodsClass() {
        gotoActivityForResult(GoodsTypeActivity.class, null, 2005);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }

        if (requestCode == 2005) {//商品类别
            // A missing extra gives 0, the same as no class; the query starts at the first page.
            Long mClassID = data.getLongExtra("type", 0);
            mPageIndex = 0;
            getStockTotal(mClassID);
        }
    }

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The dialog is hidden for every message, including codes not handled below.
            hideLoadingDialog();
            Log.d("漏盘商品,", "msg.what:" + msg.what + ",");
            ResultRpt result;
            switch (msg.what) {
                case 9900://漏盘商品
                    result = (ResultRpt) msg.obj;
                    String json = result.getMsg();
                    stockTotals.clear();
                    // The rows arrive as JSON text in the result's msg field and are parsed with
                    // fastjson into the list the adapter holds.
                    stockTotals.addAll(JSON.parseArray(json, StockTotal.class));
                    Log.d("漏盘商品,", "mdatalist.size:" + stockTotals.size() + ",");
                    //====设置翻页状态
                    mPageCount = result.getPageCount();
                    // Example: index 1 with 4 pages shows "2/4".
                    String mPage = (mPageIndex + 1) + "/" + mPageCount;
                    tv_pageindex.setText(mPage);
                    mAdapter.notifyDataSetChanged();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 数据列表点击事件
     */
    AdapterView.OnItemClickListener onMyItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Only marks the tapped row in the adapter; nothing else is loaded.
            mAdapter.setIndex(position);
        }
    };


    /**
     * 重写返回键
     */
    @Override
    public void back() {
        defaultFinish();
    }

    @Override
    public void onSubmit(View view) {
        mPageIndex = 0;
        getStockTotal(0l);
    }

    /**
     * 自定义几个数字键盘的事件集合
     */

    // 输入框获取焦点监听器
    private class NumOnFocusChangeListener implements View.OnFocusChangeListener {

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
        }
    }

    // 输入框点击事件，显示数字键盘
    private class NumOnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // The keyboard is made focusable before it slides in with the enter animation.
            numKeybord.setFocusable(true);
            numKeybord.setFocusableInTouchMode(true);
            numKeybord.startAnimation(enterAnim);
            numKeybord.setVisibility(View.VISIBLE);
            Log.i("mNumKeyboard:", "VISIBLE");

        }
    }

    private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position,
                                long id) {
            // CustomKeyboard maps the key position through valueList and applies it to the input.
            CustomKeyboard.OnNumKeyItemClick(id_et_input, position, valueList);
        }
    };
}
