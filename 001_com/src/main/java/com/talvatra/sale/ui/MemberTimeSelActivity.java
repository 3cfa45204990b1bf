/*
 * Lets the user search member time cards by number, pick one from the list, and return it to the
 * caller. The number is typed on a custom numeric keyboard that slides in when the input box is
 * tapped and slides out from its back key. A search posts a JSON request, and the reply arrives as
 * an event that refills the list. Tapping a row only highlights it; the select button returns the
 * highlighted card as a Serializable extra, and the cancel button returns RESULT_CANCELED.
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
import com.talvatra.sale.adapter.MemberTimeAdapter;
import com.talvatra.sale.base.BaseActivity;
import com.talvatra.sale.bean.MemberTime;
import com.talvatra.sale.event.EventCenter;
import com.talvatra.sale.event.SimpleEventHandler;
import com.talvatra.sale.keyboard.widget.CustomKeyboard;
import com.talvatra.sale.task.MemberTimeTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class MemberTimeSelActivity extends BaseActivity {

    private EditText id_et_input;
    private ListView lv_MemberTime;

    private CustomKeyboard numKeybord;
    private GridView gridView;
    /**
     * Key values shared with the keyboard; the grid position of a pressed key is looked up in this
     * list.
     */
    private ArrayList<Map<String, String>> valueList;

    private Animation enterAnim;
    private Animation exitAnim;


    private Long mMemberTimeID = 0L;

    private List<MemberTime> memberTimeList = new ArrayList<MemberTime>();
    private MemberTimeAdapter mAdapter = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_membertime_sel);
        EventCenter.bindContainerAndHandler(this, mEventHandler);

        this.initView();
    }

    private void initView() {
        this.setTitleText("次卡项目选择");
        this.setSubmit("");

        enterAnim = AnimationUtils.loadAnimation(MemberTimeSelActivity.this, R.anim.push_bottom_in);
        exitAnim = AnimationUtils.loadAnimation(MemberTimeSelActivity.this, R.anim.push_bottom_out);

        id_et_input = (EditText) findViewById(R.id.id_txt_number);
        // The focus listener does nothing; the keyboard is opened by the click listener set below.
        id_et_input.setOnFocusChangeListener(new NumOnFocusChangeListener());

        numKeybord = (CustomKeyboard) findViewById(R.id.id_numkeyboard);
        // The keyboard's back area plays the exit animation and hides the keyboard, leaving the
        // typed text in the box.
        numKeybord.getLayoutBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                numKeybord.startAnimation(exitAnim);
                numKeybord.setVisibility(View.GONE);
            }
        });

        // Taken from the keyboard so key presses in its grid can be handled here and applied to
        // id_et_input.
        valueList = numKeybord.getValueList();
        gridView = numKeybord.getGridView();
        gridView.setOnItemClickListener(onItemClickListener);

        findViewById(R.id.btn_selmembertime).setOnClickListener(new BtnOnClickListener());
        findViewById(R.id.btn_cancelme).setOnClickListener(new BtnOnClickListener());
        findViewById(R.id.btn_search).setOnClickListener(new BtnOnClickListener());

        lv_MemberTime = (ListView) findViewById(R.id.id_lv_membertime);

        mAdapter = new MemberTimeAdapter(getActivity(), memberTimeList);
        lv_MemberTime.setAdapter(mAdapter);
        lv_MemberTime.setOnItemClickListener(onMyItemClickListener);

        id_et_input.setOnClickListener(new NumOnClickListener());

        // The first load runs with the box empty, so FNumber is sent as an empty string.
        getMemberTimeList();
    }

    public void getMemberTimeList() {
        // Cleared before the request because the success handler appends, so each search replaces
        // the earlier results.
        memberTimeList.clear();
        mAdapter.notifyDataSetChanged();

        String mKeyValue = id_et_input.getText().toString();

        showLoadingDialog("正在加载，请稍候...");
        Gson gson = new Gson();
        HashMap<String, Object> paramMap = new HashMap<String, Object>();
        paramMap.put("FPageIndex", 0);
        paramMap.put("FCorpID", BaseApplication.getInstance().getUser_2().getFCorpID());
        paramMap.put("FStockID", BaseApplication.getInstance().getUser_2().getFStockID());
        paramMap.put("FUserID", BaseApplication.getInstance().getUser_2().getFItemID());
        paramMap.put("FObjectID", 0);
        paramMap.put("FNumber", mKeyValue);
        // FDataType 1 with FObjectID 0 asks for a list of cards filtered by the typed FNumber
        // rather than for one card's goods.
        paramMap.put("FDataType", 1);
        paramMap.put("FEntryID", 0);
        String mDataJson = gson.toJson(paramMap);
        MemberTimeTask memberTimeTask = new MemberTimeTask(mDataJson);
        memberTimeTask.execute();

    }

    /**
     * The handlers are chosen by event type: a card list fills the adapter, a String is shown as
     * an error; both close the loading dialog.
     */
    private SimpleEventHandler mEventHandler = new SimpleEventHandler() {
        @Subscribe
        public void onEvent(ArrayList<MemberTime> list) {
            hideLoadingDialog();

            memberTimeList.addAll(list);
            mAdapter.notifyDataSetChanged();
        }

        @Subscribe
        public void onEvent(String error) {
            hideLoadingDialog();
            showShortToast(error);
        }
    };

    private class NumOnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Made focusable before being shown so it can take touch input while visible.
            numKeybord.setFocusable(true);
            numKeybord.setFocusableInTouchMode(true);

            numKeybord.startAnimation(enterAnim);
            numKeybord.setVisibility(View.VISIBLE);

            Log.i("mNumKeyboard:", "VISIBLE");

        }
    }

    private class NumOnFocusChangeListener implements View.OnFocusChangeListener {

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
        }
    }


    private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
            // CustomKeyboard applies the pressed key, found by grid position in valueList, to the
            // input box.
            CustomKeyboard.OnNumKeyItemClick(id_et_input, position, valueList);
        }
    };

    AdapterView.OnItemClickListener onMyItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
            // A row tap stores the position in the adapter; selMemberTimeResult later reads it
            // back with getIndex.
            mAdapter.setIndex(position);
        }
    };

    @Override
    public void back() {
        // The back key finishes without calling setResult.
        this.defaultFinish();
    }

    @Override
    public void onSubmit(View view) {

    }

    public void selMemberTimeResult() {
        //选择当前项参数
        //取得最终选择的对象数据
        int index = mAdapter.getIndex();
        if (index < 0 || index >= memberTimeList.size()) {
            return;
        }
        MemberTime memberTime = memberTimeList.get(index);

        Intent dataIntent = new Intent();

        Bundle b = new Bundle();
        b.putSerializable("membertime", memberTime);
        dataIntent.putExtras(b);

        setResult(RESULT_OK, dataIntent);
        this.defaultFinish();
    }

    public void selMemberTimeCancel() {
        //取消选择依然返回取消
        setResult(RESULT_CANCELED, null);
        this.defaultFinish();
    }

    private class BtnOnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // One listener class serves all three buttons and dispatches on the clicked view's id;
            // search reloads with the current text.
            switch (v.getId()) {
                case R.id.btn_selmembertime:
                    selMemberTimeResult();
                    break;
                case R.id.btn_cancelme:
                    selMemberTimeCancel();
                    break;
                case R.id.btn_search:
                    getMemberTimeList();
                    break;
            }
        }
    }
}
