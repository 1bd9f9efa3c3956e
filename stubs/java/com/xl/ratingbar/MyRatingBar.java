// Stand-in for MyRatingBar (com.xl.ratingbar, not served): five stars; tapping star n sets the
// rating to n and tells the listener.
package com.xl.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MyRatingBar extends LinearLayout {

    private static final int STARS = 5;

    private float mRating;
    private OnRatingChangeListener mListener;

    public MyRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        for (int i = 0; i < STARS; i++) {
            final int rating = i + 1;
            TextView star = new TextView(context);
            star.setText("★");
            star.setTextSize(24);
            star.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mRating = rating;
                    updateStars();
                    if (mListener != null) {
                        mListener.onRatingChange(MyRatingBar.this, mRating);
                    }
                }
            });
            addView(star);
        }
        updateStars();
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        mListener = listener;
    }

    private void updateStars() {
        for (int i = 0; i < STARS; i++) {
            ((TextView) getChildAt(i)).setTextColor(i < mRating ? 0xFFFFB400 : 0xFFDDDDDD);
        }
    }

    public interface OnRatingChangeListener {
        void onRatingChange(MyRatingBar ratingBar, float rating);
    }
}
