/*
 * A picker screen that lists the members passed in the "mMemberList" extra and returns the tapped
 * member to the caller. Tapping a row returns RESULT_OK with the member under "mMemberRow". The
 * cancel button also returns RESULT_OK, but with "mMemberID" 0 and an empty "mMemberName", so
 * callers tell the two apart by which extras are present. Back returns RESULT_CANCELED with no
 * data. A slide-in number keyboard forwards its key taps to CustomKeyboard.OnNumKeyItemClick.
 */
package com.talvatra.sale.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.talvatra.sale.R;
import com.talvatra.sale.adapter.MemberGetListAdapter;
import com.talvatra.sale.base.BaseActivity;
import com.talvatra.sale.bean.Member;
import com.talvatra.sale.keyboard.widget.CustomKeyboard;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MemberGetActivity extends BaseActivity {

    private List<Member> memberList;
    private Long mMemberID = new Long(0);
    private String mMemberName = "";

    private ListView lv_Member;
    private MemberGetListAdapter mMemberAdapter = null;

    //数字键盘
    private CustomKeyboard numKeybord;
    private ArrayList<Map<String, String>> valueList;
    private GridView gridView;
    private EditText et_number;
    private Animation enterAnim;
    private Animation exitAnim;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_get);
        // The adapter is built on this same list, so a list position indexes it directly; the
        // extra must be present, because getExtras() is dereferenced.
        memberList = getIntent().getExtras().getParcelableArrayList("mMemberList");

        setSubmit("");
        initView();
    }

    private void initView() {
        setTitleText("会员选择");
        // The exit animation is played when the keyboard's back area hides the keyboard.
        enterAnim = AnimationUtils.loadAnimation(this, R.anim.push_bottom_in);
        exitAnim = AnimationUtils.loadAnimation(this, R.anim.push_bottom_out);
        et_number = (EditText) findViewById(R.id.id_txt_number);
        numKeybord = (CustomKeyboard) this.findViewById(R.id.id_numkeyboard);
        //键盘记录返回上一级按钮
        numKeybord.getLayoutBack().setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                numKeybord.startAnimation(exitAnim);
                // GONE removes the keyboard from layout, so the list can take its space.
                numKeybord.setVisibility(View.GONE);
            }
        });

        valueList = numKeybord.getValueList();
        gridView = numKeybord.getGridView();
        gridView.setOnItemClickListener(onItemClickListener);

        findViewById(R.id.btn_selemployee).setOnClickListener(new BtnOnClickListener());
        findViewById(R.id.btn_cancelme).setOnClickListener(new BtnOnClickListener());

        lv_Member = (ListView) findViewById(R.id.id_lv_employee);
        mMemberAdapter = new MemberGetListAdapter(getActivity(),memberList);
        lv_Member.setAdapter(mMemberAdapter);
        lv_Member.setOnItemClickListener(onMyItemClickListener);

        getEmployeeList();
    }


    /**
     * 列表项点击事件
     */
    AdapterView.OnItemClickListener onMyItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Marks the row as selected in the adapter before the activity finishes with that
            // member.
            mMemberAdapter.setIndex(position);
            Member member = memberList.get(position);  //获取选中的会员

            selMemberResult(member);
        }
    };

    /**
     * 刷新会员列表
     */
    public void getEmployeeList() {
            // Only redraws from memberList; no data is fetched here.
            mMemberAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSubmit(View v) {

    }

    @Override
    public void back() {
        // Back reports RESULT_CANCELED, unlike the cancel button, which reports RESULT_OK.
        setResult(RESULT_CANCELED, null);
        defaultFinish();
    }

    //选择会员
    public void selMemberResult(Member member) {
        Intent dataIntent = new Intent();
        dataIntent.putExtra("mMemberRow", member);
        setResult(RESULT_OK, dataIntent);
        defaultFinish();
    }

    //取消选择会员
    public void selMemberCancel() {
        Intent dataIntent = new Intent();
        // Clearing a choice is signalled with ID 0 and an empty name rather than with
        // RESULT_CANCELED.
        dataIntent.putExtra("mMemberID", 0L);
        dataIntent.putExtra("mMemberName", "");
        setResult(RESULT_OK, dataIntent);
        defaultFinish();
    }

    private class BtnOnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Both buttons share this listener; only btn_cancelme is dispatched here, to
            // selMemberCancel.
            if (v.getId() == R.id.btn_cancelme) {
                selMemberCancel();
            }
        }

    }

    private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
            // Grid position is mapped to a key through valueList, and the result is applied to
            // et_number.
            CustomKeyboard.OnNumKeyItemClick(et_number, position, valueList);
        }
    };

}
