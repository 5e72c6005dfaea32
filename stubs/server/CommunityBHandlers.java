/*
 * Part of the server stand-in (see StubServer): the services of neighbours, disputes, the property
 * market, research, praise, community votes, chat and notice details. Collections it keeps:
 *   neighbor       posts (NeighborInfoBean) with ParkIDs and CategoryIDs; neighborreply replies
 *   attention      UserInfoID follows SubUserInfoID
 *   chat, chatparty  private and party-group messages
 *   dispute        GovDisputes records (DisputeDetailBean.ResultsBean)
 *   fangchan       property offers (FangChanInfoBean)
 *   research       questionnaires (ResearchBean); answer: submitted ones (AnswerBean)
 *   praise         praises (PraiseBean)
 *   vote, voteballot  votes (VoteDetailBean) and each user's ballot (State 0 agree, 1 against)
 *   notice, noticeread  notices (NoticeBean) and who has read them
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

public final class CommunityBHandlers {

    private CommunityBHandlers() {
    }

    static void register() {
        seed();
        StubServer.on("neighborlist", CommunityBHandlers::neighborList);
        StubServer.on("neighboradd", CommunityBHandlers::neighborAdd);
        StubServer.on("neighbordetail", CommunityBHandlers::neighborReplies);
        StubServer.on("neighborread", r -> neighborCount(r, "BrowseCount"));
        StubServer.on("neighborgood", r -> neighborCount(r, "SupportCount"));
        StubServer.on("neighborreply", CommunityBHandlers::neighborReply);
        StubServer.on("searchuser", CommunityBHandlers::searchUser);
        StubServer.on("myattentionadd", CommunityBHandlers::follow);
        StubServer.on("chatlist", r -> chatList(r, "chat", m -> pair(m, r)));
        StubServer.on("chat", r -> chatAdd(r, "chat"));
        StubServer.on("chatpartylist", r -> chatList(r, "chatparty", m -> r.str("OrgID").equals(str(m, "OrgID"))));
        StubServer.on("chatparty", r -> chatAdd(r, "chatparty"));
        StubServer.on("GetGovDisputesPageList", CommunityBHandlers::disputeList);
        StubServer.on("CoAddDisputes", CommunityBHandlers::disputeAdd);
        StubServer.on("CoGetDisputesDetailsById", r -> byGuid("dispute", r.str("Guid")));
        StubServer.on("fangchanlist", CommunityBHandlers::fangChanList);
        StubServer.on("addhousesale", CommunityBHandlers::fangChanAdd);
        StubServer.on("fangchandetail", r -> byGuid("fangchan", r.str("Guid")));
        StubServer.on("fangchanupdata", CommunityBHandlers::fangChanRent);
        StubServer.on("fangchandelete", CommunityBHandlers::fangChanDelete);
        StubServer.on("researchlist", CommunityBHandlers::researchList);
        StubServer.on("researchdetail", r -> byGuid("research", r.str("Guid")));
        StubServer.on("researchcommit", CommunityBHandlers::researchCommit);
        StubServer.on("answerlist", r -> pageOf(r, "Ret", Store.where("answer", "UserInfoID", r.str("UserInfoID"))));
        StubServer.on("answerdetail", r -> byGuid("answer", r.str("Guid")));
        StubServer.on("praiselist", CommunityBHandlers::praiseList);
        StubServer.on("praiseadd", CommunityBHandlers::praiseAdd);
        StubServer.on("votelist", CommunityBHandlers::voteList);
        StubServer.on("votedetail", CommunityBHandlers::voteDetail);
        StubServer.on("vote", CommunityBHandlers::vote);
        StubServer.on("votetongji", CommunityBHandlers::voteCount);
        StubServer.on("messagedetails", r -> byGuid("notice", r.str("Guid")));
        StubServer.on("setnotice", CommunityBHandlers::noticeRead);
    }

    private static void seed() {
        JsonObject research = new JsonObject();
        research.addProperty("Qtitle", "小区环境满意度调查");
        research.addProperty("Qdesc", "请就小区的环境卫生与绿化谈谈您的看法。");
        research.addProperty("RemarkTitle", "其他意见");
        research.addProperty("Type", "ESL_WY");
        research.addProperty("State", "进行中");
        research.addProperty("Show", 1);
        research.addProperty("Num", 2);
        JsonArray questions = new JsonArray();
        questions.add(question(1, "您对小区的环境卫生满意吗？", "满意", "一般", "不满意"));
        questions.add(question(2, "您对小区的绿化满意吗？", "满意", "一般", "不满意"));
        research.add("Questionlist", questions);
        Store.add("research", research);

        JsonObject vote = new JsonObject();
        vote.addProperty("Title", "关于增设电动车充电桩的投票");
        vote.addProperty("VoteContent", "拟在地下车库增设二十个电动车充电桩，请业主表决。");
        vote.addProperty("CreateUserInfoName", "业主委员会");
        vote.addProperty("EndTime", "2099-12-31 00:00:00");
        vote.addProperty("IsDelete", 0);
        vote.add("Images", new JsonArray());
        Store.add("vote", vote);

        JsonObject notice = new JsonObject();
        notice.addProperty("Title", "停水通知");
        notice.addProperty("Contents", "因管道检修，本周六上午八点至十二点停水，请提前储水。");
        notice.add("FileList", new JsonArray());
        Store.add("notice", notice);
    }

    private static JsonObject question(int num, String title, String... options) {
        JsonObject q = new JsonObject();
        q.addProperty("Guid", java.util.UUID.randomUUID().toString());
        q.addProperty("Num", num);
        q.addProperty("Qtitle", title);
        q.addProperty("Show", 1);
        JsonArray list = new JsonArray();
        for (String name : options) {
            JsonObject o = new JsonObject();
            o.addProperty("Guid", java.util.UUID.randomUUID().toString());
            o.addProperty("Name", name);
            o.addProperty("Checked", false);
            list.add(o);
        }
        q.add("OptionIDlist", list);
        return q;
    }

    // ---- helpers

    static String str(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e != null && e.isJsonPrimitive() ? e.getAsString() : "";
    }

    private static double num(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Newest first, by CreateTime and then by the order they were stored. */
    private static List<JsonObject> newestFirst(List<JsonObject> records) {
        List<JsonObject> list = new ArrayList<>(records);
        Collections.reverse(list);
        list.sort((a, b) -> str(b, "CreateTime").compareTo(str(a, "CreateTime")));
        return list;
    }

    private static List<JsonObject> filter(String collection, Predicate<JsonObject> keep) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject r : Store.all(collection)) {
            if (keep.test(r)) {
                found.add(r);
            }
        }
        return found;
    }

    /** The requested page of the records, and a PageBean telling where it stands. */
    private static JsonObject[] page(Req req, List<JsonObject> records, JsonArray into) {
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
        return new JsonObject[]{page};
    }

    /** Results {Page, <listName>: rows of this page}. */
    private static Object pageOf(Req req, String listName, List<JsonObject> records) {
        JsonArray rows = new JsonArray();
        JsonObject results = new JsonObject();
        results.add("Page", page(req, newestFirst(records), rows)[0]);
        results.add(listName, rows);
        return Reply.ok(results);
    }

    /** Page beside Results, as the beans that carry a plain list of results read it. */
    private static Object flatPage(Req req, List<JsonObject> records) {
        JsonArray rows = new JsonArray();
        JsonObject page = page(req, newestFirst(records), rows)[0];
        JsonObject reply = Reply.ok(rows);
        reply.add("Page", page);
        return reply;
    }

    private static Object byGuid(String collection, String guid) {
        JsonObject record = Store.find(collection, "Guid", guid);
        return record == null ? Reply.fail(1, "记录不存在") : Reply.ok(record);
    }

    private static String dictionaryName(String guid) {
        JsonObject d = Store.find("dictionary", "Guid", guid);
        return d == null ? "" : str(d, "Name");
    }

    private static String parkName(String guid) {
        JsonObject p = Store.find("park", "Guid", guid);
        return p == null ? "" : str(p, "Name");
    }

    private static JsonArray guids(JsonElement list) {
        JsonArray ids = new JsonArray();
        if (list != null && list.isJsonArray()) {
            for (JsonElement e : list.getAsJsonArray()) {
                ids.add(e.isJsonObject() ? e.getAsJsonObject().get("Guid") : e);
            }
        }
        return ids;
    }

    // ---- neighbours

    static Object neighborList(Req req) {
        String category = req.str("Guid");
        boolean all = category.isEmpty() || category.equals(dictionaryGuid("ESL_LLQ"));
        return pageOf(req, "Ret", filter("neighbor", p ->
                p.getAsJsonArray("ParkIDs").contains(Reply.GSON.toJsonTree(req.str("ParkGuid")))
                        && (all || p.getAsJsonArray("CategoryIDs").contains(Reply.GSON.toJsonTree(category)))));
    }

    private static String dictionaryGuid(String code) {
        JsonObject d = Store.find("dictionary", "Android", code);
        return d == null ? "" : str(d, "Guid");
    }

    static Object neighborAdd(Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.loggedOut();
        }
        JsonArray categories = guids(req.params.get("CategoryIDList"));
        JsonArray parks = guids(req.params.get("ParkList"));
        if (req.str("Contents").isEmpty() || categories.size() == 0 || parks.size() == 0) {
            return Reply.fail(1, "请填写内容并选择类型");
        }
        JsonObject post = new JsonObject();
        post.addProperty("Title", req.str("Title"));
        post.addProperty("Contents", req.str("Contents"));
        post.addProperty("Images", req.str("Images"));
        if (req.params.has("ImagesFile")) {
            post.add("Files", req.params.get("ImagesFile")); // the market post's pictures (Url, FileUrl)
        }
        post.addProperty("CategoryName", dictionaryName(categories.get(0).getAsString()));
        post.add("CategoryIDs", categories);
        post.add("ParkIDs", parks);
        post.addProperty("CreateUserInfoID", str(user, "Guid"));
        post.addProperty("CreateUserInfoName", str(user, "UserName"));
        post.addProperty("UserHead", str(user, "ImgUrl"));
        post.addProperty("SupportCount", 0);
        post.addProperty("ReviewCount", 0);
        post.addProperty("BrowseCount", 0);
        post.addProperty("IsDelete", 0);
        Store.add("neighbor", post);
        return Reply.ok(null);
    }

    static Object neighborReplies(Req req) {
        return pageOf(req, "Ret", Store.where("neighborreply", "BbsID", req.str("Guid")));
    }

    /** A post of the board, or a news item or activity (MainHandlers, MoreHandlers), which take replies too. */
    private static JsonObject post(String guid) {
        JsonObject post = Store.find("neighbor", "Guid", guid);
        return post != null ? post : Store.find("news", "Guid", guid);
    }

    private static Object neighborCount(Req req, String field) {
        JsonObject post = post(req.str("Guid"));
        if (post == null) {
            return Reply.fail(1, "帖子不存在");
        }
        post.addProperty(field, (post.has(field) ? post.get(field).getAsInt() : 0) + 1);
        return Reply.ok(null);
    }

    static Object neighborReply(Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.loggedOut();
        }
        JsonObject post = post(req.str("BbsID"));
        if (post == null || req.str("Contents").isEmpty()) {
            return Reply.fail(1, post == null ? "帖子不存在" : "请填写内容");
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("BbsID", req.str("BbsID"));
        reply.addProperty("Contents", req.str("Contents"));
        reply.addProperty("CreateUserInfoID", str(user, "Guid"));
        reply.addProperty("CreateUserInfoName", str(user, "UserName"));
        reply.addProperty("UserHead", str(user, "ImgUrl"));
        reply.addProperty("IsDelete", 0);
        Store.add("neighborreply", reply);
        post.addProperty("ReviewCount", (post.has("ReviewCount") ? post.get("ReviewCount").getAsInt() : 0) + 1);
        return Reply.ok(null);
    }

    /** The users with a house in the park, as UserInfoBean with that house and its building. */
    static Object searchUser(Req req) {
        List<JsonObject> users = new ArrayList<>();
        if (!req.str("LoginName").isEmpty()) {
            // The attention screen searches one person by login name; the neighbour lists by park.
            for (JsonObject user : Store.where("user", "LoginName", req.str("LoginName"))) {
                JsonObject info = user.deepCopy();
                info.remove("PassWord");
                users.add(info);
            }
            return pageOf(req, "Ret", users);
        }
        for (JsonObject house : Store.where("house", "ParkID", req.str("Guid"))) {
            JsonObject user = Store.find("user", "Guid", str(house, "UserGuid"));
            if (user != null) {
                JsonObject info = user.deepCopy();
                info.remove("PassWord");
                JsonObject h = new JsonObject();
                h.addProperty("Number", str(house, "Number"));
                h.addProperty("UnitNo", (int) num(str(house, "UnitNo")));
                h.addProperty("Layer", (int) num(str(house, "Layer")));
                info.add("House", h);
                info.add("Build", Store.find("building", "Guid", str(house, "BulidID")));
                users.add(info);
            }
        }
        return pageOf(req, "Ret", users);
    }

    static Object follow(Req req) {
        if (req.user() == null) {
            return Reply.loggedOut();
        }
        String follower = req.str("UserInfoID");
        String followed = req.str("SubUserInfoID");
        if (follower.equals(followed)) {
            return Reply.fail(1, "不能关注自己");
        }
        for (JsonObject a : Store.where("attention", "UserInfoID", follower)) {
            if (str(a, "SubUserInfoID").equals(followed)) {
                return Reply.fail(1, "已关注");
            }
        }
        JsonObject a = new JsonObject();
        a.addProperty("UserInfoID", follower);
        a.addProperty("SubUserInfoID", followed);
        Store.add("attention", a);
        return Reply.ok(null);
    }

    // ---- chat

    private static boolean pair(JsonObject m, Req req) {
        String me = req.str("CreateUserInfoID");
        String other = req.str("ReceiveUserInfoID");
        return str(m, "CreateUserInfoID").equals(me) && str(m, "ReceiveUserInfoID").equals(other)
                || str(m, "CreateUserInfoID").equals(other) && str(m, "ReceiveUserInfoID").equals(me);
    }

    /** Pages count back from the newest message; each page is in time order. */
    private static Object chatList(Req req, String collection, Predicate<JsonObject> keep) {
        JsonArray rows = new JsonArray();
        JsonObject page = page(req, newestFirst(filter(collection, keep)), rows)[0];
        JsonArray ordered = new JsonArray();
        for (int i = rows.size() - 1; i >= 0; i--) {
            ordered.add(rows.get(i));
        }
        JsonObject results = new JsonObject();
        results.add("Page", page);
        results.add("Ret", ordered);
        return Reply.ok(results);
    }

    private static Object chatAdd(Req req, String collection) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.loggedOut();
        }
        if (req.str("Contents").isEmpty()) {
            return Reply.fail(1, "请输入内容");
        }
        JsonObject m = new JsonObject();
        for (String f : new String[]{"ReceiveUserInfoID", "OrgID", "Contents"}) {
            m.addProperty(f, req.str(f));
        }
        m.addProperty("CreateUserInfoID", str(user, "Guid"));
        m.addProperty("CreateUserInfoName", str(user, "UserName"));
        m.addProperty("CreateUserHead", str(user, "ImgUrl"));
        JsonObject receiver = Store.find("user", "Guid", req.str("ReceiveUserInfoID"));
        m.addProperty("ReceiveUserHead", receiver == null ? "" : str(receiver, "ImgUrl"));
        m.addProperty("ReceiveUserInfoName", receiver == null ? "" : str(receiver, "UserName"));
        m.addProperty("IsRead", 0);
        m.addProperty("IsDelete", 0);
        Store.add(collection, m);
        return Reply.ok(null);
    }

    // ---- disputes

    static Object disputeList(Req req) {
        return flatPage(req, filter("dispute", d -> str(d, "ReportPersonID").equals(req.str("ReportPersonID"))
                && str(d, "State").equals(req.str("State"))));
    }

    static Object disputeAdd(Req req) {
        if (req.user() == null) {
            return Reply.loggedOut();
        }
        if (req.str("Title").isEmpty() || req.str("CaseDescription").isEmpty()) {
            return Reply.fail(1, "请填写标题和描述");
        }
        JsonObject d = new JsonObject();
        for (String f : new String[]{"Title", "ParkID", "ParkName", "Latitude", "Longitude", "CoordinateAddress",
                "ReportPersonID", "CaseDescription", "ReportPersonPhone", "ReportPersonName"}) {
            d.addProperty(f, req.str(f));
        }
        d.addProperty("Type", (int) num(req.str("Type")));
        d.addProperty("State", 0);
        d.addProperty("StateName", "未处理");
        d.addProperty("IsDelete", 0);
        JsonArray files = new JsonArray();
        JsonElement list = req.params.get("FileList");
        if (list != null && list.isJsonArray()) {
            for (JsonElement e : list.getAsJsonArray()) {
                JsonObject f = new JsonObject();
                f.addProperty("Name", str(e.getAsJsonObject(), "Name"));
                f.addProperty("Url", str(e.getAsJsonObject(), "FileUrl"));
                files.add(f);
            }
        }
        d.add("FileList", files);
        Store.add("dispute", d);
        return Reply.ok(null);
    }

    // ---- property market

    static Object fangChanList(Req req) {
        double priceStart = num(req.str("PriceStart"));
        double priceEnd = num(req.str("PriceEnd"));
        double sizeStart = num(req.str("SizeStart"));
        double sizeEnd = num(req.str("SizeEnd"));
        String owner = req.str("CreateUserInfoID");
        String park = req.str("ParkID");
        String rent = req.str("RentStatus");
        // An end of 0 leaves the range open at the top ("4000以上"); the market asks for offers not yet let.
        return flatPage(req, filter("fangchan", f -> {
            double price = f.get("Price").getAsDouble();
            double size = f.getAsJsonObject("House").get("Size").getAsDouble();
            return (owner.isEmpty() || owner.equals(str(f, "CreateUserInfoID")))
                    && (park.isEmpty() || park.equals(str(f, "ParkID")))
                    && (rent.isEmpty() || rent.equals(str(f, "RentStatus")))
                    && price >= priceStart && (priceEnd <= 0 || price <= priceEnd)
                    && size >= sizeStart && (sizeEnd <= 0 || size <= sizeEnd);
        }));
    }

    static Object fangChanAdd(Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.loggedOut();
        }
        if (req.str("Title").isEmpty() || req.str("HouseID").isEmpty() || num(req.str("Price")) <= 0) {
            return Reply.fail(1, "请填写标题、房屋和租价");
        }
        JsonObject known = Store.find("room", "Guid", req.str("HouseID"));
        JsonObject house = new JsonObject();
        house.addProperty("Guid", req.str("HouseID"));
        house.addProperty("Number", known == null ? "" : str(known, "Number"));
        house.addProperty("Layer", known == null ? 0 : (int) num(str(known, "Layer")));
        house.addProperty("Size", known == null ? 0 : num(str(known, "Size")));
        JsonObject building = new JsonObject();
        JsonObject built = known == null ? null : Store.find("building", "Guid", str(known, "BuildID"));
        building.addProperty("LayerNum", built == null ? 0 : (int) num(str(built, "LayerNum")));
        building.addProperty("Price", 0);
        JsonObject creator = user.deepCopy();
        creator.remove("PassWord");
        String parkId = known == null ? "" : str(known, "ParkID");

        JsonObject f = new JsonObject();
        for (String k : new String[]{"Title", "Contents", "HouseID", "HouseType", "HouseFace", "PayType",
                "Renovation", "MainImage"}) {
            f.addProperty(k, req.str(k));
        }
        f.addProperty("Price", num(req.str("Price")));
        f.addProperty("PayTypeName", dictionaryName(req.str("PayType")));
        f.addProperty("RenovationName", dictionaryName(req.str("Renovation")));
        f.addProperty("ParkID", parkId);
        f.addProperty("ParkName", parkName(parkId));
        f.addProperty("RentStatus", 0);
        f.addProperty("Status", 1);
        f.addProperty("CreateUserInfoID", str(user, "Guid"));
        f.add("CreateUserInfo", creator);
        f.add("House", house);
        f.add("Building", building);
        JsonElement files = req.params.get("FileList");
        f.add("ImagesList", files != null && files.isJsonArray() ? files : new JsonArray());
        Store.add("fangchan", f);
        return Reply.ok(null);
    }

    /** Only the one who offered it may change or delete an offer. */
    private static JsonObject ownOffer(Req req) {
        JsonObject user = req.user();
        JsonObject f = Store.find("fangchan", "Guid", req.str("Guid"));
        return user != null && f != null && str(f, "CreateUserInfoID").equals(str(user, "Guid")) ? f : null;
    }

    static Object fangChanRent(Req req) {
        JsonObject f = ownOffer(req);
        if (f == null) {
            return Reply.fail(1, "无权修改");
        }
        f.addProperty("RentStatus", (int) num(req.str("RentStatus")));
        return Reply.ok(1);
    }

    static Object fangChanDelete(Req req) {
        JsonObject f = ownOffer(req);
        if (f == null) {
            return Reply.fail(1, "无权删除");
        }
        Store.all("fangchan").remove(f);
        return Reply.ok(1);
    }

    // ---- research

    static Object researchList(Req req) {
        return pageOf(req, "Ret", Store.all("research"));
    }

    /** The answered questionnaire, kept as the user's answer with its checked options. */
    static Object researchCommit(Req req) {
        JsonObject user = req.user();
        JsonObject research = Store.find("research", "Guid", req.str("Guid"));
        if (user == null) {
            return Reply.loggedOut();
        }
        if (research == null) {
            return Reply.fail(1, "问卷不存在");
        }
        JsonElement questions = req.params.get("Questionlist");
        if (questions == null || !questions.isJsonArray()) {
            return Reply.fail(1, "请选择答案");
        }
        for (JsonElement q : questions.getAsJsonArray()) {
            boolean checked = false;
            for (JsonElement o : q.getAsJsonObject().getAsJsonArray("OptionIDlist")) {
                checked |= o.getAsJsonObject().has("Checked") && o.getAsJsonObject().get("Checked").getAsBoolean();
            }
            if (!checked) {
                return Reply.fail(1, "第" + str(q.getAsJsonObject(), "Num") + "题请选择答案");
            }
        }
        JsonObject naire = new JsonObject();
        for (String f : new String[]{"Guid", "Qtitle", "Qdesc", "RemarkTitle"}) {
            naire.addProperty(f, str(research, f));
        }
        JsonObject park = new JsonObject();
        park.addProperty("Guid", req.str("ParkID"));
        park.addProperty("Name", parkName(req.str("ParkID")));
        JsonObject answer = new JsonObject();
        answer.addProperty("UserInfoID", str(user, "Guid"));
        answer.addProperty("Phone", req.str("Phone"));
        answer.addProperty("Qfrom", req.str("Qfrom"));
        answer.addProperty("Remark", req.str("Remark"));
        answer.add("QuestionNaire", naire);
        answer.add("Park", park);
        answer.add("Questionlist", questions);
        Store.add("answer", answer);
        return Reply.ok(null);
    }

    // ---- praise

    static Object praiseList(Req req) {
        return flatPage(req, Store.where("praise", "ParkID", req.str("ParkID")));
    }

    static Object praiseAdd(Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.loggedOut();
        }
        if (req.str("Title").isEmpty() || req.str("Contents").isEmpty() || req.str("ParkID").isEmpty()) {
            return Reply.fail(1, "请填写标题、内容并选择小区");
        }
        JsonObject p = new JsonObject();
        for (String f : new String[]{"Title", "Contents", "ParkID"}) {
            p.addProperty(f, req.str(f));
        }
        p.addProperty("ParkName", parkName(req.str("ParkID")));
        p.addProperty("CompanyName", parkName(req.str("ParkID")));
        p.addProperty("CreateUserInfoID", str(user, "Guid"));
        p.addProperty("CreateUserInfoName", str(user, "UserName"));
        p.addProperty("Status", 0);
        p.addProperty("IsDelete", 0);
        JsonElement files = req.params.get("FileList");
        p.add("FileList", files != null && files.isJsonArray() ? files : new JsonArray());
        Store.add("praise", p);
        return Reply.ok(null);
    }

    // ---- votes

    private static JsonObject ballot(String vote, JsonObject user) {
        if (user == null) {
            return null;
        }
        for (JsonObject b : Store.where("voteballot", "VoteID", vote)) {
            if (str(b, "UserInfoID").equals(str(user, "Guid"))) {
                return b;
            }
        }
        return null;
    }

    /** The vote as this user sees it: Sign 1 and State 已投票 once the user has voted. */
    private static JsonObject seenBy(JsonObject vote, JsonObject user) {
        JsonObject v = vote.deepCopy();
        boolean voted = ballot(str(vote, "Guid"), user) != null;
        v.addProperty("Sign", voted ? 1 : 0);
        v.addProperty("State", voted ? "已投票" : "未投票");
        return v;
    }

    static Object voteList(Req req) {
        List<JsonObject> votes = new ArrayList<>();
        for (JsonObject v : Store.all("vote")) {
            JsonObject row = seenBy(v, req.user());
            row.remove("Images"); // a list row (VoteInfoBean) reads Images as one string, the detail as a list
            votes.add(row);
        }
        return pageOf(req, "Ret", votes);
    }

    static Object voteDetail(Req req) {
        JsonObject v = Store.find("vote", "Guid", req.str("Guid"));
        return v == null ? Reply.fail(1, "投票不存在") : Reply.ok(seenBy(v, req.user()));
    }

    static Object vote(Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.loggedOut();
        }
        if (Store.find("vote", "Guid", req.str("Guid")) == null) {
            return Reply.fail(1, "投票不存在");
        }
        if (ballot(req.str("Guid"), user) != null) {
            return Reply.fail(1, "您已投过票");
        }
        JsonObject house = Store.find("house", "UserGuid", str(user, "Guid"));
        JsonObject b = new JsonObject();
        b.addProperty("VoteID", req.str("Guid"));
        b.addProperty("UserInfoID", str(user, "Guid"));
        b.addProperty("State", (int) num(req.str("State")));
        b.addProperty("Size", house == null ? 0 : num(str(house, "Size")));
        Store.add("voteballot", b);
        return Reply.ok(null);
    }

    /** Counts by people and by house area: for, against, cast and all owners. */
    static Object voteCount(Req req) {
        if (Store.find("vote", "Guid", req.str("Guid")) == null) {
            return Reply.fail(1, "投票不存在");
        }
        int yes = 0;
        int no = 0;
        double yesArea = 0;
        double noArea = 0;
        for (JsonObject b : Store.where("voteballot", "VoteID", req.str("Guid"))) {
            if (b.get("State").getAsInt() == 0) {
                yes++;
                yesArea += b.get("Size").getAsDouble();
            } else {
                no++;
                noArea += b.get("Size").getAsDouble();
            }
        }
        double allArea = 0;
        List<String> owners = new ArrayList<>();
        for (JsonObject h : Store.all("house")) {
            allArea += num(str(h, "Size"));
            if (!owners.contains(str(h, "UserGuid"))) {
                owners.add(str(h, "UserGuid"));
            }
        }
        JsonObject r = new JsonObject();
        r.addProperty("Typs", yes);
        r.addProperty("Btyps", no);
        r.addProperty("Sjps", yes + no);
        r.addProperty("Zps", Math.max(owners.size(), yes + no));
        r.addProperty("Tymj", yesArea);
        r.addProperty("Btymj", noArea);
        r.addProperty("Sjmj", yesArea + noArea);
        r.addProperty("Zmj", Math.max(allArea, yesArea + noArea));
        return Reply.ok(r);
    }

    // ---- notices

    static Object noticeRead(Req req) {
        if (Store.find("notice", "Guid", req.str("MessageID")) == null) {
            return Reply.fail(1, "通知不存在");
        }
        JsonObject read = new JsonObject();
        read.addProperty("MessageID", req.str("MessageID"));
        read.addProperty("BodyID", req.str("BodyID"));
        Store.add("noticeread", read);
        return Reply.ok(null);
    }
}
