/*
 * Static helper that attaches a TextWatcher which, after every edit, cuts digits beyond the second
 * decimal place; no other character or format is checked.
 */
package com.galritor.supplier.widgets;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps a number field to at most two decimal places: "12.345" is cut back to "12.34".
 */
public class NumberDecimalWatcher {

    public static void setWatcher(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the first dot counts: for 1.2.34 the dot is at 1 and the length is 6, so 5
                // > 3 and the text becomes 1.2.
                int dot = s.toString().indexOf('.');
                // 小数点后最多两位
                if (dot >= 0 && s.length() - dot > 3) {
                    // This delete calls the watcher again; the second pass finds at most two
                    // decimals and changes nothing.
                    s.delete(dot + 3, s.length());
                }
            }
        });
    }
}
