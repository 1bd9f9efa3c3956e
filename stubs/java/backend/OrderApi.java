// Stand-in for the app's backend: the supplier's orders (orderTwice2/* lists, search, detail, cancel, edit,
// shipment photos, payment status), tracking (SupplierOrder/selectLogistics, logisticsRealTimeInfo) and the
// older order endpoints of screens nothing opens. Status codes: jobs-api-2.md §3.
// Stand-in for the vehicle's GPS: the track starts at a fixed origin (36.067,120.382), is halfway to the
// mill while under way and at the mill on arrival; the speed is 60km/h under way, else 0km/h.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

final class OrderApi {

    /** Old list codes ""/1..8 (SupplierOrder/orderList) as statuses. */
    private static final int[] OLD_CODES = {60, 18, 22, 26, 30, 34, 38, 42, 16};

    private OrderApi() {
    }

    static void routes(Http.Routes r) {
        r.user("orderTwice2/orderList", q -> byStatus(q, q.num("indentType", 60)));
        r.user("SupplierOrder/orderList", q -> byStatus(q, OLD_CODES[Math.max(0, Math.min(8, q.num("indentType", 0)))]));
        r.user("orderTwice2/supplierSearchOrder", q -> {
            long from = Store.parseDate(q.str("startTime"), 0);
            long to = Store.parseDate(q.str("endTime"), Long.MAX_VALUE - Store.DAY) + Store.DAY;
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject o : q.store.orders(q.user)) {
                String text = o.getString("id") + o.getString("supplyId") + o.getString("waybillId") + o.getString("carId")
                        + o.getString("driverName") + o.getString("materialTypeName") + o.getString("steelMillName");
                long t = o.getLongValue("createDate");
                if (t >= from && t < to && text.contains(q.str("content"))
                        && (q.str("type").isEmpty() || q.num("type", 0) == o.getIntValue("indentType"))) {
                    l.add(o);
                }
            }
            return Store.page(l, q);
        });
        r.user("orderTwice2/supplierOrderDetails", q -> q.store.order(q.user, q.need("orderId", "订单不存在")));
        r.user("orderTwice2/cancelOrder", q -> {
            JSONObject o = q.store.order(q.user, q.need("id", "订单不存在"));
            int st = status(o, "当前订单不能取消", 16, 18, 22, 26);
            o.put("indentType", st == 26 ? 46 : 16);
            q.store.fillOrder(o);
            return null;
        });
        r.user("orderTwice2/updateLogistics", q -> {
            JSONObject o = q.store.order(q.user, q.need("orderId", "订单不存在"));
            status(o, "当前订单不能修改", 16, 18, 22);
            JSONObject mat = Store.find(q.store.materials, "id", o.getString("steelMaterialId"));
            if (q.dbl("cargoWeight") <= 0) {
                throw Http.fail("请填写供货重量");
            }
            if (!mat.getString("limitedSupply").isEmpty() && q.dbl("cargoWeight") > Double.parseDouble(mat.getString("limitedSupply"))) {
                throw Http.fail("供货重量大于限额");
            }
            if (Store.find(q.user.getJSONArray("bankCards"), "id", q.str("twoBankcardId")) == null) {
                throw Http.fail("请选择结算时银行卡");
            }
            for (String k : new String[]{"driverName", "carId", "headImg"}) {
                o.put(k, "");
            }
            for (String k : new String[]{"cargoWeight", "twoBankcardId", "driverPhone", "driverId", "transportationCost", "carLength",
                    "carType", "goodsYardCityId", "goodsYardAdress", "particularAdress", "provinceName", "logisticsId", "goodsYardAreaId",
                    "goodsYardAreaName"}) {
                o.put(k, q.str(k));
            }
            o.put("transportationDate", Store.parseDate(q.str("transportationDate"), o.getLongValue("transportationDate")));
            q.store.fillOrder(o);
            return null;
        });
        r.user("orderTwice2/confirmSendOut", q -> {
            JSONObject o = q.store.order(q.user, q.need("orderId", "订单不存在"));
            status(o, "当前订单不能确认发出", 26);
            String car = q.store.upload(q, "fileCarFront", "车辆正面照片不能为空");
            String cargo = q.store.upload(q, "fileCargo", "货物照片不能为空");
            String balance = q.store.upload(q, "fileBalance", "装货磅单小票照片不能为空");
            o.put("carFrontPhoto", car);
            o.put("cargoPhoto", cargo);
            o.put("balancePhoto", balance);
            o.put("indentType", 30);
            q.store.fillOrder(o);
            q.store.addMessage(q.user, 2, o.getString("id"), "您的订单" + o.getString("id") + "已确认发出，运输中");
            return null;
        });
        r.user("orderTwice2/confirmSendOutCarriage", q -> {
            JSONObject o = q.store.order(q.user, q.need("orderId", "订单不存在"));
            status(o, "当前订单不能修改", 30);
            if (q.files.isEmpty()) {
                throw Http.fail("请上传照片");
            }
            String[][] parts = {{"fileCarFront", "carFrontPhoto"}, {"fileCargo", "cargoPhoto"}, {"fileBalance", "balancePhoto"}};
            for (String[] p : parts) {
                if (q.files.containsKey(p[0])) {
                    o.put(p[1], q.store.upload(q, p[0], ""));
                }
            }
            return null;
        });
        r.user("orderTwice2/updatePaidStatus", q -> {
            JSONObject o = q.store.order(q.user, q.need("orderId", "订单不存在"));
            status(o, "当前订单不能更改付款状态", 42);
            if (!o.getString("paidStatus").isEmpty()) {
                throw Http.fail("付款状态已提交");
            }
            if (!q.str("paidStatus").equals("1") && !q.str("paidStatus").equals("2")) {
                throw Http.fail("请选择付款状态");
            }
            o.put("paidStatus", q.str("paidStatus"));
            return null;
        });
        r.user("SupplierOrder/selectLogistics", q -> {
            JSONObject o = q.store.order(q.user, q.need("orderId", "订单不存在"));
            JSONObject d = Store.find(q.store.drivers, "userId", o.getString("driverId"));
            if (d == null || o.getIntValue("indentType") < 26) {
                throw Http.fail("暂无物流信息");
            }
            String origin = "36.067,120.382";
            String dest = q.store.mill(o.getString("steelMillId")).getString("coordinates");
            String[] a = origin.split(",");
            String[] b = dest.split(",");
            String mid = String.format("%.3f,%.3f", (Double.parseDouble(a[0]) + Double.parseDouble(b[0])) / 2,
                    (Double.parseDouble(a[1]) + Double.parseDouble(b[1])) / 2);
            boolean arrived = o.getIntValue("indentType") >= 34;
            JSONObject t = new JSONObject(true);
            t.put("driverName", d.getString("realName"));
            t.put("phone", d.getString("phone"));
            t.put("driverPhone", d.getString("phone"));
            for (String k : new String[]{"carType", "carLength", "carId", "maxLoad", "headImg"}) {
                t.put(k, d.getString(k));
            }
            t.put("originCoordinates", origin);
            t.put("destinationCoordinates", dest);
            if (o.getIntValue("indentType") >= 30) {
                t.put("coordinate", arrived ? dest : mid);
                t.put("locationList", arrived ? Arrays.asList(origin, mid, dest) : Arrays.asList(origin, mid));
            }
            return t;
        });
        r.user("SupplierOrder/logisticsRealTimeInfo", q -> {
            JSONObject o = q.store.order(q.user, q.need("orderId", "订单不存在"));
            boolean moving = o.getIntValue("indentType") == 30;
            JSONObject t = new JSONObject(true);
            t.put("carId", o.getString("carId"));
            t.put("driverName", o.getString("driverName"));
            t.put("address", o.getString("address"));
            t.put("oneSupplierName", o.getString("oneSupplierName"));
            t.put("travelStatus", moving ? "行驶中" : "已停车");
            t.put("spd", moving ? "60km/h" : "0km/h");
            t.put("currentPosition", moving ? "途经" + o.getString("startCity") : o.getString("address"));
            return t;
        });
        r.user("orderTwice2/selectMoreDriverQuoteList", q -> {
            JSONArray quotes = q.store.order(q.user, q.need("orderId", "订单不存在")).getJSONArray("driverQuoteList");
            return Store.page(Store.list(quotes), q);
        });
        r.user("orderTwice2/confirmFreight", q -> {
            JSONObject o = q.store.order(q.user, q.need("orderId", "订单不存在"));
            if (Store.find(q.store.drivers, "userId", q.str("driverId")) == null) {
                throw Http.fail("司机不存在");
            }
            o.put("driverId", q.str("driverId"));
            q.store.fillOrder(o);
            return null;
        });
        r.user("SupplierOrder/closeAnAccount", q -> {
            JSONObject o = q.store.order(q.user, q.need("settlementId", "结算单不存在"));
            JSONObject b = new JSONObject(true);
            b.put("sumMoney", o.getString("paidAmount"));
            b.put("voucher", q.store.photosUrl + "voucher.png");
            JSONObject row = new JSONObject(true);
            row.put("ordersId", o.getString("id"));
            row.put("settlementPice", o.getString("paidAmount"));
            b.put("orderDetail", Arrays.asList(row));
            return b;
        });
        r.user("dirverOrders/toApplyForSettlement", q -> {
            status(q.store.order(q.user, q.need("orderId", "订单不存在")), "当前订单不能申请结算", 38);
            return null;
        });
        r.user("dirverOrders/viewerContract", q -> {
            JSONObject o = q.store.order(q.user, q.need("orderId", "订单不存在"));
            JSONObject c = new JSONObject(true);
            c.put("party", q.user.getString("userName"));
            c.put("secondParty", o.getString("oneSupplierName"));
            c.put("contractDate", o.getLongValue("createDate"));
            c.put("idCard", q.user.getString("idCard"));
            c.put("phone", q.user.getString("phone"));
            return c;
        });
    }

    private static JSONObject byStatus(Http.Req q, int status) {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject o : q.store.orders(q.user)) {
            int st = o.getIntValue("indentType");
            if (status == 60 || st == status || (status == 16 && st == 46)) {
                l.add(o);
            }
        }
        return Store.page(l, q);
    }

    /** The order's status, if it is one of allowed; else refuses with message. */
    private static int status(JSONObject o, String message, int... allowed) {
        int st = o.getIntValue("indentType");
        for (int a : allowed) {
            if (a == st) {
                return st;
            }
        }
        throw Http.fail(message);
    }
}
