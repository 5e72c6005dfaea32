/*
 * Part of the server stand-in (see StubServer): the services of the "my" screens: a house's units,
 * floors and numbers, the owner's authentication (which stores the house in SysHandlers' `house`
 * collection, so login and park search see it), the caller's houses with their members, and
 * adding, reading, changing and removing a member. Members are `house` records too, under the
 * family or tenant role; a member's StartTime and OverTime bound a tenancy. Also the caller's joined
 * activities (MoreHandlers' `activityjoin` records) and leaving one, and ending a follow of a
 * person or a park (the `attention` and `parkattention` records that others' services add).
 * The shop: goods of a park by category (children of ESL_SPFL), the caller's cart, orders made from
 * the cart (unpaid until a payment, which never completes here), and the lines bought. Who follows
 * the caller. Home banners name the cart, the orders, the follows, the followers and the houses to
 * pay for, which the app's running home has no other entry for.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TreeSet;

public final class MyHandlers {

    /** The roles the member screens send as CategoryID. */
    static final String TENANT = "e29d12fe-ce7a-4bcf-b98a-cd8e0ebb5f5b";
    static final String FAMILY = "b962d292-06c2-4162-aa51-ee03117349a4";

    private MyHandlers() {
    }

    static void register() {
        role(TENANT, "租客");
        role(FAMILY, "家属");
        StubServer.on("gethouseunitlist", r -> Reply.ok(numbers(r, "UnitNo")));
        StubServer.on("gethouselayerlist", r -> Reply.ok(numbers(r, "Layer")));
        StubServer.on("gethousenumberlist", r -> Reply.ok(numbers(r, "Number")));
        StubServer.on("gethouseidbyotherinfo", MyHandlers::houseId);
        StubServer.on("sendsmshouseower", MyHandlers::ownerSms);
        StubServer.on("ownerauthentication", MyHandlers::authenticate);
        StubServer.on("myhouses", MyHandlers::myHouses);
        StubServer.on("addhousemember", r -> inner(addMember(r)));
        StubServer.on("gethousemember", MyHandlers::member);
        StubServer.on("updatehousemember", r -> inner(updateMember(r)));
        StubServer.on("deletehousemember", r -> inner(deleteMember(r)));
        StubServer.on("myactivity", MyHandlers::myActivities);
        StubServer.on("deletejoinuser", MyHandlers::leaveActivity);
        StubServer.on("myattentionuserdelete", r -> unfollow(r, "attention"));
        StubServer.on("myattentionparkdelete", r -> unfollow(r, "parkattention"));
        StubServer.on("GetEntityBbs", r -> post(r.str("Guid")));
        StubServer.on("AddJoinUser", MyHandlers::joinPost);
        seedGoods();
        StubServer.on("shoppinglist", MyHandlers::goods);
        StubServer.on("getdatetime", r -> Reply.ok(null));
        StubServer.on("shoppingcartadd", MyHandlers::addToCart);
        StubServer.on("shoppingcart", MyHandlers::cart);
        StubServer.on("shoppingcartupdate", MyHandlers::updateCart);
        StubServer.on("shoppingcartdelete", MyHandlers::deleteFromCart);
        StubServer.on("shoppingadd", MyHandlers::order);
        StubServer.on("shoppingorderlist", MyHandlers::orders);
        StubServer.on("shoppinggoodslist", MyHandlers::orderLines);
        StubServer.on("myattentionlist", r -> r.str("SubUserInfoID").isEmpty() ? MoreHandlers.followed(r) : followers(r));
        // Screens that the app opens only from a banner's LinkApp.
        String[][] screens = {{"购物车", "shopping.ShoppingCartActivity"}, {"我的订单", "shopping.ShoppingOrderListActivity"},
                {"我的关注", "attention.MyAttentionActivity"}, {"关注我的", "attention.AttentionMineActivity"},
                {"缴费管理", "pay.House2PayActivity"}, {"我的活动", "activity.ActivityActivity"}};
        for (String[] screen : screens) {
            JsonObject b = new JsonObject();
            b.addProperty("Name", screen[0]);
            b.addProperty("LinkUrl", "");
            b.addProperty("LinkApp", "com.selberen.esl.activity.my." + screen[1]);
            b.addProperty("ImageUrl", "");
            b.addProperty("OrderNum", Store.all("banner").size());
            Store.add("banner", b);
        }
    }

    /** AttentionResultsBean: who follows the user given as SubUserInfoID, each row as the follower (Guid, name, head). */
    static Object followers(Req req) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : Store.where("attention", "SubUserInfoID", req.str("SubUserInfoID"))) {
            JsonObject user = Store.find("user", "Guid", a.get("UserInfoID").getAsString());
            JsonObject row = new JsonObject();
            row.addProperty("Guid", user.get("Guid").getAsString());
            row.addProperty("UserInfoID", user.get("Guid").getAsString());
            row.addProperty("SubUserInfoID", req.str("SubUserInfoID"));
            row.addProperty("UserInfoName", user.get("UserName").getAsString());
            row.addProperty("UserHead", user.has("ImgUrl") ? user.get("ImgUrl").getAsString() : "");
            rows.add(row);
        }
        return MoreHandlers.page(req, "Ret", rows);
    }

    private static void role(String guid, String name) {
        JsonObject r = new JsonObject();
        r.addProperty("Guid", guid);
        r.addProperty("Name", name);
        r.addProperty("CategoryID", SysHandlers.OWNER_CATEGORY);
        r.addProperty("SystemName", SysHandlers.OWNER_CATEGORY_NAME);
        Store.add("role", r);
    }

    private static JsonObject owner() {
        return Store.find("role", "Name", "业主");
    }

    /** The rooms of the building that match the unit and floor given, if given. */
    private static List<JsonObject> rooms(Req req) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject room : Store.where("room", "BuildID", req.str("BuildID"))) {
            if ((req.str("UnitNo").isEmpty() || room.get("UnitNo").getAsString().equals(req.str("UnitNo")))
                    && (req.str("Layer").isEmpty() || room.get("Layer").getAsString().equals(req.str("Layer")))
                    && (req.str("Number").isEmpty() || room.get("Number").getAsString().equals(req.str("Number")))) {
                found.add(room);
            }
        }
        return found;
    }

    /** UnitResultsBean: the distinct values of one field of the matching rooms, in order. */
    private static TreeSet<Integer> numbers(Req req, String field) {
        TreeSet<Integer> values = new TreeSet<>();
        for (JsonObject room : rooms(req)) {
            values.add(room.get(field).getAsInt());
        }
        return values;
    }

    /** HouseIDResultsBean: the Guid of the room at the building, unit, floor and number given. */
    static Object houseId(Req req) {
        List<JsonObject> found = req.str("Number").isEmpty() ? new ArrayList<>() : rooms(req);
        return found.isEmpty() ? Reply.fail(1, "房屋不存在") : Reply.ok(found.get(0).get("Guid").getAsString());
    }

    /** SmsResultsBean: the code goes to the phone as SysHandlers' sendsms keeps it. */
    static Object ownerSms(Req req) {
        JsonObject inner = new JsonObject();
        if (Store.find("room", "Guid", req.str("HouseID")) == null) {
            inner.addProperty("Status", 1);
            inner.addProperty("Msg", "房屋不存在");
            return Reply.ok(inner);
        }
        JsonObject sent = (JsonObject) SysHandlers.sendSms(req);
        inner.addProperty("Status", sent.get("Status").getAsInt());
        inner.addProperty("Msg", sent.get("Msg").getAsString());
        return Reply.ok(inner);
    }

    private static boolean codeMatches(String phone, String code) {
        JsonObject sms = Store.find("sms", "Phone", phone);
        return sms != null && sms.get("Code").getAsString().equals(code);
    }

    /** A house record of the user in the room, under the role, with the room's park and building. */
    private static JsonObject house(JsonObject user, JsonObject room, String roleId) {
        JsonObject park = Store.find("park", "Guid", room.get("ParkID").getAsString());
        JsonObject build = Store.find("building", "Guid", room.get("BuildID").getAsString());
        JsonObject h = new JsonObject();
        h.addProperty("UserGuid", user.get("Guid").getAsString());
        h.addProperty("JurisdictionID", roleId);
        h.addProperty("ParkID", park.get("Guid").getAsString());
        h.addProperty("ParkName", park.get("Name").getAsString());
        h.addProperty("ParkAddress", park.get("Address").getAsString());
        h.addProperty("BodyID", room.get("Guid").getAsString());
        h.addProperty("BodyName", build.get("Name").getAsString() + room.get("UnitNo").getAsString() + "单元"
                + room.get("Number").getAsString());
        h.addProperty("BulidID", build.get("Guid").getAsString());
        h.addProperty("BulidNo", build.get("No").getAsString());
        h.addProperty("UnitNo", room.get("UnitNo").getAsInt());
        h.addProperty("Number", room.get("Number").getAsString());
        return h;
    }

    /** HouseIDResultsBean: Results "OK" once the code sent to the phone matches; else the reason. */
    static Object authenticate(Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.loggedOut();
        }
        JsonObject room = Store.find("room", "Guid", req.str("Guid"));
        if (room == null) {
            return Reply.ok("房屋不存在");
        }
        if (!codeMatches(req.str("Phone"), req.str("PhoneCode"))) {
            return Reply.ok("验证码错误");
        }
        for (JsonObject h : Store.where("house", "BodyID", req.str("Guid"))) {
            if (h.get("UserGuid").getAsString().equals(user.get("Guid").getAsString())) {
                return Reply.ok("您已认证该房屋");
            }
        }
        Store.add("house", house(user, room, owner().get("Guid").getAsString()));
        return Reply.ok("OK");
    }

    /** A member as HouseNewBean.MemberInfoBean; its Guid is the member's user Guid. */
    private static JsonObject memberInfo(JsonObject h) {
        JsonObject user = Store.find("user", "Guid", h.get("UserGuid").getAsString());
        JsonObject role = Store.find("role", "Guid", h.get("JurisdictionID").getAsString());
        JsonObject m = new JsonObject();
        m.addProperty("Guid", user.get("Guid").getAsString());
        m.addProperty("UserName", user.get("UserName").getAsString());
        m.addProperty("Mobile", user.get("Mobile").getAsString());
        m.addProperty("ImgUrl", user.has("ImgUrl") ? user.get("ImgUrl").getAsString() : "");
        m.addProperty("JuristionName", role.get("Name").getAsString());
        String over = h.has("OverTime") ? h.get("OverTime").getAsString() : "";
        m.addProperty("StartTime", h.has("StartTime") ? h.get("StartTime").getAsString() : "");
        m.addProperty("OverTime", over);
        m.addProperty("IsOverDue", !over.isEmpty() && over.compareTo(Store.now()) < 0 ? 1 : 0);
        return m;
    }

    /** HouseNewResultsBean: each of the caller's houses, its members, and the caller's role there. */
    static Object myHouses(Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.loggedOut();
        }
        List<JsonObject> houses = new ArrayList<>();
        for (JsonObject h : Store.where("house", "UserGuid", user.get("Guid").getAsString())) {
            JsonObject house = h.deepCopy();
            JsonArray members = new JsonArray();
            for (JsonObject other : Store.where("house", "BodyID", h.get("BodyID").getAsString())) {
                members.add(memberInfo(other));
            }
            house.add("MemberInfo", members);
            JsonArray roles = new JsonArray();
            roles.add(Store.find("role", "Guid", h.get("JurisdictionID").getAsString()));
            house.add("Jurisdiction", roles);
            houses.add(house);
        }
        return Reply.ok(houses);
    }

    /** The caller's owner record of the house, or null: only an owner changes the members. */
    private static JsonObject ownHouse(JsonObject user, String houseId) {
        for (JsonObject h : Store.where("house", "BodyID", houseId)) {
            if (h.get("UserGuid").getAsString().equals(user.get("Guid").getAsString())
                    && h.get("JurisdictionID").getAsString().equals(owner().get("Guid").getAsString())) {
                return h;
            }
        }
        return null;
    }

    private static JsonObject memberRecord(String houseId, String userGuid) {
        for (JsonObject h : Store.where("house", "BodyID", houseId)) {
            if (h.get("UserGuid").getAsString().equals(userGuid)) {
                return h;
            }
        }
        return null;
    }

    private static void setRole(JsonObject record, Req req) {
        record.addProperty("JurisdictionID", req.str("CategoryID"));
        record.addProperty("StartTime", req.str("CategoryID").equals(TENANT) ? req.str("StartTime") : "");
        record.addProperty("OverTime", req.str("CategoryID").equals(TENANT) ? req.str("OverTime") : "");
    }

    /** The member's phone must carry the code sent to it; a new phone becomes a new user. */
    /** SmsResultsBean, which the member screens parse: the outcome is the inner Status and Msg. */
    private static Object inner(Object reply) {
        JsonObject outer = (JsonObject) reply;
        if (outer.get("Status").getAsInt() == Reply.LOGGED_OUT) {
            return outer;
        }
        JsonObject inner = new JsonObject();
        inner.add("Status", outer.get("Status"));
        inner.add("Msg", outer.get("Msg"));
        return Reply.ok(inner);
    }

    static Object addMember(Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.loggedOut();
        }
        JsonObject own = ownHouse(user, req.str("HouseID"));
        if (own == null) {
            return Reply.fail(1, "只有业主可以添加成员");
        }
        if (!req.str("CategoryID").equals(TENANT) && !req.str("CategoryID").equals(FAMILY)) {
            return Reply.fail(1, "请选择身份");
        }
        if (!codeMatches(req.str("Phone"), req.str("Code"))) {
            return Reply.fail(1, "验证码错误");
        }
        JsonObject member = Store.find("user", "LoginName", req.str("Phone"));
        if (member == null) {
            member = new JsonObject();
            member.addProperty("LoginName", req.str("Phone"));
            member.addProperty("Mobile", req.str("Phone"));
            member.addProperty("UserName", req.str("UserName"));
            member.addProperty("PassWord", "");
            member.addProperty("ImgUrl", "");
            member.addProperty("IsDelete", 0);
            Store.add("user", member);
        }
        if (memberRecord(req.str("HouseID"), member.get("Guid").getAsString()) != null) {
            return Reply.fail(1, "该成员已在房屋中");
        }
        JsonObject record = own.deepCopy();
        record.remove("Guid");
        record.remove("CreateTime");
        record.addProperty("UserGuid", member.get("Guid").getAsString());
        record.addProperty("IdCard", req.str("CardID"));
        setRole(record, req);
        Store.add("house", record);
        return Reply.ok(null);
    }

    /** HouseUserResultsBean: the member's name, phone, id card, role and tenancy. */
    static Object member(Req req) {
        JsonObject record = memberRecord(req.str("HouseID"), req.str("UserInfoID"));
        if (record == null) {
            return Reply.fail(1, "成员不存在");
        }
        JsonObject m = memberInfo(record);
        m.addProperty("Phone", m.get("Mobile").getAsString());
        m.addProperty("CardID", record.has("IdCard") ? record.get("IdCard").getAsString() : "");
        m.addProperty("HouseID", req.str("HouseID"));
        m.addProperty("UserInfoID", req.str("UserInfoID"));
        m.addProperty("CategoryID", record.get("JurisdictionID").getAsString());
        return Reply.ok(m);
    }

    static Object updateMember(Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.loggedOut();
        }
        JsonObject member = Store.find("user", "Mobile", req.str("Phone"));
        JsonObject record = member == null ? null : memberRecord(req.str("HouseID"), member.get("Guid").getAsString());
        if (ownHouse(user, req.str("HouseID")) == null || record == null || record == ownHouse(user, req.str("HouseID"))) {
            return Reply.fail(1, "只有业主可以修改成员");
        }
        if (!codeMatches(req.str("Phone"), req.str("Code"))) {
            return Reply.fail(1, "验证码错误");
        }
        setRole(record, req);
        record.addProperty("IdCard", req.str("CardID"));
        member.addProperty("UserName", req.str("UserName"));
        return Reply.ok(null);
    }

    static Object deleteMember(Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.loggedOut();
        }
        JsonObject record = memberRecord(req.str("HouseID"), req.str("UserInfoID"));
        if (ownHouse(user, req.str("HouseID")) == null || record == null || record == ownHouse(user, req.str("HouseID"))) {
            return Reply.fail(1, "只有业主可以删除成员");
        }
        Store.all("house").remove(record);
        return Reply.ok(null);
    }

    /** ActivityJoinResultsBean: the caller's joins, each with its activity as BbsInfo. */
    static Object myActivities(Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.loggedOut();
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject join : Store.where("activityjoin", "UserID", user.get("Guid").getAsString())) {
            JsonObject row = join.deepCopy();
            JsonObject news = Store.find("news", "Guid", join.get("BbsID").getAsString());
            row.add("BbsInfo", news != null ? news : Store.find("neighbor", "Guid", join.get("BbsID").getAsString()));
            rows.add(row);
        }
        return MoreHandlers.page(req, "Ret", rows);
    }

    /** Removes the caller's own join and counts the activity's joins again. */
    static Object leaveActivity(Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.loggedOut();
        }
        JsonObject join = Store.find("activityjoin", "Guid", req.str("Guid"));
        if (join == null || !join.get("UserID").getAsString().equals(user.get("Guid").getAsString())) {
            return Reply.fail(1, "报名不存在");
        }
        Store.all("activityjoin").remove(join);
        JsonObject item = Store.find("news", "Guid", join.get("BbsID").getAsString());
        if (item != null) {
            item.addProperty("joinUserCount", Store.where("activityjoin", "BbsID", join.get("BbsID").getAsString()).size());
        }
        return Reply.ok(null);
    }

    /** Removes one of the caller's follows, of a person or a park, by its Guid. */
    static Object unfollow(Req req, String collection) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.loggedOut();
        }
        JsonObject follow = Store.find(collection, "Guid", req.str("Guid"));
        if (follow == null || !follow.get("UserInfoID").getAsString().equals(user.get("Guid").getAsString())) {
            return Reply.fail(1, "未关注");
        }
        Store.all(collection).remove(follow);
        return Reply.ok(null);
    }

    /** ActivityDetailBean: one post of the park's activity board. */
    static Object post(String guid) {
        JsonObject post = Store.find("neighbor", "Guid", guid);
        return post == null ? Reply.fail(1, "活动不存在") : Reply.ok(post);
    }

    /** Signs the caller up for a post of the activity board, once. */
    static Object joinPost(Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.loggedOut();
        }
        JsonObject post = Store.find("neighbor", "Guid", req.str("BbsID"));
        if (post == null) {
            return Reply.fail(1, "活动不存在");
        }
        String me = user.get("Guid").getAsString();
        for (JsonObject join : Store.where("activityjoin", "BbsID", req.str("BbsID"))) {
            if (join.get("UserID").getAsString().equals(me)) {
                return Reply.fail(1, "您已报名");
            }
        }
        JsonObject join = new JsonObject();
        join.addProperty("BbsID", req.str("BbsID"));
        join.addProperty("UserID", me);
        join.addProperty("CreateUserInfoName", user.get("UserName").getAsString());
        Store.add("activityjoin", join);
        post.addProperty("joinUserCount", Store.where("activityjoin", "BbsID", req.str("BbsID")).size());
        return Reply.ok(null);
    }

    /** Two shop categories under ESL_SPFL and, in each park, goods on sale for a month. */
    private static void seedGoods() {
        String root = Store.find("dictionary", "Android", "ESL_SPFL").get("Guid").getAsString();
        String end = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                .format(new Date(System.currentTimeMillis() + 30L * 24 * 3600 * 1000));
        String[][] goods = {{"生鲜果蔬", "有机苹果5斤装", "25.8", "32", "50"}, {"日用百货", "抽纸12包", "12.5", "18", "0"}};
        for (String[] g : goods) {
            JsonObject kind = new JsonObject();
            kind.addProperty("Name", g[0]);
            kind.addProperty("Android", g[0]);
            kind.addProperty("PGuid", root);
            Store.add("dictionary", kind);
            for (JsonObject park : Store.all("park")) {
                JsonObject item = new JsonObject();
                item.addProperty("Name", g[1]);
                item.addProperty("Title", g[1]);
                item.addProperty("Intro", park.get("Name").getAsString() + "业主专享");
                item.addProperty("Contents", "<p>" + g[1] + "，送货上门。</p>");
                item.addProperty("Images", "");
                item.addProperty("Price", Double.parseDouble(g[2]));
                item.addProperty("OriginalPrice", g[3]);
                item.addProperty("Stock", Integer.parseInt(g[4]));
                item.addProperty("EndTime", end);
                item.addProperty("CategoryID", kind.get("Guid").getAsString());
                item.addProperty("ParkGuid", park.get("Guid").getAsString());
                item.addProperty("CreateUserInfoName", "物业服务中心");
                Store.add("goods", item);
            }
        }
    }

    /** ShoppingResultsBean: the park's goods of the category, or all of them under ESL_SPFL. */
    static Object goods(Req req) {
        boolean all = req.str("CategoryID").equals(Store.find("dictionary", "Android", "ESL_SPFL").get("Guid").getAsString());
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject item : Store.where("goods", "ParkGuid", req.str("ParkGuid"))) {
            if (all || item.get("CategoryID").getAsString().equals(req.str("CategoryID"))) {
                rows.add(item);
            }
        }
        return MoreHandlers.page(req, "Ret", rows);
    }

    /** Adds the count of the goods to the caller's cart, within the stock. */
    static Object addToCart(Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.loggedOut();
        }
        JsonObject item = Store.find("goods", "Guid", req.str("GoodsID"));
        if (item == null) {
            return Reply.fail(1, "商品不存在");
        }
        JsonObject row = null;
        for (JsonObject r : Store.where("cart", "UserInfoID", user.get("Guid").getAsString())) {
            if (r.get("GoodsID").getAsString().equals(req.str("GoodsID"))) {
                row = r;
            }
        }
        int count = (row == null ? 0 : row.get("Count").getAsInt()) + req.params.get("Count").getAsInt();
        if (count > item.get("Stock").getAsInt()) {
            return Reply.fail(1, "库存不足");
        }
        if (row == null) {
            row = new JsonObject();
            row.addProperty("UserInfoID", user.get("Guid").getAsString());
            row.addProperty("GoodsID", req.str("GoodsID"));
            Store.add("cart", row);
        }
        row.addProperty("Count", count);
        return Reply.ok(null);
    }

    /** ShoppingCartResultsBean: the caller's cart, each row with its Goods. */
    static Object cart(Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.loggedOut();
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : Store.where("cart", "UserInfoID", user.get("Guid").getAsString())) {
            JsonObject row = r.deepCopy();
            row.add("Goods", Store.find("goods", "Guid", r.get("GoodsID").getAsString()));
            rows.add(row);
        }
        return MoreHandlers.page(req, "Ret", rows);
    }

    /** The caller's own cart row by Guid, or null. */
    private static JsonObject cartRow(Req req, JsonObject user) {
        JsonObject row = Store.find("cart", "Guid", req.str("Guid"));
        return row != null && row.get("UserInfoID").getAsString().equals(user.get("Guid").getAsString()) ? row : null;
    }

    static Object updateCart(Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.loggedOut();
        }
        JsonObject row = cartRow(req, user);
        if (row == null) {
            return Reply.fail(1, "购物车中没有此商品");
        }
        int count = req.params.get("Count").getAsInt();
        if (count < 1 || count > Store.find("goods", "Guid", row.get("GoodsID").getAsString()).get("Stock").getAsInt()) {
            return Reply.fail(1, "数量超出范围");
        }
        row.addProperty("Count", count);
        return Reply.ok(null);
    }

    static Object deleteFromCart(Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.loggedOut();
        }
        JsonObject row = cartRow(req, user);
        if (row == null) {
            return Reply.fail(1, "购物车中没有此商品");
        }
        Store.all("cart").remove(row);
        return Reply.ok(null);
    }

    /** Makes an unpaid order of the whole cart for the contact given, takes the stock and empties the cart. */
    static Object order(Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.loggedOut();
        }
        List<JsonObject> rows = Store.where("cart", "UserInfoID", user.get("Guid").getAsString());
        if (rows.isEmpty()) {
            return Reply.fail(1, "购物车为空");
        }
        JsonObject order = new JsonObject();
        JsonArray lines = new JsonArray();
        double total = 0;
        for (JsonObject r : rows) {
            JsonObject item = Store.find("goods", "Guid", r.get("GoodsID").getAsString());
            int count = r.get("Count").getAsInt();
            if (count > item.get("Stock").getAsInt()) {
                return Reply.fail(1, item.get("Name").getAsString() + "库存不足");
            }
            JsonObject line = new JsonObject();
            line.addProperty("GoodsID", item.get("Guid").getAsString());
            line.addProperty("GoodsName", item.get("Name").getAsString());
            line.addProperty("GoodsImages", item.get("Images").getAsString());
            line.addProperty("GoodsPrice", item.get("Price").getAsDouble());
            line.addProperty("GoodsCount", count);
            lines.add(line);
            total += item.get("Price").getAsDouble() * count;
        }
        for (JsonObject r : rows) {
            JsonObject item = Store.find("goods", "Guid", r.get("GoodsID").getAsString());
            item.addProperty("Stock", item.get("Stock").getAsInt() - r.get("Count").getAsInt());
            Store.all("cart").remove(r);
        }
        order.addProperty("UserInfoID", user.get("Guid").getAsString());
        order.addProperty("OrderNum", new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date()));
        order.addProperty("Price", Math.round(total * 100) / 100.0);
        order.addProperty("UserName", req.str("UserName"));
        order.addProperty("Phone", req.str("Phone"));
        order.addProperty("Address", "");
        order.addProperty("Payment", 0);
        order.add("OrderDetailList", lines);
        Store.add("shoporder", order);
        for (JsonElement line : lines) {
            line.getAsJsonObject().addProperty("OrderID", order.get("Guid").getAsString());
        }
        return Reply.ok(null);
    }

    /** OrderResultsBean: the caller's orders with their lines. */
    static Object orders(Req req) {
        JsonObject user = req.user();
        return user == null ? Reply.loggedOut()
                : MoreHandlers.page(req, "Ret", Store.where("shoporder", "UserInfoID", user.get("Guid").getAsString()));
    }

    /** OrderResultsBean: every line bought, each as its order with the line as OrderDetail. */
    static Object orderLines(Req req) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject order : Store.all("shoporder")) {
            for (JsonElement line : order.getAsJsonArray("OrderDetailList")) {
                JsonObject row = order.deepCopy();
                row.remove("OrderDetailList");
                row.add("OrderDetail", line);
                rows.add(row);
            }
        }
        return MoreHandlers.page(req, "Ret", rows);
    }
}
