/*
 * Shows a drop-down popup that lists quotation types in a grid, and keeps an optional arrow image
 * and label in step with whether the popup is open. The constructor inflates the layout and wires
 * the adapter once. setTypeList later replaces the adapter's data. Item taps go to the listener
 * with the adapter's full current list plus the tapped entry. show and dismiss both set isShow and
 * restyle the indicator views, and the popup's own dismiss callback routes back into dismiss, so a
 * close from an outside touch also restores them.
 */
package com.galritor.supplier.widgets.offer;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jalravex.common.utils.ResourcesUtils;
import com.jalravex.common.widgets.FastBaseAdapter;
import com.galritor.supplier.R;
import com.galritor.supplier.view.adapter.offer.QuotationListTypeAdapter;
import com.galritor.supplier.view.entity.offer.QuotationTypeEntity;

import java.util.ArrayList;
import java.util.List;

public class QuotationTypePopupWindow {

    /**
     * Read only in init, when the PopupWindow is built: the popup matches its parent's width and
     * wraps its content's height. Changing these after construction has no effect.
     */
    private int mWidth = ViewGroup.LayoutParams.MATCH_PARENT;
    private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;

    private float mAlpha = 1f;
    private boolean isTouchOutsideDismiss = true;

    private View mContentView;
    private PopupWindow mPopupWindow;
    private Context mContext;
    private RecyclerView mRecyclerView;
    /**
     * Starts as an empty list so the adapter gets a non-null list in init before any setTypeList
     * call.
     */
    private List<QuotationTypeEntity> mTypeList = new ArrayList<>();
    /**
     * Set by show and cleared by dismiss; it is not queried from the PopupWindow itself.
     */
    private boolean isShow = false;
    /**
     * Optional indicator views supplied by the caller; each use checks for null, so the popup
     * works without them.
     */
    private ImageView mImageView;
    private TextView mTextView;
    private listener mListener;

    public QuotationTypePopupWindow(Context context) {
        this.mContext = context;
        init();
    }

    private void init() {
        mContentView = LinearLayout.inflate(mContext, R.layout.offer_quotation_typepo_pupwindow, null);
        mPopupWindow = new PopupWindow(mContentView, mWidth, mHeight);
        mPopupWindow.setContentView(mContentView);


        mRecyclerView = mContentView.findViewById(R.id.rv);
        // Three columns, so for example seven types fill rows of 3, 3 and 1.
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        final QuotationListTypeAdapter typeAdapter = new QuotationListTypeAdapter();
        typeAdapter.setOnFastItemClickListener(new FastBaseAdapter.onFastItemClickListener<QuotationTypeEntity>() {
            @Override
            public void onItemClick(QuotationTypeEntity quotationTypeEntity) {
                if (mListener != null) {
                    // Passes the adapter's current data, which is whatever list setTypeList last
                    // gave it, together with the tapped entry.
                    mListener.itemClick(typeAdapter.getData(), quotationTypeEntity);
                }
            }
        });
        typeAdapter.setDataFirst(mTypeList);
        mRecyclerView.setAdapter(typeAdapter);


        // Being outside-touchable and focusable lets a tap outside the popup or a back press close
        // it, which fires the dismiss listener below.
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Routes closes that the PopupWindow performs by itself through dismiss, so isShow
                // and the indicator styling are reset.
                dismiss();
            }
        });


    }

    public void show(View view) {

        isShow = true;

        if (mImageView != null) {
            mImageView.setImageResource(R.mipmap.put_haircut);
        }

        if (mTextView != null) {
            mTextView.setTextColor(ResourcesUtils.getColor(R.color.sys2));
        }

        // Anchors the popup below the given view, aligned to its left edge.
        mPopupWindow.showAsDropDown(view);
    }

    public void dismiss() {
        isShow = false;

        if (mImageView != null) {
            mImageView.setImageResource(R.mipmap.an_haircut);
        }

        if (mTextView != null) {
            mTextView.setTextColor(ResourcesUtils.getColor(R.color.c333));
        }
        mPopupWindow.dismiss();
    }


    /**
     * Reflects whether the popup is currently shown.
     */
    public boolean isShow() {
        return isShow;
    }

    public QuotationTypePopupWindow setImageView(ImageView imageView) {
        mImageView = imageView;
        return this;
    }

    public QuotationTypePopupWindow setTextView(TextView textView) {
        mTextView = textView;
        return this;
    }

    public QuotationTypePopupWindow setTypeList(List<QuotationTypeEntity> typeList) {
        mTypeList = typeList;
        ((QuotationListTypeAdapter) mRecyclerView.getAdapter()).setDataFirst(mTypeList);
        return this;
    }

    public interface listener {
        void show();

        void dismiss();

        void itemClick(List<QuotationTypeEntity> data, QuotationTypeEntity quotationTypeEntity);
    }

    public void setListener(listener listener) {
        mListener = listener;
    }
}
