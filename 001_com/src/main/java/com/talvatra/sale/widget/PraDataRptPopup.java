/*
 * Shows a sliding side panel of report filters, inflated from popup_dialog_prarpt, with start and
 * end dates, a bill number and a supplier name. Construction follows a fixed order: inflate,
 * capture the current date, bind the views, size the window, attach the listeners and then fill
 * the two dates. The date fields open a DatePickerDialog, the bill number opens an input dialog,
 * and the clear button blanks the dates and the bill number. Every result goes straight into a
 * TextView, and the getters read those views back as strings, so the views hold the whole filter
 * state.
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
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.talvatra.sale.R;
import com.talvatra.sale.utils.ArithUtils;

import java.util.Calendar;

public class PraDataRptPopup extends PopupWindow {

    /**
     * Set once by getDate; the month stays 0-based because DatePickerDialog takes months in that
     * form too, so no conversion is needed when opening a picker.
     */
    private Calendar cal;
    private int year, month, day;

    public TextView tv_stardate, tv_enddate, tv_object, tv_billno;
    private Button btn_clear;

    public Long sObjectID = 0L;

    public View PopuWinView;

    /**
     * sstardate and senddate are placed into the date fields unchanged; they never move the
     * picker's starting date.
     */
    public PraDataRptPopup(Context context, String sstardate, String senddate) {
        LayoutInflater inflater = LayoutInflater.from(context);
        PopuWinView = inflater.inflate(R.layout.popup_dialog_prarpt, null);
        setContentView(PopuWinView);
        getDate();
        initView(PopuWinView);
        // Only works when the context is an Activity; the height read here is 0 if the activity's
        // content view has not been measured yet.
        int screenHeight = ((Activity) context).findViewById(android.R.id.content).getHeight();
        setWidth(dp2px(260));
        setHeight(screenHeight);
        setFocusable(false);
        setOutsideTouchable(true);
        // Placed after initView, since the listeners need the bound views to be non-null.
        setListener();
        tv_stardate.setText(sstardate);
        tv_enddate.setText(senddate);
    }

    private void getDate() {
        cal = Calendar.getInstance();
        year = cal.get(Calendar.YEAR);
        Log.i("wxy", "year" + year);
        month = cal.get(Calendar.MONTH);
        day = cal.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * tv_object is left as it is, so after a clear getSupplier still returns the last supplier
     * set.
     */
    public void onSetClear() {
        tv_stardate.setText("");
        tv_enddate.setText("");
        tv_billno.setText("");

    }

    /**
     * Get Date
     */
    public void onGetDate(final int type) {

        // The final type is captured by the listener: 0 means the start field and anything else
        // the end field; month + 1 turns the picker's 0-based month into 1-12, so December comes
        // in as 11 and goes out as 12.
        DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                if (type == 0) {
                    tv_stardate.setText(ArithUtils.convertStrToDateStr(year, month + 1, day));
                } else {
                    tv_enddate.setText(ArithUtils.convertStrToDateStr(year, month + 1, day));
                }
            }
        };
        // The picker always starts on the construction-time date, whatever text the field shows.
        DatePickerDialog dialog = new DatePickerDialog(PopuWinView.getContext(), AlertDialog.THEME_HOLO_LIGHT, listener, year, month, day);
        dialog.show();
    }

    public void showAtLocation(View viewGroup, int gravity, int x, int y) {
        super.showAtLocation(viewGroup, gravity, x, y);
        // getWidth is the width set in the constructor, so the content starts one full width to
        // the right and reaches its place after 500 ms.
        ObjectAnimator.ofFloat(getContentView(), "translationX", new float[]{getWidth(), 0.0F}).setDuration(500L).start();
    }

    /**
     * 得到屏幕的尺寸
     *
     * @return 0 宽, 1 高;
     */
    private static int[] getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }

    /**
     * dp转化成px
     */
    public static int dp2px(float dp) {
        // Rounds to the nearest pixel by adding 0.5 before truncation; at density 1.5, 260 dp
        // gives 390.5, which becomes 390.
        float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    private void initView(View v) {
        tv_stardate = (TextView) v.findViewById(R.id.id_tv_stardate);
        tv_enddate = (TextView) v.findViewById(R.id.id_tv_enddate);
        tv_billno = (TextView) v.findViewById(R.id.id_tv_billno);
        btn_clear = (Button) v.findViewById(R.id.btn_clearme);
        // Here the object field is bound to id_tv_supplier.
        tv_object = (TextView) v.findViewById(R.id.id_tv_supplier);
    }

    private void setListener() {
        tv_stardate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onGetDate(0);
            }
        });
        tv_enddate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onGetDate(1);
            }
        });
        tv_billno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSetTextView();
            }
        });

        btn_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSetClear();
            }
        });
    }

    public void onSetTextView() {
        // The dialog opens with the current bill number; OK stores the trimmed text, and Cancel
        // has no listener, so nothing changes.
        String mText = ArithUtils.ConvertStringToUnNull(tv_billno.getText().toString());
        String mTitle = "请输入：";

        AlertDialog.Builder builder = new AlertDialog.Builder(PopuWinView.getContext());
        View layout = View.inflate(PopuWinView.getContext(), R.layout.dialog_exit, null);
        final EditText et_dialog_exit = (EditText) layout.findViewById(R.id.et_dialog_exit);
        et_dialog_exit.setText(mText);
        builder.setView(layout);
        builder.setTitle(mTitle);
        builder.setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        String str = et_dialog_exit.getText().toString().trim();
                        tv_billno.setText(str);
                    }
                });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    public String getBillNo() {
        return tv_billno.getText().toString();
    }

    public void setObjecName(String sName) {
        tv_object.setText(sName);
    }

    /**
     * Returns the field text as shown, which is empty after onSetClear.
     */
    public String getStarDate() {
        return tv_stardate.getText().toString();
    }

    public String getEndDate() {
        return tv_enddate.getText().toString();
    }

    public String getSupplier() {
        return tv_object.getText().toString();
    }

}
