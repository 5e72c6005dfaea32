/*
 * Part of the server stand-in (see StubServer): the services of the start path (launch, guide,
 * login, register, park search and switch, main screen), and the seed data the server holds at
 * start. Collections that other parts read or fill:
 *   user       Guid, LoginName, Mobile, UserName, PassWord (as the app sends it, digested)
 *   session    Key, UserGuid, ParkID, CategoryID, JurisdictionID, BodyID, Token
 *   park       Guid, Name, Address, Longitude, Latitude
 *   house      a user's authenticated house: UserGuid, JurisdictionID (a role), and the fields of
 *              ParkBean.HouseListBean (ParkID, ParkName, BodyID, BodyName, Number, ...)
 *   role       Guid, Name, CategoryID, SystemName; menu: JurisdictionID, Url, MenuName
 *   dictionary Guid, Value, Keys, Name, Android, PGuid (a category names its type's Guid)
 *   building   Guid, ParkID, Name, No, UnitCount, LayerNum; room: Guid, ParkID, BuildID, UnitNo,
 *              Layer, Number (a house of a building, HouseBean)
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

public final class SysHandlers {

    /** The category the app gives visitors; the ESL_SYS entry names it too. */
    static final String OWNER_CATEGORY = "574de170-4dc0-4627-9719-34606bb3cf92";
    static final String OWNER_CATEGORY_NAME = "易安居业主版";

    private static final Random RANDOM = new Random();

    private SysHandlers() {
    }

    static void register() {
        seed();
        StubServer.on("dictionary", SysHandlers::dictionary);
        StubServer.on("sendsms", SysHandlers::sendSms);
        StubServer.on("registerlogin", SysHandlers::register);
        StubServer.on("updatalogin", SysHandlers::resetPassword);
        StubServer.on("loginpassword", SysHandlers::login);
        StubServer.on("gettoken", SysHandlers::token);
        StubServer.on("searchpark", r -> Reply.ok(parks(r, false)));
        StubServer.on("searchparknew", r -> Reply.ok(parks(r, true)));
        StubServer.on("switchpark", SysHandlers::switchPark);
        StubServer.on("switchjurisdiction", SysHandlers::switchJurisdiction);
        StubServer.on("GetVoteTime", r -> Reply.vote(Store.find("votetime", "Enable", "1")));
        StubServer.on("zcxy", SysHandlers::copyright);
        StubServer.on("getCopyrightDetail", SysHandlers::copyright);
        StubServer.on("addtappinstall", SysHandlers::install);
        StubServer.on("isauthentication", SysHandlers::isAuthenticated);
        StubServer.on("searchmypark", SysHandlers::myParks);
        StubServer.on("getlistbuilding", r -> Reply.ok(Store.where("building", "ParkID", r.str("ParkID"))));
        StubServer.on("getlisthouse", SysHandlers::rooms);
        StubServer.on("addpark", SysHandlers::addPark);
        StubServer.on("updateuserinfopassword", SysHandlers::changePassword);
        StubServer.on("doorlisthb", SysHandlers::doorList);
    }

    private static void seed() {
        String[] codes = ("ESL_DOOR_HB ESL_YK ESL_LLQ ESL_MSG_TS ESL_MSG_BX ESL_YQXW_ALL ESL_MSG_WLJK"
                + " ESL_MSG_TZTG ESL_SPFL ESL_SJFL ESL_WX ESL_MSG_WJDC ESL_JF ESL_ZFB ESL_YQTZ ESL_YQHD_ALL ESL_SMFW"
                + " ESL_MSG_YZTP ESL_MSG_YYFW ESL_MSG_YQYH ESL_MSG_SSP ESL_MSG_SHGW ESL_MSG_FXFY ESL_ZXLX ESL_ZFLX"
                + " ESL_WYGS ESL_SQZT ESL_SJ ESL_MSG_ZFXX ESL_MSG_SHJF ESL_MSG_RJSJ ESL_MSG_JFZFXX ESL_MSG_JFTZ"
                + " ESL_MSG_GG ESL_ZCXY ESL_YQGW ESL_YLGW ESL_XXYD ESL_WY ESL_TS ESL_SYS ESL_SWGS ESL_SQ ESL_SFZ ESL_SF"
                + " ESL_RQGS ESL_QTGW ESL_MSG_XT ESL_MSG_WY ESL_MSG_SH ESL_MSG_LLQ ESL_MSG_BZ ESL_MQF ESL_LXYZ ESL_GDGS"
                + " ESL_GA ESL_FLGW ESL_FCJ ESL_DYFC ESL_DWGK ESL_DT ESL_DF ESL_CXGW ESL_BX").split(" ");
        for (String code : codes) {
            String guid = code.equals("ESL_SYS") ? OWNER_CATEGORY : UUID.randomUUID().toString();
            JsonObject d = new JsonObject();
            d.addProperty("Guid", guid);
            d.addProperty("Value", guid);
            d.addProperty("Keys", code);
            d.addProperty("Name", code.equals("ESL_SYS") ? OWNER_CATEGORY_NAME : code);
            d.addProperty("Android", code);
            d.addProperty("PGuid", "");
            Store.add("dictionary", d);
        }
        park("阳光花园", "幸福路1号", "116.404", "39.915");
        park("和平小区", "和平街88号", "116.420", "39.930");
        for (JsonObject p : Store.all("park")) {
            building(p.get("Guid").getAsString(), "1");
            building(p.get("Guid").getAsString(), "2");
        }
        String[] types = {"ESL_BX:水电维修,门窗维修", "ESL_TS:环境卫生,噪音扰民", "ESL_SMFW:家政保洁,家电维修",
                "ESL_ZFLX:整租,合租", "ESL_ZXLX:简装,精装", "ESL_LLQ:闲聊,求助", "ESL_LLQ_闲聊:话题分享,共享经济,跳蚤市场", "ESL_DT:党员活动,团员活动",
                "ESL_JF:物业费,停车费"};
        for (String type : types) {
            String[] kv = type.split(":");
            String parent = Store.find("dictionary", "Android", kv[0]).get("Guid").getAsString();
            for (String name : kv[1].split(",")) {
                child(parent, kv[0], name);
            }
        }

        JsonObject owner = new JsonObject();
        owner.addProperty("Name", "业主");
        owner.addProperty("CategoryID", OWNER_CATEGORY);
        owner.addProperty("SystemName", OWNER_CATEGORY_NAME);
        owner.addProperty("Code", 1);
        Store.add("role", owner);
        String[] menus = {"com.selberen.esl.activity.community.complaint.ComplaintAddActivity", "投诉",
                "com.selberen.esl.activity.community.quickrepair.QuickRepairAddActivity", "报修",
                "com.selberen.esl.activity.home.onekeydoor.OpenDoorActivity", "一键开门",
                "com.selberen.esl.activity.my.pay.PayAddActivity", "缴费",
                "com.selberen.esl.typ2.research.ResearchActivity", "问卷调查",
                "com.selberen.esl.activity.community.vote.VoteActivity", "社区投票"};
        for (int i = 0; i < menus.length; i += 2) {
            JsonObject m = new JsonObject();
            m.addProperty("JurisdictionID", owner.get("Guid").getAsString());
            m.addProperty("Url", menus[i]);
            m.addProperty("MenuName", menus[i + 1]);
            m.addProperty("Sort", i / 2);
            m.addProperty("IsDelete", 0);
            Store.add("menu", m);
        }

        String typeId = Store.find("dictionary", "Android", "ESL_ZCXY").get("Guid").getAsString();
        document(typeId, "易安居新用户注册协议", "用户注册即表示同意本协议：请如实填写手机号与姓名，妥善保管密码。");
        document("32953749-2a40-4309-8e8a-d8f43827b809", "版权声明", "本应用内容受版权保护，未经许可不得转载。");

        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date start = new Date();
        Date end = new Date(start.getTime() + 30L * 24 * 3600 * 1000);
        JsonObject vote = new JsonObject();
        vote.addProperty("Enable", 1);
        vote.addProperty("StarTime", time.format(start));
        vote.addProperty("EndTime", time.format(end));
        vote.addProperty("StarTimeByDay", day.format(start));
        vote.addProperty("EndTimeByDay", day.format(end));
        vote.addProperty("VoteNumber", 3);
        vote.addProperty("totalVoteNumber", 3);
        vote.addProperty("leaveVoteNumber", 3);
        vote.addProperty("Explain", "每人每天可投3票");
        vote.addProperty("Notice", "物业服务评选投票进行中");
        vote.addProperty("BillSetStr", "");
        vote.addProperty("VideoUrlStr", "");
        vote.addProperty("ImgUrlStr", "");
        Store.add("votetime", vote);
    }

    private static void park(String name, String address, String longitude, String latitude) {
        JsonObject p = new JsonObject();
        p.addProperty("Name", name);
        p.addProperty("Address", address);
        p.addProperty("Longitude", longitude);
        p.addProperty("Latitude", latitude);
        p.addProperty("IsDelete", 0);
        Store.add("park", p);
    }

    /** A building of two units and two floors, two houses a floor. */
    private static void building(String parkId, String no) {
        JsonObject b = new JsonObject();
        b.addProperty("ParkID", parkId);
        b.addProperty("Name", no + "号楼");
        b.addProperty("No", no);
        b.addProperty("UnitCount", 2);
        b.addProperty("LayerNum", 2);
        Store.add("building", b);
        for (int unit = 1; unit <= 2; unit++) {
            for (int layer = 1; layer <= 2; layer++) {
                for (int number = 1; number <= 2; number++) {
                    JsonObject room = new JsonObject();
                    room.addProperty("ParkID", parkId);
                    room.addProperty("BuildID", b.get("Guid").getAsString());
                    room.addProperty("UnitNo", unit);
                    room.addProperty("Layer", layer);
                    room.addProperty("Number", layer + "0" + number);
                    room.addProperty("IsDelete", 0);
                    Store.add("room", room);
                }
            }
        }
    }

    private static void child(String parentGuid, String code, String name) {
        JsonObject d = new JsonObject();
        d.addProperty("Keys", code + "_" + name);
        d.addProperty("Name", name);
        d.addProperty("Android", code + "_" + name);
        d.addProperty("PGuid", parentGuid);
        Store.add("dictionary", d);
        d.addProperty("Value", d.get("Guid").getAsString());
    }

    private static void document(String typeId, String title, String contents) {
        JsonObject c = new JsonObject();
        c.addProperty("TypeID", typeId);
        c.addProperty("Title", title);
        c.addProperty("Contents", contents);
        c.addProperty("IsDelete", 0);
        Store.add("copyright", c);
    }

    /** Entries whose Android code starts with the given prefix. */
    static Object dictionary(Req req) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject d : Store.all("dictionary")) {
            if (d.get("Android").getAsString().startsWith(req.str("Android"))) {
                found.add(d);
            }
        }
        return Reply.ok(found);
    }

    /** No SMS can go out: the code is kept for the phone and handed back, as SMSBean. */
    static Object sendSms(Req req) {
        String phone = req.str("Phone");
        if (!phone.matches("1\\d{10}")) {
            return Reply.fail(1, "手机号格式错误");
        }
        Store.all("sms").removeAll(Store.where("sms", "Phone", phone));
        JsonObject sms = new JsonObject();
        sms.addProperty("Phone", phone);
        sms.addProperty("Code", String.format("%06d", RANDOM.nextInt(1000000)));
        return Reply.ok(Store.add("sms", sms));
    }

    private static boolean codeMatches(Req req) {
        JsonObject sms = Store.find("sms", "Phone", req.str("Phone"));
        return sms != null && sms.get("Code").getAsString().equals(req.str("Code"));
    }

    /** LoginBeanResults: the outcome is the inner Status and Msg. */
    private static Object inner(int status, String msg) {
        JsonObject bean = new JsonObject();
        bean.addProperty("Status", status);
        bean.addProperty("Msg", msg);
        return Reply.ok(bean);
    }

    static Object register(Req req) {
        String phone = req.str("Phone");
        if (!codeMatches(req)) {
            return inner(1, "验证码错误");
        }
        if (req.str("PassWord").isEmpty()) {
            return inner(1, "请输入密码");
        }
        if (Store.find("user", "LoginName", phone) != null) {
            return inner(1, "该手机号已注册");
        }
        JsonObject user = new JsonObject();
        user.addProperty("LoginName", phone);
        user.addProperty("Mobile", phone);
        user.addProperty("UserName", req.str("Name").isEmpty() ? phone : req.str("Name"));
        user.addProperty("PassWord", req.str("PassWord"));
        user.addProperty("ImgUrl", "");
        user.addProperty("IsDelete", 0);
        Store.add("user", user);
        Store.all("sms").removeAll(Store.where("sms", "Phone", phone));
        return inner(0, "注册成功");
    }

    static Object resetPassword(Req req) {
        JsonObject user = Store.find("user", "LoginName", req.str("Phone"));
        if (!codeMatches(req)) {
            return inner(1, "验证码错误");
        }
        if (user == null) {
            return inner(1, "该手机号未注册");
        }
        if (req.str("PassWord").isEmpty()) {
            return inner(1, "请输入密码");
        }
        user.addProperty("PassWord", req.str("PassWord"));
        Store.all("sms").removeAll(Store.where("sms", "Phone", req.str("Phone")));
        return inner(0, "重置成功");
    }

    /** LoginResultsResultsBean: Results {Status, Msg, Results: LoginBean}. */
    static Object login(Req req) {
        JsonObject user = Store.find("user", "LoginName", req.str("LoginName"));
        if (user == null || !user.get("PassWord").getAsString().equals(req.str("PassWord"))) {
            // Both sign-ins read a refusal: the login screen its inner Msg, the launch an inner
            // LoginBean without UserInfo.
            JsonObject refused = new JsonObject();
            refused.addProperty("Status", 1);
            refused.addProperty("Msg", "用户名或密码错误");
            refused.add("Results", new JsonObject());
            return Reply.ok(refused);
        }
        JsonObject session = new JsonObject();
        session.addProperty("Key", UUID.randomUUID().toString());
        session.addProperty("UserGuid", user.get("Guid").getAsString());
        Store.add("session", session);

        JsonObject info = user.deepCopy();
        info.remove("PassWord");
        JsonObject bean = new JsonObject();
        bean.addProperty("Key", session.get("Key").getAsString());
        bean.add("UserInfo", info);
        JsonArray categories = categories(user.get("Guid").getAsString());
        if (categories.size() > 0) {
            bean.add("SystemCategory", categories);
        }
        bean.add("System_Menu", Reply.GSON.toJsonTree(Store.all("menu")));
        JsonObject results = new JsonObject();
        results.addProperty("Status", 0);
        results.addProperty("Msg", "登录成功");
        results.add("Results", bean);
        return Reply.ok(results);
    }

    /** The user's houses as SystemCategoryWrap list: category, then body, then its roles. */
    private static JsonArray categories(String userGuid) {
        Map<String, JsonObject> wraps = new LinkedHashMap<>();
        for (JsonObject house : Store.where("house", "UserGuid", userGuid)) {
            JsonObject role = Store.find("role", "Guid", house.get("JurisdictionID").getAsString());
            if (role == null) {
                continue;
            }
            String categoryId = role.get("CategoryID").getAsString();
            JsonObject wrap = wraps.get(categoryId);
            if (wrap == null) {
                JsonObject category = new JsonObject();
                category.addProperty("Guid", categoryId);
                category.addProperty("Name", role.get("SystemName").getAsString());
                wrap = new JsonObject();
                wrap.add("SystemCategory", category);
                wrap.add("BodyJurisdiction", new JsonArray());
                wraps.put(categoryId, wrap);
            }
            JsonObject body = new JsonObject();
            for (String f : new String[]{"BodyID", "BodyName", "ParkID", "ParkName"}) {
                body.add(f, house.get(f));
            }
            JsonArray roles = new JsonArray();
            roles.add(role);
            body.add("Jurisdiction", roles);
            wrap.getAsJsonArray("BodyJurisdiction").add(body);
        }
        JsonArray list = new JsonArray();
        for (JsonObject wrap : wraps.values()) {
            list.add(wrap);
        }
        return list;
    }

    /** GetToken: Results {Enable, TokenStr}; one token a session. */
    static Object token(Req req) {
        JsonObject session = req.session();
        if (session == null) {
            return Reply.loggedOut();
        }
        if (!session.has("Token")) {
            session.addProperty("Token", UUID.randomUUID().toString().replace("-", ""));
        }
        JsonObject token = new JsonObject();
        token.addProperty("Enable", 1);
        token.addProperty("TokenStr", session.get("Token").getAsString());
        return Reply.ok(token);
    }

    /**
     * Parks matching the Name given, else all; nearest first when coordinates are given, each with
     * its Distance in metres. withHouses adds the caller's houses there (ParkBean.HouseList).
     */
    static List<JsonObject> parks(Req req, boolean withHouses) {
        double lng = number(req.str("Longitude"));
        double lat = number(req.str("Latitude"));
        JsonObject user = req.user();
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : Store.all("park")) {
            if (!p.get("Name").getAsString().contains(req.str("Name"))) {
                continue;
            }
            JsonObject park = p.deepCopy();
            if (!Double.isNaN(lng) && !Double.isNaN(lat)) {
                park.addProperty("Distance", String.valueOf(Math.round(distance(lng, lat,
                        number(p.get("Longitude").getAsString()), number(p.get("Latitude").getAsString())))));
            }
            if (withHouses && user != null) {
                JsonArray houses = new JsonArray();
                for (JsonObject h : Store.where("house", "UserGuid", user.get("Guid").getAsString())) {
                    JsonObject role = Store.find("role", "Guid", h.get("JurisdictionID").getAsString());
                    if (h.get("ParkID").getAsString().equals(p.get("Guid").getAsString()) && role != null) {
                        JsonObject house = h.deepCopy();
                        JsonArray roles = new JsonArray();
                        roles.add(role);
                        house.add("Jurisdiction", roles);
                        houses.add(house);
                    }
                }
                park.add("HouseList", houses);
            }
            found.add(park);
        }
        found.sort((a, b) -> Double.compare(number(a.has("Distance") ? a.get("Distance").getAsString() : "0"),
                number(b.has("Distance") ? b.get("Distance").getAsString() : "0")));
        return found;
    }

    private static double number(String s) {
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    /** Great-circle distance in metres. */
    private static double distance(double lng1, double lat1, double lng2, double lat2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }

    /** A visitor may switch too; a session keeps the park it switched to. */
    static Object switchPark(Req req) {
        JsonObject park = Store.find("park", "Guid", req.str("ParkID"));
        if (park == null) {
            return Reply.fail(1, "小区不存在");
        }
        JsonObject session = req.session();
        if (session != null) {
            session.addProperty("ParkID", req.str("ParkID"));
        }
        return Reply.ok(null);
    }

    /** No BodyID is the visitor role, which has no house; a house's role must be named. */
    static Object switchJurisdiction(Req req) {
        if (req.str("JurisdictionID").isEmpty() && !req.str("BodyID").isEmpty()) {
            return Reply.fail(1, "角色不存在");
        }
        JsonObject session = req.session();
        if (session != null) {
            for (String f : new String[]{"CategoryID", "JurisdictionID", "BodyID"}) {
                session.addProperty(f, req.str(f));
            }
        }
        return Reply.ok(null);
    }

    /** AgreementResultsBean / CopyRightBean: Results {Copyright} by TypeID. */
    static Object copyright(Req req) {
        JsonObject doc = Store.find("copyright", "TypeID", req.str("TypeID"));
        if (doc == null) {
            return Reply.fail(1, "无数据");
        }
        JsonObject results = new JsonObject();
        results.add("Copyright", doc);
        return Reply.ok(results);
    }

    static Object install(Req req) {
        JsonObject install = new JsonObject();
        for (String f : new String[]{"Type", "VersionApp", "VersionPhone", "Client"}) {
            install.addProperty(f, req.str(f));
        }
        Store.add("install", install);
        return Reply.ok(null);
    }

    /** Results: how many of the caller's authenticated houses lie in the park. */
    static Object isAuthenticated(Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.loggedOut();
        }
        int count = 0;
        for (JsonObject h : Store.where("house", "UserGuid", user.get("Guid").getAsString())) {
            if (h.get("ParkID").getAsString().equals(req.str("ParkID"))) {
                count++;
            }
        }
        return Reply.ok(count);
    }

    /** The parks where the caller has a house, as db.Park. */
    static Object myParks(Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.loggedOut();
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : Store.all("park")) {
            for (JsonObject h : Store.where("house", "UserGuid", user.get("Guid").getAsString())) {
                if (h.get("ParkID").getAsString().equals(p.get("Guid").getAsString())) {
                    found.add(p);
                    break;
                }
            }
        }
        return Reply.ok(found);
    }

    /** HouseBean list of a building, by unit, floor and number. */
    static Object rooms(Req req) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject room : Store.where("room", "BuildID", req.str("BuildID"))) {
            if (req.str("ParkID").isEmpty() || room.get("ParkID").getAsString().equals(req.str("ParkID"))) {
                found.add(room);
            }
        }
        return Reply.ok(found);
    }

    /** AddParkResultsBean: the new park as ParkBean; a refusal comes back as its Message. */
    static Object addPark(Req req) {
        if (req.user() == null) {
            return Reply.loggedOut();
        }
        JsonObject result = new JsonObject();
        if (req.str("ParkName").isEmpty() || req.str("Address").isEmpty()) {
            result.addProperty("Message", "请填写小区名称和地址");
        } else if (Store.find("park", "Name", req.str("ParkName")) != null) {
            result.addProperty("Message", "该小区已存在");
        } else {
            park(req.str("ParkName"), req.str("Address"), req.str("Longitude"), req.str("Latitude"));
            result = Store.all("park").get(Store.all("park").size() - 1);
            result.addProperty("CompanyName", req.str("CompanyName"));
            result.addProperty("CreateUserInfoID", req.user().get("Guid").getAsString());
            building(result.get("Guid").getAsString(), "1");
        }
        return Reply.ok(result);
    }

    /** OldPassWord and PassWord come digested, as the login sends them. */
    static Object changePassword(Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.loggedOut();
        }
        if (!user.get("PassWord").getAsString().equals(req.str("OldPassWord"))) {
            return Reply.fail(1, "原密码错误");
        }
        user.addProperty("PassWord", req.str("PassWord"));
        return Reply.ok(null);
    }

    /**
     * HBMJDoorListResultsBean: each of the caller's houses with its park's doors (collection door)
     * and the keys and door properties (Propertys: 1 or 3 a door group, 2 or 4 the other) of its
     * locks.
     */
    static Object doorList(Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.loggedOut();
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject h : Store.where("house", "UserGuid", user.get("Guid").getAsString())) {
            JsonObject entry = new JsonObject();
            entry.add("ParkID", h.get("ParkID"));
            entry.add("ParkName", h.get("ParkName"));
            entry.add("HouseID", h.get("Guid"));
            entry.add("Mobile", user.get("Mobile"));
            entry.add("HouseName", h.get("BodyName"));
            // the keys last a year from the house's registration
            String since = h.get("CreateTime").getAsString();
            entry.addProperty("EndDate", (Integer.parseInt(since.substring(0, 4)) + 1) + since.substring(4));
            JsonObject park = Store.find("park", "Guid", h.get("ParkID").getAsString());
            for (String field : new String[]{"ParkKey", "AuthKey", "DoorCompanyType"}) {
                entry.add(field, park == null ? null : park.get(field));
            }
            List<JsonObject> doors = Store.where("door", "ParkID", h.get("ParkID").getAsString());
            JsonArray properties = new JsonArray();
            for (JsonObject d : doors) {
                if (!properties.contains(d.get("Property"))) {
                    properties.add(d.get("Property"));
                }
            }
            entry.add("Propertys", properties);
            entry.add("Doors", Reply.GSON.toJsonTree(doors));
            found.add(entry);
        }
        return Reply.ok(found);
    }
}
