// Part of the stand-in back end (see StandInServer): one request, with its query, form fields, JSON body, multipart
// files and the signed-in user taken from the "sign" header that the app's GlobalHttpHandlerImpl sends.
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

public class Call {
    public final StandInServer server;
    public final Store store;
    private final Map<String, String> params = new HashMap<>();
    private final Map<String, String> fields = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, String> fileNames = new HashMap<>();
    private JsonElement body;
    private final String sign;

    Call(StandInServer server, HttpExchange exchange, byte[] raw) {
        this.server = server;
        this.store = server.store;
        this.sign = exchange.getRequestHeaders().getFirst("sign");
        parseQuery(exchange.getRequestURI().getRawQuery(), params);
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        String text = new String(raw, StandardCharsets.UTF_8);
        if (type.contains("multipart/")) {
            parseMultipart(raw, type.substring(type.indexOf("boundary=") + 9));
        } else if (type.contains("x-www-form-urlencoded")) {
            parseQuery(text, fields);
        } else if (!text.trim().isEmpty()) {
            body = JsonParser.parseString(text);
        }
    }

    /** A query parameter, or null. */
    public String param(String name) {
        String value = params.get(name);
        return value == null || value.isEmpty() || "null".equals(value) ? null : value;
    }

    /** A field of a form body (never one of the URL's query), or null. */
    public String field(String name) {
        String value = fields.get(name);
        return value == null || value.isEmpty() ? null : value;
    }

    public int intParam(String name, int fallback) {
        String value = param(name);
        if (value == null && body != null && body.isJsonObject() && body.getAsJsonObject().has(name)) {
            value = body.getAsJsonObject().get(name).getAsString();
        }
        return value == null ? fallback : Integer.parseInt(value);
    }

    /** The JSON body as an object (empty when none was sent). */
    public JsonObject body() {
        return body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
    }

    public JsonElement bodyElement() {
        return body;
    }

    /** The signed-in user's stored row, or null when the request carries no valid sign header. */
    public JsonObject user() {
        if (sign == null) {
            return null;
        }
        try {
            JsonObject signed = JsonParser.parseString(new String(Base64.getDecoder().decode(sign), StandardCharsets.UTF_8)).getAsJsonObject();
            return store.find("users", "userid", signed.get("userid").getAsString());
        } catch (RuntimeException e) {
            return null;
        }
    }

    public JsonObject requireUser() {
        JsonObject user = user();
        if (user == null) {
            throw new StandInServer.ApiError("请先登录");
        }
        return user;
    }

    public byte[] file(String field) {
        return files.get(field);
    }

    public String fileName(String field) {
        return fileNames.get(field);
    }

    private void parseQuery(String query, Map<String, String> into) {
        if (query == null) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                try {
                    into.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                } catch (java.io.UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    private void parseMultipart(byte[] raw, String boundary) {
        String all = new String(raw, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + boundary)) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) {
                continue;
            }
            String headers = part.substring(0, headerEnd);
            String content = part.substring(headerEnd + 4, Math.max(headerEnd + 4, part.length() - 2));
            String name = attribute(headers, "name");
            String fileName = attribute(headers, "filename");
            if (fileName != null) {
                files.put(name, content.getBytes(StandardCharsets.ISO_8859_1));
                fileNames.put(name, new String(fileName.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            } else if (name != null) {
                params.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static String attribute(String headers, String key) {
        int at = headers.indexOf(" " + key + "=\"");
        if (at < 0) {
            at = headers.indexOf(";" + key + "=\"");
        }
        if (at < 0) {
            return null;
        }
        int start = at + key.length() + 3;
        return headers.substring(start, headers.indexOf('"', start));
    }
}
