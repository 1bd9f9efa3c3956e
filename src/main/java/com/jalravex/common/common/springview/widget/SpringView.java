/*
 * Pull container that moves its first child, keeping a header bar above it and a footer bar below
 * it, both 60dp tall. onInterceptTouchEvent claims a vertical drag only when the content can't
 * scroll further that way. onTouchEvent then moves everything through setOffset, and release
 * chooses between refresh, load-more or springing back. From that point mLoading locks dragging
 * and the bar texts until onFinishFreshAndLoadDelay clears it and animates back to 0.
 */
package com.jalravex.common.common.springview.widget;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.jalravex.common.common.springview.container.DefaultFooter;
import com.jalravex.common.common.springview.container.DefaultHeader;

/**
 * 下拉刷新、上拉加载的容器，布局中只放一个内容控件（如RecyclerView）。
 * 内容在顶部时下拉超过头部高度松手回调onRefresh，在底部时上拉超过底部高度松手回调onLoadMore；
 * 数据回来后调用onFinishFreshAndLoadDelay收起。没有设置头部（底部）时不能下拉（上拉）。
 */
public class SpringView extends FrameLayout {
    private static final int DURATION = 200;
    /**
     * 60dp in pixels, e.g. 180 px at density 3. It is both the bar height and the pull distance
     * needed to trigger a refresh or load.
     */
    private final int mBarHeight;
    private final int mTouchSlop;
    private View mContent;
    private DefaultHeader mHeader;
    private DefaultFooter mFooter;
    private OnFreshListener mListener;
    private boolean mEnableFooter = true;
    private boolean mLoading;
    private float mDownY;
    private float mLastY;
    //内容的位移：>0 下拉，<0 上拉
    private float mOffset;

    public SpringView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBarHeight = (int) (60 * getResources().getDisplayMetrics().density);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The content must be the first child in the layout; bars added later come after it.
        mContent = getChildAt(0);
    }

    public void setHeader(DefaultHeader header) {
        removeView(mHeader);
        mHeader = header;
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, mBarHeight, Gravity.TOP));
        // Moves the new bar to match the current offset, just above the content.
        setOffset(mOffset);
    }

    public void setFooter(DefaultFooter footer) {
        removeView(mFooter);
        mFooter = footer;
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, mBarHeight, Gravity.BOTTOM));
        // Same as for the header: places the new footer just below the content at the current
        // offset.
        setOffset(mOffset);
    }

    public void setListener(OnFreshListener listener) {
        mListener = listener;
    }

    public void setEnableFooter(boolean enable) {
        mEnableFooter = enable;
    }

    //稍后收起头部或底部
    public void onFinishFreshAndLoadDelay() {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                // Cleared before animating, so setOffset switches the bar texts back to pull as
                // the offset shrinks.
                mLoading = false;
                animateTo(0);
            }
        }, DURATION);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
            mLastY = mDownY;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !mLoading) {
            float dy = ev.getY() - mDownY;
            // mLastY follows every move here, so the first move handled by onTouchEvent measures
            // from the latest point and the touch slop is not added to the offset.
            mLastY = ev.getY();
            // Pulling down is claimed only when a header exists and the content is already at its
            // top. Pulling up likewise needs an enabled footer and the content at its bottom.
            // Moves within the touch slop stay with the content.
            if (dy > mTouchSlop) {
                return canPullDown() && !mContent.canScrollVertically(-1);
            }
            if (dy < -mTouchSlop) {
                return canPullUp() && !mContent.canScrollVertically(1);
            }
        }
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (!mLoading) {
                    //位移为手指移动的一半
                    float offset = mOffset + (ev.getY() - mLastY) / 2;
                    // A drag toward a side without a bar is held at 0. Example with a 120 px bar:
                    // a 240 px finger pull gives an offset of 120, enough for release to refresh.
                    setOffset(offset > 0 && !canPullDown() || offset < 0 && !canPullUp() ? 0 : offset);
                }
                // Updated even while loading, so finger movement made during a load does not make
                // the offset jump afterwards.
                mLastY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!mLoading) {
                    release();
                }
                break;
            default:
                break;
        }
        // Returning true keeps the rest of the gesture coming to this view, even when no child
        // took the down event.
        return true;
    }

    private boolean canPullDown() {
        return mHeader != null;
    }

    private boolean canPullUp() {
        return mFooter != null && mEnableFooter;
    }

    private void release() {
        // A positive offset builds up only when a header exists, because onTouchEvent holds it at
        // 0 otherwise. The same holds for the footer on the negative side.
        if (mOffset >= mBarHeight) {
            mLoading = true;
            mHeader.setState(DefaultHeader.STATE_LOADING);
            // The bar stays fully shown while the listener loads, and mLoading blocks further
            // drags until onFinishFreshAndLoadDelay.
            animateTo(mBarHeight);
            if (mListener != null) {
                mListener.onRefresh();
            }
        } else if (-mOffset >= mBarHeight) {
            mLoading = true;
            mFooter.setState(DefaultHeader.STATE_LOADING);
            animateTo(-mBarHeight);
            if (mListener != null) {
                mListener.onLoadMore();
            }
        } else {
            animateTo(0);
        }
    }

    private void animateTo(float offset) {
        // Starts from the current offset, so a half-finished pull animates from wherever it
        // stopped.
        ValueAnimator animator = ValueAnimator.ofFloat(mOffset, offset).setDuration(DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame goes through setOffset, so the bars follow the content.
                setOffset((float) animation.getAnimatedValue());
            }
        });
        animator.start();
    }

    //移动内容，头部跟在内容上方、底部跟在内容下方
    private void setOffset(float offset) {
        mOffset = offset;
        if (mContent != null) {
            mContent.setTranslationY(offset);
        }
        if (mHeader != null) {
            // At offset 0 the header sits one bar height above the top edge and the footer one bar
            // height below the bottom edge; each comes into view as the content moves.
            mHeader.setTranslationY(offset - mBarHeight);
            // While loading, the text stays on the STATE_LOADING value set by release.
            if (!mLoading) {
                mHeader.setState(offset >= mBarHeight ? DefaultHeader.STATE_RELEASE : DefaultHeader.STATE_PULL);
            }
        }
        if (mFooter != null) {
            mFooter.setTranslationY(offset + mBarHeight);
            if (!mLoading) {
                // The footer shows its release text once the upward offset reaches the bar height,
                // e.g. -120 with a 120 px bar.
                mFooter.setState(-offset >= mBarHeight ? DefaultHeader.STATE_RELEASE : DefaultHeader.STATE_PULL);
            }
        }
    }

    public interface OnFreshListener {
        void onRefresh();

        void onLoadMore();
    }
}
