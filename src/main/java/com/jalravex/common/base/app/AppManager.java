/*
 * Keeps every BaseActivity in creation order in one shared list, so the last entry is the newest
 * page.
 */
package com.jalravex.common.base.app;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 页面栈：BaseActivity创建时加入，销毁时移除。
 */
public class AppManager {
    private static final AppManager INSTANCE = new AppManager();
    private final List<Activity> mActivities = new ArrayList<>();

    public static AppManager getAppManager() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        mActivities.add(activity);
    }

    public void removeActivity(Activity activity) {
        mActivities.remove(activity);
    }

    //栈顶页面，栈空时为null
    public Activity currentActivity() {
        return mActivities.isEmpty() ? null : mActivities.get(mActivities.size() - 1);
    }

    //关闭该类的所有页面
    public void finishActivity(Class<?> cls) {
        // Iterates over a copy so that removing from mActivities inside the loop doesn't break the
        // iteration. Only pages whose class is exactly cls match; subclasses don't.
        for (Activity activity : new ArrayList<>(mActivities)) {
            if (activity.getClass() == cls) {
                mActivities.remove(activity);
                activity.finish();
            }
        }
    }

    public void finishAllActivity() {
        for (Activity activity : new ArrayList<>(mActivities)) {
            activity.finish();
        }
        // Finished pages later call removeActivity from onDestroy, which finds nothing because the
        // list is already cleared.
        mActivities.clear();
    }
}
