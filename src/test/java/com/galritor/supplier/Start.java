package com.galritor.supplier;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import backend.Server;

/**
 * The start: runs the backend replacement, opens the launcher activity under Robolectric (or the one
 * named by -Dactivity=, with string extras from -Dextras=key=value,key=value), prints the texts on the
 * screen and writes a screenshot. Run it with: mvn -B test -Dtest=Start [-Dactivity=...]
 */
@RunWith(Start.Runner.class)
public class Start extends ScreenTestBase {

    /**
     * Draws with Robolectric's native graphics where its runtime ships a library (x86-64 Linux, macOS);
     * elsewhere the screen is drawn by the legacy shadows, which paint no pixels.
     */
    public static class Runner extends RobolectricTestRunner {
        public Runner(Class<?> testClass) throws InitializationError {
            super(nativeGraphicsWhereAvailable(testClass));
        }

        private static Class<?> nativeGraphicsWhereAvailable(Class<?> testClass) {
            String os = System.getProperty("os.name").toLowerCase();
            String arch = System.getProperty("os.arch");
            if (os.contains("mac") || (os.contains("linux") && (arch.equals("amd64") || arch.equals("x86_64")))) {
                System.setProperty("robolectric.graphicsMode", "NATIVE");
            }
            return testClass;
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        String name = System.getProperty("activity", "");
        Intent intent;
        if (name.isEmpty()) {
            intent = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage("com.galritor.supplier");
            name = intent.getComponent().getClassName();
        } else {
            name = name.startsWith(".") ? "com.galritor.supplier" + name : name;
            intent = new Intent();
        }
        for (String pair : System.getProperty("extras", "").split(",")) {
            if (pair.contains("=")) {
                intent.putExtra(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
            }
        }
        System.out.println("backend: " + server.apiUrl());
        Activity activity = open((Class<? extends Activity>) Class.forName(name), intent);
        settle(1500);
        System.out.println("== " + name + "\n" + visibleTexts(activity.getWindow().getDecorView()));
        File png = screenshot(activity, activity.getClass().getSimpleName());
        System.out.println("screenshot: " + png.getAbsolutePath());
    }
}
