/*
 * The static entry creates an instance that lives only through the global layout listener it
 * registers on the first child of the activity's content frame. On each layout pass it measures
 * the window's visible frame; when that height changes, it sets the child's height to it or back
 * to MATCH_PARENT and requests layout. The stored previous height keeps the requested layout from
 * triggering endless resizes.
 */
package com.galritor.supplier.widgets;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * Shrinks the activity's content to the area the soft keyboard leaves visible, so the focused
 * field and the buttons below it can be scrolled to. Call after setContentView.
 */
public class SoftHideKeyBoardUtil {
    private View mChildOfContent;
    private ViewGroup.LayoutParams mLayoutParams;
    /**
     * Starts at 0, so the first layout pass always passes the change check.
     */
    private int mUsableHeightPrevious;

    public static void assistActivity(Activity activity) {
        new SoftHideKeyBoardUtil(activity);
    }

    private SoftHideKeyBoardUtil(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        // Requires the content frame to have a child already, which is why setContentView must run
        // first.
        mChildOfContent = content.getChildAt(0);
        mLayoutParams = mChildOfContent.getLayoutParams();
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                resizeChildOfContent();
            }
        });
    }

    private void resizeChildOfContent() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        int usableHeightNow = r.bottom - r.top;
        // Returning on an unchanged height stops the requestLayout below from retriggering this
        // listener forever.
        if (usableHeightNow == mUsableHeightPrevious) {
            return;
        }
        int fullHeight = mChildOfContent.getRootView().getHeight();
        // 可见区域少了四分之一以上，视为软键盘弹出
        if (fullHeight - usableHeightNow > fullHeight / 4) {
            // mLayoutParams is the child's own params object, so this write changes the child's
            // height once layout is requested.
            mLayoutParams.height = usableHeightNow;
        } else {
            mLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        mChildOfContent.requestLayout();
        mUsableHeightPrevious = usableHeightNow;
    }
}
