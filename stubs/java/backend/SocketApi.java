// Stand-in for the app's backend: the TCP socket on 127.0.0.1:6666 (HttpUtils.portInt) that TestActivity
// and logout talk to. Frames are 2048 bytes of zero-padded UTF-8 JSON each way; CLOSE ends the client.
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

final class SocketApi {

    static final int PORT = 6666;
    static final int FRAME = 2048;
    private static SocketApi running;

    private final ServerSocket server;

    private SocketApi(ServerSocket server) {
        this.server = server;
    }

    /** Opens the socket unless one is already running (then null). */
    static synchronized SocketApi start() {
        if (running != null) {
            return null;
        }
        try {
            running = new SocketApi(new ServerSocket(PORT, 50, InetAddress.getByName("127.0.0.1")));
        } catch (IOException e) {
            System.out.println("[socket] port " + PORT + " not opened: " + e.getMessage());
            return null;
        }
        Thread t = new Thread(running::accept, "backend-socket");
        t.setDaemon(true);
        t.start();
        return running;
    }

    void close() {
        synchronized (SocketApi.class) {
            running = null;
        }
        try {
            server.close();
        } catch (IOException ignored) {
            // already closed
        }
    }

    private void accept() {
        while (!server.isClosed()) {
            try {
                Socket client = server.accept();
                Thread t = new Thread(() -> serve(client), "backend-socket-client");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket client) {
        try (Socket c = client) {
            InputStream in = c.getInputStream();
            OutputStream out = c.getOutputStream();
            String msg;
            while ((msg = readFrame(in)) != null) {
                System.out.println("[socket] " + msg);
                JSONObject o = msg.startsWith("{") ? JSON.parseObject(msg) : new JSONObject();
                String type = o.getString("type") == null ? "" : o.getString("type");
                JSONObject reply = new JSONObject(true);
                reply.put("type", type);
                reply.put("result", "ok");
                byte[] frame = new byte[FRAME];
                byte[] data = reply.toJSONString().getBytes(StandardCharsets.UTF_8);
                System.arraycopy(data, 0, frame, 0, data.length);
                out.write(frame);
                out.flush();
                if (type.equals("CLOSE")) {
                    return;
                }
            }
        } catch (Exception e) {
            System.out.println("[socket] client ended: " + e.getMessage());
        }
    }

    /** One frame: 2048 zero-padded bytes, or fewer when the sender stops right after a whole JSON message. */
    private static String readFrame(InputStream in) throws IOException {
        byte[] buf = new byte[FRAME];
        int n = 0;
        while (n < FRAME) {
            int r = in.read(buf, n, FRAME - n);
            if (r < 0) {
                return n == 0 ? null : text(buf, n);
            }
            n += r;
            // 不补零的发送方：整条 JSON 已到、后面没有数据
            if (in.available() == 0 && buf[n - 1] == '}') {
                break;
            }
        }
        return text(buf, n);
    }

    private static String text(byte[] buf, int n) {
        int end = 0;
        while (end < n && buf[end] != 0) {
            end++;
        }
        return new String(buf, 0, end, StandardCharsets.UTF_8).trim();
    }
}
