package com.galritor.supplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;
import com.galritor.supplier.util.HttpUtils;
import com.galritor.supplier.view.ui.MainActivity;
import com.galritor.supplier.view.ui.login.LoginActivity;
import com.jalravex.common.base.app.AppManager;
import com.jalravex.common.helper.utils.AppConfig;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import java.util.function.Supplier;

import backend.Server;

/**
 * Runs the backend replacement on 127.0.0.1, points the app at it as the start does, and drives the
 * real screens: open, type, click, read what they show.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class ScreenTestBase {

    public static final String PHONE = "13800000000";
    public static final String PASSWORD = "abc123";

    protected Server server;

    @Before
    public void startBackend() {
        server = startServer();
    }

    /** Starts the backend replacement and points the app's URLs and socket address at it. */
    public static Server startServer() {
        Server server = Server.start(0);
        AppConfig.setUrl(server.apiUrl(), server.photosUrl());
        HttpUtils.IP = "127.0.0.1";
        return server;
    }

    @After
    public void stopBackend() throws Exception {
        AppManager.getAppManager().finishAllActivity();
        // Activities a test leaves open stay registered on the process-wide EventBus: drop them.
        Field field = EventBus.class.getDeclaredField("typesBySubscriber");
        field.setAccessible(true);
        for (Object subscriber : new ArrayList<>(((Map<?, ?>) field.get(EventBus.getDefault())).keySet())) {
            EventBus.getDefault().unregister(subscriber);
        }
        server.stop();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until cond holds (requests answer on other threads), for at most 10 s. */
    public static void idleUntil(BooleanSupplier cond) {
        long deadline = System.currentTimeMillis() + 10_000;
        idle();
        while (!cond.getAsBoolean() && System.currentTimeMillis() < deadline) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            idle();
        }
    }

    /** Idles for ms milliseconds of real and looper time, so that pending requests land. */
    public static void settle(long ms) {
        long deadline = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < deadline) {
            idleUntil(() -> true);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        }
    }

    /** Idles until what() passes ok (answers come on other threads), fails if it does not, and returns it. */
    public static <T> T waitFor(Supplier<T> what, Predicate<T> ok) {
        idleUntil(() -> ok.test(what.get()));
        T value = what.get();
        assertTrue("timed out at: " + value + " (toast: " + toast() + ")", ok.test(value));
        return value;
    }

    public static void waitFor(BooleanSupplier cond) {
        waitFor(cond::getAsBoolean, Boolean::booleanValue);
    }

    public static <T extends Activity> T open(Class<T> cls) {
        return open(cls, new Intent());
    }

    public static <T extends Activity> T open(Class<T> cls, Intent intent) {
        intent.setClassName("com.galritor.supplier", cls.getName());
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        settle(300);
        return activity;
    }

    /** Opens the activity that from last started, as Android would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T openNext(Activity from, Class<T> expected) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        if (!expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("started " + intent.getComponent().getClassName());
        }
        return open((Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
    }

    /** The activity from started last, checked to be cls. */
    public static Intent assertStarted(Activity from, Class<?> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    public static void click(View view) {
        view.performClick();
        settle(300);
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    public static String text(Activity activity, int id) {
        return text(root(activity), id);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** The first shown view under root that passes test, or null. */
    public static View find(View root, Predicate<View> test) {
        if (root.isShown() && test.test(root)) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), test);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The shown text reading text, else the first that starts with it, or null. */
    public static TextView find(View root, String text) {
        View found = find(root, v -> v instanceof TextView && ((TextView) v).getText().toString().equals(text));
        return (TextView) (found != null ? found
                : find(root, v -> v instanceof TextView && ((TextView) v).getText().toString().startsWith(text)));
    }

    /** Taps the text once it shows, as a finger would: the tap goes to the clickable view around it. */
    public static void clickText(View root, String text) {
        idleUntil(() -> find(root, text) != null);
        View view = find(root, text);
        assertNotNull("no \"" + text + "\" in\n" + visibleTexts(root), view);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        click(view);
    }

    /** The window of the dialog showing last. */
    public static View dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("no dialog showing", dialog != null && dialog.isShowing());
        return dialog.getWindow().getDecorView();
    }

    /** In the picker showing, taps the row reading text and confirms. */
    public static void pick(String text) {
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && find(dialog(), text) != null);
        View dialog = dialog();
        clickText(dialog, text);
        click(dialog.findViewById(R.id.done));
    }

    /** The tab titled title on the app's bottom bar. */
    public static View tab(Activity main, String title) {
        return find(root(main), v -> v.getParent() instanceof CommonTabLayout
                && ((TextView) v).getText().toString().equals(title));
    }

    /** Taps the bottom bar's tab titled title and returns the view of the fragment of class cls it shows. */
    public static View tab(MainActivity main, String title, Class<? extends Fragment> cls) {
        click(tab(main, title));
        return fragment(main, cls).getView();
    }

    /** host's fragment of class cls. */
    public static <T extends Fragment> T fragment(FragmentActivity host, Class<T> cls) {
        for (Fragment fragment : host.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(fragment)) {
                return cls.cast(fragment);
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** A fresh login screen with phone and password typed in and 登录 tapped. */
    public static LoginActivity passwordLogin(String phone, String password) {
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.user_name_et, phone);
        type(login, R.id.password_ev, password);
        click(login, R.id.login_tv);
        return login;
    }

    /** Signs in with phone (the seeded password) through the login screen, as a user does. */
    public static void signInAs(String phone) {
        passwordLogin(phone, PASSWORD);
        idleUntil(() -> com.galritor.supplier.app.App.getUser_2() != null);
        assertNotNull("not signed in: " + toast(), com.galritor.supplier.app.App.getUser_2());
    }

    /** Signs in with the seeded account. */
    public static void signIn() {
        signInAs(PHONE);
    }

    /** Drags the list down (refresh) or, scrolled to its end, up (load more), as a finger does, until it springs back. */
    public static void pull(View spring, boolean down) {
        View content = ((ViewGroup) spring).getChildAt(0);
        content.scrollTo(0, down ? 0 : 1_000_000);
        RecyclerView list = spring.findViewById(R.id.recycler_view);
        if (list != null) {
            list.scrollToPosition(down ? 0 : list.getAdapter().getItemCount() - 1);
        }
        settle(100);
        float x = spring.getWidth() / 2f;
        float y = spring.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        spring.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 15; i++) {
            y += down ? 40 : -40;
            spring.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        spring.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, y, 0));
        // until the answer is in and the list has sprung back
        long deadline = System.currentTimeMillis() + 10_000;
        do {
            settle(100);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        } while (content.getTranslationY() != 0 && System.currentTimeMillis() < deadline);
    }

    /** The texts a user sees on the screen, one per line (hints in brackets for empty fields). */
    public static String visibleTexts(View root) {
        StringBuilder out = new StringBuilder();
        collect(root, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            if (tv.getText().length() > 0) {
                out.append(tv.getText()).append('\n');
            } else if (tv.getHint() != null && tv.getHint().length() > 0) {
                out.append('[').append(tv.getHint()).append("]\n");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Draws the window into target/screenshots/NAME.png and returns the file. */
    public static File screenshot(Activity activity, String name) throws Exception {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File file = new File("target/screenshots/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
