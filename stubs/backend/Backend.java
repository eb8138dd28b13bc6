// Stand-in for the app's backend server, which can't be had: a small HTTP server of the project's
// own. The app's plain-HTTP requests reach it through the JVM's proxy setting (http.proxyHost=127.0.0.1,
// http.proxyPort=the port here), whatever address the app names; it answers by path. Data lives in
// memory (Store); uploaded files are kept and served back under their paths.
// Run alone: java -cp <classes and fastjson> backend.Backend [port]
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class Backend {
    /** The port of the proxy setting (pom.xml's backend.port). */
    public static final int DEFAULT_PORT = Integer.getInteger("http.proxyPort", 18080);
    /** The app's base path, HttpAPI.HTTP's path part. */
    private static final String APP_BASE = "lkapp/app/";

    /** One endpoint: takes the request, gives the answer's body. */
    public interface Handler {
        String handle(Req req);
    }

    public final Store store = new Store();
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final AtomicInteger uploads = new AtomicInteger();
    private HttpServer server;

    public Backend() {
        AccountApi.register(this);
        ChatApi.register(this);
        PoiApi.register(this);
        SocialApi.register(this);
        FaceApi.register(this);
        MineApi.register(this);
        PostsApi.register(this);
        HomeApi.register(this);
    }

    /** Registers an endpoint by its path below the app's base, e.g. "system/login/login.do". */
    public void on(String path, Handler handler) {
        routes.put(path, handler);
    }

    public static Backend start(int port) throws IOException {
        Backend backend = new Backend();
        backend.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        backend.server.createContext("/", backend::serve);
        backend.server.setExecutor(Executors.newFixedThreadPool(4));
        backend.server.start();
        return backend;
    }

    /** Keeps an uploaded file; the answer is the path that serves it back. */
    public String keepFile(String name, byte[] data) {
        String path = "/upload/" + uploads.getAndIncrement() + "_" + name.replaceAll("[^A-Za-z0-9._-]", "_");
        files.put(path, data);
        return path;
    }

    public byte[] file(String path) {
        return files.get(path);
    }

    /** The answer envelope that entity.ResultBean reads: code "100" with data. */
    public static String ok(Object data) {
        JSONObject o = new JSONObject(true);
        o.put("code", "100");
        o.put("msg", "成功");
        o.put("data", data);
        return JSON.toJSONString(o);
    }

    /** A refusal: code "101" with the reason. */
    public static String fail(String msg) {
        return fail("101", msg);
    }

    public static String fail(String code, String msg) {
        JSONObject o = new JSONObject(true);
        o.put("code", code);
        o.put("msg", msg);
        return JSON.toJSONString(o);
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("/+", "/");
        String key = path.startsWith("/" + APP_BASE) ? path.substring(APP_BASE.length() + 1) : path.substring(1);
        Handler handler = routes.get(key);
        byte[] body;
        int status = 200;
        String type = key.endsWith(".html") ? "text/html; charset=utf-8" : "application/json; charset=utf-8";
        if (handler != null) {
            Req req = new Req(this, ex.getRequestURI().getRawQuery(),
                    ex.getRequestHeaders().getFirst("Content-Type"), ex.getRequestBody().readAllBytes());
            String answer;
            synchronized (store) {
                answer = handler.handle(req);
            }
            if (answer == null) {
                status = 404;
                answer = "";
            }
            body = answer.getBytes(StandardCharsets.UTF_8);
        } else if (files.containsKey(path)) {
            body = files.get(path);
            type = "application/octet-stream";
        } else {
            status = 404;
            body = ("no endpoint " + key).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        start(port);
        System.out.println("backend stand-in listening on 127.0.0.1:" + port);
    }
}
