// Stand-in for PickerView (top.defaults:picker-view, not served): a scrolling list of rows in which a
// tap selects a row; the selected row is highlighted and kept in the middle.
package top.defaults.view;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class PickerView extends RecyclerView {

    /** 未指定高度时显示的行数 */
    private static final int VISIBLE_ROWS = 5;

    private final List<PickerItem> mItems = new ArrayList<>();
    private final int mRowHeight;
    private int mSelected;
    private OnItemSelectedListener mListener;

    public PickerView(Context context) {
        this(context, null);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRowHeight = (int) (40 * context.getResources().getDisplayMetrics().density);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new ItemAdapter());
    }

    public interface PickerItem {
        String getText();
    }

    public interface OnItemSelectedListener<T extends PickerItem> {
        void onItemSelected(T item);
    }

    /**
     * 替换全部行, 选中第一行; listener 可为 null
     */
    public <T extends PickerItem> void setItems(List<T> items, OnItemSelectedListener<T> listener) {
        mItems.clear();
        mItems.addAll(items);
        mListener = listener;
        mSelected = 0;
        getAdapter().notifyDataSetChanged();
        scrollToSelected();
    }

    /** 滚轮总有一行选中: 负数即第一行 */
    public void setSelectedItemPosition(int position) {
        mSelected = Math.max(position, 0);
        getAdapter().notifyDataSetChanged();
        scrollToSelected();
    }

    public int getSelectedItemPosition() {
        return mSelected;
    }

    public <T extends PickerItem> T getSelectedItem(Class<T> cls) {
        return mItems.isEmpty() ? null : cls.cast(mItems.get(mSelected));
    }

    /** 此替身总是平面列表 */
    public void setCurved(boolean curved) {
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (MeasureSpec.getMode(heightSpec) != MeasureSpec.EXACTLY) {
            heightSpec = MeasureSpec.makeMeasureSpec(VISIBLE_ROWS * mRowHeight, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthSpec, heightSpec);
    }

    private void scrollToSelected() {
        ((LinearLayoutManager) getLayoutManager()).scrollToPositionWithOffset(mSelected, VISIBLE_ROWS / 2 * mRowHeight);
    }

    @SuppressWarnings("unchecked")
    private void select(int position) {
        setSelectedItemPosition(position);
        if (mListener != null) {
            mListener.onItemSelected(mItems.get(position));
        }
    }

    private class ItemAdapter extends Adapter<ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView row = new TextView(parent.getContext());
            row.setGravity(Gravity.CENTER);
            row.setTextSize(16);
            row.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, mRowHeight));
            return new ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, int position) {
            TextView row = (TextView) holder.itemView;
            boolean selected = position == mSelected;
            row.setText(mItems.get(position).getText());
            row.setTextColor(selected ? 0xFF333333 : 0xFFAAAAAA);
            row.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Here the selection changes only on a tap, and scrolling moves the rows
                    // without selecting any. The library's wheel instead selects the row that
                    // comes to rest in the middle.
                    select(holder.getAdapterPosition());
                }
            });
        }

        @Override
        public int getItemCount() {
            return mItems.size();
        }
    }
}
