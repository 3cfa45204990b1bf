/*
 * Presents a PopupWindow side panel from popup_dialog_stcrpt for choosing report filters: start
 * date, end date, bill number and a supplier name. The constructor prepares everything in order:
 * it inflates, captures today's date, binds the views, sizes the window, attaches the click
 * handlers and sets the initial dates. Date taps open a picker seeded with the captured date, the
 * bill number opens an editable dialog, and the clear button resets the dates and the bill number.
 * The panel slides in from the right when shown with showAtLocation, and its TextViews hold the
 * selections that the getters return.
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

public class StcDataRptPopup extends PopupWindow {

    /**
     * Captured once in getDate; because it is never refreshed, a popup kept open past midnight
     * still opens its pickers on the earlier day.
     */
    private Calendar cal;
    private int year, month, day;

    public TextView tv_stardate, tv_enddate, tv_object, tv_billno;
    private Button btn_clear;

    public Long sObjectID = 0L;

    public View PopuWinView;

    /**
     * Both date strings go directly into the fields without validation and are what the getters
     * return until the user changes them.
     */
    public StcDataRptPopup(Context context, String sstardate, String senddate) {
        LayoutInflater inflater = LayoutInflater.from(context);
        PopuWinView = inflater.inflate(R.layout.popup_dialog_stcrpt, null);
        setContentView(PopuWinView);
        getDate();
        initView(PopuWinView);
        // The cast requires an Activity context; if the content view has no layout yet, its height
        // is 0 and so is the window's height.
        int screenHeight = ((Activity) context).findViewById(android.R.id.content).getHeight();
        setWidth(dp2px(260));
        setHeight(screenHeight);
        setFocusable(false);
        setOutsideTouchable(true);
        // Must follow initView, because it attaches listeners to views that initView binds.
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
     * Resets only the dates and the bill number; the supplier field and sObjectID keep their
     * values.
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

        // A type of 0 fills the start field and any other value fills the end field; month arrives
        // 0-based, so a January pick gives 0 and is passed to convertStrToDateStr as 1.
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
        // The picker starts from the date captured at construction, not from the field's current
        // text.
        DatePickerDialog dialog = new DatePickerDialog(PopuWinView.getContext(), AlertDialog.THEME_HOLO_LIGHT, listener, year, month, day);
        dialog.show();
    }

    public void showAtLocation(View viewGroup, int gravity, int x, int y) {
        super.showAtLocation(viewGroup, gravity, x, y);
        // The slide starts at the popup's width, the dp2px(260) value from the constructor, and
        // animates translationX to 0 over 500 ms.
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
        // Takes the density from the system resources; at density 3.0, 260 dp gives 780.5, which
        // truncates to 780.
        float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    private void initView(View v) {
        tv_stardate = (TextView) v.findViewById(R.id.id_tv_stardate);
        tv_enddate = (TextView) v.findViewById(R.id.id_tv_enddate);
        tv_billno = (TextView) v.findViewById(R.id.id_tv_billno);
        btn_clear = (Button) v.findViewById(R.id.btn_clearme);
        // The object field comes from id_tv_supplier in this layout.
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
        // The editor opens with the current bill number; only OK writes back, trimming the text
        // first, so surrounding spaces are never stored.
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
     * Returns the visible text unchanged; it is empty after a clear.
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
