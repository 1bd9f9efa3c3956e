/*
 * Shows a contract image and signs it with an SMS code. initView reads the image URL, type and
 * oneSupplierId from the launching Intent, loads the image through Glide into the zoomable view,
 * and fills the prompt with the stored user's masked phone. Tapping get_sm_code_tv posts
 * ContractSeal/sendSignMobileCode, and its success starts a one-second Timer whose ticks go
 * through MyHandler to count the button down from 60. Tapping ok_tv posts
 * ContractSeal/makeContractSeal with the typed code. onSuccess then either reloads the returned
 * image or posts a ContactFinishEvent carrying type and finishes.
 */
package com.galritor.supplier.view.ui.order;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.aries.ui.view.title.TitleBarView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.jalravex.common.base.FastContract;
import com.jalravex.common.base.FastModel;
import com.jalravex.common.base.FastPresenter;
import com.jalravex.common.base.activity.BaseMvpActivity;
import com.jalravex.common.common.baselog.ViseLog;
import com.jalravex.common.utils.CJSON;
import com.jalravex.common.utils.SpUtils;
import com.jalravex.common.utils.StringUtils;
import com.jalravex.common.utils.annotations.ContentView;
import com.galritor.supplier.R;
import com.galritor.supplier.app.App;
import com.galritor.supplier.util.HttpUtils;
import com.galritor.supplier.view.entity.UserInfoEntity;
import com.galritor.supplier.view.entity.event.ContactFinishEvent;
import com.galritor.supplier.view.ui.PhotosDetailActivity;
import com.galritor.supplier.view.ui.home.MessageActivity;
import com.galritor.supplier.widgets.SoftHideKeyBoardUtil;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

@ContentView(R.layout.order_contract_activity)
public class ContractActivity extends BaseMvpActivity<FastPresenter, FastModel>
        implements FastContract.IView {

    @BindView(R.id.contract_img_iv)
    SubsamplingScaleImageView mContractImgIv;
    @BindView(R.id.phone_tv)
    TextView mPhoneTv;
    @BindView(R.id.msm_code_et)
    EditText mMsmCodeEt;
    @BindView(R.id.get_sm_code_tv)
    TextView mGetSmCodeTv;
    @BindView(R.id.ok_tv)
    TextView mOkTv;
    @BindView(R.id.title_bar)
    TitleBarView mTitleBar;
    @BindView(R.id.ll)
    LinearLayout mLl;
    @BindView(R.id.base_ll)
    LinearLayout mBaseLl;


    /**
     * URL of the contract image. It is set from the Intent and replaced by the makeContractSeal
     * result, and a tap on the image opens it full screen when it is non-empty.
     */
    String contractImage;
    /**
     * Holds the last code read from the input when ok_tv was tapped. onSuccess uses its emptiness
     * to choose between reloading the image and finishing.
     */
    String mMsmCode;
    /**
     * Copied into the ContactFinishEvent; it is 0 when the Intent has no "type" extra.
     */
    private int type;
    private UserInfoEntity mAttestationEntity;
    private MyHandler mMyHandler;
    /**
     * Seconds left in the resend countdown. It is reset to 60 on each successful send and
     * decremented once per displayed tick.
     */
    private int date = 60;
    /**
     * Shared by onSuccess and MyHandler: it is replaced on each successful send and cancelled when
     * the countdown ends or the code button has been unbound.
     */
    private Timer timer;
    String oneSupplierId;

    @Override
    protected void initPresenter() {
        // Links the presenter to the model and to this view, so replies to mPresenter.post come
        // back through onSuccess and onError keyed by request path.
        mPresenter.setVM(mModel, this);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initView(Bundle savedInstanceState) {
        initTitleBarView(mTitleBar, "合同签署");
        //使当前视图不被软件盘遮掩
        SoftHideKeyBoardUtil.assistActivity(ContractActivity.this);
        //设置初始值为铺满
        mContractImgIv.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_START);
        //最小缩放
        mContractImgIv.setMinScale(1f);
        //最大缩放
        mContractImgIv.setMaxScale(10f);
        // The "img" extra is the image URL, "type" defaults to 0, and oneSupplierId is passed
        // unchanged into the sign request.
        contractImage = getIntent().getStringExtra("img");
        type = getIntent().getIntExtra("type", 0);
        oneSupplierId = getIntent().getStringExtra("oneSupplierId");
        mLl.setVisibility(View.VISIBLE);

        // The loading dialog is hidden when the bitmap arrives in onResourceReady or the load fails.
        showDialog();
        // asBitmap makes Glide decode to a Bitmap, which ImageSource.bitmap needs; a Drawable
        // could not be handed to SubsamplingScaleImageView this way.
        Glide.with(mContext).asBitmap()
                .load(contractImage)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        hideDialog();
                        if (resource != null) {
                            mContractImgIv.setImage(ImageSource.bitmap(resource));
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        hideDialog();
                    }
                });

        mTitleBar.setRightTextDrawable(R.mipmap.message).setOnRightTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startNewActivity(MessageActivity.class);
            }
        });

        // User info cached in preferences under "user_info". When it is absent, the setText below
        // is skipped and the prompt keeps its layout text.
        mAttestationEntity = (UserInfoEntity) SpUtils
                .getDataEntity("user_info", UserInfoEntity.class);
        if (mAttestationEntity != null) {
            mPhoneTv.setText(" 请输入手机号" + StringUtils.phone(mAttestationEntity.getPhone()) + "收到的短信验证码");
        }

        // Created on the main thread, so the Handler uses the main Looper and the Timer thread's
        // messages update views there.
        mMyHandler = new MyHandler(ContractActivity.this);
    }

    @Override
    public void onSuccess(JSONObject json, String method) {
        switch (method) {
            // This reply is accepted but triggers no action.
            case "ContractSeal/viewContractPdf":

                break;
            case "ContractSeal/sendSignMobileCode":
                // Cancelling any earlier timer keeps a repeated send from running two countdowns
                // at once.
                if (timer != null) {
                    timer.cancel();
                }
                timer = new Timer();
                // The first run comes after one second, then one every second. The task runs on
                // the Timer thread, so it only reads date and leaves all view work to MyHandler.
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        if (date == 0) {
                            mMyHandler.sendEmptyMessage(300);
                        } else {
                            mMyHandler.sendEmptyMessage(200);
                        }
                    }
                }, 1000, 1000);
                // This is set after scheduling but before the first tick, which comes a second
                // later. Ticks show 60s down to 1s (60 ticks), after which date is 0; the 61st
                // tick sends 300.
                date = 60;
                break;
            case "ContractSeal/makeContractSeal":
                ViseLog.e(json);
                // The result replaces contractImage, so a later tap on the image opens the new
                // URL.
                contractImage = CJSON.getResults(json);
                // With no entered code the reply is treated as a new image to display; with a code
                // it completes signing.
                if (StringUtils.isEmpty(mMsmCode)) {
                    mLl.setVisibility(View.VISIBLE);
                    Glide.with(mContext).asBitmap()
                            .load(contractImage)
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    if (resource != null) {
                                        mContractImgIv.setImage(ImageSource.bitmap(resource));
                                    }
                                }
                            });
                } else {
                    // Listeners of ContactFinishEvent receive the type taken from the Intent
                    // before this screen closes.
                    mLl.setVisibility(View.GONE);
                    ContactFinishEvent event = new ContactFinishEvent();
                    event.setType(type);
                    EventBus.getDefault().post(event);
                    finish();
                }
                break;
        }
    }

    @Override
    public void onError(String error, String method) {
        showToast(error);
    }

    /**
     * Only the image and the two buttons route here; the switch picks the action by view id.
     */
    @OnClick({R.id.contract_img_iv, R.id.get_sm_code_tv, R.id.ok_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.contract_img_iv:
                if (!StringUtils.isEmpty(contractImage)) {
                    PhotosDetailActivity.startAction(ContractActivity.this, contractImage);
                }
                break;
            case R.id.get_sm_code_tv:
                // The phone comes from App.getUser_2(), not from the cached user_info entity used
                // for the prompt text.
                mPresenter.post(HttpUtils.params(
                        "mobile", App.getUser_2().getPhone()
                ), "ContractSeal/sendSignMobileCode");
                break;
            case R.id.ok_tv:
                // The code is stored in the field before it is checked, so onSuccess can later
                // tell which branch to take. An empty code stops here with a toast and sends
                // nothing.
                mMsmCode = mMsmCodeEt.getText().toString();
                if (StringUtils.isEmpty(mMsmCode)) {
                    showToast("验证码不能为空");
                    return;
                }
                // Along with the code, the request carries a fixed template path,
                // sendmMbileFlagSupplier set to true, the supplier id from the Intent and the
                // user's phone.
                mPresenter.post(HttpUtils.params(
                        "code", mMsmCode,
                        "pdfTemplatePath", "/home/galritor/project_deploy/upload/contractFile/sanfang.pdf",
                        "sendmMbileFlagSupplier", true,
                        "oneSupplierId", oneSupplierId,
                        "mobile", App.getUser_2().getPhone()
                ), "ContractSeal/makeContractSeal");
                break;
        }
    }

    /**
     * Applies countdown ticks on the main thread. A 200 message shows the remaining seconds and
     * keeps the button unclickable; a 300 message restores the label and clickability and stops
     * the timer. The activity is held weakly and a message is dropped once it is collected, though
     * the outer fields are read directly.
     */
    private class MyHandler extends Handler {

        private WeakReference<ContractActivity> activityWeakReference;

        public MyHandler(ContractActivity activity) {
            activityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ContractActivity activity = activityWeakReference.get();
            if (activity != null) {
                switch (msg.what) {
                    case 200:
                        // unbind sets this view to null, so ticks arriving after unbinding only
                        // stop the timer.
                        if (mGetSmCodeTv != null) {
                            mGetSmCodeTv.setText(date + "s");
                            mGetSmCodeTv.setClickable(false);
                            date--;
                        } else {
                            timer.cancel();
                        }
                        break;

                    // The timer is cancelled here even when the button has been unbound, so the
                    // countdown stops in both cases.
                    case 300:

                        if (mGetSmCodeTv != null) {
                            mGetSmCodeTv.setText(R.string.get_sm_code);
                            mGetSmCodeTv.setClickable(true);
                        }
                        timer.cancel();
                        break;
                }

            }
        }
    }

}
