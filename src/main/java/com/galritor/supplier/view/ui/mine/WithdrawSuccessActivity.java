/*
 * Shows the outcome of a withdrawal request. The static helper starts it with a result code, an
 * amount and a card number. A code of 0 shows the success image and text along with the reminder
 * line. Any other code shows the failure image and text and hides the reminder. The amount and
 * card number are shown the same way in both cases, and the button closes the screen.
 */
package com.galritor.supplier.view.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.aries.ui.view.title.TitleBarView;
import com.jalravex.common.base.activity.BaseActivity;
import com.jalravex.common.utils.annotations.ContentView;
import com.galritor.supplier.R;

/**
 * 提现结果
 */
@ContentView(R.layout.activity_withdraw_success)
public class WithdrawSuccessActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.img_type)
    ImageView imgType;
    @BindView(R.id.text_type)
    TextView textType;
    @BindView(R.id.text_type_remind)
    TextView textTypeRemind;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.money_text)
    TextView moneyText;
    @BindView(R.id.bank_card_num)
    TextView bankCardNum;
    @BindView(R.id.apply_btn)
    TextView applyBtn;

    private int code;
    private String money;
    private String bankNum;

    @Override
    protected void initView(Bundle savedInstanceState) {
        initTitleBarView(titleBar, "提现结果");
        // The default of -1 makes a missing code show the failure state.
        code = getIntent().getIntExtra("code", -1);
        money = getIntent().getStringExtra("money");
        bankNum = getIntent().getStringExtra("bankNum");

        if(code==0){
            imgType.setBackgroundResource(R.mipmap.withdraw_success);
            textType.setText("提现申请成功，等待银行处理");
            textTypeRemind.setVisibility(View.VISIBLE);
        }else {
            imgType.setBackgroundResource(R.mipmap.withdraw_fail);
            textType.setText("提现申请失败，请重新发起提现申请");
            textTypeRemind.setVisibility(View.GONE);
        }

        // The amount is shown as passed, after a yuan sign, with no formatting; for example,
        // "100.00" becomes "¥100.00".
        moneyText.setText("¥"+money);
        bankCardNum.setText(bankNum);

        applyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button only closes this screen and starts nothing else.
                finish();
            }
        });

    }

    /**
     * The extra keys must match those read in initView. The activity is started with no flags and
     * no result request.
     */
    public static void startWithdrawSuccessActivity(Activity activity,int code,String money,String bankNum){
        Intent intent = new Intent(activity, WithdrawSuccessActivity.class);
        intent.putExtra("code",code);
        intent.putExtra("money",money);
        intent.putExtra("bankNum",bankNum);
        activity.startActivity(intent);
    }

}
