/*
 * Part of the server stand-in (see StubServer): the services of the "my" screens: a house's units,
 * floors and numbers, the owner's authentication (which stores the house in SysHandlers' `house`
 * collection, so login and park search see it), the caller's houses with their members, and
 * adding, reading, changing and removing a member. Members are `house` records too, under the
 * family or tenant role; a member's StartTime and OverTime bound a tenancy. Also the caller's joined
 * activities (MoreHandlers' `activityjoin` records) and leaving one, and ending a follow of a
 * person or a park (the `attention` and `parkattention` records that others' services add).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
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
        StubServer.on("addhousemember", MyHandlers::addMember);
        StubServer.on("gethousemember", MyHandlers::member);
        StubServer.on("updatehousemember", MyHandlers::updateMember);
        StubServer.on("deletehousemember", MyHandlers::deleteMember);
        StubServer.on("myactivity", MyHandlers::myActivities);
        StubServer.on("deletejoinuser", MyHandlers::leaveActivity);
        StubServer.on("myattentionuserdelete", r -> unfollow(r, "attention"));
        StubServer.on("myattentionparkdelete", r -> unfollow(r, "parkattention"));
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
        JsonObject record = memberRecord(req.str("HouseID"), req.str("UserInfoID"));
        if (ownHouse(user, req.str("HouseID")) == null || record == null || record == ownHouse(user, req.str("HouseID"))) {
            return Reply.fail(1, "只有业主可以修改成员");
        }
        setRole(record, req);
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
            row.add("BbsInfo", Store.find("news", "Guid", join.get("BbsID").getAsString()));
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
}
