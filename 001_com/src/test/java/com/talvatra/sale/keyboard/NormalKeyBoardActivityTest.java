/*
 * Drives the number keypad screen opened with the settings extras. A click on the input field
 * shows the keypad, grid positions are clicked as keys, and the back button hides the keypad
 * again.
 */
package com.talvatra.sale.keyboard;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import com.talvatra.sale.AppTestBase;
import com.talvatra.sale.R;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The on-screen keypad, from the settings screen: a tap on the field opens it; digits, one decimal point, backspace. */
public class NormalKeyBoardActivityTest extends AppTestBase {
    @Test
    public void keysEditTheField() {
        NormalKeyBoardActivity screen = Robolectric.buildActivity(NormalKeyBoardActivity.class, fromMoreOptions("数字键盘")).setup().get();
        EditText field = screen.findViewById(R.id.id_et_input);
        View keypad = screen.findViewById(R.id.id_numkeyboard);
        field.performClick();
        assertEquals(View.VISIBLE, keypad.getVisibility());
        GridView keys = screen.findViewById(R.id.id_keyboard_grid);
        // The values are grid positions, not digits. Traced: "1", "1.", "1.5", the second point is
        // refused, "1.50", and backspace leaves "1.5".
        for (int key : new int[]{0, 9, 4, 9, 10, 11}) {   // 1 . 5 . 0 ←
            keys.performItemClick(null, key, key);
        }
        assertEquals("1.5", field.getText().toString());
        screen.findViewById(R.id.id_keyboard_back).performClick();
        assertEquals(View.GONE, keypad.getVisibility());
    }
}
