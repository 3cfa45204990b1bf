/*
 * Shows a popup panel for report filters: start date, end date, bill number and supplier name. The
 * caller reads them back through getters or the public views. The constructor inflates the layout,
 * records today's date for the date pickers, looks up the views and sizes the panel to 260dp wide
 * and the activity content's height. It then wires the listeners and seeds both dates from its
 * arguments. Tapping a date opens a DatePickerDialog, tapping the bill number opens a text-input
 * AlertDialog, and clear blanks the dates and the bill number.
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
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.talvatra.sale.R;
import com.talvatra.sale.utils.ArithUtils;

import java.util.Calendar;

public class IndataRptPopup extends PopupWindow {

	public TextView tv_stardate,tv_enddate,tv_billno;
	public TextView tv_object ;   // 供应商
	/**
	 * Starts at 0; nothing in this class changes it, so any value comes from the caller.
	 */
	public Long sObjectID = 0L;
	private Button btn_clear;
	/**
	 * Holds the date taken once in the constructor, so every picker opens on that day whatever the
	 * fields currently show. month is zero-based, as Calendar gives it.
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
		// The supplier view tv_object is left as it is; only the dates and the bill number are
		// blanked.
		tv_stardate.setText("");
        tv_enddate.setText("");
        tv_billno.setText("");
	}

	
	/**
	 * 日期选择监听器
	 */
	public void onGetDate(int type){

		// type picks the target field: 0 writes the start date, and any other value writes the end
		// date.
		DatePickerDialog.OnDateSetListener dateListener = new DatePickerDialog.OnDateSetListener() {
			public void onDateSet(DatePicker datePicker, int year,
								  int month, int day) {
				if(type==0){
					// DatePicker months are zero-based, so picking March 5 gives month 2, which is
					// passed on as 3.
					tv_stardate.setText(ArithUtils.convertStrToDateStr(year, month + 1, day));
				}else {
					tv_enddate.setText(ArithUtils.convertStrToDateStr(year, month + 1, day));
				}
			}
		};
		// The picker is built on the popup view's context and opened on the construction-time
		// year, month and day.
		DatePickerDialog dateDlg = new DatePickerDialog(
				PopuWinView.getContext(), DatePickerDialog.THEME_DEVICE_DEFAULT_LIGHT, dateListener, year,
				month, day);
		dateDlg.show();  //显示对话框
	}
	
	
	


	/**
	 * mContext is cast to Activity, so passing any other Context throws ClassCastException.
	 */
	public IndataRptPopup(final Context mContext,String sStartDate,String sEndDate) {

		PopuWinView = LayoutInflater.from(mContext).inflate(R.layout.popup_dialog_insrpt, null);
		this.setContentView(PopuWinView);
		getDate();
		initView(PopuWinView);

		// 内容区高度
		int height = ((Activity) mContext).findViewById(Window.ID_ANDROID_CONTENT).getHeight();

		// Height is the activity content area's height; a view returns 0 if it has not been laid
		// out yet, so the panel is built after layout has run.
		this.setWidth(dp2px(260));
		this.setHeight(height);
		this.setFocusable(false);
		// Taps outside the popup dismiss it, and with focus off the underlying screen keeps
		// keyboard input.
		this.setOutsideTouchable(true);    // 设置可允许在外点击消失
		setListener();

		// The dates are set after initView because the views only exist once it has run.
		tv_stardate.setText(sStartDate);
		tv_enddate.setText(sEndDate);

		 		
	}

	public void showAtLocation(View parent, int gravity, int x, int y) {
		// After the normal show, the content slides in from the right over 500 ms, from an offset
		// equal to the popup width back to 0.
		super.showAtLocation(parent, gravity, x, y);
		//开启动画
		ObjectAnimator.ofFloat(getContentView(), "translationX",
				getWidth(), 0).setDuration(500).start();
	}


    /**
     * 获取屏幕大小
     * 0w  1h
     */
    private static int[] getScreenSize(Context context) {
        // Returns {width, height} in pixels from the given context's display metrics.
        DisplayMetrics metric = context.getResources().getDisplayMetrics();
        return new int[] { metric.widthPixels, metric.heightPixels };
    }

	public static int dp2px(float dpValue) {
	    final float scale = Resources.getSystem().getDisplayMetrics().density;
	    // Uses the system density and rounds to the nearest pixel; for example 260dp at density
	    // 2.0 gives 520.5, which becomes 520.
	    return (int) (dpValue *scale + 0.5f);
	}

    /**
     * 把特定的控件加入到里面
     */

    private void initView(View PopuWinView) {
        
        tv_stardate = (TextView)PopuWinView.findViewById(R.id.id_tv_stardate);
        tv_enddate = (TextView)PopuWinView.findViewById(R.id.id_tv_enddate);
        tv_billno = (TextView)PopuWinView.findViewById(R.id.id_tv_billno);
        btn_clear = (Button)PopuWinView.findViewById(R.id.btn_clearme);
        tv_object = (TextView)PopuWinView.findViewById(R.id.id_tv_supplier);
    
    }
    
  
    private void setListener() {
    	 //初始日期
        tv_stardate.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				onGetDate(0);
			}
		});
        //结束日期
        tv_enddate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                onGetDate(1);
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




     public  String getBillNo(){
         // Returns the raw text, which is an empty string after clear.
         return tv_billno.getText().toString();
     }
	
	 //合作伙伴名
    public void setObjecName(String sName){
	   	  // Sets only the displayed name; sObjectID is not touched here.
	   	  tv_object.setText(sName);	  
	   }
     public String getStarDate(){
           return  tv_stardate.getText().toString();
     }
     public String getEndDate(){
         return  tv_enddate.getText().toString();
     }
	 //合作伙伴
	 public  String getSupplier(){
	         return  tv_object.getText().toString();
	   }
}
