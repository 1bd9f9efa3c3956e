/*
 * Helpers for input fields. One toggles an EditText between visible and masked password input and
 * swaps the icon to match. The other shows or hides a clear icon as the text becomes non-empty or
 * empty.
 */
package com.galritor.supplier.util;

import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.galritor.supplier.R;

public class ListenerUtils {
    /**
     * 密码的显示/隐藏功能
     *
     * @param editText
     * @param imageView
     */
    public static void editViewListener(EditText editText, ImageView imageView) {
        editViewListener(editText, imageView, R.mipmap.login_icon_show, R.mipmap.login_icon_hide);
    }

    /**
     * 密码的显示/隐藏功能
     *
     * @param editText
     * @param imageView
     */
    public static void editViewListener(EditText editText, ImageView imageView, int showRID, int hideRID) {
        //输入类型为密码时
        if (editText.getInputType() != InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
            //显示，并设置iv为密码可见
            editText.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            // The check compares the whole input type with 0x90, the exact value set here. A field
            // starting as TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_PASSWORD (0x81) therefore becomes
            // visible on the first call and masked on the second.
            imageView.setImageResource(showRID);
        } else {
            //隐藏，并设置iv为密码不可见
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            imageView.setImageResource(hideRID);
        }
        // Puts the cursor after the last character when there is text.
        String str = editText.getText().toString();
        if (!TextUtils.isEmpty(str)) {
            editText.setSelection(str.length());
        }
    }

    /**
     * 用于清除文字的功能
     *
     * @param s
     * @param imageView
     */
    public static void afterTextChanged(Editable s, ImageView imageView) {
        //输入不为空时显示清除
        if (!TextUtils.isEmpty(s) && imageView.getVisibility() == View.GONE) {
            // Shown only from GONE; an INVISIBLE icon stays INVISIBLE.
            imageView.setVisibility(View.VISIBLE);
        } else if (TextUtils.isEmpty(s)) {
            //输入为空时隐藏清除
            imageView.setVisibility(View.GONE);
        }
    }

}
