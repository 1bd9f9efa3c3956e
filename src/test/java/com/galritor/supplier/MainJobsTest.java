/*
 * Opens the message list, the headlines list and detail, and the law, legal-statement,
 * photo-viewer and socket screens, then checks visible texts, started intents, loaded URLs and
 * logs. Row texts are checked with HomeJobsTest.shows, and a signed-in session is needed only for
 * the messages. The permission check for dialing is tried before and after CALL_PHONE is granted.
 */
package com.galritor.supplier;

import static com.galritor.supplier.HomeJobsTest.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.galritor.supplier.util.HttpUtils;
import com.galritor.supplier.view.LowWordActivity;
import com.galritor.supplier.view.ui.PhotosDetailActivity;
import com.galritor.supplier.view.ui.TestActivity;
import com.galritor.supplier.view.ui.home.MessageActivity;
import com.galritor.supplier.view.ui.home.TaoHeadlinesActivity;
import com.galritor.supplier.view.ui.home.TaoHeadlinesDetailActivity;
import com.galritor.supplier.view.ui.mine.LegalStatementActvity;
import com.galritor.supplier.view.ui.mine.SettingActivity;
import com.galritor.supplier.view.ui.order.OrderDetailActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** Messages, headlines and the information screens. */
public class MainJobsTest extends ScreenTestBase {

    @Test
    public void messagesListOpenAndClear() throws Exception {
        signIn();
        MessageActivity messages = open(MessageActivity.class);
        View decor = messages.getWindow().getDecorView();
        shows(decor, "我的消息\n清空", "审核通知\n2024-05-01 09:00\n您提交的实名认证已审核通过", "订单消息\n2024-05-02 10:30\n您的订单S20240501003已被司机接单");
        clickText(decor, "审核通知");
        // An audit notice opens SettingActivity; getNextStartedActivity consumes that intent, so
        // the order row's intent comes next.
        assertEquals(SettingActivity.class.getName(), shadowOf(messages).getNextStartedActivity().getComponent().getClassName());
        clickText(decor, "订单消息");
        // Peek leaves the intent in place for assertStarted to take.
        Intent order = shadowOf(messages).peekNextStartedActivity();
        // The order row passes type "1" along with its order id.
        assertEquals("1", order.getStringExtra("type"));
        assertEquals("S20240501003", assertStarted(messages, OrderDetailActivity.class).getStringExtra("ordersId"));

        // Clearing asks for confirmation first; after OK the list shows the empty text.
        clickText(decor, "清空");
        Dialog confirm = ShadowDialog.getLatestDialog();
        shows(confirm.getWindow().getDecorView(), "确定清空所有消息？");
        click(confirm.findViewById(R.id.ok_tv));
        shows(decor, "暂无消息");
        // 再点清空：列表已空，只提示
        clickText(decor, "清空");
        assertEquals("暂无消息", toast());
        Dialog latest = ShadowDialog.getLatestDialog();
        // The latest dialog may still be the earlier one, so the check is that no dialog with the
        // confirm text is showing.
        assertFalse(latest.isShowing() && visibleTexts(latest.getWindow().getDecorView()).contains("确定清空所有消息？"));
        // A newly opened message screen is empty too, so the clearing outlasts the first screen.
        shows(open(MessageActivity.class).getWindow().getDecorView(), "暂无消息");
    }

    @Test
    public void headlinesListAndDetail() throws Exception {
        TaoHeadlinesActivity list = open(TaoHeadlinesActivity.class);
        shows(list.getWindow().getDecorView(), "淘头条", "本周废钢价格小幅上涨\n2024-05-01", "五一期间钢厂收货安排\n2024-04-28");
        clickText(list.getWindow().getDecorView(), "本周废钢价格小幅上涨");
        TaoHeadlinesDetailActivity detail = openNext(list, TaoHeadlinesDetailActivity.class);
        shows(detail.getWindow().getDecorView(), "本周废钢价格小幅上涨");
        // The detail loads MESSAGE_HTML with 1 appended for the first headline.
        assertEquals(HttpUtils.MESSAGE_HTML + 1, shadowOf((WebView) detail.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void legalPhotoAndSocketScreens() throws Exception {
        LowWordActivity law = open(LowWordActivity.class);
        shows(law.getWindow().getDecorView(), "法律声明");
        assertEquals("https://manage.supplier-portal.example/file/law/law.html",
                shadowOf((WebView) law.findViewById(R.id.webview)).getLastLoadedUrl());

        LegalStatementActvity legal = open(LegalStatementActvity.class);
        click(legal, R.id.call_phone_tv);
        // Without CALL_PHONE the tap only toasts the permission message and starts nothing.
        assertEquals("你没有开通拨打电话权限,请前往设置开启此权限", toast());
        assertNull(shadowOf(legal).getNextStartedActivity());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(legal, R.id.call_phone_tv);
        Intent call = shadowOf(legal).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:4000000000", call.getDataString());

        PhotosDetailActivity.startAction(legal, server.photosUrl() + "mill1.png");
        PhotosDetailActivity photo = openNext(legal, PhotosDetailActivity.class);
        SubsamplingScaleImageView image = photo.findViewById(R.id.imageView);
        idleUntil(image::hasImage);
        assertTrue(image.hasImage());
        shows(photo.getWindow().getDecorView(), "查看大图");

        TestActivity socket = open(TestActivity.class);
        settle(300);
        click(socket, R.id.btn);
        // The socket's OPEN message shows up in ViseLog entries that begin with the data prefix.
        idleUntil(() -> ShadowLog.getLogsForTag("ViseLog").stream().anyMatch(l -> l.msg.startsWith("数据===》》")));
        assertTrue(ShadowLog.getLogsForTag("ViseLog").stream()
                .anyMatch(l -> l.msg.startsWith("数据===》》") && l.msg.contains("\"type\":\"OPEN\"")));
    }
}
