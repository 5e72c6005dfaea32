/*
 * Part of the server stand-in (see StubServer): the payment services of the "my" screens. Bills
 * (`pay`, PayBean) and their list by finished or not; property fee orders (`propertyfee`, priced
 * from the room's rate and size and the months chosen) and living payments (`lifepay`, to a
 * water, power or gas company); the caller's houses in a park; scanned shop orders (`scanorder`)
 * and their coupons (`ticket`). The *order services give the payment channel's parameters for an
 * unpaid order, the shop's orders (MyHandlers' `shoporder`) among them. No payment gateway is here: nothing marks an order paid, so payok and
 * scanpaysuccess answer "unpaid" for every order that was not paid. A home banner names the
 * payment screen, which the app's running home has no other entry for. The member services of
 * MyHandlers are answered here in the envelope that the member screens parse. Also the caller's
 * own name, phone, id card, gender and birthday (userinfoupdat, with the code sent to the phone),
 * kept in the `user` record.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public final class MyPayHandlers {

    private static int orderCount;

    private MyPayHandlers() {
    }

    static void register() {
        seed();
        StubServer.on("setmessage", MyPayHandlers::readMessages);
        StubServer.on("paylist", MyPayHandlers::bills);
        StubServer.on("payadd", MyPayHandlers::addBill);
        StubServer.on("payok", r -> paid(r, "pay"));
        StubServer.on("myhouse", MyPayHandlers::myHouses);
        StubServer.on("gethouseinfo", r -> {
            JsonObject room = Store.find("room", "Guid", r.str("Guid"));
            return room == null ? Reply.fail(1, "房屋不存在") : Reply.ok(houseBean(room));
        });
        StubServer.on("propertygetlist", r -> records(r, "propertyfee"));
        StubServer.on("addpropertydee", MyPayHandlers::addPropertyFee);
        StubServer.on("propertygetorder", r -> channel(r, order(r, "propertyfee", "pay")));
        StubServer.on("getpaycompany", r -> Reply.ok(Store.where("paycompany", "CategoryID", r.str("CategoryID"))));
        StubServer.on("getlifepaylist", r -> records(r, "lifepay"));
        StubServer.on("addlifepay", MyPayHandlers::addLifePay);
        StubServer.on("getlifepayorder", r -> channel(r, order(r, "lifepay")));
        StubServer.on("getshoppingorder", r -> channel(r, order(r, "shoporder")));
        StubServer.on("ticketlist", MyPayHandlers::tickets);
        StubServer.on("scanorder", MyPayHandlers::addScanOrder);
        StubServer.on("scanorderparams", r -> channel(r, order(r, "scanorder")));
        StubServer.on("scanorderdetail", r -> {
            JsonObject o = Store.find("scanorder", "Guid", r.str("guid"));
            return o == null ? Reply.fail(1, "订单不存在") : Reply.ok(o);
        });
        StubServer.on("scanpaysuccess", r -> paid(r, "scanorder"));
        StubServer.on("userinfoupdat", MyPayHandlers::updateUser);
    }

    private static String dictionary(String code) {
        return Store.find("dictionary", "Android", code).get("Guid").getAsString();
    }

    /** Each room's fee rate and size; the water, power and gas companies; the payment banner. */
    private static void seed() {
        for (JsonObject room : Store.all("room")) {
            room.addProperty("Price", 2.5);
            room.addProperty("Size", 80 + 10 * room.get("Layer").getAsInt());
        }
        String[][] companies = {{"ESL_SWGS", "自来水公司"}, {"ESL_GDGS", "供电公司"}, {"ESL_RQGS", "燃气公司"}};
        for (String[] c : companies) {
            JsonObject company = new JsonObject();
            company.addProperty("CategoryID", dictionary(c[0]));
            company.addProperty("Name", c[1]);
            Store.add("paycompany", company);
        }
        JsonObject banner = new JsonObject();
        banner.addProperty("Name", "缴费");
        banner.addProperty("LinkUrl", "");
        banner.addProperty("LinkApp", "com.selberen.esl.activity.my.pay.PayAddActivity");
        banner.addProperty("ImageUrl", "");
        banner.addProperty("OrderNum", Store.all("banner").size());
        Store.add("banner", banner);
    }

    private static String orderNum() {
        return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%04d", ++orderCount);
    }

    private static boolean isPaid(JsonObject o) {
        return (o.has("Payment") && o.get("Payment").getAsInt() == 1) || (o.has("IsDispose") && o.get("IsDispose").getAsInt() == 1);
    }

    /** Marks the caller's messages of the category read. */
    static Object readMessages(Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.loggedOut();
        }
        String me = user.get("Guid").getAsString();
        for (JsonObject m : Store.where("message", "CCategoryID", req.str("CategoryID"))) {
            String to = m.get("UserInfoID").getAsString();
            boolean read = false;
            for (JsonObject r : Store.where("messageread", "MessageID", m.get("Guid").getAsString())) {
                read |= r.get("UserInfoID").getAsString().equals(me);
            }
            if ((to.equals(me) || to.equals("*")) && !read) {
                JsonObject r = new JsonObject();
                r.addProperty("MessageID", m.get("Guid").getAsString());
                r.addProperty("UserInfoID", me);
                Store.add("messageread", r);
            }
        }
        return Reply.ok(null);
    }

    /** PayWrapResultsBean: the caller's bills in the park, finished (IsFinish 1) or not. */
    static Object bills(Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.loggedOut();
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject bill : Store.where("pay", "CreateUserInfoID", user.get("Guid").getAsString())) {
            if (bill.get("ParkID").getAsString().equals(req.str("ParkID"))
                    && bill.get("IsDispose").getAsString().equals(req.str("IsFinish"))) {
                rows.add(bill);
            }
        }
        return MoreHandlers.page(req, "Ret", rows);
    }

    /** PayResultsBean: a new unpaid bill of the caller; Results is its Guid. */
    static Object addBill(Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.loggedOut();
        }
        JsonObject category = Store.find("dictionary", "Guid", req.str("CategoryID"));
        if (category == null || req.str("Price").isEmpty()) {
            return Reply.fail(1, "请选择缴费类型并填写金额");
        }
        JsonObject bill = new JsonObject();
        bill.addProperty("ParkID", req.str("ParkID"));
        bill.addProperty("CategoryID", req.str("CategoryID"));
        bill.addProperty("CategoryName", category.get("Name").getAsString());
        bill.addProperty("UserName", req.str("UserName"));
        bill.addProperty("Phone", req.str("Phone"));
        bill.addProperty("Price", new BigDecimal(req.str("Price")));
        bill.addProperty("Contents", req.str("Contents"));
        bill.addProperty("CreateUserInfoID", user.get("Guid").getAsString());
        bill.addProperty("OrderNum", orderNum());
        bill.addProperty("IsDispose", 0);
        bill.addProperty("IsDisposeName", "未缴费");
        bill.addProperty("IsDelete", 0);
        return Reply.ok(Store.add("pay", bill).get("Guid").getAsString());
    }

    /** BaseBean: success only for an order the payment channel reported paid. */
    static Object paid(Req req, String collection) {
        JsonObject o = Store.find(collection, "Guid", req.str("Guid"));
        if (o == null) {
            return Reply.fail(1, "订单不存在");
        }
        return isPaid(o) ? Reply.ok(null) : Reply.fail(1, "订单未支付");
    }

    /** A room as HouseBean, with its building and park. */
    private static JsonObject houseBean(JsonObject room) {
        JsonObject h = room.deepCopy();
        h.add("Build", Store.find("building", "Guid", room.get("BuildID").getAsString()));
        h.add("Park", Store.find("park", "Guid", room.get("ParkID").getAsString()));
        return h;
    }

    /** HouseWrapResultsBean: the rooms of the caller's houses in the park. */
    static Object myHouses(Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.loggedOut();
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject h : Store.where("house", "UserGuid", user.get("Guid").getAsString())) {
            JsonObject room = Store.find("room", "Guid", h.get("BodyID").getAsString());
            if (room != null && room.get("ParkID").getAsString().equals(req.str("ParkID"))) {
                rows.add(houseBean(room));
            }
        }
        return MoreHandlers.page(req, "Ret", rows);
    }

    /** PayInfoResultsBean: the caller's orders of one kind, paid (Payment 1) or not, of a category if given. */
    static Object records(Req req, String collection) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.loggedOut();
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : Store.where(collection, "CreateUserInfoID", user.get("Guid").getAsString())) {
            if (o.get("Payment").getAsString().equals(req.str("Payment"))
                    && (req.str("CategoryID").isEmpty() || req.str("CategoryID").equals(o.get("CategoryID").getAsString()))) {
                rows.add(0, o);
            }
        }
        return Reply.ok(rows);
    }

    /** An unpaid order of the caller for the house, as PayInfoBean. */
    private static JsonObject order(JsonObject user, JsonObject room, BigDecimal total) {
        JsonObject park = Store.find("park", "Guid", room.get("ParkID").getAsString());
        JsonObject build = Store.find("building", "Guid", room.get("BuildID").getAsString());
        JsonObject o = new JsonObject();
        o.addProperty("ParkID", park.get("Guid").getAsString());
        o.addProperty("ParkName", park.get("Name").getAsString());
        o.addProperty("HouseID", room.get("Guid").getAsString());
        o.addProperty("HouseName", build.get("No").getAsString() + "#" + room.get("UnitNo").getAsString() + "-"
                + room.get("Layer").getAsString() + "-" + room.get("Number").getAsString());
        o.addProperty("OrderNum", orderNum());
        o.addProperty("TotalPrice", total);
        o.addProperty("Payment", 0);
        o.addProperty("CreateUserInfoID", user.get("Guid").getAsString());
        o.addProperty("CreateUserInfoName", user.get("UserName").getAsString());
        o.addProperty("IsDelete", 0);
        return o;
    }

    /** PayResultsBean: a property fee order of rate × size × months; Results is its Guid. */
    static Object addPropertyFee(Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.loggedOut();
        }
        JsonObject room = Store.find("room", "Guid", req.str("HouseID"));
        if (room == null || req.str("MonthCount").isEmpty()) {
            return Reply.fail(1, "请选择缴费房屋和月数");
        }
        int months = Integer.parseInt(req.str("MonthCount"));
        BigDecimal price = room.get("Price").getAsBigDecimal();
        BigDecimal size = room.get("Size").getAsBigDecimal();
        JsonObject o = order(user, room, price.multiply(size).multiply(BigDecimal.valueOf(months)).setScale(2, BigDecimal.ROUND_HALF_UP));
        o.addProperty("MonthCount", months);
        o.addProperty("Price", price);
        o.addProperty("Size", size);
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        Calendar until = Calendar.getInstance();
        o.addProperty("StartTime", day.format(until.getTime()));
        until.add(Calendar.MONTH, months);
        o.addProperty("EndTime", day.format(until.getTime()));
        return Reply.ok(Store.add("propertyfee", o).get("Guid").getAsString());
    }

    /** PayResultsBean: a living payment to a company for a house of the caller; Results is its Guid. */
    static Object addLifePay(Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.loggedOut();
        }
        JsonObject room = Store.find("room", "Guid", req.str("HouseID"));
        JsonObject company = Store.find("paycompany", "Guid", req.str("CompanyID"));
        if (room == null || company == null || req.str("Number").isEmpty() || req.str("Price").isEmpty()) {
            return Reply.fail(1, "请选择房屋和缴费公司并填写号码和金额");
        }
        JsonObject o = order(user, room, new BigDecimal(req.str("Price")));
        o.addProperty("Price", new BigDecimal(req.str("Price")));
        o.addProperty("CategoryID", req.str("CategoryID"));
        o.addProperty("CompanyID", company.get("Guid").getAsString());
        o.addProperty("CompanyName", company.get("Name").getAsString());
        o.addProperty("Number", req.str("Number"));
        return Reply.ok(Store.add("lifepay", o).get("Guid").getAsString());
    }

    /** The caller's order, in the first collection that holds it, whose Guid or order number is the Guid given. */
    private static JsonObject order(Req req, String... collections) {
        JsonObject user = req.user();
        JsonObject o = null;
        for (String collection : collections) {
            if (o == null) {
                o = Store.find(collection, "Guid", req.str("Guid"));
            }
            if (o == null) {
                o = Store.find(collection, "OrderNum", req.str("Guid"));
            }
        }
        String owner = o == null ? "" : o.has("CreateUserInfoID") ? o.get("CreateUserInfoID").getAsString() : o.get("UserInfoID").getAsString();
        return user != null && owner.equals(user.get("Guid").getAsString()) ? o : null;
    }

    /**
     * The channel's parameters for an unpaid order: Alipay's order string (PayResultsBean) or
     * WeChat's pay request (WeChatResultsBean), by the CategoryID sent.
     */
    static Object channel(Req req, JsonObject o) {
        if (o == null) {
            return Reply.fail(1, "订单不存在");
        }
        if (isPaid(o)) {
            return Reply.fail(1, "订单已支付");
        }
        String total = o.has("TotalPrice") ? o.get("TotalPrice").getAsString()
                : o.has("ActualPaidMoney") ? o.get("ActualPaidMoney").getAsString() : o.get("Price").getAsString();
        if (req.str("CategoryID").equals(dictionary("ESL_ZFB"))) {
            return Reply.ok("out_trade_no=" + o.get("OrderNum").getAsString() + "&total_amount=" + total
                    + "&subject=" + o.get("Guid").getAsString());
        }
        if (!req.str("CategoryID").equals(dictionary("ESL_WX"))) {
            return Reply.fail(1, "请选择支付方式");
        }
        JsonObject wx = new JsonObject();
        wx.addProperty("appid", "");
        wx.addProperty("partnerid", "");
        wx.addProperty("prepayid", o.get("OrderNum").getAsString());
        wx.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
        wx.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        wx.addProperty("package", "Sign=WXPay");
        wx.addProperty("sign", "");
        return Reply.ok(wx);
    }

    /** TicketResultBean: the shop's coupons that the order's amount reaches. */
    static Object tickets(Req req) {
        if (req.user() == null) {
            return Reply.loggedOut();
        }
        JsonArray found = new JsonArray();
        for (JsonObject t : Store.where("ticket", "ShopID", req.str("ShopId"))) {
            if (t.get("MinMoney").getAsBigDecimal().compareTo(new BigDecimal(req.str("OrderMoney"))) <= 0) {
                found.add(t);
            }
        }
        return Reply.ok(found);
    }

    /** GuidResultsBean: an unpaid order for the scanned shop's price, less the coupon. */
    static Object addScanOrder(Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.loggedOut();
        }
        if (req.str("CompanyID").isEmpty() || req.str("Price").isEmpty()) {
            return Reply.fail(1, "订单信息不完整");
        }
        JsonObject o = new JsonObject();
        for (String field : new String[]{"SellID", "CompanyID", "GainCouponID", "OrderPayCategoryID"}) {
            o.addProperty(field, req.str(field));
        }
        o.addProperty("Price", new BigDecimal(req.str("Price")));
        o.addProperty("ActualPaidMoney", new BigDecimal(req.str("ActualPaidMoney")));
        o.addProperty("ArrivalAmountMoney", new BigDecimal(req.str("ActualPaidMoney")));
        o.addProperty("UserInfoID", user.get("Guid").getAsString());
        o.addProperty("UserName", user.get("UserName").getAsString());
        o.addProperty("Phone", user.get("Mobile").getAsString());
        o.addProperty("OrderNum", orderNum());
        o.addProperty("OrderPayTime", "");
        o.addProperty("Payment", 0);
        JsonObject result = new JsonObject();
        result.addProperty("Guid", Store.add("scanorder", o).get("Guid").getAsString());
        result.addProperty("Status", 0);
        result.addProperty("Msg", "下单成功");
        return Reply.ok(result);
    }

    /** BaseBean: the caller's own details; a phone that another user logs in with is refused. */
    static Object updateUser(Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return Reply.loggedOut();
        }
        JsonObject other = Store.find("user", "LoginName", req.str("LoginName"));
        if (other != null && other != user) {
            return Reply.fail(1, "该手机号已注册");
        }
        JsonObject sms = Store.find("sms", "Phone", req.str("Mobile"));
        if (sms == null || !sms.get("Code").getAsString().equals(req.str("Code"))) {
            return Reply.fail(1, "验证码错误");
        }
        for (String field : new String[]{"LoginName", "UserName", "Mobile", "IdCard", "Cert", "Gender", "Birthday"}) {
            user.addProperty(field, req.str(field));
        }
        return Reply.ok(null);
    }
}
