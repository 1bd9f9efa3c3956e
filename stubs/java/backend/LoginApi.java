// Stand-in for the app's backend: loginregister/* (codes, register, password / code / WeChat login,
// password retrieve, reset and change, logout). Passwords arrive as the app's MD5 text and are stored
// as its SHA-256 hex.
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

final class LoginApi {

    private LoginApi() {
    }

    static void routes(Http.Routes r) {
        r.open("loginregister/pushCode", q -> {
            q.store.sendCode(q.need("phone", "手机号不能为空"));
            return null;
        });
        r.open("loginregister/getCode", q -> {
            String phone = q.need("phone", "手机号不能为空");
            boolean known = q.store.userByPhone(phone) != null;
            if (q.str("type").equals("1") && known) {
                throw Http.fail("该手机号已注册");
            }
            if (q.str("type").equals("2") && !known) {
                throw Http.fail("该手机号未注册");
            }
            q.store.sendCode(phone);
            return null;
        });
        r.open("loginregister/mobileLogin", q -> {
            JSONObject u = q.store.userByPhone(q.need("phone", "手机号不能为空"));
            if (u == null) {
                throw Http.fail("该手机号未注册");
            }
            if (!u.getString("password").equals(Store.sha256(q.need("password", "密码不能为空")))) {
                throw Http.fail("密码错误");
            }
            return q.store.login(u);
        });
        r.open("loginregister/codeLogin", q -> {
            String phone = q.need("phone", "手机号不能为空");
            q.store.checkCode(phone, q.str("code"));
            JSONObject u = q.store.userByPhone(phone);
            if (u == null) {
                u = q.store.newUser(phone);
            }
            if (!q.str("weChatUserInfo").isEmpty()) {
                // 绑定微信：之后用同一微信登录即可
                JSONObject wx = JSON.parseObject(q.str("weChatUserInfo"));
                u.put("wxOpenId", wx.getString("openid"));
                if (u.getString("headImg").isEmpty()) {
                    u.put("headImg", wx.getString("headimgurl"));
                }
            }
            return q.store.login(u);
        });
        r.open("loginregister/wxLogin", q -> {
            // 微信接口的替身：授权码即代表该微信用户（openid）
            String openid = q.need("wxCode", "微信授权失败");
            JSONObject u = Store.find(q.store.users, "wxOpenId", openid);
            if (u == null) {
                // WeChat's own user-info lookup returns the account's real nickname and avatar URL
                // for an openid, but this stub answers a fixed nickname and an empty avatar for
                // every unbound code.
                JSONObject wx = new JSONObject(true);
                wx.put("openid", openid);
                wx.put("nickname", "微信用户");
                wx.put("headimgurl", "");
                throw new Http.ApiError(412, "该微信未绑定手机号，请先绑定", wx);
            }
            return q.store.login(u);
        });
        r.open("loginregister/mobileRegister", q -> {
            String phone = q.need("phone", "手机号不能为空");
            if (q.store.userByPhone(phone) != null) {
                throw Http.fail("该手机号已注册");
            }
            String pwd = password(q);
            q.store.checkCode(phone, q.str("code"));
            q.store.newUser(phone).put("password", pwd);
            return new Http.Ok("注册成功", null);
        });
        r.open("loginregister/retrievePassword", q -> {
            String phone = q.need("phone", "手机号不能为空");
            if (q.store.userByPhone(phone) == null) {
                throw Http.fail("该手机号未注册");
            }
            // 验证码留到密码真正重置时才作废：新密码被拒、改正后再点确定仍用它
            q.store.verifyCode(phone, q.str("code"));
            q.store.resetAllowed.add(phone);
            return null;
        });
        r.open("loginregister/resetPassword", q -> {
            String phone = q.need("phone", "手机号不能为空");
            JSONObject u = q.store.userByPhone(phone);
            if (u == null || !q.store.resetAllowed.contains(phone)) {
                throw Http.fail("请先验证手机号");
            }
            u.put("password", password(q));
            q.store.resetAllowed.remove(phone);
            q.store.codes.remove(phone);
            q.store.logout(u);
            return new Http.Ok("密码重置成功", null);
        });
        r.user("loginregister/modifyPassword", q -> {
            if (!q.user.getString("password").equals(Store.sha256(q.need("oldPassword", "旧密码不能为空")))) {
                throw Http.fail("原密码错误");
            }
            q.user.put("password", password(q));
            q.store.logout(q.user);
            return new Http.Ok("密码修改成功，请重新登录", null);
        });
        r.user("loginregister/loginOut", q -> {
            q.store.logout(q.user);
            return null;
        });
    }

    /** The new password's hash; password and passwordAgain must agree. */
    private static String password(Http.Req q) {
        String pwd = q.need("password", "密码不能为空");
        if (!q.str("passwordAgain").isEmpty() && !pwd.equals(q.str("passwordAgain"))) {
            throw Http.fail("两次密码输入不一致");
        }
        return Store.sha256(pwd);
    }
}
