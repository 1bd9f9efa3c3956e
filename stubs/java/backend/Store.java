// Stand-in for the app's backend: the in-memory state (seeded from backend/seed.json on each start)
// and the look-ups, SMS codes, tokens, uploads and paging the endpoint files share.
// Stand-in for the mill's inspection (inspect): fixed deductions (water 0.10 t, sundries 0.20 t), grade
// 一级 and 100%; only the weights and money follow from the order.
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

final class Store {

    static final long DAY = 24L * 3600 * 1000;
    /** Keys of a user that never leave the server. */
    private static final String[] PRIVATE = {"password", "wxOpenId", "favourites", "bankCards", "withdraws", "messages", "contracts"};
    /** Order keys the screens echo or read as text: never null. */
    private static final String[] ORDER_TEXT = {"waybillId", "driverId", "driverName", "driverPhone", "carId", "headImg",
            "provinceName", "goodsYardCityId", "goodsYardAdress", "goodsYardAreaId", "goodsYardAreaName", "particularAdress",
            "carType", "carLength", "transportationCost", "bankName", "bankCard", "distance", "paidStatus", "paidAmount",
            "logisticsId", "logisticsName", "serviceCode", "oneSupplierName", "materialTypeModel", "materialTypeDescription",
            "startCityId", "endCityId", "cargoPercentage", "netWeight", "endSteel", "deductWater", "deductSundries",
            "examineCargoRemark", "carFrontPhoto", "cargoPhoto", "balancePhoto", "accessPhoto", "appearPhoto", "contractImage"};

    final String photosUrl;
    final JSONArray users, mills, materials, banks, regions, drivers, logistics, headlines, orders;
    final JSONObject ocr;
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, String> codes = new HashMap<>();
    final Set<String> resetAllowed = new HashSet<>();
    final Map<String, byte[]> images = new HashMap<>();
    final Map<String, String> faces = new HashMap<>();
    final List<JSONObject> feedback = new ArrayList<>();
    private final Random random = new Random();
    private int seq = 1000;

    Store(String photosUrl) throws IOException {
        this.photosUrl = photosUrl;
        InputStream in = Store.class.getResourceAsStream("/backend/seed.json");
        JSONObject seed = (JSONObject) resolve(JSON.parseObject(new String(Http.readAll(in), StandardCharsets.UTF_8), Feature.OrderedField));
        in.close();
        users = seed.getJSONArray("users");
        mills = seed.getJSONArray("mills");
        materials = seed.getJSONArray("materials");
        banks = seed.getJSONArray("banks");
        regions = seed.getJSONArray("regions");
        drivers = seed.getJSONArray("drivers");
        logistics = seed.getJSONArray("logistics");
        headlines = seed.getJSONArray("headlines");
        orders = seed.getJSONArray("orders");
        ocr = seed.getJSONObject("ocr");
        long today = today();
        for (int i = 0; i < materials.size(); i++) {
            // 报价今天执行，首页按日期筛选能查到
            materials.getJSONObject(i).put("executionTime", today + (8 + i) * 3600 * 1000L);
        }
        long now = System.currentTimeMillis();   // one instant: orders of the same day keep the seed's order
        for (JSONObject o : list(orders)) {
            long created = now - o.getIntValue("daysAgo") * DAY;
            o.put("createDate", created);
            o.put("transportationDate", created + DAY / 2);
            fillOrder(o);
        }
    }

    /** Seed strings "img:<name>" become image URLs under this server. */
    private Object resolve(Object o) {
        if (o instanceof JSONObject) {
            for (Map.Entry<String, Object> e : ((JSONObject) o).entrySet()) {
                e.setValue(resolve(e.getValue()));
            }
        } else if (o instanceof JSONArray) {
            JSONArray a = (JSONArray) o;
            for (int i = 0; i < a.size(); i++) {
                a.set(i, resolve(a.get(i)));
            }
        } else if (o instanceof String && ((String) o).startsWith("img:")) {
            return photosUrl + ((String) o).substring(4);
        }
        return o;
    }

    // ---- users, tokens, codes ----

    JSONObject userByToken(String token) {
        String id = tokens.get(token);
        return id == null ? null : find(users, "id", id);
    }

    JSONObject userByPhone(String phone) {
        return find(users, "phone", phone);
    }

    JSONObject newUser(String phone) {
        JSONObject u = new JSONObject(true);
        u.put("id", String.valueOf(++seq));
        u.put("phone", phone);
        u.put("password", "");
        for (String k : new String[]{"userName", "principal", "headImg", "idCard", "companyName", "companyAddress", "addressProvince",
                "addressCity", "addressRegion", "socialCreditCode", "businessLicense"}) {
            u.put(k, "");
        }
        for (String k : new String[]{"attestationType", "attestationType1", "passType", "attestationId", "walletOpenShut"}) {
            u.put(k, 0);
        }
        u.put("bankMoney", "0.00");
        u.put("contractSignTimeState", 1);
        u.put("serviceNumber", "4000000000");
        u.put("identification", false);
        u.put("sign", false);
        for (String k : new String[]{"favourites", "bankCards", "withdraws", "messages", "contracts"}) {
            u.put(k, new JSONArray());
        }
        users.add(u);
        return u;
    }

    /** The user as getSupplierInfo shows it (region names resolved, private keys left out). */
    JSONObject view(JSONObject user) {
        JSONObject v = new JSONObject(new LinkedHashMap<>(user));
        for (String k : PRIVATE) {
            v.remove(k);
        }
        v.put("addressProvinceName", regionName(user.getString("addressProvince")));
        v.put("addressCityName", regionName(user.getString("addressCity")));
        v.put("addressRegionName", regionName(user.getString("addressRegion")));
        return v;
    }

    /** Signs the user in: a new token, and the user with it (UserInfoEntity). */
    JSONObject login(JSONObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.getString("id"));
        JSONObject v = view(user);
        v.put("token", token);
        return v;
    }

    void logout(JSONObject user) {
        tokens.values().removeIf(id -> id.equals(user.getString("id")));
    }

    /** The SMS gateway's stand-in: a random code per phone, written to the log. */
    void sendCode(String phone) {
        if (!phone.matches("\\d{11}")) {
            throw Http.fail("手机号错误");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        Server.LAST_CODES.put(phone, code);
        System.out.println("SMS code for " + phone + ": " + code);
    }

    void checkCode(String phone, String code) {
        verifyCode(phone, code);
        codes.remove(phone);
    }

    /** Checks the code and leaves it valid (找回密码 uses it up only when the password is reset). */
    void verifyCode(String phone, String code) {
        if (code.isEmpty()) {
            throw Http.fail("验证码不能为空");
        }
        if (!code.equals(codes.get(phone))) {
            throw Http.fail("验证码错误或已过期");
        }
    }

    static String sha256(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A new number: prefix, today's date and a running count. */
    String nextId(String prefix) {
        return prefix + fmt(System.currentTimeMillis(), "yyyyMMdd") + (++seq);
    }

    void addMessage(JSONObject user, int type, String orderId, String text) {
        JSONObject m = new JSONObject(true);
        m.put("messageType", type);
        m.put("orderId", orderId);
        m.put("createDate", fmt(System.currentTimeMillis(), "yyyy-MM-dd HH:mm"));
        m.put("messageContent", text);
        user.getJSONArray("messages").add(0, m);
    }

    // ---- uploads ----

    String save(Multipart.Part p) {
        String f = p.filename == null ? "" : p.filename;
        String name = UUID.randomUUID().toString().replace("-", "").substring(0, 16)
                + (f.contains(".") ? f.substring(f.lastIndexOf('.')).toLowerCase() : ".jpg");
        images.put(name, p.data);
        return photosUrl + name;
    }

    /** Saves the named file part, or refuses with message when it is missing. */
    String upload(Http.Req r, String part, String message) {
        Multipart.Part p = r.files.get(part);
        if (p == null || p.data.length == 0) {
            throw Http.fail(message);
        }
        return save(p);
    }

    // ---- paging and look-ups ----

    /** pageNo / pageNumber / pageNum (from 1) and pageSize. */
    static <T> List<T> slice(List<T> all, Http.Req r) {
        int page = r.num("pageNo", r.num("pageNumber", r.num("pageNum", 1)));
        int size = r.num("pageSize", 10);
        int from = Math.max(0, (page - 1) * size);
        return from >= all.size() ? new ArrayList<T>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    /** {"list": one page, "total": all rows}. */
    static JSONObject page(List<?> all, Http.Req r) {
        JSONObject o = new JSONObject(true);
        o.put("list", slice(all, r));
        o.put("total", all.size());
        return o;
    }

    static List<JSONObject> list(JSONArray a) {
        List<JSONObject> l = new ArrayList<>();
        for (int i = 0; a != null && i < a.size(); i++) {
            l.add(a.getJSONObject(i));
        }
        return l;
    }

    static JSONObject find(JSONArray a, String key, Object value) {
        for (JSONObject o : list(a)) {
            if (value != null && String.valueOf(value).equals(o.getString(key))) {
                return o;
            }
        }
        return null;
    }

    JSONObject mill(String id) {
        return find(mills, "id", id);
    }

    /** A first-level supplier by its supplierId. */
    JSONObject supplier(String supplierId) {
        for (JSONObject m : list(mills)) {
            JSONObject s = find(m.getJSONArray("suppliers"), "supplierId", supplierId);
            if (s != null) {
                return s;
            }
        }
        return null;
    }

    static String millAddress(JSONObject m) {
        return m.getString("addressProvinceName") + m.getString("addressCityName") + m.getString("addressRegionName") + m.getString("addressInfo");
    }

    /** The name of a province, city or area id ("" if unknown). */
    String regionName(String id) {
        for (JSONObject p : list(regions)) {
            if (p.getString("id").equals(id)) {
                return p.getString("name");
            }
            for (JSONObject c : list(p.getJSONArray("cities"))) {
                if (c.getString("id").equals(id)) {
                    return c.getString("name");
                }
                JSONObject a = find(c.getJSONArray("areas"), "id", id);
                if (a != null) {
                    return a.getString("name");
                }
            }
        }
        return "";
    }

    /** A bank card as the screens read it: bank name and picker label added. */
    JSONObject card(JSONObject c) {
        JSONObject v = new JSONObject(new LinkedHashMap<>(c));
        JSONObject bank = find(banks, "id", c.getString("bankId"));
        v.put("bankName", bank == null ? "" : bank.getString("bankName"));
        String no = c.getString("bankCard");
        v.put("text", v.getString("bankName") + "(" + no.substring(Math.max(0, no.length() - 4)) + ")");
        return v;
    }

    // ---- orders ----

    List<JSONObject> orders(JSONObject user) {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject o : list(orders)) {
            if (user.getString("id").equals(o.getString("userId"))) {
                l.add(o);
            }
        }
        l.sort((a, b) -> Long.compare(b.getLongValue("createDate"), a.getLongValue("createDate")));
        return l;
    }

    /** One of the user's orders by its list id, order number or waybill number. */
    JSONObject order(JSONObject user, String id) {
        for (JSONObject o : orders(user)) {
            if (id.equals(o.getString("id")) || id.equals(o.getString("supplyId")) || id.equals(o.getString("waybillId"))) {
                return o;
            }
        }
        throw Http.fail("订单不存在");
    }

    /** Fills an order's display fields from its ids and status (names, photos, inspection, payment). */
    void fillOrder(JSONObject o) {
        JSONObject user = find(users, "id", o.getString("userId"));
        JSONObject mill = mill(o.getString("steelMillId"));
        JSONObject mat = find(materials, "id", o.getString("steelMaterialId"));
        JSONObject sup = supplier(o.getString("oneSupplierId"));
        JSONObject driver = find(drivers, "userId", o.getString("driverId"));
        JSONObject company = find(logistics, "id", o.getString("logisticsId"));
        int st = o.getIntValue("indentType");
        String id = st >= 26 && o.getString("waybillId") != null ? o.getString("waybillId") : o.getString("supplyId");
        o.put("id", id);
        o.put("orderId", id);
        if (mill != null) {
            o.put("steelMillName", mill.getString("steelMillName"));
            o.put("address", millAddress(mill));
            JSONObject biz = find(mill.getJSONArray("business"), "id", o.getString("steelBusinessId"));
            o.put("serviceCode", biz == null ? "" : biz.getString("text"));
        }
        if (mat != null) {
            o.put("materialTypeName", mat.getString("materialTypeName"));
            o.put("materialTypeModel", mat.getString("materialTypeModel"));
            o.put("materialTypeDescription", mat.getString("materialTypeDescription"));
        }
        if (sup != null) {
            o.put("oneSupplierName", sup.getString("supplierName"));
        }
        if (user != null) {
            o.put("phone", user.getString("phone"));
            o.put("companyName", user.getString("userName"));
            JSONObject card = find(user.getJSONArray("bankCards"), "id", o.getString("twoBankcardId"));
            if (card != null) {
                card = card(card);
                o.put("bankName", card.getString("bankName"));
                o.put("bankCard", card.getString("bankCard"));
            }
            o.put("startProvince", empty(o.getString("provinceName")) ? regionName(user.getString("addressProvince")) : o.getString("provinceName"));
            o.put("startCity", empty(o.getString("goodsYardAdress")) ? regionName(user.getString("addressCity")) : o.getString("goodsYardAdress"));
        }
        if (driver != null) {
            o.put("driverName", driver.getString("realName"));
            o.put("driverPhone", driver.getString("phone"));
            o.put("carId", driver.getString("carId"));
            o.put("headImg", driver.getString("headImg"));
        } else if ("1".equals(o.getString("driverId"))) {
            o.put("driverName", "其他司机");
        }
        o.put("logisticsName", company == null ? "" : company.getString("companyName"));
        boolean moved = st != 46;
        long t = o.getLongValue("transportationDate");
        if (st >= 26) {
            putIfEmpty(o, "contractImage", photosUrl + "contract.png");
        }
        if (st >= 30 && moved) {
            putIfEmpty(o, "carFrontPhoto", photosUrl + "car.png");
            putIfEmpty(o, "cargoPhoto", photosUrl + "cargo.png");
            putIfEmpty(o, "balancePhoto", photosUrl + "balance.png");
        }
        if (st >= 34 && moved) {
            putIfEmpty(o, "accessPhoto", photosUrl + "access.png");
            putIfEmpty(o, "appearPhoto", photosUrl + "appear.png");
            o.put("inFactoryTime", t + 4 * 3600 * 1000L);
            o.put("outFactoryTime", t + 5 * 3600 * 1000L);
        }
        if (st >= 38 && moved && mat != null) {
            inspect(o, mat.getDoubleValue("price"));
        }
        if ((st == 42 || st == 48) && o.getJSONObject("examineCargoDto1") != null) {
            String paid = o.getJSONObject("examineCargoDto1").getString("paymentAmount");
            o.put("paidAmount", paid);
            JSONObject s = new JSONObject(true);
            s.put("paidAmount", paid);
            s.put("settlementStatus", "已支付");
            s.put("createTime", fmt(t + 2 * DAY, "yyyy-MM-dd HH:mm:ss"));
            s.put("remitterName", o.getString("oneSupplierName"));
            o.put("orderSettlementInfo", s);
        }
        if (!o.containsKey("isEvaluate")) {
            o.put("isEvaluate", 0);
        }
        if (!o.containsKey("driverQuoteList")) {
            o.put("driverQuoteList", new JSONArray());
        }
        for (String k : ORDER_TEXT) {
            putIfEmpty(o, k, "");
        }
    }

    /** The mill's inspection and settlement figures (examineCargoDto1), from weight and price. */
    private void inspect(JSONObject o, double price) {
        double w = Double.parseDouble(o.getString("cargoWeight"));
        double net = w - 0.3;
        JSONObject e = new JSONObject(true);
        e.put("orderId", o.getString("id"));
        e.put("driverName", o.getString("driverName"));
        e.put("carId", o.getString("carId"));
        e.put("inFactoryTime", fmt(o.getLongValue("inFactoryTime"), "yyyy-MM-dd HH:mm"));
        e.put("outFactoryTime", fmt(o.getLongValue("outFactoryTime"), "yyyy-MM-dd HH:mm"));
        e.put("endSteel", o.getString("materialTypeName"));
        e.put("cargoRank", "一级");
        e.put("cargoPercentage", "100%");
        e.put("arrivalGoodsWeight", money(w));
        e.put("deductWater", "0.10");
        e.put("deductSundries", "0.20");
        e.put("takeOutWeight", "0.30");
        e.put("netWeight", money(net));
        e.put("totalNewWeight", money(net));
        e.put("secondNewWeight", "0.00");
        e.put("unitPrice", money(price));
        e.put("secondUnitPrice", "0.00");
        e.put("money", money(net * price));
        e.put("secondMoney", "0.00");
        e.put("totalMoney", money(net * price));
        e.put("differenceInPrice", "0.00");
        e.put("sealPenalty", "0.00");
        e.put("paymentAmount", money(net * price));
        e.put("examineCargoRemark", "合格");
        o.put("examineCargoDto1", e);
        for (String k : new String[]{"cargoPercentage", "netWeight", "endSteel", "deductWater", "deductSundries", "examineCargoRemark"}) {
            o.put(k, e.getString(k));
        }
    }

    // ---- small helpers ----

    static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static void putIfEmpty(JSONObject o, String key, Object value) {
        if (o.get(key) == null || o.get(key).toString().isEmpty()) {
            o.put(key, value);
        }
    }

    static String money(double d) {
        return String.format("%.2f", d);
    }

    static String fmt(long time, String pattern) {
        return new SimpleDateFormat(pattern).format(time);
    }

    static long today() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /** Date text as the app sends it (epoch ms or one of the usual patterns); def when none fits. */
    static long parseDate(String s, long def) {
        if (s.matches("\\d{10,}")) {
            return Long.parseLong(s);
        }
        for (String p : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "yyyy/MM/dd HH:mm", "yyyy/MM/dd",
                "yyyy年MM月dd日 HH:mm", "yyyy年MM月dd日", "yyyy.MM.dd HH:mm", "yyyy.MM.dd"}) {
            try {
                SimpleDateFormat f = new SimpleDateFormat(p);
                f.setLenient(false);
                return f.parse(s).getTime();
            } catch (ParseException ignored) {
                // next pattern
            }
        }
        return def;
    }
}
