/*
 * Collects order search filters, a free-text query, a date range from preset buttons or a calendar
 * dialog, and a toggled type flag, then opens SearchOrderActivity with them as string extras. The
 * preset buttons and the dialog all write the same startTime and endTime fields, so the last
 * choice wins, and the search button refuses to proceed only when every filter is empty.
 */
package com.galritor.supplier.view.ui.order;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.ui.view.title.TitleBarView;
import com.jalravex.common.base.activity.BaseActivity;
import com.jalravex.common.utils.DateUtils;
import com.jalravex.common.utils.ResourcesUtils;
import com.jalravex.common.utils.StringUtils;
import com.jalravex.common.utils.annotations.ContentView;
import com.galritor.supplier.R;
import com.galritor.supplier.view.calendarlist.CalendarList;
import com.galritor.supplier.widgets.DateTimeDialog;

@ContentView(R.layout.search_type_activity)
public class SearchTypeActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.search_et)
    EditText searchEt;
    @BindView(R.id.search_tv)
    TextView searchTv;
    @BindView(R.id.all_layout)
    LinearLayout allLayout;
    @BindView(R.id.week_time)
    TextView weekTime;
    @BindView(R.id.one_month_time)
    TextView oneMonthTime;
    @BindView(R.id.three_month_time)
    TextView threeMonthTime;

    @BindView(R.id.choose_ysz_tv)
    TextView chooseYszTv;

    @BindView(R.id.choose_time_tv)
    RelativeLayout choose_time_tv;
    @BindView(R.id.time)
    TextView timeTv;


    /**
     * Toggle counter for the type button: starting at 1, the first tap makes it 2 (even, type 30),
     * the second 3 (odd, type empty), and so on.
     */
    int select = 1;
    /**
     * Null until the type button is first tapped, so an untouched toggle is sent as a null extra.
     */
    String type;
    private String startTime;
    private String endTime;

    @Override
    protected void initView(Bundle savedInstanceState) {
        initTitleBarView(titleBar, "订单筛选");

    }


    @OnClick({R.id.week_time, R.id.one_month_time, R.id.three_month_time, R.id.choose_time_tv, R.id.choose_ysz, R.id.search_btn})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.choose_time_tv:
                // The dialog's callback overwrites any preset range but leaves the preset buttons'
                // highlight as it was.
                DateTimeDialog.show(this, new CalendarList.OnDateSelected() {
                    @Override
                    public void selected(String s, String s1) {
                        startTime = s;
                        endTime = s1;
                        timeTv.setText(startTime + "-" + endTime);
                    }
                },false);
                break;
            case R.id.choose_ysz:
                select++;
                // The background image shows the toggle state and is kept in step with type on
                // each tap.
                if (select % 2 == 0) {
                    type = "30";
                    chooseYszTv.setBackgroundResource(R.mipmap.serach_istrue);
                } else {
                    type = "";
                    chooseYszTv.setBackgroundResource(R.mipmap.serach_isfalse);
                }
                break;
            case R.id.one_month_time:
                // Each preset highlights its own button, returns the other two to the plain style,
                // and sets the range from a getOldDate offset (-30 here) to getTime; the other two
                // cases differ only in the button and offset.
                oneMonthTime.setTextColor(ResourcesUtils.getColor(R.color.white));
                oneMonthTime.setBackgroundResource(R.mipmap.time_text_bg);
                threeMonthTime.setTextColor(ResourcesUtils.getColor(R.color.c333));
                threeMonthTime.setBackgroundResource(R.drawable.bg_ce8e8e8_radius25_solid);
                weekTime.setTextColor(ResourcesUtils.getColor(R.color.c333));
                weekTime.setBackgroundResource(R.drawable.bg_ce8e8e8_radius25_solid);
                startTime = DateUtils.getOldDate(-30);
                endTime = DateUtils.getTime();
                timeTv.setText(startTime + "-" + endTime);
                break;
            case R.id.search_btn:
                // The non-short-circuit & evaluates all four checks; the toast appears only when
                // type, both dates and the query text are all empty, so any single filter is
                // enough to search.
                if (StringUtils.isEmpty(type) & StringUtils.isEmpty(startTime) & StringUtils.isEmpty(endTime) & StringUtils.isEmpty(searchEt.getText().toString())) {
                    showToast("请输入筛选条件");
                } else {
                    Bundle bundle = new Bundle();
                    // Extras go out as strings under the keys SearchOrderActivity reads; unset
                    // fields are passed as null or empty.
                    bundle.putString("type", type);
                    bundle.putString("startTime", startTime);
                    bundle.putString("endTime", endTime);
                    bundle.putString("content", searchEt.getText().toString());
                    startNewActivity(SearchOrderActivity.class, bundle);
                }

                break;
            case R.id.three_month_time:
                threeMonthTime.setTextColor(ResourcesUtils.getColor(R.color.white));
                threeMonthTime.setBackgroundResource(R.mipmap.time_text_bg);
                oneMonthTime.setTextColor(ResourcesUtils.getColor(R.color.c333));
                oneMonthTime.setBackgroundResource(R.drawable.bg_ce8e8e8_radius25_solid);
                weekTime.setTextColor(ResourcesUtils.getColor(R.color.c333));
                weekTime.setBackgroundResource(R.drawable.bg_ce8e8e8_radius25_solid);
                // Ninety-day preset: same steps as the one-month case with an offset of -90.
                startTime = DateUtils.getOldDate(-90);
                endTime = DateUtils.getTime();
                timeTv.setText(startTime + "-" + endTime);
                break;
            case R.id.week_time:
                weekTime.setTextColor(ResourcesUtils.getColor(R.color.white));
                weekTime.setBackgroundResource(R.mipmap.time_text_bg);
                threeMonthTime.setTextColor(ResourcesUtils.getColor(R.color.c333));
                threeMonthTime.setBackgroundResource(R.drawable.bg_ce8e8e8_radius25_solid);
                oneMonthTime.setTextColor(ResourcesUtils.getColor(R.color.c333));
                oneMonthTime.setBackgroundResource(R.drawable.bg_ce8e8e8_radius25_solid);
                // Offset -7 for the week preset; the range label is rebuilt as start-end.
                startTime = DateUtils.getOldDate(-7);
                endTime = DateUtils.getTime();
                timeTv.setText(startTime + "-" + endTime);
                break;
        }
    }


}
