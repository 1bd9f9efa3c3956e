// Stand-in for the app's backend: the supply application and its look-ups (mills, first-level suppliers,
// business codes, materials, car size, regions, drivers and favourites, logistics companies), contract
// signing (ContractSeal/*) and orderTwice2/applySupplierMaterial, which creates an order.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

final class SupplyApi {

    private SupplyApi() {
    }

    static void routes(Http.Routes r) {
        r.open("SupplierOrder/selectSteelMill", q -> {
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject m : Store.list(q.store.mills)) {
                JSONObject o = new JSONObject(true);
                o.put("id", m.getIntValue("id"));
                o.put("steelMillName", m.getString("steelMillName"));
                o.put("text", m.getString("steelMillName"));
                l.add(o);
            }
            return l;
        });
        r.open("SupplierOrder/selectOneSupplier", q -> mill(q).getJSONArray("suppliers"));
        r.open("SupplierOrder/selectBusiness", q -> {
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject b : Store.list(mill(q).getJSONArray("business"))) {
                JSONObject o = new JSONObject(true);
                o.put("id", b.getIntValue("id"));
                o.put("serviceCode", b.getString("text"));
                l.add(o);
            }
            return l;
        });
        r.open("SupplierOrder/selectMaterialType", q -> OfferApi.materials(q.store, mill(q)));
        r.open("orderTwice2/getAutomobileLengthType", q -> {
            double w = q.dbl("cargoWeight");
            JSONObject car = new JSONObject(true);
            car.put("carLength", w <= 5 ? "4.2米" : w <= 10 ? "6.8米" : w <= 20 ? "9.6米" : w <= 32 ? "13米" : "17.5米");
            car.put("carType", w <= 32 ? "高栏" : "重型半挂");
            return car;
        });
        r.open("SupplierOrder/selectProvinceList", q -> names(q.store.regions));
        r.open("SupplierOrder/selectCityList", q -> {
            JSONObject p = Store.find(q.store.regions, "id", q.str("id"));
            return p == null ? new ArrayList<>() : names(p.getJSONArray("cities"));
        });
        r.open("SupplierOrder/selectAreaList", q -> {
            for (JSONObject p : Store.list(q.store.regions)) {
                JSONObject c = Store.find(p.getJSONArray("cities"), "id", q.str("id"));
                if (c != null) {
                    return names(c.getJSONArray("areas"));
                }
            }
            return new ArrayList<>();
        });
        r.open("SupplierOrder/selectAddress", q -> {
            // 名称匹配宽松：定位得到的省名会少最后一个字
            JSONObject p = like(q.store.regions, q.str("province"));
            JSONObject c = p == null ? null : like(p.getJSONArray("cities"), q.str("city"));
            if (c == null) {
                throw Http.fail("未找到该地区");
            }
            JSONObject a = like(c.getJSONArray("areas"), q.str("area"));
            JSONObject o = new JSONObject(true);
            o.put("provinceId", p.getString("id"));
            o.put("cityId", c.getString("id"));
            o.put("areaId", a == null ? "" : a.getString("id"));
            return o;
        });
        r.user("orderTwice2/selectDriverList", q -> drivers(q, false));
        r.user("orderTwice/selectDriverList", q -> drivers(q, true));
        r.user("SupplierOrder/collectDriver", q -> {
            String id = q.need("driverUserId", "请选择司机");
            if (Store.find(q.store.drivers, "userId", id) == null) {
                throw Http.fail("司机不存在");
            }
            JSONArray fav = q.user.getJSONArray("favourites");
            fav.remove(id);
            if (q.num("type", 0) == 0) {
                fav.add(0, id);
            }
            return null;
        });
        r.user("orderTwice2/selectLogistics", q -> Store.page(Store.list(q.store.logistics), q));
        r.user("ContractSeal/sendSignMobileCode", q -> {
            q.store.sendCode(q.str("mobile").isEmpty() ? q.user.getString("phone") : q.str("mobile"));
            return null;
        });
        r.user("ContractSeal/makeContractSeal", q -> {
            JSONObject sup = q.store.supplier(q.need("oneSupplierId", "请选择一级供应商"));
            if (sup == null) {
                throw Http.fail("一级供应商不存在");
            }
            String image = q.store.photosUrl + "contract.png";
            if (!q.str("sendmMbileFlagSupplier").equals("true")) {
                // 预检：已与该供应商签署则直接提交申请，否则先看合同再签
                JSONObject o = new JSONObject(true);
                o.put("identification", signed(q.user, sup.getString("supplierId")));
                o.put("image", image);
                return o;
            }
            q.store.checkCode(q.str("mobile").isEmpty() ? q.user.getString("phone") : q.str("mobile"), q.str("code"));
            JSONObject c = new JSONObject(true);
            c.put("title", "供货合同-" + sup.getString("supplierName"));
            c.put("type", "0");
            c.put("endTime", Store.fmt(System.currentTimeMillis() + 365 * Store.DAY, "yyyy-MM-dd"));
            c.put("image", image);
            c.put("oneSupplierId", sup.getString("supplierId"));
            q.user.getJSONArray("contracts").add(0, c);
            q.user.put("sign", true);
            q.user.put("contractSignTimeState", 0);
            return image;
        });
        r.user("ContractSeal/driverViewContractimg", q -> {
            JSONObject o = new JSONObject(true);
            o.put("contractDtos", q.user.getJSONArray("contracts"));
            return o;
        });
        r.user("orderTwice2/applySupplierMaterial", q -> {
            JSONObject mill = q.store.mill(q.need("steelMillId", "请选择钢厂"));
            if (mill == null) {
                throw Http.fail("请选择钢厂");
            }
            String supplierId = q.need("oneSupplierId", "请选择一级供应商");
            if (Store.find(mill.getJSONArray("suppliers"), "supplierId", supplierId) == null) {
                throw Http.fail("请选择一级供应商");
            }
            if (Store.find(mill.getJSONArray("business"), "id", q.str("steelBusinessId")) == null) {
                throw Http.fail("请选择业务代码");
            }
            JSONObject mat = Store.find(q.store.materials, "id", q.str("steelMaterialId"));
            if (mat == null || !mat.getString("millId").equals(mill.getString("id"))) {
                throw Http.fail("请选择供货料型");
            }
            if (!mat.getBooleanValue("canSupply")) {
                throw Http.fail("该废钢料型不能供货");
            }
            double w = q.dbl("cargoWeight");
            if (w <= 0) {
                throw Http.fail("请填写供货重量");
            }
            if (!mat.getString("limitedSupply").isEmpty() && w > Double.parseDouble(mat.getString("limitedSupply"))) {
                throw Http.fail("供货重量大于限额");
            }
            if (Store.find(q.user.getJSONArray("bankCards"), "id", q.str("twoBankcardId")) == null) {
                throw Http.fail("请选择结算时银行卡");
            }
            if (!signed(q.user, supplierId)) {
                throw Http.fail("请先签署供货合同");
            }
            JSONObject o = new JSONObject(true);
            long now = System.currentTimeMillis();
            o.put("supplyId", q.store.nextId("S"));
            o.put("userId", q.user.getString("id"));
            o.put("indentType", q.str("logisticsId").isEmpty() ? 22 : 18);
            for (String k : new String[]{"steelMillId", "oneSupplierId", "steelBusinessId", "steelMaterialId", "cargoWeight", "twoBankcardId",
                    "driverId", "driverPhone", "transportationCost", "carLength", "carType", "goodsYardCityId", "goodsYardAdress",
                    "particularAdress", "goodsYardAreaId", "goodsYardAreaName", "provinceName", "logisticsId"}) {
                o.put(k, q.str(k));
            }
            o.put("createDate", now);
            o.put("transportationDate", Store.parseDate(q.str("transportationDate"), now));
            q.store.fillOrder(o);
            q.store.orders.add(o);
            q.store.addMessage(q.user, 2, o.getString("id"), "您的供货申请已提交，订单号" + o.getString("id"));
            return o.getString("id");
        });
    }

    private static JSONObject mill(Http.Req q) {
        JSONObject m = q.store.mill(q.str("steelMillId"));
        if (m == null) {
            throw Http.fail("请先选择钢厂");
        }
        return m;
    }

    static boolean signed(JSONObject user, String supplierId) {
        for (JSONObject c : Store.list(user.getJSONArray("contracts"))) {
            if (supplierId.equals(c.getString("oneSupplierId")) && "0".equals(c.getString("type"))) {
                return true;
            }
        }
        return false;
    }

    /** Region rows as AddressEntity: id and name only. */
    private static List<JSONObject> names(JSONArray a) {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject o : Store.list(a)) {
            JSONObject v = new JSONObject(true);
            v.put("id", o.getString("id"));
            v.put("name", o.getString("name"));
            l.add(v);
        }
        return l;
    }

    private static JSONObject like(JSONArray a, String name) {
        for (JSONObject o : Store.list(a)) {
            if (!name.isEmpty() && (o.getString("name").startsWith(name) || name.startsWith(o.getString("name")))) {
                return o;
            }
        }
        return null;
    }

    /** The driver list, favourites first; collect tells "not yet a favourite" (boolean, or 1 in the old list). */
    private static JSONObject drivers(Http.Req q, boolean intCollect) {
        JSONArray fav = q.user.getJSONArray("favourites");
        List<JSONObject> first = new ArrayList<>();
        List<JSONObject> rest = new ArrayList<>();
        for (JSONObject d : Store.list(q.store.drivers)) {
            if ((d.getString("realName") + d.getString("phone") + d.getString("carId")).contains(q.str("identification"))) {
                JSONObject v = new JSONObject(new LinkedHashMap<>(d));
                boolean isFav = fav.contains(d.getString("userId"));
                v.put("collect", intCollect ? (Object) (isFav ? 0 : 1) : (Object) !isFav);
                (isFav ? first : rest).add(v);
            }
        }
        first.addAll(rest);
        return Store.page(first, q);
    }
}
