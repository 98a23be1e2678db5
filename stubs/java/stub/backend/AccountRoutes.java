/*
 * Stand-in for the travel backend: sign-in (SMS codes written to the server's log, passwords,
 * the WeChat sign-in stand-in), the user's profile, real-name check, uploads, visitors, feedback
 * and the app's version record. Not the real server; see TravelBackend.
 */
package stub.backend;

import com.google.gson.JsonElement;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stub.backend.Call.obj;
import static stub.backend.Call.refuse;

final class AccountRoutes {

    private static final long CODE_LIFE_MS = 5 * 60 * 1000;
    private static final SecureRandom RANDOM = new SecureRandom();

    private AccountRoutes() {
    }

    static void register(TravelBackend backend, Map<String, Call.Route> r, Store s) {
        r.put("login/sendMessageCode", c -> {
            String mobile = mobile(c);
            int type = c.needNum("sendType", "验证码类型不能为空");
            Store.User owner = s.userByMobile(mobile);
            if (type == 2 && owner == null) throw refuse("该手机号未注册");
            if (type == 3 && owner != null) throw refuse("该手机号已绑定其他账号");
            String code = String.format("%06d", RANDOM.nextInt(1_000_000));
            s.smsCodes.put(mobile + "#" + type, new String[]{code, String.valueOf(System.currentTimeMillis())});
            backend.log("SMS code for " + mobile + " (sendType " + type + "): " + code);
            return null;
        });
        r.put("login/userLoginByCode", c -> {
            String mobile = mobile(c);
            checkCode(s, mobile, 1, c.str("validCode"));
            Store.User u = s.userByMobile(mobile);
            if (u == null) {
                u = newUser(s, "用户" + mobile.substring(7));
                u.mobile = mobile;
            }
            return login(c, u);
        });
        r.put("login/userLoginByPass", c -> {
            String mobile = mobile(c);
            String password = c.need("password", "请输入密码");
            Store.User u = s.userByMobile(mobile);
            if (u == null) throw refuse("该手机号未注册");
            if (u.password == null) throw refuse("未设置密码，请使用验证码登录");
            if (!u.password.equals(password)) throw refuse("密码错误");
            return login(c, u);
        });
        r.put("login/resetPassByMobile", c -> {
            String mobile = mobile(c);
            String password = c.need("password", "请输入新密码");
            if (password.length() < 6) throw refuse("密码长度不能少于6位");
            Store.User u = s.userByMobile(mobile);
            if (u == null) throw refuse("该手机号未注册");
            checkCode(s, mobile, 2, c.str("validCode"));
            u.password = password;
            return null;
        });
        r.put("login/bindMobile", c -> {
            Store.User me = c.me();
            String mobile = mobile(c);
            Store.User owner = s.userByMobile(mobile);
            if (owner != null && owner != me) throw refuse("该手机号已绑定其他账号");
            checkCode(s, mobile, 3, c.str("validCode"));
            me.mobile = mobile;
            return null;
        });
        // WeChat sign-in is a sign-in service: this plain stand-in signs in one user per code it is given.
        r.put("miniProgram/wxlogin", c -> {
            String code = c.need("code", "微信授权失败，请重试");
            String openId = "wx-" + code;
            Store.User u = null;
            for (Store.User x : s.users) if (openId.equals(x.openId)) u = x;
            if (u == null) {
                u = newUser(s, "微信用户" + String.format("%04d", Math.abs(code.hashCode()) % 10000));
                u.openId = openId;
            }
            return login(c, u);
        });
        r.put("login/cancelccount", c -> {
            Store.User me = c.me();
            s.users.remove(me);
            s.tokens.values().removeIf(id -> id == me.id);
            for (Store.Note n : s.notes) if (n.userId == me.id) n.deleted = true;
            backend.log("Account " + me.id + " cancelled");
            return null;
        });

        r.put("user/getUserBaseInfo", c -> {
            Store.User me = c.me();
            Integer id = c.num("userId");
            Store.User u = id == null ? me : s.user(id);
            if (u == null) throw refuse("用户不存在");
            return Views.user(c, u);
        });
        r.put("user/editUserBaseInfo", c -> {
            Store.User me = c.me();
            Integer id = c.num("userId");
            if (id != null && id != me.id) throw refuse("无权修改其他用户信息");
            me.nickname = c.need("nickname", "请输入昵称");
            if (c.str("sex") != null) me.sex = c.str("sex");
            if (c.str("headImg") != null) me.headImg = c.str("headImg");
            if (c.str("birthday") != null) me.birthday = c.str("birthday");
            if (c.str("locationProvince") != null) me.locationProvince = c.str("locationProvince");
            if (c.str("locationCity") != null) me.locationCity = c.str("locationCity");
            if (c.str("locationDistrict") != null) me.locationDistrict = c.str("locationDistrict");
            return null;
        });
        r.put("user/userDetectAuthById", c -> {
            Store.User me = c.me();
            String name = c.need("name", "请输入真实姓名");
            String idCard = c.need("idCard", "请输入身份证号码");
            if (!name.matches("[\\u4e00-\\u9fa5·]{2,20}")) throw refuse("请输入正确的姓名");
            if (!Store.idCardOk(idCard)) throw refuse("身份证号码格式不正确");
            me.realName = name;
            me.idCard = idCard.toUpperCase();
            me.smSts = "2";
            return null;
        });
        r.put("user/insertUserOpinion", c -> {
            Store.User me = c.me();
            List<String> files = new ArrayList<>();
            for (JsonElement e : c.arr("fileUrl")) files.add(e.getAsString());
            // A report (suggestType 1) may come without text; the app checks a suggestion's text itself.
            String content = c.str("content") == null ? "" : c.str("content");
            s.opinions.add(obj("userId", me.id, "content", content, "fileUrl", files, "addTime", Store.now()));
            backend.log("Opinion from " + me.id + ": " + content + " with " + files.size() + " files");
            return null;
        });

        r.put("uploadFile/startUpload", c -> {
            c.me();
            if (c.files.isEmpty()) throw refuse("请选择要上传的文件");
            return store(c, c.files.get(0));
        });
        r.put("uploadFile/startUploadFiles", c -> {
            c.me();
            if (c.files.isEmpty()) throw refuse("请选择要上传的文件");
            List<String> urls = new ArrayList<>();
            for (Call.Part p : c.files) urls.add(store(c, p));
            return urls;
        });

        r.put("order/getOccupant", c -> {
            Store.User me = c.me();
            List<Store.Occupant> mine = new ArrayList<>();
            for (Store.Occupant p : s.occupants) if (p.userId == me.id) mine.add(p);
            return obj("list", Views.occupants(mine), "total", mine.size(), "pages", 1, "pageNum", 1,
                    "pageSize", mine.size(), "hasNextPage", false);
        });
        r.put("order/updateOccupant", c -> {
            Store.User me = c.me();
            String name = c.need("occupantName", "请输入姓名");
            String phone = c.need("occupantPhone", "请输入手机号");
            if (!phone.matches("1\\d{10}")) throw refuse("请输入正确的手机号");
            String card = c.str("cardId");
            if (card != null && !Store.idCardOk(card)) throw refuse("身份证号码格式不正确");
            Integer id = c.num("id");
            Store.Occupant p = null;
            if (id != null) {
                for (Store.Occupant x : s.occupants) if (x.id != null && x.id.equals(id) && x.userId == me.id) p = x;
                if (p == null) throw refuse("常用旅客不存在");
            } else {
                p = new Store.Occupant();
                p.id = s.nextId();
                p.userId = me.id;
                s.occupants.add(p);
            }
            p.occupantName = name;
            p.occupantPhone = phone;
            p.cardId = card == null ? null : card.toUpperCase();
            return null;
        });

        r.put("app/version/getRecord", c -> {
            Map<String, Object> v = s.version;
            String pkg = String.valueOf(v.getOrDefault("package", "travel.apk"));
            return obj("osType", String.valueOf(c.num("osType") == null ? 1 : c.num("osType")),
                    "versionNumber", ((Number) v.getOrDefault("versionNumber", 1)).intValue(),
                    "version", v.get("version"), "versionDesc", v.get("versionDesc"),
                    "isMust", ((Number) v.getOrDefault("isMust", 0)).intValue(),
                    "packageUrl", c.base + "download/" + pkg, "md5", TravelBackend.md5(backend.apk()));
        });
        r.put("miniProgram/addLog", c -> {
            s.appLogs.add(c.body.toString());
            return null;
        });
    }

    private static String mobile(Call c) {
        String m = c.need("mobile", "请输入手机号");
        if (!m.matches("1\\d{10}")) throw refuse("请输入正确的手机号");
        return m;
    }

    /** A code is good once, for its mobile and purpose, within five minutes of being sent. */
    private static void checkCode(Store s, String mobile, int type, String code) {
        if (code == null) throw refuse("请输入验证码");
        String[] sent = s.smsCodes.get(mobile + "#" + type);
        if (sent == null) throw refuse("请先获取验证码");
        if (System.currentTimeMillis() - Long.parseLong(sent[1]) > CODE_LIFE_MS) throw refuse("验证码已过期，请重新获取");
        if (!sent[0].equals(code)) throw refuse("验证码错误");
        s.smsCodes.remove(mobile + "#" + type);
    }

    private static Store.User newUser(Store s, String nickname) {
        Store.User u = new Store.User();
        u.id = s.nextId();
        u.nickname = nickname;
        u.headImg = "img/head_default.png";
        u.sex = "M";
        u.addTime = Store.now();
        s.users.add(u);
        return u;
    }

    /** LoginInfo: the user with a new token for the `token` header. */
    private static Map<String, Object> login(Call c, Store.User u) {
        Map<String, Object> m = Views.user(c, u);
        m.put("token", c.store.newToken(u));
        return m;
    }

    private static String store(Call c, Call.Part p) {
        Store.Upload u = new Store.Upload();
        String name = p.fileName == null || p.fileName.isEmpty() ? "file" : p.fileName.replaceAll("[^\\w.\\-]", "_");
        u.name = name;
        u.bytes = p.bytes;
        String lower = name.toLowerCase();
        u.type = lower.endsWith(".png") ? "image/png" : lower.endsWith(".jpg") || lower.endsWith(".jpeg") ? "image/jpeg"
                : lower.endsWith(".mp4") ? "video/mp4" : lower.endsWith(".gif") ? "image/gif"
                : p.type.startsWith("multipart/") ? "application/octet-stream" : p.type;
        String id = String.valueOf(c.store.nextId());
        c.store.uploads.put(id, u);
        return c.base + "upload/" + id + "/" + name;
    }
}
