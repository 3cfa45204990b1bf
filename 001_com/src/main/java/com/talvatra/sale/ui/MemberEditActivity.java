/*
 * Edits one member record, or creates one when the extra member ID is 0, and sends it to the
 * server as JSON. onCreate reads the ID and the parcelled member row, fills the form, and then
 * starts the member-class query. The class list comes back through mEventHandler, which fills the
 * spinner and preselects the member's current class. Picking an entry sets mMemberClassID, which
 * the save requires. setSaveData checks the form, copies it into member_New and submits it with
 * MemberInfoTask, whose reply reaches mHandler; a successful save resets the form to new-member
 * mode.
 */
package com.talvatra.sale.ui;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.Gson;
import com.talvatra.sale.R;
import com.talvatra.sale.base.BaseIMActivity;
import com.talvatra.sale.bean.Member;
import com.talvatra.sale.bean.MemberClass;
import com.talvatra.sale.event.EventCenter;
import com.talvatra.sale.event.SimpleEventHandler;
import com.talvatra.sale.task.MemberClassTask;
import com.talvatra.sale.task.MemberInfoTask;
import com.talvatra.sale.utils.ArithUtils;
import com.talvatra.sale.utils.CommonUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class MemberEditActivity extends BaseIMActivity {

    /*****************************全局参数定义***************************/
    private int year;
    private int month;
    private int day;
    private TextView tv_starttime;
    private TextView tv_endtime;
    private TextView tv_birthday;
    private Calendar cal;

    //会员性别
    private RadioButton rb_man;
    private RadioButton rb_woman;

    //会员等级
    private ArrayAdapter<String> adp_class;
    private List<String> list_class;
    private Spinner spn_class;
    /**
     * 0 means a new member; above 0 it is the edited member's ID, which initMemberClass uses to
     * pick the current class and setSaveData sends as FItemID.
     */
    private Long mPosMemberID = new Long(0);
    /**
     * Set only by the spinner listener, from the FItemID of the chosen class; setSaveData refuses
     * to save while it is still 0.
     */
    private Long mMemberClassID = new Long(0);
    private  Member memberRow;

    //将要修改的会员
    private Member member_New = new Member();

    /**
     * Filled by the member-class event; spinner positions index it directly, so it must stay in
     * the same order as list_class.
     */
    private List<MemberClass> memberClasses = new ArrayList<MemberClass>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_edit);
        // Registers mEventHandler so that the class list and error strings reach the @Subscribe
        // methods below.
        EventCenter.bindContainerAndHandler(this, mEventHandler);
        mPosMemberID = getIntent().getExtras().getLong("mPosMemberID");
        memberRow =getIntent().getExtras().getParcelable("mPosMember");
        initView();
        setListener();
        getMemberClassList();
        // Runs before the class list arrives, so the spinner is still empty here; its selection is
        // made later in initMemberClass.
        getMemberInfo(mPosMemberID);
    }


    private void initView() {
        setTitleText("会员信息");
        setSubmit("保存");
        getDate();
        tv_birthday = (TextView) findViewById(R.id.id_tv_birthday);
        tv_starttime = (TextView) findViewById(R.id.id_tv_starttime);
        tv_endtime = (TextView) findViewById(R.id.id_tv_endtime);
        tv_birthday.setText(ArithUtils.convertStrToDateStr(year, month + 1, day));
        tv_starttime.setText(ArithUtils.convertStrToDateStr(year, month + 1, day));
        // The default end date is ten years after today, for example 2030 when the year is 2020;
        // getMemberInfo overwrites it with the stored value when editing.
        tv_endtime.setText(ArithUtils.convertStrToDateStr(year + 10, month + 1, day));

        rb_man=(RadioButton) findViewById(R.id.id_rb_man);
        rb_woman=(RadioButton) findViewById(R.id.id_rb_woman);

        spn_class = (Spinner) findViewById(R.id.id_spn_class);

        //初始化折扣值1.00
        EditText et_discount = (EditText) findViewById(R.id.et_discount);
        et_discount.setText("1.00");

   }

    private void setListener(){

        spn_class.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                Log.d("点击了,", i + "");
                // Relies on spinner position i matching the order of memberClasses, which
                // initMemberClass keeps by building list_class from it in one pass.
                MemberClass memberClass = memberClasses.get(i);
                mMemberClassID = memberClass.getFItemID();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    private void initMemberClass() {
        list_class = new ArrayList<String>();
        int mIndex = 0;
        int mRowsID = 0;
        for (MemberClass mClassRow : memberClasses) {
            list_class.add(mClassRow.getFName());
            //寻找初始化Spinner的索引位置
            if((mPosMemberID>0) && (mClassRow.getFItemID().longValue()==memberRow.getFClassID().longValue())){
                mIndex = mRowsID;
            }
            mRowsID=mRowsID+1;
        }

        adp_class = new ArrayAdapter<String>(this, R.layout.item_spinner_blue, list_class);
        adp_class.setDropDownViewResource(R.layout.item_spinner_blue); //设置下拉菜单
        spn_class.setAdapter(adp_class);
        //设置默认项
        spn_class.setSelection(mIndex);
    }

    /**
     * 会员等级查询
     */
    public void getMemberClassList() {
        // Cleared before each query because the event handler appends with addAll.
        memberClasses.clear();
        showLoadingDialog("正在加载，请稍候...");
        Gson gson = new Gson();
        HashMap<String, Object> paramMap = new HashMap<String, Object>();
        paramMap.put("FPageIndex", 0);
        paramMap.put("FCorpID", BaseApplication.getInstance().getUser_2().getFCorpID());
        paramMap.put("FStockID", BaseApplication.getInstance().getUser_2().getFStockID());
        paramMap.put("FUserID", BaseApplication.getInstance().getUser_2().getFItemID());
        paramMap.put("FObjectID", 0);
        paramMap.put("FNumber", "");
        // The reply is not handled here; it arrives as an ArrayList<MemberClass> event, or as a
        // String on error.
        paramMap.put("FDataType", 5);
        paramMap.put("FEntryID", 0);
        String mDataJson = gson.toJson(paramMap);
        MemberClassTask memberClassTask = new MemberClassTask(mDataJson);
        memberClassTask.execute();
    }

    /**
     * 选择性别
     * @param view
     */
    public void onRadioButtonClicked(View view){
        switch (view.getId()){
            case R.id.id_rb_man:
                // 0 for male and 1 for female, the same coding getMemberInfo uses to check the
                // radio buttons.
                member_New.setFSex(0);
                break;
            case R.id.id_rb_woman:
                member_New.setFSex(1);
                break;
        }
    }


    /**
     * 选择日期
     */
    public void onGetDate(View view) {
        // The clicked view must be a TextView; the chosen date is written back into that same view
        // as text.
        final TextView tv_getdata = (TextView) view;
        DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int Myear, int Mmonth, int Mday) {
                // DatePicker months are 0-based, so 1 is added; picking March gives Mmonth 2 and
                // writes month 3.
                tv_getdata.setText(ArithUtils.convertStrToDateStr(Myear, (Mmonth + 1), Mday));
            }
        };
        // The dialog always opens at the date stored by getDate, not at the date already shown in
        // the view.
        DatePickerDialog dialog = new DatePickerDialog(this, AlertDialog.THEME_HOLO_LIGHT, listener, year, month, day);
        dialog.show();
    }



    //显示会员信息
    private void getMemberInfo(Long sPosMemberID) {

        EditText et_cardno = (EditText) findViewById(R.id.et_cardno);
        EditText et_name = (EditText) findViewById(R.id.et_name);
        EditText et_phone = (EditText) findViewById(R.id.et_phone);

        TextView tv_birthday = (TextView) findViewById(R.id.id_tv_birthday);

        EditText et_discount = (EditText) findViewById(R.id.et_discount);
        TextView tv_startime = (TextView) findViewById(R.id.id_tv_starttime);
        TextView tv_endtime = (TextView) findViewById(R.id.id_tv_endtime);

        EditText et_emall = (EditText) findViewById(R.id.et_emall);
        EditText et_address = (EditText) findViewById(R.id.et_address);
        EditText et_remark = (EditText) findViewById(R.id.et_remark);

        EditText et_parent = (EditText) findViewById(R.id.et_parent);

        TextView tv_state = (TextView) findViewById(R.id.tv_state);
        String sDate = CommonUtil.getDate();

        //新建会员
        if (sPosMemberID == 0) {
            // Switches the screen into new-member mode, so the next save sends FItemID 0.
            // Discount, end date, parent number and sex are left as they were.
            mPosMemberID = new Long(0);
            et_cardno.setText("");
            et_name.setText("");
            et_phone.setText("");

            tv_birthday.setText(sDate);
            tv_startime.setText(sDate);

            et_address.setText("");
            et_emall.setText("");
            et_remark.setText("");

        } else {

            et_cardno.setText(memberRow.getFNumber());
            et_name.setText(memberRow.getFName());
            et_phone.setText(memberRow.getFPhone());

            // Discount is shown as text; setSaveData parses it back and requires a value above 0
            // and at most 1.
            et_discount.setText(ArithUtils.ConvertDoubleToStr(memberRow.getFDiscount()));

            tv_birthday.setText(memberRow.getFBirthday());
            tv_startime.setText(memberRow.getFStartTime());
            tv_endtime.setText(memberRow.getFEndTime());

            et_address.setText(memberRow.getFAddress());
            et_parent.setText(memberRow.getFParentNumber());

            if (memberRow.getFSex() == 0) {
                rb_man.setChecked(true);
                member_New.setFSex(0);
            }
            if (memberRow.getFSex() == 1) {
                rb_woman.setChecked(true);
                member_New.setFSex(1);
            }

            tv_state.setText("正常");
            // An FDeleted value of -2 is shown as the disabled state; every other value shows as
            // normal.
            if (memberRow.getFDeleted() == -2) {
                tv_state.setText("停用");
            }

            et_emall.setText(memberRow.getFEmail());
            et_remark.setText(memberRow.getFRemark());

        }
    }


    public void onSubmit(View view) {
        setSaveData();

    }

    public void back() {
        defaultFinish();
    }

    //获取系统时间
    private void getDate() {
        cal = Calendar.getInstance();
        year = cal.get(Calendar.YEAR);
        Log.i("dev", "year" + year);
        month = cal.get(Calendar.MONTH);
        day = cal.get(Calendar.DATE);
    }


    /**
     * 保存会员信息
     */
    public void setSaveData() {
        EditText et_cardno = (EditText) findViewById(R.id.et_cardno);
        EditText et_username = (EditText) findViewById(R.id.et_name);
        EditText et_phone = (EditText) findViewById(R.id.et_phone);
        EditText et_address = (EditText) findViewById(R.id.et_address);
        EditText et_remark = (EditText) findViewById(R.id.et_remark);
        EditText et_emall = (EditText) findViewById(R.id.et_emall);
        EditText et_discount = (EditText) findViewById(R.id.et_discount);
        EditText et_parent = (EditText) findViewById(R.id.et_parent);

        // Birthday, start date and end date are not read here; they are taken from the TextViews
        // below, as the date pickers left them.
        String cardno = et_cardno.getText().toString();
        String username = et_username.getText().toString();
        String phone = et_phone.getText().toString();
        String address = et_address.getText().toString();
        String remark = et_remark.getText().toString();
        String emall = et_emall.getText().toString();
        String parent = et_parent.getText().toString();
        Double discount = ArithUtils.ConvertToDouble(et_discount.getText().toString());
        /****************************合法性检查**************************************************/
        if (cardno.equals("") && phone.equals("")) {
            CommonUtil.showMessage(MemberEditActivity.this, "错误", "会员卡号和联系电话不能同时为空。");
            return;
        }
        // Accepts values in the range (0, 1]: 0.85 and 1 pass, while 0 and 1.2 are rejected.
        if (discount <= 0 || discount > 1) {
            CommonUtil.showMessage(MemberEditActivity.this, "错误", "会员折扣必须在0到1之间。");
            return;
        }
        if (mMemberClassID == 0) {
            CommonUtil.showMessage(MemberEditActivity.this, "错误", "没有选择会员分类。");
            return;
        }
        /****************************合法性检查**************************************************/

        String sNumber = cardno;
        // Fallback chain: with card number "A1", an empty phone and an empty name, number, phone
        // and name are all sent as "A1".
        if (cardno.equals("")) {
            sNumber = phone;
        }
        String sPhone = phone;
        if (phone.equals("")) {
            sPhone = cardno;
        }
        String sName = username;
        if (username.equals("")) {
            sName = sNumber;
        }
        member_New.setFItemID(mPosMemberID);
        member_New.setFNumber(sNumber);
        member_New.setFName(sName);
        member_New.setFPhone(sPhone);
        member_New.setFRemark(remark);
        member_New.setFAddress(address);
        member_New.setFEmail(emall);
        member_New.setFDiscount(discount);
        member_New.setFBirthday(tv_birthday.getText().toString());
        member_New.setFStartTime(tv_starttime.getText().toString());
        member_New.setFEndTime(tv_endtime.getText().toString());
        member_New.setFCorpID(BaseApplication.getInstance().getUser_2().getFCorpID());
        member_New.setFClassID(mMemberClassID);
        member_New.setFParentNumber(parent);

            showLoadingDialog("正在提交，请稍候...");
            Gson gson = new Gson();
            String json = gson.toJson(member_New);
            MemberInfoTask memberInfoTask = new MemberInfoTask(json);
            // The result comes back asynchronously through mHandler, which hides the loading
            // dialog.
            memberInfoTask.setOutHandler(mHandler);
            if (!memberInfoTask.execute()) {
                return;
            }


    }


    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // 9900 is treated as success: the form is reset for a new entry and a toast is
                // shown.
                case 9900:
                    hideLoadingDialog();
                    getMemberInfo(0L);
                    showShortToast("保存成功.");

                    break;
                case 9901:
                case 9902:
                    hideLoadingDialog();
                    // 9901 and 9902 messages must carry a non-null obj, whose text is shown as the
                    // error.
                    String mstr = msg.obj.toString();
                    CommonUtil.showMessage(MemberEditActivity.this, "错误", mstr);
                    break;
                default:
                    break;
            }
        }

    };

    private SimpleEventHandler mEventHandler = new SimpleEventHandler() {
        @Subscribe
        /*
		 *  会员等级
		 * */
        public void onEvent(ArrayList<MemberClass> list) {
            hideLoadingDialog();
            // Appends to the list cleared in getMemberClassList, then rebuilds the spinner from
            // the full list.
            memberClasses.addAll(list);
            initMemberClass();
        }

        // 错误
        @Subscribe
        public void onEvent(String error) {
            hideLoadingDialog();
            // Any String event posted to this handler is treated as an error message, and the
            // loading dialog is closed.
            showShortToast(error);
        }
    };

    public void onSaveData(View view) {
        setSaveData();
    }

}
