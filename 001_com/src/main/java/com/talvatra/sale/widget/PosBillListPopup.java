/*
 * Shows a popup panel for POS bill filters: bill date, bill number and upload status. The caller
 * reads them back through getters and public fields. The constructor takes today's date, builds
 * the views and spinner, fills the date field with today, sizes the panel to 260dp wide and the
 * activity content's height, and wires the listeners. Tapping the date opens a DatePickerDialog,
 * tapping the bill number opens a text-input AlertDialog, and clear blanks the date and bill
 * number and selects the first spinner entry. id_uploadtype follows the spinner through its
 * selection listener.
 */
package com.talvatra.sale.widget;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import com.talvatra.sale.R;
import com.talvatra.sale.utils.ArithUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 销售订单查询条件小票据
 */
public class PosBillListPopup extends PopupWindow {

	public TextView tv_billdate,tv_billno;
	/**
	 * Set only from the spinner listener, so it equals the selected position, and
	 * list_uploadtype's order fixes what each code means.
	 */
	public int id_uploadtype = 0;   // 是否上传{ 0全部,1已上传,2未上传 }
    public Spinner spn_uploadtype;   // 上传类型
	public ArrayAdapter<String> adp_uploadtype;
	public List<String> list_uploadtype;

	private Button btn_clear;

	/**
	 * Filled once by getDate; month is zero-based, as Calendar gives it.
	 */
	private Calendar cal;
	private int year, month, day;

	public  View PopuWinView;

	private void getDate(){
		cal = Calendar.getInstance();
		year = cal.get(Calendar.YEAR);
		Log.i("wxy", "year" + year);
		month = cal.get(Calendar.MONTH);
		day = cal.get(Calendar.DAY_OF_MONTH);
	}

	/**
	 * 清空全部
	 */
	public void onSetClear(){
		// The date is blanked rather than set back to today, so getBillDate returns an empty
		// string after clear.
		tv_billdate.setText("");
        tv_billno.setText("");
        spn_uploadtype.setSelection(0);
	}

	
	/**
	 * 日期选择监听器
	 */
	public void onGetDate(){

		// The picker opens on the construction-time date, not on the date currently shown.
		DatePickerDialog.OnDateSetListener dateListener = new DatePickerDialog.OnDateSetListener() {
			public void onDateSet(DatePicker datePicker, int year,
								  int month, int day) {
				// Month is zero-based in the callback, so picking December gives 11, which is
				// passed on as 12.
				tv_billdate.setText(ArithUtils.convertStrToDateStr(year, month + 1, day));
			}
		};
		DatePickerDialog dateDlg = new DatePickerDialog(
				PopuWinView.getContext(), DatePickerDialog.THEME_DEVICE_DEFAULT_LIGHT, dateListener, year,
				month, day);
		dateDlg.show();  //显示对话框
	}
	
	
	


	/**
	 * mContext is cast to Activity, so any other Context throws ClassCastException.
	 */
	public PosBillListPopup(final Context mContext) {

		PopuWinView = LayoutInflater.from(mContext).inflate(R.layout.popup_dialog_posbill, null);
		this.setContentView(PopuWinView);
		// getDate must run before initView, because initView formats year, month and day into the
		// default bill date.
		getDate();
		initView(PopuWinView);

		// 内容区高度
		int height = ((Activity) mContext).findViewById(Window.ID_ANDROID_CONTENT).getHeight();

		this.setWidth(dp2px(260));
		// The content area's height is 0 if the activity has not been laid out yet, so the panel
		// is built after layout has run.
		this.setHeight(height);
		this.setFocusable(false);
		// Taps outside the popup dismiss it; focus stays off, so the underlying screen keeps
		// keyboard input.
		this.setOutsideTouchable(true);    // 设置可允许在外点击消失
		setListener();
		 		
	}

	public void showAtLocation(View parent, int gravity, int x, int y) {
		// After the normal show, the content slides in from the right over 500 ms, from an offset
		// equal to the popup width back to 0.
		super.showAtLocation(parent, gravity, x, y);
		//开启动画
		ObjectAnimator.ofFloat(getContentView(), "translationX",
				getWidth(), 0).setDuration(500).start();
	}


    //获取屏幕大小
    // 0w  1h
    private static int[] getScreenSize(Context context) {
        // Returns {width, height} in pixels from the given context's display metrics.
        DisplayMetrics metric = context.getResources().getDisplayMetrics();
        return new int[] { metric.widthPixels, metric.heightPixels };
    }

	public static int dp2px(float dpValue) {
	    final float scale = Resources.getSystem().getDisplayMetrics().density;
	    // Uses the system density and rounds to the nearest pixel; for example 260dp at density
	    // 3.0 gives 780.5, which becomes 780.
	    return (int) (dpValue *scale + 0.5f);
	}

    /**
     * 把特定的控件加入到里面
     */

    private void initView(View PopuWinView) {
        
        spn_uploadtype =(Spinner)PopuWinView.findViewById(R.id.id_spn_uploadtype);
        tv_billdate = (TextView)PopuWinView.findViewById(R.id.id_tv_billdate);
        tv_billno = (TextView)PopuWinView.findViewById(R.id.id_tv_billno);   
        btn_clear = (Button)PopuWinView.findViewById(R.id.btn_clearme);
          
        //是否上传下拉列表框   spn    0全部 1已上传 2未上传
        list_uploadtype = new ArrayList<String>();
        // Entries are added in code order, 0 all, 1 uploaded and 2 not uploaded, because the
        // selected position is used directly as id_uploadtype.
        list_uploadtype.add("全部");
        list_uploadtype.add("已上传");  
        list_uploadtype.add("未上传");                 

        adp_uploadtype = new ArrayAdapter<String> (PopuWinView.getContext(),android.R.layout.simple_spinner_item,list_uploadtype);
        //绑定 Adapter到控件
        adp_uploadtype.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // The dropdown layout is set before the adapter is bound, so the open list uses the
        // dropdown row style.
        spn_uploadtype.setAdapter(adp_uploadtype);
        
		// Calendar months are zero-based, so January is 0 and must be formatted as 1.
		int month1 = month + 1;
		String mNow = ArithUtils.convertStrToDateStr(year, month1, day);
		tv_billdate.setText(mNow);   
    
    }
    
  
    private void setListener() {
    
        //下拉框点击事件
        spn_uploadtype.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
			@Override
			public void onItemSelected(AdapterView<?> parent, View arg1,
					int position, long arg3) {
				// Stores the position unchanged, so 0, 1 and 2 map to the entries in
				// list_uploadtype.
				id_uploadtype  =position;
				
			}
			@Override
			public void onNothingSelected(AdapterView<?> arg0) { 
             
			} 
         });
    	 //单据日期
        tv_billdate.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				onGetDate();
			}
		});
          
        //单号查询（模糊查询）
        tv_billno.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				onSetTextView();
			}
		});
        
        btn_clear.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				onSetClear();
			}
		});
 
	}
    

     //模糊查询值
     public void onSetTextView(){
 		// The current bill number pre-fills the input so it can be edited rather than retyped.
 		final String mText = ArithUtils.ConvertStringToUnNull(tv_billno.getText().toString());
 		final String mTitle = "请输入：";
 		//定义一个AlertDialog.Builder对象
 		AlertDialog.Builder builder = new AlertDialog.Builder(PopuWinView.getContext());
 		
 		final  View layout = View.inflate(PopuWinView.getContext(), R.layout.dialog_exit, null);
 		
 		final  EditText et_dialog_exit = (EditText)layout.findViewById(R.id.et_dialog_exit);
 		 et_dialog_exit.setText(mText);
 		 
 		// Only the positive button writes back, as trimmed text; the negative button has no
 		// listener and just closes.
 		builder.setView(layout)
 		  .setTitle(mTitle)
 		  .setNegativeButton("取消", null)
 		  .setPositiveButton("确定", new DialogInterface.OnClickListener() {
 			@Override
 			public void onClick(DialogInterface dialog, int which) {
 				String str = et_dialog_exit.getText().toString().trim();
                tv_billno.setText(str);
 			}
 		});
 		AlertDialog dialog = builder.create();  
        dialog.show();
 	}



     //返回单号
     public  String getBillNo(){
         // Returns the raw text, which is an empty string after clear.
         return tv_billno.getText().toString();
     }

     //返回日期
     public String getBillDate(){
         // Returns today's date from the constructor until the user picks another or clears it.
         return  tv_billdate.getText().toString();
     }

	
	 
	
}
