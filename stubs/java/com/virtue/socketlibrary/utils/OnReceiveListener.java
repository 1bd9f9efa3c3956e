// Stand-in for the socket library's OnReceiveListener (com.virtue.socketlibrary, not served).
package com.virtue.socketlibrary.utils;

import com.virtue.socketlibrary.manager.Socketer;

/**
 * Called on the socket's own thread, not the main thread.
 */
public interface OnReceiveListener {

    void onConnected(Socketer socketer);

    /** 连接失败或断开 */
    void onDisconnected(Socketer socketer);

    /** 一条消息, 已去掉末尾补的 0 */
    void onResponse(String data);
}
