package com.galtedex.commonlib.util;

import static org.junit.Assert.assertEquals;

import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.galtedex.commonlib.R;
import com.galtedex.commonlib.util.textwatcher.InputNumberLimitUtils;
import com.galtedex.commonlib.util.textwatcher.MaxLengthWatcher;
import com.galtedex.commonlib.util.textwatcher.TextLimitUtils;
import com.galtedex.commonlib.util.textwatcher.TextNotToastUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NumberInputWatchersTest {
    private final EditText editText = new EditText(RuntimeEnvironment.getApplication());

    /** Types one character at a time, as a user does. */
    private String type(String chars) {
        for (char c : chars.toCharArray()) {
            editText.getText().append(c);
        }
        return editText.getText().toString();
    }

    private String lastToast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.message)).getText().toString();
    }

    /** Over the max the last digit goes; a second dot and an extra decimal are dropped; "." becomes "0.". */
    @Test
    public void textLimitKeepsMaxAndDecimals() {
        editText.addTextChangedListener(new TextLimitUtils(RuntimeEnvironment.getApplication(), "载重", 100, 2, 0));
        assertEquals("100", type("1000"));
        assertEquals("请规范填写载重,最大填写100", lastToast());

        editText.setText("");
        assertEquals("5.12", type("5..123"));
        assertEquals("最多2位小数", lastToast());

        editText.setText("");
        assertEquals("0.", type("."));
    }

    /** The BigDecimal watcher compares exactly against a decimal max and keeps the decimal places. */
    @Test
    public void inputNumberLimitUsesExactDecimalMax() {
        editText.addTextChangedListener(new InputNumberLimitUtils(RuntimeEnvironment.getApplication(), "提单量", "99.5", 1, 0));
        assertEquals("99.", type("99.6"));
        assertEquals("请规范填写提单量,最大填写99.5", lastToast());

        editText.setText("");
        assertEquals("99.5", type("99.55"));
        assertEquals("最多1位小数", lastToast());
    }

    /** A value below the min stays as typed in every copy of the watcher; the toast names the min. */
    @Test
    public void belowMinKeepsTyping() {
        TextWatcher[] watchers = {
                new TextLimitUtils(RuntimeEnvironment.getApplication(), "载重", 100, 2, 10),
                new InputNumberLimitUtils(RuntimeEnvironment.getApplication(), "提单量", "100", 2, 10),
                new TextNotToastUtils(RuntimeEnvironment.getApplication(), 100, 2, 10),
                new TextViewUtils(RuntimeEnvironment.getApplication(), "载重", 100, 2, 10),
                new com.galtedex.commonlib.util.InputNumberLimitUtils(RuntimeEnvironment.getApplication(), "提单量", "100", 2, 10),
                new com.galtedex.commonlib.util.TextNotToastUtils(RuntimeEnvironment.getApplication(), 100, 2, 10)};
        for (TextWatcher watcher : watchers) {
            EditText field = new EditText(RuntimeEnvironment.getApplication());
            field.addTextChangedListener(watcher);
            field.getText().append('5');
            assertEquals("5", field.getText().toString());
        }
        assertEquals("最小填写10", lastToast());
    }

    /** Chinese characters weigh 2, others 1; text over the limit is cut and the cursor goes to the end. */
    @Test
    public void maxLengthWeighsChineseDouble() {
        editText.addTextChangedListener(new MaxLengthWatcher(RuntimeEnvironment.getApplication(), editText, 5));
        editText.setText("中中中");
        assertEquals("中中", editText.getText().toString());
        editText.setText("ab中cd");
        assertEquals("ab中c", editText.getText().toString());
        assertEquals(4, editText.getSelectionEnd());
    }
}
