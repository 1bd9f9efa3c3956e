// Stand-in for the socket library's ReceiveType (com.virtue.socketlibrary, not served).
package com.virtue.socketlibrary.type;

public enum ReceiveType {
    /** 每条消息都是 msgLength 字节, 不足补 0 */
    FIXED_LENGTH
}
