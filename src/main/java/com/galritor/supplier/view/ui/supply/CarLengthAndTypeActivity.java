/*
 * Lets the user pick one truck length and one truck type, either from two four-column grids or by
 * typing into two text fields. Any preset length or type from the intent is marked in its grid. A
 * grid tap marks one entry and clears the text field. Typing text clears the grid mark and the
 * stored value. On confirm, typed text takes priority over the grid choice. If both values are
 * present, a CarEntity carrying them and the caller's type is posted on the default EventBus and
 * the activity closes. Otherwise a toast is shown and the activity stays open.
 */
package com.galritor.supplier.view.ui.supply;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.ui.view.title.TitleBarView;
import com.jalravex.common.base.activity.BaseActivity;
import com.jalravex.common.utils.StringUtils;
import com.jalravex.common.utils.ToastUtils;
import com.jalravex.common.utils.annotations.ContentView;
import com.jalravex.common.widgets.FastBaseAdapter;
import com.galritor.supplier.R;
import com.galritor.supplier.view.adapter.supply.CarLengthAndTypeAdapter;
import com.galritor.supplier.view.entity.supply.CarEntity;
import com.galritor.supplier.view.entity.supply.CarLengthAndTypeEntity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@ContentView(R.layout.mine_car_length_and_type_activity)
public class CarLengthAndTypeActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitleBarView mTitleBar;
    @BindView(R.id.car_length_et)
    EditText mCarLengthEt;
    @BindView(R.id.car_length_rv)
    RecyclerView mCarLengthRv;
    @BindView(R.id.car_type_et)
    EditText mCarTypeEt;
    @BindView(R.id.car_type_rv)
    RecyclerView mCarTypeRv;
    @BindView(R.id.ok_tv)
    TextView mOkTv;

    /**
     * Two separate instances of the same adapter, one for each grid, so their data and selection
     * stay independent.
     */
    private CarLengthAndTypeAdapter mLengthAdapter = new CarLengthAndTypeAdapter();
    private CarLengthAndTypeAdapter mTypeAdapter = new CarLengthAndTypeAdapter();

    /**
     * The plain labels. mLengthList1 and mTypeList1 wrap the same labels with a selected flag for
     * the adapters.
     */
    private List<String> mLengthList = new ArrayList<>();
    private List<String> mTypeList = new ArrayList<>();

    private List<CarLengthAndTypeEntity> mLengthList1 = new ArrayList<>();
    private List<CarLengthAndTypeEntity> mTypeList1 = new ArrayList<>();

    /**
     * The current choices. They start from the intent extras and may be null. A grid tap sets
     * them, typing clears them, and onViewClicked may replace them with the typed text.
     */
    private String carLength;
    private String carType;

    /**
     * Read from the intent with a default of 0 and copied unchanged into the posted CarEntity.
     */
    private int type;

    @Override
    protected void initView(Bundle savedInstanceState) {
        initTitleBarView(mTitleBar, "车长车型");

        type = getIntent().getIntExtra("type", 0);
        carLength = getIntent().getStringExtra("carLength");
        carType = getIntent().getStringExtra("carType");

        mLengthList.add("1.8米");
        mLengthList.add("2.7米");
        mLengthList.add("3.8米");
        mLengthList.add("4.2米");
        mLengthList.add("5米");
        mLengthList.add("6.2米");
        mLengthList.add("6.8米");
        mLengthList.add("7.6米");
        mLengthList.add("8.2米");
        mLengthList.add("8.7米");
        mLengthList.add("9.6米");
        mLengthList.add("11.7米");
        mLengthList.add("12.5米");
        mLengthList.add("13米");
        mLengthList.add("15米");
        mLengthList.add("16米");
        mLengthList.add("17.5米");

        mTypeList.add("平板");
        mTypeList.add("高栏");
        mTypeList.add("重型半挂");
        mTypeList.add("高低板");

        // Only an exact label match is marked as selected. For example, an extra of "6.8米" marks
        // the seventh entry, while "6.8" without the unit marks nothing.
        mLengthList1 = new ArrayList<>();
        for (int i = 0; i < mLengthList.size(); i++) {
            if (!StringUtils.isEmpty(carLength) && mLengthList.get(i).equals(carLength)) {
                // Since i always equals the list's current size here, add(i, …) appends just as
                // add(…) would.
                mLengthList1.add(i, new CarLengthAndTypeEntity(mLengthList.get(i), true));
            } else {
                mLengthList1.add(i, new CarLengthAndTypeEntity(mLengthList.get(i), false));
            }
        }
        for (int i = 0; i < mTypeList.size(); i++) {
            if (!StringUtils.isEmpty(carType) && mTypeList.get(i).equals(carType)) {
                mTypeList1.add(i, new CarLengthAndTypeEntity(mTypeList.get(i), true));
            } else {
                mTypeList1.add(i, new CarLengthAndTypeEntity(mTypeList.get(i), false));
            }
        }

        // Four columns: the 17 lengths fill five rows, with one item on the last row, and the 4
        // types fill one row.
        mCarLengthRv.setLayoutManager(new GridLayoutManager(this, 4));
        mCarLengthRv.setAdapter(mLengthAdapter);
        mLengthAdapter.setDataFirst(mLengthList1);

        mCarTypeRv.setLayoutManager(new GridLayoutManager(this, 4));
        mCarTypeRv.setAdapter(mTypeAdapter);
        mTypeAdapter.setDataFirst(mTypeList1);

        mLengthAdapter.setOnFastItemClickListener(new FastBaseAdapter.onFastItemClickListener<CarLengthAndTypeEntity>() {
            @Override
            public void onItemClick(CarLengthAndTypeEntity entity) {
                // Single selection: every entry is cleared before the tapped one is marked.
                for (CarLengthAndTypeEntity carLengthAndTypeEntity : mLengthAdapter.getData()) {
                    carLengthAndTypeEntity.selectionPostion = false;
                }
                entity.selectionPostion = true;
                carLength = entity.getType();
                mLengthAdapter.notifyDataSetChanged();
                // The length field is emptied so onViewClicked will not replace the grid choice
                // with old text. Setting empty text runs afterTextChanged, but its isEmpty check
                // leaves carLength unchanged.
                mCarLengthEt.setText("");
            }
        });

        mTypeAdapter.setOnFastItemClickListener(new FastBaseAdapter.onFastItemClickListener<CarLengthAndTypeEntity>() {
            @Override
            public void onItemClick(CarLengthAndTypeEntity entity) {
                for (CarLengthAndTypeEntity carLengthAndTypeEntity : mTypeAdapter.getData()) {
                    carLengthAndTypeEntity.selectionPostion = false;
                }
                entity.selectionPostion = true;
                mTypeAdapter.notifyDataSetChanged();
                carType = entity.getType();
                // Same as for length: the empty text does not clear carType through the watcher.
                mCarTypeEt.setText("");
            }
        });

        //输入框
        mCarLengthEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing any text clears the grid highlight and the grid value. onViewClicked
                // then takes carLength from the typed text.
                if (!StringUtils.isEmpty(s.toString())) {
                    carLength = null;
                    for (CarLengthAndTypeEntity carLengthAndTypeEntity : mLengthAdapter.getData()) {
                        carLengthAndTypeEntity.selectionPostion = false;
                        mLengthAdapter.notifyDataSetChanged();
                    }
                }
            }
        });

        mCarTypeEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same as the length watcher: any non-empty text clears carType and all grid
                // marks.
                if (!StringUtils.isEmpty(s.toString())) {
                    carType = null;
                    for (CarLengthAndTypeEntity carLengthAndTypeEntity : mTypeAdapter.getData()) {
                        carLengthAndTypeEntity.selectionPostion = false;
                        mTypeAdapter.notifyDataSetChanged();
                    }
                }
            }
        });

    }

    @OnClick(R.id.ok_tv)
    public void onViewClicked() {
        // Non-empty text in a field replaces the grid choice for that field, so typed values
        // always take priority.
        if (!StringUtils.isEmpty(mCarTypeEt.getText().toString())) {
            carType = mCarTypeEt.getText().toString();
        }
        if (!StringUtils.isEmpty(mCarLengthEt.getText().toString())) {
            carLength = mCarLengthEt.getText().toString();
        }
        // Both values are required. If either is empty or null, only a toast is shown and the
        // screen stays open.
        if (StringUtils.isEmpty(carLength) || StringUtils.isEmpty(carType)) {
            ToastUtils.showToast("请选择车长车型");
        } else {
            CarEntity carEntity = new CarEntity();
            carEntity.setCarLength(carLength);
            carEntity.setCarType(carType);
            carEntity.setType(type);
            // The result goes out on the default EventBus rather than through an activity result,
            // so it is received by whoever is subscribed to CarEntity.
            EventBus.getDefault().post(carEntity);
            finish();
        }
    }
}
