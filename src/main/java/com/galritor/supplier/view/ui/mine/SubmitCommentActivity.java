/*
 * Collects a rating of an order's driver and posts it to the server. The form has four star bars,
 * a good/neutral/bad level, a complaint/normal type, an anonymity toggle and free text. initView
 * makes this activity the listener of all four bars and reads the order id from the intent.
 * onRatingChange and onClick update the fields as the user taps, and the submit button checks them
 * before sending one request through the presenter. onSuccess and onError react only to that
 * request's endpoint: they close the screen on success or show the server's message on failure.
 */
package com.galritor.supplier.view.ui.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.aries.ui.view.title.TitleBarView;
import com.jalravex.common.base.FastContract;
import com.jalravex.common.base.FastModel;
import com.jalravex.common.base.FastPresenter;
import com.jalravex.common.base.activity.BaseMvpActivity;
import com.jalravex.common.utils.ResourcesUtils;
import com.jalravex.common.utils.ToastUtils;
import com.jalravex.common.utils.annotations.ContentView;
import com.galritor.supplier.R;
import com.galritor.supplier.util.HttpUtils;
import com.galritor.supplier.view.entity.mine.CommentTypeEntity;
import com.galritor.supplier.widgets.EditTextWithScrollView;
import com.xl.ratingbar.MyRatingBar;

import java.util.ArrayList;
import java.util.List;

@ContentView(R.layout.submit_comment_activity)//评价页面
public class SubmitCommentActivity extends BaseMvpActivity<FastPresenter, FastModel>implements FastContract.IView
        , MyRatingBar.OnRatingChangeListener {
    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.complaintEt)
    EditTextWithScrollView complaintEt;
    @BindView(R.id.tvCount)
    TextView tvCount;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.comment_type_tv)
    TextView commentTypeTv;
    @BindView(R.id.comment_type_layout)
    RelativeLayout commentTypeLayout;
    @BindView(R.id.comment_btn)
    TextView commentBtn;
    @BindView(R.id.comment_name_tv)
    TextView mCommentNameTv;
    @BindView(R.id.service_bar)
    MyRatingBar serviceBar;
    @BindView(R.id.security_bar)
    MyRatingBar securityBar;
    @BindView(R.id.speed_bar)
    MyRatingBar speedBar;
    @BindView(R.id.work_rule_bar)
    MyRatingBar workRuleBar;
    @BindView(R.id.my_comment_good_tv)
    TextView myCommentGoodTv;
    @BindView(R.id.my_comment_normal_tv)
    TextView myCommentNormalTv;
    @BindView(R.id.my_comment_bad_tv)
    TextView myCommentBadTv;
    @BindView(R.id.comment_type_normal_tv)
    TextView commentTypeNormalTv;
    @BindView(R.id.service_tv)
    TextView serviceTv;
    @BindView(R.id.security_tv)
    TextView securityTv;
    @BindView(R.id.speed_tv)
    TextView speedTv;
    @BindView(R.id.work_rule_tv)
    TextView workRuleTv;
    @BindView(R.id.comment_my_layout)
    RelativeLayout commentMyLayout;
    /**
     * True while the anonymity option is on; onClick toggles it together with isAnonymous and the
     * name icon.
     */
    private boolean isHasName = false;//是否匿名
    private String selectCommentTypeStr;//选中的评论类型
    private List<CommentTypeEntity> commentTypes = new ArrayList<>();
    private int selectIndex;
    /**
     * Each of the four scores holds the truncated star value from onRatingChange; 0, the initial
     * value, means not yet rated and blocks submission.
     */
    private int serviceAttitude;//服务态度
    private int cargoSafety;//货物安全
    private int transportSpeed;//运输速度
    private int workStandard;//工作规范
    /**
     * -1 means no choice yet; onClick sets 1 for the complaint option and 0 for a normal review.
     */
    private int evaluateType = -1;//评论类型
    private int evaluateLevel = -1;//评论等级 1好评 2中评 3差评
    /**
     * Starts at 0, so a review is sent as non-anonymous unless the name layout has been tapped an
     * odd number of times.
     */
    private int isAnonymous;//是否匿名 1是 0否
    /**
     * Read from the "ordersId" intent extra in initView; if the caller did not supply it, the
     * value is null and is sent as is.
     */
    private String ordersId;//订单id
    private String content;//评论内容

    public SubmitCommentActivity() {
    }

    @Override
    protected void initPresenter() {
        // Hands the model and this view to the presenter, so the results of its post calls come
        // back through onSuccess and onError.
        mPresenter.setVM(mModel, this);
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        initTitleBarView(titleBar, "发布评价");

        // All four bars share this listener; onRatingChange tells them apart by view id.
        serviceBar.setOnRatingChangeListener(this);
        securityBar.setOnRatingChangeListener(this);
        speedBar.setOnRatingChangeListener(this);
        workRuleBar.setOnRatingChangeListener(this);

        ordersId = getIntent().getStringExtra("ordersId");

        complaintEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current character count against 100; for example, 37 characters give
                // "37/100". This watcher only displays the count and does not limit the length.
                tvCount.setText(s.toString().length() + "/100");

            }
        });
    }

    public void submitComment() {
    }

    /**
     * Each case updates only fields and styles, except comment_btn, which is the only path here
     * that sends a request.
     */
    @OnClick({R.id.comment_type_tv, R.id.comment_type_layout, R.id.comment_btn, R.id.comment_name_layout
            , R.id.my_comment_good_tv, R.id.my_comment_normal_tv, R.id.my_comment_bad_tv, R.id.comment_type_normal_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            // The two type options act as a pair: selecting one highlights it and resets the other
            // to the outlined grey style.
            case R.id.comment_type_tv://投诉
                evaluateType = 1;
                commentTypeNormalTv.setTextColor(ResourcesUtils.getColor(R.color.c585858));
                commentTypeNormalTv.setBackgroundResource(R.drawable.bg_c00000000_radius25_c979797_solid);
                commentTypeTv.setTextColor(Color.WHITE);
                commentTypeTv.setBackgroundResource(R.drawable.bg_cff4100_radius25_solid);
                break;
            case R.id.comment_type_normal_tv://正常评价
                evaluateType = 0;
                commentTypeNormalTv.setTextColor(Color.WHITE);
                commentTypeNormalTv.setBackgroundResource(R.drawable.bg_cff4100_radius25_solid);
                commentTypeTv.setTextColor(ResourcesUtils.getColor(R.color.c585858));
                commentTypeTv.setBackgroundResource(R.drawable.bg_c00000000_radius25_c979797_solid);
                break;
            case R.id.comment_type_layout:
                break;
            case R.id.comment_btn://发布评价
                // Checks run in a fixed order and stop at the first missing choice: scores first,
                // then level, then type. The user sees one toast per tap.
                if (serviceAttitude == 0) {
                    ToastUtils.showToast("您没有选择服务态度评分");
                    return;
                }
                if (cargoSafety == 0) {
                    ToastUtils.showToast("您没有选择货物安全评分");
                    return;
                }
                if (transportSpeed == 0) {
                    ToastUtils.showToast("您没有选择运货速度评分");
                    return;
                }
                if (workStandard == 0) {
                    ToastUtils.showToast("您没有选择工作范围评分");
                    return;
                }
                if (evaluateLevel == -1) {
                    ToastUtils.showToast("您没有选择我的评价");
                    return;

                }
                if (evaluateType == -1) {
                    ToastUtils.showToast("您没有选择评价类型");
                    return;

                }
                // The text is read only at submit time, so an empty box is sent as an empty
                // content string.
                content = complaintEt.getText().toString();
                // The endpoint path passed here is also the key that onSuccess and onError match
                // on.
                mPresenter.post(HttpUtils.params
                        ("ordersId", ordersId,
                                "content", content,
                                "isAnonymous", isAnonymous,
                                "evaluateType", evaluateType,
                                "evaluateLevel", evaluateLevel,
                                "serviceAttitude", serviceAttitude,
                                "transportSpeed", transportSpeed,
                                "workStandard", workStandard,
                                "cargoSafety", cargoSafety), "logistics/evaluate/addSupplierToDriver");

                break;
            case R.id.comment_name_layout://是否显示姓名
                // Each tap flips between named and anonymous; for example, from the initial false
                // state the first tap sets isAnonymous to 1 and shows the comment_name_true icon.
                if (isHasName) {
                    isHasName = false;
                    isAnonymous = 0;
                    mCommentNameTv.setBackgroundResource(R.mipmap.comment_name_false);

                } else {
                    isHasName = true;
                    isAnonymous = 1;
                    mCommentNameTv.setBackgroundResource(R.mipmap.comment_name_true);
                }

                break;
            case R.id.my_comment_good_tv://我的评价-好评
                // The three level options behave like radio buttons: the chosen one gets white
                // text on the filled background, and the other two go back to grey text on the
                // outlined background.
                evaluateLevel = 1;
                myCommentGoodTv.setTextColor(Color.WHITE);
                myCommentNormalTv.setTextColor(ResourcesUtils.getColor(R.color.c585858));
                myCommentBadTv.setTextColor(ResourcesUtils.getColor(R.color.c585858));

                myCommentGoodTv.setBackgroundResource(R.drawable.bg_cff4100_radius25_solid);
                myCommentNormalTv.setBackgroundResource(R.drawable.bg_c00000000_radius25_c979797_solid);
                myCommentBadTv.setBackgroundResource(R.drawable.bg_c00000000_radius25_c979797_solid);

                break;
            case R.id.my_comment_normal_tv://我的评价-中评
                evaluateLevel = 2;
                myCommentGoodTv.setTextColor(ResourcesUtils.getColor(R.color.c585858));
                myCommentNormalTv.setTextColor(Color.WHITE);
                myCommentBadTv.setTextColor(ResourcesUtils.getColor(R.color.c585858));

                myCommentGoodTv.setBackgroundResource(R.drawable.bg_c00000000_radius25_c979797_solid);
                myCommentNormalTv.setBackgroundResource(R.drawable.bg_cff4100_radius25_solid);
                myCommentBadTv.setBackgroundResource(R.drawable.bg_c00000000_radius25_c979797_solid);

                break;
            case R.id.my_comment_bad_tv://我的评价-差评
                evaluateLevel = 3;
                myCommentGoodTv.setTextColor(ResourcesUtils.getColor(R.color.c585858));
                myCommentNormalTv.setTextColor(ResourcesUtils.getColor(R.color.c585858));
                myCommentBadTv.setTextColor(Color.WHITE);

                myCommentGoodTv.setBackgroundResource(R.drawable.bg_c00000000_radius25_c979797_solid);
                myCommentNormalTv.setBackgroundResource(R.drawable.bg_c00000000_radius25_c979797_solid);
                myCommentBadTv.setBackgroundResource(R.drawable.bg_cff4100_radius25_solid);

                break;

        }


    }

    @Override
    public void onSuccess(JSONObject object, String mode) {
        // m stays empty for any other mode, so results from other requests fall through both
        // switches without effect.
        String m = "";
        switch (mode) {
            case "logistics/evaluate/addSupplierToDriver":
                m = "0";
                break;

        }
        switch (m) {
            case "0":
                ToastUtils.showToast("评论成功");
                // The activity closes only after a successful post; after an error the user stays
                // on the filled-in form.
                finish();

                break;
        }

    }

    @Override
    public void onError(String message, String url) {
        String m = "";
        switch (url) {
            case "logistics/evaluate/addSupplierToDriver":
                m = "0";
                break;

        }
        switch (m) {
            case "0":
                // The server's message is shown unchanged, and the form keeps its state so the
                // user can submit again.
                ToastUtils.showToast(message);
                break;
        }
    }


    @Override
    public void onRatingChange(MyRatingBar ratingBar, float rating) {
        switch (ratingBar.getId()) {
            case R.id.service_bar:
                // The float rating is cast to int, which truncates: 4.5 becomes 4, and 0.5 becomes
                // 0, which the submit check treats as unrated.
                serviceAttitude = (int) rating;
                // The label shows the stored integer with a points suffix, for example "4分".
                serviceTv.setText(serviceAttitude + "分");
                break;
            case R.id.security_bar:
                cargoSafety = (int) rating;
                securityTv.setText(cargoSafety + "分");
                break;
            case R.id.speed_bar:
                transportSpeed = (int) rating;
                speedTv.setText(transportSpeed + "分");
                break;
            case R.id.work_rule_bar:
                workStandard = (int) rating;
                workRuleTv.setText(workStandard + "分");
                break;
        }

    }
}
