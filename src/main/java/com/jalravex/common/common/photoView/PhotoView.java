/*
 * An AppCompatImageView with only the XML constructor, so it is created through layout inflation.
 */
package com.jalravex.common.common.photoView;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

public class PhotoView extends AppCompatImageView {

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
