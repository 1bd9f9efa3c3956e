/*
 * Drives the supplier app's order screens under Robolectric, signing in and reading back the texts
 * the screens show for orders served by `server`. The helpers at the bottom carry most of the
 * work. ordersTab opens the orders tab, and statusTab and page turn a status tab index into the
 * page holding that status's list. cards flattens each list card into its visible texts, and
 * digest cuts those down to order number, labels and buttons, so most checks compare one short
 * line per card. Several tests change orders on the server (cancel, settle, modify, ship) and then
 * expect later reads within the same test to show the change.
 */
package com.galritor.supplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.aries.ui.view.title.TitleBarView;
import com.bumptech.glide.Glide;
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

import javax.imageio.ImageIO;

/** The orders jobs: the orders tab, search, detail, the actions on an order, the older order screens. */
public class OrderJobsTest extends ScreenTestBase {

    /**
     * One day in milliseconds, 86,400,000; subtracted from System.currentTimeMillis() to build
     * expected dates seven and twelve days back.
     */
    private static final long DAY = 24 * 3600 * 1000L;

    @Test
    public void signedOutOrdersTabAsksToSignIn() throws Exception {
        MainActivity main = open(MainActivity.class);
        click(tab(main, "订单"));
        // Page 0 is the 待接单 list; while signed out its spring_view holds only the sign-in prompt,
        // and tapping that prompt opens LoginActivity.
        View list = page(main, 0).findViewById(R.id.spring_view);
        assertEquals("请登录后查看订单\n", visibleTexts(list));
        click(list);
        LoginActivity login = openNext(main, LoginActivity.class);
        type(login, R.id.user_name_et, PHONE);
        type(login, R.id.password_ev, PASSWORD);
        click(login, R.id.login_tv);
        // The login screen finishing is the sign that sign-in went through; only then is the tab
        // switch below meaningful.
        idleUntil(login::isFinishing);
        // back on the orders tab, the pages left empty load
        click(tab(main, "首页"));
        click(tab(main, "订单"));
        // After the round trip through 首页, page 0 holds the single 待接单 order with its three
        // buttons.
        waitFor(() -> digest(cards(page(main, 0))), "S20240501003 待接单 联系司机 取消订单 修改订单|"::equals);
    }

    @Test
    public void ordersTabShowsEachStatusWithItsButtons() throws Exception {
        MainActivity main = ordersTab();
        // The date and time part is matched only by shape (ten digits or dashes, then five digits
        // or colons), so the check does not depend on the day the test runs.
        waitFor(() -> cards(page(main, 0)), s -> s.matches("订单号：\nS20240501003\n待接单\n江苏省  ---  苏州市\n山东省青岛市黄岛区钢城路8号\n"
                + "运费: 55元/吨\n料型：重废\n供货重量：30吨\n车长：13米\n车型：高栏\n[-0-9]{10} [0-9:]{5}  装货\n联系司机\n取消订单\n修改订单\n\\|"));
        // waitFor hands back the string its predicate accepted, so the distance and plate lines
        // are pinned here and digest checks the rest below.
        String toLeave = waitFor(() -> cards(statusTab(main, 1)), s -> s.endsWith("装货\n约12KM装货\n车牌号：鲁B12345\n联系司机\n取消订单\n确认发出\n|"));
        assertEquals("Y20240501004 待发车 联系司机 取消订单 确认发出|", digest(toLeave));
        waitFor(() -> digest(cards(statusTab(main, 2))), "Y20240430001 运输中 联系司机 查看物流 修改发货信息|"::equals);
        waitFor(() -> digest(cards(statusTab(main, 3))), "Y20240428001 待结算 联系司机|"::equals);
        String done = waitFor(() -> cards(statusTab(main, 4)), s -> s.contains("已支付金额：\n84645.00\n联系司机\n去评价\n货款结清确认\n|"));
        assertEquals("Y20240420001 已完成 联系司机 去评价 货款结清确认|Y20240415001 已完成 已支付 联系司机|", digest(done));

        View all = statusTab(main, 5);
        // The 全部 page lists all 15 orders of the first load, from every status, in this order.
        waitFor(() -> digest(cards(all)), ("S20240501003 待接单 联系司机 取消订单 修改订单|Y20240501004 待发车 联系司机 取消订单 确认发出|"
                + "S20240501002 待分配 取消订单 修改订单|S20240501005 分配中|Y20240430001 运输中 联系司机 查看物流 修改发货信息|"
                + "Y20240429001 待验货 联系司机|Y20240428001 待结算 联系司机|Y20240420001 已完成 联系司机 去评价 货款结清确认|"
                + "Y20240415001 已完成 已支付 联系司机|S20240501001 已取消|Y20240410001 已取消|Y20240405001 已结束 联系司机|"
                + "S20240101001 已取消|S20240102001 已取消|S20240103001 已取消|")::equals);
        RecyclerView list = all.findViewById(R.id.recycler_view);
        // Pulling with false loads more: the count grows from 15 to 16 and the extra card is
        // S20240104001 at position 15.
        pull(all.findViewById(R.id.spring_view), false);
        waitFor(() -> "" + list.getAdapter().getItemCount(), "16"::equals);
        assertEquals("S20240104001", text(card(list, 15), R.id.order_no_tv));
        pull(all.findViewById(R.id.spring_view), false);
        // A second load-more with nothing left only shows a toast.
        waitFor(ScreenTestBase::toast, "没有更多数据了"::equals);
        // Pulling with true reloads from the start, dropping the count back to the first load's
        // 15.
        pull(all.findViewById(R.id.spring_view), true);
        waitFor(() -> "" + list.getAdapter().getItemCount(), "15"::equals);
    }

    @Test
    public void searchOrdersByPresetRangeAndInTransit() throws Exception {
        MainActivity main = ordersTab();
        // The right-hand text of the order list's title bar opens the filter screen.
        click(((TitleBarView) fragment(main, OrderListNewFragment.class).getView().findViewById(R.id.title_bar)).getTextView(Gravity.RIGHT));
        SearchTypeActivity filter = openNext(main, SearchTypeActivity.class);
        // With neither a range, a status nor text chosen, searching only shows a toast.
        click(filter, R.id.search_btn);
        assertEquals("请输入筛选条件", toast());
        click(filter, R.id.week_time);
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        // Expected range text: the yyyy-MM-dd of seven days back, a dash, then today's yyyy-MM-dd;
        // startsWith leaves room for anything the field shows after that.
        String week = day.format(new Date(System.currentTimeMillis() - 7 * DAY)) + "-" + day.format(new Date());
        assertTrue(text(filter, R.id.time), text(filter, R.id.time).startsWith(week));
        // The week range plus the in-transit choice match exactly one waybill.
        click(filter, R.id.choose_ysz);
        click(filter, R.id.search_btn);
        SearchOrderActivity result = openNext(filter, SearchOrderActivity.class);
        waitFor(() -> text(result, R.id.num), "1"::equals);
        waitFor(() -> digest(cards(root(result))), "Y20240430001 运输中 联系司机 查看物流 修改发货信息|"::equals);
    }

    /** The custom range from the calendar, text alone, the empty result, and a payment dispute from the results. */
    @Test
    public void searchByCalendarRangeAndTextThenDisputeFromTheResults() throws Exception {
        signIn();
        SearchTypeActivity filter = open(SearchTypeActivity.class);
        click(filter, R.id.choose_time_tv);
        View calendar = ShadowDialog.getLatestDialog().findViewById(R.id.calendar_list);
        // "<" steps back one month, "1" picks its first day, ">" returns to the current month and
        // today's day of month closes the range.
        click(find(calendar, "<"));
        click(find(calendar, "1"));
        click(find(calendar, ">"));
        Calendar today = Calendar.getInstance();
        click(find(calendar, String.valueOf(today.get(Calendar.DAY_OF_MONTH))));
        // Only year and month of this shifted calendar are used, because the pattern writes a
        // literal 01 for the day; Calendar.add clamping the day on short months therefore cannot
        // change the expected text.
        today.add(Calendar.MONTH, -1);
        assertEquals(new SimpleDateFormat("yyyy-MM-01").format(today.getTime()) + "-" + new SimpleDateFormat("yyyy-MM-dd").format(new Date()),
                text(filter, R.id.time));
        // Picking the second day closes the calendar dialog.
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
        // Text 苏E on top of the calendar range leaves three results.
        SearchOrderActivity result = search(filter, "苏E");
        waitFor(() -> text(result, R.id.num), "3"::equals);
        assertEquals("Y20240429001 待验货 联系司机|Y20240410001 已取消|Y20240405001 已结束 联系司机|", digest(cards(root(result))));

        SearchOrderActivity none = search(filter, "不存在");
        waitFor(() -> text(none, R.id.num), "0"::equals);
        assertTrue(visibleTexts(root(none)).contains("暂无相关搜索"));

        SearchOrderActivity one = search(filter, "Y20240420001");
        // The settlement button on a 已完成 card opens the 货款是否结清 dialog; choosing 争议 reports a
        // dispute instead of settling.
        click(card(root(one), "Y20240420001").findViewById(R.id.to_isPay_tvll10));
        assertTrue(dialogTexts(), dialogTexts().startsWith("货款是否结清\n请您仔细确认货款是否结清\n"));
        clickText(dialog(), "争议");
        waitFor(ScreenTestBase::toast, "提交成功"::equals);
        // After the dispute the card shows 存在争议 and loses its 货款结清确认 button, and the label turns
        // red (compare the blue 已支付 label in settleThePaymentAndCommentOnAFinishedOrder).
        waitFor(() -> digest(cards(root(one))), "Y20240420001 已完成 存在争议 联系司机 去评价|"::equals);
        TextView label = card(root(one), "Y20240420001").findViewById(R.id.pay_type_tv);
        assertEquals(ContextCompat.getColor(one, R.color.Red), label.getCurrentTextColor());
    }

    @Test
    public void orderDetailShowsTheOrderWithPhotosAndCallsTheDriver() throws Exception {
        MainActivity main = ordersTab();
        click(card(statusTab(main, 4), "Y20240420001"));
        OrderDetailActivity detail = openNext(main, OrderDetailActivity.class);
        // A waybill's detail shows both numbers: the order number S20240420001 in the header and
        // the waybill Y20240420001 below it.
        String texts = waitFor(() -> visibleTexts(root(detail)), s -> s.startsWith("订单详情\n订单号：S20240420001\n已完成\n运单号：Y20240420001\n"
                + "料型\n重废\n供货重量\n30吨\n"));
        assertTrue(texts, texts.contains("李师傅\n13900000001\n鲁B12345\n车头照片\n"));
        assertTrue(texts, texts.contains("验货信息\n进厂时间\n"));
        assertTrue(texts, texts.contains("付款金额\n84645.00\n已支付金额：84645.00\n支付状态： 已支付\n"));
        // photoOf returns the address handed to the photo viewer, here car.png under the server's
        // photo address.
        assertEquals(server.photosUrl() + "car.png", photoOf(detail, R.id.carImg));

        // Without the CALL_PHONE permission, confirming the call shows only a toast; assertCalls
        // then grants it and checks the dial intent.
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
        // Columns: order or waybill number, the "type" extra passed with it, the expected status
        // label, then whether the waybill row, the driver block and the inspection rows are shown.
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
            // The header always reads an S order number once loaded, even when a Y waybill was
            // opened, so this is the load signal for every row.
            idleUntil(() -> text(detail, R.id.order_no_tv).startsWith("订单号：S"));
            // Both sides are built the same way so a failure names the row; for S20240501003 the
            // expected text is "S20240501003 待接单 gone shown gone", and the empty label of
            // S20240501001 gives two spaces after its number.
            assertEquals(row[0] + " " + String.join(" ", Arrays.copyOfRange(row, 2, 6)), row[0] + " " + text(detail, R.id.order_start_tv)
                    + " " + shownOrGone(detail, R.id.order_no_layout2) + " " + shownOrGone(detail, R.id.user_ll) + " " + shownOrGone(detail, R.id.yh_ll));
            // Each row's screen is finished before the next row's screen opens.
            detail.finish();
        }
    }

    @Test
    public void cancelOrdersFromTheList() throws Exception {
        MainActivity main = ordersTab();
        // The cancel button of the 待接单 card opens a confirmation dialog; 确认 sends the cancel.
        click(card(page(main, 0), "S20240501003").findViewById(R.id.cancel_order_tvll10));
        assertTrue(dialogTexts(), dialogTexts().contains("您确认要取消订单吗？"));
        clickText(dialog(), "确认");
        waitFor(ScreenTestBase::toast, "取消成功"::equals);
        // the list jumps to 全部, where the order now reads 已取消
        assertEquals(5, ((ViewPager) fragment(main, OrderListNewFragment.class).getView().findViewById(R.id.Viewpager)).getCurrentItem());
        // Page 5 is 全部; the cancelled order keeps its card there, now labelled 已取消.
        waitFor(() -> text(card(page(main, 5), "S20240501003"), R.id.order_type_tv), "已取消"::equals);
        View waiting = statusTab(main, 0);
        // With its only order cancelled, the 待接单 page shows its empty-state text.
        waitFor(() -> visibleTexts(waiting.findViewById(R.id.spring_view)), "暂无相关订单\n"::equals);

        // A 待发车 waybill can be cancelled the same way; its 全部 card still reads 运单号： before the 已取消
        // label.
        click(card(statusTab(main, 1), "Y20240501004").findViewById(R.id.cancel_order_tvll10));
        clickText(dialog(), "确认");
        waitFor(ScreenTestBase::toast, "取消成功"::equals);
        // The two texts are joined with one space, so "运单号： 已取消" is the waybill label followed by
        // the status.
        waitFor(() -> text(card(page(main, 5), "Y20240501004"), R.id.order_type) + " "
                + text(card(page(main, 5), "Y20240501004"), R.id.order_type_tv), "运单号： 已取消"::equals);
    }

    @Test
    public void modifyAnOrderBeforeADriverAcceptsIt() throws Exception {
        MainActivity main = ordersTab();
        // The 修改订单 button opens the booking screen filled with the order's current values.
        click(card(page(main, 0), "S20240501003").findViewById(R.id.update_logistics_tvll10));
        SubscribeLogisticsActivity edit = openNext(main, SubscribeLogisticsActivity.class);
        String texts = waitFor(() -> visibleTexts(root(edit)), s -> s.startsWith("修改订单\n钢厂\n亚鑫钢铁\n一级供应商\n青岛鑫源物资\n业务代码\nYX-001\n"));
        assertTrue(texts, texts.contains("供货重量\n30\n吨\n车型车长\n高栏 13米\n"));
        assertTrue(texts, texts.contains("承运方\n李师傅 13900000001\n>\n运费\n55\n元/吨\n结算银行卡\n中国银行(尾号0000)\n"));
        EditText weight = edit.findViewById(R.id.supply_weight_et);
        weight.requestFocus();
        // Clearing the weight makes submission fail with the weight toast before anything is sent.
        weight.setText("");
        click(edit, R.id.apply_btn);
        assertEquals("请填写供货重量", toast());

        // a new weight looks the car up again when the field loses focus
        weight.requestFocus();
        // Weight 9 is looked up again once focus moves on to the freight field, and the car row
        // changes to 6.8米 高栏 (checked below).
        weight.setText("9");
        type(edit, R.id.Logistics_freight_et, "60");
        // Confirming the time picker's default stores a time that is read back from time_et
        // further down.
        click(edit, R.id.time_rl);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.done));
        waitFor(() -> text(edit, R.id.car_et), "6.8米 高栏"::equals);
        // The bank-card dialog may appear only after the tap settles, so the last dialog is kept
        // to tell the new one apart.
        Dialog before = ShadowDialog.getLatestDialog();
        click(edit, R.id.bank_card_rl);
        idleUntil(() -> ShadowDialog.getLatestDialog() != before);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.done));
        assertEquals("中国银行 **** **** **** 0000", text(edit, R.id.bank_card_tv));
        click(edit, R.id.driver_rl);
        // The carrier picker offers 司机 and 物流公司; confirming its default leads to the driver list.
        assertEquals("取消\n确定\n司机\n物流公司\n", dialogTexts());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.done));
        SelectDriverActivity drivers = openNext(edit, SelectDriverActivity.class);
        // The driver row is found by its name line and chosen with its select button, which
        // returns to the booking screen with name and phone filled in.
        click(card(drivers.findViewById(R.id.recycler_view), "姓     名：周师傅", R.id.name_and_phone_tv).findViewById(R.id.select_ta_tv));
        assertEquals("周师傅 13900000002", text(edit, R.id.driver_et));
        // The chosen time is captured so the list card can be checked against the same text after
        // saving.
        String time = text(edit, R.id.time_et);
        click(edit, R.id.apply_btn);
        waitFor(ScreenTestBase::toast, "订单修改成功"::equals);
        assertTrue(edit.isFinishing());
        // The 待接单 card now carries the new freight, weight, car and time.
        waitFor(() -> cards(page(main, 0)), s -> s.contains("运费: 60元/吨\n料型：重废\n供货重量：9吨\n车长：6.8米\n车型：高栏\n" + time + "  装货\n"));
        click(card(page(main, 0), "S20240501003"));
        OrderDetailActivity detail = openNext(main, OrderDetailActivity.class);
        waitFor(() -> text(detail, R.id.user_name_tv), "周师傅"::equals);
    }

    /** An order a logistics company carries keeps its carrier: the row shows the company and opens no picker. */
    @Test
    public void modifyKeepsTheLogisticsCompany() throws Exception {
        signIn();
        // S20240501002 is carried by a logistics company, and its "type" extra matches its row in
        // orderDetailSectionsFollowTheStatus.
        SubscribeLogisticsActivity edit = open(SubscribeLogisticsActivity.class,
                new Intent().putExtra("mOrderId", "S20240501002").putExtra("type", "18"));
        waitFor(() -> text(edit, R.id.driver_et), "顺达物流"::equals);
        Dialog before = ShadowDialog.getLatestDialog();
        click(edit, R.id.driver_rl);
        // The dialog is still the one from before the tap, so tapping the carrier row opened no
        // picker.
        assertTrue(ShadowDialog.getLatestDialog() == before);
    }

    @Test
    public void confirmShipmentWithThreePhotosThenEditThem() throws Exception {
        MainActivity main = ordersTab();
        // The 确认发出 button of the 待发车 card opens the shipment screen.
        click(card(statusTab(main, 1), "Y20240501004").findViewById(R.id.confirmation_issued_tvll10));
        ConfirmationIssuedActivity send = openNext(main, ConfirmationIssuedActivity.class);
        // Submission checks the photos in a fixed order (car front, cargo, weigh slip), and each
        // missing one is named by its own toast.
        click(send, R.id.appointment_btn);
        assertEquals("车辆正面照片不能为空", toast());
        // Each slot asks the camera with its own request code: 190 car, 191 cargo, 192 slip.
        File car = takePhoto(send, R.id.car_layout, 190, Color.BLUE);
        click(send, R.id.appointment_btn);
        assertEquals("货物照片不能为空", toast());
        File cargo = takePhoto(send, R.id.pictures_goods_layout, 191, Color.GREEN);
        click(send, R.id.appointment_btn);
        assertEquals("装货磅单小票照片不能为空", toast());
        File slip = takePhoto(send, R.id.receipt_layout, 192, Color.RED);
        click(send, R.id.appointment_btn);
        assertTrue(dialogTexts().contains("您确认要发货吗？"));
        clickText(dialog(), "确认");
        // Confirming uploads the three photos and closes the screen, which shows the success
        // toast.
        idleUntil(send::isFinishing);
        assertEquals("确认发出成功", toast());
        // the list jumps to 运输中, where the waybill now is
        assertEquals(2, ((ViewPager) fragment(main, OrderListNewFragment.class).getView().findViewById(R.id.Viewpager)).getCurrentItem());
        waitFor(() -> text(card(page(main, 2), "Y20240501004"), R.id.order_type_tv), "运输中"::equals);
        // The detail of the shipped waybill must serve back exactly the three JPEGs that were
        // taken.
        assertPhotos(car, cargo, slip);

        // The 修改发货信息 button opens the same shipment screen in edit mode, with its button reading
        // 确认修改.
        click(card(page(main, 2), "Y20240501004").findViewById(R.id.ediit_issued_tvll10));
        // the screen fetches the three stored photos in the background: a slip picked before
        // those downloads end stays
        Glide.with(RuntimeEnvironment.getApplication()).pauseRequests();
        ConfirmationIssuedActivity edit = openNext(main, ConfirmationIssuedActivity.class);
        assertEquals("确认修改", text(edit, R.id.appointment_btn));
        // The slip's image view doubles as its slot in edit mode, and retaking it uses the same
        // request code 192.
        waitFor(() -> edit.findViewById(R.id.receipt_iv).isShown());
        File slip2 = takePhoto(edit, R.id.receipt_iv, 192, Color.YELLOW);
        Glide.with(RuntimeEnvironment.getApplication()).resumeRequests();
        // mPicturesGoodsPath is private; it is read by reflection and is non-null once the screen
        // holds the fetched cargo photo, and submitting waits for that.
        Field fetched = ConfirmationIssuedActivity.class.getDeclaredField("mPicturesGoodsPath");
        fetched.setAccessible(true);
        idleUntil(() -> {
            try {
                return fetched.get(edit) != null;
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        });
        click(edit, R.id.appointment_btn);
        assertTrue(dialogTexts().contains("您确认要修改吗？"));
        clickText(dialog(), "确认");
        idleUntil(edit::isFinishing);
        assertEquals("确认修改成功", toast());
        // Car and cargo stay as first shipped, and only the slip is the newly taken yellow
        // picture.
        assertPhotos(car, cargo, slip2);
    }

    @Test
    public void followTheShipmentOnTheMapAndCallTheDriver() throws Exception {
        MainActivity main = ordersTab();
        click(card(statusTab(main, 2), "Y20240430001").findViewById(R.id.look_logistics_tvll10));
        LookLogisticsActivity map = openNext(main, LookLogisticsActivity.class);
        // The map screen's text lists the driver, vehicle type and plate from the waybill.
        waitFor(() -> visibleTexts(root(map)), "物流监控\n李师傅：13900000001\n车辆类型：高栏13米\n车牌号：鲁B12345\n联系司机\n"::equals);
        // the window AMap opens on a tap on the vehicle marker (AMap draws nothing here)
        View info = map.new WindowAdapter(map).getInfoWindow(null);
        StringBuilder texts = new StringBuilder();
        // The info window's fields are read in a fixed order, each followed by "|", and compared
        // in one string below.
        for (int id : new int[]{R.id.car_num, R.id.car_driver, R.id.car_end, R.id.car_company, R.id.car_type, R.id.car_speed, R.id.car_position}) {
            texts.append(text(info, id)).append('|');
        }
        assertEquals("鲁B12345|李师傅  13900000001|山东省青岛市黄岛区钢城路8号|青岛鑫源物资|行驶中|60km/h|途经苏州市|", texts.toString());

        click(map, R.id.call_phone_tv);
        assertTrue(dialogTexts().contains("您确认拨打电话吗？"));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ok_tv));
        // This screen's denied-permission toast differs in wording from the one on the detail
        // screen.
        assertEquals("App未获取打电话权限，请进入设置开通相应权限", toast());
        assertCalls(map, R.id.call_phone_tv, "tel:13900000001");
    }

    @Test
    public void settleThePaymentAndCommentOnAFinishedOrder() throws Exception {
        MainActivity main = ordersTab();
        // The same settlement dialog as in the dispute test; here 结清 marks the payment settled.
        click(card(statusTab(main, 4), "Y20240420001").findViewById(R.id.to_isPay_tvll10));
        assertTrue(dialogTexts(), dialogTexts().startsWith("货款是否结清\n请您仔细确认货款是否结清\n"));
        clickText(dialog(), "结清");
        waitFor(ScreenTestBase::toast, "提交成功"::equals);
        // After settling, the card shows 已支付 and loses 货款结清确认 but keeps 去评价.
        waitFor(() -> digest(cards(page(main, 4))), "Y20240420001 已完成 已支付 联系司机 去评价|Y20240415001 已完成 已支付 联系司机|"::equals);
        View card = card(page(main, 4), "Y20240420001");
        // The settled 已支付 label is blue, where a dispute's label is red.
        assertEquals(ContextCompat.getColor(main, R.color.blue), ((TextView) card.findViewById(R.id.pay_type_tv)).getCurrentTextColor());

        click(card.findViewById(R.id.to_comment_tvll10));
        SubmitCommentActivity comment = openNext(main, SubmitCommentActivity.class);
        for (int bar : new int[]{R.id.service_bar, R.id.security_bar, R.id.speed_bar, R.id.work_rule_bar}) {
            // Each of the four rating bars is tapped on its fifth child.
            click(((ViewGroup) comment.findViewById(bar)).getChildAt(4));
        }
        click(comment, R.id.my_comment_good_tv);
        click(comment, R.id.comment_type_tv);
        click(comment, R.id.comment_btn);
        waitFor(ScreenTestBase::toast, "评论成功"::equals);
        assertTrue(comment.isFinishing());
        // Refreshing after the comment drops the 去评价 button from the card.
        pull(page(main, 4).findViewById(R.id.spring_view), true);
        waitFor(() -> digest(cards(page(main, 4))), "Y20240420001 已完成 已支付 联系司机|Y20240415001 已完成 已支付 联系司机|"::equals);
    }

    @Test
    public void orphanOrderScreensShowWhatTheirIntentsCarry() throws Exception {
        signIn();
        String photos = server.photosUrl();
        // The billing screen loads its amount and voucher photo by settlementId from the server.
        BillingInfoActivity bill = open(BillingInfoActivity.class, new Intent().putExtra("settlementId", "Y20240420001"));
        waitFor(() -> text(bill, R.id.price_tv), "84645.00"::equals);
        assertEquals(photos + "voucher.png", photoOf(bill, R.id.in_pounds_single_iv));

        // The arrival and dispatch screens fetch nothing; they show the photo addresses and weight
        // passed in their intents.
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
        // The inspection screen shows each extra under its own label, in this order.
        assertEquals("验货信息\n验货料型\n重废\n等级描述\n一级\n货物毛重\n30.00\n扣重\n0.30\n货物净重\n29.70\n货物单价\n2850.00\n",
                visibleTexts(root(inspection)));

        ContractGoodsActivity contract = open(ContractGoodsActivity.class, new Intent().putExtra("orderId", "Y20240420001"));
        // The contract's signing date is expected twelve days back, written as yyyy年MM月dd日.
        String signed = new SimpleDateFormat("yyyy年MM月dd日").format(new Date(System.currentTimeMillis() - 12 * DAY));
        waitFor(() -> visibleTexts(root(contract)), ("货物合同\n签订协议：" + signed + "\n甲方（委托方）：张三\n乙方（受托方）：青岛鑫源物资\n身份证号：320505199001011234\n电话：13800000000\n")::equals);
        // The contract dialog loads the same contract by order id and shows the same parties.
        new ContractGoodsDialog(contract).setOrderId("Y20240420001").show();
        waitFor(OrderJobsTest::dialogTexts, s -> s.contains("\n甲方（委托方）：张三\n乙方（受托方）：青岛鑫源物资\n"));

        // A one-element array lets the listener lambda record that it ran.
        boolean[] affirmed = {false};
        new OperateSuccessfullyDialog(contract).setListener(() -> affirmed[0] = true).show();
        // The button counts down from 3, so any second from 0 to 3 is accepted.
        waitFor(OrderJobsTest::dialogTexts, s -> s.matches("操作成功\n好的（[0-3]S）\n"));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ok_tv));
        // Tapping 好的 both calls the listener and closes the dialog.
        assertTrue(affirmed[0] && !ShadowDialog.getLatestDialog().isShowing());
    }

    /** The older driver list and the address screen. */
    @Test
    public void olderDriverListAndAddressScreen() throws Exception {
        signIn();
        // Named in full because the imported SelectDriverActivity is the one in the supply
        // package.
        Activity drivers = open(com.galritor.supplier.view.ui.order.SelectDriverActivity.class);
        RecyclerView rows = drivers.findViewById(R.id.recycler_view);
        // The collect button of the row reading 周师傅：13900000002 marks that driver collected, and
        // the row's button then reads 已收藏.
        click(card(rows, "周师傅：13900000002", R.id.name_and_phone_tv).findViewById(R.id.collect_tv));
        waitFor(ScreenTestBase::toast, "收藏成功"::equals);
        waitFor(() -> text(card(rows, "周师傅：13900000002", R.id.name_and_phone_tv), R.id.collect_tv), "已收藏"::equals);

        SelectAddressActivity address = open(SelectAddressActivity.class);
        assertEquals("选择地址\n[城市]\n>\n[请输入地址]\n", visibleTexts(root(address)));
    }

    // ---- driving the screens ----

    /** Signs in, starts the app and taps its orders tab. */
    static MainActivity ordersTab() {
        // Signs in before starting MainActivity, so the tab opens with the order lists loading.
        signIn();
        MainActivity main = open(MainActivity.class);
        click(tab(main, "订单"));
        return main;
    }

    /** Taps status tab i (待接单 … 全部) of the orders tab and returns its page. */
    static View statusTab(MainActivity main, int i) {
        // Child i of the tab strip is the i-th status tab.
        click(((ViewGroup) fragment(main, OrderListNewFragment.class).getView().findViewById(R.id.tl)).getChildAt(i));
        return page(main, i);
    }

    /** The page of status tab i. */
    static View page(MainActivity main, int i) {
        // Maps the tab index to the page's "type" argument; for example, index 3 (待结算) looks for
        // 38 and index 5 (全部) for 60.
        int type = new int[]{22, 26, 30, 38, 42, 60}[i];
        for (Fragment f : fragment(main, OrderListNewFragment.class).getChildFragmentManager().getFragments()) {
            // Pages are told apart only by that argument; if no created page carries it, the
            // AssertionError below names the index.
            if (f instanceof OrderItemFragment && f.getArguments().getInt("type") == type) {
                return f.getView();
            }
        }
        throw new AssertionError("no page " + i);
    }

    /** The texts of every card of the list in view, card after card, with "|" after each. */
    static String cards(View view) {
        RecyclerView rv = view.findViewById(R.id.recycler_view);
        StringBuilder out = new StringBuilder();
        // A missing or hidden list yields "", which is how an empty-state page reads.
        for (int i = 0; rv != null && rv.isShown() && i < rv.getAdapter().getItemCount(); i++) {
            out.append(visibleTexts(card(rv, i))).append('|');
        }
        return out.toString();
    }

    /** Per card its order or waybill number, status label, pay label and buttons. */
    static String digest(String cards) {
        StringBuilder out = new StringBuilder();
        // split drops the trailing empty piece after the last "|", but "" still gives one empty
        // card, so digest("") returns "|".
        for (String card : cards.split("\\|")) {
            StringBuilder c = new StringBuilder();
            for (String line : card.split("\n")) {
                // Only whole lines in this set are kept, such as an S or Y followed by 11 digits
                // (S20240501003), the status and pay labels, and the button texts; every other
                // line of a card is dropped.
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
        // Scrolling first and settling lets the list bind a holder for the position; if none is
        // laid out the lookup yields null and the next line throws.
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
        // A one-element array lets the polling lambda hand back the matching row.
        View[] found = {null};
        idleUntil(() -> {
            // Each poll rescans from the top and stops at the first row whose textId view equals
            // text exactly.
            for (int i = 0; rv.isShown() && found[0] == null && i < rv.getAdapter().getItemCount(); i++) {
                View row = card(rv, i);
                found[0] = text.equals(text(row, textId)) ? row : null;
            }
            return found[0] != null;
        });
        assertTrue("no " + text, found[0] != null);
        return found[0];
    }

    static String shownOrGone(Activity activity, int id) {
        // isShown is also false when any parent is hidden, so "gone" covers that case too.
        return activity.findViewById(id).isShown() ? "shown" : "gone";
    }

    static String dialogTexts() {
        // Reads the most recently created dialog, whether or not it is still showing.
        return visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    static SearchOrderActivity search(SearchTypeActivity filter, String text) throws Exception {
        // Types the search text into the same filter screen, so a range chosen earlier stays part
        // of the search.
        type(filter, R.id.search_et, text);
        click(filter, R.id.search_btn);
        return openNext(filter, SearchOrderActivity.class);
    }

    /** Taps a photo; returns the address the photo viewer opens. */
    static String photoOf(Activity activity, int view) {
        click(activity, view);
        // getNextStartedActivity takes the intent the tap started; it must target the photo
        // viewer, whose "url" extra is returned.
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhotosDetailActivity.class.getName(), viewer.getComponent().getClassName());
        return viewer.getStringExtra("url");
    }

    /** With the phone permission granted, the call button and its 确定 dial number. */
    static void assertCalls(Activity activity, int button, String number) {
        // With the permission granted, the same button and 确定 now start an ACTION_CALL intent for
        // the given tel: number.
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
        clickText(dialog(), "拍照");
        // The camera request is checked for its action and its slot's request code before it is
        // answered.
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        assertEquals(requestCode, camera.requestCode);
        // An 80 by 60 picture filled with one colour, so each slot's upload can be told apart by
        // its bytes.
        BufferedImage image = new BufferedImage(80, 60, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 80; x++) {
            for (int y = 0; y < 60; y++) {
                image.setRGB(x, y, colour.getRGB());
            }
        }
        // The name carries request code and colour, so slips 192 red and 192 yellow get different
        // files; for example, 190 with Color.BLUE gives IMG_190_ff0000ff.jpg, since getRGB
        // includes the full alpha byte.
        File file = new File(activity.getCacheDir(), "IMG_" + requestCode + "_" + Integer.toHexString(colour.getRGB()) + ".jpg");
        ImageIO.write(image, "jpg", file);
        // Delivers the camera result to the screen as if the camera returned this file's Uri.
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        settle(100);
        return file;
    }

    /** The waybill's detail shows the car, cargo and weigh-slip photos, served back as these files. */
    static void assertPhotos(File car, File cargo, File slip) throws Exception {
        // Opens the shipped waybill with "type" 30, the value used for a 运输中 waybill in
        // orderDetailSectionsFollowTheStatus.
        OrderDetailActivity detail = open(OrderDetailActivity.class, new Intent().putExtra("ordersId", "Y20240501004").putExtra("type", "30"));
        idleUntil(() -> text(detail, R.id.order_no_tv).startsWith("订单号：S"));
        int[] views = {R.id.carImg, R.id.objectImg, R.id.inNumghImg};
        File[] files = {car, cargo, slip};
        // Car, cargo and slip are matched to the car, cargo and weigh-slip image views by index.
        for (int i = 0; i < 3; i++) {
            String url = photoOf(detail, views[i]);
            try (InputStream in = new URL(url).openStream()) {
                // Byte equality means the server stored and served back exactly the JPEG that was
                // written.
                assertTrue(url, Arrays.equals(Files.readAllBytes(files[i].toPath()), in.readAllBytes()));
            }
        }
        // The detail screen is closed before returning, so it is not left open over the screen the
        // test goes on with.
        detail.finish();
    }
}
