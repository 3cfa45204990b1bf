/*
 * Lets the user find a member by card number or phone, shows that member's details, and returns
 * the chosen member to the calling screen. A lookup first queries the local Member table. One
 * match fills the screen, several matches open a picker, and no match starts a MemberSelTask whose
 * Handler reply re-runs the local lookup. mPosMemberID and memberRow are the shared state: a
 * nonzero id means a member is loaded, and every action button and the returned result read both.
 * Deposit, time and edit screens are started for a result, and on return the lookup runs again
 * from the typed key to refresh the display.
 */
package com.talvatra.sale.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.talvatra.sale.R;
import com.talvatra.sale.app.Constants;
import com.talvatra.sale.base.BaseActivity;
import com.talvatra.sale.bean.Member;
import com.talvatra.sale.bean.MemberClass;
import com.talvatra.sale.dao.MemberClassDao;
import com.talvatra.sale.dao.MemberDao;
import com.talvatra.sale.event.EventCenter;
import com.talvatra.sale.event.SimpleEventHandler;
import com.talvatra.sale.keyboard.widget.CustomKeyboard;
import com.talvatra.sale.phone.InputCharActivity;
import com.talvatra.sale.task.MemberSelTask;
import com.talvatra.sale.utils.ArithUtils;
import com.talvatra.sale.utils.CommonUtil;

import de.greenrobot.dao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class MemberSelActivity extends BaseActivity{

    private EditText et_Number;
    private GridView gridView;
    private CustomKeyboard numKeybord;
    private ArrayList<Map<String, String>> valueList;
    private Animation enterAnim, exitAnim;
    private MemberDao memberDao;
    /**
     * Zero means no member is loaded. setMemberInfo(0) resets it, setMemberRow sets it from the
     * row's FItemID, and the action methods compare it with 0 before doing anything.
     */
    private Long mPosMemberID=new Long(0);
    /**
     * The row being displayed. It comes from the launching intent, a single local query hit, or
     * the picker result, and is passed as a Parcelable to child screens and back to the caller.
     */
    private Member memberRow;



    /**
     * Created without a Looper argument, so it is bound to the thread that builds the activity,
     * the main thread. MemberSelTask posts its outcome here through setOutHandler, so these cases
     * run on the UI thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // ui线程 数据处理
            switch (msg.what) {
                // Both codes close the loading dialog and show msg.obj as the error text, so the
                // sender must put a non-null object in obj.
                case 9901:
                case 9902:
                    hideLoadingDialog();
                    String mstr = msg.obj.toString();
                    CommonUtil.showMessage(MemberSelActivity.this, "错误", mstr);
                    break;

                // Re-runs the local lookup with mType 1. If the member is still not found, a "not
                // exist" dialog appears instead of another remote task, so the two cannot loop.
                case 9900:
                    hideLoadingDialog();
                    getMemberInfo(1);
                    break;
            }
        }
    };

    /**
     * Registered in onCreate through EventCenter. The member-class list event only closes the
     * loading dialog, and a String event also shows the text as a toast.
     */
    private SimpleEventHandler mEventHandler = new SimpleEventHandler() {

        @Subscribe
        public void onEvent(ArrayList<MemberClass> obj) {

            hideLoadingDialog();
        }

        @Subscribe
        public void onEvent(String text) {
            hideLoadingDialog();
            showShortToast(text);
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_sel);
        EventCenter.bindContainerAndHandler(this, mEventHandler);

        // getExtras() must not be null, so the caller always has to send a bundle. A missing id
        // key reads as 0, which leads to the empty search state below.
        mPosMemberID = getIntent().getExtras().getLong("mPosMemberID");
        memberRow = getIntent().getExtras().getParcelable("mPosMember");

            initView();
    }


    private void initView() {
        // When Screen_Type is 1 the top bar is hidden. Otherwise the title is set. The submit text
        // is cleared in both cases.
        if (Constants.sysPara.Screen_Type==1) {
            hideTopBar();
            setSubmit("");
        } else {
            setTitleText("会员信息");
            setSubmit("");
        }

        enterAnim = AnimationUtils.loadAnimation(this, R.anim.push_bottom_in);
        exitAnim = AnimationUtils.loadAnimation(this, R.anim.push_bottom_out);
        et_Number = (EditText) findViewById(R.id.id_txt_number);
        numKeybord = (CustomKeyboard) findViewById(R.id.id_numkeyboard);
        // Tapping the keyboard's back area only plays the exit animation. The view itself stays in
        // the layout.
        numKeybord.getLayoutBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                numKeybord.startAnimation(exitAnim);
            }
        });

        // The grid and its value list come from the keyboard. A key press passes the position and
        // this list to OnNumKeyItemClick, which edits et_Number.
        valueList = numKeybord.getValueList();
        gridView = numKeybord.getGridView();
        gridView.setOnItemClickListener(onItemClickListener);
        findViewById(R.id.btn_getmember).setOnClickListener(new BtnOnClickListener());
        findViewById(R.id.btn_selmember).setOnClickListener(new BtnOnClickListener());
        findViewById(R.id.btn_cancelme).setOnClickListener(new BtnOnClickListener());
        findViewById(R.id.btn_deposit).setOnClickListener(new BtnOnClickListener());
        findViewById(R.id.btn_addtime).setOnClickListener(new BtnOnClickListener());
        findViewById(R.id.btn_subtime).setOnClickListener(new BtnOnClickListener());
        findViewById(R.id.btn_modify).setOnClickListener(new BtnOnClickListener());
        findViewById(R.id.btn_addmember).setOnClickListener(new BtnOnClickListener());

        // A positive id means the caller already chose a member, and memberRow must then be
        // non-null because setMemberInfo(1) reads it. Otherwise the screen is cleared and, on
        // Screen_Type 1, the search input opens at once.
        if (mPosMemberID>0) {
            setMemberInfo(1);
        } else {
            setMemberInfo(0);
            getMemberNumber();
        }

    }

    /**
     * An mtype of 0 clears every field and unloads the member. Any other value fills the fields
     * from memberRow. The checkboxes are made unclickable so they only display the flags.
     */
    private void setMemberInfo( int mtype) {

        TextView tv_cardno = (TextView)findViewById(R.id.tv_cardno);
        TextView tv_name = (TextView)findViewById(R.id.tv_name);
        TextView tv_phone = (TextView)findViewById(R.id.tv_phone);
        TextView tv_discount = (TextView)findViewById(R.id.tv_discount);
        TextView tv_amount = (TextView)findViewById(R.id.tv_amount);
        TextView tv_point = (TextView)findViewById(R.id.tv_point);
        TextView tv_times = (TextView)findViewById(R.id.tv_times);
        TextView tv_birthday = (TextView)findViewById(R.id.tv_birthday);
        TextView tv_startime = (TextView)findViewById(R.id.tv_starttime);
        TextView tv_endtime = (TextView)findViewById(R.id.tv_endtime);
        TextView tv_address = (TextView)findViewById(R.id.tv_address);
        TextView tv_sex = (TextView)findViewById(R.id.tv_sex);
        TextView tv_state = (TextView)findViewById(R.id.tv_state);

        TextView tv_emall = (TextView)findViewById(R.id.tv_emall);
        TextView tv_remark = (TextView)findViewById(R.id.tv_remark);

        CheckBox chk_poinflag = (CheckBox)findViewById(R.id.id_chk_poinflag);
        CheckBox chk_amountflag = (CheckBox)findViewById(R.id.id_chk_amountflag);
        chk_poinflag.setClickable(false);
        chk_amountflag.setClickable(false);

        if (mtype==0){
            mPosMemberID=new Long(0);
            tv_cardno.setText("");
            tv_name.setText("查找会员");
            tv_phone.setText("");
            tv_discount.setText("");
            tv_amount.setText("");
            tv_point.setText("");
            tv_times.setText("");
            tv_birthday.setText("");
            tv_startime.setText("");
            tv_endtime.setText("");
            tv_address.setText("");
            tv_sex.setText("");
            tv_state.setText("");
            tv_emall.setText("");
            tv_remark.setText("");

            chk_poinflag.setChecked(false);
            chk_amountflag.setChecked(false);

        } else {
            tv_cardno.setText(memberRow.getFNumber());
            tv_name.setText(memberRow.getFName());
            tv_phone.setText(memberRow.getFPhone());
            // FDiscount and FAmount must be non-null because doubleValue() is called on them. Both
            // are shown with two decimals.
            tv_discount.setText(ArithUtils.formatDoubleToStr(memberRow.getFDiscount().doubleValue(),"#0.00"));
            tv_amount.setText(ArithUtils.formatDoubleToStr(memberRow.getFAmount().doubleValue(),"#0.00"));
            tv_point.setText(ArithUtils.ConvertToStrNotZero(memberRow.getFPoint()));
            tv_times.setText(ArithUtils.ConvertToStrNotZero(memberRow.getFQty()));
            tv_birthday.setText(ArithUtils.convertStrToDateStr(memberRow.getFBirthday()));
            tv_startime.setText(ArithUtils.convertStrToDateStr(memberRow.getFStartTime()));
            tv_endtime.setText(ArithUtils.convertStrToDateStr(memberRow.getFEndTime()));
            tv_address.setText(memberRow.getFAddress());
            tv_sex.setText("男");
            // Only FSex 1 shows female. Any other value shows male.
            if (memberRow.getFSex()==1)
                tv_sex.setText("女");

            tv_state.setText("正常");
            // Only FDeleted -2 shows the stopped state. Every other value shows normal.
            if (memberRow.getFDeleted()==-2)
                tv_state.setText("停用");

            tv_emall.setText(memberRow.getFEmail());
            tv_remark.setText(memberRow.getFRemark());
            chk_poinflag.setChecked(false);
            if (memberRow.getFPointFlag()==1)
                chk_poinflag.setChecked(true);
            chk_amountflag.setChecked(false);
            if (memberRow.getFAmountFlag()==1)
                chk_amountflag.setChecked(true);


        }
    }

    /**
     * Copies card type and type id onto memberRow from the member class whose FItemID equals the
     * row's FClassID. Only the first match is used, and with no match those fields keep their old
     * values. The id and display are updated either way.
     */
    private void setMemberRow() {
        Long mMemberClassID= memberRow.getFClassID();
        MemberClassDao memberclassDao = daoSession.getMemberClassDao();
        QueryBuilder<MemberClass> qbMemberClass = memberclassDao.queryBuilder().where(MemberClassDao.Properties.FItemID.in(mMemberClassID));
        List<MemberClass> mclassList = qbMemberClass.list();
        if (mclassList.size()>0){
            MemberClass mclassRow=mclassList.get(0);
            memberRow.setFCardType(mclassRow.getFCardType());
            memberRow.setFTypeID(mclassRow.getFTypeID());
        }
        mPosMemberID=memberRow.getFItemID();
        setMemberInfo(1);
    }

    /**
     * Clears the display first, so an empty key or a failed search leaves no member loaded (id 0).
     * mType 0 allows a remote lookup when nothing matches locally. mType 1 shows a dialog instead.
     */
    private void getMemberInfo(int mType) {
       setMemberInfo(0);
       String mKey=et_Number.getText().toString().trim();
       if (mKey.isEmpty() ){
           showShortToast("没有输入会员卡号或手机号");
           return;
       }

            memberDao = daoSession.getMemberDao();
            QueryBuilder<Member> qbMember = memberDao.queryBuilder();
        // The three alternatives are ORed and then ANDed with FDeleted equal to 1. For example,
        // key "1234" matches a card numbered "1234" or a phone "13800001234", because the LIKE
        // pattern "%1234" matches any phone ending in the key.
        qbMember.whereOr(MemberDao.Properties.FNumber.eq(mKey),
                MemberDao.Properties.FPhone.eq(mKey),
                MemberDao.Properties.FPhone.like("%" + mKey)).
                where(MemberDao.Properties.FDeleted.eq(1));

            List<Member> memberList = qbMember.list();
        Log.d("btn_getmember,","btn_getmember:"+memberList.size());
            // With exactly one hit the member loads synchronously. With several hits the picker
            // opens, but only on Screen_Type 1; otherwise the screen stays cleared.
            if (memberList.size()==1) {
                memberRow = memberList.get(0);
                setMemberRow();
            } else  if (memberList.size()>1) {
                getMemberData(memberList);
            } else {
                if (mType==0) {
                    // The dialog is closed later by a mHandler message or an EventCenter event,
                    // not in this method.
                    showLoadingDialog("正在读卡，请稍候...");
                    HashMap<String, Object> paramMap = new HashMap<String, Object>();
                    paramMap.put("FSystemAppID", "");
                    // The user and corp ids come from the logged-in user. The map is serialised to
                    // JSON with fastjson as the task's request body.
                    paramMap.put("FUserID", BaseApplication.getInstance().getUser_2().getFItemID());
                    paramMap.put("FCorpID", BaseApplication.getInstance().getUser_2().getFCorpID());
                    paramMap.put("FNumber", mKey);
                    String json = JSON.toJSONString(paramMap);
                    MemberSelTask memberSelTask = new MemberSelTask(json);
                    memberSelTask.setOutHandler(mHandler);
                    // The task answers asynchronously through mHandler, so this method returns
                    // before any member is known and mPosMemberID is still 0 at that point.
                    if (!memberSelTask.execute())
                        return;
                } else
                    CommonUtil.showMessage(this, "提示：", "输入的会员卡不存在。");
            }

    }

    @Override
    public void back() {

        defaultFinish();
    }


    @Override
    public void onSubmit(View v) {

    }


    /**
     * Opens the edit screen with the current id and row under request 2008. On return the lookup
     * is repeated whatever the result code.
     */
    public void setMemberEdit(){
        Bundle bundle = new Bundle();
        bundle.putLong("mPosMemberID",mPosMemberID);
        bundle.putParcelable("mPosMember",memberRow);
        gotoActivityForResult(MemberEditActivity.class, bundle, 2008);
    }
    /**
     * Opens the same edit screen with id 0 and no row, under request 2009.
     */
    public void setMemberAdd(){
        Bundle bundle = new Bundle();
        bundle.putLong("mPosMemberID",0);
        bundle.putParcelable("mPosMember",null);
        gotoActivityForResult(MemberEditActivity.class, bundle, 2009);
    }


    /**
     * Deposit, add-time and subtract-time all require a loaded member and pass the id and row.
     * Their request codes are matched in onActivityResult.
     */
    public void setMemberDeposit(){
        if (mPosMemberID==0) {
            showShortToast("没有选择会员，请先读卡");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putLong("mPosMemberID",mPosMemberID);
        bundle.putParcelable("mPosMember",memberRow);
        gotoActivityForResult(MemberDepositActivity.class, bundle, 2003);
    }
    public void setMemberDepTime(){
        if (mPosMemberID==0) {
            showShortToast("没有选择会员，请先读卡");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putLong("mPosMemberID",mPosMemberID);
        bundle.putParcelable("mPosMember",memberRow);
        gotoActivityForResult(MemberDepTimeActivity.class, bundle, 2005);
    }
    public void setMemberSubTime(){
        if (mPosMemberID==0) {
            showShortToast("没有选择会员，请先读卡");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putLong("mPosMemberID",mPosMemberID);
        bundle.putParcelable("mPosMember",memberRow);
        gotoActivityForResult(MemberTimeConActivity.class, bundle, 2006);
    }

    /**
     * If nothing is loaded, a lookup from the typed key is tried first. Only a single local hit
     * sets the id synchronously. A remote lookup or the picker leaves it 0, so the toast shows and
     * the user must press again once the member appears.
     */
    public void setMemberResult(){
        if (mPosMemberID==0) {
            getMemberInfo(0);
        }

        if (mPosMemberID==0) {
            showShortToast("没有选择会员，请先读卡");
            return;
        }
        Intent dataIntent = new Intent();
        // FParentID is set to 0 on the returned row before it goes back to the caller.
        memberRow.setFParentID(new Long(0));
            dataIntent.putExtra("mPosMemberID", mPosMemberID);
            dataIntent.putExtra("member", memberRow);
            setResult(RESULT_OK, dataIntent);
            defaultFinish();
    }


    /**
     * Returns RESULT_OK with id 0 and the current row, so the caller must check the id, not the
     * result code, to know no member was chosen.
     */
    public void selMemberCancel(){
        mPosMemberID = new Long(0);
        Intent dataIntent = new Intent();
        dataIntent.putExtra("mPosMemberID", mPosMemberID);
        dataIntent.putExtra("member", memberRow);
        setResult(RESULT_OK, dataIntent);
        defaultFinish();
    }

    /**
     * A new instance is attached to each button, and onClick dispatches on the view id.
     */
    private class BtnOnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {

            switch (v.getId()) {
                case R.id.btn_getmember:
                    getMemberInfo(0);
                    break;
                case R.id.btn_selmember:
                    setMemberResult();
                    break;
                case R.id.btn_cancelme:
                    selMemberCancel();
                    break;
                case R.id.btn_deposit:
                    setMemberDeposit();
                    break;
                case R.id.btn_subtime:
                    setMemberSubTime();
                    break;
                case R.id.btn_addtime:
                    setMemberDepTime();
                    break;
                case R.id.btn_modify:
                    setMemberEdit();
                    break;
                case R.id.btn_addmember:
                    setMemberAdd();
                    break;

                default:
                    break;
            }
        }
    }

    private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
            CustomKeyboard.OnNumKeyItemClick(et_Number,position,valueList);
        }
    };


    /**
     * Every refresh path calls getMemberInfo(0), which reads et_Number. That field still holds the
     * key that loaded the member, so the same member reloads with updated balances.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 2003://充值
                // Deposit and the two time screens refresh only on RESULT_OK. The edit and add
                // cases below refresh for any result code.
                if (resultCode != RESULT_OK) return;
                Long mPosMember = new Long(data.getLongExtra("mPosMemberID",0));
                getMemberInfo(0);
                showShortToast("会员充值成功.");
                break;

            case 2005://充时
                if (resultCode != RESULT_OK) return;
                mPosMember = new Long(data.getLongExtra("mPosMemberID",0));
                getMemberInfo(0);
                showShortToast("会员充值成功.");
                break;

            case 2006://次卡
                if (resultCode != RESULT_OK) return;
                mPosMember = new Long(data.getLongExtra("mPosMemberID",0));
                getMemberInfo(0);
                showShortToast("会员充值成功.");
                break;
            case 2008://修改会员
                getMemberInfo(0);
                showShortToast("加载会员成功.");
                break;
            case 2009://新增会员
                getMemberInfo(0);
                showShortToast("加载会员成功.");
                break;


            // The text picked on InputCharActivity becomes the search key, and a lookup runs only
            // when it is non-empty. The extra must be present, because isEmpty() is called on it.
            case 3008://会员
                if (resultCode != RESULT_OK) return;
                String mResultName = data.getStringExtra("mResultName");
                et_Number.setText(mResultName);
                if (!mResultName.isEmpty()) {
                    getMemberInfo(0);
                }
                break;
            // The picker returns the chosen row, and setMemberRow fills in its class fields and
            // shows it without another query.
            case 3009://选择会员
                if (resultCode != RESULT_OK) return;
                memberRow = data.getParcelableExtra("mMemberRow");
                setMemberRow();
                break;


        }

    }

    /**
     * Delegates to getMemberNumber. The View argument is not used.
     */
    public void getMemberPhone(View w) {
        getMemberNumber();
    }

    /**
     * Does something only when Screen_Type is 1. On other screen types the call has no effect.
     */
    private void getMemberNumber() {
        Log.d("选择会员 ", "选择会员:"+Constants.sysPara.Screen_Type);
        if (Constants.sysPara.Screen_Type==1) {
            Bundle bundle = new Bundle();
            bundle.putInt("mDataType", 8);
            bundle.putString("mTitleText", "选择会员");
            bundle.putString("mSeachText", "搜索");
            gotoActivityForResult(InputCharActivity.class, bundle, 3008);
        }
    }

    /**
     * The cast needs memberList to be an ArrayList at runtime for putParcelableArrayList. The
     * picker is only started when Screen_Type is 1.
     */
    private void getMemberData(List<Member> memberList) {
        Log.d("选择会员 ", "选择会员:"+Constants.sysPara.Screen_Type);
        if (Constants.sysPara.Screen_Type==1) {
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("mMemberList", (ArrayList<? extends Parcelable>) memberList);
            gotoActivityForResult(MemberGetActivity.class, bundle, 3009);
        }

    }

}
