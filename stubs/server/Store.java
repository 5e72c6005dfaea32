/*
 * Part of the server stand-in (see StubServer): data kept in memory, as collections of JSON
 * records by name. add() gives each record a Guid and a CreateTime when it has none.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class Store {

    private static final Map<String, List<JsonObject>> COLLECTIONS = new HashMap<>();

    private Store() {
    }

    public static synchronized List<JsonObject> all(String collection) {
        return COLLECTIONS.computeIfAbsent(collection, c -> new ArrayList<>());
    }

    public static synchronized JsonObject add(String collection, JsonObject record) {
        if (!record.has("Guid")) {
            record.addProperty("Guid", UUID.randomUUID().toString());
        }
        if (!record.has("CreateTime")) {
            record.addProperty("CreateTime", now());
        }
        all(collection).add(record);
        return record;
    }

    /** Records whose field equals the value as text. */
    public static synchronized List<JsonObject> where(String collection, String field, String value) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject r : all(collection)) {
            JsonElement e = r.get(field);
            if (e != null && e.isJsonPrimitive() && e.getAsString().equalsIgnoreCase(value)) {
                found.add(r);
            }
        }
        return found;
    }

    public static synchronized JsonObject find(String collection, String field, String value) {
        List<JsonObject> found = where(collection, field, value);
        return found.isEmpty() ? null : found.get(0);
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
