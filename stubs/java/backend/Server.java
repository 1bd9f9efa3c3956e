// Stand-in for the app's backend (the server at HttpUtils.BASE_URL, which can't be had): an HTTP server
// on 127.0.0.1 answering every endpoint under /api/ and serving images under /api/PHOTOSPATH/, plus the
// TCP socket on 6666. State lives in memory, reseeded from backend/seed.json on each start.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Server {

    /** Last SMS code per phone, over all servers of this process (for tests). */
    static final Map<String, String> LAST_CODES = new ConcurrentHashMap<>();
    private static byte[] placeholder;

    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final Store store;
    private final Map<String, Http.Route> routes;
    private final SocketApi socket;

    private Server(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        store = new Store(photosUrl());
        Http.Routes r = new Http.Routes();
        LoginApi.routes(r);
        HomeApi.routes(r);
        MineApi.routes(r);
        OfferApi.routes(r);
        SupplyApi.routes(r);
        OrderApi.routes(r);
        routes = r.map;
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
        socket = SocketApi.start();
    }

    /** Starts a server on httpPort (0 = any free port) and, unless already running, the socket on 6666. */
    public static Server start(int httpPort) {
        try {
            return new Server(httpPort);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The base URL to give AppConfig.setUrl, e.g. http://127.0.0.1:PORT/api/ */
    public String apiUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/api/";
    }

    /** The photo host (HttpUtils.PHOTOS_HOST's counterpart): apiUrl() + "PHOTOSPATH/". */
    public String photosUrl() {
        return apiUrl() + "PHOTOSPATH/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
        if (socket != null) {
            socket.close();
        }
    }

    /** The back office's stand-in (for tests): sets one field of the user with this phone, e.g. the review result passType. */
    public void setUserField(String phone, String key, Object value) {
        synchronized (store) {
            store.userByPhone(phone).put(key, value);
        }
    }

    /** The last SMS code sent to phone, or null. */
    public static String lastCode(String phone) {
        return LAST_CODES.get(phone);
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        try {
            int photo = path.indexOf("/PHOTOSPATH/");
            if (photo >= 0) {
                photo(ex, path.substring(photo + 12));
                return;
            }
            String api = path.startsWith("/api/") ? path.substring(5) : path;
            Http.Route route = routes.get(api);
            int status = 200;
            String message = "操作成功";
            Object results = null;
            synchronized (store) {
                Http.Req req = Http.read(ex, store);
                try {
                    if (route == null) {
                        throw new Http.ApiError(404, "接口不存在", null);
                    }
                    if (route.auth && req.user == null) {
                        throw new Http.ApiError(401, "登录已失效，请重新登录", null);
                    }
                    results = route.handler.handle(req);
                    if (results instanceof Http.Ok) {
                        message = ((Http.Ok) results).message;
                        results = ((Http.Ok) results).results;
                    }
                } catch (Http.ApiError e) {
                    status = e.status;
                    message = e.getMessage();
                    results = e.results;
                }
                System.out.println("[backend] " + api + " " + req.params + (req.files.isEmpty() ? "" : " files " + req.files.keySet())
                        + " -> " + status + " " + message);
            }
            Http.send(ex, 200, "application/json;charset=UTF-8", Http.envelope(status, message, results));
        } catch (Exception e) {
            e.printStackTrace();
            Http.send(ex, 200, "application/json;charset=UTF-8", Http.envelope(500, "服务器错误", null));
        }
    }

    /** An uploaded image by name; seeded image names get the placeholder picture. */
    private void photo(HttpExchange ex, String name) throws IOException {
        byte[] data;
        synchronized (store) {
            data = store.images.get(name);
        }
        if (data == null) {
            if (placeholder == null) {
                InputStream in = Server.class.getResourceAsStream("/backend/placeholder.png");
                placeholder = Http.readAll(in);
                in.close();
            }
            data = placeholder;
        }
        Http.send(ex, 200, name.endsWith(".png") || data == placeholder ? "image/png" : "image/jpeg", data);
    }

    /** Manual run: java backend.Server [port] (default 8080). */
    public static void main(String[] args) {
        Server s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("backend at " + s.apiUrl() + " photos " + s.photosUrl() + " socket 127.0.0.1:" + SocketApi.PORT);
    }
}
