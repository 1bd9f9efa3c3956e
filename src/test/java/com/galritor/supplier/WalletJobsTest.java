/*
 * Drives the supplier app's bank card and withdrawal screens end to end, checking what they show
 * through the on-screen text, toasts and dialogs. Three static helpers carry the steps the tests
 * repeat: fillCard fills and submits the card form, openWithdraw goes from the Mine tab to the
 * withdraw screen and accepts the card picker, and apply requests an SMS code and confirms with
 * it. The tests assume seeded data: the signed-in user starts with one card ending 0000, a balance
 * of 1000.00 and an earlier successful withdrawal.
 */
package com.galritor.supplier;

import static com.galritor.supplier.MineJobsTest.mine;
import static com.galritor.supplier.MineJobsTest.openMine;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.aries.ui.view.title.TitleBarView;
import com.galritor.supplier.view.ui.MainActivity;
import com.galritor.supplier.view.ui.mine.AddBankCardActivity;
import com.galritor.supplier.view.ui.mine.MyBankCardActivity;
import com.galritor.supplier.view.ui.mine.WithdrawActivity;
import com.galritor.supplier.view.ui.mine.WithdrawDetailsActivity;
import com.galritor.supplier.view.ui.mine.WithdrawDetailsListActivity;
import com.galritor.supplier.view.ui.mine.WithdrawSuccessActivity;

import org.junit.Test;

import java.util.Objects;

import backend.Server;

/**
 * Bank cards, withdrawals and their history.
 */
public class WalletJobsTest extends ScreenTestBase {

    /** Picks the bank, fills the card form and submits it. */
    static void fillCard(AddBankCardActivity add, String bank, String branch, String name, String number) {
        // Each call repeats the whole sequence and types every field, so passing "" for the later
        // fields lets a test reach each validation message one field at a time, as the asserts
        // below do.
        click(add, R.id.select_bank_rl);
        // The bank picker opens as a dialog; the bank is chosen by its text and then accepted with
        // the confirm button.
        clickText(dialog(), bank);
        clickText(dialog(), "确定");
        type(add, R.id.opening_bank_et, branch);
        type(add, R.id.name_et, name);
        type(add, R.id.card_numbers_et, number);
        click(add, R.id.submit_tv);
    }

    @Test
    public void bankCardsAreListedAddedEditedAndDeleted() throws Exception {
        signIn();
        MainActivity main = openMine();
        click(mine(main).findViewById(R.id.my_bank_card));
        MyBankCardActivity cards = openNext(main, MyBankCardActivity.class);
        // Title text 0 of the title bar must be drawn in white on this screen.
        assertEquals(Color.WHITE, ((TitleBarView) cards.findViewById(R.id.title_bar)).getTextView(0).getCurrentTextColor());
        RecyclerView list = cards.findViewById(R.id.recycler_view);
        // The card list loads from the backend after the screen opens, so the test waits for the
        // seeded card's row before reading it.
        waitFor(() -> list.getChildCount() == 1);
        // The number shows only its last four digits, and each row also carries its edit and
        // delete labels.
        assertEquals("中国银行—苏州分行\n姓名：张三\n银行卡号 **** **** **** 0000\n修改\n删除\n", visibleTexts(list));

        // 添加：校验依次提示，再选银行、填写，姓名须与认证一致
        click(cards, R.id.add_banK_card_tv);
        AddBankCardActivity add = openNext(cards, AddBankCardActivity.class);
        // A personal account sees a padded name label; a company account sees the company-name
        // label instead (see the company test below).
        assertEquals("姓       名", text(add, R.id.nametype));
        click(add, R.id.submit_tv);
        // Each submit reports only the first failing check. The order traced below is bank,
        // branch, name, name match, then card number, so a wrong name is refused before an empty
        // card number is.
        assertEquals("请选择银行", toast());
        fillCard(add, "中国工商银行", "", "", "");
        assertEquals("开户行不能为空", toast());
        fillCard(add, "中国工商银行", "园区支行", "", "");
        assertEquals("姓名/公司名称不能为空", toast());
        fillCard(add, "中国工商银行", "园区支行", "李四", "");
        assertEquals("银行卡姓名与身份证验证不一致", toast());
        fillCard(add, "中国工商银行", "园区支行", "张三", "");
        assertEquals("银行卡号不能为空", toast());
        fillCard(add, "中国工商银行", "园区支行", "张三", "6212260000000001111");
        // On success the form closes itself; its toast is read only after that.
        waitFor(add::isFinishing);
        assertEquals("添加成功", toast());
        waitFor(() -> list.getChildCount() == 2);
        assertTrue(visibleTexts(list).contains("中国工商银行—园区支行\n姓名：张三\n银行卡号 **** **** **** 1111"));
        // With two cards the add entry is still offered.
        assertTrue(cards.findViewById(R.id.add_banK_card_tv).isShown());

        // 第三张后不再显示添加
        click(cards, R.id.add_banK_card_tv);
        fillCard(openNext(cards, AddBankCardActivity.class), "中国建设银行", "观前支行", "张三", "6217000000000002222");
        waitFor(() -> list.getChildCount() == 3);
        // The third card hides the add entry, so three is the most the list accepts from this
        // screen.
        assertFalse(cards.findViewById(R.id.add_banK_card_tv).isShown());

        // 修改：表单带出原值
        clickText(list.getChildAt(0), "修改");
        // Edit opens the same form as add, filled from the chosen card.
        AddBankCardActivity edit = openNext(cards, AddBankCardActivity.class);
        // The stored values arrive asynchronously; a non-empty card number marks that the form has
        // been filled.
        waitFor(() -> !text(edit, R.id.card_numbers_et).isEmpty());
        assertEquals("中国银行", text(edit, R.id.select_bank_tv));
        assertEquals("苏州分行", text(edit, R.id.opening_bank_et));
        // Only the branch is changed, and the bank, name and number keep their loaded values.
        type(edit, R.id.opening_bank_et, "苏州工业园区支行");
        click(edit, R.id.submit_tv);
        waitFor(edit::isFinishing);
        assertEquals("修改成功", toast());
        waitFor(() -> visibleTexts(list).contains("中国银行—苏州工业园区支行"));

        // 删除：先确认
        clickText(list.getChildAt(0), "删除");
        View confirm = dialog();
        assertEquals("您确定要删除此银行卡吗？", text(confirm, R.id.content_tv));
        click(confirm.findViewById(R.id.ok_tv));
        // Deleting drops the list from three cards to two, and the add entry returns (checked
        // below).
        waitFor(() -> list.getChildCount() == 2);
        assertFalse(visibleTexts(list).contains("苏州工业园区支行"));
        assertTrue(cards.findViewById(R.id.add_banK_card_tv).isShown());
    }

    @Test
    public void aCompanyWithoutCardsIsAskedToAddOneInItsCompanyName() throws Exception {
        // The company account from the Mine tests has no card, so opening the withdraw screen at
        // once asks whether to add one.
        signInAs(MineJobsTest.COMPANY_PHONE);
        MainActivity main = openMine();
        click(mine(main).findViewById(R.id.withdraw_ll));
        WithdrawActivity withdraw = openNext(main, WithdrawActivity.class);
        View ask = dialog();
        assertEquals("是否去添加银行卡？", text(ask, R.id.content_tv));
        click(ask.findViewById(R.id.ok_tv));
        AddBankCardActivity add = openNext(withdraw, AddBankCardActivity.class);
        assertEquals("公司名称", text(add, R.id.nametype));
        fillCard(add, "中国农业银行", "姑苏支行", "苏州恒达物资", "6228480000000003333");
        // The company name must match the verified one in full; a shortened name is refused with
        // the company wording of the mismatch toast.
        assertEquals("公司名称与身份证验证不一致", toast());
        fillCard(add, "中国农业银行", "姑苏支行", "苏州恒达物资有限公司", "6228480000000003333");
        waitFor(add::isFinishing);
        assertEquals("添加成功", toast());
        // Back on the withdraw screen, the card row reopens the picker, and confirming it selects
        // the card that was just added.
        click(withdraw, R.id.bank_card_ll);
        clickText(dialog(), "确定");
        assertEquals("中国农业银行 **** **** **** 3333", text(withdraw, R.id.bank_card_num));
    }

    /** Mine's 提现 with the balance it shows, the card picker answered with the first card. */
    static WithdrawActivity openWithdraw(MainActivity main) throws Exception {
        // The asserts fix what callers rely on: a balance of 1000.00 and the seeded card as the
        // first choice in the picker that opens with the screen.
        click(mine(main).findViewById(R.id.withdraw_ll));
        WithdrawActivity withdraw = openNext(main, WithdrawActivity.class);
        assertEquals("1000.00", text(withdraw, R.id.user_money_text));
        clickText(dialog(), "确定");
        assertEquals("中国银行 **** **** **** 0000", text(withdraw, R.id.bank_card_num));
        return withdraw;
    }

    /** Applies for amount and confirms with the SMS code (the right one unless code is given). */
    static void apply(WithdrawActivity withdraw, String amount, String code) {
        type(withdraw, R.id.withdraw_num_edittext, amount);
        click(withdraw, R.id.apply_btn);
        View sms = dialog();
        // The SMS dialog shows the signed-in phone with its middle digits masked.
        assertEquals("验证码将发送至 138****0000", text(sms, R.id.phone_tv));
        // The last code is read before the request, and the wait below holds until a new one is
        // issued. Without that wait, a code from an earlier request (or none) could be typed.
        String before = Server.lastCode(PHONE);
        click(sms.findViewById(R.id.get_sm_code_tv));
        waitFor(() -> !Objects.equals(before, Server.lastCode(PHONE)));
        ((TextView) sms.findViewById(R.id.code_et)).setText(code != null ? code : Server.lastCode(PHONE));
        click(sms.findViewById(R.id.ok_tv));
    }

    @Test
    public void withdrawWithSmsCodeThenBalanceAndHistoryShowIt() throws Exception {
        signIn();
        MainActivity main = openMine();
        WithdrawActivity withdraw = openWithdraw(main);
        apply(withdraw, "100", null);
        // 1000.00 minus 100 leaves 900.00 once the screen reloads the balance.
        waitFor(() -> "900.00".equals(text(withdraw, R.id.user_money_text)));
        // 950 is within the old 1000.00 but above the new 900.00.
        type(withdraw, R.id.withdraw_num_edittext, "950");
        click(withdraw, R.id.apply_btn);
        assertEquals("提现金额不能大于可用余额", toast());   // the bound follows the new balance
        // The refused 950 opens no screen, so the next activity is still the result page of the
        // 100 withdrawal.
        WithdrawSuccessActivity result = openNext(withdraw, WithdrawSuccessActivity.class);
        assertEquals("提现申请成功，等待银行处理", text(result, R.id.text_type));
        // The result shows the amount as typed, with no decimals, while balances use two decimals.
        assertEquals("¥100", text(result, R.id.money_text));
        assertEquals("中国银行 **** **** **** 0000", text(result, R.id.bank_card_num));
        click(result, R.id.apply_btn);
        assertTrue(result.isFinishing());

        // The Mine tab must refresh its balance to 900.00 after the wallet screens close.
        MineJobsTest.comeBack(() -> "900.00".equals(text(mine(main), R.id.money_text)));
        click(mine(main).findViewById(R.id.withdraw_detailed_ll));
        WithdrawDetailsListActivity history = openNext(main, WithdrawDetailsListActivity.class);
        RecyclerView list = history.findViewById(R.id.recycler_view);
        // The new withdrawal is listed first, above the seeded successful one.
        waitFor(() -> list.getChildCount() == 2);
        View row = list.getChildAt(0);
        assertEquals("处理中", text(row, R.id.withdraw_type));
        // A pending withdrawal is marked in red.
        assertEquals(Color.RED, ((TextView) row.findViewById(R.id.withdraw_type)).getCurrentTextColor());
        assertEquals("100.00", text(row, R.id.money_text));
        // The row's second amount is the balance left after this withdrawal.
        assertEquals("900.00", text(row, R.id.withdraw_money_num_text));
        assertEquals("提现成功", text(list.getChildAt(1), R.id.withdraw_type));
        click(row);
        WithdrawDetailsActivity detail = openNext(history, WithdrawDetailsActivity.class);
        // The detail screen fills in asynchronously, so the test waits for the amount before
        // reading any field.
        waitFor(() -> !text(detail, R.id.pay_money_text).isEmpty());
        assertEquals("100.00", text(detail, R.id.pay_money_text));
        assertEquals("处理中", text(detail, R.id.status_text));
        assertEquals("银行卡提现", text(detail, R.id.type_text));
        assertTrue(text(detail, R.id.serial_number_text).startsWith("W"));
    }

    @Test
    public void withdrawAmountRulesAndAWrongCode() throws Exception {
        signIn();
        WithdrawActivity withdraw = openWithdraw(openMine());
        click(withdraw, R.id.apply_btn);
        // Applying with an empty amount is refused before any SMS step.
        assertEquals("请输入提现金额", toast());
        // 金额按数值比较
        type(withdraw, R.id.withdraw_num_edittext, "0");
        click(withdraw, R.id.apply_btn);
        assertEquals("提现金额必须大于0元", toast());
        // 1000.01 is one cent above the 1000.00 balance.
        type(withdraw, R.id.withdraw_num_edittext, "1000.01");
        click(withdraw, R.id.apply_btn);
        assertEquals("提现金额不能大于可用余额", toast());
        // The withdraw-all entry copies the full balance into the amount field.
        click(withdraw, R.id.all_withdraw);
        assertEquals("1000.00", text(withdraw, R.id.withdraw_num_edittext));
        // apply types 999 over the 1000.00, then confirms with the wrong code "0".
        apply(withdraw, "999", "0");
        // A refused code still opens the result screen, this time with the failure text.
        WithdrawSuccessActivity result = openNext(withdraw, WithdrawSuccessActivity.class);
        assertEquals("提现申请失败，请重新发起提现申请", text(result, R.id.text_type));
        assertEquals("¥999", text(result, R.id.money_text));
        // The failed application leaves the balance at 1000.00.
        assertEquals("1000.00", text(withdraw, R.id.user_money_text));
    }
}
