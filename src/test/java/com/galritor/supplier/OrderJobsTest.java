package com.galritor.supplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.aries.ui.view.title.TitleBarView;
import com.galritor.supplier.view.ui.MainActivity;
import com.galritor.supplier.view.ui.PhotosDetailActivity;
import com.galritor.supplier.view.ui.login.LoginActivity;
import com.galritor.supplier.view.ui.mine.SubmitCommentActivity;
import com.galritor.supplier.view.ui.order.BillingInfoActivity;
import com.galritor.supplier.view.ui.order.CargoArrivalInformationActivity;
import com.galritor.supplier.view.ui.order.CargoDispatchInformationActivity;
import com.galritor.supplier.view.ui.order.ConfirmationIssuedActivity;
import com.galritor.supplier.view.ui.order.ContractGoodsActivity;
import com.galritor.supplier.view.ui.order.InspectionInformationActivity;
import com.galritor.supplier.view.ui.order.LookLogisticsActivity;
import com.galritor.supplier.view.ui.order.OrderDetailActivity;
import com.galritor.supplier.view.ui.order.OrderFragment;
import com.galritor.supplier.view.ui.order.SearchOrderActivity;
import com.galritor.supplier.view.ui.order.SearchTypeActivity;
import com.galritor.supplier.view.ui.order.SelectAddressActivity;
import com.galritor.supplier.view.ui.order.SubscribeLogisticsActivity;
import com.galritor.supplier.view.ui.order.orderlist.OrderItemFragment;
import com.galritor.supplier.view.ui.order.orderlist.OrderListNewFragment;
import com.galritor.supplier.view.ui.supply.SelectDriverActivity;
import com.galritor.supplier.widgets.order.ContractGoodsDialog;
import com.galritor.supplier.widgets.order.OperateSuccessfullyDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.function.Predicate;
import java.util.function.Supplier;

import javax.imageio.ImageIO;

/** The orders jobs (issue 12): the orders tab, search, detail, the actions on an order, the older order screens. */
public class OrderJobsTest extends ScreenTestBase {

    private static final long DAY = 24 * 3600 * 1000L;

    @Test
    public void signedOutOrdersTabAsksToSignIn() throws Exception {
        MainActivity main = open(MainActivity.class);
        click(mainTabs(main).getChildAt(2));
        View list = page(main, 0).findViewById(R.id.spring_view);
        assertEquals("请登录后查看订单\n", visibleTexts(list));
        click(list);
        LoginActivity login = openNext(main, LoginActivity.class);
        type(login, R.id.user_name_et, PHONE);
        type(login, R.id.password_ev, PASSWORD);
        click(login, R.id.login_tv);
        idleUntil(login::isFinishing);
        // back on the orders tab, the pages left empty load
        click(mainTabs(main).getChildAt(0));
        click(mainTabs(main).getChildAt(2));
        assertSoon("S20240501003 待接单 联系司机 取消订单 修改订单|", () -> digest(cards(page(main, 0))));
    }

    @Test
    public void ordersTabShowsEachStatusWithItsButtons() throws Exception {
        MainActivity main = ordersTab();
        soon(() -> cards(page(main, 0)), s -> s.matches("订单号：\nS20240501003\n待接单\n江苏省  ---  苏州市\n山东省青岛市黄岛区钢城路8号\n"
                + "运费: 55元/吨\n料型：重废\n供货重量：30吨\n车长：13米\n车型：高栏\n[-0-9]{10} [0-9:]{5}  装货\n联系司机\n取消订单\n修改订单\n\\|"));
        String toLeave = soon(() -> cards(statusTab(main, 1)), s -> s.endsWith("装货\n约12KM装货\n车牌号：鲁B12345\n联系司机\n取消订单\n确认发出\n|"));
        assertEquals("Y20240501004 待发车 联系司机 取消订单 确认发出|", digest(toLeave));
        assertSoon("Y20240430001 运输中 联系司机 查看物流 修改发货信息|", () -> digest(cards(statusTab(main, 2))));
        assertSoon("Y20240428001 待结算 联系司机|", () -> digest(cards(statusTab(main, 3))));
        String done = soon(() -> cards(statusTab(main, 4)), s -> s.contains("已支付金额：\n84645.00\n联系司机\n去评价\n货款结清确认\n|"));
        assertEquals("Y20240420001 已完成 联系司机 去评价 货款结清确认|Y20240415001 已完成 已支付 联系司机|", digest(done));

        View all = statusTab(main, 5);
        assertSoon("S20240501003 待接单 联系司机 取消订单 修改订单|Y20240501004 待发车 联系司机 取消订单 确认发出|"
                + "S20240501002 待分配 取消订单 修改订单|S20240501005 分配中|Y20240430001 运输中 联系司机 查看物流 修改发货信息|"
                + "Y20240429001 待验货 联系司机|Y20240428001 待结算 联系司机|Y20240420001 已完成 联系司机 去评价 货款结清确认|"
                + "Y20240415001 已完成 已支付 联系司机|S20240501001 已取消|Y20240410001 已取消|Y20240405001 已结束 联系司机|"
                + "S20240101001 已取消|S20240102001 已取消|S20240103001 已取消|", () -> digest(cards(all)));
        RecyclerView list = all.findViewById(R.id.recycler_view);
        drag(all.findViewById(R.id.spring_view), -700);
        assertSoon("16", () -> "" + list.getAdapter().getItemCount());
        assertEquals("S20240104001", text(card(list, 15), R.id.order_no_tv));
        drag(all.findViewById(R.id.spring_view), -700);
        assertSoon("没有更多数据了", ScreenTestBase::toast);
        drag(all.findViewById(R.id.spring_view), 700);
        assertSoon("15", () -> "" + list.getAdapter().getItemCount());
    }

    @Test
    public void searchOrdersByPresetRangeAndInTransit() throws Exception {
        MainActivity main = ordersTab();
        click(((TitleBarView) orderList(main).getView().findViewById(R.id.title_bar)).getTextView(Gravity.RIGHT));
        SearchTypeActivity filter = openNext(main, SearchTypeActivity.class);
        click(filter, R.id.search_btn);
        assertEquals("请输入筛选条件", toast());
        click(filter, R.id.week_time);
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        String week = day.format(new Date(System.currentTimeMillis() - 7 * DAY)) + "-" + day.format(new Date());
        assertTrue(text(filter, R.id.time), text(filter, R.id.time).startsWith(week));
        click(filter, R.id.choose_ysz);
        click(filter, R.id.search_btn);
        SearchOrderActivity result = openNext(filter, SearchOrderActivity.class);
        assertSoon("1", () -> text(result, R.id.num));
        assertSoon("Y20240430001 运输中 联系司机 查看物流 修改发货信息|", () -> digest(cards(root(result))));
    }

    /** The custom range from the calendar, text alone, the empty result, and a payment dispute from the results. */
    @Test
    public void searchByCalendarRangeAndTextThenDisputeFromTheResults() throws Exception {
        signIn();
        SearchTypeActivity filter = open(SearchTypeActivity.class);
        click(filter, R.id.choose_time_tv);
        View calendar = ShadowDialog.getLatestDialog().findViewById(R.id.calendar_list);
        click(find(calendar, "<"));
        click(find(calendar, "1"));
        click(find(calendar, ">"));
        Calendar today = Calendar.getInstance();
        click(find(calendar, String.valueOf(today.get(Calendar.DAY_OF_MONTH))));
        today.add(Calendar.MONTH, -1);
        assertEquals(new SimpleDateFormat("yyyy-MM-01").format(today.getTime()) + "-" + new SimpleDateFormat("yyyy-MM-dd").format(new Date()),
                text(filter, R.id.time));
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
        SearchOrderActivity result = search(filter, "苏E");
        assertSoon("3", () -> text(result, R.id.num));
        assertEquals("Y20240429001 待验货 联系司机|Y20240410001 已取消|Y20240405001 已结束 联系司机|", digest(cards(root(result))));

        SearchOrderActivity none = search(filter, "不存在");
        assertSoon("0", () -> text(none, R.id.num));
        assertTrue(visibleTexts(root(none)).contains("暂无相关搜索"));

        SearchOrderActivity one = search(filter, "Y20240420001");
        click(card(root(one), "Y20240420001").findViewById(R.id.to_isPay_tvll10));
        assertTrue(dialogTexts(), dialogTexts().startsWith("货款是否结清\n请您仔细确认货款是否结清\n"));
        tapInDialog("争议");
        assertSoon("提交成功", ScreenTestBase::toast);
        assertSoon("Y20240420001 已完成 存在争议 联系司机 去评价|", () -> digest(cards(root(one))));
        TextView label = card(root(one), "Y20240420001").findViewById(R.id.pay_type_tv);
        assertEquals(ContextCompat.getColor(one, R.color.Red), label.getCurrentTextColor());
    }

    @Test
    public void orderDetailShowsTheOrderWithPhotosAndCallsTheDriver() throws Exception {
        MainActivity main = ordersTab();
        click(card(statusTab(main, 4), "Y20240420001"));
        OrderDetailActivity detail = openNext(main, OrderDetailActivity.class);
        String texts = soon(() -> visibleTexts(root(detail)), s -> s.startsWith("订单详情\n订单号：S20240420001\n已完成\n运单号：Y20240420001\n"
                + "料型\n重废\n供货重量\n30吨\n"));
        assertTrue(texts, texts.contains("李师傅\n13900000001\n鲁B12345\n车头照片\n"));
        assertTrue(texts, texts.contains("验货信息\n进厂时间\n"));
        assertTrue(texts, texts.contains("付款金额\n84645.00\n已支付金额：84645.00\n支付状态： 已支付\n"));
        assertEquals(server.photosUrl() + "car.png", photoOf(detail, R.id.carImg));

        click(detail, R.id.call_phone_tv);
        assertTrue(dialogTexts().contains("您确认拨打电话吗？"));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ok_tv));
        assertEquals("你没有开通拨打电话权限,请前往设置开启此权限", toast());
        assertCalls(detail, R.id.call_phone_tv, "tel:13900000001");
    }

    /** Per status: its label, the waybill row, the driver block and the inspection rows. */
    @Test
    public void orderDetailSectionsFollowTheStatus() throws Exception {
        signIn();
        String[][] rows = {
                {"S20240501001", "16", "", "gone", "gone", "gone"},
                {"S20240501002", "18", "待分配", "gone", "gone", "gone"},
                {"S20240501003", "22", "待接单", "gone", "shown", "gone"},
                {"Y20240501004", "26", "待发车", "shown", "shown", "gone"},
                {"Y20240430001", "30", "运输中", "shown", "shown", "gone"},
                {"Y20240429001", "34", "待验货", "shown", "shown", "gone"},
                {"Y20240428001", "38", "待结算", "shown", "shown", "shown"},
                {"Y20240410001", "46", "已取消", "shown", "gone", "gone"},
                {"Y20240405001", "48", "已结束", "shown", "shown", "gone"}};
        for (String[] row : rows) {
            OrderDetailActivity detail = open(OrderDetailActivity.class, new Intent().putExtra("ordersId", row[0]).putExtra("type", row[1]));
            idleUntil(() -> text(detail, R.id.order_no_tv).startsWith("订单号：S"));
            assertEquals(row[0] + " " + String.join(" ", Arrays.copyOfRange(row, 2, 6)), row[0] + " " + text(detail, R.id.order_start_tv)
                    + " " + shown(detail, R.id.order_no_layout2) + " " + shown(detail, R.id.user_ll) + " " + shown(detail, R.id.yh_ll));
            detail.finish();
        }
    }

    @Test
    public void cancelOrdersFromTheList() throws Exception {
        MainActivity main = ordersTab();
        click(card(page(main, 0), "S20240501003").findViewById(R.id.cancel_order_tvll10));
        assertTrue(dialogTexts(), dialogTexts().contains("您确认要取消订单吗？"));
        tapInDialog("确认");
        assertSoon("取消成功", ScreenTestBase::toast);
        // the list jumps to 全部, where the order now reads 已取消
        assertEquals(5, ((ViewPager) orderList(main).getView().findViewById(R.id.Viewpager)).getCurrentItem());
        assertSoon("已取消", () -> text(card(page(main, 5), "S20240501003"), R.id.order_type_tv));
        View waiting = statusTab(main, 0);
        assertSoon("暂无相关订单\n", () -> visibleTexts(waiting.findViewById(R.id.spring_view)));

        click(card(statusTab(main, 1), "Y20240501004").findViewById(R.id.cancel_order_tvll10));
        tapInDialog("确认");
        assertSoon("取消成功", ScreenTestBase::toast);
        assertSoon("运单号： 已取消", () -> text(card(page(main, 5), "Y20240501004"), R.id.order_type) + " "
                + text(card(page(main, 5), "Y20240501004"), R.id.order_type_tv));
    }

    @Test
    public void modifyAnOrderBeforeADriverAcceptsIt() throws Exception {
        MainActivity main = ordersTab();
        click(card(page(main, 0), "S20240501003").findViewById(R.id.update_logistics_tvll10));
        SubscribeLogisticsActivity edit = openNext(main, SubscribeLogisticsActivity.class);
        String texts = soon(() -> visibleTexts(root(edit)), s -> s.startsWith("修改订单\n钢厂\n亚鑫钢铁\n一级供应商\n青岛鑫源物资\n业务代码\nYX-001\n"));
        assertTrue(texts, texts.contains("供货重量\n30\n吨\n车型车长\n高栏 13米\n"));
        assertTrue(texts, texts.contains("承运方\n李师傅 13900000001\n>\n运费\n55\n元/吨\n结算银行卡\n中国银行(尾号0000)\n"));
        EditText weight = edit.findViewById(R.id.supply_weight_et);
        weight.requestFocus();
        weight.setText("");
        click(edit, R.id.apply_btn);
        assertEquals("请填写供货重量", toast());

        // a new weight looks the car up again when the field loses focus
        weight.requestFocus();
        weight.setText("9");
        type(edit, R.id.Logistics_freight_et, "60");
        click(edit, R.id.time_rl);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.done));
        assertSoon("6.8米 高栏", () -> text(edit, R.id.car_et));
        Dialog before = ShadowDialog.getLatestDialog();
        click(edit, R.id.bank_card_rl);
        idleUntil(() -> ShadowDialog.getLatestDialog() != before);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.done));
        assertEquals("中国银行 **** **** **** 0000", text(edit, R.id.bank_card_tv));
        click(edit, R.id.driver_rl);
        assertEquals("取消\n确定\n司机\n物流公司\n", dialogTexts());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.done));
        SelectDriverActivity drivers = openNext(edit, SelectDriverActivity.class);
        click(card(drivers.findViewById(R.id.recycler_view), "姓     名：周师傅", R.id.name_and_phone_tv).findViewById(R.id.select_ta_tv));
        assertEquals("周师傅 13900000002", text(edit, R.id.driver_et));
        String time = text(edit, R.id.time_et);
        click(edit, R.id.apply_btn);
        assertSoon("订单修改成功", ScreenTestBase::toast);
        assertTrue(edit.isFinishing());
        soon(() -> cards(page(main, 0)), s -> s.contains("运费: 60元/吨\n料型：重废\n供货重量：9吨\n车长：6.8米\n车型：高栏\n" + time + "  装货\n"));
        click(card(page(main, 0), "S20240501003"));
        OrderDetailActivity detail = openNext(main, OrderDetailActivity.class);
        assertSoon("周师傅", () -> text(detail, R.id.user_name_tv));
    }

    /** An order a logistics company carries keeps its carrier: the row shows the company and opens no picker. */
    @Test
    public void modifyKeepsTheLogisticsCompany() throws Exception {
        signIn();
        SubscribeLogisticsActivity edit = open(SubscribeLogisticsActivity.class,
                new Intent().putExtra("mOrderId", "S20240501002").putExtra("type", "18"));
        assertSoon("顺达物流", () -> text(edit, R.id.driver_et));
        Dialog before = ShadowDialog.getLatestDialog();
        click(edit, R.id.driver_rl);
        assertTrue(ShadowDialog.getLatestDialog() == before);
    }

    @Test
    public void confirmShipmentWithThreePhotosThenEditThem() throws Exception {
        MainActivity main = ordersTab();
        click(card(statusTab(main, 1), "Y20240501004").findViewById(R.id.confirmation_issued_tvll10));
        ConfirmationIssuedActivity send = openNext(main, ConfirmationIssuedActivity.class);
        click(send, R.id.appointment_btn);
        assertEquals("车辆正面照片不能为空", toast());
        File car = takePhoto(send, R.id.car_layout, 190, Color.BLUE);
        click(send, R.id.appointment_btn);
        assertEquals("货物照片不能为空", toast());
        File cargo = takePhoto(send, R.id.pictures_goods_layout, 191, Color.GREEN);
        click(send, R.id.appointment_btn);
        assertEquals("装货磅单小票照片不能为空", toast());
        File slip = takePhoto(send, R.id.receipt_layout, 192, Color.RED);
        click(send, R.id.appointment_btn);
        assertTrue(dialogTexts().contains("您确认要发货吗？"));
        tapInDialog("确认");
        idleUntil(send::isFinishing);
        assertEquals("确认发出成功", toast());
        // the list jumps to 运输中, where the waybill now is
        assertEquals(2, ((ViewPager) orderList(main).getView().findViewById(R.id.Viewpager)).getCurrentItem());
        assertSoon("运输中", () -> text(card(page(main, 2), "Y20240501004"), R.id.order_type_tv));
        assertPhotos(car, cargo, slip);

        click(card(page(main, 2), "Y20240501004").findViewById(R.id.ediit_issued_tvll10));
        ConfirmationIssuedActivity edit = openNext(main, ConfirmationIssuedActivity.class);
        assertEquals("确认修改", text(edit, R.id.appointment_btn));
        // the screen first fetches the three stored photos in the background
        Field fetched = ConfirmationIssuedActivity.class.getDeclaredField("mPicturesGoodsPath");
        fetched.setAccessible(true);
        idleUntil(() -> {
            try {
                return fetched.get(edit) != null;
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        });
        File cargo2 = takePhoto(edit, R.id.pictures_goods_iv, 191, Color.YELLOW);
        click(edit, R.id.appointment_btn);
        assertTrue(dialogTexts().contains("您确认要修改吗？"));
        tapInDialog("确认");
        idleUntil(edit::isFinishing);
        assertEquals("确认修改成功", toast());
        assertPhotos(car, cargo2, slip);
    }

    @Test
    public void followTheShipmentOnTheMapAndCallTheDriver() throws Exception {
        MainActivity main = ordersTab();
        click(card(statusTab(main, 2), "Y20240430001").findViewById(R.id.look_logistics_tvll10));
        LookLogisticsActivity map = openNext(main, LookLogisticsActivity.class);
        assertSoon("物流监控\n李师傅：13900000001\n车辆类型：高栏13米\n车牌号：鲁B12345\n联系司机\n", () -> visibleTexts(root(map)));
        // the window AMap opens on a tap on the vehicle marker (AMap draws nothing here)
        View info = map.new WindowAdapter(map).getInfoWindow(null);
        StringBuilder texts = new StringBuilder();
        for (int id : new int[]{R.id.car_num, R.id.car_driver, R.id.car_end, R.id.car_company, R.id.car_type, R.id.car_speed, R.id.car_position}) {
            texts.append(text(info, id)).append('|');
        }
        assertEquals("鲁B12345|李师傅  13900000001|山东省青岛市黄岛区钢城路8号|青岛鑫源物资|行驶中|60km/h|途经苏州市|", texts.toString());

        click(map, R.id.call_phone_tv);
        assertTrue(dialogTexts().contains("您确认拨打电话吗？"));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ok_tv));
        assertEquals("App未获取打电话权限，请进入设置开通相应权限", toast());
        assertCalls(map, R.id.call_phone_tv, "tel:13900000001");
    }

    @Test
    public void settleThePaymentAndCommentOnAFinishedOrder() throws Exception {
        MainActivity main = ordersTab();
        click(card(statusTab(main, 4), "Y20240420001").findViewById(R.id.to_isPay_tvll10));
        assertTrue(dialogTexts(), dialogTexts().startsWith("货款是否结清\n请您仔细确认货款是否结清\n"));
        tapInDialog("结清");
        assertSoon("提交成功", ScreenTestBase::toast);
        assertSoon("Y20240420001 已完成 已支付 联系司机 去评价|Y20240415001 已完成 已支付 联系司机|", () -> digest(cards(page(main, 4))));
        View card = card(page(main, 4), "Y20240420001");
        assertEquals(ContextCompat.getColor(main, R.color.blue), ((TextView) card.findViewById(R.id.pay_type_tv)).getCurrentTextColor());

        click(card.findViewById(R.id.to_comment_tvll10));
        SubmitCommentActivity comment = openNext(main, SubmitCommentActivity.class);
        for (int bar : new int[]{R.id.service_bar, R.id.security_bar, R.id.speed_bar, R.id.work_rule_bar}) {
            click(((ViewGroup) comment.findViewById(bar)).getChildAt(4));
        }
        click(comment, R.id.my_comment_good_tv);
        click(comment, R.id.comment_type_tv);
        click(comment, R.id.comment_btn);
        assertSoon("评论成功", ScreenTestBase::toast);
        assertTrue(comment.isFinishing());
        drag(page(main, 4).findViewById(R.id.spring_view), 700);
        assertSoon("Y20240420001 已完成 已支付 联系司机|Y20240415001 已完成 已支付 联系司机|", () -> digest(cards(page(main, 4))));
    }

    @Test
    public void orphanOrderScreensShowWhatTheirIntentsCarry() throws Exception {
        signIn();
        String photos = server.photosUrl();
        BillingInfoActivity bill = open(BillingInfoActivity.class, new Intent().putExtra("settlementId", "Y20240420001"));
        assertSoon("84645.00", () -> text(bill, R.id.price_tv));
        assertEquals(photos + "voucher.png", photoOf(bill, R.id.in_pounds_single_iv));

        CargoArrivalInformationActivity arrival = open(CargoArrivalInformationActivity.class,
                new Intent().putExtra("accessPhoto", photos + "access.png").putExtra("appearPhoto", photos + "appear.png"));
        assertEquals(photos + "access.png", photoOf(arrival, R.id.in_pounds_single_iv));
        assertEquals(photos + "appear.png", photoOf(arrival, R.id.play_pounds_single_iv));

        CargoDispatchInformationActivity dispatch = open(CargoDispatchInformationActivity.class, new Intent().putExtra("netWeight", "29.70")
                .putExtra("carFrontPhoto", photos + "car.png").putExtra("cargoPhoto", photos + "cargo.png").putExtra("balancePhoto", photos + "balance.png"));
        assertTrue(visibleTexts(root(dispatch)).contains("29.70"));
        assertEquals(photos + "cargo.png", photoOf(dispatch, R.id.out_photos_iv));
        assertEquals(photos + "balance.png", photoOf(dispatch, R.id.receipt_iv));

        InspectionInformationActivity inspection = open(InspectionInformationActivity.class, new Intent().putExtra("endSteel", "重废")
                .putExtra("endDescription", "一级").putExtra("roughWeight", "30.00").putExtra("takeOutWeight", "0.30")
                .putExtra("netWeight", "29.70").putExtra("cargoPrice", "2850.00"));
        assertEquals("验货信息\n验货料型\n重废\n等级描述\n一级\n货物毛重\n30.00\n扣重\n0.30\n货物净重\n29.70\n货物单价\n2850.00\n",
                visibleTexts(root(inspection)));

        ContractGoodsActivity contract = open(ContractGoodsActivity.class, new Intent().putExtra("orderId", "Y20240420001"));
        String signed = new SimpleDateFormat("yyyy年MM月dd日").format(new Date(System.currentTimeMillis() - 12 * DAY));
        assertSoon("货物合同\n签订协议：" + signed + "\n甲方（委托方）：张三\n乙方（受托方）：青岛鑫源物资\n身份证号：320505199001011234\n电话：13800000000\n",
                () -> visibleTexts(root(contract)));
        new ContractGoodsDialog(contract).setOrderId("Y20240420001").show();
        soon(OrderJobsTest::dialogTexts, s -> s.contains("\n甲方（委托方）：张三\n乙方（受托方）：青岛鑫源物资\n"));

        boolean[] affirmed = {false};
        new OperateSuccessfullyDialog(contract).setListener(() -> affirmed[0] = true).show();
        soon(OrderJobsTest::dialogTexts, s -> s.matches("操作成功\n好的（[0-3]S）\n"));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ok_tv));
        assertTrue(affirmed[0] && !ShadowDialog.getLatestDialog().isShowing());
    }

    /** The older order list (OrderFragment) with its filter menu, the older driver list, the address screen. */
    @Test
    public void olderOrderListDriverListAndAddressScreen() throws Exception {
        signIn();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, OrderFragment.newInstance()).commitNow();
        View list = host.findViewById(android.R.id.content);
        soon(() -> digest(cards(list)), s -> s.startsWith("S20240501003 待接单 联系司机 取消订单 修改订单|Y20240501004 待发车 "));
        click((View) host.findViewById(R.id.title).getParent());
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("全部订单\n待预约物流\n等待司机接单\n司机接单待发货\n已发货\n待验货\n待结算\n已完成\n已取消\n", visibleTexts(menu));
        click((View) find(menu, "已取消").getParent());
        assertEquals("已取消", text(host, R.id.title));
        assertSoon("S20240501001 已取消|Y20240410001 已取消|S20240101001 已取消|S20240102001 已取消|S20240103001 已取消|S20240104001 已取消|",
                () -> digest(cards(list)));

        Activity drivers = open(com.galritor.supplier.view.ui.order.SelectDriverActivity.class);
        RecyclerView rows = drivers.findViewById(R.id.recycler_view);
        click(card(rows, "周师傅：13900000002", R.id.name_and_phone_tv).findViewById(R.id.collect_tv));
        assertSoon("收藏成功", ScreenTestBase::toast);
        assertSoon("已收藏", () -> text(card(rows, "周师傅：13900000002", R.id.name_and_phone_tv), R.id.collect_tv));

        SelectAddressActivity address = open(SelectAddressActivity.class);
        assertEquals("选择地址\n[城市]\n>\n[请输入地址]\n", visibleTexts(root(address)));
    }

    // ---- driving the screens ----

    /** Signs in, starts the app and taps its orders tab. */
    static MainActivity ordersTab() {
        signIn();
        MainActivity main = open(MainActivity.class);
        click(mainTabs(main).getChildAt(2));
        return main;
    }

    /** The app's bottom tab bar (the orders tab has a tab bar of its own). */
    static ViewGroup mainTabs(MainActivity main) {
        ViewGroup root = (ViewGroup) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
        return (ViewGroup) root.getChildAt(root.getChildCount() - 1);
    }

    static OrderListNewFragment orderList(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof OrderListNewFragment) {
                return (OrderListNewFragment) f;
            }
        }
        throw new AssertionError("no order list");
    }

    /** Taps status tab i (待接单 … 全部) of the orders tab and returns its page. */
    static View statusTab(MainActivity main, int i) {
        click(((ViewGroup) orderList(main).getView().findViewById(R.id.tl)).getChildAt(i));
        return page(main, i);
    }

    /** The page of status tab i. */
    static View page(MainActivity main, int i) {
        int type = new int[]{22, 26, 30, 38, 42, 60}[i];
        for (Fragment f : orderList(main).getChildFragmentManager().getFragments()) {
            if (f instanceof OrderItemFragment && f.getArguments().getInt("type") == type) {
                return f.getView();
            }
        }
        throw new AssertionError("no page " + i);
    }

    static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** The texts of every card of the list in view, card after card, with "|" after each. */
    static String cards(View view) {
        RecyclerView rv = view.findViewById(R.id.recycler_view);
        StringBuilder out = new StringBuilder();
        for (int i = 0; rv != null && rv.isShown() && i < rv.getAdapter().getItemCount(); i++) {
            out.append(visibleTexts(card(rv, i))).append('|');
        }
        return out.toString();
    }

    /** Per card its order or waybill number, status label, pay label and buttons. */
    static String digest(String cards) {
        StringBuilder out = new StringBuilder();
        for (String card : cards.split("\\|")) {
            StringBuilder c = new StringBuilder();
            for (String line : card.split("\n")) {
                if (line.matches("[SY]\\d{11}|待接单|待发车|运输中|待结算|已完成|待分配|分配中|待验货|已取消|已结束|已支付|存在争议"
                        + "|联系司机|取消订单|修改订单|确认发出|查看物流|修改发货信息|去评价|货款结清确认")) {
                    c.append(c.length() == 0 ? "" : " ").append(line);
                }
            }
            out.append(c).append('|');
        }
        return out.toString();
    }

    static View card(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        settle(60);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The card of the order or waybill number id in view, once the list shows it. */
    static View card(View view, String id) {
        return card(view.findViewById(R.id.recycler_view), id, R.id.order_no_tv);
    }

    /** The row whose view textId reads text, once the list shows it. */
    static View card(RecyclerView rv, String text, int textId) {
        View[] found = {null};
        idleUntil(() -> {
            for (int i = 0; rv.isShown() && found[0] == null && i < rv.getAdapter().getItemCount(); i++) {
                View row = card(rv, i);
                found[0] = text.equals(text(row, textId)) ? row : null;
            }
            return found[0] != null;
        });
        assertTrue("no " + text, found[0] != null);
        return found[0];
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    static String shown(Activity activity, int id) {
        return activity.findViewById(id).isShown() ? "shown" : "gone";
    }

    /** Drags a finger dy pixels over view: down (dy &gt; 0) refreshes a list, up loads more. */
    static void drag(View view, float dy) {
        RecyclerView rv = view.findViewById(R.id.recycler_view);
        rv.scrollToPosition(dy > 0 ? 0 : rv.getAdapter().getItemCount() - 1);
        settle(100);
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + dy * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y + dy, 0));
        settle(500);
    }

    static String dialogTexts() {
        return visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    /** Taps the text on the dialog in front. */
    static void tapInDialog(String text) {
        View v = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        assertTrue("no " + text + " in " + dialogTexts(), v != null);
        click(v);
    }

    static View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Waits (10 s at most) until what() passes ok, asserts it and returns it. */
    static String soon(Supplier<String> what, Predicate<String> ok) {
        idleUntil(() -> ok.test(what.get()));
        String value = what.get();
        assertTrue(value, ok.test(value));
        return value;
    }

    static void assertSoon(String expected, Supplier<String> what) {
        idleUntil(() -> expected.equals(what.get()));
        assertEquals(expected, what.get());
    }

    static SearchOrderActivity search(SearchTypeActivity filter, String text) throws Exception {
        type(filter, R.id.search_et, text);
        click(filter, R.id.search_btn);
        return openNext(filter, SearchOrderActivity.class);
    }

    /** Taps a photo; returns the address the photo viewer opens. */
    static String photoOf(Activity activity, int view) {
        click(activity, view);
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhotosDetailActivity.class.getName(), viewer.getComponent().getClassName());
        return viewer.getStringExtra("url");
    }

    /** With the phone permission granted, the call button and its 确定 dial number. */
    static void assertCalls(Activity activity, int button, String number) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(activity, button);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ok_tv));
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals(number, call.getDataString());
    }

    /** Taps the photo slot and 拍照, and answers the camera with a JPEG picture of one colour. */
    static File takePhoto(Activity activity, int slot, int requestCode, Color colour) throws Exception {
        click(activity, slot);
        assertTrue(dialogTexts(), dialogTexts().startsWith("请选择清晰的照片\n拍照\n"));
        tapInDialog("拍照");
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        assertEquals(requestCode, camera.requestCode);
        BufferedImage image = new BufferedImage(80, 60, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 80; x++) {
            for (int y = 0; y < 60; y++) {
                image.setRGB(x, y, colour.getRGB());
            }
        }
        File file = new File(activity.getCacheDir(), "IMG_" + requestCode + "_" + Integer.toHexString(colour.getRGB()) + ".jpg");
        ImageIO.write(image, "jpg", file);
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        settle(100);
        return file;
    }

    /** The waybill's detail shows the car, cargo and weigh-slip photos, served back as these files. */
    static void assertPhotos(File car, File cargo, File slip) throws Exception {
        OrderDetailActivity detail = open(OrderDetailActivity.class, new Intent().putExtra("ordersId", "Y20240501004").putExtra("type", "30"));
        idleUntil(() -> text(detail, R.id.order_no_tv).startsWith("订单号：S"));
        int[] views = {R.id.carImg, R.id.objectImg, R.id.inNumghImg};
        File[] files = {car, cargo, slip};
        for (int i = 0; i < 3; i++) {
            String url = photoOf(detail, views[i]);
            try (InputStream in = new URL(url).openStream()) {
                assertTrue(url, Arrays.equals(Files.readAllBytes(files[i].toPath()), in.readAllBytes()));
            }
        }
        detail.finish();
    }
}
