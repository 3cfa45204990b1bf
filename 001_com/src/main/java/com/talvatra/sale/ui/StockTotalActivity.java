/*
 * Searches stock totals for the user's corp and stock, filtered by the number typed into a text
 * field and optionally by a goods class chosen on GoodsTypeActivity. getStockTotal clears the
 * shared list, shows a loading dialog and starts StockTotalTask without a handler. The list is
 * refilled only by mEventHandler, bound through EventCenter in onCreate, which appends the
 * received rows or toasts an error string, then closes the dialog. The text field is edited
 * through a CustomKeyboard that slides in when the field is clicked and slides out from its back
 * area.
 */
package com.talvatra.sale.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.google.gson.Gson;
import com.talvatra.sale.R;
import com.talvatra.sale.adapter.StockTotalAdapter;
import com.talvatra.sale.base.BaseActivity;
import com.talvatra.sale.bean.StockTotal;
import com.talvatra.sale.event.EventCenter;
import com.talvatra.sale.event.SimpleEventHandler;
import com.talvatra.sale.keyboard.widget.CustomKeyboard;
import com.talvatra.sale.task.StockTotalTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class StockTotalActivity extends BaseActivity {
    /**
     * Shared with mAdapter; it is cleared in getStockTotal and appended to only by the event
     * subscriber.
     */
    private List<StockTotal> stockTotals = new ArrayList<StockTotal>();

    private StockTotalAdapter mAdapter = null;

    private ListView lv_DataList;

    private EditText id_et_input;

    // 键盘属性
    private Animation enterAnim;
    private Animation exitAnim;
    private CustomKeyboard numKeybord;
    private ArrayList<Map<String, String>> valueList;
    private GridView gridView;


    /**
     * Events are dispatched by parameter type: an ArrayList<StockTotal> adds rows and a String is
     * shown as an error. Both close the dialog that getStockTotal opened.
     */
    private SimpleEventHandler mEventHandler = new SimpleEventHandler() {

        @Subscribe
        public void onEvent(ArrayList<StockTotal> datalist) {
            hideLoadingDialog();
            // Appends rather than replaces; the clearing happens in getStockTotal before the
            // request is sent.
            stockTotals.addAll(datalist);
            mAdapter.notifyDataSetChanged();
        }

        @Subscribe
        public void onEvent(String error) {
            hideLoadingDialog();
            showShortToast(error);
        }


    };

    AdapterView.OnItemClickListener onMyItemClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(final AdapterView<?> parent,
                                final View view, final int position, final long id) {
            // Passes the tapped row index to the adapter and reloads no data.
            mAdapter.setIndex(position);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stocktotal);
        // Binds the subscriber before initView, which already starts the first search, so that
        // search's results have a receiver.
        EventCenter.bindContainerAndHandler(this, mEventHandler);

        setTitleText("商品库存情况");
        setSubmit("搜索");
        initView();

    }

    private void initView() {

        enterAnim = AnimationUtils.loadAnimation(this,
                R.anim.push_bottom_in);
        exitAnim = AnimationUtils.loadAnimation(this,
                R.anim.push_bottom_out);

        id_et_input = (EditText) findViewById(R.id.id_txt_number);
        id_et_input.setOnFocusChangeListener(new NumOnFocusChangeListener());

        numKeybord = (CustomKeyboard) findViewById(R.id.id_numkeyboard);
        // Tapping the keyboard's back area plays the exit animation and hides the keyboard with
        // GONE.
        numKeybord.getLayoutBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                numKeybord.startAnimation(exitAnim);
                numKeybord.setVisibility(View.GONE);
            }
        });

        // Taken from the keyboard so that grid key presses can be mapped to values in
        // onItemClickListener.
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

        // The first load on opening uses class id 0 with whatever text the field holds.
        getStockTotal(0L);

    }

    /**
     * Each call starts a fresh search from page 0, taking the class id from the caller and the
     * number filter from the text field at call time. Example: picking class 12 in
     * GoodsTypeActivity calls this with 12, and pressing search afterwards calls it with 0, which
     * drops that class filter.
     */
    public void getStockTotal(Long mClassID) {
        stockTotals.clear();
        mAdapter.notifyDataSetChanged();

        String sDataType = "SupplyInfo";
        String mKeyValue = id_et_input.getText().toString();

        showLoadingDialog("正在加载，请稍候...");
        Gson gson = new Gson();
        // 开始加载数据
        HashMap<String, Object> paramMap = new HashMap<String, Object>();
        paramMap.put("FPageIndex", 0);
        paramMap.put("FCorpID", BaseApplication.getInstance().getUser_2().getFCorpID());
        paramMap.put("FStockID", BaseApplication.getInstance().getUser_2().getFStockID());

        paramMap.put("FNumber", mKeyValue);
        paramMap.put("FDataType", sDataType);
        paramMap.put("FClassID", mClassID);

        String mDataJson = gson.toJson(paramMap);

        // No handler is set, so the results reach this screen only through the subscribed events.
        StockTotalTask stockTotalTask= new StockTotalTask(mDataJson);
        stockTotalTask.execute();

    }

    public void getGoodsClass() {
        // 2005 is the request code matched in onActivityResult.
        gotoActivityForResult(GoodsTypeActivity.class, null, 2005);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored; only RESULT_OK with request 2005 triggers a reload.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 2005:
                    // A missing "type" extra falls back to 0, the same class id that the plain
                    // search uses.
                    Long mClassID = data.getLongExtra("type", 0);
                    getStockTotal(mClassID);
                    break;
                default:
                    break;
            }
        }
    }


    @Override
    public void back() {
        defaultFinish();
    }

    @Override
    public void onSubmit(View view) {
        // The title-bar submit and the search button run the same search with class id 0.
        getStockTotal(0L);
    }

    private class BtnOnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_selclass:

                    getGoodsClass();

                    break;
                case R.id.btn_search:

                    getStockTotal(0L);
                    break;
                default:
                    break;
            }

        }
    }

    private class NumOnFocusChangeListener implements View.OnFocusChangeListener {

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
        }
    }

    private class NumOnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Runs on every click of the field, so the enter animation plays again even if the
            // keyboard is already visible.
            numKeybord.setFocusable(true);
            numKeybord.setFocusableInTouchMode(true);
            numKeybord.startAnimation(enterAnim);
            numKeybord.setVisibility(View.VISIBLE);
            Log.i("mNumKeyboard:", "VISIBLE");
        }
    }

    private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
            // Hands the key at this grid position to CustomKeyboard, together with the input field
            // and the keyboard's valueList.
            CustomKeyboard.OnNumKeyItemClick(id_et_input, position, valueList);
        }
    };
}
