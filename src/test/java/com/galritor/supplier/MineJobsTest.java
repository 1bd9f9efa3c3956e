/*
 * Exercises the Mine tab and the screens it opens, against a test server whose user fields are
 * changed with setUserField to put the account in each state. openMine builds MainActivity and
 * keeps its controller in start; comeBack pauses and resumes that controller so the tab reloads,
 * so comeBack needs openMine earlier in the same test. Pictures are written as real PNG files and
 * fed back to pickers through answerPicker, and submit clears the fast-click guard so repeated
 * form taps get through. Other helpers read the next started screen, a screen's title bar and the
 * model Glide was last asked to load.
 */
package com.galritor.supplier;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.aries.ui.view.title.TitleBarView;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.galritor.supplier.app.App;
import com.galritor.supplier.util.NoFastClickUtils;
import com.galritor.supplier.view.ui.MainActivity;
import com.galritor.supplier.view.ui.PhotosDetailActivity;
import com.galritor.supplier.view.ui.login.LoginActivity;
import com.galritor.supplier.view.ui.mine.AboutAppActivity;
import com.galritor.supplier.view.ui.mine.CommentListActivity;
import com.galritor.supplier.view.ui.mine.CompanyRealNameAuhenticationActivity;
import com.galritor.supplier.view.ui.mine.FeedbackActivity;
import com.galritor.supplier.view.ui.mine.LookContractActivity;
import com.galritor.supplier.view.ui.mine.MineFragment;
import com.galritor.supplier.view.ui.mine.PresonalRealNameAuhenticationActivity;
import com.galritor.supplier.view.ui.mine.RealNameAuthenticationActivity;
import com.galritor.supplier.view.ui.mine.RealNameAuthenticationChooseTypeActivity;
import com.galritor.supplier.view.ui.mine.SettingActivity;
import com.galritor.supplier.view.ui.mine.SubmitCommentActivity;
import com.galritor.supplier.view.ui.mine.TradeRealNameAuhenticationActivity;
import com.galritor.supplier.view.ui.mine.fragment.BeenEvaluateFragment;
import com.galritor.supplier.view.ui.mine.fragment.UnvaluedListFragment;
import com.galritor.supplier.view.ui.order.ContractListActivity;
import com.galritor.supplier.view.ui.order.SelectAreaActivity;
import com.galritor.supplier.view.ui.order.SelectCityActivity;
import com.galritor.supplier.view.ui.order.SelectProvinceActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

/**
 * The Mine tab and its screens: overview, avatar, settings, feedback, about, attestation, evaluations, contracts.
 */
public class MineJobsTest extends ScreenTestBase {

    /**
     * Phone of the account whose record is a company attestation.
     */
    static final String COMPANY_PHONE = "13600000000";

    /**
     * Controller of the MainActivity that openMine builds; static so comeBack can reach it, and
     * replaced on every openMine call.
     */
    private static ActivityController<MainActivity> start;

    /** The start, then the 我的 tab. */
    static MainActivity openMine() {
        // setup runs the activity through create, start and resume before the 我的 tab is tapped.
        start = Robolectric.buildActivity(MainActivity.class).setup();
        settle(300);
        click(tab(start.get(), "我的"));
        return start.get();
    }

    /** Leaves the app and comes back (the Mine tab reloads on resume), then waits for what. */
    static void comeBack(BooleanSupplier what) {
        // If openMine has not run in this test, start is null and this call throws.
        start.pause().resume();
        waitFor(what);
    }

    static View mine(MainActivity main) {
        return fragment(main, MineFragment.class).getView();
    }

    /**
     * Takes and consumes the next started intent and returns its short class name (e.g.
     * ".view.ui.login.LoginActivity"), or its action when it has no component, or null when
     * nothing was started.
     */
    static String started(Activity from) {
        Intent i = shadowOf(from).getNextStartedActivity();
        return i == null ? null : i.getComponent() == null ? i.getAction() : i.getComponent().getShortClassName();
    }

    static String title(Activity activity) {
        // The title is the first text view of the TitleBarView.
        return ((TitleBarView) activity.findViewById(R.id.title_bar)).getTextView(0).getText().toString();
    }

    @Test
    public void signedOutMineShowsLoginEntryAndGatesItsRows() {
        MainActivity main = openMine();
        View mine = mine(main);
        // Signed out, the tab offers login and hides the wallet and transport figures.
        String shown = visibleTexts(mine);
        assertTrue(shown, shown.contains("登录/注册"));
        assertFalse(shown, shown.contains("钱包余额(元)") || shown.contains("在途运量(吨)"));
        // Each gated row must lead to LoginActivity; started consumes each intent, so every row is
        // checked on its own.
        for (int id : new int[]{R.id.no_login_ll, R.id.my_bank_card, R.id.feedback, R.id.mine_contract_layout, R.id.mine_comment_layout}) {
            click(mine.findViewById(id));
            assertEquals(".view.ui.login.LoginActivity", started(main));
        }
    }

    @Test
    public void mineShowsProfileCountersWalletAndTheBannerForEachState() {
        signIn();
        MainActivity main = openMine();
        View mine = mine(main);
        assertEquals("张三", text(mine, R.id.name_tv));
        assertEquals("138****0000", text(mine, R.id.phone_tv));
        assertEquals("1000.00", text(mine, R.id.money_text));
        for (int id : new int[]{R.id.num_onroading_tv, R.id.numtotal_tv, R.id.Waiting_for_settlement_tv, R.id.for_settlement_tv}) {
            // Each counter is a two-decimal number such as "12.50".
            assertTrue(text(mine, id).matches("\\d+\\.\\d\\d"));
        }
        // For the default approved account the attestation mark shows, no banner shows, and the
        // wallet is visible.
        assertTrue(mine.findViewById(R.id.attestation_tv).isShown());
        assertFalse(mine.findViewById(R.id.remind_authentication).isShown());
        assertTrue(mine.findViewById(R.id.all_wallet_ll).isShown());

        // Rows are {passType, contractSignTimeState, banner}: passType 0, 1 and 3 give the
        // not-submitted, under-review and refused banners; with passType 2, contract states 1, 2
        // and 3 give unsigned, expired and changed-bank-card.
        String[][] states = {
                {"0", "0", "请先提交资料，认证通过才能为更多钢厂报价供货哦 ！"},
                {"1", "0", "您提交的资料工作人员审核中，如有问题请联系客服"},
                {"3", "0", "很抱歉，您提交的资料被客服审核驳回"},
                {"2", "1", "请您先签署有效期一年的供货合同，签署完成后才能为更多钢厂报价供货哦！"},
                {"2", "2", "您签署的供货合同已到期，请签署供货合同！"},
                {"2", "3", "很抱歉，您绑定的银行卡有变动，请重新签署供货合同！"}};
        for (String[] s : states) {
            // The server record is changed first; comeBack then reloads the tab and waits for this
            // row's banner.
            server.setUserField(PHONE, "passType", Integer.parseInt(s[0]));
            server.setUserField(PHONE, "contractSignTimeState", Integer.parseInt(s[1]));
            comeBack(() -> s[2].equals(text(mine, R.id.remind_authentication)));
            assertTrue(mine.findViewById(R.id.remind_authentication).isShown());
            // The attestation mark shows only when passType is "2".
            assertEquals(s[0].equals("2"), mine.findViewById(R.id.attestation_tv).isShown());
            assertFalse(mine.findViewById(R.id.all_wallet_ll).isShown());   // hidden while the banner shows
        }
        // 钱包开关关闭
        server.setUserField(PHONE, "walletOpenShut", 0);
        comeBack(() -> !mine.findViewById(R.id.all_wallet_ll).isShown());
    }

    @Test
    public void clearCacheAndCustomerServiceDial() throws Exception {
        signIn();
        MainActivity main = openMine();
        View mine = mine(main);
        // A file in the cache dir shows whether clearing removes it.
        File junk = new File(RuntimeEnvironment.getApplication().getCacheDir(), "junk.tmp");
        assertTrue(junk.createNewFile());
        click(mine.findViewById(R.id.clear_cache));
        // The file is gone as soon as the click returns, before the loading dialog reports
        // completion.
        assertFalse(junk.exists());
        Dialog loading = ShadowDialog.getLatestDialog();
        waitFor(() -> "清理完成".equals(text(loading.getWindow().getDecorView(), R.id.content_tv)));

        // Without CALL_PHONE, OK in the customer-service dialog only toasts the number.
        click(mine.findViewById(R.id.my_customer));
        View d = dialog();
        assertEquals("客服电话", text(d, R.id.title_tv));
        assertEquals("4000000000", text(d, R.id.content_tv));
        click(d.findViewById(R.id.ok_tv));
        assertEquals("4000000000", toast());
        // Once the permission is granted, OK starts ACTION_CALL with "tel:" plus the number.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(mine.findViewById(R.id.my_customer));
        click(dialog().findViewById(R.id.ok_tv));
        Intent call = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:4000000000", call.getDataString());
    }

    /** A real picture file of one colour, as the camera or gallery hands it back. */
    static Intent picture(int color) throws Exception {
        // A 400×400 RGB image; with offset 0 and scan width 400, setRGB fills every pixel from the
        // array.
        BufferedImage image = new BufferedImage(400, 400, BufferedImage.TYPE_INT_RGB);
        int[] pixels = new int[400 * 400];
        Arrays.fill(pixels, color);
        image.setRGB(0, 0, 400, 400, pixels, 0, 400);
        // nanoTime in the name keeps each file distinct, so a second picture never overwrites the
        // first.
        File f = new File(RuntimeEnvironment.getApplication().getFilesDir(), "pic" + System.nanoTime() + ".png");
        ImageIO.write(image, "png", f);
        return new Intent().setData(Uri.fromFile(f));
    }

    /** Answers the picker the activity started (its own request code) with the picture. */
    static void answerPicker(Activity activity, Intent picture) {
        // Fails with "no picker started" when the activity has not started anything for a result.
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull("no picker started", asked);
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, picture);
        settle(300);
    }

    /** What the view was last asked to show: the model of Glide's request on it. */
    static Object shown(View v) {
        // A new target over the ImageView reads the request Glide stored on it, and reflection
        // reads its private model field, such as the URL string that was loaded.
        return ReflectionHelpers.getField(new DrawableImageViewTarget((ImageView) v).getRequest(), "model");
    }

    /** The signed-in user's avatar is now the picked file, as the server serves it back. */
    static String uploaded(Intent picture) throws Exception {
        // The stored avatar URL is downloaded, and its bytes must equal the picked file's.
        String url = App.getUser_2().getHeadImg();
        try (InputStream in = new URL(url).openStream()) {
            assertArrayEquals(Files.readAllBytes(new File(picture.getData().getPath()).toPath()), in.readAllBytes());
        }
        return url;
    }

    @Test
    public void changeAvatarFromMineGalleryAndSettingsCamera() throws Exception {
        signIn();
        MainActivity main = openMine();
        View head = mine(main).findViewById(R.id.head_img_iv);
        click(head);
        clickText(dialog(), "从相册中选择");
        Intent red = picture(Color.RED);
        answerPicker(main, red);
        waitFor(() -> "头像修改成功".equals(toast()));
        String url = uploaded(red);
        // Mine's avatar view was asked to load exactly the uploaded URL.
        assertEquals(url, shown(head));

        SettingActivity setting = open(SettingActivity.class);
        View settingHead = setting.findViewById(R.id.head_img_iv);
        // Settings shows the same URL as soon as it opens.
        assertEquals(url, shown(settingHead));
        click(settingHead);
        clickText(dialog(), "拍照");
        Intent blue = picture(Color.BLUE);
        answerPicker(setting, blue);
        // The wait is on the stored avatar URL changing, not on a toast.
        waitFor(() -> !url.equals(App.getUser_2().getHeadImg()));
        String url2 = uploaded(blue);
        assertEquals(url2, shown(settingHead));
        // 新头像存在服务器上：回到我的页面，资料返回（手机号打码）后也是它
        comeBack(() -> "138****0000".equals(text(mine(main), R.id.phone_tv)));
        assertEquals(url2, shown(head));
    }

    @Test
    public void settingsShowsThePersonalRecordAndRefusesEditWhileOrdersRun() {
        signIn();
        // Two rounds; the second reopening checks the record is still read as personal.
        for (int round = 0; round < 2; round++) {
            // 第二次打开时仍是个人认证（passType 不再存成 attestationType）
            SettingActivity setting = open(SettingActivity.class);
            waitFor(() -> !text(setting, R.id.real_name_tv).isEmpty());
            assertEquals("张三", text(setting, R.id.real_name_tv));
            assertEquals("320505199001011234", text(setting, R.id.ID_NUM_tv));
            assertEquals("江苏省 苏州市虎丘区", text(setting, R.id.address_tv));
            assertEquals("XX路1号", text(setting, R.id.detailsaddress_tv));
            // The personal record has attestationType 1 and passType 2.
            assertEquals(1, App.getUser_2().getAttestationType());
            assertEquals(2, App.getUser_2().getPassType());
            // Only the first round taps edit: with unfinished orders, editing is refused and
            // settings stays open.
            if (round == 0) {
                click(setting, R.id.edit_info);
                waitFor(() -> "您有未完成的订单，暂不能修改".equals(toast()));
                assertFalse(setting.isFinishing());
            }
        }
    }

    @Test
    public void settingsShowsTheCompanyRecordAndEditLeadsToTheTypeChoice() throws Exception {
        signInAs(COMPANY_PHONE);
        SettingActivity setting = open(SettingActivity.class);
        waitFor(() -> !text(setting, R.id.company_name_tv).isEmpty());
        assertEquals("李四", text(setting, R.id.legal_person_name_tv));
        assertEquals("苏州恒达物资有限公司", text(setting, R.id.company_name_tv));
        assertEquals("91320500MA1XXXXXXX", text(setting, R.id.Social_Credit_Code_tv));
        assertEquals("江苏省苏州市姑苏区", text(setting, R.id.address_tv));
        click(setting, R.id.Business_license_layout);
        // The licence row opens the photo viewer on the licence image.
        assertTrue(openNext(setting, PhotosDetailActivity.class).getIntent().getStringExtra("url").endsWith("license.png"));
        click(setting, R.id.edit_info);
        // For a company, edit closes settings and opens the type choice.
        waitFor(setting::isFinishing);
        openNext(setting, RealNameAuthenticationChooseTypeActivity.class);
    }

    @Test
    public void feedbackIsCheckedAndSentThenAboutShowsVersionAndDials() throws Exception {
        signIn();
        MainActivity main = openMine();
        click(mine(main).findViewById(R.id.feedback));
        FeedbackActivity feedback = openNext(main, FeedbackActivity.class);
        // Empty feedback is refused at once, before any request.
        click(feedback, R.id.submit_tv);
        assertEquals("意见不能为空", toast());
        type(feedback, R.id.feedback_et, "报价能否每天早上更新");
        click(feedback, R.id.submit_tv);
        waitFor(feedback::isFinishing);
        assertEquals("您的反馈意见已提交，感谢您提出的宝贵意见", toast());

        click(mine(main).findViewById(R.id.about_app));
        AboutAppActivity about = openNext(main, AboutAppActivity.class);
        String shown = visibleTexts(about.getWindow().getDecorView());
        // The About screen's service-number text dials only after CALL_PHONE is granted; before
        // that it toasts the permission message.
        assertTrue(shown, shown.contains("版本号：1.0") && shown.contains("客服电话：4000000000"));
        clickText(about.getWindow().getDecorView(), "客服电话：4000000000");
        assertEquals("你没有开通拨打电话权限,请前往设置开启此权限", toast());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        clickText(about.getWindow().getDecorView(), "客服电话：4000000000");
        assertEquals("tel:4000000000", shadowOf(about).getNextStartedActivity().getDataString());
    }

    /** Taps the form's submit (the forms ignore a second tap within 15 s: a new tap, not a repeat). */
    static void submit(Activity form) throws Exception {
        // lastClickTime is a private static field; setting it to 0 makes any tap look far more
        // than 15 s after the last, so the guard lets it through.
        Field last = NoFastClickUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
        click(form, R.id.submit_tv);
    }

    /** The face check: the verification service's stand-in passes it. */
    static void faceCheck(Activity form) {
        // Taps the face-check image and settles so the result comes back before the next step.
        click(form, R.id.update_feck_img);
        settle(500);
    }

    /** Picks province and city (and area when the picker asks) in the region picker the form opened. */
    static void pickRegion(Activity form, String area) throws Exception {
        // Each level is started by the one before: province by the form, city by province, area by
        // city.
        SelectProvinceActivity province = openNext(form, SelectProvinceActivity.class);
        clickText(province.getWindow().getDecorView(), "江苏省");
        SelectCityActivity city = openNext(province, SelectCityActivity.class);
        clickText(city.getWindow().getDecorView(), "苏州市");
        // A null area stops at the city, as the personal and trade forms do; the company form
        // passes a district.
        if (area != null) {
            SelectAreaActivity areas = openNext(city, SelectAreaActivity.class);
            clickText(areas.getWindow().getDecorView(), area);
        }
        settle(300);
    }

    @Test
    public void personalAttestationIsSentAsPersonalAndAwaitsReview() throws Exception {
        // Starts from an account with nothing submitted, so the bank-card row is gated.
        server.setUserField(PHONE, "passType", 0);
        server.setUserField(PHONE, "attestationType", 0);
        signIn();
        MainActivity main = openMine();
        click(mine(main).findViewById(R.id.my_bank_card));
        assertEquals("请先完成实名认证后再绑定银行卡", toast());
        click(mine(main).findViewById(R.id.real_name_authentication));
        RealNameAuthenticationChooseTypeActivity choose = openNext(main, RealNameAuthenticationChooseTypeActivity.class);
        click(choose, R.id.personlayout);
        PresonalRealNameAuhenticationActivity form = openNext(choose, PresonalRealNameAuhenticationActivity.class);
        // Scanning the ID is refused until the face check passes.
        click(form, R.id.scan_id_layout);
        assertEquals("未进行人脸识别", toast());
        // Submitting with nothing filled reports the name first.
        submit(form);
        assertEquals("请填写真实姓名", toast());

        faceCheck(form);
        click(form, R.id.scan_id_layout);
        clickText(dialog(), "从相册中选择");
        answerPicker(form, picture(Color.WHITE));
        waitFor(() -> !text(form, R.id.legal_person_id_tv).isEmpty());
        assertEquals("张三", text(form, R.id.person_name_tv));
        submit(form);
        // The form then checks region and detail address in that order.
        assertEquals("请选择省，市", toast());
        click(form, R.id.address_layout);
        pickRegion(form, null);
        assertEquals("江苏省苏州市", text(form, R.id.address_tv));
        submit(form);
        assertEquals("详细地址", toast());
        type(form, R.id.detailsaddress_tv, "人民路8号");
        submit(form);
        waitFor(form::isFinishing);
        // Submitting finishes both the form and the type chooser.
        assertTrue(choose.isFinishing());

        // 提交后待审核；再看时是个人认证的只读页
        comeBack(() -> "您提交的资料工作人员审核中，如有问题请联系客服".equals(text(mine(main), R.id.remind_authentication)));
        click(mine(main).findViewById(R.id.real_name_authentication));
        PresonalRealNameAuhenticationActivity view = openNext(main, PresonalRealNameAuhenticationActivity.class);
        waitFor(() -> !text(view, R.id.detailsaddress_tv).isEmpty());
        // Opened again, the form is read-only: reviewing title, the saved address and no submit
        // button.
        assertEquals("认证中", title(view));
        assertEquals("人民路8号", text(view, R.id.detailsaddress_tv));
        assertFalse(view.findViewById(R.id.submit_tv).isShown());
    }

    @Test
    public void tradeAttestationAfterARefusalShowsAsTraderInSettings() throws Exception {
        // passType 3 is the refused state, so the banner shows at once.
        server.setUserField(PHONE, "passType", 3);
        signIn();
        MainActivity main = openMine();
        assertEquals("很抱歉，您提交的资料被客服审核驳回", text(mine(main), R.id.remind_authentication));
        click(mine(main).findViewById(R.id.real_name_authentication));
        RealNameAuthenticationChooseTypeActivity choose = openNext(main, RealNameAuthenticationChooseTypeActivity.class);
        click(choose, R.id.tradelayout);
        TradeRealNameAuhenticationActivity form = openNext(choose, TradeRealNameAuhenticationActivity.class);
        faceCheck(form);
        click(form, R.id.scan_id_layout);
        clickText(dialog(), "拍照");
        answerPicker(form, picture(Color.WHITE));
        waitFor(() -> !text(form, R.id.legal_person_id_tv).isEmpty());
        click(form, R.id.address_layout);
        pickRegion(form, null);
        assertEquals("江苏省苏州市", text(form, R.id.address_tv));
        type(form, R.id.detailsaddress_tv, "人民路9号");
        submit(form);
        waitFor(form::isFinishing);
        assertTrue(choose.isFinishing());

        SettingActivity setting = open(SettingActivity.class);
        waitFor(() -> "人民路9号".equals(text(setting, R.id.detailsaddress_tv)));
        // Settings shows the trader record without the address row.
        assertFalse(setting.findViewById(R.id.address_layout).isShown());
        // Reloading Mine stores attestationType 3 for a trader.
        comeBack(() -> App.getUser_2().getAttestationType() == 3);
        click(mine(main).findViewById(R.id.real_name_authentication));
        TradeRealNameAuhenticationActivity view = openNext(main, TradeRealNameAuhenticationActivity.class);
        waitFor(() -> "认证审核中".equals(title(view)));
        assertFalse(view.findViewById(R.id.submit_tv).isShown());
    }

    @Test
    public void companyAttestationViewThenEditWithLicenceRecognition() throws Exception {
        signInAs(COMPANY_PHONE);
        MainActivity main = openMine();
        click(mine(main).findViewById(R.id.real_name_authentication));
        CompanyRealNameAuhenticationActivity view = openNext(main, CompanyRealNameAuhenticationActivity.class);
        // The approved company opens a read-only view with a success title.
        waitFor(() -> "认证成功".equals(title(view)));
        assertEquals("已上传营业执照", text(view, R.id.zhizhaoTv));
        assertEquals("人脸识别已通过", text(view, R.id.face_tv));
        assertFalse(view.findViewById(R.id.submit_tv).isShown());

        SettingActivity setting = open(SettingActivity.class);
        waitFor(() -> !text(setting, R.id.company_name_tv).isEmpty());
        // From Settings, edit goes through the type choice to an editable company form prefilled
        // from the record.
        click(setting, R.id.edit_info);
        RealNameAuthenticationChooseTypeActivity choose = openNext(setting, RealNameAuthenticationChooseTypeActivity.class);
        click(choose, R.id.companylayout);
        CompanyRealNameAuhenticationActivity form = openNext(choose, CompanyRealNameAuhenticationActivity.class);
        waitFor(() -> !text(form, R.id.company_name_tv).isEmpty());
        submit(form);
        // A new licence picture is required first.
        assertEquals("请上传营业执照", toast());
        click(form, R.id.update_zhizhao_img);
        clickText(dialog(), "从相册中选择");
        answerPicker(form, picture(Color.WHITE));
        // Recognising the uploaded licence replaces company name, legal person and credit code.
        waitFor(() -> "苏州示例再生资源有限公司".equals(text(form, R.id.company_name_tv)));
        assertEquals("张三", text(form, R.id.legal_person_name_tv));
        assertEquals("91320505MA1XXXXXX1", text(form, R.id.Social_Credit_Code_tv));
        submit(form);
        // The face check is required next.
        assertEquals("未进行人脸识别", toast());
        faceCheck(form);
        click(form, R.id.address_tv);
        pickRegion(form, "虎丘区");
        assertEquals("江苏省苏州市虎丘区", text(form, R.id.address_tv));
        submit(form);
        waitFor(form::isFinishing);

        // After submitting, the tab shows the under-review banner and the new company name as the
        // user name.
        comeBack(() -> "您提交的资料工作人员审核中，如有问题请联系客服".equals(text(mine(main), R.id.remind_authentication)));
        assertEquals("苏州示例再生资源有限公司", text(mine(main), R.id.name_tv));
    }

    /** Taps star n of a rating bar. */
    static void rate(Activity a, int bar, int n) {
        // Stars are the bar's children in order, so star n is child n-1; for n=5 that is child 4.
        click(((ViewGroup) a.findViewById(bar)).getChildAt(n - 1));
    }

    @Test
    public void evaluateADriverThenTheOrderMovesToEvaluated() throws Exception {
        signIn();
        MainActivity main = openMine();
        click(mine(main).findViewById(R.id.mine_comment_layout));
        CommentListActivity comments = openNext(main, CommentListActivity.class);
        View page = comments.getWindow().getDecorView();
        // Tab labels carry their counts: one left to evaluate, one already evaluated.
        waitFor(() -> find(page, "未评价1") != null && find(page, "已评价1") != null);
        RecyclerView todo = fragment(comments, UnvaluedListFragment.class).getView().findViewById(R.id.recycler_view);
        waitFor(() -> todo.getChildCount() == 1);
        assertEquals("运单号：Y20240420001", text(todo.getChildAt(0), R.id.order_no_tv));
        assertEquals("30吨", text(todo.getChildAt(0), R.id.num_tv));
        clickText(todo.getChildAt(0), "去评价");
        SubmitCommentActivity form = openNext(comments, SubmitCommentActivity.class);
        assertEquals("Y20240420001", form.getIntent().getStringExtra("ordersId"));

        // The four ratings are required in bar order: each turn submits, gets that bar's
        // missing-rating toast, then rates it 5-i, giving 5, 4, 3, 2.
        String[] missing = {"您没有选择服务态度评分", "您没有选择货物安全评分", "您没有选择运货速度评分", "您没有选择工作范围评分"};
        int[] bars = {R.id.service_bar, R.id.security_bar, R.id.speed_bar, R.id.work_rule_bar};
        for (int i = 0; i < 4; i++) {
            click(form, R.id.comment_btn);
            assertEquals(missing[i], toast());
            rate(form, bars[i], 5 - i);
        }
        // The security bar got 4 stars (i = 1), shown as "4分".
        assertEquals("4分", text(form, R.id.security_tv));
        click(form, R.id.comment_btn);
        assertEquals("您没有选择我的评价", toast());
        click(form, R.id.my_comment_normal_tv);
        click(form, R.id.comment_btn);
        assertEquals("您没有选择评价类型", toast());
        // Picks the complaint type; the comment_name_layout tap is what makes the saved row show
        // as anonymous.
        clickText(form.getWindow().getDecorView(), "投诉");
        click(form, R.id.comment_name_layout);
        type(form, R.id.complaintEt, "到货晚了半天");
        // The counter shows characters typed out of 100; the six-character remark gives "6/100".
        assertEquals("6/100", text(form, R.id.tvCount));
        click(form, R.id.comment_btn);
        waitFor(form::isFinishing);
        assertEquals("评论成功", toast());

        click(mine(main).findViewById(R.id.mine_comment_layout));
        CommentListActivity after = openNext(main, CommentListActivity.class);
        View page2 = after.getWindow().getDecorView();
        // The counts move: none left, two evaluated.
        waitFor(() -> find(page2, "未评价0") != null && find(page2, "已评价2") != null);
        clickText(page2, "已评价2");
        RecyclerView done = fragment(after, BeenEvaluateFragment.class).getView().findViewById(R.id.recycler_view);
        waitFor(() -> done.getChildCount() == 2 && visibleTexts(done).contains("Y20240420001"));
        String rows = visibleTexts(done);
        // The evaluated row repeats the 5, 4, 3, 2 ratings given above.
        assertTrue(rows, rows.contains("服务态度：5分\n货物安全：4分\n运输速度：3分\n工作规范：2分"));
        assertTrue(rows, rows.contains("到货晚了半天") && rows.contains("投诉") && rows.contains("匿名评价"));
        // The unvalued list shows only the common empty text.
        assertEquals(after.getString(R.string.common_empty) + "\n", visibleTexts(fragment(after, UnvaluedListFragment.class).getView()));
    }

    @Test
    public void supplyContractsListAndOneOpens() throws Exception {
        signIn();
        MainActivity main = openMine();
        click(mine(main).findViewById(R.id.mine_contract_layout));
        ContractListActivity contracts = openNext(main, ContractListActivity.class);
        RecyclerView rows = contracts.findViewById(R.id.recycler_view);
        // Two contracts: one signed, one expired.
        waitFor(() -> rows.getChildCount() == 2);
        assertEquals("供货合同-青岛鑫源物资\n合同状态：已签署\n有效期至：2099-05-01\n", visibleTexts(rows.getChildAt(0)));
        assertEquals("合同状态：已过期", text(rows.getChildAt(1), R.id.type_tv));
        click(rows.getChildAt(0));
        LookContractActivity look = openNext(contracts, LookContractActivity.class);
        assertTrue(look.getIntent().getStringExtra("img").endsWith("contract.png"));
        SubsamplingScaleImageView image = look.findViewById(R.id.contract_img_iv);
        waitFor(image::hasImage);
        assertEquals("合同详情", title(look));
    }

    /** Picks a photo for one of the legacy form's slots through the sheet. */
    static void photo(Activity form, int slot, String source) throws Exception {
        click(form, slot);
        clickText(dialog(), source);
        answerPicker(form, picture(Color.GRAY));
    }

    @Test
    public void legacyRealNameFormChecksFieldsAndPhotosThenSubmits() throws Exception {
        signIn();
        server.setUserField(PHONE, "passType", 3);
        RealNameAuthenticationActivity form = open(RealNameAuthenticationActivity.class);
        // Waits until the pass row shows the stored state, set to passType 3 just before opening.
        waitFor(() -> form.findViewById(R.id.pass_ll).isShown());   // the stored record's state
        assertEquals("3", text(form, R.id.pass_tv));
        assertEquals("XX路1号", text(form, R.id.address_et));      // the record fills the form
        assertEquals(3, App.getUser_2().getPassType());
        // Rows are {field, valid value, toast shown while that field is bad}.
        Object[][] steps = {
                {R.id.name_et, "张三废旧物资回收站", "货场名称不能为空"},
                {R.id.address_et, "苏州市虎丘区XX路1号", "货场详细地址不能为空"},
                {R.id.user_name_et, "张三", "负责人姓名不能为空"},
                {R.id.id_card_no_et, "3205051990", "身份证号码不能为空"},
                {R.id.id_card_no_et, "320505199001011234", "身份证号码错误"},
                {R.id.phone_et, PHONE, "负责人手机号不能为空"}};
        for (Object[] step : steps) {
            // Every field is emptied first, because the stored record fills the form.
            type(form, (Integer) step[0], "");
        }
        // Each turn submits, expects the toast for the first field still bad, then fixes that
        // field. The ID field first gets a 10-character number, so the next turn is refused as a
        // wrong ID before the 18-character number is typed.
        for (Object[] step : steps) {
            click(form, R.id.submit);
            assertEquals(step[2], toast());
            type(form, (Integer) step[0], (String) step[1]);
        }
        click(form, R.id.submit);
        assertEquals("身份证正面照片不能为空", toast());
        photo(form, R.id.front_photo_of_id_card_iv, "拍照");
        click(form, R.id.submit);
        assertEquals("身份证反面照片不能为空", toast());
        photo(form, R.id.reverse_photo_of_id_card_iv, "从相册中选择");
        click(form, R.id.submit);
        assertEquals("货场照片不能为空", toast());
        photo(form, R.id.freight_yard_photos_iv, "拍照");

        // Switching to enterprise relabels the name field and requires a licence photo; switching
        // back to individual lets the form submit.
        click(form, R.id.enterprise_certification_tv);
        assertEquals("公司名称", text(form, R.id.name_tv));
        click(form, R.id.submit);
        assertEquals("营业执照副本照片不能为空", toast());
        click(form, R.id.individual_certification_tv);
        click(form, R.id.submit);
        // After submitting, the form shows the under-review hint and hides its submit button.
        waitFor(() -> form.findViewById(R.id.hint_ll).isShown());
        assertEquals("您的认证资料已提交，正在审核中，请耐心等待", text(form, R.id.hint_tv));
        assertFalse(form.findViewById(R.id.submit).isShown());
    }
}
