// Stand-in for the socket library's Socketer (com.virtue.socketlibrary, not served): a TCP client
// exchanging fixed-length frames, each a string's bytes in the set encoding, zero-padded to msgLength.
package com.virtue.socketlibrary.manager;

import android.content.Context;
import android.util.Log;

import com.virtue.socketlibrary.type.ReceiveType;
import com.virtue.socketlibrary.utils.OnReceiveListener;

import java.io.DataInputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Socketer {

    private static final String TAG = "Socketer";
    private static Socketer sInstance;

    private final ExecutorService mSender = Executors.newSingleThreadExecutor();
    private String mIp;
    private int mPort;
    private int mTimeout;
    private Charset mCharset = Charset.forName("UTF-8");
    private ReceiveType mReceiveType = ReceiveType.FIXED_LENGTH;
    private int mMsgLength = 1024;
    private int mSendMaxByteLength = 1024;
    private volatile OnReceiveListener mListener;
    private volatile Socket mSocket;

    private Socketer() {
    }

    public static synchronized Socketer getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new Socketer();
        }
        return sInstance;
    }

    public Socketer bindServerConnect(String ip, int port) {
        mIp = ip;
        mPort = port;
        return this;
    }

    /** 连接超时, 秒 */
    public Socketer setTimeout(int timeout) {
        mTimeout = timeout;
        return this;
    }

    /** 如 "UTF_8", "GBK" */
    public Socketer setEncode(String encode) {
        mCharset = Charset.forName(encode.replace('_', '-'));
        return this;
    }

    public Socketer setReceiveType(ReceiveType receiveType) {
        mReceiveType = receiveType;
        return this;
    }

    /** 每帧字节数 */
    public Socketer setMsgLength(int msgLength) {
        mMsgLength = msgLength;
        return this;
    }

    /** 单条发送的最大字节数, 超出的不发送 */
    public Socketer setSendMaxByteLength(int sendMaxByteLength) {
        mSendMaxByteLength = sendMaxByteLength;
        return this;
    }

    public void setOnReceiveListener(OnReceiveListener listener) {
        mListener = listener;
    }

    /**
     * 在后台线程连接并循环读帧; 已有连接时先关闭它
     */
    public void start() {
        close(mSocket);
        new Thread(this::run, TAG).start();
    }

    /**
     * 未连接或超长时只记日志
     */
    public void sendStrData(final String data) {
        final byte[] bytes = data.getBytes(mCharset);
        if (bytes.length > mSendMaxByteLength) {
            Log.w(TAG, "too long (" + bytes.length + " bytes), not sent: " + data);
            return;
        }
        mSender.execute(() -> {
            Socket socket = mSocket;
            if (socket == null) {
                Log.w(TAG, "not connected, not sent: " + data);
                return;
            }
            try {
                socket.getOutputStream().write(Arrays.copyOf(bytes, mMsgLength));
                socket.getOutputStream().flush();
            } catch (IOException e) {
                Log.w(TAG, "send failed", e);
                close(socket);
            }
        });
    }

    private void run() {
        Socket socket = new Socket();
        try {
            socket.connect(new InetSocketAddress(mIp, mPort), mTimeout * 1000);
            mSocket = socket;
            Log.i(TAG, "connected to " + mIp + ":" + mPort + " (" + mReceiveType + ")");
            if (mListener != null) {
                mListener.onConnected(this);
            }
            DataInputStream in = new DataInputStream(socket.getInputStream());
            byte[] frame = new byte[mMsgLength];
            while (true) {
                in.readFully(frame);
                int end = frame.length;
                while (end > 0 && frame[end - 1] == 0) {
                    end--;
                }
                if (mListener != null) {
                    mListener.onResponse(new String(frame, 0, end, mCharset));
                }
            }
        } catch (IOException e) {
            Log.i(TAG, "connection ended: " + e);
        } finally {
            close(socket);
            if (mSocket == socket) {
                mSocket = null;
            }
            if (mListener != null) {
                mListener.onDisconnected(this);
            }
        }
    }

    private static void close(Socket socket) {
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }
}
