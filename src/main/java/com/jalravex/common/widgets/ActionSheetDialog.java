/*
 * Builds a list dialog anchored to the bottom of the screen, entirely in code. builder() creates a
 * vertical grey LinearLayout with a hidden title row, addSheetItem appends white rows, and show()
 * appends the cancel row last before displaying the dialog. Rows are separated by their top
 * margins, which let the grey background show through as lines. builder() must run before any
 * other method, because every other method reads the layout or dialog it creates.
 */
package com.jalravex.common.widgets;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalravex.common.R;

/**
 * 底部弹出的选项列表：new ActionSheetDialog(context).builder().addSheetItem(...).show()，最下面是“取消”。
 */
public class ActionSheetDialog {
    private final Context mContext;
    private Dialog mDialog;
    private LinearLayout mLayout;
    private TextView mTitle;

    public ActionSheetDialog(Context context) {
        mContext = context;
    }

    public ActionSheetDialog builder() {
        mLayout = new LinearLayout(mContext);
        mLayout.setOrientation(LinearLayout.VERTICAL);
        mLayout.setBackgroundColor(0xFFEEEEEE);
        mTitle = addText("", 0);
        mTitle.setTextColor(0xFF999999);
        mTitle.setTextSize(13);
        mTitle.setVisibility(TextView.GONE);
        mDialog = new Dialog(mContext);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(mLayout);
        Window window = mDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Bottom gravity and a full-width layout make the sheet span the bottom edge of the
        // screen, while its height wraps the rows.
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return this;
    }

    public ActionSheetDialog setTitle(String title) {
        mTitle.setText(title);
        mTitle.setVisibility(TextView.VISIBLE);
        return this;
    }

    /**
     * color为null时用默认颜色；点击后关闭并回调 onClick(第几项(从1起), 下标, 弹窗)。
     */
    public ActionSheetDialog addSheetItem(String text, SheetItemColor color, final OnSheetItemClickListener listener) {
        // The hidden title is always child 0, so the first item gets index 0 and which 1, and the
        // third gets index 2 and which 3, whether or not setTitle was called.
        final int index = mLayout.getChildCount() - 1;
        // A 1px top margin leaves a one-pixel grey divider above each item.
        TextView item = addText(text, 1);
        if (color != null) {
            item.setTextColor(color.mColor);
        }
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the listener runs, so the listener receives an
                // already dismissed dialog.
                mDialog.dismiss();
                listener.onClick(index + 1, index, mDialog);
            }
        });
        return this;
    }

    public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        mDialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public ActionSheetDialog setCancleable(boolean cancel) {
        mDialog.setCancelable(cancel);
        return this;
    }

    public void show() {
        // The cancel row is added only here, after all items, with an 8dp gap; at density 3 that
        // is 24px of grey above it.
        TextView cancel = addText(mContext.getString(R.string.common_cancel), (int) (8 * mContext.getResources().getDisplayMetrics().density));
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        mDialog.show();
    }

    //白底居中的一行文字，topMargin像素的间隔露出灰底作分隔线
    private TextView addText(String text, int topMargin) {
        TextView view = new TextView(mContext);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(16);
        view.setTextColor(0xFF333333);
        view.setBackgroundColor(Color.WHITE);
        // Row height is 50dp converted to pixels; at density 2 it is 100px.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (50 * mContext.getResources().getDisplayMetrics().density));
        params.topMargin = topMargin;
        mLayout.addView(view, params);
        return view;
    }

    public enum SheetItemColor {
        Red(0xFFFD4A2E);

        private final int mColor;

        SheetItemColor(int color) {
            mColor = color;
        }
    }

    public interface OnSheetItemClickListener {
        void onClick(int which, int position, Dialog dialog);
    }
}
