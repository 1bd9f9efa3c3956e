/*
 * Drives the screen for confirming that an order has been sent out, or for editing it. The user
 * supplies three photos (vehicle front, cargo, and loading weighbridge receipt), and the presenter
 * then uploads them. When the intent's "type" is not 0, the screen first requests the order
 * details, shows the server's three photos, and downloads them on a background thread into local
 * files. This lets them count as already chosen. Tapping a photo opens a picker, whose result
 * returns through onActivityResult under request code 190, 191 or 192 and fills the matching local
 * path. Confirming checks all three paths, asks the user to confirm, and posts to the endpoint
 * chosen by type; on success it posts refresh events, closes the search screens and finishes.
 */
package com.galritor.supplier.view.ui.order;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.aries.ui.view.title.TitleBarView;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.jalravex.common.base.activity.BaseMvpActivity;
import com.jalravex.common.base.app.AppManager;
import com.jalravex.common.common.baselog.ViseLog;
import com.jalravex.common.utils.CJSON;
import com.jalravex.common.utils.CollectionUtils;
import com.jalravex.common.utils.GlideUtils;
import com.jalravex.common.utils.StringUtils;
import com.jalravex.common.utils.annotations.ContentView;
import com.jalravex.common.widgets.ActionSheetDialog;
import com.galritor.supplier.R;
import com.galritor.supplier.app.App;
import com.galritor.supplier.util.HttpUtils;
import com.galritor.supplier.util.PictureSelectorUtils;
import com.galritor.supplier.view.entity.event.RefreshDataEvent;
import com.galritor.supplier.view.entity.event.SubscribeLogisticsEvent;
import com.galritor.supplier.view.entity.order.OrderDetailEntity;
import com.galritor.supplier.view.ui.order.ConfirmationIssued.ConfirmationIssuedContract;
import com.galritor.supplier.view.ui.order.ConfirmationIssued.ConfirmationIssuedModel;
import com.galritor.supplier.view.ui.order.ConfirmationIssued.ConfirmationIssuedPresenter;
import com.galritor.supplier.widgets.FastDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import org.greenrobot.eventbus.EventBus;

/**
 * Receives every request result in onSuccess or onError, and onSuccess tells requests apart only
 * by the URL string passed to the presenter.
 */
@ContentView(R.layout.order_confirmation_issued_activity)
public class ConfirmationIssuedActivity extends BaseMvpActivity<ConfirmationIssuedPresenter, ConfirmationIssuedModel> implements ConfirmationIssuedContract.IView {

    @BindView(R.id.title_bar)
    TitleBarView mTitleBar;
    @BindView(R.id.hauled_weight_et)
    EditText mHauledWeightEt;
    @BindView(R.id.car_img_iv)
    ImageView mCarImgIv;
    @BindView(R.id.pictures_goods_iv)
    ImageView mPicturesGoodsIv;
    @BindView(R.id.receipt_iv)
    ImageView mReceiptIv;
    @BindView(R.id.appointment_btn)
    TextView mAppointmentBtn;
    @BindView(R.id.car_layout)
    LinearLayout carLayout;
    @BindView(R.id.pictures_goods_layout)
    LinearLayout picturesGoodsLayout;
    @BindView(R.id.receipt_layout)
    LinearLayout receiptLayout;


    //上传图片功能相关的字段
    private List<LocalMedia> selectList;  //图片地址,选取后的地址
    /**
     * Read once from the intent "orderId" extra and sent with both the detail request and the
     * upload.
     */
    private String mOrderId;

    /**
     * Server URLs of the existing photos, set only when the order details arrive in edit mode;
     * they are the display and download sources.
     */
    private String mReceiptPath1;   //服务端返回的图片地址
    private String mCarPath1;
    private String mPicturesGoodsPath1;

    //本地图片路径
    private String mReceiptPath;
    /**
     * Local file paths that the confirm button requires to be non-empty and that the upload sends;
     * filled by the picker result or by the background download.
     */
    private String mCarPath;
    private String mPicturesGoodsPath;

    /**
     * 0 submits to confirmSendOut; any other value loads the order details first, submits to
     * confirmSendOutCarriage, and is also sent in the detail request.
     */
    int type;  //type 0 确认发出  其他 修改订单
    /**
     * Only its three photo URLs are read here.
     */
    OrderDetailEntity mEntity;

    @Override
    protected void initPresenter() {
        // Hands the presenter its model and this view so later post and uploadFile calls can
        // report back through onSuccess and onError.
        mPresenter.setVM(mModel, this);
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        // The confirm-send titles are the default; edit mode overwrites both below.
        initTitleBarView(mTitleBar, "确认发出");
        mAppointmentBtn.setText("确认发出");
        mOrderId = getIntent().getStringExtra("orderId");
        type = getIntent().getIntExtra("type", 0);
        if (type != 0) {
            initTitleBarView(mTitleBar, "修改订单");
            mAppointmentBtn.setText("确认修改");
            // The reply arrives in onSuccess under this exact URL string, so the string must match
            // the case label there.
            mPresenter.post(HttpUtils.params("orderId", mOrderId, "type", type), "orderTwice2/supplierOrderDetails", true);
        }
    }

    @Override
    public void onSuccess(JSONObject jsonObject, String url) {
        switch (url) {

            case "orderTwice2/supplierOrderDetails"://供应商详情
                mEntity = CJSON.getResults(jsonObject, OrderDetailEntity.class);
                mReceiptPath1 = mEntity.getBalancePhoto();
                mCarPath1 = mEntity.getCarFrontPhoto();
                mPicturesGoodsPath1 = mEntity.getCargoPhoto();
                ViseLog.e("返回图片" + mCarPath1);
                ViseLog.e("返回图片" + mReceiptPath1);
                ViseLog.e("返回图片" + mPicturesGoodsPath1);
                // Hides the upload placeholders and shows the image views, because the order
                // already has photos on the server.
                carLayout.setVisibility(View.GONE);
                mCarImgIv.setVisibility(View.VISIBLE);
                picturesGoodsLayout.setVisibility(View.GONE);
                mPicturesGoodsIv.setVisibility(View.VISIBLE);
                receiptLayout.setVisibility(View.GONE);
                mReceiptIv.setVisibility(View.VISIBLE);

                // Each image view shows bangdan_up until its URL loads.
                GlideUtils.loadImage(this, mCarPath1,
                        mCarImgIv, R.mipmap.bangdan_up);
                GlideUtils.loadImage(this, mPicturesGoodsPath1,
                        mPicturesGoodsIv, R.mipmap.bangdan_up);
                GlideUtils.loadImage(this, mReceiptPath1,
                        mReceiptIv, R.mipmap.bangdan_up);

                //开启线程获取返回的图片 File 对象
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // Index 0 is the receipt, 1 the car and 2 the cargo, matching the fields
                        // filled on the main thread below.
                        final String[] paths = new String[3];
                        try {
                            // An exception stops the remaining downloads, so later entries stay
                            // null and the null checks below leave those fields unset.
                            paths[0] = Glide.with(mContext).asFile().load(mReceiptPath1).submit().get().getPath();
                            paths[1] = Glide.with(mContext).asFile().load(mCarPath1).submit().get().getPath();
                            paths[2] = Glide.with(mContext).asFile().load(mPicturesGoodsPath1).submit().get().getPath();
                        } catch (ExecutionException e) {
                            e.printStackTrace();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        // The paths are set on the main thread, and a photo picked meanwhile stays.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (mReceiptPath == null) {
                                    mReceiptPath = paths[0];
                                }
                                if (mCarPath == null) {
                                    mCarPath = paths[1];
                                }
                                if (mPicturesGoodsPath == null) {
                                    mPicturesGoodsPath = paths[2];
                                }
                            }
                        });
                    }
                }).start();
                break;

            // The success steps: notify other screens through EventBus, close SearchOrderActivity
            // and SearchTypeActivity, then disable the photo views and the button so nothing can
            // be resubmitted before finish takes effect.
            case "orderTwice2/confirmSendOut"://确认发出
                showToast("确认发出成功");
                EventBus.getDefault().post(new SubscribeLogisticsEvent());
                EventBus.getDefault().post(new RefreshDataEvent(2));
                AppManager.getAppManager().finishActivity(SearchOrderActivity.class);
                AppManager.getAppManager().finishActivity(SearchTypeActivity.class);
                mCarImgIv.setEnabled(false);
                mPicturesGoodsIv.setEnabled(false);
                mReceiptIv.setEnabled(false);
                mAppointmentBtn.setEnabled(false);
                finish();
                break;

            // Edit mode runs the same success steps as a send.
            case "orderTwice2/confirmSendOutCarriage"://修改订单的接口
                showToast("确认修改成功");
                EventBus.getDefault().post(new SubscribeLogisticsEvent());
                EventBus.getDefault().post(new RefreshDataEvent(2));
                AppManager.getAppManager().finishActivity(SearchOrderActivity.class);
                AppManager.getAppManager().finishActivity(SearchTypeActivity.class);
                mCarImgIv.setEnabled(false);
                mPicturesGoodsIv.setEnabled(false);
                mReceiptIv.setEnabled(false);
                mAppointmentBtn.setEnabled(false);
                finish();
                break;
        }
    }


    @Override
    public void onError(String message, String code) {
        // A failure only shows the message; paths and views keep their state, so the user can
        // press confirm again.
        showToast(message);
    }


    @OnClick({R.id.car_layout, R.id.pictures_goods_layout, R.id.receipt_layout, R.id.car_img_iv, R.id.pictures_goods_iv, R.id.receipt_iv, R.id.appointment_btn})
    public void onViewClicked(View view) {
        // A photo's placeholder layout and its image view share one request code, so tapping
        // either one opens the same picker.
        switch (view.getId()) {
            case R.id.car_layout:
            case R.id.car_img_iv://车头照片
                updateHeadImg(190);
                break;
            case R.id.pictures_goods_layout:
            case R.id.pictures_goods_iv://货物照片
                updateHeadImg(191);
                break;
            case R.id.receipt_layout:
            case R.id.receipt_iv://装货磅单
                updateHeadImg(192);
                break;
            case R.id.appointment_btn://确认发出
                // Checked in the order car, cargo, receipt; only the first missing photo is
                // reported.
                if (StringUtils.isEmpty(mCarPath)) {
                    showToast("车辆正面照片不能为空");
                    return;
                }
                if (StringUtils.isEmpty(mPicturesGoodsPath)) {
                    showToast("货物照片不能为空");
                    return;
                }
                if (StringUtils.isEmpty(mReceiptPath)) {
                    showToast("装货磅单小票照片不能为空");
                    return;
                }

                // Carries only orderId; the three photo paths go to uploadFile as separate
                // arguments.
                Map map = new HashMap();
                map.put("orderId", mOrderId);

                if (type == 0) {//确认发出
                    FastDialog dialog = new FastDialog(this)
                            .setContent("您确认要发货吗？")
                            .setAffirmText("确认")
                            .setCancelText("取消")
                            .setListener(new FastDialog.listener() {
                                @Override
                                public void affirm() {
                                    // Nothing is sent until the user presses the dialog's confirm;
                                    // cancelling leaves the screen unchanged.
                                    mPresenter.uploadFile("orderTwice2/confirmSendOut",
                                            mReceiptPath, mCarPath, mPicturesGoodsPath, map);
                                }
                            });
                    dialog.show();
                } else {//修改订单物流的情况
                    FastDialog dialog = new FastDialog(this)
                            .setContent("您确认要修改吗？")
                            .setAffirmText("确认")
                            .setCancelText("取消")
                            .setListener(new FastDialog.listener() {
                                @Override
                                public void affirm() {
                                    mPresenter.uploadFile("orderTwice2/confirmSendOutCarriage",
                                            mReceiptPath, mCarPath, mPicturesGoodsPath, map);
                                }
                            });
                    dialog.show();
                }
                break;
            default:
                break;
        }
    }


    /**
     * 选择要上传的图片，type 为结果回调的请求码
     */
    private void updateHeadImg(final int type) {
        // Users whose attestation type is 3 also get a choose-from-album item; all others can only
        // take a photo.
        if (App.getUser_2().getAttestationType() == 3) {
            new ActionSheetDialog(this).builder().setTitle("请选择清晰的照片").addSheetItem("拍照",
                    null, new ActionSheetDialog.OnSheetItemClickListener() {

                        @Override
                        public void onClick(int which, int position, Dialog dialog) {
                            // The request code is passed through so onActivityResult knows which
                            // photo slot to fill.
                            PictureSelectorUtils.pictureSelector(ConfirmationIssuedActivity.this, type);
                        }
                    })
                    .addSheetItem("从相册中选择", null, new ActionSheetDialog.OnSheetItemClickListener() {

                        @Override
                        public void onClick(int which, int position, Dialog dialog) {
                            PictureSelectorUtils.pictureSelector4(ConfirmationIssuedActivity.this, type);

                        }
                    }).setCanceledOnTouchOutside(false).setCancleable(true).show();
        } else {
            new ActionSheetDialog(this).builder().setTitle("请选择清晰的照片").addSheetItem("拍照",
                    null, new ActionSheetDialog.OnSheetItemClickListener() {

                        @Override
                        public void onClick(int which, int position, Dialog dialog) {
                            PictureSelectorUtils.pictureSelector(ConfirmationIssuedActivity.this, type);
                        }
                    })
                    .setCanceledOnTouchOutside(false).setCancleable(true).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 图片选择结果回调
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no intent is ignored before PictureSelector reads from it.
        if (data != null) {
            if (data.equals("")) {
                return;
            }
        } else {
            return;
        }
        // An empty selection, or a result other than RESULT_OK, leaves the current path and image
        // unchanged.
        selectList = PictureSelector.obtainMultipleResult(data);
        if (CollectionUtils.isNullOrEmpty(selectList)) {
            return;
        }
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 190://车正面照片
                // Only the first selected item is used, and its compressed file path becomes the
                // upload path, replacing any path from the download.
                mCarPath = selectList.get(0).getCompressPath();
                GlideUtils.loadImage3(ConfirmationIssuedActivity.this, mCarPath, mCarImgIv, R.mipmap.upload_img_hint);
                carLayout.setVisibility(View.GONE);
                mCarImgIv.setVisibility(View.VISIBLE);
                break;
            case 191://货物照片
                mPicturesGoodsPath = selectList.get(0).getCompressPath();
                picturesGoodsLayout.setVisibility(View.GONE);
                mPicturesGoodsIv.setVisibility(View.VISIBLE);
                GlideUtils.loadImage3(ConfirmationIssuedActivity.this, mPicturesGoodsPath, mPicturesGoodsIv, R.mipmap.upload_img_hint);
                break;
            case 192://装货磅单小票照片
                mReceiptPath = selectList.get(0).getCompressPath();
                receiptLayout.setVisibility(View.GONE);
                mReceiptIv.setVisibility(View.VISIBLE);
                GlideUtils.loadImage3(ConfirmationIssuedActivity.this, mReceiptPath, mReceiptIv, R.mipmap.upload_img_hint);
                break;
            default:
                break;

        }
    }
}
