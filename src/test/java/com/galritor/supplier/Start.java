package com.galritor.supplier;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start: runs the backend replacement, opens the launcher activity under Robolectric (or the one
 * named by -Dactivity=, with string extras from -Dextras=key=value,key=value), prints the texts on the
 * screen and writes a screenshot. Run it with: mvn -B test -Dtest=Start [-Dactivity=...]
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start extends ScreenTestBase {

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
