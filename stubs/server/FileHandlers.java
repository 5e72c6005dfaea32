/*
 * Part of the server stand-in (see StubServer): image upload services, which keep each picture in
 * memory under a new id, and the file download at /files/{id}, which is server.xml's fileUrl.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class FileHandlers {

    static final Map<String, byte[]> FILES = new ConcurrentHashMap<>();

    private FileHandlers() {
    }

    static void register() {
        StubServer.on("uploadimages", FileHandlers::upload);
        StubServer.on("uploadimagesbase64", FileHandlers::upload);
    }

    /** Body {"List": [{"Image": base64}, ...]} or {"List": [base64, ...]}; one ImageBean each. */
    static Object upload(Req req) {
        if (req.user() == null) {
            return Reply.loggedOut();
        }
        JsonElement list = req.params.get("List");
        if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) {
            return Reply.fail(1, "没有图片");
        }
        List<JsonObject> images = new ArrayList<>();
        for (JsonElement e : list.getAsJsonArray()) {
            String data = e.isJsonObject() ? e.getAsJsonObject().get("Image").getAsString() : e.getAsString();
            byte[] bytes;
            try {
                bytes = Base64.getMimeDecoder().decode(data.substring(data.indexOf(',') + 1));
            } catch (IllegalArgumentException bad) {
                return Reply.fail(1, "图片格式错误");
            }
            String type = bytes.length > 1 && (bytes[0] & 0xff) == 0x89 ? "png" : "jpg";
            String id = UUID.randomUUID() + "." + type;
            FILES.put(id, bytes);
            JsonObject image = new JsonObject();
            image.addProperty("Name", id);
            image.addProperty("FileName", id);
            image.addProperty("Type", type);
            image.addProperty("FileType", "image/" + (type.equals("png") ? "png" : "jpeg"));
            image.addProperty("Url", id);
            image.addProperty("FileUrl", id);
            images.add(image);
        }
        return Reply.ok(images);
    }

    static void download(HttpExchange ex) throws IOException {
        String id = ex.getRequestURI().getPath().substring("/files/".length());
        byte[] bytes = FILES.get(id);
        if (bytes == null) {
            StubServer.send(ex, 404, "text/plain", new byte[0]);
        } else {
            StubServer.send(ex, 200, id.endsWith(".png") ? "image/png" : "image/jpeg", bytes);
        }
    }
}
