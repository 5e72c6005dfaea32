/*
 * Part of the server stand-in (see StubServer): property fees, reports to the police, the
 * stewards' merchants, the second-hand market and the shops, with their seed data. Collections:
 *   feecategory Guid, Name, PGuid, Value ("Used")     fee kinds a house is billed for
 *   bill        a PaymentBean: Guid, HouseID, ProName, ProCategoryID, TotalPrice, PayablePrice,
 *               StartTime, EndTime, Status (0 unpaid, 1 paid), PayTime, IsPre (1 = paid ahead)
 *   feeorder    OrderGuid, OrderNum, HouseID, UserGuid, Bills, Payment, Registered, PaymentAsked
 *   police      a PoliceBean; report: UserGuid, PoliceID, Content, Name, Telephone, IDCard, FileList
 *   business    a BusinessInfoBean (PrakID is its park); shop: a ShangPuInfoBean
 *   ssp         a SspInfoBean: UserGuid, ParkID, ParkName, Contents, FileList, IsFinish
 * It reads the neighbours' posts ("neighbor", CommunityBHandlers) for a steward's post, and the
 * dictionary for category lists (getlistall).
 * No payment is ever completed here: the bank's SDK is a stand-in that answers unpaid, so an
 * order's bills stay unpaid.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public final class HomeBHandlers {

    /** The dictionary parent the fee screens ask for (GetItemsByValue's PGuid). */
    static final String FEE_CATEGORIES = "dc0a7b29-dbba-42fd-be98-75a7734893d0";

    private HomeBHandlers() {
    }

    static void register() {
        seed();
        StubServer.on("GetItemsByValue", HomeBHandlers::feeCategories);
        StubServer.on("GetPropertyOrderPage", r -> bills(r, false));
        StubServer.on("GetPrePropertyOrderPage", r -> bills(r, true));
        StubServer.on("AddPropertyFeeOrder", HomeBHandlers::addOrder);
        StubServer.on("SubAccountRegistration", r -> orderStep(r, "Registered"));
        StubServer.on("GetPaymentOrder", r -> orderStep(r, "PaymentAsked"));
        StubServer.on("GetPropertyOrder", HomeBHandlers::propertyOrder);
        StubServer.on("GetPaymentRecord", HomeBHandlers::paymentRecord);
        StubServer.on("getpolice", HomeBHandlers::police);
        StubServer.on("reportadd", HomeBHandlers::addReport);
        StubServer.on("reportlist", HomeBHandlers::reports);
        StubServer.on("reportdetail", HomeBHandlers::report);
        StubServer.on("business", HomeBHandlers::business);
        StubServer.on("shangpulist", HomeBHandlers::shops);
        StubServer.on("ssplist", HomeBHandlers::sspList);
        StubServer.on("addssp", HomeBHandlers::addSsp);
        StubServer.on("getlistall", HomeBHandlers::children);
        StubServer.on("neighborentity", HomeBHandlers::neighborEntity);
    }

    private static void seed() {
        String[][] fees = {{"物业费", "120.5"}, {"停车费", "80"}, {"水费", "30"}};
        for (String[] fee : fees) {
            JsonObject c = new JsonObject();
            c.addProperty("Name", fee[0]);
            c.addProperty("text", fee[0]);
            c.addProperty("Price", fee[1]);
            c.addProperty("PGuid", FEE_CATEGORIES);
            c.addProperty("Value", "Used");
            Store.add("feecategory", c);
        }
        police("张警官", "0001", "13800000001", "幸福路派出所", "02400000001", "阳光花园、和平小区");
        police("李警官", "0002", "13800000002", "和平街派出所", "02400000002", "和平小区");
        JsonObject shopRoot = Store.find("dictionary", "Android", "ESL_SJFL");
        String[] shopKinds = {"餐饮", "超市"};
        for (int i = 0; i < shopKinds.length; i++) {
            JsonObject kind = new JsonObject();
            kind.addProperty("Value", "");
            kind.addProperty("Keys", "ESL_SJFL_" + i);
            kind.addProperty("Name", shopKinds[i]);
            kind.addProperty("Android", "ESL_SJFL_" + i);
            kind.addProperty("PGuid", shopRoot.get("Guid").getAsString());
            Store.add("dictionary", kind);
        }
        for (JsonObject park : Store.all("park")) {
            String name = park.get("Name").getAsString();
            business(park, name + "便民超市", "13900000001", "小区北门");
            business(park, name + "家政服务", "13900000002", "小区南门");
            double lng = Double.parseDouble(park.get("Longitude").getAsString());
            double lat = Double.parseDouble(park.get("Latitude").getAsString());
            shop(name + "饭庄", shopKinds[0], lng + 0.001, lat, park);
            shop(name + "生活超市", shopKinds[1], lng, lat + 0.001, park);
        }
        // The order screen with the bank's checkout desk and the second-hand market's camera
        // screen, which the running app opens only from a banner.
        String[][] screens = {{"支付订单", "payment.PaymentOrderActivity"}, {"随手拍", "ssp.SSPActivity"}};
        for (String[] screen : screens) {
            JsonObject banner = new JsonObject();
            banner.addProperty("Name", screen[0]);
            banner.addProperty("LinkUrl", "");
            banner.addProperty("LinkApp", "com.selberen.esl.activity.home." + screen[1]);
            banner.addProperty("ImageUrl", "");
            banner.addProperty("OrderNum", Store.all("banner").size());
            Store.add("banner", banner);
        }
    }

    private static void police(String name, String number, String mobile, String station, String tel, String area) {
        JsonObject p = new JsonObject();
        p.addProperty("Name", name);
        p.addProperty("Number", number);
        p.addProperty("Mobile", mobile);
        p.addProperty("PoliceStationName", station);
        p.addProperty("PoliceStationTel", tel);
        p.addProperty("JurisdictionName", area);
        p.addProperty("Context", "负责" + area + "的治安工作");
        p.addProperty("HeadImg", "");
        Store.add("police", p);
    }

    private static void business(JsonObject park, String name, String phone, String address) {
        JsonObject b = new JsonObject();
        b.addProperty("Name", name);
        b.addProperty("Phone", phone);
        b.addProperty("Address", address);
        b.addProperty("PrakID", park.get("Guid").getAsString());
        b.addProperty("ParkName", park.get("Name").getAsString());
        b.addProperty("IsDelete", 0);
        Store.add("business", b);
    }

    private static void shop(String name, String kind, double lng, double lat, JsonObject park) {
        JsonObject s = new JsonObject();
        s.addProperty("Name", name);
        s.addProperty("CategoryID", Store.find("dictionary", "Name", kind).get("Guid").getAsString());
        s.addProperty("CategoryName", kind);
        s.addProperty("Address", park.get("Address").getAsString());
        s.addProperty("Phone", "02400001111");
        s.addProperty("Contents", "<p>" + name + "，欢迎光临</p>");
        s.addProperty("Image", "");
        s.addProperty("Longitude", String.valueOf(lng));
        s.addProperty("Latitude", String.valueOf(lat));
        s.addProperty("IsDelete", 0);
        Store.add("shop", s);
    }

    /** OrgResultsBean: the fee kinds under PGuid with the Value asked for. */
    static Object feeCategories(Req req) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject c : Store.where("feecategory", "PGuid", req.str("PGuid"))) {
            if (c.get("Value").getAsString().equals(req.str("Value"))) {
                found.add(c);
            }
        }
        return Reply.ok(found);
    }

    /** The house where the caller lives (an authenticated house of his), or null. */
    private static JsonObject house(JsonObject user, String houseId) {
        for (JsonObject h : Store.where("house", "UserGuid", user.get("Guid").getAsString())) {
            if (h.get("BodyID").getAsString().equals(houseId)) {
                return h;
            }
        }
        return null;
    }

    /**
     * A house's bills, made the first time it is asked for: per fee kind the last month paid,
     * this month and the next two owed, and three months ahead to pay in advance.
     */
    private static List<JsonObject> houseBills(String houseId) {
        if (Store.where("bill", "HouseID", houseId).isEmpty()) {
            SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // One clock reading for all, so that the bills of a month share their times.
            Calendar now = Calendar.getInstance();
            for (JsonObject c : Store.all("feecategory")) {
                for (int month = -1; month < 6; month++) {
                    Calendar start = (Calendar) now.clone();
                    start.set(Calendar.DAY_OF_MONTH, 1);
                    start.add(Calendar.MONTH, month);
                    Calendar end = (Calendar) start.clone();
                    end.add(Calendar.MONTH, 1);
                    end.add(Calendar.DAY_OF_MONTH, -1);
                    JsonObject b = new JsonObject();
                    b.addProperty("HouseID", houseId);
                    b.addProperty("ProName", c.get("Name").getAsString());
                    b.addProperty("ProCategoryID", c.get("Guid").getAsString());
                    b.addProperty("TotalPrice", c.get("Price").getAsDouble());
                    b.addProperty("PayablePrice", c.get("Price").getAsDouble());
                    b.addProperty("UnitPrice", c.get("Price").getAsDouble());
                    b.addProperty("StartTime", day.format(start.getTime()));
                    b.addProperty("EndTime", day.format(end.getTime()));
                    b.addProperty("Status", month < 0 ? 1 : 0);
                    b.addProperty("StatusName", month < 0 ? "已缴费" : "未缴费");
                    b.addProperty("IsPre", month > 2 ? 1 : 0);
                    if (month < 0) {
                        b.addProperty("PayTime", day.format(end.getTime()));
                    }
                    Store.add("bill", b);
                }
            }
        }
        return Store.where("bill", "HouseID", houseId);
    }

    /** PaymentResultsBean: the house's unpaid bills of one fee kind, owed now or paid ahead. */
    static Object bills(Req req, boolean ahead) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.loggedOut();
        }
        if (house(user, req.str("HouseID")) == null) {
            return Reply.fail(1, "房屋不存在");
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject b : houseBills(req.str("HouseID"))) {
            if (b.get("Status").getAsInt() == 0 && b.get("IsPre").getAsInt() == (ahead ? 1 : 0)
                    && b.get("ProCategoryID").getAsString().equals(req.str("CategoryID"))) {
                found.add(b);
            }
        }
        return ahead ? page(req, found) : Reply.ok(found);
    }

    /** OrderResultsBean: an order over the ticked unpaid bills; Results.Status 1 says why not. */
    static Object addOrder(Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.loggedOut();
        }
        JsonObject order = new JsonObject();
        JsonElement ticked = req.params.get("HouseOrders");
        if (house(user, req.str("HouseID")) == null || ticked == null || !ticked.isJsonArray()
                || ticked.getAsJsonArray().size() == 0) {
            order.addProperty("Status", 1);
            order.addProperty("Msg", "未选择缴费项");
            return Reply.ok(order);
        }
        JsonArray guids = new JsonArray();
        double total = 0;
        for (JsonElement e : ticked.getAsJsonArray()) {
            JsonElement guid = e.getAsJsonObject().get("Guid");
            JsonObject bill = guid == null ? null : Store.find("bill", "Guid", guid.getAsString());
            if (bill == null || !bill.get("HouseID").getAsString().equals(req.str("HouseID"))
                    || bill.get("Status").getAsInt() != 0) {
                order.addProperty("Status", 1);
                order.addProperty("Msg", "账单不存在或已缴费");
                return Reply.ok(order);
            }
            guids.add(bill.get("Guid").getAsString());
            total += bill.get("PayablePrice").getAsDouble();
        }
        String amount = String.format("%.2f", total);
        order.addProperty("OrderGuid", UUID.randomUUID().toString());
        order.addProperty("OrderNum", String.valueOf(System.currentTimeMillis()));
        order.addProperty("HouseID", req.str("HouseID"));
        order.addProperty("UserGuid", user.get("Guid").getAsString());
        order.add("Bills", guids);
        order.addProperty("Payment", amount);
        order.addProperty("MerchantNumber", "105000000000001");
        order.addProperty("PlatCollectionAmount", "0.00");
        order.addProperty("ParkCollectionAmount", amount);
        order.addProperty("PaymentType", "CCB");
        order.addProperty("Status", 0);
        order.addProperty("Msg", "下单成功");
        Store.add("feeorder", order);
        return Reply.ok(order);
    }

    /** A later step of an order (ORDERID), marked on it: sub-account entry, then payment asked. */
    static Object orderStep(Req req, String step) {
        if (req.user() == null) {
            return Reply.loggedOut();
        }
        JsonObject order = Store.find("feeorder", "OrderGuid", req.str("ORDERID"));
        if (order == null || !order.get("Payment").getAsString().equals(req.str("PAYMENT"))) {
            return Reply.fail(1, "订单不存在");
        }
        order.addProperty(step, Store.now());
        return Reply.ok(null);
    }

    /** PaymentDetailResultsBean: one bill (HouseOrderID) or one order (Guid) with its house. */
    static Object propertyOrder(Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.loggedOut();
        }
        List<JsonObject> bills = new ArrayList<>();
        JsonObject order = Store.find("feeorder", "OrderGuid", req.str("Guid"));
        if (order != null) {
            for (JsonElement g : order.getAsJsonArray("Bills")) {
                bills.add(Store.find("bill", "Guid", g.getAsString()));
            }
        } else if (Store.find("bill", "Guid", req.str("HouseOrderID")) != null) {
            bills.add(Store.find("bill", "Guid", req.str("HouseOrderID")));
        }
        JsonObject house = bills.isEmpty() ? null : house(user, bills.get(0).get("HouseID").getAsString());
        if (house == null) {
            return Reply.fail(1, "订单不存在");
        }
        double total = 0;
        for (JsonObject b : bills) {
            total += b.get("TotalPrice").getAsDouble();
        }
        JsonObject first = bills.get(0);
        JsonObject detail = new JsonObject();
        detail.addProperty("Guid", order != null ? order.get("OrderGuid").getAsString() : first.get("Guid").getAsString());
        detail.addProperty("OrderNum", order != null ? order.get("OrderNum").getAsString() : first.get("Guid").getAsString());
        detail.addProperty("HouseID", house.get("BodyID").getAsString());
        detail.addProperty("HouseName", house.get("BodyName").getAsString());
        detail.addProperty("ParkName", house.get("ParkName").getAsString());
        detail.addProperty("TotalPrice", total);
        detail.addProperty("UserName", user.get("UserName").getAsString());
        detail.addProperty("UserPhone", user.get("Mobile").getAsString());
        boolean paid = first.get("Status").getAsInt() == 1;
        detail.addProperty("PaymentMethodName", paid ? "建行支付" : "未支付");
        detail.addProperty("PaymentTime", paid ? first.get("PayTime").getAsString() : "");
        detail.addProperty("CompanyName", house.get("ParkName").getAsString() + "物业服务中心");
        detail.add("HouseOrders", Reply.GSON.toJsonTree(bills));
        return Reply.ok(detail);
    }

    /** PaymentResultsBean: the paid bills of the caller's houses, newest first, by Page. */
    static Object paymentRecord(Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.loggedOut();
        }
        List<JsonObject> paid = new ArrayList<>();
        for (JsonObject h : Store.where("house", "UserGuid", user.get("Guid").getAsString())) {
            for (JsonObject b : houseBills(h.get("BodyID").getAsString())) {
                if (b.get("Status").getAsInt() == 1) {
                    paid.add(b);
                }
            }
        }
        paid.sort((a, b) -> b.get("PayTime").getAsString().compareTo(a.get("PayTime").getAsString()));
        return page(req, paid);
    }

    /** PoliceWrapResultsBean: Results {Results: the community police officers}. */
    static Object police(Req req) {
        if (req.user() == null) {
            return Reply.loggedOut();
        }
        JsonObject wrap = new JsonObject();
        wrap.add("Results", Reply.GSON.toJsonTree(Store.all("police")));
        return Reply.ok(wrap);
    }

    /** PoliceResultsBean: Results {Status, Msg}, the outcome of filing a report. */
    static Object addReport(Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.loggedOut();
        }
        JsonObject outcome = new JsonObject();
        if (Store.find("police", "Guid", req.str("PoliceID")) == null) {
            outcome.addProperty("Status", 1);
            outcome.addProperty("Msg", "请选择社区民警");
        } else if (req.str("Content").isEmpty() || req.str("Name").isEmpty() || req.str("Telephone").isEmpty()) {
            outcome.addProperty("Status", 1);
            outcome.addProperty("Msg", "请填写举报内容");
        } else {
            JsonObject report = new JsonObject();
            report.addProperty("UserGuid", user.get("Guid").getAsString());
            for (String f : new String[]{"BodyID", "PoliceID", "Content", "Name", "Telephone", "IDCard"}) {
                report.addProperty(f, req.str(f));
            }
            report.add("FileList", req.params.has("FileList") ? req.params.get("FileList") : new JsonArray());
            Store.add("report", report);
            outcome.addProperty("Status", 0);
            outcome.addProperty("Msg", "提交成功");
        }
        return Reply.ok(outcome);
    }

    /** A stored report as ReportBean, with its officer. */
    private static JsonObject reportBean(JsonObject report) {
        JsonObject bean = report.deepCopy();
        bean.add("Police", Store.find("police", "Guid", report.get("PoliceID").getAsString()));
        return bean;
    }

    /** ReportResultsBean: the caller's reports, newest first, by Page. */
    static Object reports(Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.loggedOut();
        }
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject r : Store.where("report", "UserGuid", user.get("Guid").getAsString())) {
            mine.add(reportBean(r));
        }
        Collections.reverse(mine);
        return page(req, mine);
    }

    /** ReportDetailResultsBean: one of the caller's reports. */
    static Object report(Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.loggedOut();
        }
        JsonObject report = Store.find("report", "Guid", req.str("Guid"));
        if (report == null || !report.get("UserGuid").getAsString().equals(user.get("Guid").getAsString())) {
            return Reply.fail(1, "举报不存在");
        }
        return Reply.ok(reportBean(report));
    }

    /** BusinessResultsBean: Results {Ret, Page}, the merchants of the park PrakID. */
    static Object business(Req req) {
        JsonObject paged = (JsonObject) page(req, Store.where("business", "PrakID", req.str("PrakID")));
        JsonObject results = new JsonObject();
        results.add("Ret", paged.get("Results"));
        results.add("Page", paged.get("Page"));
        paged.add("Results", results);
        paged.remove("Page");
        return paged;
    }

    /**
     * ShangPuResultsBean: the shops of the kind asked (the kinds' parent means all) within
     * Distance metres of Longitude/Latitude, nearest first, by Page.
     */
    static Object shops(Req req) {
        double lng = Double.parseDouble(req.str("Longitude"));
        double lat = Double.parseDouble(req.str("Latitude"));
        double within = Double.parseDouble(req.str("Distance"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject s : Store.all("shop")) {
            String kind = s.get("CategoryID").getAsString();
            JsonObject kindEntry = Store.find("dictionary", "Guid", kind);
            boolean ofKind = kind.equals(req.str("CategoryID"))
                    || (kindEntry != null && kindEntry.get("PGuid").getAsString().equals(req.str("CategoryID")));
            if (ofKind && metres(s, lng, lat) <= within) {
                found.add(s);
            }
        }
        found.sort((a, b) -> Double.compare(metres(a, lng, lat), metres(b, lng, lat)));
        return page(req, found);
    }

    private static double metres(JsonObject shop, double lng, double lat) {
        double lng2 = Double.parseDouble(shop.get("Longitude").getAsString());
        double lat2 = Double.parseDouble(shop.get("Latitude").getAsString());
        double dLat = Math.toRadians(lat2 - lat);
        double dLng = Math.toRadians(lng2 - lng);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }

    /** SspResultsBean: the caller's posts to the second-hand market, newest first, by Page. */
    static Object sspList(Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.loggedOut();
        }
        List<JsonObject> mine = new ArrayList<>(Store.where("ssp", "UserGuid", user.get("Guid").getAsString()));
        Collections.reverse(mine);
        return page(req, mine);
    }

    /** A post to the second-hand market for the park ParkID, with its uploaded pictures. */
    static Object addSsp(Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.loggedOut();
        }
        JsonObject park = Store.find("park", "Guid", req.str("ParkID"));
        if (park == null) {
            return Reply.fail(1, "小区不存在");
        }
        if (req.str("Contents").isEmpty()) {
            return Reply.fail(1, "请填写描述");
        }
        JsonObject ssp = new JsonObject();
        ssp.addProperty("UserGuid", user.get("Guid").getAsString());
        ssp.addProperty("CreateUserInfoName", user.get("UserName").getAsString());
        ssp.addProperty("ParkID", req.str("ParkID"));
        ssp.addProperty("ParkName", park.get("Name").getAsString());
        ssp.addProperty("Contents", req.str("Contents"));
        ssp.add("FileList", req.params.has("FileList") ? req.params.get("FileList") : new JsonArray());
        ssp.addProperty("IsFinish", 0);
        ssp.addProperty("IsDelete", 0);
        Store.add("ssp", ssp);
        return Reply.ok(null);
    }

    /**
     * OrgResultsBean: the dictionary entries under Guid, as OrgBean (id, text, Guid, Name), each
     * with its own entries as children (LowerTypeBean): the type pickers list the groups, the
     * neighbours' filters their children.
     */
    static Object children(Req req) {
        return Reply.ok(orgs(req.str("Guid"), true));
    }

    private static List<JsonObject> orgs(String parent, boolean withChildren) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject d : Store.where("dictionary", "PGuid", parent)) {
            JsonObject org = d.deepCopy();
            org.addProperty("id", d.get("Guid").getAsString());
            org.addProperty("text", d.get("Name").getAsString());
            if (withChildren) {
                org.add("children", Reply.GSON.toJsonTree(orgs(d.get("Guid").getAsString(), false)));
            }
            found.add(org);
        }
        return found;
    }

    /** NeighborInfoResultsBean: one post of the neighbours' board (a steward's too) by Guid. */
    static Object neighborEntity(Req req) {
        JsonObject post = Store.find("neighbor", "Guid", req.str("Guid"));
        return post == null ? Reply.fail(1, "帖子不存在") : Reply.ok(post);
    }

    /**
     * One page of the records by the request's Page (rows, pageNumber), with the Page the app
     * reads back: rows, pageNumber, pages, total, lastPage.
     */
    static Object page(Req req, List<JsonObject> all) {
        JsonObject asked = req.params.has("Page") && req.params.get("Page").isJsonObject()
                ? req.params.getAsJsonObject("Page") : new JsonObject();
        int rows = asked.has("rows") ? Math.max(1, asked.get("rows").getAsInt()) : 20;
        int number = asked.has("pageNumber") ? Math.max(1, asked.get("pageNumber").getAsInt()) : 1;
        int from = Math.min(all.size(), (number - 1) * rows);
        List<JsonObject> rowsOut = all.subList(from, Math.min(all.size(), from + rows));
        JsonObject page = new JsonObject();
        page.addProperty("rows", rows);
        page.addProperty("pageNumber", number);
        page.addProperty("pages", Math.max(1, (all.size() + rows - 1) / rows));
        page.addProperty("total", all.size());
        page.addProperty("lastPage", from + rows >= all.size());
        JsonObject reply = Reply.ok(rowsOut);
        reply.add("Page", page);
        return reply;
    }
}
