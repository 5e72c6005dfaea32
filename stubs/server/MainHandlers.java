/*
 * Part of the server stand-in (see StubServer): the services of the main screen and its tabs
 * (home banners, the notice marquee, the home news list, the user's score, the avatar). Collections
 * it keeps or reads:
 *   banner   HomeBannerBean.ResultsBean: Name, ImageUrl, LinkUrl, LinkApp, OrderNum
 *   notice   NoticeBean (Title, Contents); BodyID, where set, ties it to one park
 *   news     NewsBean (Title, Contents, Images); CategoryID (a dictionary guid), ParkGuid ("" = all)
 *   score    Fraction earned by UserGuid
 * It reads votetime (SysHandlers) for the old main screen's vote, and complaint and repair
 * (CommunityAHandlers) for the home tab's badges (getpromet).
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class MainHandlers {

    private MainHandlers() {
    }

    static void register() {
        seed();
        StubServer.on("homebanner", MainHandlers::banners);
        StubServer.on("allnotice", MainHandlers::notices);
        StubServer.on("unreadnotice", r -> notices(r, r.str("ParkID"), "0"));
        StubServer.on("getpromet", MainHandlers::prompts);
        StubServer.on("votetime", MainHandlers::voteTime);
        StubServer.on("newscorrelation", MainHandlers::news);
        StubServer.on("GetUserFraction", MainHandlers::score);
        StubServer.on("updateuserphoto", MainHandlers::updatePhoto);
    }

    private static void seed() {
        // Full addresses on the host and port the stand-in listens on, the address that server.xml's webview names.
        String web = "http://127.0.0.1:" + Integer.getInteger("server.port", StubServer.DEFAULT_PORT);
        String[][] banners = {{"社区生活服务", web + "/APP/Pages/YeZhu/Home/About.html"}, {"安居商城", web + "/Shopping/ShopIndex.html"}};
        for (int i = 0; i < banners.length; i++) {
            JsonObject b = new JsonObject();
            b.addProperty("Name", banners[i][0]);
            b.addProperty("LinkUrl", banners[i][1]);
            b.addProperty("LinkApp", "");
            b.addProperty("ImageUrl", "");
            b.addProperty("OrderNum", i);
            Store.add("banner", b);
        }
        // Screens that the app opens only from a banner's LinkApp (its class name in this app).
        String[][] screens = {{"党建工作", "activity.home.party.PartyActivity"},
                {"小区公告", "activity.home.Information.NoticeActivity"},
                {"业主委员会", "activity.home.Information.CommitteeActivity"},
                {"小区项目", "activity.home.Information.ProjectActivity"},
                {"物业公司", "activity.home.Information.PropertyActivity"},
                {"招标公告", "activity.home.Information.TenderActivity"},
                {"邻里圈", "activity.community.neighbor.NeighborActivity"},
                {"我的邻里", "activity.community.neighbor.MyNeighborActivity"},
                {"社区治理", "activity.community.govern.CommunityGovernActivity"},
                {"我要表扬", "activity.community.praise.PraiseAddActivity"},
                {"投诉", "activity.community.complaint.ComplaintActivity"},
                {"报修", "activity.community.quickrepair.QuickRepairActivity"},
                {"报修咨询", "activity.community.quickrepair.QuickRepairConsultActivity"},
                {"社区投票", "activity.community.vote.VoteActivity"},
                {"首页", "activity.MainActivity"}};
        for (int i = 0; i < screens.length; i++) {
            JsonObject b = new JsonObject();
            b.addProperty("Name", screens[i][0]);
            b.addProperty("LinkUrl", "");
            b.addProperty("LinkApp", "com.selberen.esl." + screens[i][1]);
            b.addProperty("ImageUrl", "");
            b.addProperty("OrderNum", banners.length + i);
            Store.add("banner", b);
        }
        String[][] news = {{"ESL_YQXW_ALL", "小区绿化改造完成", "小区中心花园绿化改造已完成，欢迎业主散步休憩。"},
                {"ESL_YQXW_ALL", "电梯年检通知", "本月下旬将对各楼栋电梯进行年检。"},
                {"ESL_SQZT", "社区义诊活动", "社区卫生服务中心周末在广场举办义诊。"}};
        for (String[] n : news) {
            JsonObject item = new JsonObject();
            item.addProperty("Title", n[1]);
            item.addProperty("Contents", n[2]);
            item.addProperty("Images", "");
            JsonObject category = Store.find("dictionary", "Android", n[0]);
            item.addProperty("CategoryID", category.get("Guid").getAsString());
            item.addProperty("CategoryName", category.get("Name").getAsString());
            item.addProperty("ParkGuid", "");
            item.addProperty("IsDelete", 0);
            Store.add("news", item);
        }
    }

    static Object banners(Req req) {
        List<JsonObject> rows = new ArrayList<>(Store.all("banner"));
        rows.sort(Comparator.comparingInt(b -> b.get("OrderNum").getAsInt()));
        return Reply.ok(rows);
    }

    /**
     * The notices of the park named by BodyID, and those that name no park; newest first. Status 1
     * keeps those the caller has read (setnotice), Status 0 those not read yet; no Status keeps all.
     */
    static Object notices(Req req) {
        return notices(req, req.str("BodyID"), req.str("Status"));
    }

    /** The notices of the park, read (status "1"), not read ("0") or all (""); unreadnotice names the park ParkID. */
    private static Object notices(Req req, String park, String status) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject n : Store.all("notice")) {
            JsonElement body = n.get("BodyID");
            if ((body == null || body.getAsString().equals(park))
                    && (status.isEmpty() || status.equals(read(n, req) ? "1" : "0"))) {
                rows.add(0, n);
            }
        }
        JsonObject page = page(req);
        List<JsonObject> shown = slice(rows, page);
        JsonObject reply = Reply.ok(shown);
        reply.add("Page", page);
        return reply;
    }

    /** News of the category Guid, for the park ParkGuid or for all parks; one page as {Page, Ret}. */
    static Object news(Req req) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject n : Store.where("news", "CategoryID", req.str("Guid"))) {
            String park = n.get("ParkGuid").getAsString();
            if (park.isEmpty() || park.equals(req.str("ParkGuid"))) {
                rows.add(n);
            }
        }
        return MoreHandlers.page(req, "Ret", rows);
    }

    /** Whether the caller's user read the notice: setnotice keeps the reader's login key as BodyID. */
    private static boolean read(JsonObject notice, Req req) {
        JsonObject user = req.user();
        for (JsonObject r : Store.where("noticeread", "MessageID", notice.get("Guid").getAsString())) {
            JsonObject session = Store.find("session", "Key", r.get("BodyID").getAsString());
            if (user != null && session != null && session.get("UserGuid").getAsString().equals(user.get("Guid").getAsString())) {
                return true;
            }
        }
        return false;
    }

    /** The home tab's badges: the caller's complaints and repairs in park ParkID not closed yet, and its unread notices. */
    static Object prompts(Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.loggedOut();
        }
        JsonObject counts = new JsonObject();
        counts.addProperty("ComplaintCount", open("complaint", user, req.str("ParkID")));
        counts.addProperty("RepairCount", open("repair", user, req.str("ParkID")));
        counts.addProperty("NoticeCount", ((JsonObject) notices(req, req.str("ParkID"), "0")).getAsJsonObject("Page").get("total").getAsInt());
        return Reply.ok(counts);
    }

    private static int open(String collection, JsonObject user, String park) {
        int count = 0;
        for (JsonObject c : Store.where(collection, "CreateUserInfoID", user.get("Guid").getAsString())) {
            if (c.get("ParkID").getAsString().equals(park) && c.get("Status").getAsInt() != CommunityAHandlers.CLOSED) {
                count++;
            }
        }
        return count;
    }

    /** The vote activity that is enabled (SysHandlers' votetime), with its start and end, as VoteTimeResultsBean reads it. */
    static Object voteTime(Req req) {
        JsonObject vote = Store.find("votetime", "Enable", "1");
        if (vote == null) {
            return Reply.fail(1, "暂无投票活动");
        }
        JsonObject activity = new JsonObject();
        activity.add("Guid", vote.get("Guid"));
        activity.add("VoteActivity_Title", vote.get("Notice"));
        activity.add("VoteActivity_StartTime", vote.get("StarTime"));
        activity.add("VoteActivity_EndTime", vote.get("EndTime"));
        JsonObject results = new JsonObject();
        results.add("VoteActivity", activity);
        return Reply.ok(results);
    }

    /** The user's score: how many times points were earned, and their sum. */
    static Object score(Req req) {
        // The app sends the zero key in the path and the login key in Header.
        if (DoorHandlers.user(req) == null) {
            return Reply.loggedOut();
        }
        int count = 0;
        int fraction = 0;
        for (JsonObject s : Store.where("score", "UserGuid", req.str("Guid"))) {
            count++;
            fraction += s.get("Fraction").getAsInt();
        }
        JsonObject results = new JsonObject();
        results.addProperty("Count", count);
        results.addProperty("Fraction", fraction);
        return Reply.ok(results);
    }

    static Object updatePhoto(Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.loggedOut();
        }
        if (req.str("ImgUrl").isEmpty()) {
            return Reply.fail(1, "头像不能为空");
        }
        user.addProperty("ImgUrl", req.str("ImgUrl"));
        return Reply.ok(null);
    }

    private static JsonObject page(Req req) {
        JsonObject page = new JsonObject();
        JsonObject asked = req.params.has("Page") && req.params.get("Page").isJsonObject()
                ? req.params.getAsJsonObject("Page") : new JsonObject();
        page.addProperty("pageNumber", asked.has("pageNumber") ? asked.get("pageNumber").getAsInt() : 1);
        page.addProperty("rows", asked.has("rows") ? asked.get("rows").getAsInt() : 10);
        return page;
    }

    private static List<JsonObject> slice(List<JsonObject> rows, JsonObject page) {
        int size = page.get("rows").getAsInt();
        int from = Math.min(rows.size(), (page.get("pageNumber").getAsInt() - 1) * size);
        page.addProperty("total", rows.size());
        page.addProperty("lastPage", from + size >= rows.size());
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
    }
}
