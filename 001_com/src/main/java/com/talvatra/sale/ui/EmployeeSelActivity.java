/*
 * Lets the user pick a shopping guide from the local employee table and hands the choice back to
 * the caller as activity result extras. The list is read through the greenDAO session when the
 * screen opens and each time search is pressed. It is filtered by a prefix typed on an on-screen
 * numeric keyboard. The first row is preselected, and a row tap replaces that selection. The
 * selected id and name live in two fields, which the select, submit, cancel and back actions turn
 * into a result.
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
import com.talvatra.sale.adapter.EmployeeListAdapter;
import com.talvatra.sale.app.Constants;
import com.talvatra.sale.base.BaseActivity;
import com.talvatra.sale.bean.Employee;
import com.talvatra.sale.dao.DaoSession;
import com.talvatra.sale.dao.EmployeeDao;
import com.talvatra.sale.keyboard.widget.CustomKeyboard;

import de.greenrobot.dao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

//导购员选择
public class EmployeeSelActivity extends BaseActivity {
    private EditText et_number;
    private ListView lv_employee;
    private GridView gridView;
    /**
     * Id of the current selection; 0 means no employee, and 0 is what the cancel path returns.
     */
    private  Long mEmployeeID=0L;
    private String mEmployeeName="";
    /**
     * The adapter is given this same list instance, so the list is cleared and refilled in place
     * and never reassigned.
     */
    private List<Employee> empList = new ArrayList<>();
    private EmployeeListAdapter  mEmpAdapter = null;
    private CustomKeyboard numKeybord;
    private ArrayList<Map<String, String>> valueList;
    private Animation enterAnim;// 向上弹出动画
    private Animation exitAnim;// 隐藏动画
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_employee_sel);
        // Only screen type 1 gives the submit action a label; on other types it is empty and the
        // select button carries the choice.
        if(Constants.sysPara.Screen_Type == 1) {
            setSubmit("选择");
        }else{
            setSubmit("");
        }
        initView();
    }
    private void initView(){
        setTitleText("导购员选择");        //设置标题文字
// 初始化动画
        enterAnim = AnimationUtils.loadAnimation(this, R.anim.push_bottom_in);
        exitAnim = AnimationUtils.loadAnimation(this, R.anim.push_bottom_out);
        et_number= findViewById(R.id.id_txt_number);
        et_number.setOnFocusChangeListener(new NumOnFocusChangeListener());
        numKeybord= findViewById(R.id.id_numkeyboard);
        // Tapping the keyboard's back area slides it out and removes it from the layout.
        numKeybord.getLayoutBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                numKeybord.startAnimation(exitAnim);
                numKeybord.setVisibility(View.GONE);
            }
        });
        // The grid's click handler needs this value list to map a pressed position to a key.
        valueList = numKeybord.getValueList();
        gridView = numKeybord.getGridView();
        gridView.setOnItemClickListener(onItemClickListener);
        findViewById(R.id.btn_selemployee).setOnClickListener(new BtnOnClickListener());
        findViewById(R.id.btn_cancelme).setOnClickListener(new BtnOnClickListener());
        findViewById(R.id.btn_search).setOnClickListener(new BtnOnClickListener());
        lv_employee=(ListView)findViewById(R.id.id_lv_employee);
        mEmpAdapter= new EmployeeListAdapter(getActivity(), empList);
        lv_employee.setAdapter(mEmpAdapter);
        lv_employee.setOnItemClickListener(onMyItemClickListener);
        et_number.setOnClickListener(new NumOnClickListener());
        // The first load runs with an empty key, so it lists every row with FDeleted = 1.
        getEmployeeList();
    }
    //获取员工列表
    public void  getEmployeeList() {
        // The selection is reset before each query, so a search with no hits leaves nothing
        // selected.
        mEmployeeID=0L;
        mEmployeeName="";
        empList.clear();
        String mKey=et_number.getText().toString().trim();
        BaseApplication app = BaseApplication.getInstance();
        DaoSession mDaoSession = app.getDaoSession();
        EmployeeDao mEmployeeDao = mDaoSession.getEmployeeDao();
        if  (!mKey.isEmpty()) {
            // Prefix match on telephone, name or number: key "13" matches a telephone "1380..." or
            // a number "1301". Both branches keep only rows with FDeleted = 1.
            QueryBuilder<Employee> qbEmployee = mEmployeeDao.queryBuilder().whereOr(EmployeeDao.Properties.FTelephone.like(mKey + "%"),
                    EmployeeDao.Properties.FName.like(mKey + "%"),
                    EmployeeDao.Properties.FNumber.like(mKey + "%"))
                    .where(EmployeeDao.Properties.FDeleted.in(1));
            empList.addAll(qbEmployee.list());
        }
        else {
            QueryBuilder<Employee> qbEmployee = mEmployeeDao.queryBuilder().where(EmployeeDao.Properties.FDeleted.in(1));
            empList.addAll(qbEmployee.list());
        }
        // The first hit becomes the default selection, and the adapter gets its id so it can mark
        // that row.
        if(empList.size()>0)  {
            Employee empRow =empList.get(0);
            mEmpAdapter.setEmployeeID(empRow.getFItemID());
            mEmployeeID=empRow.getFItemID();
            mEmployeeName=empRow.getFName();
        }
        else
            mEmpAdapter.setEmployeeID(new Long(0));
        mEmpAdapter.notifyDataSetChanged();
    }
    //列表选择事件
    AdapterView.OnItemClickListener onMyItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {
        // The adapter index drives row highlighting, while the id and name fields are what the
        // result uses.
        mEmpAdapter.setIndex(position);
        Employee empRow=empList.get(position);
        mEmployeeID=empRow.getFItemID();
        mEmployeeName=empRow.getFName();
    }
    };
    @Override
    public void back() {
        // Back returns RESULT_CANCELED with no data, unlike the cancel button, which returns
        // RESULT_OK with id 0 so the caller clears its guide.
        setResult(RESULT_CANCELED, null);
        defaultFinish();
    }
    //选择导购员
    public void selEmployeeResult() {
        Intent intent = new Intent();
        intent.putExtra("mEmployeeID",mEmployeeID);
        // The name goes back with the "导购:" prefix already attached.
        intent.putExtra("mEmployeeName","导购:"+mEmployeeName);
        this.setResult(RESULT_OK,intent);
        this.defaultFinish();
    }
    //取消导购员
    public void selEmployeeCancel() {
        Intent intent = new Intent();
        intent.putExtra("mEmployeeID",0L);
        intent.putExtra("mEmployeeName","");
        this.setResult(RESULT_OK,intent);
        this.defaultFinish();
    }
    @Override
    public void onSubmit(View view) {
        selEmployeeResult();
    }
    private class BtnOnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_selemployee:        //选择导购员
                    selEmployeeResult();
                   break;
                case R.id.btn_cancelme:        //取消导购员
                    selEmployeeCancel();
                    break;
                case R.id.btn_search:        //搜索
                    getEmployeeList();
                    break;
            }
        }
    }//点击后显示数字键盘
    private class NumOnClickListener implements View.OnClickListener{
        @Override
            public void onClick(View v){
            // The keyboard is made focusable before it slides in so it can take key input.
            numKeybord.setFocusable(true);
            numKeybord.setFocusableInTouchMode(true);
            numKeybord.startAnimation(enterAnim);
            numKeybord.setVisibility(View.VISIBLE);
        }
    }
    private class NumOnFocusChangeListener implements View.OnFocusChangeListener{
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
        }
    }
    //数字键盘按键事件
    private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
            // Each grid press is applied to et_number; the list is only requeried when btn_search
            // is pressed.
            CustomKeyboard.OnNumKeyItemClick(et_number, position,valueList);
        }
    };
}
