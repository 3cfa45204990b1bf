/*
 * Builds and shows modal dialogs on the MyDialog style: plain message, confirm, yes/no and update
 * prompts that report through small listener interfaces, and three keypad dialogs that edit a
 * number, a discount pair or a string through a CustomKeyboard grid. Every method is static,
 * creates a fresh Dialog, fills it from a layout, wires button handlers that call the caller's
 * listener and then dismiss, and shows it; nothing is kept between calls. After showing, the
 * prompt dialogs read the SP_LIMIT_APP boolean from the application's preferences and, when it is
 * true, set FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS on the window. The keypad dialogs share one editing
 * routine chosen by grid position: insert at the cursor, replace the selected text, add at most
 * one decimal point, or delete backward.
 */
package com.talvatra.sale.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.talvatra.sale.R;
import com.talvatra.sale.app.Constants;
import com.talvatra.sale.keyboard.widget.CustomKeyboard;
import com.talvatra.sale.ui.BaseApplication;
import com.talvatra.sale.utils.ArithUtils;

import java.util.ArrayList;
import java.util.Map;

/**
 * Holds only static dialog builders and listener interfaces, with no fields, so every call is
 * independent of earlier ones.
 */
public class CustomAlertDialog {
    /**
     * 显示提示对话框
     * @param context 显示对话框的上下文
     * @param title   标题
     * @param msg     描述信息
     * @param listener 点击确认按钮触发方法
     */
    public static void showContentDialog(Context context, String title, String msg, final IAlertDialogListener listener) {
        // A new Dialog on each call, so repeated calls stack separate windows; the dialog and
        // listener are captured as finals by the click handler.
        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        dialog.setContentView(R.layout.dialog_content);

        TextView tvTitle = (TextView) dialog.findViewById(R.id.tv_title);
        // A null or empty title hides the title view entirely rather than leaving a blank line
        // above the message.
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        }
        else
        {
            tvTitle.setText(title);
        }
        TextView tvMessage = (TextView) dialog.findViewById(R.id.tv_message);
        tvMessage.setText(msg);

        // The listener runs before dismiss, so onSure sees the dialog still open; with a null
        // listener the button only closes the dialog.
        dialog.findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null)
                    listener.onSure();
                dialog.dismiss();
            }
        });

        // The flag is set after show, on the live window, and the preference is read fresh on
        // every call, so changing SP_LIMIT_APP affects the next dialog shown.
        dialog.show();
        // 御用模式
        boolean isLimitApp = BaseApplication.getInstance().getSpUtil()
                .getBoolean("SP_LIMIT_APP",false);
        if(isLimitApp) {
            dialog.getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS,
                    WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }

    }


    /**
     * Single-callback listener shared by the content, message, whether and update dialogs; onSure
     * fires only from the confirming button.
     */
    public interface IAlertDialogListener {
        void onSure();
    }

    /**
     * 带确认按钮的提示框
     * @param context  显示对话框的上下文
     * @param title    标题
     * @param msg      描述信息
     * @param listener 与布局中按钮id的对应 onSure：左边按钮
     */
    public static void showMessageDialog(Context context, String title, String msg, final IAlertDialogListener listener) {
        // Same construction as showContentDialog, but on the dialog_message layout with the
        // confirm handler on btn_left instead of btn_back.
        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        dialog.setContentView(R.layout.dialog_message);

        TextView tvTitle = (TextView) dialog.findViewById(R.id.tv_title);
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        }
        else
        {
            tvTitle.setText(title);
        }
        TextView tvMessage = (TextView) dialog.findViewById(R.id.tv_message);
        tvMessage.setText(msg);

        dialog.findViewById(R.id.btn_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null)
                    listener.onSure();
                dialog.dismiss();
            }
        });

        dialog.show();
        // 御用模式
        boolean isLimitApp = BaseApplication.getInstance().getSpUtil()
                .getBoolean("SP_LIMIT_APP",false);
        if(isLimitApp) {
            // Same SP_LIMIT_APP check as the other prompts, applied after show.
            dialog.getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS,
                    WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }

    }


    /**
     * 带确认按钮的提示框
     * @param context  显示对话框的上下文
     * @param title    标题
     * @param msg      描述信息
     * @param listener 与布局中按钮id的对应 onSure：左边按钮
     *                                   右边按钮只关闭对话框
     */
    public static void showWhetherDialog(Context context, String title, String msg, final IAlertDialogListener listener) {
        // Two-button variant on dialog_whether: btn_left notifies and closes, btn_right closes
        // without any callback.
        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        dialog.setContentView(R.layout.dialog_whether);

        TextView tvTitle = (TextView) dialog.findViewById(R.id.tv_title);
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        }
        else
        {
            tvTitle.setText(title);
        }
        TextView tvMessage = (TextView) dialog.findViewById(R.id.tv_message);
        tvMessage.setText(msg);

        dialog.findViewById(R.id.btn_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null)
                    listener.onSure();
                dialog.dismiss();
            }
        });

        // The caller gets no notification on this path, so any cleanup it needs cannot depend on a
        // callback.
        dialog.findViewById(R.id.btn_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();
        // 御用模式
        boolean isLimitApp = BaseApplication.getInstance().getSpUtil()
                .getBoolean("SP_LIMIT_APP",false);
        if(isLimitApp) {
            // Same post-show SP_LIMIT_APP check.
            dialog.getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS,
                    WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }

    }


    /**
     * Two-outcome listener: true comes from the left button, false from the right.
     */
    public interface IAlertDialogYesOrNoListener {
        void onSure(boolean isYes);
    }

    /**
     * 带确认按钮的提示框
     * @param context  显示对话框的上下文
     * @param title    标题
     * @param msg      描述信息
     * @param listener 与布局中按钮id的对应 onSure(true)：左边
     *                                   onSure(false)：右边
     */
    public static void showYesOrNoDialog(Context context, String title, String msg, final IAlertDialogYesOrNoListener listener) {
        // Reuses the dialog_whether layout of showWhetherDialog, but both buttons notify the
        // listener, so each button click produces exactly one onSure call before the dialog
        // closes.
        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        dialog.setContentView(R.layout.dialog_whether);

        TextView tvTitle = (TextView) dialog.findViewById(R.id.tv_title);
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        }
        else
        {
            tvTitle.setText(title);
        }
        TextView tvMessage = (TextView) dialog.findViewById(R.id.tv_message);
        tvMessage.setText(msg);

        dialog.findViewById(R.id.btn_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null)
                    listener.onSure(true);
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.btn_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null)
                    listener.onSure(false);
                dialog.dismiss();
            }
        });

        dialog.show();
        // 御用模式
        boolean isLimitApp = BaseApplication.getInstance().getSpUtil()
                .getBoolean("SP_LIMIT_APP",false);
        if(isLimitApp) {
            // Same post-show SP_LIMIT_APP check.
            dialog.getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS,
                    WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }

    }


    /**
     * 提示框
     * @param context  显示对话框的上下文
     * @param msg      描述信息
     * @param listener 与布局中按钮id的对应 onSure：左边按钮
     *                                   右边按钮只关闭对话框
     */
    public static void showUpdataDialog(Context context, String msg, final IAlertDialogListener listener) {
        // The dialog_updata_apk layout gets only a message and no title; btn_left notifies and
        // closes, btn_right only closes.
        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        dialog.setContentView(R.layout.dialog_updata_apk);

        TextView tvMessage = (TextView) dialog.findViewById(R.id.tv_message);
        tvMessage.setText(msg);

        dialog.findViewById(R.id.btn_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null)
                    listener.onSure();
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.btn_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();
        // 御用模式
        boolean isLimitApp = BaseApplication.getInstance().getSpUtil()
                .getBoolean("SP_LIMIT_APP",false);
        if(isLimitApp) {
            // Same post-show SP_LIMIT_APP check.
            dialog.getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS,
                    WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }

    }


    /**
     * Receives the keypad entry, converted to a double, when OK is pressed.
     */
    public interface IAlertDialogNumberListener {
        void onSure(double number);
    }
    /**
     * 键盘输入数字
     * @param context  显示对话框的上下文
     * @param mVales   未使用
     * @param mCaption 标题
     * @param listener 与布局中按钮id的对应  回传数据
     */
    public static void showNumericalDialog(Context context, Double mVales, String mCaption, final IAlertDialogNumberListener listener) {
        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        // The soft-input mode is set on the window before setContentView and keeps the system
        // keyboard hidden, so input comes from the CustomKeyboard grid.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        dialog.setContentView(R.layout.dialog_numerical);
        //键盘
        CustomKeyboard numKeybord=(CustomKeyboard) dialog.findViewById(R.id.id_numkeyboard);
        // valueList is indexed by grid position, and the text each key inserts is the entry's
        // "name" value, so the list order must match the grid's positions.
        ArrayList<Map<String,String>> valueList=numKeybord.getValueList();
        GridView gridView=numKeybord.getGridView();
        final EditText et_Number = (EditText) dialog.findViewById(R.id.id_txt_number);
        TextView tv_title = (TextView) dialog.findViewById(R.id.tv_title);
        tv_title.setText(mCaption);

        //数字输入
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // Positions below 11 other than 9 insert their key text; 9 is the decimal key, 11
                // deletes, and any other position does nothing.
                if(position<11&&position!=9)
                {
                    // The bounds stay 0..0 when the field lacks focus, which sends the key to the
                    // insert branch; min and max order a reversed selection, and max(0, …) clamps
                    // the -1 Android returns when there is no selection.
                    int mStar=0,mEnd=0;
                    if (et_Number.isFocused()) {
                        int selStart=et_Number.getSelectionStart();
                        int selEnd=et_Number.getSelectionEnd();
                        mStar= Math.max(0, Math.min(selStart,selEnd ));
                        mEnd= Math.max(0, Math.max(selStart, selEnd));
                    }
                    CharSequence selectedText = et_Number.getText().subSequence(mStar, mEnd);
                    String selectStr=selectedText.toString();
                    String content = et_Number.getText().toString().trim();
                    if(mStar!=mEnd&&selectStr!="")
                    {
                        // Replacing a selection keeps the text left of mStar and right of mEnd,
                        // puts the key text between them and places the cursor just after it.
                        // Example: "1234" with 1..3 selected and key "5" gives "1" + "5" + "4" =
                        // "154" with the cursor at 2.
                        String mLeftStr="",mRightStr="";
                        if(mStar>0)
                            mLeftStr=content.substring(0, mStar);
                        if(mEnd<content.length())
                        {
                            mRightStr=content.substring(mEnd,content.length());
                        }
                        content=mLeftStr+valueList.get(position).get("name")+mRightStr;
                        et_Number.setText(content);
                        et_Number.setSelection(mStar+1);
                    }
                    else
                    {
                        // With no selection, the key text is inserted into the Editable at the
                        // cursor position, so digits land wherever the cursor is, not only at the
                        // end.
                        int in_num=et_Number.getSelectionStart();
                        Editable text=et_Number.getText();
                        text.insert(in_num,valueList.get(position).get("name"));
                    }
                }
                else
                {
                    if(position==9){
                        // 小数点只允许输入一次
                        if(!et_Number.getText().toString().trim().contains("."))
                        {
                            // The point is inserted at the cursor like a digit, so it can also be
                            // placed first or in the middle of the text.
                            int in_num=et_Number.getSelectionStart();
                            Editable text=et_Number.getText();
                            text.insert(in_num,valueList.get(position).get("name"));
                        }

                    }
                    // Backspace removes the single character before the cursor; an empty field or
                    // a cursor at 0 leaves the text unchanged. Example: "12.5" with the cursor at
                    // 3 becomes "125".
                    if(position==11){
                        String content = et_Number.getText().toString().trim();
                        if (content.length() > 0) {
                            int mIndex = et_Number.getSelectionStart();
                            if (mIndex > 0) {
                                Editable text=et_Number.getText();
                                text.delete(mIndex - 1, mIndex);
                            }
                        }

                    }
                }
            }
        });

        // The OK and Cancel handlers are attached later in this same call on the UI thread, so no
        // click is handled before they are in place.
        dialog.show();

        dialog.findViewById(R.id.btn_result_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String sNumber=et_Number.getText().toString();
                // Whatever ArithUtils.ConvertToDouble returns for the raw text, including partial
                // entries, is the value passed to onSure.
                Double dNumber= ArithUtils.ConvertToDouble(sNumber);
                if(listener!=null)
                {
                    listener.onSure(dNumber);
                }
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel closes without notifying the listener.
                dialog.dismiss();
            }
        });
    }

    /**
     * Receives the discount as a fraction (the typed percent divided by 100) and the amount due as
     * shown in its field.
     */
    public interface IAlertDialogDicListener {
        void onSure(double discount, double amount);
    }

    /**
     * 键盘输入数字
     * @param context   显示对话框的上下文
     * @param mAmount   商品总额
     * @param mDiscount 折扣率
     * @param mAcAmount 应收金额
     * @param listener  与布局中按钮id的对应   回传折扣率和应收金额
     */
    public static void showDiscountDialog(Context context, Double mAmount, Double mDiscount, Double mAcAmount, final IAlertDialogDicListener listener) {
        // Same window setup as showNumericalDialog; the dialog_discountall layout holds the total,
        // the discount and amount-due fields, and a mode field id_txt_activity that tracks which
        // of the two is being edited.
        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        dialog.setContentView(R.layout.dialog_discountall);
        //键盘
        CustomKeyboard numKeybord=(CustomKeyboard) dialog.findViewById(R.id.id_numkeyboard);
        ArrayList<Map<String,String>> valueList=numKeybord.getValueList();
        GridView gridView=numKeybord.getGridView();
        // Only the discount and amount-due fields are ever targeted by the keypad below; the total
        // is only read by the recalculations.
        final TextView et_amount = (TextView) dialog.findViewById(R.id.id_txt_amount);
        final EditText et_discount = (EditText) dialog.findViewById(R.id.id_txt_discount);
        final EditText et_acamount = (EditText) dialog.findViewById(R.id.id_txt_acamount);

        // The initial values are set before any TextWatcher is attached, so filling them in does
        // not trigger a recalculation.
        et_amount.setText(ArithUtils.ConvertToStrNotZero(mAmount));
        et_discount.setText(ArithUtils.ConvertToStrNotZero(mDiscount));
        et_acamount.setText(ArithUtils.ConvertToStrNotZero(mAcAmount));

        Log.d("零售收银,",""+mAcAmount);

        // 记录当前编辑的输入框：1 折扣率，2 应收金额
        et_discount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The mode written into id_txt_activity on focus gain is what both watchers and
                // the keypad read; losing focus leaves the last mode in place.
                if(hasFocus)
                {
                    EditText el=(EditText)dialog.findViewById(R.id.id_txt_activity);
                    el.setText("1");
                }
            }
        });


        et_acamount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Same as above for the amount-due field, recording mode 2.
                if(hasFocus)
                {
                    EditText el=(EditText)dialog.findViewById(R.id.id_txt_activity);
                    el.setText("2");
                }
            }
        });

        // Recalculates the amount due only in mode 1. This check keeps the two watchers from
        // feeding each other: setting the amount due here fires its watcher, which sees mode 1 and
        // does nothing.
        et_discount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                EditText et_activity_type=(EditText)dialog.findViewById(R.id.id_txt_activity);
                String sActivity=et_activity_type.getText().toString();
                if(ArithUtils.ConvertToInt(sActivity)==1)
                {
                    EditText mEt_AcAmount = (EditText) dialog.findViewById(R.id.id_txt_acamount);
                    TextView mEt_Amount = (TextView) dialog.findViewById(R.id.id_txt_amount);

                    Double dAmount=ArithUtils.ConvertToDouble(mEt_Amount.getText().toString());
                    // The typed discount is a percent. Example: total 200 and discount 85 give 85
                    // / 100 = 0.85, then 200 × 0.85 = 170, rounded with Constants.PointAmount and
                    // written via Double.toString as "170.0".
                    Double mDiscount=ArithUtils.div(ArithUtils.ConvertToDouble(s.toString()),100d);
                    Double mAcAmount=ArithUtils.round(ArithUtils.mul(dAmount,mDiscount), Constants.PointAmount);
                    mEt_AcAmount.setText(mAcAmount.toString());
                }
            }
        });


        // The reverse direction, only in mode 2: the discount percent is derived from the amount
        // due and the total.
        et_acamount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                EditText et_activity_type=(EditText)dialog.findViewById(R.id.id_txt_activity);
                String sActivity=et_activity_type.getText().toString();
                if(ArithUtils.ConvertToInt(sActivity)==2)
                {
                    TextView mEt_Amount = (TextView) dialog.findViewById(R.id.id_txt_amount);
                    EditText mEt_Discount = (EditText) dialog.findViewById(R.id.id_txt_discount);
                    Double dAmount=ArithUtils.ConvertToDouble(mEt_Amount.getText().toString());
                    Double mAcAmount=ArithUtils.ConvertToDouble(s.toString());

                    // Example: total 200 and amount due 170 give 170 / 200 = 0.85, then × 100 =
                    // 85, rounded with Constants.PointDiscount; writing it fires the discount
                    // watcher, which does nothing in mode 2.
                    Double mDiscount=ArithUtils.round(ArithUtils.mul(ArithUtils.div(mAcAmount,dAmount),100d),Constants.PointDiscount);
                    mEt_Discount.setText(mDiscount.toString());
                }
            }
        });
        //数字输入
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // The target field follows the mode: mode 1 edits the discount, and any other
                // value, including a mode that was never set, edits the amount due.
                EditText et_activity_type=(EditText)dialog.findViewById(R.id.id_txt_activity);
                EditText at_activity=(EditText)dialog.findViewById(R.id.id_txt_discount);
                String sActivity=et_activity_type.getText().toString();
                if(ArithUtils.ConvertToInt(sActivity)!=1)
                {
                    at_activity=(EditText)dialog.findViewById(R.id.id_txt_acamount);
                }

                // From here the key handling matches showNumericalDialog, applied to the chosen
                // field; when the mode is 1 or 2, the edit fires the matching watcher, which
                // updates the other field.
                if(position<11&&position!=9)
                {
                    int mStar=0,mEnd=0;
                    if (at_activity.isFocused()) {
                        int selStart=at_activity.getSelectionStart();
                        int selEnd=at_activity.getSelectionEnd();
                        mStar= Math.max(0, Math.min(selStart,selEnd ));
                        mEnd= Math.max(0, Math.max(selStart, selEnd));
                    }
                    CharSequence selectedText = at_activity.getText().subSequence(mStar, mEnd);
                    String selectStr=selectedText.toString();
                    String content = at_activity.getText().toString().trim();
                    if(mStar!=mEnd&&selectStr!="")
                    {
                        String mLeftStr="",mRightStr="";
                        if(mStar>0)
                            mLeftStr=content.substring(0, mStar);
                        if(mEnd<content.length())
                        {
                            mRightStr=content.substring(mEnd,content.length());
                        }
                        content=mLeftStr+valueList.get(position).get("name")+mRightStr;
                        at_activity.setText(content);
                        at_activity.setSelection(mStar+1);
                    }
                    else
                    {
                        int in_num=at_activity.getSelectionStart();
                        Editable text=at_activity.getText();
                        text.insert(in_num,valueList.get(position).get("name"));
                    }
                }
                else
                {
                    if(position==9){
                        // 小数点只允许输入一次
                        if(!at_activity.getText().toString().trim().contains("."))
                        {
                            int in_num=at_activity.getSelectionStart();
                            Editable text=at_activity.getText();
                            text.insert(in_num,valueList.get(position).get("name"));
                        }

                    }
                    if(position==11){
                        String content = at_activity.getText().toString().trim();
                        if (content.length() > 0) {
                            int mIndex = at_activity.getSelectionStart();
                            if (mIndex > 0) {
                                Editable text=at_activity.getText();
                                text.delete(mIndex - 1, mIndex);
                            }
                        }

                    }
                }
            }
        });

        dialog.show();

        dialog.findViewById(R.id.btn_result_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The discount is returned as a fraction, so "85" becomes 0.85; the amount due is
                // returned as displayed, whether typed or computed by the watchers.
                String sDiscount=et_discount.getText().toString();
                Double dDiscount= ArithUtils.ConvertToDouble(sDiscount);
                dDiscount=ArithUtils.div(dDiscount,100d);

                String sAcAmount=et_acamount.getText().toString();
                Double dAcAmount= ArithUtils.ConvertToDouble(sAcAmount);

                if(listener!=null)
                {
                    listener.onSure(dDiscount,dAcAmount);
                }
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel discards both edits without a callback.
                dialog.dismiss();
            }
        });
    }

    /**
     * Receives the keypad entry as raw text, with no numeric conversion.
     */
    public interface IAlertDialogCharListener {
        void onSure(String number);
    }

    /**
     * 键盘输入数字
     * @param context  显示对话框的上下文
     * @param mVales   未使用
     * @param mCaption 标题
     * @param listener 与布局中按钮id的对应  回传数据
     */
    public static void showNumerCharDialog(Context context, String mVales, String mCaption, final IAlertDialogCharListener listener) {
        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        // Same window setup and keypad editing as showNumericalDialog, on the dialog_char layout;
        // only the OK handler differs.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        dialog.setContentView(R.layout.dialog_char);
        //键盘
        CustomKeyboard numKeybord=(CustomKeyboard) dialog.findViewById(R.id.id_numkeyboard);
        ArrayList<Map<String,String>> valueList=numKeybord.getValueList();
        GridView gridView=numKeybord.getGridView();
        final EditText et_Number = (EditText) dialog.findViewById(R.id.id_txt_number);
        TextView tv_title = (TextView) dialog.findViewById(R.id.tv_title);
        tv_title.setText(mCaption);

        //数字输入
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // Same dispatch as showNumericalDialog: digit keys insert or replace the
                // selection, 9 adds at most one point, and 11 deletes backward.
                if(position<11&&position!=9)
                {
                    int mStar=0,mEnd=0;
                    if (et_Number.isFocused()) {
                        int selStart=et_Number.getSelectionStart();
                        int selEnd=et_Number.getSelectionEnd();
                        mStar= Math.max(0, Math.min(selStart,selEnd ));
                        mEnd= Math.max(0, Math.max(selStart, selEnd));
                    }
                    CharSequence selectedText = et_Number.getText().subSequence(mStar, mEnd);
                    String selectStr=selectedText.toString();
                    String content = et_Number.getText().toString().trim();
                    if(mStar!=mEnd&&selectStr!="")
                    {
                        String mLeftStr="",mRightStr="";
                        if(mStar>0)
                            mLeftStr=content.substring(0, mStar);
                        if(mEnd<content.length())
                        {
                            mRightStr=content.substring(mEnd,content.length());
                        }
                        content=mLeftStr+valueList.get(position).get("name")+mRightStr;
                        et_Number.setText(content);
                        et_Number.setSelection(mStar+1);
                    }
                    else
                    {
                        int in_num=et_Number.getSelectionStart();
                        Editable text=et_Number.getText();
                        text.insert(in_num,valueList.get(position).get("name"));
                    }
                }
                else
                {
                    if(position==9){
                        // 小数点只允许输入一次
                        if(!et_Number.getText().toString().trim().contains("."))
                        {
                            int in_num=et_Number.getSelectionStart();
                            Editable text=et_Number.getText();
                            text.insert(in_num,valueList.get(position).get("name"));
                        }

                    }
                    if(position==11){
                        String content = et_Number.getText().toString().trim();
                        if (content.length() > 0) {
                            int mIndex = et_Number.getSelectionStart();
                            if (mIndex > 0) {
                                Editable text=et_Number.getText();
                                text.delete(mIndex - 1, mIndex);
                            }
                        }

                    }
                }
            }
        });

        dialog.show();

        dialog.findViewById(R.id.btn_result_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text goes to the listener unparsed and untrimmed, so leading zeros or a lone
                // point reach onSure exactly as typed.
                String sNumber=et_Number.getText().toString();
                if(listener!=null)
                {
                    listener.onSure(sNumber);
                }
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel closes without notifying the listener.
                dialog.dismiss();
            }
        });
    }


}
