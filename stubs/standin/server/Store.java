// Part of the stand-in back end (see StandInServer): the in-memory store, tables of JSON rows seeded from
// the seed-*.json files beside this class ({"table": [rows...], ...}), and the files served at /files/ (seeded
// from the rows {"name","base64"} of the seed table "files", and uploaded).
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class Store {
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();

    Store() {
        for (String area : StandInServer.AREAS) {
            InputStream in = Store.class.getResourceAsStream("seed-" + area.toLowerCase() + ".json");
            if (in == null) {
                continue;
            }
            JsonObject seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> table : seed.entrySet()) {
                for (JsonElement row : table.getValue().getAsJsonArray()) {
                    table(table.getKey()).add(row.getAsJsonObject());
                }
            }
        }
        for (JsonObject file : table("files")) {
            files.put(text(file, "name"), Base64.getDecoder().decode(text(file, "base64")));
        }
    }

    /** The rows of a table (created empty when absent); the list is live. */
    public List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    public List<JsonObject> where(String table, Predicate<JsonObject> test) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : table(table)) {
            if (test.test(row)) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** The first row whose field equals the value (compared as text), or null. */
    public JsonObject find(String table, String field, String value) {
        for (JsonObject row : table(table)) {
            if (value != null && value.equals(text(row, field))) {
                return row;
            }
        }
        return null;
    }

    /** Adds a row with a new "id" (one more than the largest numeric id in the table). */
    public JsonObject insert(String table, JsonObject row) {
        long max = 0;
        for (JsonObject r : table(table)) {
            try {
                max = Math.max(max, Long.parseLong(text(r, "id")));
            } catch (NumberFormatException ignored) {
                // ids that are not numbers do not count
            }
        }
        row.addProperty("id", String.valueOf(max + 1));
        table(table).add(row);
        return row;
    }

    /** Keeps a file and returns the name it is served under at /files/&lt;name&gt;. */
    public String saveFile(String name, byte[] content) {
        String stored = files.size() + 1 + "_" + name;
        files.put(stored, content);
        return stored;
    }

    /** A field as text, or null when absent or JSON null. */
    public static String text(JsonObject row, String field) {
        JsonElement value = row.get(field);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    /** Whether a field contains the text; a null or empty filter matches everything. */
    public static boolean like(JsonObject row, String field, String filter) {
        if (filter == null || filter.isEmpty()) {
            return true;
        }
        String value = text(row, field);
        return value != null && value.contains(filter);
    }
}
