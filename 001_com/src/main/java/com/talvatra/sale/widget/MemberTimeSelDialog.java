/*
 * Opens a modal dialog for choosing how many uses to take, from 1 up to the remaining count passed
 * in as mstockqty. The count can be typed on the on-screen number pad or stepped with the plus and
 * minus buttons. Both buttons refuse any step that would go outside the range, and confirm checks
 * the range again before reporting. Confirm passes the count to the listener; cancel passes 0.
 */
package com.talvatra.sale.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.syrovia.view.DzContext;
import com.talvatra.sale.R;
import com.talvatra.sale.keyboard.widget.CustomKeyboard;
import com.talvatra.sale.utils.ArithUtils;

import java.util.ArrayList;
import java.util.Map;

/**
 * 会员充次通用版
 *
 */
public class MemberTimeSelDialog {
	
	/**
	 * onSure receives the chosen count, or 0 on cancel, so 0 means nothing was chosen.
	 */
	public interface IAlertDialogEmpListener {
		void onSure(int mQty);    
    }
		
	/**
	 * mstockqty is unboxed in each comparison, so a null value throws when a button is pressed.
	 */
	public static void showMemberTimeSelDialog(Context context,String title,Double mstockqty,final IAlertDialogEmpListener listener) {

		final Dialog dialog = new Dialog(context, R.style.MyDialog);
		  
        // 关闭键盘
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN   
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
 		dialog.setContentView(R.layout.dialog_membertime_sel);
 		
        CustomKeyboard numKeybord = (CustomKeyboard)dialog.findViewById(R.id.id_numkeyboard);	 
        ArrayList<Map<String,String>> valueList = numKeybord.getValueList();
        GridView gridView = numKeybord.getGridView();
        
        final  EditText et_number = (EditText)dialog.findViewById(R.id.id_txt_number);
        final  TextView tv_title = (TextView)dialog.findViewById(R.id.id_tv_title);
		final  TextView tv_stockqty = (TextView)dialog.findViewById(R.id.id_tv_stockqty);
        

        // Starts at 1, and select-all on focus lets the first key press replace it.
        et_number.setText("1");
        et_number.setSelectAllOnFocus(true);
  	    tv_title.setText(title);
  	    tv_stockqty.setText("剩余" + ArithUtils.ConvertToStrNotZero(mstockqty) + "次");
        

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
  				// The keypad can enter any number, so the range is only enforced by the checks on
  				// confirm.
  				CustomKeyboard.OnNumKeyItemClick(et_number, position, valueList);
			}
        });   
 		        
		dialog.show();

        //增加按钮
        dialog.findViewById(R.id.btn_addqty).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {    
				// Example: with 3 remaining and the field at 3, the new value 4 exceeds the stock,
				// a toast is shown and the field stays at 3.
				int mGetQty = ArithUtils.ConvertToInt(et_number.getText().toString())+1;			    
 			    if(mGetQty > mstockqty){
 			    	 Toast.makeText(DzContext.getApplicationContext(), "选择的次数不能大于剩余次数", Toast.LENGTH_SHORT).show();
 			    	return;
 			    }
			    et_number.setText(""+mGetQty);		 			 	
  			    et_number.setText(et_number.getText().toString());
     		    et_number.selectAll();		
			}
		});
        //减少按钮
        dialog.findViewById(R.id.btn_subqty).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {				 
				// Example: with the field at 1, the new value 0 is refused, so stepping down never
				// goes below 1.
				int mGetQty = ArithUtils.ConvertToInt(et_number.getText().toString())-1;			    
 			    if(mGetQty <= 0){
 			    	 Toast.makeText(DzContext.getApplicationContext(), "选择的次数不能为零", Toast.LENGTH_SHORT).show();
 			    	return;
 			    }
			    et_number.setText(""+mGetQty);		 			 	
  			    et_number.setText(et_number.getText().toString());
     		    et_number.selectAll();	
			}
		});
        //确认按钮
        dialog.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {      
				// Checked again here because typed input skips the button checks; with 3
				// remaining, both 0 and 5 are refused and the dialog stays open.
				int mGetQty = ArithUtils.ConvertToInt(et_number.getText().toString());			    
 			    if(mGetQty <= 0){
 			    	 Toast.makeText(DzContext.getApplicationContext(), "选择的次数不能为零", Toast.LENGTH_SHORT).show();
 			    	return;
 			    }
				if(mGetQty > mstockqty){
					Toast.makeText(DzContext.getApplicationContext(), "选择的次数不能大于剩余次数", Toast.LENGTH_SHORT).show();
					return;
				}
				 // With a null listener the count is dropped, but the dialog still closes.
				 if(listener != null){ 					
					 listener.onSure(ArithUtils.ConvertToInt(et_number.getText().toString()));   // 回调执行方法 				 
				 }
				 dialog.dismiss();				
			}
		});
        //取消按钮
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	if(listener != null){
            		// 0 tells the caller nothing was chosen, since confirm never reports 0.
            		listener.onSure(0);   // 回调执行方法  
            	}
                dialog.dismiss();
            }
        });
        
                

        //隐藏键盘
        InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the soft keyboard so input goes through the on-screen number pad.
        if(imm.isActive()){
            imm.hideSoftInputFromWindow(et_number.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } 			
 	}
 			
	
}
