/*
 * Part of the server stand-in (see StubServer): complaints, quick repairs, convenient services and
 * the park's address list. Complaints and repairs share one workflow: a new one waits on the
 * property ("物业处理", Status 1); the property's staff work outside the app, so the seed data
 * holds cases the property has already moved on: awaiting the resident's evaluation (Status 5) or
 * a delay confirmation, and closed (Status 6). Collections:
 *   complaint, repair  Guid, ParkID, CreateUserInfoID, Status, WorkFlowNode, ... (the beans' fields)
 *   workflow           WorkflowEntityID, WorkflowNodeName, WorkflowNodeType, DisposeContent, ...
 *   convenientservice  ParkID, UserInfoID, CategoryID, Contents, ServiceTime, IsDispose
 *   addressbook        PrakID, Name, Address, Phone (the park's useful numbers)
 * Parks get a City, CompanyName and CompanyMobile. Categories are the dictionary's children of
 * ESL_TS, ESL_BX and ESL_SMFW (SysHandlers).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public final class CommunityAHandlers {

    static final String COMPLAINT_EVALUATE = "com.selberen.esl.activity.community.complaint.ComplaintEvaluateActivity";
    static final String REPAIR_EVALUATE = "com.selberen.esl.activity.community.quickrepair.QuickRepairEvaluateActivity";
    static final String REPAIR_DELAYED = "com.selberen.esl.activity.community.quickrepair.QuickRepairDelayedActivity";

    static final int PROCESSING = 1;
    static final int TO_EVALUATE = 5;
    static final int CLOSED = 6;

    private CommunityAHandlers() {
    }

    static void register() {
        seed();
        StubServer.on("loadcity", CommunityAHandlers::loadCity);
        StubServer.on("complainadd", r -> add(r, "complaint"));
        StubServer.on("quickrepairadd", r -> add(r, "repair"));
        StubServer.on("complaintevent", r -> list(r, "complaint", c -> true));
        StubServer.on("complaintunderway", r -> list(r, "complaint", c -> status(c) == TO_EVALUATE));
        StubServer.on("complain", r -> list(r, "complaint", mine(r)));
        StubServer.on("complaintover", r -> list(r, "complaint", c -> status(c) == CLOSED));
        StubServer.on("quickrepairevent", r -> list(r, "repair", c -> true));
        StubServer.on("quickrepairunderway", r -> list(r, "repair", c -> status(c) != CLOSED && !node(c).isEmpty()));
        StubServer.on("quickrepair", r -> list(r, "repair", mine(r)));
        StubServer.on("quickrepairover", r -> list(r, "repair", c -> status(c) == CLOSED));
        StubServer.on("ComplaintGetPageApp", r -> pageApp(r, "complaint"));
        StubServer.on("GetPageApp", r -> pageApp(r, "repair"));
        StubServer.on("ComplaintGetDetailApp", r -> detail(r, "complaint"));
        StubServer.on("GetDetailApp", r -> detail(r, "repair"));
        // A complaint message's row (MessageSecondListAdapter) asks for its complaint (ComplainInfoBean).
        StubServer.on("messagecomplaint", r -> {
            JsonObject c = Store.find("complaint", "Guid", r.str("Guid"));
            return c == null ? Reply.fail(1, "记录不存在") : Reply.ok(c);
        });
        StubServer.on("GetFlow", CommunityAHandlers::schedule);
        StubServer.on("complaintflow", CommunityAHandlers::flow);
        StubServer.on("quickrepairflow", CommunityAHandlers::flow);
        StubServer.on("complaintdetails", CommunityAHandlers::complaintImages);
        StubServer.on("quickrepairdetails", CommunityAHandlers::repairImages);
        StubServer.on("complaintflowupdate", CommunityAHandlers::evaluateComplaint);
        StubServer.on("quickrepairflowupdate", CommunityAHandlers::updateRepair);
        StubServer.on("convenientserviceadd", CommunityAHandlers::addService);
        StubServer.on("convenientservice", CommunityAHandlers::services);
        StubServer.on("addresslist", CommunityAHandlers::addressList);
    }

    private static void seed() {
        // Nothing in the running app starts the express screen or the first service form: home banners name them.
        String[][] screens = {{"快递", "express.ExpressActivity"}, {"我的服务", "convenientservice.ConvenientServiceAddActivity"}};
        for (String[] screen : screens) {
            JsonObject banner = new JsonObject();
            banner.addProperty("Name", screen[0]);
            banner.addProperty("LinkUrl", "");
            banner.addProperty("LinkApp", "com.selberen.esl.activity.community." + screen[1]);
            banner.addProperty("ImageUrl", "");
            banner.addProperty("OrderNum", Store.all("banner").size());
            Store.add("banner", banner);
        }
        String[][] companies = {{"北京市", "阳光物业", "010-88886666"}, {"北京市", "和平物业", "010-66668888"}};
        List<JsonObject> parks = Store.all("park");
        for (int i = 0; i < parks.size(); i++) {
            JsonObject p = parks.get(i);
            String[] c = companies[i % companies.length];
            p.addProperty("City", c[0]);
            p.addProperty("CompanyName", c[1]);
            p.addProperty("CompanyMobile", c[2]);
            String[][] numbers = {{"物业服务中心", p.get("Address").getAsString(), c[2]},
                    {"社区居委会", p.get("Address").getAsString(), "010-12345678"}, {"报警电话", "", "110"}};
            for (String[] n : numbers) {
                JsonObject a = new JsonObject();
                a.addProperty("PrakID", p.get("Guid").getAsString());
                a.addProperty("Name", n[0]);
                a.addProperty("Address", n[1]);
                a.addProperty("Phone", n[2]);
                a.addProperty("IsDelete", 0);
                Store.add("addressbook", a);
            }
        }

        JsonObject park = parks.get(0);
        JsonObject resident = new JsonObject();
        resident.addProperty("Guid", "seed-resident");
        resident.addProperty("UserName", "李明");
        resident.addProperty("Mobile", "13800000001");
        JsonObject c1 = create("complaint", resident, park, "ESL_TS", "楼道堆放杂物", "3号楼楼道长期堆放杂物，影响通行。", "");
        dispose(c1, "物业处理", "已清理楼道杂物。", TO_EVALUATE, COMPLAINT_EVALUATE, "业主评价");
        JsonObject c2 = create("complaint", resident, park, "ESL_TS", "夜间施工噪音", "小区内夜间施工，噪音很大。", "");
        dispose(c2, "物业处理", "已要求施工方夜间停工。", CLOSED, "", "结束");
        JsonObject r0 = create("repair", resident, park, "ESL_BX", "", "楼道灯不亮。", "");
        dispose(r0, "物业处理", "已更换灯泡。", CLOSED, "", "结束");
        JsonObject r1 = create("repair", resident, park, "ESL_BX", "", "厨房水龙头漏水。", "");
        dispose(r1, "物业处理", "已更换水龙头。", TO_EVALUATE, REPAIR_EVALUATE, "业主评价");
        JsonObject r2 = create("repair", resident, park, "ESL_BX", "", "单元门禁损坏。", "");
        dispose(r2, "物业处理", "配件需订购，申请延期三天。", PROCESSING, REPAIR_DELAYED, "延期确认");
    }

    private static int status(JsonObject c) {
        return c.get("Status").getAsInt();
    }

    private static String node(JsonObject c) {
        return c.getAsJsonObject("WorkFlowNode").get("Android").getAsString();
    }

    private static Predicate<JsonObject> mine(Req req) {
        JsonObject user = req.user();
        String guid = user == null ? "" : user.get("Guid").getAsString();
        return c -> c.get("CreateUserInfoID").getAsString().equals(guid);
    }

    private static String categoryName(String guid) {
        JsonObject d = Store.find("dictionary", "Guid", guid);
        return d == null ? "" : d.get("Name").getAsString();
    }

    private static JsonObject workflowNode(String name, String android) {
        JsonObject n = new JsonObject();
        n.addProperty("Name", name);
        n.addProperty("TitleName", name);
        n.addProperty("Android", android);
        return n;
    }

    /** A new complaint or repair, waiting on the property, with its first flow record. */
    private static JsonObject create(String collection, JsonObject user, JsonObject park, String categoryOrParent,
                                     String title, String contents, String imgUrls) {
        JsonObject category = Store.find("dictionary", "Guid", categoryOrParent);
        if (category == null) {
            JsonObject parent = Store.find("dictionary", "Android", categoryOrParent);
            category = Store.find("dictionary", "PGuid", parent.get("Guid").getAsString());
        }
        JsonObject c = new JsonObject();
        c.addProperty("ParkID", park.get("Guid").getAsString());
        c.addProperty("ParkName", park.get("Name").getAsString());
        c.addProperty("CompanyName", park.get("CompanyName").getAsString());
        c.addProperty("CompanyMobile", park.get("CompanyMobile").getAsString());
        c.addProperty("Phone", park.get("CompanyMobile").getAsString());
        c.addProperty("Tel", user.get("Mobile").getAsString());
        c.addProperty("CategoryID", category.get("Guid").getAsString());
        c.addProperty("CategoryName", category.get("Name").getAsString());
        c.addProperty("Title", title);
        c.addProperty("Contents", contents);
        c.addProperty("Content", contents);
        c.addProperty("RepairContent", contents);
        c.addProperty("ImgUrls", imgUrls);
        JsonArray images = new JsonArray();
        for (String id : imgUrls.split(",")) {
            if (!id.isEmpty()) {
                JsonObject image = new JsonObject();
                image.addProperty("Name", id);
                image.addProperty("FileName", id);
                image.addProperty("Url", id);
                image.addProperty("FileUrl", id);
                images.add(image);
            }
        }
        c.add("Images", images);
        c.addProperty("CreateUserInfoID", user.get("Guid").getAsString());
        c.addProperty("CreateUserInfoName", user.get("UserName").getAsString());
        c.addProperty("UserName", user.get("UserName").getAsString());
        c.addProperty("ServiceTime", "");
        c.addProperty("Urgency", 0);
        c.addProperty("UrgencyName", "普通");
        c.addProperty("Score", 0);
        c.addProperty("IsDelete", 0);
        Store.add(collection, c);
        c.addProperty("Createtime", c.get("CreateTime").getAsString());
        setStatus(c, PROCESSING, workflowNode("物业处理", ""));
        record(c, collection.equals("complaint") ? "提交投诉" : "提交报修", "start", contents, c.get("UserName").getAsString());
        return c;
    }

    private static void setStatus(JsonObject c, int status, JsonObject node) {
        c.addProperty("Status", status);
        c.addProperty("State", status);
        c.addProperty("StatusName", status == CLOSED ? "已完成" : status == TO_EVALUATE ? "待评价" : "处理中");
        c.add("WorkFlowNode", node);
        c.addProperty("WorkFlowNodeName", node.get("Name").getAsString());
        c.addProperty("UpdateTime", Store.now());
    }

    private static void record(JsonObject c, String name, String type, String content, String by) {
        JsonObject r = new JsonObject();
        r.addProperty("WorkflowEntityID", c.get("Guid").getAsString());
        r.addProperty("WorkflowNodeName", name);
        r.addProperty("WorkflowNodeType", type);
        r.addProperty("DisposeContent", content);
        r.addProperty("DisposeTime", Store.now());
        r.addProperty("DisposeUserInfoName", by);
        r.addProperty("State", c.get("StatusName").getAsString());
        Store.add("workflow", r);
    }

    /** The property's step, as its staff did it outside the app (seed data only). */
    private static void dispose(JsonObject c, String step, String content, int status, String android, String nodeName) {
        record(c, step, "middle", content, c.get("CompanyName").getAsString());
        setStatus(c, status, workflowNode(nodeName, android));
        if (status == CLOSED) {
            record(c, nodeName, "end", "", c.get("UserName").getAsString());
        }
    }

    static Object loadCity(Req req) {
        JsonObject park = Store.find("park", "Guid", req.str("Guid"));
        return park == null ? Reply.fail(1, "请选择小区") : Reply.ok(park.get("City").getAsString());
    }

    static Object add(Req req, String collection) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.loggedOut();
        }
        JsonObject park = Store.find("park", "Guid", req.str("ParkID"));
        if (park == null) {
            return Reply.fail(1, "请选择小区");
        }
        if (req.str("Contents").isEmpty() || Store.find("dictionary", "Guid", req.str("CategoryID")) == null) {
            return Reply.fail(1, "请填写内容并选择类型");
        }
        create(collection, user, park, req.str("CategoryID"), req.str("Title"), req.str("Contents"), req.str("ImgUrls"));
        return Reply.ok(null);
    }

    /** The park's cases that pass the filter, newest first. */
    private static List<JsonObject> cases(String collection, String parkId, Predicate<JsonObject> filter) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject c : Store.all(collection)) {
            if ((parkId == null || c.get("ParkID").getAsString().equals(parkId)) && filter.test(c)) {
                found.add(0, c);
            }
        }
        return found;
    }

    /** One page of rows as {Ret, Page}; the request's Page (or page) gives pageNumber and rows. */
    private static JsonObject page(Req req, List<JsonObject> rows) {
        JsonElement p = req.params.has("Page") ? req.params.get("Page") : req.params.get("page");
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

    static Object list(Req req, String collection, Predicate<JsonObject> filter) {
        if (req.user() == null) {
            return Reply.loggedOut();
        }
        return Reply.ok(page(req, cases(collection, req.str("ParkID"), filter)));
    }

    /** RepairNewBean: the caller's cases with the asked Status, the list under Results. */
    static Object pageApp(Req req, String collection) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.loggedOut();
        }
        int status = req.params.has("Status") ? req.params.get("Status").getAsInt() : PROCESSING;
        JsonObject page = page(req, cases(collection, null, mine(req).and(c -> status(c) == status)));
        JsonObject reply = Reply.ok(page.get("Ret"));
        reply.add("Page", page.get("Page"));
        return reply;
    }

    private static JsonObject find(Req req) {
        JsonObject c = Store.find("complaint", "Guid", req.str("Guid"));
        return c != null ? c : Store.find("repair", "Guid", req.str("Guid"));
    }

    /** RepairDetailBean: the detail's picture grid loads each of ImgUrls against the server root, so they come as download paths. */
    static Object detail(Req req, String collection) {
        JsonObject c = Store.find(collection, "Guid", req.str("Guid"));
        if (c == null) {
            return Reply.fail(1, "记录不存在");
        }
        JsonObject d = c.deepCopy();
        StringBuilder paths = new StringBuilder();
        for (String id : c.get("ImgUrls").getAsString().split(",")) {
            if (!id.isEmpty()) {
                paths.append(paths.length() == 0 ? "" : ",").append("/files/").append(id);
            }
        }
        d.addProperty("ImgUrls", paths.toString());
        return Reply.ok(d);
    }

    private static List<JsonObject> records(JsonObject c) {
        return Store.where("workflow", "WorkflowEntityID", c.get("Guid").getAsString());
    }

    static Object flow(Req req) {
        JsonObject c = find(req);
        return c == null ? Reply.fail(1, "记录不存在") : Reply.ok(records(c));
    }

    /** RepairScheduleBean: each flow record as Name, StatusName and Createtime. */
    static Object schedule(Req req) {
        JsonObject c = find(req);
        if (c == null) {
            return Reply.fail(1, "记录不存在");
        }
        JsonArray steps = new JsonArray();
        for (JsonObject r : records(c)) {
            JsonObject s = new JsonObject();
            s.addProperty("Name", r.get("WorkflowNodeName").getAsString());
            s.addProperty("Status", status(c));
            s.addProperty("StatusName", r.get("DisposeContent").getAsString());
            s.addProperty("Createtime", r.get("DisposeTime").getAsString());
            steps.add(s);
        }
        return Reply.ok(steps);
    }

    static Object complaintImages(Req req) {
        JsonObject c = Store.find("complaint", "Guid", req.str("Guid"));
        if (c == null) {
            return Reply.fail(1, "记录不存在");
        }
        JsonObject results = new JsonObject();
        results.add("CompanyMobile", c.get("CompanyMobile"));
        results.add("Files", c.get("Images"));
        return Reply.ok(results);
    }

    static Object repairImages(Req req) {
        JsonObject c = Store.find("repair", "Guid", req.str("Guid"));
        return c == null ? Reply.fail(1, "记录不存在") : Reply.ok(c);
    }

    /** State "1" (satisfied) closes the complaint; "-1" sends it back to the property. */
    static Object evaluateComplaint(Req req) {
        JsonObject user = req.user();
        JsonObject c = Store.find("complaint", "Guid", req.str("Guid"));
        if (user == null) {
            return Reply.loggedOut();
        }
        if (c == null || !node(c).equals(COMPLAINT_EVALUATE)) {
            return Reply.fail(1, "当前环节不能评价");
        }
        String by = user.get("UserName").getAsString();
        if ("1".equals(req.str("State"))) {
            record(c, "业主评价", "middle", "满意：" + req.str("DisposeContent"), by);
            setStatus(c, CLOSED, workflowNode("结束", ""));
            record(c, "结束", "end", "", by);
        } else {
            record(c, "业主评价", "middle", "不满意：" + req.str("DisposeContent"), by);
            setStatus(c, PROCESSING, workflowNode("物业处理", ""));
        }
        return Reply.ok(null);
    }

    /**
     * The body is the repair itself: at the delay step WorkFlowState "1" accepts the delay and "2"
     * refuses it (both go back to the property); at the evaluation step it closes with the Score.
     */
    static Object updateRepair(Req req) {
        JsonObject user = req.user();
        JsonObject c = Store.find("repair", "Guid", req.str("Guid"));
        if (user == null) {
            return Reply.loggedOut();
        }
        if (c == null || node(c).isEmpty()) {
            return Reply.fail(1, "当前环节不能提交");
        }
        String by = user.get("UserName").getAsString();
        if (node(c).equals(REPAIR_DELAYED)) {
            record(c, "延期确认", "middle", ("1".equals(req.str("WorkFlowState")) ? "同意延期：" : "不同意延期：")
                    + req.str("DisposeContent"), by);
            setStatus(c, PROCESSING, workflowNode("物业处理", ""));
        } else {
            c.addProperty("Score", req.str("Score").isEmpty() ? 0 : Integer.parseInt(req.str("Score")));
            record(c, "业主评价", "middle", c.get("Score").getAsInt() + "分：" + req.str("DisposeContent"), by);
            setStatus(c, CLOSED, workflowNode("结束", ""));
            record(c, "结束", "end", "", by);
        }
        return Reply.ok(null);
    }

    static Object addService(Req req) {
        if (req.user() == null) {
            return Reply.loggedOut();
        }
        JsonObject park = Store.find("park", "Guid", req.str("ParkID"));
        if (park == null || req.str("Contents").isEmpty() || req.str("CategoryID").isEmpty()) {
            return Reply.fail(1, "请填写完整");
        }
        JsonObject s = new JsonObject();
        for (String f : new String[]{"ParkID", "UserName", "Phone", "Contents", "ServiceTime", "UserInfoID", "CategoryID"}) {
            s.addProperty(f, req.str(f));
        }
        s.addProperty("ParkName", park.get("Name").getAsString());
        s.addProperty("CategoryName", categoryName(req.str("CategoryID")));
        s.addProperty("IsDispose", 0);
        s.addProperty("IsDisposeName", "未处理");
        s.addProperty("Results", "");
        s.addProperty("IsDelete", 0);
        Store.add("convenientservice", s);
        return Reply.ok(null);
    }

    /** The caller's services in the park, finished (IsFinish 1) or not. */
    static Object services(Req req) {
        if (req.user() == null) {
            return Reply.loggedOut();
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject s : Store.where("convenientservice", "UserInfoID", req.str("UserInfoID"))) {
            if (s.get("ParkID").getAsString().equals(req.str("ParkID"))
                    && s.get("IsDispose").getAsString().equals(req.str("IsFinish"))) {
                found.add(0, s);
            }
        }
        return Reply.ok(page(req, found));
    }

    static Object addressList(Req req) {
        return Reply.ok(page(req, Store.where("addressbook", "PrakID", req.str("ParkID"))));
    }
}
