/*
 * Holds input helpers for text fields: an InputFilter that caps the text length and warns with a
 * toast, and a function that strips a fixed set of ASCII and full-width punctuation.
 */
package com.galritor.supplier.widgets;

import android.text.InputFilter;
import android.text.Spanned;

import com.jalravex.common.utils.ToastUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class InterFilerUtils {
    public static class MaxTextLengthFilter implements InputFilter {
        private int mMaxLength;

        public MaxTextLengthFilter(int max) {
            mMaxLength = max;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // keep is how many incoming characters still fit once the replaced range is removed.
            // For example, with a max of 10, dest length 8 and 2 characters replaced, keep is 10 -
            // (8 - 2) = 4.
            int keep = mMaxLength - (dest.length() - (dend - dstart));
            // The toast fires whenever the input is cut, including when it is rejected entirely.
            if (keep < end - start) {
                ToastUtils.showToast("字数不能超过" + mMaxLength + "个字");
            }

            // Returns an empty string to reject the input, null to accept it unchanged, or the
            // prefix that fits.
            if (keep <= 0) {
                return "";
            } else if (keep >= end - start) {
                return null; // keep original
            } else {
                return source.subSequence(start, start + keep);
            }
        }
    }

    public static String stringFilter(String str) throws PatternSyntaxException {
        // Every character listed in this class is removed; all other characters pass through
        // unchanged.
        String regEx = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“'。，、？]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        return m.replaceAll("");
    }
}
