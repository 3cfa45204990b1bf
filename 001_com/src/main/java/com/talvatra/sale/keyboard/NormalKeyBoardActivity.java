/*
 * Drives an on-screen numeric keypad that edits an EditText directly instead of through the system
 * keyboard. Tapping the field slides the keypad in, and its back area slides it out. Each grid tap
 * is mapped by position to a digit, a single decimal point or backspace, and the key text comes
 * from the keypad's value list.
 */
package com.talvatra.sale.keyboard;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;

import com.talvatra.sale.R;
import com.talvatra.sale.keyboard.widget.CustomKeyboard;

import java.util.ArrayList;
import java.util.Map;

/**
 * 普通的键盘输入
 */
public class  NormalKeyBoardActivity extends AppCompatActivity
{

    /**
     * Custom keypad view; it supplies the grid, the back area and the key labels.
     */
    private CustomKeyboard mNumKeyboard;
	private Animation enterAnim, exitAnim;
    private GridView gridView;
	private ArrayList<Map<String,String>> valueList;
    private EditText EditActivity;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_normal_key_board);
		initAnim();
		// 实例化键盘
		initView();
		// Must run after initView, because mNumKeyboard is only assigned there.
		valueList=mNumKeyboard.getValueList();
	}

	private void initAnim() {
		enterAnim = AnimationUtils.loadAnimation(this, R.anim.push_bottom_in);
		exitAnim = AnimationUtils.loadAnimation(this, R.anim.push_bottom_out);
	}

	private void initView() {
		EditActivity = (EditText) findViewById(R.id.id_et_input);
		mNumKeyboard = (CustomKeyboard) findViewById(R.id.id_numkeyboard);
		mNumKeyboard.getLayoutBack().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				mNumKeyboard.startAnimation(exitAnim);
				// GONE rather than INVISIBLE, so the hidden keypad no longer takes layout space.
				mNumKeyboard.setVisibility(View.GONE);
				Log.i("mNumKeyboard:", "GONE");
			}
		});

		gridView = mNumKeyboard.getGridView();
		gridView.setOnItemClickListener(onItemClickListener );
		// A tap on the text field is what opens the keypad, not a change of focus.
		EditActivity.setOnClickListener(new NumOnClickListener());
	}

	private class NumOnClickListener implements View.OnClickListener {

		// 点击输入框时显示键盘
		@Override
		public void onClick(View view) {

			mNumKeyboard.setFocusable(true);
			mNumKeyboard.setFocusableInTouchMode(true);//设置获得焦点
			mNumKeyboard.startAnimation(enterAnim);
			mNumKeyboard.setVisibility(View.VISIBLE);
			Log.i("mNumKeyboard:","VISIBLE");
		}

	}

	// 位置 9 为小数点，11 为回退键，其余为数字
	private AdapterView.OnItemClickListener  onItemClickListener =new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			if(position < 11 && position != 9) {
				int mStar = 0, mEnd = 0;
					//输入号码
				if (EditActivity.isFocused()) {
					//获取选中区域
					int startPos = EditActivity.getSelectionStart();
					int endPos = EditActivity.getSelectionEnd();
					// Normalised so that mStar is never greater than mEnd, even when the selection
					// was dragged backwards. When the field lacks focus both stay 0, and the key
					// is inserted at the cursor.
					mStar = Math.max(0, Math.min(startPos, endPos));
					mEnd = Math.max(0, Math.max(startPos, endPos));
			   }
				CharSequence selectedText = EditActivity.getText().subSequence(mStar, mEnd);
				String selectStr = selectedText.toString();
				String content = EditActivity.getText().toString().trim();

				if (mStar == mEnd || selectStr == "") {
					//在光标处插入
					int index = EditActivity.getSelectionStart();
					Editable editable = EditActivity.getText();
					editable.insert(index, valueList.get(position).get("name"));
				} else {
					//替换选中的文本
					String mLeftStr = "";
					if (mStar > 0) {
						mLeftStr = content.substring(0, mStar);
					}
					String mRightStr = "";
					if (mEnd < content.length()) {
						mRightStr = content.substring(mEnd, content.length());
					}
					// Example: with text 1234 selected from 1 to 3, key 5 gives 1 + 5 + 4 = 154,
					// and the cursor lands at 2, just after the new digit.
					content = mLeftStr + valueList.get(position).get("name") + mRightStr;
					EditActivity.setText(content);
					//重新设置光标位置
					EditActivity.setSelection(mStar + 1);
				}

			}else{
				//输入小数点（只允许一个）
				if(position == 9 && (!EditActivity.getText().toString().trim().contains("."))){
					//在光标处插入
					int index = EditActivity.getSelectionStart();
					Editable editable = EditActivity.getText();
					editable.insert(index, valueList.get(position).get("name"));
				}
				//回退键
				if(position == 11){
					// Backspace works only at the cursor position; a selected range is not deleted
					// as a whole.
					String content = EditActivity.getText().toString().trim();
					// The length check uses the trimmed text, so a field that holds only spaces
					// counts as empty.
					if (content.length() > 0) {
						int index = EditActivity.getSelectionStart();
						//删除光标前的一个字符
						if(index>0) {
							Editable editable = EditActivity.getText();
							editable.delete(index - 1, index);
						}

					}
				}
			}
		}
	};
}
