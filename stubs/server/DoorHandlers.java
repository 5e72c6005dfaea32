/*
 * Part of the server stand-in (see StubServer): the door services (park doors, one-key and remote
 * opening, Bluetooth keys and open logs, the open QR code, visitors, door publicity). Collections:
 *   door       Guid, ParkID, Name, LingSN, Mac, LockType, LockKey (the key record the lock
 *              accepts), Property, Type, TypeName, DoorCode, Longitude, Latitude, Address, Code;
 *              seeded two a park
 *   doorlog    one opening: DoorID, DoorName, ParkID, ParkName, UserInfoID, UserInfoName, Type,
 *              CardType (the kind of opening, which the history shows), Longitude, Latitude,
 *              IMEI, CreateTime (OneKeyDoorHistoryInfoBean)
 *   doorupload a lock's own open record or an encrypted open message: ParkID, OpenDoorLog
 *   doorcode   an open QR code: UserGuid, Code
 *   visitor    UserGuid, UserName, Phone, HouseID, HouseName, ParkID, ParkName, StartTime, OverTime
 *   publicity  ParkID, State (1 agrees, else disagrees)
 * Each park gets its door company (DoorCompanyType: the first park's locks take the A0/A1
 * exchange, the others are ESL_DOOR_HB's), its locks' park id (ParkKey, 8 hex digits) and the key
 * its locks accept (AuthKey); doorlisthb hands them on.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import javax.imageio.ImageIO;

public final class DoorHandlers {

    /** How near (metres) a phone must be to a door for a one-key open. */
    static final double OPEN_RADIUS = 500;

    private DoorHandlers() {
    }

    static void register() {
        seed();
        StubServer.on("doorlist", r -> withUser(r, u -> Reply.ok(doors(r, u))));
        StubServer.on("onekeydoor", r -> withUser(r, u -> Reply.ok(doors(r, u))));
        StubServer.on("opendoor", DoorHandlers::openRemote);
        StubServer.on("onekeyopendoor", DoorHandlers::openNearby);
        StubServer.on("onekeyopendoorhistory", r -> withUser(r, u -> Reply.ok(page(r,
                Store.where("doorlog", "UserInfoID", u.get("Guid").getAsString())))));
        StubServer.on("bluetoothkeys", DoorHandlers::keys);
        StubServer.on("bluetoothlog", r -> withUser(r, u -> logDoor(r, u, door("LingSN", r.str("LingSN"), "Mac"), "蓝牙开门")));
        StubServer.on("bluetoothlog1", r -> withUser(r, u -> logDoor(r, u, door("Guid", r.str("DoorID"), null), "WiFi开门")));
        StubServer.on("bluetoothlog2", DoorHandlers::lockLog);
        StubServer.on("saveOpenDoorLog", DoorHandlers::lockLog);
        StubServer.on("qrcodestr", DoorHandlers::qrCode);
        StubServer.on("createqrcode", DoorHandlers::qrImage);
        StubServer.on("GetCardHouseList", r -> withUser(r, u -> Reply.ok(houses(u))));
        StubServer.on("GetVisitingDate", r -> withUser(r, u -> Reply.ok(visitingDates())));
        StubServer.on("GetPagesVisitor", DoorHandlers::visitors);
        StubServer.on("AddVisitor", DoorHandlers::addVisitor);
        StubServer.on("DeleteVisitor", DoorHandlers::deleteVisitor);
        StubServer.on("tongyiazmj", DoorHandlers::agree);
        StubServer.on("tongyiazmjtj", DoorHandlers::agreeCount);
    }

    interface UserService {
        Object handle(JsonObject user) throws Exception;
    }

    /** The caller by the path's key, or by Header.LoginKey where the path carries none. */
    static JsonObject user(Req req) {
        JsonObject user = req.user();
        JsonElement header = req.params.get("Header");
        if (user == null && header != null && header.isJsonObject() && header.getAsJsonObject().has("LoginKey")) {
            JsonObject session = Store.find("session", "Key", header.getAsJsonObject().get("LoginKey").getAsString());
            user = session == null ? null : Store.find("user", "Guid", session.get("UserGuid").getAsString());
        }
        return user;
    }

    private static Object withUser(Req req, UserService service) throws Exception {
        JsonObject user = user(req);
        return user == null ? Reply.loggedOut() : service.handle(user);
    }

    private static void seed() {
        int n = 0;
        String hb = Store.find("dictionary", "Android", "ESL_DOOR_HB").get("Guid").getAsString();
        for (JsonObject park : new ArrayList<>(Store.all("park"))) {
            park.addProperty("DoorCompanyType", n == 0 ? UUID.randomUUID().toString() : hb);
            park.addProperty("ParkKey", String.format(Locale.ROOT, "%08X", 0x1A2B3C00 + n));
            park.addProperty("AuthKey", String.format(Locale.ROOT, "%08X%08X", 0x3C2B1A00 + n, 0x0F0E0D0C ^ n));
            String[] names = {"东门", "北门"};
            for (int i = 0; i < names.length; i++, n++) {
                JsonObject d = new JsonObject();
                d.addProperty("ParkID", park.get("Guid").getAsString());
                d.addProperty("Name", park.get("Name").getAsString() + names[i]);
                d.addProperty("LingSN", String.format(Locale.ROOT, "LL%06d", n + 1));
                d.addProperty("Mac", String.format(Locale.ROOT, "C8:FD:19:00:%02X:%02X", n / 256, n % 256));
                d.addProperty("LockType", 1);
                d.addProperty("LockKey", String.format(Locale.ROOT, "%08X%08X", 0x5A17C3E1 + n, 0x0F1E2D3C ^ n));
                d.addProperty("Property", i + 1);
                d.addProperty("Type", "1");
                d.addProperty("TypeName", "门禁");
                d.addProperty("DoorCode", String.format(Locale.ROOT, "%04d", n + 1));
                d.addProperty("Code", String.format(Locale.ROOT, "%04d", n + 1));
                d.add("Longitude", park.get("Longitude"));
                d.add("Latitude", park.get("Latitude"));
                d.add("Address", park.get("Address"));
                d.addProperty("IsDelete", 0);
                Store.add("door", d);
            }
        }
        // Door screens that the app opens only from a banner's LinkApp (its class name in this app).
        String[][] screens = {{"一键开门", "OneKeyDoorActivity"}, {"开门", "OpenDoorNew3Activity"},
                {"开门", "OpenDoorActivity"}, {"公示", "PublicityActivity"}, {"一键开门", "hbmj.ble.HBMJActivity"},
                {"园区门禁", "ParkDoorListActivity"}};
        for (String[] s : screens) {
            JsonObject b = new JsonObject();
            b.addProperty("Name", s[0]);
            b.addProperty("LinkUrl", "");
            b.addProperty("LinkApp", "com.selberen.esl.activity.home.onekeydoor." + s[1]);
            b.addProperty("ImageUrl", "");
            b.addProperty("OrderNum", Store.all("banner").size());
            Store.add("banner", b);
        }
    }

    /** The parks whose doors the caller may open: those of the caller's houses and of the session. */
    static List<String> parkIds(Req req, JsonObject user) {
        List<String> ids = new ArrayList<>();
        for (JsonObject h : Store.where("house", "UserGuid", user.get("Guid").getAsString())) {
            if (!ids.contains(h.get("ParkID").getAsString())) {
                ids.add(h.get("ParkID").getAsString());
            }
        }
        JsonObject session = Store.find("session", "UserGuid", user.get("Guid").getAsString());
        if (session != null && session.has("ParkID") && !ids.contains(session.get("ParkID").getAsString())) {
            ids.add(session.get("ParkID").getAsString());
        }
        return ids;
    }

    static List<JsonObject> doors(Req req, JsonObject user) {
        List<JsonObject> found = new ArrayList<>();
        for (String parkId : parkIds(req, user)) {
            found.addAll(Store.where("door", "ParkID", parkId));
        }
        return found;
    }

    private static JsonObject door(String field, String value, String alternative) {
        JsonObject d = Store.find("door", field, value);
        return d == null && alternative != null ? Store.find("door", alternative, value) : d;
    }

    /** Records one opening of door by user and answers success; an unknown door fails. */
    private static Object logDoor(Req req, JsonObject user, JsonObject door, String type) {
        if (door == null) {
            return Reply.fail(1, "门禁不存在");
        }
        JsonObject park = Store.find("park", "Guid", door.get("ParkID").getAsString());
        JsonObject log = new JsonObject();
        log.add("DoorID", door.get("Guid"));
        log.add("DoorName", door.get("Name"));
        log.add("ParkID", door.get("ParkID"));
        log.add("ParkName", park == null ? null : park.get("Name"));
        log.add("UserInfoID", user.get("Guid"));
        log.add("UserInfoName", user.get("UserName"));
        log.addProperty("Type", type);
        log.addProperty("CardType", type);
        log.addProperty("IMEI", req.str("IMEI"));
        if (!req.str("Longitude").isEmpty()) {
            log.addProperty("Longitude", Double.parseDouble(req.str("Longitude")));
            log.addProperty("Latitude", Double.parseDouble(req.str("Latitude")));
        }
        log.addProperty("IsDelete", 0);
        Store.add("doorlog", log);
        return Reply.ok(null);
    }

    /** A door of the caller's parks opened from afar. */
    static Object openRemote(Req req) throws Exception {
        return withUser(req, u -> {
            JsonObject door = Store.find("door", "Guid", req.str("DoorID"));
            if (door == null || !parkIds(req, u).contains(door.get("ParkID").getAsString())) {
                return Reply.fail(1, "无权开启此门禁");
            }
            return logDoor(req, u, door, "远程开门");
        });
    }

    /** The door asked for (or the park's nearest) opens only from within OPEN_RADIUS of it. */
    static Object openNearby(Req req) throws Exception {
        return withUser(req, u -> {
            double lat;
            double lng;
            try {
                lat = Double.parseDouble(req.str("Latitude"));
                lng = Double.parseDouble(req.str("Longitude"));
            } catch (NumberFormatException e) {
                return Reply.fail(1, "定位失败");
            }
            List<JsonObject> candidates = req.str("DoorID").isEmpty()
                    ? Store.where("door", "ParkID", req.str("ParkID"))
                    : Store.where("door", "Guid", req.str("DoorID"));
            JsonObject nearest = null;
            double best = Double.MAX_VALUE;
            for (JsonObject d : candidates) {
                double m = distance(lat, lng, d.get("Latitude").getAsDouble(), d.get("Longitude").getAsDouble());
                if (m < best) {
                    best = m;
                    nearest = d;
                }
            }
            if (nearest == null) {
                return Reply.fail(1, "门禁不存在");
            }
            if (best > OPEN_RADIUS) {
                return Reply.fail(1, "距离门禁太远，无法开门");
            }
            return logDoor(req, u, nearest, "一键开门");
        });
    }

    /** Great-circle distance in metres. */
    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1);
        double p2 = Math.toRadians(lat2);
        double a = Math.pow(Math.sin((p2 - p1) / 2), 2)
                + Math.cos(p1) * Math.cos(p2) * Math.pow(Math.sin(Math.toRadians(lng2 - lng1) / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }

    /** BluetoothResultsBean: one key record "id,mac,type,key" a door the caller may open. */
    static Object keys(Req req) throws Exception {
        return withUser(req, u -> {
            List<String> records = new ArrayList<>();
            for (JsonObject d : doors(req, u)) {
                records.add(d.get("LingSN").getAsString() + "," + d.get("Mac").getAsString() + ","
                        + d.get("LockType").getAsString() + "," + d.get("LockKey").getAsString());
            }
            return Reply.ok(records);
        });
    }

    /** A lock's open record (OpenDoorLog) or the uploader's encrypted message (msg), kept as sent. */
    static Object lockLog(Req req) {
        String log = req.params.has("OpenDoorLog") ? req.str("OpenDoorLog") : req.str("msg");
        if (log.isEmpty()) {
            return Reply.fail(1, "日志为空");
        }
        JsonObject record = new JsonObject();
        record.addProperty("ParkID", req.str("ParkID"));
        record.addProperty("OpenDoorLog", log);
        Store.add("doorupload", record);
        return Reply.ok(null);
    }

    /** QRCodeResultsBean: a fresh open code for the caller; the previous one stops counting. */
    /** The open code (No) as a QR image, each module size pixels wide. */
    static Object qrImage(Req req) throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode(req.str("No"), BarcodeFormat.QR_CODE, 0, 0);
        int size = Math.max(1, Integer.parseInt("0" + req.str("size").replaceAll("[^0-9]", "")));
        BufferedImage image = new BufferedImage(matrix.getWidth() * size, matrix.getHeight() * size, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                image.setRGB(x, y, matrix.get(x / size, y / size) ? 0x000000 : 0xFFFFFF);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return png.toByteArray();
    }

    static Object qrCode(Req req) throws Exception {
        return withUser(req, u -> {
            for (JsonObject old : Store.where("doorcode", "UserGuid", u.get("Guid").getAsString())) {
                Store.all("doorcode").remove(old);
            }
            JsonObject code = new JsonObject();
            code.add("UserGuid", u.get("Guid"));
            code.addProperty("Code", "ESLDOOR:" + UUID.randomUUID().toString().replace("-", ""));
            Store.add("doorcode", code);
            return Reply.ok(code.get("Code").getAsString());
        });
    }

    /** VisitorParkBean.ResultsBean: the caller's houses. */
    static List<JsonObject> houses(JsonObject user) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject h : Store.where("house", "UserGuid", user.get("Guid").getAsString())) {
            JsonObject o = new JsonObject();
            o.add("HouseID", h.get("BodyID"));
            o.add("HouseName", h.get("BodyName"));
            o.add("ParkName", h.get("ParkName"));
            found.add(o);
        }
        return found;
    }

    /** VisitorTimeBean: today and the six days after, Key as the date sent back. */
    static List<JsonObject> visitingDates() {
        List<JsonObject> dates = new ArrayList<>();
        Calendar c = Calendar.getInstance();
        SimpleDateFormat key = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
        SimpleDateFormat value = new SimpleDateFormat("MM月dd日", Locale.CHINA);
        for (int i = 0; i < 7; i++) {
            JsonObject o = new JsonObject();
            o.addProperty("Key", key.format(c.getTime()));
            o.addProperty("Value", value.format(c.getTime()));
            dates.add(o);
            c.add(Calendar.DAY_OF_MONTH, 1);
        }
        return dates;
    }

    static Object visitors(Req req) throws Exception {
        return withUser(req, u -> {
            JsonObject page = page(req, Store.where("visitor", "UserGuid", u.get("Guid").getAsString()));
            JsonObject reply = Reply.ok(page.get("Ret"));
            reply.add("Page", page.get("Page"));
            return reply;
        });
    }

    /** A visitor for one of the caller's houses, let in from StartTime for one day. */
    static Object addVisitor(Req req) throws Exception {
        return withUser(req, u -> {
            JsonObject house = null;
            for (JsonObject h : Store.where("house", "UserGuid", u.get("Guid").getAsString())) {
                if (h.has("BodyID") && h.get("BodyID").getAsString().equals(req.str("HouseID"))) {
                    house = h;
                }
            }
            if (house == null) {
                return Reply.fail(1, "请选择您的房屋");
            }
            if (req.str("UserName").isEmpty() || req.str("Phone").isEmpty()) {
                return Reply.fail(1, "请填写访客信息");
            }
            Date start;
            try {
                start = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).parse(req.str("StartTime"));
            } catch (ParseException e) {
                return Reply.fail(1, "请选择开始时间");
            }
            SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT);
            JsonObject v = new JsonObject();
            v.add("UserGuid", u.get("Guid"));
            v.addProperty("UserName", req.str("UserName"));
            v.addProperty("Phone", req.str("Phone"));
            v.add("HouseID", house.get("BodyID"));
            v.add("HouseName", house.get("BodyName"));
            v.add("ParkID", house.get("ParkID"));
            v.add("ParkName", house.get("ParkName"));
            v.addProperty("StartTime", time.format(start));
            v.addProperty("OverTime", time.format(new Date(start.getTime() + 24L * 3600 * 1000 - 1000)));
            Store.add("visitor", v);
            return Reply.ok("添加成功");
        });
    }

    static Object deleteVisitor(Req req) throws Exception {
        return withUser(req, u -> {
            JsonObject v = Store.find("visitor", "Guid", req.str("Guid"));
            if (v == null || !v.get("UserGuid").getAsString().equals(u.get("Guid").getAsString())) {
                return Reply.fail(1, "访客不存在");
            }
            Store.all("visitor").remove(v);
            return Reply.ok(1);
        });
    }

    /** One say on a park; the app sends it without a login, so each say counts. */
    static Object agree(Req req) {
        if (Store.find("park", "Guid", req.str("ParkID")) == null) {
            return Reply.fail(1, "园区不存在");
        }
        JsonObject p = new JsonObject();
        p.addProperty("ParkID", req.str("ParkID"));
        p.addProperty("State", req.str("State").isEmpty() ? 0 : Integer.parseInt(req.str("State")));
        Store.add("publicity", p);
        return Reply.ok(null);
    }

    /** CountBean: the park's agree and disagree counts. */
    static Object agreeCount(Req req) {
        JsonObject park = Store.find("park", "Guid", req.str("ParkID"));
        if (park == null) {
            return Reply.fail(1, "园区不存在");
        }
        int agree = 0;
        int disagree = 0;
        for (JsonObject p : Store.where("publicity", "ParkID", req.str("ParkID"))) {
            if (p.get("State").getAsInt() == 1) {
                agree++;
            } else {
                disagree++;
            }
        }
        JsonObject count = new JsonObject();
        count.add("ParkID", park.get("Guid"));
        count.add("ParkName", park.get("Name"));
        count.addProperty("Agree", agree);
        count.addProperty("Disagree", disagree);
        return Reply.ok(count);
    }

    /** One page of rows as {Ret, Page}; the request's Page gives pageNumber and rows. */
    static JsonObject page(Req req, List<JsonObject> rows) {
        JsonElement p = req.params.get("Page");
        int number = 1;
        int size = 10;
        if (p != null && p.isJsonObject()) {
            JsonObject o = p.getAsJsonObject();
            number = o.has("pageNumber") ? Math.max(1, o.get("pageNumber").getAsInt()) : 1;
            size = o.has("rows") ? Math.max(1, o.get("rows").getAsInt()) : size;
        }
        int pages = (rows.size() + size - 1) / size;
        JsonObject page = new JsonObject();
        page.addProperty("rows", size);
        page.addProperty("pageNumber", number);
        page.addProperty("pages", pages);
        page.addProperty("total", rows.size());
        page.addProperty("lastPage", number >= pages);
        JsonObject result = new JsonObject();
        result.add("Ret", Reply.GSON.toJsonTree(rows.subList(Math.min(rows.size(), (number - 1) * size),
                Math.min(rows.size(), number * size))));
        result.add("Page", page);
        return result;
    }
}
