// Stand-in for AriesHoo UIWidget's com.aries.ui.view.title.TitleBarView: only the members this app calls.
package com.aries.ui.view.title;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Title bar: a row of left / centre / right containers (left and right text, main title in the
 * centre) above a 1px divider. Left and right start empty.
 */
public class TitleBarView extends LinearLayout {
    private final LinearLayout mLeftLayout;
    private final LinearLayout mCenterLayout;
    private final LinearLayout mRightLayout;
    private final TextView mLeftText;
    private final TextView mTitleText;
    private final TextView mRightText;
    private final View mDivider;

    /**
     * Only the parent reads attrs, so the library's title_ attributes have no effect here, and
     * text is set from code.
     */
    public TitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }
        float density = getResources().getDisplayMetrics().density;
        LinearLayout row = new LinearLayout(context);
        addView(row, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (48 * density)));
        mLeftLayout = container(row, 0, Gravity.LEFT | Gravity.CENTER_VERTICAL);
        mCenterLayout = container(row, 1, Gravity.CENTER);
        mRightLayout = container(row, 0, Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        mLeftLayout.setMinimumWidth((int) (72 * density));
        mRightLayout.setMinimumWidth((int) (72 * density));
        mLeftText = text(mLeftLayout, 15);
        mTitleText = text(mCenterLayout, 18);
        mRightText = text(mRightLayout, 15);
        mDivider = new View(context);
        mDivider.setBackgroundColor(0xFFE5E5E5);
        addView(mDivider, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
    }

    private LinearLayout container(LinearLayout row, float weight, int gravity) {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setGravity(gravity);
        row.addView(layout, new LayoutParams(weight == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : 0, ViewGroup.LayoutParams.MATCH_PARENT, weight));
        return layout;
    }

    private TextView text(LinearLayout parent, int sp) {
        TextView view = new TextView(getContext());
        view.setTextSize(sp);
        view.setTextColor(0xFF333333);
        view.setGravity(Gravity.CENTER);
        view.setSingleLine();
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        view.setPadding(padding, 0, padding, 0);
        parent.addView(view, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    public TitleBarView setTitleMainText(CharSequence title) {
        mTitleText.setText(title);
        return this;
    }

    public TitleBarView setTitleMainText(int titleRes) {
        mTitleText.setText(titleRes);
        return this;
    }

    public TitleBarView setTitleMainTextColor(int color) {
        mTitleText.setTextColor(color);
        return this;
    }

    //a drawable or colour resource; also takes a colour value (MineFragment passes one)
    public TitleBarView setBgResource(int res) {
        try {
            setBackgroundResource(res);
        } catch (Resources.NotFoundException e) {
            setBackgroundColor(res);
        }
        return this;
    }

    public TitleBarView setRightText(CharSequence text) {
        mRightText.setText(text);
        return this;
    }

    public TitleBarView setRightTextDrawable(int drawableRes) {
        mRightText.setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0);
        return this;
    }

    public TitleBarView setOnLeftTextClickListener(OnClickListener listener) {
        mLeftText.setOnClickListener(listener);
        return this;
    }

    public TitleBarView setOnRightTextClickListener(OnClickListener listener) {
        mRightText.setOnClickListener(listener);
        return this;
    }

    public TitleBarView setDividerVisible(boolean visible) {
        mDivider.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }

    public TitleBarView setDividerBackgroundColor(int color) {
        mDivider.setBackgroundColor(color);
        return this;
    }

    //Gravity.LEFT / Gravity.RIGHT: that side's container, otherwise the centre one
    public LinearLayout getLinearLayout(int gravity) {
        return gravity == Gravity.LEFT ? mLeftLayout : gravity == Gravity.RIGHT ? mRightLayout : mCenterLayout;
    }

    //Gravity.LEFT / Gravity.RIGHT: that side's text, otherwise the main title
    public TextView getTextView(int gravity) {
        return gravity == Gravity.LEFT ? mLeftText : gravity == Gravity.RIGHT ? mRightText : mTitleText;
    }

    public TitleBarView addCenterAction(ViewAction action) {
        mCenterLayout.addView(action.mView);
        return this;
    }

    /**
     * A custom view to place in the bar.
     */
    public class ViewAction {
        private final View mView;

        public ViewAction(View view) {
            mView = view;
        }
    }
}
