/*
 * Part of the server stand-in (see StubServer): the services of the manager chat, the park's news
 * activities, the park's activities and market, attention lists, the message tabs and the vote
 * campaign (the vote server's services answer {state, message, data}). Collections it keeps or
 * reads:
 *   companyuser  a park's managers: UserGuid (a user who can log in), ParkID, CompanyName
 *   chatmessage  MessageBean of the chat hub: FromUserId, ToUserId, Context, CreateDT, Status 1 = read
 *   news         the park's news (MainHandlers) and activities (NewsBean with ActivityTime, Place,
 *                Cost), CategoryID a child of ESL_YQHD_ALL for activities; interest: who is interested
 *   activityjoin who joined an activity (ActivityJoinInfoBean)
 *   neighbor     posts (CommunityBHandlers): the park's activities and the market by CategoryIDs
 *   attention, parkattention   whom and which parks a user follows
 *   message, messageread       messages (HomeAHandlers) as the message tabs list them
 *   votecompany, voter, votead the vote campaign's projects, voters (by phone) and adverts
 * The chat hub, /api/{LoginKey}/chathub on server.xml's chatServer, takes a hub message
 * {H, M, A} and answers one: connect -> connectSuccess; userChatHistory [cursor, user] ->
 * getMessageList [messages]; sendMessage_To [text, user] -> sendSuccess or sendFail;
 * poll [user] -> haveNewMsg when that user has sent something unread, else none.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

public final class MoreHandlers {

    /** The categories ParkActivityFragment and MarketFragment list, and the market's park. */
    static final String PARK_ACTIVITY = "faed6e56-cf99-4a25-a263-3abc7e1d367a";
    static final String MARKET = "8ad1c63d-ee4e-45c5-ba99-5971a3e7a05b";
    static final String MARKET_PARK = "26f3aabc-f03d-4dab-85a7-7cf07054716f";
    private static final int CHAT_PAGE = 10;

    private MoreHandlers() {
    }

    static void register() {
        seed();
        StubServer.on("GetCompanyUserByParkID", MoreHandlers::managers);
        StubServer.on("chathub", MoreHandlers::chatHub);
        StubServer.on("newsactivity", MoreHandlers::activities);
        StubServer.on("newsdetails", r -> detail(r.str("Guid")));
        StubServer.on("interested", MoreHandlers::interested);
        StubServer.on("addjoinuser", MoreHandlers::join);
        StubServer.on("activitylist", r -> page(r, "Ret", Store.where("activityjoin", "BbsID", r.str("BbsID"))));
        StubServer.on("GetListPagesMore", MoreHandlers::posts);
        StubServer.on("GetListPagesReply", r -> page(r, "Ret", Store.where("neighborreply", "BbsID", r.str("Guid"))));
        StubServer.on("AddBbsReply", CommunityBHandlers::neighborReply);
        StubServer.on("myattentionlist", MoreHandlers::followed);
        StubServer.on("myattentionparklist", r -> page(r, "Ret", Store.where("parkattention", "UserInfoID", r.str("UserInfoID"))));
        StubServer.on("myattentionparkadd", MoreHandlers::followPark);
        StubServer.on("sysmessage", MoreHandlers::sysMessages);
        StubServer.on("getmessage", MoreHandlers::messageCategories);
        StubServer.on("VoteLogin", MoreHandlers::voteLogin);
        StubServer.on("OverallRanking", r -> ranking("Score"));
        StubServer.on("ExpertRanking", r -> ranking("ExpertFraction"));
        StubServer.on("VoteRanking", r -> ranking("TicketNumber"));
        StubServer.on("GetCompanyDetails", r -> Reply.vote(Store.find("votecompany", "ID", r.str("ID"))));
        StubServer.on("Poll", MoreHandlers::poll);
        StubServer.on("BillPageList", MoreHandlers::adverts);
    }

    private static void seed() {
        int n = 0;
        for (JsonObject park : Store.all("park")) {
            n++;
            JsonObject user = new JsonObject();
            user.addProperty("LoginName", "1390000000" + n);
            user.addProperty("Mobile", "1390000000" + n);
            user.addProperty("UserName", "管家" + n);
            user.addProperty("PassWord", "123456");
            user.addProperty("ImgUrl", "");
            user.addProperty("IsDelete", 0);
            Store.add("user", user);
            Store.add("companyuser", record("UserGuid", str(user, "Guid"), "ParkID", str(park, "Guid"),
                    "CompanyName", str(park, "Name") + "物业服务中心", "JurisdictionName", "物业客服"));
        }
        JsonObject marketPark = record("Guid", MARKET_PARK, "Name", "安居集市", "Address", "集市路1号",
                "Longitude", "116.410", "Latitude", "39.920");
        marketPark.addProperty("IsDelete", 0);
        Store.add("park", marketPark);

        String all = dictionary("ESL_YQHD_ALL");
        String[][] types = {{"文体活动", "社区趣味运动会", "周六上午在小区广场举行，欢迎业主报名。", "小区广场", "免费"},
                {"公益活动", "旧衣物捐赠", "将闲置衣物捐给有需要的人。", "物业服务中心", "免费"}};
        for (String[] t : types) {
            JsonObject type = record("Name", t[0], "Keys", "ESL_YQHD_ALL_" + t[0], "Android", "ESL_YQHD_ALL_" + t[0], "PGuid", all);
            Store.add("dictionary", type);
            type.addProperty("Value", str(type, "Guid"));
            JsonObject activity = record("Title", t[1], "Contents", t[2], "Images", "", "CategoryID", str(type, "Guid"),
                    "CategoryName", t[0], "ParkGuid", "", "ActivityTime", Store.now(), "ActivityPlace", t[3],
                    "ActivityCost", t[4]);
            counters(activity);
            Store.add("news", activity);
        }
        JsonArray parks = new JsonArray();
        for (JsonObject park : Store.all("park")) {
            parks.add(str(park, "Guid"));
        }
        JsonArray categories = new JsonArray();
        categories.add(PARK_ACTIVITY);
        JsonObject post = record("Title", "小区亲子读书会", "Contents", "每周日下午在活动室举办亲子读书会。",
                "Images", "", "CategoryName", "园区活动", "CreateUserInfoName", "物业服务中心", "UserHead", "",
                "ActivityTime", Store.now(), "ActivityPlace", "活动室", "ActivityCost", "免费");
        post.add("CategoryIDs", categories);
        post.add("ParkIDs", parks);
        counters(post);
        Store.add("neighbor", post);

        String[][] companies = {{"阳光花园", "阳光物业", "服务周到，响应及时。", "92"}, {"和平小区", "和平物业", "绿化整洁，安保到位。", "88"}};
        for (int i = 0; i < companies.length; i++) {
            JsonObject c = record("CommunityName", companies[i][0], "CompanyName", companies[i][1], "Remarks",
                    companies[i][2], "ImageUrl", "", "Address", companies[i][0], "ProvinceCityDistrict", "",
                    "VideoUrl", "", "VideoImageUrl", "");
            c.addProperty("ID", i + 1);
            c.addProperty("Sort", i + 1);
            c.addProperty("TicketNumber", 0);
            c.addProperty("ExpertFraction", Integer.parseInt(companies[i][3]));
            c.addProperty("Score", Integer.parseInt(companies[i][3]));
            c.addProperty("IsDelete", 0);
            Store.add("votecompany", c);
        }
        for (int i = 1; i <= 4; i++) {
            JsonObject ad = record("Name", "公益广告" + i, "Remarks", "", "Url", "/files/ad" + i);
            ad.addProperty("ID", i);
            ad.addProperty("PlayTime", 5);
            ad.addProperty("IsDelete", false);
            Store.add("votead", ad);
        }
    }

    // ---- manager chat

    /** ManagerHomeBean: the park's managers; Status 0 marks one who sent the caller unread messages. */
    static Object managers(Req req) {
        JsonObject me = req.user();
        if (me == null) {
            return Reply.loggedOut();
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : Store.where("companyuser", "ParkID", req.str("ParkID"))) {
            JsonObject user = Store.find("user", "Guid", str(c, "UserGuid"));
            JsonObject row = record("Guid", str(user, "Guid"), "Name", str(user, "UserName"), "Phone",
                    str(user, "Mobile"), "ImgUrl", str(user, "ImgUrl"), "CompanyName", str(c, "CompanyName"),
                    "JurisdictionName", str(c, "JurisdictionName"), "CreateTime", str(c, "CreateTime"));
            row.addProperty("Status", unread(str(user, "Guid"), str(me, "Guid")).isEmpty() ? 1 : 0);
            rows.add(row);
        }
        return Reply.ok(rows);
    }

    private static List<JsonObject> unread(String from, String to) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject m : Store.where("chatmessage", "ToUserId", to)) {
            if (str(m, "FromUserId").equals(from) && m.get("Status").getAsInt() == 0) {
                found.add(m);
            }
        }
        return found;
    }

    static Object chatHub(Req req) {
        JsonObject me = req.user();
        String method = req.str("M");
        JsonArray args = req.params.has("A") ? req.params.getAsJsonArray("A") : new JsonArray();
        JsonObject hub = new JsonObject();
        hub.addProperty("H", req.str("H"));
        JsonArray answer = new JsonArray();
        hub.add("A", answer);
        if (me == null) {
            hub.addProperty("M", "connectFail");
            return hub;
        }
        String myGuid = str(me, "Guid");
        if (method.equals("connect")) {
            hub.addProperty("M", "connectSuccess");
        } else if (method.equals("userChatHistory")) {
            String cursor = args.get(0).getAsString();
            String other = args.get(1).getAsString();
            List<JsonObject> talk = new ArrayList<>();
            for (JsonObject m : Store.all("chatmessage")) {
                if (str(m, "FromUserId").equals(myGuid) && str(m, "ToUserId").equals(other)
                        || str(m, "FromUserId").equals(other) && str(m, "ToUserId").equals(myGuid)) {
                    talk.add(0, m);
                }
            }
            int from = 0;
            for (int i = 0; i < talk.size() && !cursor.isEmpty(); i++) {
                if (str(talk.get(i), "Guid").equals(cursor)) {
                    from = i + 1;
                }
            }
            for (JsonObject m : talk.subList(Math.min(from, talk.size()), Math.min(from + CHAT_PAGE, talk.size()))) {
                answer.add(m.deepCopy());
            }
            for (JsonObject m : unread(other, myGuid)) {
                m.addProperty("Status", 1);
            }
            hub.addProperty("M", "getMessageList");
        } else if (method.equals("sendMessage_To")) {
            String text = args.get(0).getAsString().trim();
            String other = args.get(1).getAsString();
            if (text.isEmpty() || Store.find("user", "Guid", other) == null) {
                hub.addProperty("M", "sendFail");
                return hub;
            }
            JsonObject m = record("FromUserId", myGuid, "ToUserId", other, "Context", text, "CreateDT", Store.now());
            m.addProperty("IsAudio", 0);
            m.addProperty("Status", 0);
            Store.add("chatmessage", m);
            hub.addProperty("M", "sendSuccess");
        } else if (method.equals("poll")) {
            hub.addProperty("M", unread(args.get(0).getAsString(), myGuid).isEmpty() ? "none" : "haveNewMsg");
        } else {
            hub.addProperty("M", "unknown");
        }
        return hub;
    }

    // ---- news activities

    /** NewsWrapResultsBean: the activities of the type Guid, or of every type under ESL_YQHD_ALL. */
    static Object activities(Req req) {
        String all = dictionary("ESL_YQHD_ALL");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject n : Store.all("news")) {
            JsonObject type = Store.find("dictionary", "Guid", str(n, "CategoryID"));
            boolean typed = str(n, "CategoryID").equals(req.str("Guid"))
                    || req.str("Guid").equals(all) && type != null && str(type, "PGuid").equals(all);
            if (typed && (str(n, "ParkGuid").isEmpty() || str(n, "ParkGuid").equals(req.str("ParkGuid")))) {
                rows.add(n);
            }
        }
        return page(req, "Ret", rows);
    }

    /** NewsResultsBean: one news item or activity, or a post of the board. */
    static Object detail(String guid) {
        JsonObject item = Store.find("news", "Guid", guid);
        if (item == null) {
            item = Store.find("neighbor", "Guid", guid);
        }
        return item == null ? Reply.fail(1, "内容不存在") : Reply.ok(item);
    }

    static Object interested(Req req) {
        JsonObject me = req.user();
        JsonObject item = Store.find("news", "Guid", req.str("Guid"));
        if (me == null) {
            return Reply.loggedOut();
        }
        if (item == null) {
            return Reply.fail(1, "活动不存在");
        }
        for (JsonObject i : Store.where("interest", "BbsID", req.str("Guid"))) {
            if (str(i, "UserInfoID").equals(str(me, "Guid"))) {
                return Reply.fail(1, "您已感兴趣");
            }
        }
        Store.add("interest", record("BbsID", req.str("Guid"), "UserInfoID", str(me, "Guid")));
        item.addProperty("ActivityInterested", (item.has("ActivityInterested") ? item.get("ActivityInterested").getAsInt() : 0) + 1);
        return Reply.ok(null);
    }

    static Object join(Req req) {
        JsonObject me = req.user();
        JsonObject item = Store.find("news", "Guid", req.str("BbsID"));
        if (me == null) {
            return Reply.loggedOut();
        }
        if (item == null) {
            return Reply.fail(1, "活动不存在");
        }
        for (JsonObject j : Store.where("activityjoin", "BbsID", req.str("BbsID"))) {
            if (str(j, "UserID").equals(str(me, "Guid"))) {
                return Reply.fail(1, "您已报名");
            }
        }
        JsonObject info = me.deepCopy();
        info.remove("PassWord");
        JsonObject j = record("BbsID", req.str("BbsID"), "UserID", str(me, "Guid"), "CreateUserInfoID",
                str(me, "Guid"), "CreateUserInfoName", str(me, "UserName"));
        j.add("UserInfo", info);
        Store.add("activityjoin", j);
        item.addProperty("joinUserCount", Store.where("activityjoin", "BbsID", req.str("BbsID")).size());
        return Reply.ok(null);
    }

    /** ParkActivityBean and ParkMarketBean: the board's posts of the category Guid in the park. */
    static Object posts(Req req) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : Store.all("neighbor")) {
            if (p.has("CategoryIDs") && p.getAsJsonArray("CategoryIDs").contains(Reply.GSON.toJsonTree(req.str("Guid")))
                    && p.getAsJsonArray("ParkIDs").contains(Reply.GSON.toJsonTree(req.str("ParkGuid")))) {
                JsonObject row = p.deepCopy();
                List<JsonObject> replies = Store.where("neighborreply", "BbsID", str(p, "Guid"));
                if (!replies.isEmpty()) {
                    JsonObject last = replies.get(replies.size() - 1);
                    row.addProperty("ReplyUserName", str(last, "CreateUserInfoName"));
                    row.addProperty("ReplyName", str(last, "Contents"));
                }
                rows.add(row);
            }
        }
        return page(req, "Ret", rows);
    }

    /** AttentionBean: the users the caller follows, with their names and heads. */
    static Object followed(Req req) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : Store.where("attention", "UserInfoID", req.str("UserInfoID"))) {
            JsonObject user = Store.find("user", "Guid", str(a, "SubUserInfoID"));
            JsonObject row = a.deepCopy();
            row.addProperty("SubUserInfoName", str(user, "UserName"));
            row.addProperty("UserHead", str(user, "ImgUrl"));
            rows.add(row);
        }
        return page(req, "Ret", rows);
    }

    static Object followPark(Req req) {
        if (req.user() == null) {
            return Reply.loggedOut();
        }
        JsonObject park = Store.find("park", "Guid", req.str("ParkID"));
        if (park == null) {
            return Reply.fail(1, "小区不存在");
        }
        for (JsonObject a : Store.where("parkattention", "UserInfoID", req.str("UserInfoID"))) {
            if (str(a, "ParkID").equals(req.str("ParkID"))) {
                return Reply.fail(1, "已关注");
            }
        }
        Store.add("parkattention", record("UserInfoID", req.str("UserInfoID"), "ParkID", req.str("ParkID"),
                "ParkName", str(park, "Name")));
        return Reply.ok(null);
    }

    // ---- messages

    private static boolean mine(JsonObject message, JsonObject user) {
        return str(message, "UserInfoID").equals("*") || user != null && str(message, "UserInfoID").equals(str(user, "Guid"));
    }

    /** MessageResultsBean (bean.message): Status 2 the messages to everyone, else the caller's own. */
    static Object sysMessages(Req req) {
        JsonObject user = req.user();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : Store.all("message")) {
            boolean everyone = str(m, "UserInfoID").equals("*");
            if (req.str("Status").equals("2") ? everyone : !everyone && mine(m, user)) {
                JsonObject category = Store.find("dictionary", "Guid", str(m, "CCategoryID"));
                rows.add(record("Guid", str(m, "Guid"), "Title", str(m, "Title"), "NoticeContent", str(m, "Contents"),
                        "CategoryID", str(m, "CCategoryID"), "CategoryName", category == null ? "" : str(category, "Name"),
                        "CreateTime", str(m, "CreateTime")));
            }
        }
        JsonObject reply = (JsonObject) page(req, "Ret", rows);
        JsonObject results = reply.remove("Results").getAsJsonObject();
        reply.add("Page", results.get("Page"));
        reply.add("Results", results.get("Ret"));
        return reply;
    }

    /**
     * MessageResultsBean (bean.sys): the caller's messages by category and kind, with unread counts;
     * with any message, the three notification tabs' categories too.
     */
    static Object messageCategories(Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.loggedOut();
        }
        List<JsonObject> categories = new ArrayList<>();
        for (JsonObject m : Store.all("message")) {
            if (!mine(m, user)) {
                continue;
            }
            JsonObject category = null;
            for (JsonObject c : categories) {
                if (str(c, "MsgCateId").equals(str(m, "PCategoryID"))) {
                    category = c;
                }
            }
            if (category == null) {
                JsonObject parent = Store.find("dictionary", "Guid", str(m, "PCategoryID"));
                category = record("MsgCateId", str(m, "PCategoryID"), "MsgCateName", parent == null ? "" : str(parent, "Name"));
                category.add("MsgItems", new JsonArray());
                categories.add(category);
            }
            JsonObject item = null;
            for (JsonElement i : category.getAsJsonArray("MsgItems")) {
                if (str(i.getAsJsonObject(), "ItemId").equals(str(m, "CCategoryID"))) {
                    item = i.getAsJsonObject();
                }
            }
            if (item == null) {
                JsonObject kind = Store.find("dictionary", "Guid", str(m, "CCategoryID"));
                item = record("ItemId", str(m, "CCategoryID"), "ItemName", kind == null ? "" : str(kind, "Name"));
                item.addProperty("NotReadCount", 0);
                category.getAsJsonArray("MsgItems").add(item);
            }
            boolean read = false;
            for (JsonObject r : Store.where("messageread", "MessageID", str(m, "Guid"))) {
                read |= str(r, "UserInfoID").equals(str(user, "Guid"));
            }
            item.addProperty("NotReadCount", item.get("NotReadCount").getAsInt() + (read ? 0 : 1));
        }
        // Each notification tab looks up its own category, so once there is any, all three are there.
        for (String code : categories.isEmpty() ? new String[0] : new String[]{"ESL_MSG_WY", "ESL_MSG_SH", "ESL_MSG_XT"}) {
            JsonObject parent = Store.find("dictionary", "Android", code);
            boolean listed = false;
            for (JsonObject c : categories) {
                listed |= str(c, "MsgCateId").equals(str(parent, "Guid"));
            }
            if (!listed) {
                JsonObject category = record("MsgCateId", str(parent, "Guid"), "MsgCateName", str(parent, "Name"));
                category.add("MsgItems", new JsonArray());
                categories.add(category);
            }
        }
        return Reply.ok(categories);
    }

    // ---- the vote campaign

    private static int votesPerDay() {
        return Store.find("votetime", "Enable", "1").get("VoteNumber").getAsInt();
    }

    private static int votesToday(JsonObject voter) {
        int n = 0;
        for (JsonObject v : Store.where("ballot", "Phone", str(voter, "Phone"))) {
            n += str(v, "CreateTime").startsWith(Store.now().substring(0, 10)) ? 1 : 0;
        }
        return n;
    }

    /** VoteLoginBean: the first login by a phone makes the voter with its password. */
    static Object voteLogin(Req req) {
        String phone = req.str("Phone");
        if (!phone.matches("1\\d{10}") || req.str("Password").isEmpty()) {
            return voteFail("请输入正确的手机号和密码");
        }
        JsonObject voter = Store.find("voter", "Phone", phone);
        if (voter == null) {
            voter = Store.add("voter", record("Phone", phone, "Password", req.str("Password")));
        } else if (!str(voter, "Password").equals(req.str("Password"))) {
            return voteFail("手机号或密码错误");
        }
        voter.addProperty("Token", UUID.randomUUID().toString());
        JsonObject data = record("token", str(voter, "Token"), "VoteNumber", String.valueOf(votesPerDay() - votesToday(voter)));
        data.addProperty("TotalNumber", votesToday(voter));
        return Reply.vote(data);
    }

    private static Object voteFail(String message) {
        JsonObject o = Reply.vote(null);
        o.addProperty("message", message);
        return o;
    }

    /**
     * VoteRankBean: the projects by the field, highest first, with their place as Ranking and the
     * field's value as the Score that the rank list shows.
     */
    static Object ranking(String field) {
        List<JsonObject> rows = new ArrayList<>(Store.all("votecompany"));
        rows.sort(Comparator.comparingDouble((JsonObject c) -> c.get(field).getAsDouble()).reversed());
        JsonArray ranked = new JsonArray();
        for (int i = 0; i < rows.size(); i++) {
            rows.get(i).addProperty("Ranking", i + 1);
            JsonObject row = rows.get(i).deepCopy();
            row.add("Score", rows.get(i).get(field));
            ranked.add(row);
        }
        return Reply.vote(ranked);
    }

    /** VoteCommitResultBean: one vote of the voter whose token the header carries, and a new token. */
    static Object poll(Req req) {
        JsonObject voter = Store.find("voter", "Token", req.header("Token"));
        JsonObject company = Store.find("votecompany", "ID", req.str("CompanyId"));
        if (voter == null) {
            return voteFail("请先登录");
        }
        if (company == null) {
            return voteFail("项目不存在");
        }
        if (votesToday(voter) >= votesPerDay()) {
            return voteFail("本日投票数已达上限");
        }
        Store.add("ballot", record("Phone", str(voter, "Phone"), "CompanyId", req.str("CompanyId")));
        company.addProperty("TicketNumber", company.get("TicketNumber").getAsInt() + 1);
        voter.addProperty("Token", UUID.randomUUID().toString());
        return Reply.vote(record("token", str(voter, "Token")));
    }

    /** VoteADBean: one page of the adverts. */
    static Object adverts(Req req) {
        int size = req.str("pageSize").isEmpty() ? 10 : Integer.parseInt(req.str("pageSize"));
        List<JsonObject> ads = Store.all("votead");
        JsonObject data = new JsonObject();
        data.addProperty("pageIndex", 1);
        data.addProperty("pageSize", size);
        data.addProperty("rows", ads.size());
        data.add("data", Reply.GSON.toJsonTree(ads.subList(0, Math.min(size, ads.size()))));
        return Reply.vote(data);
    }

    // ---- helpers

    private static void counters(JsonObject o) {
        for (String f : new String[]{"SupportCount", "ReviewCount", "BrowseCount", "ActivityInterested", "joinUserCount", "IsDelete"}) {
            o.addProperty(f, 0);
        }
    }

    /** {Page, <list>} as Results, newest first. */
    static Object page(Req req, String listName, List<JsonObject> records) {
        List<JsonObject> rows = new ArrayList<>(records);
        Collections.reverse(rows);
        JsonObject asked = req.params.has("Page") && req.params.get("Page").isJsonObject()
                ? req.params.getAsJsonObject("Page") : new JsonObject();
        int size = asked.has("rows") && asked.get("rows").getAsInt() > 0 ? asked.get("rows").getAsInt() : 10;
        int number = asked.has("pageNumber") ? Math.max(1, asked.get("pageNumber").getAsInt()) : 1;
        int from = Math.min(rows.size(), (number - 1) * size);
        JsonObject page = new JsonObject();
        page.addProperty("pageNumber", number);
        page.addProperty("rows", size);
        page.addProperty("total", rows.size());
        page.addProperty("pages", (rows.size() + size - 1) / size);
        page.addProperty("lastPage", from + size >= rows.size());
        List<JsonObject> shown = rows.subList(from, Math.min(rows.size(), from + size));
        JsonArray list = new JsonArray();
        for (JsonObject row : shown) {
            JsonObject copy = row.deepCopy();
            copy.addProperty("ListCount", rows.size());
            list.add(copy);
        }
        JsonObject results = new JsonObject();
        results.add("Page", page);
        results.add(listName, list);
        return Reply.ok(results);
    }

    private static JsonObject record(String... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            o.addProperty(pairs[i], pairs[i + 1]);
        }
        return o;
    }

    private static String dictionary(String code) {
        return str(Store.find("dictionary", "Android", code), "Guid");
    }

    private static String str(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
