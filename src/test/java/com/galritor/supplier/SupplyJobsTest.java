/*
 * Drives the supply application flow end to end under Robolectric, against the local backend the
 * base class starts before each test. Each test signs in through the login screen, opens the
 * Supply tab or the quotation detail screen, fills the form through its pickers and child screens,
 * and checks the toasts, dialogs and texts the screens show. Child screens do not open by
 * themselves: next waits until the parent has queued a start of the expected class, then builds
 * that activity. Account fields are changed with setUserField before signing in.
 */
package com.galritor.supplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.galritor.supplier.view.ui.MainActivity;
import com.galritor.supplier.view.ui.PhotosDetailActivity;
import com.galritor.supplier.view.ui.login.LoginActivity;
import com.galritor.supplier.view.ui.mine.AddBankCardActivity;
import com.galritor.supplier.view.ui.mine.RealNameAuthenticationChooseTypeActivity;
import com.galritor.supplier.view.ui.offer.QuotationDetailActivity;
import com.galritor.supplier.view.ui.order.ContractActivity;
import com.galritor.supplier.view.ui.order.SelectAreaActivity;
import com.galritor.supplier.view.ui.order.SelectCityActivity;
import com.galritor.supplier.view.ui.order.SelectProvinceActivity;
import com.galritor.supplier.view.ui.order.orderlist.OrderListNewFragment;
import com.galritor.supplier.view.ui.supply.ApplySupplyActivity;
import com.galritor.supplier.view.ui.supply.CarLengthAndTypeActivity;
import com.galritor.supplier.view.ui.supply.ChooseLogisticsCompanyActivity;
import com.galritor.supplier.view.ui.supply.SelectDriverActivity;
import com.galritor.supplier.view.ui.supply.SelectMaterialTypeActivity;
import com.galritor.supplier.view.ui.supply.SupplyFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Server;

/** Apply for supply (Supply tab, apply screen) with its pickers, contract signing and region picker. */
public class SupplyJobsTest extends ScreenTestBase {

    /**
     * Fills every field in the order the form asks for, checks the car size screen's validation
     * and how the weight lookup replaces a manual size, then signs the contract with an SMS code
     * and lands on the orders list.
     */
    @Test
    public void applyFromSupplyTabSignsContractAndShowsOrder() throws Exception {
        signIn();
        MainActivity main = open(MainActivity.class);
        // f is the Supply fragment's view, and every field lookup below goes through it, so all
        // reads and taps stay on that fragment.
        View f = tab(main, "供货", SupplyFragment.class);
        click(f.findViewById(R.id.name_rl));
        pick("亚鑫钢铁");
        click(f.findViewById(R.id.supplier_name_rl));
        pick("山东广聚再生资源");   // no contract signed with this supplier yet
        click(f.findViewById(R.id.service_code_rl));
        pick("YX-001");
        click(f.findViewById(R.id.material_type_rl));
        material(main, "重废 型号：6mm以上");
        // The weight limit appears as soon as the material choice is accepted; later tests rely on
        // it, where 120 is refused against this 100.
        assertEquals("100", text(f, R.id.weight_tv));
        click(f.findViewById(R.id.car_rl));
        CarLengthAndTypeActivity car = next(main, CarLengthAndTypeActivity.class);
        click(car, R.id.ok_tv);
        // Tapping OK with neither a length nor a type chosen only toasts; the screen stays open
        // for the choices that follow.
        assertEquals("请选择车长车型", toast());
        type(car, R.id.car_length_et, "7米");      // typed length wins over the chips
        clickText(root(car), "平板");
        click(car, R.id.ok_tv);
        assertEquals("7米 平板", text(f, R.id.car_et));
        weight(f, "25");
        click(f.findViewById(R.id.time_rl));       // the weight field loses focus: car size looked up
        click(dialog().findViewById(R.id.done));
        assertTrue(text(f, R.id.time_et).length() > 0);
        // The lookup answers on another thread, so this idles until the looked-up size has
        // replaced the manual one. The manual choice below is made only after that, so it is the
        // value left in the field.
        waitFor(() -> text(f, R.id.car_et).equals("13米 高栏"));
        click(f.findViewById(R.id.car_rl));
        car = next(main, CarLengthAndTypeActivity.class);
        clickText(root(car), "9.6米");
        clickText(root(car), "平板");
        click(car, R.id.ok_tv);
        assertEquals("9.6米 平板", text(f, R.id.car_et));
        click(f.findViewById(R.id.driver_rl));
        // The carrier dialog's choice decides which screen opens next; here it is the driver list.
        pick("司机");
        SelectDriverActivity drivers = next(main, SelectDriverActivity.class);
        type(drivers, R.id.search_et, "周");
        click(drivers, R.id.search_tv);
        // Both conditions are checked, so the wait ends only once the search result has replaced
        // the full list, not while the old rows still show.
        waitFor(() -> visibleTexts(root(drivers)).contains("周师傅") && !visibleTexts(root(drivers)).contains("李师傅"));
        // clickText taps the first shown match, which after the search is the only remaining row.
        clickText(root(drivers), "选TA");
        assertEquals("周师傅 13900000002", text(f, R.id.driver_et));
        ((EditText) f.findViewById(R.id.Logistics_freight_et)).setText("50");
        // The bank card row is filled from the signed-in account without any input, showing only
        // the card's last four digits.
        assertEquals("中国银行 **** **** **** 0000", text(f, R.id.bank_card_tv));

        click(f.findViewById(R.id.apply_btn));
        // Applying with a supplier that has no signed contract opens the contract screen instead
        // of submitting.
        ContractActivity contract = next(main, ContractActivity.class);
        click(contract, R.id.contract_img_iv);
        // assertStarted pops the photo screen's intent, so it cannot be mistaken for a later start
        // on this activity.
        assertStarted(contract, PhotosDetailActivity.class);
        click(contract, R.id.ok_tv);
        assertEquals("验证码不能为空", toast());
        click(contract, R.id.get_sm_code_tv);
        // A non-null code shows the backend issued one; the button text ending in s shows its
        // countdown has begun.
        waitFor(() -> Server.lastCode(PHONE) != null && text(contract, R.id.get_sm_code_tv).endsWith("s"));
        type(contract, R.id.msm_code_et, "000000");
        click(contract, R.id.ok_tv);
        // A wrong code is refused by the server, and the answer arrives asynchronously, hence
        // waitFor instead of a direct assert.
        waitFor(() -> "验证码错误或已过期".equals(toast()));
        // The code the backend actually issued for the account's phone.
        type(contract, R.id.msm_code_et, Server.lastCode(PHONE));
        click(contract, R.id.ok_tv);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && visibleTexts(dialog()).contains("提交供货成功"));
        clickText(dialog(), "查看订单");
        // Tapping the dialog's button switches MainActivity to the orders fragment;
        // visibleFragment returns whichever fragment is now visible.
        View orders = visibleFragment(main);
        waitFor(() -> visibleTexts(orders).contains("供货重量：25吨"));
        String shown = visibleTexts(orders);
        assertTrue(shown, shown.contains("供货重量：25吨") && shown.contains("车长：9.6米") && shown.contains("待接单"));
        expect(f, R.id.apply_btn, "请选择钢厂");   // the cleared form keeps no choice
    }

    /**
     * A signed-out tap on a field leads to login, and a signed-in user without real-name
     * verification is stopped at submit by a dialog pointing to verification.
     */
    @Test
    public void supplyTabGatesSignedOutAndUnverifiedUsers() throws Exception {
        MainActivity main = open(MainActivity.class);
        click(tab(main, "供货", SupplyFragment.class).findViewById(R.id.name_rl));
        assertStarted(main, LoginActivity.class);

        // Set before signing in, so the account the app loads at login carries the unverified
        // state.
        server.setUserField(PHONE, "attestationType1", 0);   // real name not verified
        signIn();
        main = open(MainActivity.class);
        click(tab(main, "供货", SupplyFragment.class).findViewById(R.id.apply_btn));
        assertTrue(visibleTexts(dialog()).contains("请先完成实名认证后再申请供货"));
        clickText(dialog(), "去认证");
        assertStarted(main, RealNameAuthenticationChooseTypeActivity.class);
    }

    /**
     * Taps submit and the dependent rows after each step, so the sequence of messages proves which
     * check runs first while fields are still missing.
     */
    @Test
    public void supplyTabValidatesInFormOrderAndPicksCarrier() throws Exception {
        signIn();
        MainActivity main = open(MainActivity.class);
        View f = tab(main, "供货", SupplyFragment.class);
        expect(f, R.id.apply_btn, "请选择钢厂");
        expect(f, R.id.supplier_name_rl, "请先选择钢厂");
        expect(f, R.id.service_code_rl, "请先选择钢厂");
        expect(f, R.id.material_type_rl, "请先选择钢厂");
        click(f.findViewById(R.id.name_rl));
        pick("亚鑫钢铁");
        expect(f, R.id.apply_btn, "请选择一级供应商");
        expect(f, R.id.material_type_rl, "请先选择一级供应商");
        click(f.findViewById(R.id.supplier_name_rl));
        pick("青岛鑫源物资");
        expect(f, R.id.apply_btn, "请选择业务代码");
        click(f.findViewById(R.id.service_code_rl));
        pick("YX-002");                            // the second business code
        expect(f, R.id.apply_btn, "请选择供货料型");
        // The carrier row needs a car size, which at this point is still unset.
        expect(f, R.id.driver_rl, "请选择车型车长");
        click(f.findViewById(R.id.material_type_rl));
        SelectMaterialTypeActivity types = next(main, SelectMaterialTypeActivity.class);
        clickText(root(types), "轻薄料");              // the server refuses this type: the picker stays
        waitFor(() -> "该废钢料型不能供货".equals(toast()));
        // A refused material keeps the picker open, so the user can choose again.
        assertFalse(types.isFinishing());
        clickText(root(types), "重废");
        waitFor(types::isFinishing);
        expect(f, R.id.apply_btn, "请填写供货重量");
        weight(f, "120");
        // 120 is over the 100 limit: the toast shows and the field is emptied, as the next assert
        // checks.
        assertEquals("供货重量大于限额", toast());
        assertEquals("", text(f, R.id.supply_weight_et));
        weight(f, ".");
        // A lone dot typed into the field becomes 0. in place.
        assertEquals("0.", text(f, R.id.supply_weight_et));
        weight(f, "30");
        expect(f, R.id.apply_btn, "请选择车型车长");   // the car size lookup has not answered yet
        waitFor(() -> text(f, R.id.car_et).equals("13米 高栏"));
        weight(f, "0");
        // Zero passes typing but is refused at submit.
        expect(f, R.id.apply_btn, "供货重量不能为0");
        weight(f, "30");
        expect(f, R.id.apply_btn, "运输时间不能为空");

        // The carrier picker opens on its first choice, whatever business code was picked.
        click(f.findViewById(R.id.driver_rl));
        // Confirming without moving the wheel takes the first choice.
        click(dialog().findViewById(R.id.done));
        assertEquals("其他", text(f, R.id.driver_et));
        click(f.findViewById(R.id.driver_rl));
        pick("司机");
        // The no-driver button returns at once with a generic driver label.
        click(next(main, SelectDriverActivity.class), R.id.choose_no_driver);
        assertEquals("其他司机", text(f, R.id.driver_et));
        click(f.findViewById(R.id.driver_rl));
        pick("物流公司");
        clickText(root(next(main, ChooseLogisticsCompanyActivity.class)), "安运物流");
        assertEquals("安运物流", text(f, R.id.driver_et));
    }

    @Test
    public void driverPickerKeepsFavouritesAndCallsADriver() throws Exception {
        signIn();
        // Opened directly with a car type, car length and type 1 as extras, the same keys the form
        // passes.
        SelectDriverActivity drivers = open(SelectDriverActivity.class, new Intent()
                .putExtra("carType", "高栏").putExtra("carLength", "13米").putExtra("type", 1));
        waitFor(() -> visibleTexts(root(drivers)).contains("吴师傅"));
        // count matches only shown text views reading exactly the label, so it tallies the
        // favourite rows.
        assertEquals(1, count(root(drivers), "取消收藏"));      // 李师傅 is a favourite
        clickText(root(drivers), "+收藏");                             // 周师傅
        waitFor(() -> count(root(drivers), "取消收藏") == 2);
        assertEquals("收藏成功", toast());
        clickText(root(drivers), "取消收藏");                           // 李师傅
        waitFor(() -> count(root(drivers), "取消收藏") == 1);
        assertEquals("取消收藏成功", toast());

        clickText(root(drivers), "打电话");
        clickText(dialog(), "确定");
        // Without the CALL_PHONE permission, confirming the call only toasts; nothing is dialled.
        assertEquals("你没有开通拨打电话权限,请前往设置开启此权限", toast());
        // Granted on the shadow application, so the same tap path now starts the dial intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        clickText(root(drivers), "打电话");
        clickText(dialog(), "确定");
        assertEquals("tel:13900000002", shadowOf(drivers).getNextStartedActivity().getDataString());   // 周师傅, now listed first
    }

    /**
     * A trader must choose the origin region by hand, through three chained screens that all close
     * once the area is chosen.
     */
    @Test
    public void traderPicksSupplyRegionThroughProvinceCityArea() throws Exception {
        server.setUserField(PHONE, "attestationType", 3);   // a trader gives the region goods leave from
        signIn();
        MainActivity main = open(MainActivity.class);
        View f = tab(main, "供货", SupplyFragment.class);
        // fill leaves only the region and address empty, so submit stops at the region check.
        fill(main, f);
        expect(f, R.id.apply_btn, "请手动选择供货地");
        click(f.findViewById(R.id.region_rl));
        SelectProvinceActivity provinces = next(main, SelectProvinceActivity.class);
        waitFor(() -> visibleTexts(root(provinces)).contains("上海市"));
        String shown = visibleTexts(root(provinces));
        // Compares first positions in the joined screen text, which asserts that the locating
        // placeholder comes first and the four provinces follow in this order.
        assertTrue(shown, shown.indexOf("定位中") < shown.indexOf("安徽省") && shown.indexOf("安徽省") < shown.indexOf("江苏省")
                && shown.indexOf("江苏省") < shown.indexOf("山东省") && shown.indexOf("山东省") < shown.indexOf("上海市"));
        View bar = provinces.findViewById(R.id.indexBar);    // the side index: a touch at its foot
        // A press 5 px from the left edge on the bar's last pixel row, which selects the index's
        // final letter.
        MotionEvent touch = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, bar.getHeight() - 1, 0);
        bar.dispatchTouchEvent(touch);
        assertEquals("S", text(provinces, R.id.tvSideBarHint));
        clickText(root(provinces), "山东省");
        // The city screen is started by the province screen, not by main, so next watches that
        // activity.
        SelectCityActivity cities = next(provinces, SelectCityActivity.class);
        clickText(root(cities), "青岛市");
        SelectAreaActivity areas = next(cities, SelectAreaActivity.class);
        clickText(root(areas), "黄岛区");
        assertTrue(provinces.isFinishing() && cities.isFinishing() && areas.isFinishing());
        assertEquals("山东省 青岛市 黄岛区", text(f, R.id.region_et));
        ((EditText) f.findViewById(R.id.detailed_address_et)).setText("港湾路2号");
        click(f.findViewById(R.id.apply_btn));
        // The success dialog follows the submit only after the server answers, hence the wait.
        waitFor(() -> ShadowDialog.getLatestDialog().isShowing() && visibleTexts(dialog()).contains("提交供货成功"));
        clickText(dialog(), "查看订单");
        View orders = visibleFragment(main);
        // The order row shows province and city joined by a dashed separator.
        waitFor(() -> visibleTexts(orders).contains("山东省  ---  青岛市"));
    }

    /**
     * Tapping a price row on a mill's quotation opens the apply screen with mill, supplier and
     * material filled in, and closes the quotation screen.
     */
    @Test
    public void applyFromQuotationPriceRowPrefillsTheForm() throws Exception {
        signIn();
        // millIntent carries the mill id that the quotation screen reads from its extras.
        QuotationDetailActivity detail = open(QuotationDetailActivity.class, millIntent("107"));
        clickText(root(detail), "重废");
        ApplySupplyActivity apply = next(detail, ApplySupplyActivity.class);
        assertTrue(detail.isFinishing());
        View f = root(apply);
        assertEquals("亚鑫钢铁", text(f, R.id.name_tv));
        assertEquals("青岛鑫源物资", text(f, R.id.supplier_name_tv));
        assertTrue(text(f, R.id.material_type_tv), text(f, R.id.material_type_tv).startsWith("重废 6mm以上（2850"));
        assertEquals("100", text(f, R.id.weight_tv));
        weight(f, ".");
        // The dot typed first is replaced whole by setText, so 120 is checked against the limit on
        // its own.
        weight(f, "120");
        assertEquals("供货重量大于限额", toast());
        assertEquals("", text(f, R.id.supply_weight_et));
        click(f.findViewById(R.id.material_type_rl));
        material(apply, "中废");
        weight(f, "120");
        // After switching material the same 120 stays in the field, since the new material sets no
        // limit.
        assertEquals("120", text(f, R.id.supply_weight_et));   // 中废 has no limit
        click(f.findViewById(R.id.service_code_rl));
        pick("YX-002");
        weight(f, "33");
        click(f.findViewById(R.id.time_rl));
        click(dialog().findViewById(R.id.done));
        // With this code and 33 t the lookup returns a different size than on the Supply tab.
        waitFor(() -> text(f, R.id.car_et).equals("17.5米 重型半挂"));
        click(f.findViewById(R.id.car_rl));
        CarLengthAndTypeActivity car = next(apply, CarLengthAndTypeActivity.class);
        clickText(root(car), "9.6米");
        type(car, R.id.car_length_et, "9");
        type(car, R.id.car_length_et, "");     // typed, then deleted: no length is chosen
        clickText(root(car), "平板");
        click(car, R.id.ok_tv);
        assertEquals("请选择车长车型", toast());
        clickText(root(car), "9.6米");
        click(car, R.id.ok_tv);
        assertEquals("9.6米 平板", text(f, R.id.car_et));
        click(f.findViewById(R.id.driver_rl));
        click(dialog().findViewById(R.id.done));   // the carrier picker opens on its first choice
        assertEquals("其他", text(f, R.id.driver_et));
        click(f.findViewById(R.id.driver_rl));
        pick("司机");
        clickText(root(next(apply, SelectDriverActivity.class)), "选TA");
        // Without a search the first row in the list is picked.
        assertEquals("李师傅 13900000001", text(f, R.id.driver_et));
        click(f.findViewById(R.id.apply_btn));
        waitFor(apply::isFinishing);
        assertEquals("申请供货成功", toast());

        // A fresh MainActivity is opened to read the order the apply screen created.
        MainActivity main = open(MainActivity.class);
        View orders = tab(main, "订单", OrderListNewFragment.class);
        waitFor(() -> visibleTexts(orders).contains("供货重量：33吨"));
        assertTrue(visibleTexts(orders).contains("车型：平板"));
    }

    /**
     * From the quotation footer only the mill is prefilled, and the form checks time first here;
     * with no bank card, adding one is refused while verification is pending.
     */
    @Test
    public void applyFromQuotationFooterChecksEachField() throws Exception {
        // An empty array gives the account no bank card, so the card row asks to add one.
        server.setUserField(PHONE, "bankCards", new JSONArray());
        server.setUserField(PHONE, "passType", 1);
        signIn();
        QuotationDetailActivity detail = open(QuotationDetailActivity.class, millIntent("107"));
        waitFor(() -> text(detail, R.id.type_name_tv).equals("亚鑫钢铁"));
        click(detail, R.id.apply_supply_tv);
        ApplySupplyActivity apply = next(detail, ApplySupplyActivity.class);
        View f = root(apply);
        assertEquals("亚鑫钢铁", text(f, R.id.name_tv));
        expect(f, R.id.apply_btn, "运输时间不能为空");
        click(f.findViewById(R.id.time_rl));
        click(dialog().findViewById(R.id.done));
        expect(f, R.id.apply_btn, "请选择一级供应商");
        click(f.findViewById(R.id.supplier_name_rl));
        pick("山东广聚再生资源");
        expect(f, R.id.apply_btn, "请选择业务代码");
        click(f.findViewById(R.id.service_code_rl));
        pick("YX-002");
        expect(f, R.id.apply_btn, "请选择供货料型");
        click(f.findViewById(R.id.material_type_rl));
        material(apply, "中废");
        assertTrue(text(f, R.id.material_type_tv).startsWith("中废 型号：4-6mm"));
        expect(f, R.id.apply_btn, "请填写供货重量");
        weight(f, "10");
        expect(f, R.id.apply_btn, "请选择结算时银行卡");
        click(f.findViewById(R.id.bank_card_rl));
        assertTrue(visibleTexts(dialog()).contains("是否去添加银行卡？"));
        clickText(dialog(), "确认");
        // openNext pops the start the confirm tap already queued, without waiting.
        AddBankCardActivity add = openNext(apply, AddBankCardActivity.class);
        WalletJobsTest.fillCard(add, "中国工商银行", "园区支行", "张三", "6212260000000001111");
        assertEquals("请先完成实名认证后再绑定银行卡", toast());   // the review is still pending
        // The add-card screen stays open after the refusal.
        assertFalse(add.isFinishing());
    }

    /** In the material picker from opened, taps the row reading text; the server's check closes the picker. */
    static void material(Activity from, String text) throws Exception {
        // The material picker is started by from; the shown choice returns only once the server
        // accepts the tapped type and the picker finishes.
        SelectMaterialTypeActivity types = next(from, SelectMaterialTypeActivity.class);
        clickText(root(types), text);
        waitFor(types::isFinishing);
    }

    /** Taps view id of root and checks the toast it shows. */
    static void expect(View root, int id, String message) {
        // Clears the last toast first, so a tap that shows none cannot pass on an earlier message.
        ShadowToast.reset();
        click(root.findViewById(id));
        assertEquals(message, toast());
    }

    /** Fills the Supply tab's form with a signed supplier: mill, supplier, code, material, weight, time (car by weight). */
    static void fill(MainActivity main, View f) throws Exception {
        // Choices use the supplier that already has a signed contract, so a later submit skips the
        // contract screen.
        click(f.findViewById(R.id.name_rl));
        pick("亚鑫钢铁");
        click(f.findViewById(R.id.supplier_name_rl));
        pick("青岛鑫源物资");
        click(f.findViewById(R.id.service_code_rl));
        pick("YX-001");
        click(f.findViewById(R.id.material_type_rl));
        material(main, "中废");
        weight(f, "28");
        click(f.findViewById(R.id.time_rl));
        click(dialog().findViewById(R.id.done));
        // Waits for the car size lookup that the weight and time steps trigger, since submit
        // checks car size before later fields.
        waitFor(() -> text(f, R.id.car_et).length() > 0);
    }

    // ---- helpers: the screens as a user sees and taps them ----

    /** The view of the fragment main shows now. */
    static View visibleFragment(AppCompatActivity main) {
        // Returns the first visible fragment in the manager's list order; hidden tab fragments are
        // skipped.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no fragment shown");
    }

    static Intent millIntent(String millId) {
        return new Intent().putExtra("millId", millId);
    }

    /** How many shown views read text exactly. */
    static int count(View view, String text) {
        // A view counts only if shown; since isShown also checks ancestors, rows under a hidden
        // parent never count.
        int n = view.isShown() && view instanceof TextView && ((TextView) view).getText().toString().equals(text) ? 1 : 0;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            n += count(((ViewGroup) view).getChildAt(i), text);
        }
        return n;
    }

    /** Types a weight into the focused weight field, as the keyboard does. */
    static void weight(View root, String value) {
        // Focus is taken first so the next tap elsewhere makes the field lose focus, which is what
        // starts the car size lookup.
        EditText et = root.findViewById(R.id.supply_weight_et);
        et.requestFocus();
        et.setText(value);
        // Runs the posted text-change work, so limit toasts and field rewrites are visible to the
        // asserts straight after.
        idle();
    }

    /** Opens the activity from starts (once its request has answered), as Android would. */
    static <T extends Activity> T next(Activity from, Class<T> cls) throws Exception {
        // peekNextStartedActivity leaves the intent queued for openNext to pop; if no start of cls
        // is queued within 10 s, waitFor fails.
        waitFor(() -> {
            Intent intent = shadowOf(from).peekNextStartedActivity();
            return intent != null && cls.getName().equals(intent.getComponent().getClassName());
        });
        return openNext(from, cls);
    }
}
