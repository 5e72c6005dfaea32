/*
 * Part of the server stand-in (see StubServer): the services of party work, messages and the
 * park's information (committee, project, property company, tenders). Collections it keeps:
 *   neighbor      study posts of the party sections (NeighborInfoBean, as CommunityBHandlers
 *                 keeps them), one category each: ESL_XXYD, ESL_LXYZ, ESL_DWGK, ESL_DYFC
 *   partyapply    applications (PartyInfoBean); partyorg: organisations; orgjoin: who joined one
 *   partyfocus    community focus (PartyDjsqjjInfoBean); partypatrol: patrols (PartyXsgzInfoBean)
 *   partyperson   pioneers, members and volunteers (PartyDjxfInfoBean), Kind xf, dy or zyz
 *   committee, ownersfile, company, tender   a park's information
 *   message       messages (MessageSecondBean) to UserInfoID, "*" for everyone; messageread and
 *                 messagehidden: who has read one, and who deleted one sent to everyone; the
 *                 notice message's notice (CommunityBHandlers' "notice") under the same Guid
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class HomeAHandlers {

    private HomeAHandlers() {
    }

    static void register() {
        seed();
        StubServer.on("partystudy", r -> page(r, "Ret", study(r)));
        StubServer.on("partylist", r -> r.user() == null ? Reply.loggedOut()
                : page(r, "Ret", Store.where("partyapply", "CreateUserInfoID", guid(r.user()))));
        StubServer.on("partyadd", HomeAHandlers::partyAdd);
        StubServer.on("partydjsqjj", r -> page(r, "Ret", Store.where("partyfocus", "ParkID", r.str("ParkID"))));
        StubServer.on("partydjxflist", r -> page(r, "Ret", people(r, "xf")));
        StubServer.on("partydjzzdy", r -> page(r, "Ret", people(r, "dy")));
        StubServer.on("partydjzzzyz", r -> page(r, "Ret", people(r, "zyz")));
        StubServer.on("partydjxfdetail", r -> byGuid("partyperson", r.str("Guid")));
        StubServer.on("partyxsgz", r -> page(r, "Ret", Store.where("partypatrol", "ParkID", r.str("ParkID"))));
        StubServer.on("partyxsgzdetail", r -> byGuid("partypatrol", r.str("Guid")));
        StubServer.on("orgparty", r -> page(r, "Ret", Store.where("orgjoin", "UserInfoID", r.str("UserInfoID"))));
        StubServer.on("searchorg", HomeAHandlers::searchOrg);
        StubServer.on("searchorgadd", HomeAHandlers::joinOrg);
        StubServer.on("getcommittee", r -> found(Store.find("committee", "ParkID", r.str("ParkID"))));
        StubServer.on("getownersfile", r -> page(r, "Ret", Store.where("ownersfile", "CommitteeID", r.str("CommitteeID"))));
        StubServer.on("getowners", HomeAHandlers::owners);
        StubServer.on("parkinfo", HomeAHandlers::parkInfo);
        StubServer.on("getcompany", r -> found(Store.find("company", "ParkID", r.str("ParkID"))));
        StubServer.on("getbidding", r -> page(r, "Ret", Store.all("tender")));
        StubServer.on("newmessage", HomeAHandlers::newMessage);
        StubServer.on("messagesecondall", r -> messages(r, m -> str(m, "PCategoryID").equals(r.str("PCategoryID"))
                && str(m, "CCategoryID").equals(r.str("CCategoryID"))));
        StubServer.on("messagesecondsystem", r -> messages(r, m -> str(m, "Terminal").equals(r.str("Terminal"))));
        StubServer.on("setsysmessagedetail", HomeAHandlers::readMessage);
        StubServer.on("delcmsg", HomeAHandlers::deleteMessages);
    }

    private static void seed() {
        String[][] posts = {
                {"ESL_XXYD", "学习党章党规", "认真学习党章，尊崇党章，遵守党章。"},
                {"ESL_LXYZ", "两学一做学习教育", "学党章党规、学系列讲话，做合格党员。"},
                {"ESL_DWGK", "党务公开：本季度党费收缴情况", "本季度应缴党员42人，已全部按时足额缴纳。"},
                {"ESL_DYFC", "党员风采：社区志愿服务", "党员志愿者为小区老人义务理发、测量血压。"}};
        for (JsonObject park : Store.all("park")) {
            String parkId = guid(park);
            for (String[] p : posts) {
                JsonObject post = new JsonObject();
                post.addProperty("Title", p[1]);
                post.addProperty("Contents", p[2]);
                post.addProperty("Images", "");
                post.addProperty("Video", "");
                String category = dictionary(p[0]);
                post.addProperty("CategoryName", p[0]);
                post.add("CategoryIDs", array(category));
                post.add("ParkIDs", array(parkId));
                post.addProperty("CreateUserInfoName", "社区党委");
                post.addProperty("UserHead", "");
                post.addProperty("SupportCount", 0);
                post.addProperty("ReviewCount", 0);
                post.addProperty("BrowseCount", 0);
                post.addProperty("IsDelete", 0);
                Store.add("neighbor", post);
            }
            JsonObject org = record("Name", park.get("Name").getAsString() + "党支部", "ParkID", parkId);
            Store.add("partyorg", org);
            Store.add("partyfocus", record("ParkID", parkId, "Title", "社区聚焦：垃圾分类进小区",
                    "PartyContent", "党支部组织党员入户宣传垃圾分类。", "CreateUserInfoName", "社区党委"));
            String[][] people = {{"xf", "张建国", "优秀共产党员"}, {"dy", "李红梅", "支部委员"}, {"zyz", "王晓明", "志愿者服务队队长"}};
            for (String[] p : people) {
                JsonObject person = record("Kind", p[0], "ParkID", parkId, "UserName", p[1], "Gender", "男",
                        "ImgUrl", "", "Title", p[2], "Contents", p[1] + "同志长期热心社区服务。");
                JsonObject o = record("Guid", guid(org), "Name", str(org, "Name"));
                JsonArray orgs = new JsonArray();
                orgs.add(o);
                person.add("OrgList", orgs);
                Store.add("partyperson", person);
            }
            JsonObject patrol = record("ParkID", parkId, "Title", "巡视整改工作进展", "PartyContent",
                    "巡视组反馈的问题已整改完毕。", "ImgUrl", "", "OrgName", str(org, "Name"));
            patrol.add("PartyUserDZZ", array(record("UserName", "张建国", "Title", "党支部书记", "ImgUrl", "")));
            patrol.add("PartyUserMZDB", array(record("UserName", "赵丽", "Title", "群众代表", "ImgUrl", "")));
            Store.add("partypatrol", patrol);

            JsonObject committee = record("ParkID", parkId, "Name", park.get("Name").getAsString() + "业主委员会",
                    "FoundInfo", "业主委员会由业主大会选举产生，共5名委员。", "FoundTime", "2020-05-01", "Phone", "010-12345678");
            Store.add("committee", committee);
            Store.add("ownersfile", record("CommitteeID", guid(committee), "Name", "业主大会议事规则",
                    "FileName", "rules.pdf", "Url", "rules.pdf", "FileUrl", "rules.pdf", "Type", "pdf"));
            // The file that the committee's row downloads: a one-page PDF.
            FileHandlers.FILES.put("rules.pdf", ("%PDF-1.1\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n"
                    + "2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj\n3 0 obj<</Type/Page/Parent 2 0 R"
                    + "/MediaBox[0 0 300 144]>>endobj\ntrailer<</Root 1 0 R>>\n%%EOF\n").getBytes(StandardCharsets.US_ASCII));
            Store.add("company", record("ParkID", parkId, "CategoryID", dictionary("ESL_WYGS"), "Name", "安居物业服务有限公司",
                    "LevelName", "一级", "Mobile", "010-87654321", "legalPersonPhone", "010-87654321", "businessInfo", "物业管理、保洁、绿化养护",
                    "contacts", "周经理", "comAddr", str(park, "Address"), "foundDate", "2010-03-15"));
        }
        JsonObject company = new JsonObject();
        company.addProperty("Name", "安居物业服务有限公司");
        JsonObject tender = record("TypeName", "物业服务", "BidNumber", "ZB-2026-001", "Name", "小区物业服务招标",
                "Tenderee", "业主委员会", "TenderTime", "2026-01-10 09:00:00", "WinTime", "2026-02-01 10:00:00",
                "Remarks", "公开招标");
        tender.addProperty("BidPrice", 1200000);
        tender.addProperty("Area", 50000);
        tender.add("Company", company);
        Store.add("tender", tender);
        JsonObject notice = record("UserInfoID", "*", "PCategoryID", dictionary("ESL_MSG_XT"), "CCategoryID",
                dictionary("ESL_MSG_TZTG"), "Terminal", "1", "Title", "系统通知", "Contents", "欢迎使用社区服务，请先选择您的小区。",
                "MsgDateTime", Store.now(), "BodyID", "");
        Store.add("message", notice);
        // A notice's message bears the notice's Guid: the message list opens the notice under it.
        JsonObject published = record("Guid", guid(notice), "Title", str(notice, "Title"), "Contents", str(notice, "Contents"));
        published.add("FileList", new JsonArray());
        Store.add("notice", published);
        // Screens of parts sys, more and my that the app opens only from a home banner's LinkApp. They
        // are seeded here, since SysHandlers and MoreHandlers register before MainHandlers seeds the
        // first banners, and a banner's OrderNum is its place in the list.
        String[][] screens = {{"关于我们", "activity.sys.AboutActivity"}, {"数据异常", "activity.sys.AbnormalActivity"},
                {"复制", "activity.base.CopyActivity"}, {"发现", "activity.discover.DiscoverMapActivity"},
                {"医院", "activity.medical.HospitalListActivity"}, {"优惠券详情", "activity.discover.TicketDetailActivity"},
                {"个人资料", "activity.my.user.UserDetailsActivity"}, {"新增小区", "activity.sys.ParkAddActivity"}};
        for (String[] screen : screens) {
            JsonObject banner = record("Name", screen[0], "LinkUrl", "", "LinkApp", "com.selberen.esl." + screen[1], "ImageUrl", "");
            banner.addProperty("OrderNum", Store.all("banner").size());
            Store.add("banner", banner);
        }
    }

    // ---- party work

    private static List<JsonObject> study(Req req) {
        JsonArray park = array(req.str("ParkGuid"));
        JsonArray category = array(req.str("Guid"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject post : Store.all("neighbor")) {
            if (post.getAsJsonArray("ParkIDs").contains(park.get(0)) && post.getAsJsonArray("CategoryIDs").contains(category.get(0))) {
                found.add(post);
            }
        }
        return found;
    }

    static Object partyAdd(Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.loggedOut();
        }
        for (String field : new String[]{"CategoryID", "UserName", "IdCard", "Contents"}) {
            if (req.str(field).isEmpty()) {
                return Reply.fail(1, "请填写完整的申请信息");
            }
        }
        JsonObject category = Store.find("dictionary", "Guid", req.str("CategoryID"));
        Store.add("partyapply", record("CategoryID", req.str("CategoryID"), "CategoryName",
                category == null ? "" : str(category, "Name"), "UserName", req.str("UserName"), "IdCard", req.str("IdCard"),
                "Contents", req.str("Contents"), "CreateUserInfoID", guid(user), "CreateUserInfoName", str(user, "UserName")));
        return Reply.ok(null);
    }

    private static List<JsonObject> people(Req req, String kind) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : Store.where("partyperson", "ParkID", req.str("ParkID"))) {
            if (str(p, "Kind").equals(kind)) {
                found.add(p);
            }
        }
        return found;
    }

    static Object searchOrg(Req req) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject org : Store.all("partyorg")) {
            if (!req.str("Name").isEmpty() && str(org, "Name").contains(req.str("Name"))) {
                found.add(org);
            }
        }
        return found.isEmpty() ? Reply.fail(1, "没有找到组织") : Reply.ok(found);
    }

    static Object joinOrg(Req req) {
        JsonObject org = Store.find("partyorg", "Guid", req.str("OrgID"));
        if (req.user() == null) {
            return Reply.loggedOut();
        }
        if (org == null) {
            return Reply.fail(1, "组织不存在");
        }
        for (JsonObject j : Store.where("orgjoin", "OrgID", req.str("OrgID"))) {
            if (str(j, "UserInfoID").equals(req.str("UserInfoID"))) {
                return Reply.fail(1, "您已加入该组织");
            }
        }
        JsonObject join = record("UserInfoID", req.str("UserInfoID"), "UserName", req.str("UserName"), "IdCard",
                req.str("IdCard"), "OrgID", guid(org), "OrgName", str(org, "Name"), "Results", "待审核", "Contents", "");
        join.addProperty("IsDispose", 0);
        Store.add("orgjoin", join);
        return Reply.ok(null);
    }

    // ---- information

    /** The users with a house in the park, as committee UserInfoBean rows. */
    static Object owners(Req req) {
        List<JsonObject> users = new ArrayList<>();
        for (JsonObject house : Store.where("house", "ParkID", req.str("ParkID"))) {
            JsonObject user = Store.find("user", "Guid", str(house, "UserGuid"));
            if (user != null && !users.contains(user)) {
                users.add(user);
            }
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject user : users) {
            rows.add(record("Guid", guid(user), "UserName", str(user, "UserName"), "Mobile", str(user, "Mobile")));
        }
        return page(req, "Ret", rows);
    }

    static Object parkInfo(Req req) {
        JsonObject park = Store.find("park", "Guid", req.str("ParkID"));
        if (park == null) {
            return Reply.fail(1, "小区不存在");
        }
        JsonObject info = record("ParkID", guid(park), "ParkName", str(park, "Name"), "Name", str(park, "Name"),
                "Address", str(park, "Address"), "DeveloperName", "安居置业有限公司", "HandoverTime", "2015-06-30",
                "WaterSystem", "二次供水", "SecuritySystem", "门禁、监控", "FireControlSystem", "自动喷淋",
                "PublicFacilities", "健身广场、儿童乐园", "PropertyHouseNo", "1号楼101", "Community", "幸福社区", "CityName", "幸福街道");
        int[] counts = {12, 36, 960, 820, 24, 600};
        String[] countNames = {"BuildingCount", "UnitsCount", "HouseCount", "CheckinCount", "LiftCount", "CarAreaCount"};
        for (int i = 0; i < counts.length; i++) {
            info.addProperty(countNames[i], counts[i]);
        }
        double[] areas = {2.5, 18000, 0.35, 60000, 150000, 800, 300};
        String[] areaNames = {"VolumeRate", "GreenArea", "GreenRate", "PlaceArea", "BuildArea", "ClubArea", "PropertyArea"};
        for (int i = 0; i < areas.length; i++) {
            info.addProperty(areaNames[i], areas[i]);
        }
        return Reply.ok(info);
    }

    // ---- messages

    private static boolean mine(JsonObject message, JsonObject user) {
        String to = str(message, "UserInfoID");
        if (to.equals(guid(user))) {
            return true;
        }
        for (JsonObject h : Store.where("messagehidden", "MessageID", guid(message))) {
            if (str(h, "UserInfoID").equals(guid(user))) {
                return false;
            }
        }
        return to.equals("*");
    }

    private static boolean read(JsonObject message, JsonObject user) {
        for (JsonObject r : Store.where("messageread", "MessageID", guid(message))) {
            if (str(r, "UserInfoID").equals(guid(user))) {
                return true;
            }
        }
        return false;
    }

    /** One row a message category of this user, newest message first, with its unread count. */
    static Object newMessage(Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.loggedOut();
        }
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        int unread = 0;
        List<JsonObject> all = new ArrayList<>(Store.all("message"));
        java.util.Collections.reverse(all);
        for (JsonObject m : all) {
            if (!mine(m, user)) {
                continue;
            }
            String key = str(m, "PCategoryID") + "/" + str(m, "CCategoryID");
            JsonObject row = rows.get(key);
            if (row == null) {
                JsonObject cate = Store.find("dictionary", "Guid", str(m, "CCategoryID"));
                row = record("MsgCateId", str(m, "PCategoryID"), "MsgItemId", str(m, "CCategoryID"),
                        "MsgCateName", cate == null ? "消息" : str(cate, "Name"), "MsgTitle", str(m, "Title"),
                        "MsgDateTime", str(m, "MsgDateTime"), "DateTime", str(m, "MsgDateTime"));
                row.addProperty("NotReadCount", 0);
                rows.put(key, row);
            }
            if (!read(m, user)) {
                row.addProperty("NotReadCount", row.get("NotReadCount").getAsInt() + 1);
                unread++;
            }
        }
        JsonObject results = new JsonObject();
        results.addProperty("NotReadCount", unread);
        results.add("MessageList", Reply.GSON.toJsonTree(new ArrayList<>(rows.values())));
        return Reply.ok(results);
    }

    private static Object messages(Req req, java.util.function.Predicate<JsonObject> keep) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.loggedOut();
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject m : Store.all("message")) {
            if (mine(m, user) && keep.test(m)) {
                JsonObject row = m.deepCopy();
                row.addProperty("isRead", read(m, user) ? 1 : 0);
                found.add(0, row);
            }
        }
        JsonArray rows = new JsonArray();
        JsonObject reply = Reply.ok(null);
        reply.add("Page", slice(req, found, rows));
        reply.add("Results", rows);
        return reply;
    }

    static Object readMessage(Req req) {
        JsonObject user = req.user();
        JsonObject message = Store.find("message", "Guid", req.str("Guid"));
        if (user == null) {
            return Reply.loggedOut();
        }
        if (message == null) {
            return Reply.fail(1, "消息不存在");
        }
        if (!read(message, user)) {
            Store.add("messageread", record("MessageID", guid(message), "UserInfoID", guid(user)));
        }
        return Reply.ok(null);
    }

    /** Deletes this user's messages of one category; a message to everyone is marked read instead. */
    static Object deleteMessages(Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.loggedOut();
        }
        int count = 0;
        for (JsonObject m : new ArrayList<>(Store.all("message"))) {
            if (mine(m, user) && str(m, "PCategoryID").equals(req.str("PCategoryID"))
                    && str(m, "CCategoryID").equals(req.str("CCategoryID"))) {
                if (str(m, "UserInfoID").equals("*")) {
                    Store.add("messagehidden", record("MessageID", guid(m), "UserInfoID", guid(user)));
                    if (!read(m, user)) {
                        Store.add("messageread", record("MessageID", guid(m), "UserInfoID", guid(user)));
                    }
                } else {
                    Store.all("message").remove(m);
                }
                count++;
            }
        }
        return Reply.ok(count);
    }

    // ---- helpers

    /** Results {Page, <list>: the requested page of the records, newest first}. */
    private static Object page(Req req, String list, List<JsonObject> records) {
        List<JsonObject> newest = new ArrayList<>(records);
        java.util.Collections.reverse(newest);
        JsonArray rows = new JsonArray();
        JsonObject results = new JsonObject();
        results.add("Page", slice(req, newest, rows));
        results.add(list, rows);
        return Reply.ok(results);
    }

    private static JsonObject slice(Req req, List<JsonObject> records, JsonArray into) {
        JsonObject asked = req.params.has("Page") && req.params.get("Page").isJsonObject()
                ? req.params.getAsJsonObject("Page") : new JsonObject();
        int rows = asked.has("rows") ? Math.max(1, asked.get("rows").getAsInt()) : 20;
        int number = asked.has("pageNumber") ? Math.max(1, asked.get("pageNumber").getAsInt()) : 1;
        int pages = Math.max(1, (records.size() + rows - 1) / rows);
        for (int i = (number - 1) * rows; i < Math.min(records.size(), number * rows); i++) {
            into.add(records.get(i));
        }
        JsonObject page = new JsonObject();
        page.addProperty("rows", rows);
        page.addProperty("pageNumber", number);
        page.addProperty("pages", pages);
        page.addProperty("total", records.size());
        page.addProperty("lastPage", number >= pages);
        return page;
    }

    private static Object byGuid(String collection, String guid) {
        return found(Store.find(collection, "Guid", guid));
    }

    private static Object found(JsonObject record) {
        return record == null ? Reply.fail(1, "暂无数据") : Reply.ok(record);
    }

    private static JsonObject record(String... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            o.addProperty(pairs[i], pairs[i + 1]);
        }
        return o;
    }

    private static JsonArray array(Object item) {
        JsonArray a = new JsonArray();
        a.add(Reply.GSON.toJsonTree(item));
        return a;
    }

    private static String dictionary(String code) {
        JsonObject d = Store.find("dictionary", "Android", code);
        return d == null ? "" : guid(d);
    }

    private static String guid(JsonObject o) {
        return str(o, "Guid");
    }

    private static String str(JsonObject o, String field) {
        return o.has(field) && o.get(field).isJsonPrimitive() ? o.get(field).getAsString() : "";
    }
}
