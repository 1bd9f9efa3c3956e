// Stand-in for blankj utilcode's FragmentUtils (com.blankj:utilcode; the served 1.30.7 takes AndroidX
// types): the one method the app calls, on support-library fragments.
package com.blankj.utilcode.util;

import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import java.util.List;

public final class FragmentUtils {

    private FragmentUtils() {
    }

    /**
     * 一次事务把 adds 全部加入 containerId, 显示 showIndex 的那个, 隐藏其余
     */
    public static void add(FragmentManager fm, List<Fragment> adds, @IdRes int containerId, int showIndex) {
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < adds.size(); i++) {
            ft.add(containerId, adds.get(i));
            if (i != showIndex) {
                ft.hide(adds.get(i));
            }
        }
        ft.commit();
    }
}
