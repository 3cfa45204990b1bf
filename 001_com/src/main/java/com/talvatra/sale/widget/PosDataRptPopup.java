/*
 * Builds a right-hand panel of report filters: start date, end date, bill number and an object
 * name. It is inflated from popup_dialog_viprpt and shown as a PopupWindow that slides in. The
 * constructor inflates the layout, records today's date, binds the views, sizes the window and
 * then wires the click handlers, so the handlers always find their views bound. Tapping a date
 * opens a picker that writes back into that field, and tapping the bill number opens a text
 * dialog. Callers read the filters back through the string getters.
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

public class PosDataRptPopup extends PopupWindow {

    /**
     * Filled once by getDate at construction; year, month (0-based, as Calendar returns it) and
     * day become the starting point of every date picker this popup opens.
     */
    private Calendar cal;
    private int year, month, day;

    public TextView tv_stardate, tv_enddate, tv_object, tv_billno;
    private Button btn_clear;

    public Long sObjectID = 0L;

    public View PopuWinView;

    /**
     * The two date strings are shown exactly as passed, with no parsing or checks, and they do not
     * affect where the pickers open.
     */
    public PosDataRptPopup(Context context, String sstardate, String senddate) {
        LayoutInflater inflater = LayoutInflater.from(context);
        PopuWinView = inflater.inflate(R.layout.popup_dialog_viprpt, null);
        setContentView(PopuWinView);
        getDate();
        initView(PopuWinView);
        // The context must be an Activity or this cast throws; the window takes the content view's
        // current height, which is 0 if the activity has not been laid out yet.
        int screenHeight = ((Activity) context).findViewById(android.R.id.content).getHeight();
        setWidth(dp2px(260));
        setHeight(screenHeight);
        setFocusable(false);
        setOutsideTouchable(true);
        // Runs after initView because every listener is attached to a view field that initView
        // fills.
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
     * Clears only the two dates and the bill number; tv_object and sObjectID keep their values, so
     * the chosen object survives a clear.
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

        // type 0 writes to the start field and any other value to the end field; the picker's
        // month is 0-based, so choosing March arrives as 2 and is passed on as 3.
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
        // Opens on the date captured at construction, not on the date currently shown in the
        // field.
        DatePickerDialog dialog = new DatePickerDialog(PopuWinView.getContext(), AlertDialog.THEME_HOLO_LIGHT, listener, year, month, day);
        dialog.show();
    }

    public void showAtLocation(View viewGroup, int gravity, int x, int y) {
        super.showAtLocation(viewGroup, gravity, x, y);
        // Slides the content in from the right: translationX starts at the window width, which the
        // constructor set with dp2px(260), and reaches 0 after 500 ms.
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
        // Uses the system display density rather than the context's; at density 2.0, 260 dp gives
        // 520.5, which the int cast truncates to 520, so adding 0.5 rounds positive values to the
        // nearest pixel.
        float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    private void initView(View v) {
        tv_stardate = (TextView) v.findViewById(R.id.id_tv_stardate);
        tv_enddate = (TextView) v.findViewById(R.id.id_tv_enddate);
        tv_billno = (TextView) v.findViewById(R.id.id_tv_billno);
        btn_clear = (Button) v.findViewById(R.id.btn_clearme);
        // In this layout the object name field is id_tv_member.
        tv_object = (TextView) v.findViewById(R.id.id_tv_member);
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
        // Prefills the editor with the current bill number; Cancel leaves the field unchanged, and
        // OK trims the input and replaces the field, so an input of only spaces empties it.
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
     * Returns the displayed text as is: the constructor's string, the value convertStrToDateStr
     * produced, or an empty string after onSetClear.
     */
    public String getStarDate() {
        return tv_stardate.getText().toString();
    }

    public String getEndDate() {
        return tv_enddate.getText().toString();
    }

    public String getObjecName() {
        return tv_object.getText().toString();
    }

}
