package com.talvatra.sale.keyboard.widget;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.talvatra.sale.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 数字键盘：顶部收起区 + 4行3列按键（1-9、小数点、0、退格）。
 * 按键位置 9 为小数点，11 为退格，其余为数字，每个位置的文字在 getValueList() 的 "name" 中。
 */
public class CustomKeyboard extends LinearLayout {

    private static final String[] KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", ".", "0", "←"};

    private final TextView layoutBack;
    private final GridView gridView;
    private final ArrayList<Map<String, String>> valueList = new ArrayList<>();

    public CustomKeyboard(Context context) {
        this(context, null);
    }

    public CustomKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.layout_custom_keyboard, this, true);
        layoutBack = (TextView) findViewById(R.id.id_keyboard_back);
        gridView = (GridView) findViewById(R.id.id_keyboard_grid);
        for (String key : KEYS) {
            Map<String, String> map = new HashMap<>();
            map.put("name", key);
            valueList.add(map);
        }
        gridView.setAdapter(new SimpleAdapter(context, valueList, R.layout.item_keyboard_key,
                new String[]{"name"}, new int[]{R.id.id_tv_key}));
    }

    public TextView getLayoutBack() {
        return layoutBack;
    }

    public GridView getGridView() {
        return gridView;
    }

    public ArrayList<Map<String, String>> getValueList() {
        return valueList;
    }

    /**
     * 按键输入到 editText：数字在光标处插入或替换选中文字，小数点只允许一个，退格删除光标前一个字符
     */
    public static void OnNumKeyItemClick(EditText editText, int position, ArrayList<Map<String, String>> valueList) {
        Editable text = editText.getText();
        if (position < 11 && position != 9) {
            int mStar = 0, mEnd = 0;
            if (editText.isFocused()) {
                mStar = Math.max(0, Math.min(editText.getSelectionStart(), editText.getSelectionEnd()));
                mEnd = Math.max(0, Math.max(editText.getSelectionStart(), editText.getSelectionEnd()));
            }
            if (mStar != mEnd) {
                text.replace(mStar, mEnd, valueList.get(position).get("name"));
                editText.setSelection(mStar + 1);
            } else {
                text.insert(editText.getSelectionStart(), valueList.get(position).get("name"));
            }
        } else if (position == 9) {
            if (!text.toString().contains(".")) {
                text.insert(editText.getSelectionStart(), valueList.get(position).get("name"));
            }
        } else if (position == 11) {
            int mIndex = editText.getSelectionStart();
            if (mIndex > 0) {
                text.delete(mIndex - 1, mIndex);
            }
        }
    }
}
