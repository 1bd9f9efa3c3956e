/*
 * Robolectric UI tests that drive the mill quotation and offer screens against the backend Server
 * fixture. Each test opens an activity, often with the mill intent built by SupplyJobsTest, and
 * uses waitFor to let asynchronous loads land before asserting. It then clicks views and checks
 * text, toasts, dialogs and the next started activity. Whether signIn runs before open decides
 * what a screen shows and where its buttons lead. Granted permissions, the default EventBus and
 * values stored through SpUtils are shared state that some tests set up before acting.
 */
package com.galritor.supplier;

import static com.galritor.supplier.SupplyJobsTest.millIntent;
import static com.galritor.supplier.SupplyJobsTest.next;
import static com.galritor.supplier.SupplyJobsTest.weight;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import com.galritor.supplier.view.entity.mine.RealNameAuthenticationEntity;
import com.galritor.supplier.view.entity.order.SelectFreightEntity;
import com.galritor.supplier.view.ui.MainActivity;
import com.galritor.supplier.view.ui.login.LoginActivity;
import com.galritor.supplier.view.ui.mine.MineFragment;
import com.galritor.supplier.view.ui.offer.OfferInfoActivity;
import com.galritor.supplier.view.ui.offer.OfferListActivity;
import com.galritor.supplier.view.ui.offer.QuotationDetailActivity;
import com.galritor.supplier.view.ui.offer.QuotationListActivity;
import com.galritor.supplier.view.ui.order.ContractActivity;
import com.galritor.supplier.view.ui.order.orderlist.OrderListNewFragment;
import com.galritor.supplier.view.ui.supply.ApplySupplyActivity;
import com.galritor.supplier.view.ui.supply.SelectFreightActivity;
import com.jalravex.common.utils.SpUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import backend.Server;

/** A mill's quotation and the offer screens: lists of mills and quotes, applying from them, freight quotes. */
public class OfferJobsTest extends ScreenTestBase {

    @Test
    public void quotationDetailMasksContactsAndSendsSignedOutUserToLogin() throws Exception {
        // No signIn here, so the screen loads with contacts masked. Waiting for the mill name
        // ensures the load finished before the masked fields are checked.
        QuotationDetailActivity d = open(QuotationDetailActivity.class, millIntent("107"));
        waitFor(() -> text(d, R.id.type_name_tv).equals("亚鑫钢铁"));
        assertEquals("***********", text(d, R.id.address_tv));
        assertEquals("***", text(d, R.id.name11));
        assertEquals("***********", text(d, R.id.phone11));
        assertEquals("***", text(d, R.id.name22));
        assertFalse(d.findViewById(R.id.user33).isShown());
        assertEquals("青岛鑫源物资", text(d, R.id.supplier_name_tv));
        assertEquals("500吨", text(d, R.id.gonghuoxl_tv));
        assertEquals("3000吨", text(d, R.id.yg_tv));
        // Each of the three actions, and tapping a material chip below, must start the login
        // screen instead of acting.
        for (int id : new int[]{R.id.switch_tv, R.id.call_phone_tv, R.id.apply_supply_tv}) {
            click(d, id);
            assertStarted(d, LoginActivity.class);
        }
        clickText(root(d), "重废");
        assertStarted(d, LoginActivity.class);
    }

    @Test
    public void quotationDetailCallsRefusesAndSwitchesSupplier() throws Exception {
        // Signing in before open is what makes the address and contact names load unmasked.
        signIn();
        QuotationDetailActivity d = open(QuotationDetailActivity.class, millIntent("107"));
        waitFor(() -> text(d, R.id.type_name_tv).equals("亚鑫钢铁"));
        assertEquals("山东省青岛市黄岛区钢城路8号", text(d, R.id.address_tv));
        assertEquals("赵主管", text(d, R.id.name22));
        // Tapping a material this supplier cannot deliver yields a toast rather than navigation.
        clickText(root(d), "轻薄料");
        waitFor(() -> "该废钢料型不能供货".equals(toast()));

        // Without CALL_PHONE the confirm only shows a toast. Once the permission is granted on the
        // shadow application, the same taps start an ACTION_CALL intent with the contact's number.
        click(d, R.id.call_phone_tv22);
        clickText(dialog(), "确定");
        assertEquals("App未获取打电话权限，请进入设置开通相应权限", toast());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(d, R.id.call_phone_tv22);
        clickText(dialog(), "确定");
        Intent call = shadowOf(d).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13700000002", call.getDataString());

        // After the supplier is switched, the apply screen must carry both the mill and the newly
        // picked supplier.
        click(d, R.id.switch_tv);
        pick("山东广聚再生资源");
        waitFor(() -> text(d, R.id.supplier_name_tv).equals("山东广聚再生资源"));
        click(d, R.id.apply_supply_tv);
        ApplySupplyActivity apply = next(d, ApplySupplyActivity.class);
        assertEquals("亚鑫钢铁", text(apply, R.id.name_tv));
        assertEquals("山东广聚再生资源", text(apply, R.id.supplier_name_tv));
    }

    @Test
    public void offerListFiltersMillsByRegionChip() throws Exception {
        OfferListActivity list = open(OfferListActivity.class);
        waitFor(() -> visibleTexts(root(list)).contains("苏钢集团"));
        assertTrue(visibleTexts(root(list)).contains("亚鑫钢铁"));
        // The region chip narrows the list. The wait is negated because the mill outside the
        // region disappears only after the asynchronous refresh.
        clickText(root(list), "山东/安徽");
        waitFor(() -> !visibleTexts(root(list)).contains("苏钢集团"));
        assertTrue(visibleTexts(root(list)).contains("亚鑫钢铁"));
        clickText(root(list), "铸造厂");
        waitFor(() -> visibleTexts(root(list)).contains("青岛铸造厂"));
        clickText(root(list), "青岛铸造厂");
        QuotationDetailActivity d = next(list, QuotationDetailActivity.class);
        waitFor(() -> text(d, R.id.type_name_tv).equals("青岛铸造厂"));
        assertEquals("青岛铸材贸易", text(d, R.id.supplier_name_tv));
    }

    @Test
    public void offerInfoAppliesForAQuoteAndLeadsToOrders() throws Exception {
        signIn();
        OfferInfoActivity info = open(OfferInfoActivity.class, millIntent("107"));
        waitFor(() -> visibleTexts(root(info)).contains("轻薄料"));
        assertEquals("亚鑫钢铁", text(info, R.id.mill_name_tv));
        clickText(root(info), "详情");
        assertTrue(visibleTexts(dialog()).contains("无镀锌无油污"));
        clickText(dialog(), "知道了");
        // The permission is granted up front, so the confirm goes straight to the dial intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(info, R.id.call_phone_tv);
        clickText(dialog(), "确定");
        assertEquals("tel:13700000001", shadowOf(info).getNextStartedActivity().getDataString());
        click(info, R.id.switch_tv);
        pick("山东广聚再生资源");
        waitFor(() -> text(info, R.id.supplier_name_tv).equals("山东广聚再生资源"));
        clickText(root(info), "申请供货");
        ApplySupplyActivity apply = next(info, ApplySupplyActivity.class);
        View f = root(apply);
        // The apply screen arrives prefilled with the material of the chosen quote row.
        assertTrue(text(apply, R.id.material_type_tv).startsWith("重废 6mm以上"));
        click(f.findViewById(R.id.service_code_rl));
        pick("YX-002");
        weight(f, "12");
        click(f.findViewById(R.id.time_rl));
        click(dialog().findViewById(R.id.done));
        // Apply is pressed only once the car field has text, after the service code, weight and
        // time are set.
        waitFor(() -> text(apply, R.id.car_et).length() > 0);
        click(f.findViewById(R.id.apply_btn));
        ContractActivity contract = next(apply, ContractActivity.class);   // first application to this supplier
        // Server.lastCode stays null until the code request reaches the fixture, hence the wait
        // before typing it.
        click(contract, R.id.get_sm_code_tv);
        waitFor(() -> Server.lastCode(PHONE) != null);
        type(contract, R.id.msm_code_et, Server.lastCode(PHONE));
        click(contract, R.id.ok_tv);
        // The apply screen finishing marks success, after which a dialog offers to view orders.
        waitFor(apply::isFinishing);
        assertEquals("申请供货成功", toast());
        assertTrue(visibleTexts(dialog()).contains("提交供货成功"));
        clickText(dialog(), "查看订单");
        MainActivity main = next(info, MainActivity.class);
        View orders = tab(main, "订单", OrderListNewFragment.class);
        // The new order must list the 12 tonnes typed into the weight field above.
        waitFor(() -> visibleTexts(orders).contains("供货重量：12吨"));
    }

    @Test
    public void quotationListFiltersByTypeAndModelAndOpensMillDetail() throws Exception {
        signIn();
        tab(open(MainActivity.class), "我的", MineFragment.class);   // the Mine tab fetches the real-name record
        // The list screen is opened only after the Mine tab has stored the real-name record.
        waitFor(() -> SpUtils.getDataEntity("RealNameAuthentication", RealNameAuthenticationEntity.class) != null);
        QuotationListActivity list = open(QuotationListActivity.class, millIntent("107"));
        waitFor(() -> visibleTexts(root(list)).contains("打包料"));
        // Choosing a model before a type is refused with a toast.
        click(list, R.id.model_ll);
        assertEquals("请先选择料型", toast());
        click(list, R.id.type_ll);
        clickText(popup(), "重废");
        // Picking a type removes rows of other types, so the packed-material row vanishes.
        waitFor(() -> !visibleTexts(root(list)).contains("打包料"));
        assertEquals("重废", text(list, R.id.type_tv));
        click(list, R.id.model_ll);
        clickText(popup(), "6mm以上");
        assertEquals("6mm以上", text(list, R.id.model_tv));
        waitFor(() -> visibleTexts(root(list)).contains("无镀锌无油污"));

        // The row's phone, apply and mill-name buttons each lead to their own target.
        clickText(root(list), "联系电话");
        clickText(dialog(), "确定");
        assertEquals("tel:13700000001", shadowOf(list).getNextStartedActivity().getDataString());
        clickText(root(list), "申请供货");
        assertStarted(list, ApplySupplyActivity.class);
        clickText(root(list), "亚鑫钢铁");
        QuotationDetailActivity d = next(list, QuotationDetailActivity.class);
        waitFor(() -> text(d, R.id.type_name_tv).equals("亚鑫钢铁"));
    }

    @Test
    public void selectFreightPagesWithoutRepeatsAndReturnsTheQuote() throws Exception {
        signIn();
        SelectFreightActivity freight = open(SelectFreightActivity.class,
                new Intent().putExtra("orderId", "S20240501003"));
        waitFor(() -> visibleTexts(root(freight)).contains("吴师傅"));
        assertTrue(visibleTexts(root(freight)).contains("52元/吨"));
        // Pulling up loads further pages until the end-of-data toast appears.
        pull(freight.findViewById(R.id.spring_view), false);
        waitFor(() -> "没有更多数据了".equals(toast()));
        String shown = visibleTexts(root(freight));
        // indexOf equal to lastIndexOf means the name appears at most once across the pages, so no
        // row repeats. The shown text is the failure message.
        assertEquals(shown, shown.indexOf("周师傅"), shown.lastIndexOf("周师傅"));
        Quotes quotes = new Quotes();
        // Registration must precede the click because the activity posts the quote and finishes on
        // that tap.
        EventBus.getDefault().register(quotes);
        clickText(root(freight), "吴师傅");
        assertTrue(freight.isFinishing());
        // The received quote must be the tapped driver's, priced 48.
        assertEquals("吴师傅 48", quotes.chosen.getRealName() + " " + quotes.chosen.getFreightPrice());
    }

    /** Records the quote SelectFreightActivity posts. */
    public static class Quotes {
        /**
         * Stays null until an event is delivered.
         */
        SelectFreightEntity chosen;

        /**
         * Invoked through EventBus for each posted SelectFreightEntity. The last one wins.
         */
        @Subscribe
        public void on(SelectFreightEntity quote) {
            chosen = quote;
        }
    }

    /** The view of the popup window showing last. */
    static View popup() {
        // Settling first lets the popup appear before the latest one is read from the shadow
        // application.
        settle(300);
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    @Test
    public void quotationDetailShowsTheSwitchedSuppliersSubsidy() throws Exception {
        // 山东广聚再生资源 has no subsidy (0), the mill's first supplier 20
        signIn();
        QuotationDetailActivity d = open(QuotationDetailActivity.class, millIntent("107"));
        // The subsidy text keeps a trailing space, so the first supplier's value reads "20 ".
        waitFor(() -> text(d, R.id.bt_tv).equals("20 "));
        // The supplier list is filled by a load with no visible sign, so the test waits on the
        // private field before switching.
        waitFor(() -> !((List<?>) ReflectionHelpers.getField(d, "mSelectOneSupplierList")).isEmpty());   // loads unseen
        click(d, R.id.switch_tv);
        pick("山东广聚再生资源");
        waitFor(() -> text(d, R.id.supplier_name_tv).equals("山东广聚再生资源"));
        // After the switch, the subsidy shows the new supplier's 0.
        assertEquals("0 ", text(d, R.id.bt_tv));
    }
}
