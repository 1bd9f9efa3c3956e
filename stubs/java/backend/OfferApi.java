// Stand-in for the app's backend: a mill's quotation (supplierOffer/offerInfoTwo, offerInfo, getOfferList,
// material type/model lists), switching first-level supplier and the can-supply check orderTwice2/materialType.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class OfferApi {

    private OfferApi() {
    }

    static void routes(Http.Routes r) {
        r.open("supplierOffer/offerInfoTwo", q -> {
            JSONObject mill = mill(q);
            JSONObject sup = supplier(q, mill);
            JSONObject o = new JSONObject(true);
            o.put("offerDetailInfoDto", detail(mill, sup, Store.fmt(Store.today(), "yyyy-MM-dd")));
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject m : materials(q.store, mill)) {
                JSONObject row = new JSONObject(true);
                for (String k : new String[]{"id", "materialTypeName", "materialTypeModel", "price", "materialTypeDescription", "thickness"}) {
                    row.put(k, m.get(k));
                }
                rows.add(row);
            }
            o.put("list", rows);
            JSONObject porters = new JSONObject(new LinkedHashMap<>(mill.getJSONObject("porters")));
            if (sup != null) {
                // 补贴是所选一级供应商的，空即0（同切换供应商弹窗）
                porters.put("subsidy", sup.getString("subsidy").isEmpty() ? "0" : sup.getString("subsidy"));
            }
            o.put("steelMasterPorterDto", porters);
            return o;
        });
        r.open("SupplierOrder/switchOneSupplier", q -> {
            JSONObject mill = q.store.mill(q.str("steelMillId"));
            return mill == null ? new JSONArray() : mill.getJSONArray("suppliers");
        });
        r.open("orderTwice2/materialType", q -> {
            JSONObject m = Store.find(q.store.materials, "id", q.need("id", "请选择料型"));
            if (m == null) {
                throw Http.fail("料型不存在");
            }
            JSONObject o = new JSONObject(true);
            o.put("type", m.getBooleanValue("canSupply"));
            o.put("weight", m.getString("limitedSupply"));
            return o;
        });
        r.open("supplierOffer/offerInfo", q -> {
            JSONObject mill = mill(q);
            Map<String, JSONObject> groups = new LinkedHashMap<>();
            for (JSONObject m : materials(q.store, mill)) {
                JSONObject g = groups.get(m.getString("materialTypeName"));
                if (g == null) {
                    g = new JSONObject(true);
                    g.put("materialTypeName", m.getString("materialTypeName"));
                    g.put("materialTypeDescription", m.getString("materialTypeDescription"));
                    g.put("list", new JSONArray());
                    groups.put(m.getString("materialTypeName"), g);
                }
                g.getJSONArray("list").add(quote(mill, m, null));
            }
            JSONObject o = new JSONObject(true);
            o.put("millList", new ArrayList<>(groups.values()));
            o.put("offerDetailInfoDto", detail(mill, supplier(q, mill), Store.today()));
            return o;
        });
        r.open("supplierOffer/getOfferList", q -> {
            JSONObject mill = mill(q);
            JSONObject sup = supplier(q, mill);
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject m : materials(q.store, mill)) {
                if (m.getString("materialTypeName").contains(q.str("materialTypeName"))
                        && m.getString("materialTypeModel").contains(q.str("materialTypeModel"))) {
                    rows.add(quote(mill, m, sup));
                }
            }
            return Store.page(rows, q);
        });
        r.open("supplierOffer/getMaterialTypeList", q -> {
            Map<String, JSONObject> types = new LinkedHashMap<>();
            for (JSONObject m : Store.list(q.store.materials)) {
                JSONObject t = new JSONObject(true);
                t.put("id", m.getIntValue("id"));
                t.put("materialTypeName", m.getString("materialTypeName"));
                types.putIfAbsent(m.getString("materialTypeName"), t);
            }
            return new ArrayList<>(types.values());
        });
        r.open("supplierOffer/getMaterialTypeModel", q -> {
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject m : Store.list(q.store.materials)) {
                if (m.getString("materialTypeName").equals(q.str("materialTypeName"))) {
                    JSONObject t = new JSONObject(true);
                    t.put("id", m.getIntValue("id"));
                    t.put("materialTypeModel", m.getString("materialTypeModel"));
                    l.add(t);
                }
            }
            return l;
        });
    }

    private static JSONObject mill(Http.Req q) {
        JSONObject mill = q.store.mill(q.str("millId"));
        if (mill == null) {
            throw Http.fail("钢厂不存在");
        }
        return mill;
    }

    /** The supplier asked for (supplierId), else the mill's first. */
    private static JSONObject supplier(Http.Req q, JSONObject mill) {
        JSONArray all = mill.getJSONArray("suppliers");
        JSONObject s = Store.find(all, "supplierId", q.str("supplierId"));
        return s != null ? s : all.isEmpty() ? null : all.getJSONObject(0);
    }

    static List<JSONObject> materials(Store s, JSONObject mill) {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject m : Store.list(s.materials)) {
            if (m.getString("millId").equals(mill.getString("id"))) {
                l.add(m);
            }
        }
        return l;
    }

    private static JSONObject detail(JSONObject mill, JSONObject sup, Object createDate) {
        JSONObject d = new JSONObject(true);
        for (String k : new String[]{"steelMillName", "addressProvinceName", "addressCityName", "addressRegionName", "addressInfo"}) {
            d.put(k, mill.getString(k));
        }
        d.put("createDate", createDate);
        d.put("companyName", sup == null ? "" : sup.getString("supplierName"));
        d.put("oneSupplierId", sup == null ? "" : sup.getString("supplierId"));
        JSONArray porters = mill.getJSONObject("porters").getJSONArray("steelMasterPorterEntityList");
        d.put("phone", porters.isEmpty() ? "" : porters.getJSONObject(0).getString("masterPorterPhone"));
        return d;
    }

    /** One price row (OfferInfoEntity list row / QuotationListEntity). */
    private static JSONObject quote(JSONObject mill, JSONObject m, JSONObject sup) {
        JSONObject o = new JSONObject(true);
        for (String k : new String[]{"id", "millId", "price", "executionTime", "materialTypeName", "materialTypeModel",
                "materialTypeDescription", "thickness"}) {
            o.put(k, m.get(k));
        }
        o.put("createDate", m.get("executionTime"));
        o.put("steelMillName", mill.getString("steelMillName"));
        if (sup != null) {
            o.put("companyName", sup.getString("supplierName"));
            JSONArray porters = mill.getJSONObject("porters").getJSONArray("steelMasterPorterEntityList");
            o.put("contactWay", porters.isEmpty() ? "" : porters.getJSONObject(0).getString("masterPorterPhone"));
        }
        return o;
    }
}
