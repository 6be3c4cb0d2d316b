// Stand-in for the app's back end, which is not part of the code: a small HTTP server (the JDK's
// com.sun.net.httpserver) that answers the paths the app's Retrofit services call, from an in-memory
// Store seeded from seed-*.json beside this file. Each area registers its paths in standin.server.<Area>Routes.
package standin.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public class StandInServer {
    /** The areas whose routes are registered, each as a class standin.server.&lt;Area&gt;Routes. */
    static final String[] AREAS = {"Main", "Account", "Upload", "Fault", "Device", "Inspect", "Plan", "Maintenance"};

    public interface Routes {
        void register(StandInServer server);
    }

    public interface Handler {
        Object handle(Call call) throws Exception;
    }

    /** A refusal: answered as {"success":false,"msg":message}. */
    public static class ApiError extends RuntimeException {
        public ApiError(String message) {
            super(message);
        }
    }

    /** A body sent as it is, without the {"success","msg","data"} envelope. */
    public static class Raw {
        final Object body;

        public Raw(Object body) {
            this.body = body;
        }
    }

    public final Store store = new Store();
    final Gson gson = new Gson();
    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private HttpServer http;

    public static StandInServer start(int port) throws IOException {
        StandInServer server = new StandInServer();
        for (String area : AREAS) {
            try {
                ((Routes) Class.forName("standin.server." + area + "Routes").newInstance()).register(server);
            } catch (ClassNotFoundException noRoutes) {
                // an area without paths of its own
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        server.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.http.setExecutor(Executors.newFixedThreadPool(4));
        server.http.createContext("/", server::serve);
        server.http.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        StandInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stand-in server on " + server.url());
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow();
    }

    /** A path on this server ("/files/x") as a whole URL; other values are returned as they are. */
    public String absolute(String path) {
        return path != null && path.startsWith("/") ? url() + path : path;
    }

    /** Registers a path; any method is accepted, as the app posts everything. */
    public void post(String path, Handler handler) {
        routes.put(path, handler);
    }

    /** One page of rows, by the pageNum and pageSize of the call (1 and 10 when absent). */
    public JsonObject page(List<JsonObject> rows, Call call) {
        int pageSize = Math.max(1, call.intParam("pageSize", 10));
        return slice(rows, (Math.max(1, call.intParam("pageNum", 1)) - 1) * pageSize, pageSize);
    }

    /** The rows from offset, at most limit of them, with the paging fields of a page. */
    public JsonObject slice(List<JsonObject> rows, int offset, int limit) {
        JsonArray list = new JsonArray();
        for (int i = offset; i < Math.min(rows.size(), offset + limit); i++) {
            list.add(rows.get(i));
        }
        JsonObject page = new JsonObject();
        page.add("list", list);
        page.addProperty("total", rows.size());
        page.addProperty("pageNum", offset / limit + 1);
        page.addProperty("pageSize", limit);
        page.addProperty("pages", (rows.size() + limit - 1) / limit);
        page.addProperty("hasNextPage", offset + limit < rows.size());
        return page;
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] out;
        String type = "application/json; charset=utf-8";
        int status = 200;
        try {
            if (path.startsWith("/files/") && store.files.containsKey(path.substring(7))) {
                out = store.files.get(path.substring(7));
                type = "application/octet-stream";
            } else {
                Handler handler = routes.get(path);
                if (handler == null) {
                    status = 404;
                    out = ("{\"success\":false,\"msg\":\"no such path: " + path + "\"}").getBytes(StandardCharsets.UTF_8);
                } else {
                    out = answer(handler, new Call(this, exchange, readAll(exchange.getRequestBody())));
                }
            }
        } catch (RuntimeException e) {
            status = 500;
            out = ("{\"success\":false,\"msg\":\"" + e + "\"}").getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private byte[] answer(Handler handler, Call call) {
        JsonObject envelope = new JsonObject();
        try {
            Object data;
            synchronized (store) {
                data = handler.handle(call);
            }
            if (data instanceof Raw) {
                return gson.toJson(((Raw) data).body).getBytes(StandardCharsets.UTF_8);
            }
            envelope.addProperty("success", true);
            envelope.addProperty("msg", "操作成功");
            envelope.add("data", data instanceof JsonElement ? (JsonElement) data : gson.toJsonTree(data));
        } catch (ApiError e) {
            envelope.addProperty("success", false);
            envelope.addProperty("msg", e.getMessage());
        } catch (Exception e) {
            envelope.addProperty("success", false);
            envelope.addProperty("msg", "服务器错误: " + e);
        }
        return gson.toJson(envelope).getBytes(StandardCharsets.UTF_8);
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        return bytes.toByteArray();
    }
}
