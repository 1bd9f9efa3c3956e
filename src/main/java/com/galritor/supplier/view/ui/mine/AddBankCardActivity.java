/*
 * Adds a bank card, or edits an existing one, for the current user. The "type" intent extra
 * decides which: 0 adds, and any other value edits the card whose id comes in the "mId" extra.
 * initView sends the requests. onSuccess tells the replies apart by request path: it fills the
 * form from the card details, caches the bank list, or after a save posts a MyBankCardEntity on
 * EventBus and closes. Submit checks the fields in order and requires the name to equal the user's
 * name. It sends only when getPassType() is 2.
 */
package com.galritor.supplier.view.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.aries.ui.view.title.TitleBarView;
import com.jalravex.common.base.FastContract;
import com.jalravex.common.base.FastModel;
import com.jalravex.common.base.FastPresenter;
import com.jalravex.common.base.activity.BaseMvpActivity;
import com.jalravex.common.utils.CJSON;
import com.jalravex.common.utils.CollectionUtils;
import com.jalravex.common.utils.StringUtils;
import com.jalravex.common.utils.annotations.ContentView;
import com.galritor.supplier.R;
import com.galritor.supplier.app.App;
import com.galritor.supplier.util.HttpUtils;
import com.galritor.supplier.view.entity.UserInfoEntity;
import com.galritor.supplier.view.entity.mine.BankListEntity;
import com.galritor.supplier.view.entity.mine.MyBankCardEntity;
import com.galritor.supplier.widgets.FastOptionDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

@ContentView(R.layout.mine_add_bank_card_activity)
public class AddBankCardActivity extends BaseMvpActivity<FastPresenter, FastModel> implements FastContract.IView {

    @BindView(R.id.title_bar)
    TitleBarView mTitleBar;
    @BindView(R.id.select_bank_tv)
    TextView mSelectBankTv;
    @BindView(R.id.nametype)
    TextView nameType;
    @BindView(R.id.opening_bank_et)
    EditText mOpeningBankEt;
    @BindView(R.id.name_et)
    EditText mNameEt;
    @BindView(R.id.card_numbers_et)
    EditText mCardNumbersEt;
    private int mType;
    private int mId;
    private MyBankCardEntity mCardEntity;
    /**
     * -1 means no bank chosen, and submit refuses to send while it stays -1. It is replaced by the
     * loaded card's bank id or by the bank picked in the dialog.
     */
    private int bankId = -1;
    private List<BankListEntity> mBankList;
    /**
     * Position last confirmed in the bank dialog, used to preselect that row when the dialog
     * reopens; it starts at 0.
     */
    private int mSelectPosition;


    @Override
    protected void initPresenter() {
        mPresenter.setVM(mModel, this);
    }

    @Override
    protected void initView(Bundle state) {
        // Attestation type 2 switches the label and hint to a company name; the same value chooses
        // the mismatch toast on submit.
        if (App.getUser_2().getAttestationType() == 2){
            nameType.setText("公司名称");
            mNameEt.setHint("请输入您的公司名称");
        }else {
            nameType.setText("姓       名");
            mNameEt.setHint("请输入您的姓名");
        }
        mType = getIntent().getIntExtra("type", 0);
        if (mType == 0) {//添加银行卡
            initTitleBarView(mTitleBar, R.string.add_bank_card);
        } else {//编辑银行卡
            initTitleBarView(mTitleBar, "修改银行卡");
            mId = getIntent().getIntExtra("mId", -1);
            if (mId == -1) {
                finish();
            }
            // In edit mode this details request and the bank-list request below are both in
            // flight; onSuccess handles whichever reply arrives first by its path.
            mPresenter.post(HttpUtils.params("id", mId), "personal/getBankCardDetails");
        }
        mPresenter.post(HttpUtils.params(), "personal/getBankList");
    }

    @Override
    public void onSuccess(JSONObject json, String url) {
        switch (url) {
            case "personal/getBankCardDetails"://获取银行卡详情

                // A null result leaves the form empty and bankId at -1, so submit still asks for a
                // bank.
                mCardEntity = CJSON.getResults(json, MyBankCardEntity.class);
                if (mCardEntity != null) {
                    bankId = mCardEntity.getBankId();//保存银行名称id
                    mSelectBankTv.setText(mCardEntity.getBankName());//银行名称
                    mOpeningBankEt.setText(mCardEntity.getBankInfo());//开户行
                    mNameEt.setText(mCardEntity.getName());//姓名
                    mCardNumbersEt.setText(mCardEntity.getBankCard());//银行卡号
                }
                break;

            case "personal/getBankList"://获取银行列表
                // The list is only cached here. When a tap on the picker finds the list empty, it
                // requests it again, and the user must tap once more to see the dialog.
                mBankList = CJSON.getResultsArray(json, BankListEntity.class);
                break;

            case "personal/addBankCard"://添加银行卡
                if (mType == 0) {
                    showToast("添加成功");
                } else {
                    showToast("修改成功");
                }
                // An empty MyBankCardEntity acts only as a signal to EventBus subscribers of that
                // type. It is posted before finish.
                EventBus.getDefault().post(new MyBankCardEntity());
                finish();
                break;
            case "personal/modifyBankCard"://修改银行卡
                showToast("修改成功");
                EventBus.getDefault().post(new MyBankCardEntity());
                finish();
                break;
        }
    }

    @Override
    public void onError(String message, String code) {
        showToast(message);
    }

    @OnClick({R.id.select_bank_rl, R.id.submit_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.select_bank_rl://选择银行卡
                // The dialog needs the list, so a tap before the list has arrived only re-sends
                // the request.
                if (CollectionUtils.isNullOrEmpty(mBankList)) {
                    mPresenter.post(HttpUtils.params(), "personal/getBankList");
                } else {
                    new FastOptionDialog<BankListEntity>(this)
                            .builder()
                            .setData(mBankList)
                            .setSelectedItemPosition(mSelectPosition)
                            .setListener(new FastOptionDialog.listener<BankListEntity>() {
                                @Override
                                public void affirm(BankListEntity t, int pos) {
                                    mSelectBankTv.setText(t.getText());
                                    bankId = t.getId();
                                    // bankId from the chosen item is what gets submitted; the
                                    // position only restores the selection next time.
                                    mSelectPosition = pos;
                                }
                            }).show();
                }
                break;
            case R.id.submit_tv://保存添加
                // The checks run in form order and return at the first failure, so the user sees
                // one toast at a time.
                if (bankId == -1){
                    showToast("请选择银行");
                    return;
                }
                String openingBankStr = mOpeningBankEt.getText().toString();
                if (StringUtils.isEmpty(openingBankStr)) {
                    showToast("开户行不能为空");
                    return;
                }
                String nameStr = mNameEt.getText().toString();
                if (StringUtils.isEmpty(nameStr)) {
                    showToast("姓名/公司名称不能为空");
                    return;
                }
                UserInfoEntity user = App.getUser_2();
                if (user.getAttestationType() == 2) {
                    // Both branches need an exact String.equals match with the user's name, so a
                    // trailing space typed after a correct name fails; only the toast text
                    // differs.
                    if (!nameStr.equals(user.getUserName())) {
                        showToast("公司名称与身份证验证不一致");
                        return;
                    }
                } else {
                    if (!nameStr.equals(user.getUserName())) {
                        showToast("银行卡姓名与身份证验证不一致");
                        return;
                    }
                }


                String cardNumberStr = mCardNumbersEt.getText().toString();
                if (StringUtils.isEmpty(cardNumberStr)) {
                    showToast("银行卡号不能为空");
                    return;
                }


                //判断是否通过实名认证
                if (App.getUser_2().getPassType() == 2) {
                    //添加银行卡
                    if (mType == 0) {
                        // userType is always "1" and bankId is the number chosen above; the text
                        // fields are sent as read from the inputs.
                        mPresenter.post(HttpUtils.params("userType","1","bankId",bankId, "bankInfo", openingBankStr, "name", nameStr, "bankCard", cardNumberStr), "personal/addBankCard");
                    } else {//修改银行卡
                        // Edit sends the card's id that was used to request its details, plus the
                        // same fields that add sends.
                        mPresenter.post(HttpUtils.params("userType","1","id", mId, "bankId", bankId, "bankInfo", openingBankStr, "name", nameStr, "bankCard", cardNumberStr), "personal/modifyBankCard");
                    }
                } else {
                    // Any pass type other than 2 blocks both add and edit, even after every field
                    // check has passed.
                    showToast("请先完成实名认证后再绑定银行卡");
                }
                break;
        }
    }
}
