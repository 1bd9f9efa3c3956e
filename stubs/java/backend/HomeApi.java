// Stand-in for the app's backend: the home screens' supplierIndex/* (mainstream prices, price comparison,
// filter chips, headlines) and the mill grids supplierOffer/getNewMillList and getMillList.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class HomeApi {

    private HomeApi() {
    }

    static void routes(Http.Routes r) {
        r.open("supplierIndex/transactionPrice", q -> {
            Map<String, JSONObject> groups = new LinkedHashMap<>();
            for (JSONObject m : Store.list(q.store.materials)) {
                JSONObject g = groups.get(m.getString("materialTypeName"));
                if (g == null) {
                    g = new JSONObject(true);
                    g.put("materialTypeName", m.getString("materialTypeName"));
                    g.put("transactionPriceTwoDtos", new JSONArray());
                    groups.put(m.getString("materialTypeName"), g);
                }
                JSONObject p = new JSONObject(true);
                p.put("steelName", q.store.mill(m.getString("millId")).getString("steelMillName"));
                p.put("price", m.getString("price"));
                g.getJSONArray("transactionPriceTwoDtos").add(p);
            }
            return list(new ArrayList<>(groups.values()));
        });
        r.open("supplierIndex/indexFilterCriteria", q -> {
            Map<String, JSONObject> chips = new LinkedHashMap<>();
            // 不用"0"：废钢成交价页以id "0"表示"没有选中的标签"
            chips.put("全部", chip("1", "全部"));
            for (JSONObject m : Store.list(q.store.materials)) {
                chips.putIfAbsent(m.getString("materialTypeName"), chip(m.getString("id"), m.getString("materialTypeName")));
            }
            return list(new ArrayList<>(chips.values()));
        });
        r.open("supplierIndex/indexRegionFilterCriteria", q -> {
            List<JSONObject> l = new ArrayList<>();
            l.add(chip("0", "全国"));
            for (JSONObject p : Store.list(q.store.regions)) {
                l.add(chip(p.getString("id"), p.getString("name")));
            }
            return list(l);
        });
        r.open("supplierIndex/steelPriceComparison", q -> {
            String key = q.str("param").equals("全部") ? "" : q.str("param");
            long from = Store.parseDate(q.str("startDate"), 0);
            // 只选一天时结束日期为空：范围就是开始日期那一天
            String end = q.str("endDate").isEmpty() ? q.str("startDate") : q.str("endDate");
            long to = Store.parseDate(end, Long.MAX_VALUE - Store.DAY) + Store.DAY;
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject m : Store.list(q.store.materials)) {
                JSONObject row = row(q.store, m);
                JSONObject mill = q.store.mill(m.getString("millId"));
                long t = m.getLongValue("executionTime");
                if ((row.getString("materialTypeName") + row.getString("materialTypeModel") + row.getString("materialTypeDescription")
                        + row.getString("steelMillName")).contains(key) && t >= from && t < to
                        && (mill.getString("addressProvinceName") + mill.getString("addressCityName")).contains(q.str("region"))) {
                    rows.add(row);
                }
            }
            return Store.slice(rows, q);
        });
        r.open("supplierIndex/transactionPriceDetails", q -> {
            String key = q.str("paras").equals("全部") ? "" : q.str("paras");
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject m : Store.list(q.store.materials)) {
                if (m.getString("materialTypeName").contains(key)) {
                    rows.add(row(q.store, m));
                }
            }
            return Store.slice(rows, q);
        });
        r.open("supplierOffer/getNewMillList", q -> {
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject m : Store.list(q.store.mills)) {
                if (q.num("type", 1) != 2 || m.getIntValue("type") == 2) {
                    l.add(mill(m));
                }
            }
            return Store.page(l, q);
        });
        r.open("supplierOffer/getMillList", q -> {
            // 地区标签如"山东/安徽""江浙沪"（钢厂的region）、"铸造厂"；"全国"或空为全部
            String chip = q.str("province").equals("全国") ? "" : q.str("province");
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject m : Store.list(q.store.mills)) {
                if (chip.isEmpty() || chip.equals(m.getString("region"))
                        || (chip.contains("铸造") && m.getIntValue("type") == 2)) {
                    l.add(mill(m));
                }
            }
            return Store.page(l, q);
        });
        r.open("supplierIndex/supplierIndexData", q -> {
            JSONObject home = new JSONObject(true);
            List<JSONObject> news = new ArrayList<>();
            List<JSONObject> notices = new ArrayList<>();
            for (JSONObject h : Store.list(q.store.headlines)) {
                (h.getBooleanValue("notice") ? notices : news).add(h);
            }
            home.put("informationList", news);
            home.put("noticeList", notices);
            List<JSONObject> mills = new ArrayList<>();
            for (JSONObject m : Store.list(q.store.mills)) {
                mills.add(mill(m));
            }
            home.put("steelMillList", mills);
            Map<String, JSONObject> groups = new LinkedHashMap<>();
            for (JSONObject m : Store.list(q.store.materials)) {
                JSONObject g = groups.get(m.getString("materialTypeName"));
                if (g == null) {
                    g = new JSONObject(true);
                    g.put("materialTypeName", m.getString("materialTypeName"));
                    g.put("list", new JSONArray());
                    groups.put(m.getString("materialTypeName"), g);
                }
                JSONObject row = row(q.store, m);
                row.put("id", m.getIntValue("id"));
                row.put("millId", m.getIntValue("millId"));
                row.put("createDate", m.getLongValue("executionTime"));
                g.getJSONArray("list").add(row);
            }
            home.put("millList", new ArrayList<>(groups.values()));
            return home;
        });
        r.open("supplierIndex/moreInformationList", q -> Store.page(Store.list(q.store.headlines), q));
        r.open("supplierIndex/informationNoticeInfo", q -> {
            JSONObject h = Store.find(q.store.headlines, "id", q.str("id"));
            if (h == null) {
                throw Http.fail("资讯不存在");
            }
            return h;
        });
    }

    static JSONObject list(List<JSONObject> l) {
        JSONObject o = new JSONObject(true);
        o.put("list", l);
        return o;
    }

    private static JSONObject chip(String id, String name) {
        JSONObject c = new JSONObject(true);
        c.put("id", id);
        c.put("materialTypeName", name);
        return c;
    }

    /** A mill as the offer grids show it (OfferEntity). */
    static JSONObject mill(JSONObject m) {
        JSONObject o = new JSONObject(true);
        for (String k : new String[]{"id", "logo", "steelMillName", "addressProvinceName", "addressCityName"}) {
            o.put(k, m.get(k));
        }
        return o;
    }

    /** A mill's price for one material (PriceParityItemEntity). */
    private static JSONObject row(Store s, JSONObject m) {
        JSONObject mill = s.mill(m.getString("millId"));
        JSONObject o = new JSONObject(true);
        o.put("steelMillName", mill.getString("steelMillName"));
        o.put("logo", mill.getString("logo"));
        for (String k : new String[]{"materialTypeName", "materialTypeModel", "materialTypeDescription", "price", "executionTime"}) {
            o.put(k, m.get(k));
        }
        o.put("millId", m.getString("millId"));
        o.put("steelMillId", m.getString("millId"));
        return o;
    }
}
