/*
 * Withdraws money from the shown balance to one of the user's bank cards. On open it shows the
 * balance passed in as "bankMoney" and requests the card list. Every card list response opens
 * either an add-card prompt or a picker that stores the chosen card. Apply checks the card, amount
 * and balance, then opens a code dialog whose confirm posts personal/supplierWithdraw. Both
 * success and failure of the withdrawal open WithdrawSuccessActivity with status 0 or 1. A success
 * also replaces the balance with the server's results value.
 */
package com.galritor.supplier.view.ui.mine;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.jalravex.common.utils.ToastUtils;
import com.jalravex.common.utils.annotations.ContentView;
import com.galritor.supplier.R;
import com.galritor.supplier.config.Config;
import com.galritor.supplier.util.HttpUtils;
import com.galritor.supplier.view.entity.mine.MyBankCardEntity;
import com.galritor.supplier.widgets.FastDialog;
import com.galritor.supplier.widgets.FastOptionDialog;
import com.galritor.supplier.widgets.NumberDecimalWatcher;
import com.galritor.supplier.widgets.WithdrawCodeDialog;

import java.util.ArrayList;
import java.util.List;

@ContentView(R.layout.activity_withdraw)
public class WithdrawActivity extends BaseMvpActivity<FastPresenter, FastModel> implements FastContract.IView{
    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.text1)
    TextView    text1;
    @BindView(R.id.user_money_text)
    TextView    userMoneyText;
    @BindView(R.id.all_withdraw)
    TextView    allWithdraw;
    @BindView(R.id.line1)
    View        line1;
    @BindView(R.id.img)
    ImageView   img;
    @BindView(R.id.bank_card_num)
    TextView    bankCardNum;
    @BindView(R.id.bank_card_ll)
    LinearLayout       bankCardLl;
    @BindView(R.id.text3)
    TextView           text3;
    @BindView(R.id.withdraw_num_edittext)
    EditText           withdrawNumEdittext;
    @BindView(R.id.apply_btn)
    TextView           applyBtn;
    /**
     * Card number of the chosen card; it stays null until a card is picked, and apply is blocked
     * while it is empty.
     */
    String                         bankCard;
    private int                    mBankCardId;
    private String bankMoney;
    /**
     * Position of the chosen card in the picker; -1 means nothing has been chosen yet.
     */
    private int mBankCardIndex = -1;
    /**
     * Replaced with each card list response.
     */
    List<MyBankCardEntity> myBankCardList = new ArrayList<>();

    @Override
    protected void initView(Bundle savedInstanceState) {
        initTitleBarView(titleBar, "提现");
        // Upper bound for the amount and the text shown as the balance; later replaced by the
        // value returned after a successful withdrawal.
        bankMoney = getIntent().getStringExtra("bankMoney");
        userMoneyText.setText(bankMoney);
        bankCardNum.setText("请选择银行卡");
        img.setVisibility(View.GONE);
        // The card picker or add-card prompt opens when this response arrives, not when the user
        // taps.
        mPresenter.post(HttpUtils.params(), "personal/userBankCardList");
        NumberDecimalWatcher.setWatcher(withdrawNumEdittext);
        addTextChangeListener();
    }


    private void addTextChangeListener() {
        withdrawNumEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A lone "." becomes "0." with the cursor after it. setText runs this watcher
                // again, but "0." then matches neither branch.
                if (s.toString().trim().substring(0).equals(".")) {
                    String text = "0" + s;
                    withdrawNumEdittext.setText(text);
                    withdrawNumEdittext.setSelection(2);
                }
                // A leading zero may only be followed by a dot. "05" is cut back to "0", while
                // "0.5" stays. The rerun on "0" has length 1 and stops.
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        withdrawNumEdittext.setText(s.subSequence(0, 1));
                        withdrawNumEdittext.setSelection(1);
                    }
                }
            }
        });
    }

    @Override
    public void onSuccess(JSONObject jsonObject, String url) {
        // Routes responses by request path; any other path is ignored.
        switch (url) {
            case "personal/supplierWithdraw":
                // Passes the entered amount and the card label to the result screen before the
                // field is cleared below.
                WithdrawSuccessActivity.startWithdrawSuccessActivity(WithdrawActivity.this,0,
                        withdrawNumEdittext.getText().toString(),bankCardNum.getText().toString());
                // The shown balance and the upper bound are replaced with the server's results value.
                bankMoney = CJSON.getResults(jsonObject);
                userMoneyText.setText(bankMoney);
                withdrawNumEdittext.setText("");
                break;
            case "personal/userBankCardList":
                // The picker always lists the latest server data, since the list is fetched again
                // on each tap of the card row.
                myBankCardList = CJSON.getResultsArray(jsonObject,MyBankCardEntity.class);
                // With no cards, only the add-card prompt is shown, and confirming it opens
                // AddBankCardActivity.
                if (CollectionUtils.isNullOrEmpty(myBankCardList)){
                    new FastDialog(this).setContent("是否去添加银行卡？").setAffirmText("确认").setListener(new FastDialog.listener() {
                        @Override
                        public void affirm() {
                            startNewActivity(AddBankCardActivity.class);
                        }
                    }).show();
                    return;
                }
                // Preselects the last chosen position, so reopening the picker keeps the earlier
                // choice highlighted.
                new FastOptionDialog<>(this).builder().setData(myBankCardList).setSelectedItemPosition(mBankCardIndex).setListener(new FastOptionDialog.listener<MyBankCardEntity>() {
                    @Override
                    public void affirm(MyBankCardEntity data, int position) {
                        // A pick stores the position, id, label and card number and shows the
                        // bank's icon, which initView had hidden.
                        mBankCardIndex = position;
                        bankCardNum.setText(data.getText());
                        mBankCardId = data.getId();
                        img.setVisibility(View.VISIBLE);
                        img.setBackgroundResource(Config.bankNameToIcon(data.getBankName()));
                        bankCard = data.getBankCard();
                    }
                })
                        .show();
                break;
        }
    }

    @Override
    public void onError(String message, String url) {
        switch (url) {
            // A failed withdrawal still opens the result screen, with status 1 and the same amount
            // and label; other failures only show a toast.
            case "personal/supplierWithdraw":
                WithdrawSuccessActivity.startWithdrawSuccessActivity(WithdrawActivity.this,1,
                        withdrawNumEdittext.getText().toString(),bankCardNum.getText().toString());
                break;
            default:
                ToastUtils.showToast(message);
                break;
        }
    }

    @Override
    protected void initPresenter() {
        mPresenter.setVM(mModel, this);
    }


    @OnClick({R.id.bank_card_ll, R.id.all_withdraw, R.id.apply_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bank_card_ll:
                // Tapping the card row requests the list again, and the picker opens from
                // onSuccess.
                mPresenter.post(HttpUtils.params(), "personal/userBankCardList");
                break;
            case R.id.all_withdraw:
                // Copies the shown balance text into the amount field, so it passes through the
                // same watchers as typed input.
                withdrawNumEdittext.setText(userMoneyText.getText().toString());
                break;
            case R.id.apply_btn:
                //提现
                if (StringUtils.isEmpty(bankCard)) {
                    // The first failing check shows a toast and stops before the code dialog
                    // opens.
                    ToastUtils.showToast("请选择提现银行卡");
                    return;
                }
                if (withdrawNumEdittext.getText().toString().equals("")) {
                    ToastUtils.showToast("请输入提现金额");
                    return;
                }
                // Zero and negative amounts are rejected, so "0" or "0." stops here.
                if (Double.parseDouble(withdrawNumEdittext.getText().toString()) <= 0) {
                    ToastUtils.showToast("提现金额必须大于0元");
                    return;
                }
                // Compared as doubles against the current balance. With a balance of "100.00",
                // "100" passes and "100.5" is rejected.
                if (Double.parseDouble(withdrawNumEdittext.getText().toString()) > Double.parseDouble(bankMoney)) {
                    ToastUtils.showToast("提现金额不能大于可用余额");
                    return;
                }
                // The dialog is created once and reused on later taps.
                if (withdrawCodeDialog == null) {
                    withdrawCodeDialog = new WithdrawCodeDialog(this);
                }
                // The listener is replaced on each tap, and it reads the amount field when the
                // code is confirmed, not when the checks ran.
                withdrawCodeDialog.setmWithdrawDialogInterfase(new WithdrawCodeDialog.WithdrawDialogInterfase() {
                    @Override
                    public void sureWithdraw(String phoneCode, String phone) {
                        //服务器请求代码
                        mPresenter.post(HttpUtils.params3("bankCard",bankCard,"money",withdrawNumEdittext.getText().toString(),
                                "msgCode",phoneCode,"phone",phone), "personal/supplierWithdraw");
                        // hide keeps the dialog instance so the next apply can show it again.
                        withdrawCodeDialog.hide();
                    }
                });
                withdrawCodeDialog.show();
                break;
            default:break;
        }
    }
    /**
     * Created on the first valid apply tap and kept for the life of the activity.
     */
    WithdrawCodeDialog withdrawCodeDialog;
}
