/*
 * Callbacks every MVP page implements for loading and network failures.
 */
package com.jalravex.common.base;

/**
 * 所有界面共有的回调：加载框和网络错误。
 */
public interface IBaseView {

    void showDialog();

    void hideDialog();

    //请求没有到达服务器或没有返回
    void showNetworkError();
}
