/*
 * Opens a modal dialog for choosing an employee from the local greenDAO database. At first it
 * lists every employee whose FDeleted equals 1, in a list shared by the adapter, the row-tap
 * handler and the search button. The search button refills that list in place with the same
 * FDeleted filter plus a phone-or-name prefix match on the typed key. Tapping a row records its
 * id, name and position in the adapter. Confirm reports the adapter's chosen id and name, and
 * cancel reports 0 and an empty name.
 */
package com.talvatra.sale.widget;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.talvatra.sale.R;
import com.talvatra.sale.adapter.EmployeeListAdapter;
import com.talvatra.sale.bean.Employee;
import com.talvatra.sale.dao.DaoSession;
import com.talvatra.sale.dao.EmployeeDao;
import com.talvatra.sale.keyboard.widget.CustomKeyboard;
import com.talvatra.sale.ui.BaseApplication;
import com.talvatra.sale.utils.ArithUtils;

import de.greenrobot.dao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class EmployeeSelDialog {


    /**
     * Cancel calls onSure with id 0 and an empty name, so the caller must treat 0 as no choice.
     */
    public interface IAlertDialogEmpListener {
    	void onSure(Long mEmpID,String mEmpName);    
    }
		
	public static void showEmplyeeSelDialog(Context context,final IAlertDialogEmpListener listener) {

		final Dialog dialog = new Dialog(context, R.style.MyDialog);
        // 关闭键盘
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // The content view has to be set before any findViewById call on the dialog, or those
        // lookups find nothing.
        dialog.setContentView(R.layout.dialog_employee_sel);

        CustomKeyboard numKeybord = (CustomKeyboard)dialog.findViewById(R.id.id_numkeyboard);
        // The keyboard's value list is passed back into OnNumKeyItemClick so that a key position
        // can be turned into the text it enters.
        ArrayList<Map<String,String>> valueList = numKeybord.getValueList();
        GridView gridView = numKeybord.getGridView();

        final EditText et_number = (EditText)dialog.findViewById(R.id.id_txt_number);
        final EditText et_employeeid = (EditText)dialog.findViewById(R.id.id_txt_employeeid);

        // Declared final so the anonymous listeners can share it, and search clears and refills
        // this same instance rather than replacing it.
        final List<Employee> empList= new ArrayList<Employee>();
        et_number.setText("");

        final BaseApplication baseApplication = BaseApplication.getInstance();
        final DaoSession daoSession = baseApplication.getDaoSession();
        final EmployeeDao employeeDao = daoSession.getEmployeeDao();

        // The initial load keeps only rows whose FDeleted is 1, the same condition the search
        // applies.
        QueryBuilder qbEmployee = employeeDao.queryBuilder() //查询标识
                .where(EmployeeDao.Properties.FDeleted.in(1));     //列表
        empList.addAll(qbEmployee.list());
        //显示列表
        ListView lv = (ListView) dialog.findViewById(R.id.lv_employee);
        final EmployeeListAdapter mEmpAdapter = new EmployeeListAdapter(context,empList);  //导购员列表适配器
        lv.setAdapter(mEmpAdapter);
        mEmpAdapter.notifyDataSetChanged();

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
                // Keypad taps edit only et_number, the search key; nothing is queried until the
                // search button is pressed.
                CustomKeyboard.OnNumKeyItemClick(et_number, position, valueList);
			}
        });

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener(){  //列表点击
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position is used as an index into empList, so the list must stay in the order
                // the adapter shows.
                Employee mRow = empList.get(position);   //当前行
                // The selection lives in the adapter; confirm later reads it back from there, not
                // from the list.
                mEmpAdapter.setEmployeeID(mRow.getFItemID());   // 点亮
                mEmpAdapter.setEmployeeName(mRow.getFName());
                mEmpAdapter.setIndex(position);   // 点亮
                mEmpAdapter.notifyDataSetChanged();
            }
        });        
 		        
		dialog.show();

        //查询导购员Button
        View btn = dialog.findViewById(R.id.btn_getemployee);
        btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
                  // The list is cleared first so results from the last search never mix with new
                  // ones, and the id field falls back to "0" when nothing matches.
                  empList.clear();
                  et_employeeid.setText("0");
                  String mKey =et_number.getText().toString().trim();
                  //模糊查询
                  QueryBuilder qbEmployee = employeeDao.queryBuilder() //查询标识
                          .whereOr(EmployeeDao.Properties.FTelephone.like(mKey+"%"),
                                  EmployeeDao.Properties.FName.like(mKey+"%"))
                          .where(EmployeeDao.Properties.FDeleted.in(1));     //列表
                  // The two like clauses are ORed together and then ANDed with FDeleted in 1. A
                  // key of "138" matches a phone or a name starting with 138, and an empty key
                  // becomes "%" and matches every such row.
                  empList.addAll(qbEmployee.list());

                   // Only the first match fills the id field; with no match it stays "0".
                   if(empList.size()>0) {
                       Employee empRow = empList.get(0);

                       et_employeeid.setText(empRow.getFItemID().toString());
                   }
                   // The adapter's chosen id is reset after each search because earlier positions
                   // no longer refer to the same rows.
                   mEmpAdapter.setEmployeeID(new Long(0));
                   mEmpAdapter.notifyDataSetChanged();
			}
		});

        dialog.findViewById(R.id.btn_selemployee).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {                 
				 // The adapter's id overwrites anything the search put in the field, so the
				 // reported id always comes from the highlighted row, or 0 if none.
				 et_employeeid.setText(mEmpAdapter.getEmployeeID().toString());
                Log.d("导购员,", "mEmployeeID:" + et_employeeid.getText());
				 // With a null listener the result is dropped, but the dialog still closes.
				 if(listener != null){
					 listener.onSure(ArithUtils.ConvertStrToLong(et_employeeid.getText().toString()),mEmpAdapter.getEmployeeName());   // 回调执行方法
				 }
				 dialog.dismiss();				
			}
		});

        dialog.findViewById(R.id.btn_cancelme).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    listener.onSure(new Long(0),"");   // 回调执行方法
                }
                dialog.dismiss();
            }
        });

        //隐藏键盘
        InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the soft keyboard so typing goes through the on-screen number pad.
        if(imm.isActive()){
            imm.hideSoftInputFromWindow(et_number.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
       } 			
 	}	
 
}
