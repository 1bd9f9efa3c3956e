/*
 * Drives the sign-in and account screens by typing into fields and tapping buttons, against the
 * backend Server, then checks toasts, started activities and the stored user. Each test opens a
 * screen and tries inputs in the order the screen validates them. It waits for the expected
 * message or the next screen before asserting. The private helpers carry the shared steps:
 * requestCode reads the SMS code Server logged for a phone, signedIn checks that App's user and
 * the Authorization header agree and that MainActivity opened, weChatAnswer builds WeChat's reply
 * intent, and assertPage checks a link's web page.
 */
package com.galritor.supplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.galritor.supplier.app.App;
import com.galritor.supplier.view.ui.FastWebViewActivity;
import com.galritor.supplier.view.ui.MainActivity;
import com.galritor.supplier.view.ui.TestActivity;
import com.galritor.supplier.view.ui.login.BindCellPhoneNumberActivity;
import com.galritor.supplier.view.ui.login.LoginActivity;
import com.galritor.supplier.view.ui.login.RegisterActivity;
import com.galritor.supplier.view.ui.login.ResetPasswordActivity;
import com.galritor.supplier.view.ui.login.RetrievePasswordActivity;
import com.galritor.supplier.view.ui.mine.MineFragment;
import com.galritor.supplier.view.ui.mine.SettingActivity;
import com.galritor.supplier.view.ui.mine.UpdatePasswordActivity;
import com.galritor.supplier.wxapi.WXEntryActivity;
import com.jalravex.common.helper.utils.AppConfig;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.PrintStream;

import backend.Server;

/** Sign-in and account jobs: password, SMS-code and WeChat login, register, passwords, logout, token expiry, links. */
public class LoginJobsTest extends ScreenTestBase {

    /**
     * The URLs the agreement and privacy links must load; assertPage compares them with the
     * WebView's last loaded URL on both the login and register screens.
     */
    private static final String AGREEMENT = "https://portal.example/file/user/user_agreement.html";
    private static final String PRIVACY = "https://portal.example/file/privacy/privacy.html";

    @Test
    public void passwordLoginChecksInOrderThenSignsIn() throws Exception {
        LoginActivity login = open(LoginActivity.class);
        // Rows are {phone, password, expected toast}, ordered as the screen checks them, so each
        // row fixes one fault and exposes the next: empty phone, a 10-digit phone, no password, a
        // 5-character password (below the 6-18 range), then a well-formed but wrong password.
        String[][] tries = {{"", "", "手机号不能为空"}, {"1380000000", "", "手机号错误"}, {PHONE, "", "密码不能为空"},
                {PHONE, "12345", "密码长度应为6-18个字符"}, {PHONE, "654321", "密码错误"}};
        // Both fields are retyped on every row, so no value carries over from the previous try.
        for (String[] t : tries) {
            type(login, R.id.user_name_et, t[0]);
            type(login, R.id.password_ev, t[1]);
            click(login, R.id.login_tv);
            // The wait lets a reply that arrives after the click land, which the wrong-password
            // row needs; assertEquals then names the actual toast if it differs.
            idleUntil(() -> t[2].equals(toast()));
            assertEquals(t[2], toast());
        }
        // None of the failed tries may have signed anyone in.
        assertNull(App.getUser_2());
        // Only the password is retyped; the phone field still holds PHONE from the last row.
        type(login, R.id.password_ev, PASSWORD);
        click(login, R.id.login_tv);
        MainActivity main = signedIn(login, PHONE);
        // After sign-in, the user's id is stored as "alias" in the "jpush" shared preferences.
        assertEquals(App.getUser_2().getId(), login.getSharedPreferences("jpush", 0).getString("alias", null));
        // 我的页面用登录得到的Token取资料，显示服务器返回的手机号和余额
        View mine = tab(main, "我的", MineFragment.class);
        // The profile phone comes back masked, keeping the first three and last four digits.
        waitFor(() -> "138****0000".equals(text(mine, R.id.phone_tv)));
        assertEquals("1000.00", text(mine, R.id.money_text));
    }

    @Test
    public void smsCodeLoginCountsDownThenSignsIn() throws Exception {
        LoginActivity login = open(LoginActivity.class);
        // Switching to code login hides the password row and the forgot-password link.
        click(login, R.id.code_ll);
        assertEquals(View.GONE, login.findViewById(R.id.password_ll).getVisibility());
        assertEquals(View.GONE, login.findViewById(R.id.forget_pwd_tv).getVisibility());
        type(login, R.id.user_name_et, PHONE);
        // With no code typed, the tap is answered at once with the empty-code toast, with no wait.
        click(login, R.id.login_tv);
        assertEquals("验证码不能为空", toast());
        String code = requestCode(login, PHONE);
        // The wrong guess can never equal the real code: if the logged code is 111111 the test
        // types 222222, otherwise 111111.
        type(login, R.id.msg_code_et, code.equals("111111") ? "222222" : "111111");
        click(login, R.id.login_tv);
        idleUntil(() -> "验证码错误或已过期".equals(toast()));
        assertEquals("验证码错误或已过期", toast());
        // The correct code on the same screen then signs in.
        type(login, R.id.msg_code_et, code);
        click(login, R.id.login_tv);
        signedIn(login, PHONE);
    }

    @Test
    public void weChatLoginBindsAPhoneOnceThenSignsIn() throws Exception {
        // A second phone, used only by this test for the WeChat binding.
        String phone = "13900000003";
        LoginActivity login = open(LoginActivity.class);
        click(login, R.id.wx_login);
        // The WeChat button starts the auth request; opening WXEntryActivity with weChatAnswer
        // plays back WeChat's reply carrying the auth code "wx-user-3".
        open(WXEntryActivity.class, weChatAnswer("wx-user-3"));
        // 未绑定：412，进入绑定手机页
        idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        BindCellPhoneNumberActivity bind = openNext(login, BindCellPhoneNumberActivity.class);
        // Reaching the bind screen must not sign anyone in yet.
        assertNull(App.getUser_2());
        // The terms checkbox is checked before any field, so the first tap with everything empty
        // gets the agree-to-terms toast.
        click(bind, R.id.register_tv);
        assertEquals("同意服务条款才能注册", toast());
        click(bind, R.id.istongyill);
        type(bind, R.id.phone_et, phone);
        click(bind, R.id.register_tv);
        assertEquals("短信验证码不能为空", toast());
        type(bind, R.id.msg_code_et, requestCode(bind, phone));
        click(bind, R.id.register_tv);
        signedIn(bind, phone);
        // The first token is kept so the second WeChat login can be told apart from the first.
        String token = App.getUser_2().getToken();
        // 已绑定：同一微信再登录直接进入
        LoginActivity again = open(LoginActivity.class);
        click(again, R.id.wx_login);
        open(WXEntryActivity.class, weChatAnswer("wx-user-3"));
        // The same WeChat code now signs in directly, without the bind screen, and gets a new
        // token.
        idleUntil(() -> !token.equals(App.getUser_2().getToken()));
        assertNotEquals(token, App.getUser_2().getToken());
        signedIn(again, phone);
    }

    @Test
    public void registerChecksInOrderThenNewAccountSignsIn() throws Exception {
        String phone = "13900000002";
        LoginActivity login = open(LoginActivity.class);
        click(login, R.id.register_tv);
        RegisterActivity register = openNext(login, RegisterActivity.class);
        type(register, R.id.phone_et, PHONE);
        // PHONE is already registered, so asking for its code is refused with the
        // already-registered toast.
        click(register, R.id.get_sm_code_tv);
        idleUntil(() -> "该手机号已注册".equals(toast()));
        assertEquals("该手机号已注册", toast());
        type(register, R.id.phone_et, phone);
        // One code is requested here and reused for every row below.
        String code = requestCode(register, phone);
        // Terms are checked before the fields.
        click(register, R.id.register_tv);
        assertEquals("同意服务条款才能注册", toast());
        click(register, R.id.istongyill);
        // Rows are {phone, code, password, expected toast, optional repeat}, one broken rule each:
        // empty phone, 10-digit phone, empty code, empty password, no digit, no letter, 5
        // characters, a special character, repeat mismatch, then success.
        String[][] tries = {{"", code, "abc123", "手机号为不能为空"}, {"1390000000", code, "abc123", "手机号输入有误，请重试"},
                {phone, "", "abc123", "短信验证码不能为空"}, {phone, code, "", "密码不能为空"}, {phone, code, "abcdef", "密码中需要包含数字"},
                {phone, code, "123456", "密码中需要包含英文字母（不区分大小写）"}, {phone, code, "abc12", "密码长度应为6-18个字符"},
                {phone, code, "abc12!", "密码不能为特殊字符"}, {phone, code, "abc123", "两次密码输入不一致", "abc124"},
                {phone, code, "abc123", "注册成功"}};
        for (String[] t : tries) {
            type(register, R.id.phone_et, t[0]);
            type(register, R.id.msg_code_et, t[1]);
            type(register, R.id.password_et, t[2]);
            // Without a fifth element the repeat field gets the same password, so only the
            // mismatch row differs ("abc124" against "abc123").
            type(register, R.id.repetition_pwd_et, t.length > 4 ? t[4] : t[2]);
            click(register, R.id.register_tv);
            idleUntil(() -> t[3].equals(toast()));
            assertEquals(t[3], toast());
        }
        // A successful register closes the screen without signing in; the new account is then
        // proved by a password login.
        assertTrue(register.isFinishing());
        signedIn(passwordLogin(phone, "abc123"), phone);
    }

    @Test
    public void retrievedPasswordReplacesTheOldOne() throws Exception {
        LoginActivity login = open(LoginActivity.class);
        click(login, R.id.forget_pwd_tv);
        RetrievePasswordActivity retrieve = openNext(login, RetrievePasswordActivity.class);
        // No account uses this phone, so asking for its code is refused as unregistered.
        type(retrieve, R.id.phone_et, "13900000009");
        click(retrieve, R.id.get_sm_code_tv);
        idleUntil(() -> "该手机号未注册".equals(toast()));
        assertEquals("该手机号未注册", toast());
        type(retrieve, R.id.phone_et, PHONE);
        // Next with no code is refused at once, before any request.
        click(retrieve, R.id.next_tv);
        assertEquals("验证码不能为空", toast());
        type(retrieve, R.id.msg_code_et, requestCode(retrieve, PHONE));
        type(retrieve, R.id.password_et, "abcdef");   // refused, then corrected with the same code
        click(retrieve, R.id.next_tv);
        idleUntil(() -> "密码中需要包含数字".equals(toast()));
        // The same code must still be valid after the refused password.
        type(retrieve, R.id.password_et, "abc456");
        click(retrieve, R.id.next_tv);
        // Success finishes the retrieve screen.
        idleUntil(retrieve::isFinishing);
        assertTrue(retrieve.isFinishing());
        // The old password is now refused; only the new one signs in.
        passwordLogin(PHONE, PASSWORD);
        idleUntil(() -> "密码错误".equals(toast()));
        assertEquals("密码错误", toast());
        signedIn(passwordLogin(PHONE, "abc456"), PHONE);
    }

    @Test
    public void resetPasswordThenChangeItAndSignInAgain() throws Exception {
        // 找回密码验证通过、新密码不合规则时，在重置密码页设新密码
        RetrievePasswordActivity retrieve = open(RetrievePasswordActivity.class);
        type(retrieve, R.id.phone_et, PHONE);
        type(retrieve, R.id.msg_code_et, requestCode(retrieve, PHONE));
        // With no new password typed, this step answers with the must-contain-a-digit toast.
        click(retrieve, R.id.next_tv);
        idleUntil(() -> "密码中需要包含数字".equals(toast()));
        assertEquals("密码中需要包含数字", toast());
        // The reset screen is opened directly with the "phone" extra instead of through a started
        // intent.
        ResetPasswordActivity reset = open(ResetPasswordActivity.class, new Intent().putExtra("phone", PHONE));
        // Rows are {new, repeat, toast}: empty new, empty repeat, 5 characters, a mismatch
        // (answered with a re-enter prompt), then success.
        String[][] tries = {{"", "", "新密码不能为空"}, {"abc456", "", "重复密码不能为空"}, {"abc45", "abc45", "密码长度应为6-18个字符"},
                {"abc456", "abc457", "请重新输入"}, {"abc456", "abc456", "密码重置成功"}};
        for (String[] t : tries) {
            type(reset, R.id.new_pwd_et, t[0]);
            type(reset, R.id.repetition_pwd_et, t[1]);
            click(reset, R.id.submit);
            idleUntil(() -> t[2].equals(toast()));
            assertEquals(t[2], toast());
        }
        // After success the go-to-login row is shown.
        assertEquals(View.VISIBLE, reset.findViewById(R.id.to_login_ll).getVisibility());
        signedIn(passwordLogin(PHONE, "abc456"), PHONE);

        // Changing the password uses the session set up by signedIn just above.
        UpdatePasswordActivity update = open(UpdatePasswordActivity.class);
        type(update, R.id.old_pwd_et, "abc999");
        type(update, R.id.new_pwd_et, "abc789");
        type(update, R.id.repetition_pwd_et, "abc788");
        click(update, R.id.submit);
        // The mismatch is caught at once, with no wait, before the old password is sent.
        assertEquals("两次密码输入不一致", toast());
        type(update, R.id.repetition_pwd_et, "abc789");
        click(update, R.id.submit);
        idleUntil(() -> "原密码错误".equals(toast()));
        assertEquals("原密码错误", toast());
        type(update, R.id.old_pwd_et, "abc456");
        click(update, R.id.submit);
        // A successful change signs the user out: App's user becomes null, Authorization is
        // emptied and LoginActivity opens.
        idleUntil(() -> App.getUser_2() == null);
        assertEquals("密码修改成功，请重新登录", toast());
        assertEquals("", AppConfig.getAuthorization());
        openNext(update, LoginActivity.class);
        passwordLogin(PHONE, "abc456");
        idleUntil(() -> "密码错误".equals(toast()));
        assertEquals("密码错误", toast());
        signedIn(passwordLogin(PHONE, "abc789"), PHONE);
    }

    @Test
    public void logoutSignsOutAndClosesTheSocket() throws Exception {
        // A StringBuffer keeps appends synchronized in case lines are printed from another thread,
        // such as the socket's.
        StringBuffer log = new StringBuffer();
        PrintStream out = System.out;
        // System.out is swapped for a stream that records each println(String) line and still
        // passes it on; other print overloads are not recorded.
        System.setOut(new PrintStream(out, true) {
            @Override
            public void println(String line) {
                log.append(line).append('\n');
                super.println(line);
            }
        });
        // The finally block restores System.out even when an assertion fails, so later tests print
        // normally.
        try {
            signIn();
            // 连上Socket的是测试页
            click(open(TestActivity.class), R.id.btn);
            // The socket's OPEN event is visible only as a printed line.
            idleUntil(() -> log.indexOf("[socket] {\"type\":\"OPEN\"") >= 0);
            SettingActivity setting = open(SettingActivity.class);
            click(setting, R.id.logout_tv);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(visibleTexts(dialog.getWindow().getDecorView()).contains("确定要退出登录吗？"));
            click(dialog.findViewById(R.id.ok_tv));
            // Both must happen: the user is cleared and the socket's CLOSE line is printed.
            idleUntil(() -> App.getUser_2() == null && log.indexOf("[socket] {\"type\":\"CLOSE\"}") >= 0);
            assertNull(App.getUser_2());
            assertEquals("", AppConfig.getAuthorization());
            // The whole log is the failure message, so a missing CLOSE shows what was printed.
            assertTrue(log.toString(), log.indexOf("[socket] {\"type\":\"CLOSE\"}") >= 0);
            openNext(setting, LoginActivity.class);
        } finally {
            System.setOut(out);
        }
    }

    @Test
    public void expiredTokenOpensLogin() throws Exception {
        signIn();
        // 服务器重启后，存着的Token失效
        server.stop();
        server = startServer();
        // Activities started earlier, by signIn, are cleared so the peek below sees only what
        // MainActivity starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        MainActivity main = open(MainActivity.class);
        // MainActivity's request with the stale token leads to LoginActivity.
        idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        openNext(main, LoginActivity.class);
    }

    @Test
    public void agreementAndPrivacyLinksOpenTheirPages() throws Exception {
        LoginActivity login = open(LoginActivity.class);
        // The login and register screens use different agreement titles but the same two URLs.
        assertPage(login, R.id.agreement_tv, "示例应用用户协议", AGREEMENT);
        assertPage(login, R.id.privacy_policy_tv, "隐私政策", PRIVACY);
        click(login, R.id.register_tv);
        RegisterActivity register = openNext(login, RegisterActivity.class);
        assertPage(register, R.id.agreement_tv, "示例平台用户协议", AGREEMENT);
        assertPage(register, R.id.privacy_policy_tv, "隐私政策", PRIVACY);
    }

    /** Waits until the screen from signed phone in: user and token stored, MainActivity opened. */
    private static MainActivity signedIn(Activity from, String phone) throws Exception {
        // The condition also matches the phone, not just a non-null user, so a user signed in
        // earlier with another phone does not pass.
        idleUntil(() -> App.getUser_2() != null && phone.equals(App.getUser_2().getPhone()));
        // The failure message carries the latest toast, to show why sign-in failed.
        assertNotNull("not signed in: " + toast(), App.getUser_2());
        assertEquals(phone, App.getUser_2().getPhone());
        // The header must be "Bearer " plus the stored token.
        assertEquals("Bearer " + App.getUser_2().getToken(), AppConfig.getAuthorization());
        return openNext(from, MainActivity.class);
    }

    /** Taps the screen's 获取验证码 and waits for the countdown; returns the code the backend logged. */
    private static String requestCode(Activity screen, String phone) {
        click(screen, R.id.get_sm_code_tv);
        // A successful request turns the button text into a seconds countdown such as "59s"; the
        // assert repeats the match with the text as its message.
        idleUntil(() -> text(screen, R.id.get_sm_code_tv).matches("\\d+s"));
        assertTrue(text(screen, R.id.get_sm_code_tv), text(screen, R.id.get_sm_code_tv).matches("\\d+s"));
        // While it counts down, the button cannot be tapped again.
        assertFalse(screen.findViewById(R.id.get_sm_code_tv).isClickable());
        // The code is read from Server, not from the screen.
        return Server.lastCode(phone);
    }

    /** The intent WeChat answers LoginActivity's SendAuth request with: the auth code, checksummed as the SDK checks. */
    private static Intent weChatAnswer(String code) {
        // A successful SendAuth response carrying the given code; toBundle copies its fields into
        // the extras.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = code;
        resp.state = "wechat_sdk_demo_test";
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        // The content string names this app's AppID; the same content, SDK_INT and package appear
        // both as extras and as the arguments of the CHECK_SUM value.
        String content = "weixin://sendresp?appid=" + App.AppID;
        return new Intent().putExtras(extras)
                .putExtra(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG)
                .putExtra(ConstantsAPI.CONTENT, content)
                .putExtra(ConstantsAPI.SDK_VERSION, Build.SDK_INT)
                .putExtra(ConstantsAPI.APP_PACKAGE, "com.tencent.mm")
                .putExtra(ConstantsAPI.CHECK_SUM, com.tencent.mm.opensdk.channel.a.a.a(content, Build.SDK_INT, "com.tencent.mm"));
    }

    /**
     * Taps the link, expects FastWebViewActivity next, and checks its visible title and the URL
     * its web_view last loaded.
     */
    private static void assertPage(Activity from, int link, String title, String url) throws Exception {
        click(from, link);
        FastWebViewActivity page = openNext(from, FastWebViewActivity.class);
        assertTrue(visibleTexts(page.getWindow().getDecorView()).contains(title));
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
    }
}
