// Stand-in for the app's backend: the Mine screens' personal/* (profile and counters, avatar, feedback,
// messages, bank cards, withdrawals, OCR, real-name attestation), the face check aliFaceAttestation/*
// (its service's stand-in) and the evaluations logistics/evaluate/*.
// Stand-in for the OCR service: personal/OCR and IDOCR answer the seeded licence and identity (seed.json
// "ocr") whatever image is sent.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.UUID;

final class MineApi {

    private MineApi() {
    }

    static void routes(Http.Routes r) {
        r.user("personal/getSupplierInfo", MineApi::info);
        r.user("personal/getSupplierAttestation", MineApi::info);
        r.user("personal/updateHeadImg", q -> {
            String url = q.store.upload(q, "file", "请选择头像");
            q.user.put("headImg", url);
            return url;
        });
        r.user("personal/userFreeBack", q -> {
            JSONObject f = new JSONObject(true);
            f.put("userId", q.user.getString("id"));
            f.put("content", q.need("content", "意见不能为空"));
            f.put("createTime", Store.fmt(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));
            q.store.feedback.add(f);
            return null;
        });
        r.user("personal/userMessageList", q -> Store.page(Store.list(q.user.getJSONArray("messages")), q));
        r.user("personal/clearUserMessage", q -> {
            q.user.getJSONArray("messages").clear();
            return null;
        });
        r.user("personal/getCode", q -> {
            q.store.sendCode(q.str("phone").isEmpty() ? q.user.getString("phone") : q.str("phone"));
            return null;
        });
        r.user("personal/getBankList", q -> q.store.banks);
        r.user("personal/userBankCardList", q -> {
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject c : Store.list(q.user.getJSONArray("bankCards"))) {
                l.add(q.store.card(c));
            }
            return l;
        });
        r.user("personal/getBankCardDetails", q -> q.store.card(card(q)));
        r.user("personal/addBankCard", q -> {
            if (q.user.getIntValue("passType") != 2) {
                throw Http.fail("请先完成实名认证后再绑定银行卡");
            }
            JSONObject c = new JSONObject(true);
            fillCard(q, c);
            int id = 1;
            for (JSONObject o : Store.list(q.user.getJSONArray("bankCards"))) {
                id = Math.max(id, o.getIntValue("id") + 1);
            }
            c.put("id", id);
            q.user.getJSONArray("bankCards").add(c);
            return null;
        });
        r.user("personal/modifyBankCard", q -> {
            fillCard(q, card(q));
            return null;
        });
        r.user("personal/deleteBankCard", q -> {
            q.user.getJSONArray("bankCards").remove(card(q));
            return null;
        });
        r.user("personal/supplierWithdraw", q -> {
            q.store.checkCode(q.str("phone").isEmpty() ? q.user.getString("phone") : q.str("phone"), q.str("msgCode"));
            double money = q.dbl("money");
            double balance = Double.parseDouble(q.user.getString("bankMoney"));
            if (money <= 0) {
                throw Http.fail("提现金额必须大于0元");
            }
            if (money > balance) {
                throw Http.fail("提现金额不能大于可用余额");
            }
            if (Store.find(q.user.getJSONArray("bankCards"), "bankCard", q.str("bankCard")) == null) {
                throw Http.fail("请选择提现银行卡");
            }
            String left = Store.money(balance - money);
            q.user.put("bankMoney", left);
            JSONArray history = q.user.getJSONArray("withdraws");
            JSONObject w = new JSONObject(true);
            w.put("withdrawId", history.size() + 1);
            w.put("batchNo", q.store.nextId("W"));
            w.put("payTypeStr", "银行卡提现");
            w.put("payStatusStr", "处理中");
            w.put("payStatus", "0");
            w.put("payeeBalance", left);
            w.put("amount", Store.money(money));
            w.put("createTime", Store.fmt(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));
            w.put("bankCard", q.str("bankCard"));
            history.add(0, w);
            return left;
        });
        r.user("personal/supplierWithdrawList", q -> Store.page(Store.list(q.user.getJSONArray("withdraws")), q));
        r.user("personal/withdrawInfo", q -> {
            JSONObject w = Store.find(q.user.getJSONArray("withdraws"), "withdrawId", q.str("withdrawId"));
            if (w == null) {
                throw Http.fail("提现记录不存在");
            }
            JSONObject v = new JSONObject(new LinkedHashMap<>(w));
            v.put("id", w.getString("withdrawId"));
            return v;
        });
        r.user("personal/selectLogisticsOrder", q -> {
            for (JSONObject o : q.store.orders(q.user)) {
                if (open(o.getIntValue("indentType"))) {
                    return new Http.Ok("您有未完成的订单，暂不能修改", "true");
                }
            }
            return "false";
        });
        r.user("personal/OCR", q -> {
            q.store.upload(q, "file", "请上传营业执照");
            return data(q.store.ocr.getJSONObject("license"));
        });
        r.user("personal/IDOCR", q -> {
            q.store.upload(q, "file", "请上传身份证照片");
            return data(q.store.ocr.getJSONObject("idCard"));
        });
        r.user("personal/supplierDentityAttestation", MineApi::attest);
        r.user("personal/supplierAttestation", q -> {
            q.store.upload(q, "companyPhotoImg", "货场照片不能为空");
            q.store.upload(q, "idCardFrontImg", "身份证正面照片不能为空");
            q.store.upload(q, "idCardVersoImg", "身份证反面照片不能为空");
            return attest(q);
        });
        r.user("aliFaceAttestation/describeVerifyToken", q -> {
            String biz = q.need("bizId", "认证参数错误");
            q.store.faces.put(biz, "");
            return "verify-" + UUID.randomUUID().toString().replace("-", "");
        });
        r.user("aliFaceAttestation/describeVerifyResult", q -> {
            if (!q.store.faces.containsKey(q.str("bizId"))) {
                throw Http.fail("未找到人脸认证记录");
            }
            // 人脸服务的替身：认证通过，人脸照片用占位图
            String url = q.store.photosUrl + "face-" + q.str("bizId") + ".png";
            q.store.faces.put(q.str("bizId"), url);
            return url;
        });
        r.user("logistics/evaluate/supplerOrderEvaluateCount", q -> {
            JSONObject c = new JSONObject(true);
            c.put("noEvaluateNum", evaluations(q, 0).size());
            c.put("yesEvaluateNum", evaluations(q, 1).size());
            return c;
        });
        r.user("logistics/evaluate/supplerOrderEvaluateList", q -> {
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject o : evaluations(q, q.num("isEvaluate", 0))) {
                JSONObject v = new JSONObject(new LinkedHashMap<>(o));
                v.put("appraisee", o.getString("driverName"));
                v.put("time", Store.fmt(o.getLongValue("transportationDate"), "yyyy-MM-dd HH:mm"));
                rows.add(v);
            }
            return Store.page(rows, q);
        });
        r.user("logistics/evaluate/addSupplierToDriver", q -> {
            JSONObject o = q.store.order(q.user, q.need("ordersId", "订单不存在"));
            if (o.getIntValue("indentType") != 42) {
                throw Http.fail("订单完成后才能评价");
            }
            if (o.getIntValue("isEvaluate") == 1) {
                throw Http.fail("该订单已评价");
            }
            for (String k : new String[]{"serviceAttitude", "cargoSafety", "transportSpeed", "workStandard", "evaluateLevel"}) {
                if (q.num(k, 0) < 1) {
                    throw Http.fail("请完成评分");
                }
                o.put(k, q.num(k, 0));
            }
            o.put("evaluateType", q.num("evaluateType", 0));
            o.put("isAnonymous", q.num("isAnonymous", 0));
            o.put("content", q.str("content"));
            o.put("evaluator", q.user.getString("userName"));
            o.put("isEvaluate", 1);
            return null;
        });
    }

    /** getSupplierInfo: the profile, with the counters summed from the user's orders. */
    private static Object info(Http.Req q) {
        double transit = 0, total = 0, toSettle = 0, settled = 0;
        for (JSONObject o : q.store.orders(q.user)) {
            int st = o.getIntValue("indentType");
            double w = Double.parseDouble(o.getString("cargoWeight"));
            JSONObject e = o.getJSONObject("examineCargoDto1");
            if (st == 30 || st == 34) {
                transit += w;
            }
            if (st >= 30 && st != 46) {
                total += w;
            }
            if (st == 38) {
                toSettle += e.getDoubleValue("paymentAmount");
            }
            if (st == 42 || st == 48) {
                settled += e.getDoubleValue("paymentAmount");
            }
        }
        JSONObject v = q.store.view(q.user);
        v.put("inTransportTunnage", Store.money(transit));
        v.put("totalShipment", Store.money(total));
        v.put("amountToBeSettled", Store.money(toSettle));
        v.put("settledAmount", Store.money(settled));
        return v;
    }

    /** Orders still running (the attestation may not change then). */
    private static boolean open(int st) {
        return st == 18 || st == 19 || st == 22 || st == 26 || st == 30 || st == 34 || st == 38;
    }

    /** A real-name application (personal, company or trader): stored, then waiting for review (passType 1). */
    private static Object attest(Http.Req q) {
        JSONObject u = q.user;
        int type = q.num("attestationType", 0);
        if (type < 1 || type > 3) {
            throw Http.fail("认证类型错误");
        }
        String name = q.need("principal", "请填写真实姓名");
        String idCard = q.need("idCard", "请填写身份证号码");
        if (type == 2) {
            u.put("companyName", q.need("companyName", "请输入公司名称"));
            u.put("socialCreditCode", q.str("socialCreditCode"));
            if (q.files.containsKey("businessLicenseImg")) {
                u.put("businessLicense", q.store.upload(q, "businessLicenseImg", ""));
            } else if (u.getString("businessLicense").isEmpty()) {
                throw Http.fail("请上传营业执照");
            }
        } else if (!q.str("companyName").isEmpty()) {
            u.put("companyName", q.str("companyName"));
        }
        u.put("attestationType", type);
        u.put("principal", name);
        u.put("idCard", idCard);
        u.put("companyAddress", q.str("companyAddress"));
        u.put("addressProvince", q.str("companyProvince"));
        u.put("addressCity", q.str("companyCity"));
        u.put("addressRegion", q.str("companyRegion"));
        if (!q.str("headImg").isEmpty()) {
            u.put("headImg", q.str("headImg"));
        }
        u.put("userName", type == 2 ? u.getString("companyName") : name);
        if (u.getIntValue("attestationId") == 0) {
            u.put("attestationId", Integer.parseInt(u.getString("id")));
        }
        u.put("passType", 1);
        q.store.addMessage(u, 1, "", "您提交的认证资料已收到，工作人员审核中");
        return null;
    }

    private static JSONObject card(Http.Req q) {
        JSONObject c = Store.find(q.user.getJSONArray("bankCards"), "id", q.str("id"));
        if (c == null) {
            throw Http.fail("银行卡不存在");
        }
        return c;
    }

    private static void fillCard(Http.Req q, JSONObject c) {
        if (Store.find(q.store.banks, "id", q.str("bankId")) == null) {
            throw Http.fail("请选择银行");
        }
        String name = q.need("name", "姓名不能为空");
        if (!name.equals(q.user.getString("userName"))) {
            throw Http.fail("银行卡姓名与认证信息不一致");
        }
        JSONObject same = Store.find(q.user.getJSONArray("bankCards"), "bankCard", q.need("bankCard", "银行卡号不能为空"));
        if (same != null && same != c) {
            throw Http.fail("该银行卡已绑定");
        }
        c.put("bankId", q.num("bankId", 0));
        c.put("bankInfo", q.need("bankInfo", "开户行不能为空"));
        c.put("name", name);
        c.put("bankCard", q.str("bankCard"));
    }

    private static List<JSONObject> evaluations(Http.Req q, int evaluated) {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject o : q.store.orders(q.user)) {
            if (o.getIntValue("indentType") == 42 && o.getIntValue("isEvaluate") == evaluated) {
                l.add(o);
            }
        }
        return l;
    }

    /** OCR results come wrapped in "data". */
    private static JSONObject data(JSONObject fields) {
        JSONObject o = new JSONObject(true);
        o.put("data", fields);
        return o;
    }
}
