package backend;

import backend.Req.Fail;
import backend.Store.Account;
import backend.Store.Company;
import backend.Store.Region;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import static backend.Store.m;

/** Sign-in, company registration, the user's own data, entitlements and dictionaries. */
final class AccountApi {
    private static final String MOBILE = "1\\d{10}";

    static void register(Map<String, Function<Req, Object>> r) {
        r.put("verify/dynamic", AccountApi::sendCode);
        r.put("user/login", AccountApi::login);
        r.put("com/checkComName", AccountApi::checkName);
        r.put("com/apply", AccountApi::apply);
        r.put("com/update", AccountApi::update);
        r.put("com/info", AccountApi::info);
        r.put("file/aliyun/sts", AccountApi::sts);
        r.put("user/info", AccountApi::userInfo);
        r.put("per/modifyInfo", AccountApi::modifyInfo);
        r.put("per/uploadPerAvatar", q -> { q.acc().avatar = q.need("avatar"); q.msg = "头像已更新"; return null; });
        r.put("per/updateMobile", AccountApi::updateMobile);
        r.put("weixin/getWeChatQrCode", q -> m("qrCodeUrl", q.st.base + "/qr/" + q.acc().id + ".png",
                "url", q.st.base + "/weixin/bind?comUserId=" + q.acc().id, "nickName", "", "bindingStatus", 0));
        r.put("vas/info", AccountApi::vasInfo);
        r.put("vas/new/vasList", q -> m("rows", q.st.seed.get("vasPackages")));
        r.put("job5156/com/salerInfo", q -> {
            q.acc();
            JsonObject s = q.st.seed.getAsJsonObject("adviser").deepCopy();
            s.addProperty("avatar", q.st.url(s.get("avatar").getAsString()));
            return m("salerInfo", s);
        });
        r.put("index/paramCheck", q -> m("serviceHotline", q.st.seed.get("serviceHotline").getAsString()));
        r.put("update/checkUpdate", AccountApi::checkUpdate);
        r.put("ad/splash", q -> {
            List<Object> rows = new ArrayList<>();
            for (JsonElement e : q.st.seed.getAsJsonArray("splashAds")) {
                JsonObject o = e.getAsJsonObject().deepCopy();
                o.addProperty("path", q.st.url(o.get("path").getAsString()));
                rows.add(o);
            }
            return m("rows", rows);
        });
        r.put("dictionary/industry", q -> q.st.seed.get("industries"));
        r.put("dictionary/xmjcjob", q -> m("jobList", q.st.seed.get("jobCategories")));
        r.put("dictionary/city", AccountApi::cityTree);
        r.put("new/dictionary/getCityChildAreaDic", AccountApi::cityAreas);
        r.put("new/dictionary/getInterestedAreaDic", q -> {
            List<Object> rows = new ArrayList<>();
            for (Region c : cities(q.st)) rows.add(m("id", c.id, "name", c.full(), "en", c.en, "lat", c.lat, "lng", c.lng));
            return m("interestedRows", rows);
        });
        r.put("position/posCategoryList", q -> {
            List<Map.Entry<Integer, String>> all = new ArrayList<>(q.st.categories.entrySet());
            return q.page(all, 100, e -> m("id", String.valueOf(e.getKey()), "name", e.getValue())).get("rows");
        });
    }

    // ---- sign-in ----

    static String mobile(Req q, String k) {
        String v = q.need(k);
        if (!v.matches(MOBILE)) throw new Fail(400, "手机号格式不正确");
        return v;
    }

    static Object sendCode(Req q) {
        String mobile = mobile(q, "mobile"), type = q.need("verifyType");
        if (!type.equals("login") && !type.equals("update")) throw new Fail(400, "验证码类型错误");
        if (type.equals("update")) {
            Account other = q.st.accounts.get(mobile);
            if (other != null && other != q.acc()) throw new Fail(400, "该手机号已被其他账号使用");
        }
        Store.Sms s = new Store.Sms();
        s.code = String.format("%06d", q.st.random.nextInt(1_000_000));
        s.type = type;
        s.expires = System.currentTimeMillis() + 5 * 60_000L;
        q.st.sms.put(mobile, s);
        // The code is only printed to standard output, where a live service would send it by SMS;
        // tests read it back through BackendServer.lastSmsCode.
        System.out.println("[backend] SMS code for " + mobile + ": " + s.code);
        q.msg = "验证码已发送";
        return new LinkedHashMap<>();
    }

    static void checkCode(Req q, String mobile, String code, String type) {
        Store.Sms s = q.st.sms.get(mobile);
        if (s == null || !s.type.equals(type) || s.expires < System.currentTimeMillis() || !s.code.equals(code))
            throw new Fail(400, "验证码错误或已过期");
        q.st.sms.remove(mobile);
    }

    static Object login(Req q) {
        int mode = q.needNum("mode");
        String mobile;
        if (mode == 1) {
            try {
                // One-click login reads clToken as the Base64 of the mobile itself, with no
                // carrier check. A token that fails to decode becomes "" and is refused by the
                // MOBILE pattern, as is any decoded text that is not 1 followed by ten digits.
                mobile = new String(Base64.getDecoder().decode(q.need("clToken")), StandardCharsets.UTF_8).trim();
            } catch (IllegalArgumentException e) {
                mobile = "";
            }
            if (!mobile.matches(MOBILE)) throw new Fail(400, "一键登录失败，请使用验证码登录");
        } else if (mode == 2) {
            mobile = mobile(q, "mobile");
            checkCode(q, mobile, q.need("smsCode"), "login");
        } else {
            throw new Fail(400, "不支持的登录方式");
        }
        Account a = q.st.accounts.get(mobile);
        if (a == null) {
            a = new Account();
            a.id = q.st.id();
            a.mobile = mobile;
            a.easemobName = "panda_com_" + a.id;
            a.easemobWord = q.st.secret(8);
            q.st.accounts.put(mobile, a);
        }
        a.cid = q.str("cid");
        String token = q.st.secret(16);
        q.st.sessions.put(token, a);
        return userBean(q.st, a, token);
    }

    static Map<String, Object> userBean(Store st, Account a, String token) {
        Map<String, Object> u = a.company != null ? st.companyFlat(a.company)
                : m("id", "", "comId", "", "status", "", "reason", "", "comName", "", "advantage", new ArrayList<>());
        u.put("token", token);
        u.put("comUserId", String.valueOf(a.id));
        u.put("binding", a.company != null && a.company.bound ? 1 : 0);
        u.put("userName", a.userName);
        u.put("posName", a.posName);
        u.put("avatar", st.url(a.avatar));
        u.put("contactMobile", a.mobile);
        u.put("EasemobName", a.easemobName);
        u.put("EasemobWord", a.easemobWord);
        u.put("master", 1);
        u.put("permission", new ArrayList<>());
        u.put("packagePopupShow", false);
        u.put("jobLabor", false);
        return u;
    }

    // ---- company ----

    static Object checkName(Req q) {
        String name = q.need("comName");
        Account me = q.token == null ? null : q.st.sessions.get(q.token);
        for (Account a : q.st.accounts.values())
            if (a != me && a.company != null && a.company.comName.equals(name)) return m("flag", 1);
        return m("flag", 0);
    }

    private static String val(Req q, String k, String old, boolean required) {
        return required ? q.need(k) : q.has(k) ? q.str(k) : old;
    }

    private static String coord(Req q, String k, String old) {
        String v = q.has(k) ? q.str(k) : old == null ? "0.0" : old;
        try {
            Double.parseDouble(v);
        } catch (NumberFormatException e) {
            throw new Fail(400, "参数格式错误：" + k);
        }
        return v;
    }

    /** Reads and checks every field first, then writes them, so a refused call changes nothing. */
    private static void fill(Req q, Account me, Company c, boolean create) {
        String comName = val(q, "comName", c.comName, create);
        for (Account a : q.st.accounts.values())
            if (a != me && a.company != null && a.company.comName.equals(comName)) throw new Fail(400, "企业名称已被使用");
        String contact = val(q, "contactPerson", c.contactPerson, create);
        int comType = create || q.has("comType") ? q.needNum("comType") : c.comType;
        int workers = create || q.has("workersNumber") ? q.needNum("workersNumber") : c.workersNumber;
        String cateId = val(q, "cateId", c.cateId, create);
        if (q.st.cateStr(cateId).isEmpty()) throw new Fail(400, "所属行业不存在");
        String licence = val(q, "businessLicense", c.businessLicense, create);
        String content = val(q, "content", c.content, create);
        String pr = q.has("provinceCode") ? q.str("provinceCode") : val(q, "province", c.province, create);
        String ci = q.has("cityCode") ? q.str("cityCode") : val(q, "city", c.city, create);
        String ar = q.has("areaCode") ? q.str("areaCode") : val(q, "area", c.area, create);
        Region area = q.st.regions.get(ar);
        if (area == null || area.parent == null || !area.parent.id.equals(ci) || area.parent.parent == null
                || !area.parent.parent.id.equals(pr)) throw new Fail(400, "企业地址的省市区编码无效");
        String address = val(q, "address", c.address, create);
        String lat = coord(q, "latitude", c.latitude), lng = coord(q, "longitude", c.longitude);
        List<String> adv = q.params.containsKey("advantage[0]") || q.has("advantage") ? q.list("advantage") : c.advantage;
        c.comName = comName;
        c.contactPerson = contact;
        c.comType = comType;
        c.workersNumber = workers;
        c.cateId = cateId;
        c.businessLicense = licence;
        c.content = content;
        c.province = pr;
        c.city = ci;
        c.area = ar;
        c.address = address;
        c.latitude = lat;
        c.longitude = lng;
        c.advantage = new ArrayList<>(adv);
        if (q.params.containsKey("shortComName")) c.shortComName = q.str("shortComName");
        if (q.params.containsKey("logoPath")) c.logoPath = q.str("logoPath");
    }

    static Object apply(Req q) {
        Account a = q.acc();
        if (a.company != null && !"2".equals(a.company.status)) throw new Fail(400, "企业入驻申请已提交，请勿重复提交");
        Company c = a.company != null ? a.company : new Company();
        fill(q, a, c, true);
        if (c.id == 0) c.id = q.st.id();
        c.status = "0";
        c.reason = "";
        a.company = c;
        q.msg = "提交成功，请等待审核";
        return m("id", String.valueOf(c.id));
    }

    static Object update(Req q) {
        Account a = q.acc();
        Company c = a.company;
        if (c == null) throw new Fail(404, "企业信息不存在");
        String id = q.has("comId") ? q.str("comId") : q.str("id");
        if (!id.isEmpty() && !id.equals(String.valueOf(c.id))) throw new Fail(404, "企业不存在");
        fill(q, a, c, false);
        if ("2".equals(c.status)) {   // a corrected application goes back to review
            c.status = "0";
            c.reason = "";
        }
        q.msg = "保存成功";
        return m("id", String.valueOf(c.id));
    }

    static Object info(Req q) {
        Account a = q.acc();
        Company c = a.company;
        if (c == null) throw new Fail(404, "尚未提交企业入驻申请");
        if (!c.bound && "0".equals(c.status)) {
            Map<String, Object> flat = q.st.companyFlat(c);
            flat.put("comUserId", String.valueOf(a.id));
            flat.put("contactMobile", a.mobile);
            throw new Fail(415, "企业入驻申请审核中", flat);
        }
        return m("comInfo", q.st.comInfo(a), "activeInfo", m("packageNo", a.packageNo, "packageName", packageName(q.st, a.packageNo),
                "activeEndTime", Store.fmt(a.packageExpire, "yyyy-MM-dd")));
    }

    static String packageName(Store st, String no) {
        for (JsonElement e : st.seed.getAsJsonArray("vasPackages"))
            if (e.getAsJsonObject().get("packageNo").getAsString().equals(no)) return e.getAsJsonObject().get("packageName").getAsString();
        return "";
    }

    static Object sts(Req q) {
        q.acc();
        // These are random strings, not temporary credentials issued by Alibaba Cloud STS. The
        // endpoint points at this server's own /oss path, which stores any upload under the bucket
        // without checking the keys.
        return m("comBucket", Store.BUCKET, "endPoint", q.st.base + "/oss", "AccessKeyId", "STS." + q.st.secret(8),
                "AccessKeySecret", q.st.secret(16), "SecurityToken", q.st.secret(24));
    }

    // ---- the user's own data ----

    static Object userInfo(Req q) {
        Account a = q.acc();
        Company c = a.company;
        int pending = Store.filter(q.st.invites, i -> i.acc == a && i.status == 0).size();
        return m("comUserId", a.id, "comUserName", a.userName, "posName", a.posName, "deptName", a.dept, "comEmail", a.email,
                "comAvatar", q.st.url(a.avatar), "mobile", a.mobile, "comMobile", a.mobile,
                "easemobName", a.easemobName, "easemobWord", a.easemobWord, "interview", String.valueOf(pending),
                "comId", c == null ? 0 : c.id, "comName", c == null ? "" : c.comName,
                "comLogo", c == null ? "" : q.st.url(c.logoPath), "area", c == null ? "" : c.city);
    }

    static Object modifyInfo(Req q) {
        Account a = q.acc();
        String email = q.str("email");
        if (!email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail(400, "邮箱格式不正确");
        a.userName = q.str("userName");
        a.posName = q.str("posName");
        a.dept = q.str("department");
        a.email = email;
        q.msg = "保存成功";
        return null;
    }

    static Object updateMobile(Req q) {
        Account a = q.acc();
        String mobile = mobile(q, "mobile");
        Account other = q.st.accounts.get(mobile);
        if (other != null && other != a) throw new Fail(400, "该手机号已被其他账号使用");
        checkCode(q, mobile, q.need("validCode"), "update");
        q.st.accounts.remove(a.mobile);
        a.mobile = mobile;
        q.st.accounts.put(mobile, a);
        q.msg = "手机号修改成功";
        return null;
    }

    static Object vasInfo(Req q) {
        Account a = q.acc();
        Map<String, Object> vo = m("comUserId", a.id, "comId", a.company == null ? 0 : a.company.id,
                "packageNo", a.packageNo, "packageExpire", a.packageExpire);
        for (String k : Store.COUNTERS) {
            int[] v = a.vas.getOrDefault(k, new int[2]);
            vo.put("max" + k + "Num", v[0]);
            vo.put("use" + k + "Num", v[1]);
            vo.put("re" + k + "Num", v[0] - v[1]);
        }
        return m("vo", vo);
    }

    static Object checkUpdate(Req q) {
        JsonObject v = q.st.seed.getAsJsonObject("appVersion");
        if (q.has("appVersion") && compare(q.str("appVersion"), v.get("version").getAsString()) >= 0) return null;
        return m("version", v.get("version").getAsString(), "contents", v.get("contents").getAsString(),
                "isMandatory", v.get("isMandatory").getAsInt(), "url", q.st.url(v.get("url").getAsString()));
    }

    static int compare(String a, String b) {
        String[] x = a.split("\\D+"), y = b.split("\\D+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length && !x[i].isEmpty() ? Integer.parseInt(x[i]) : 0, r = i < y.length && !y[i].isEmpty() ? Integer.parseInt(y[i]) : 0;
            if (p != r) return Integer.compare(p, r);
        }
        return 0;
    }

    // ---- regions ----

    static List<Region> cities(Store st) {
        List<Region> out = new ArrayList<>();
        for (Region r : st.regions.values()) if (r.parent != null && r.parent.parent == null) out.add(r);
        return out;
    }

    static Object cityTree(Req q) {
        List<Object> provinces = new ArrayList<>();
        for (Region p : q.st.regions.values()) {
            if (p.parent != null) continue;
            List<Object> cs = new ArrayList<>();
            for (Region c : p.child) {
                List<Object> as = new ArrayList<>();
                for (Region a : c.child) as.add(m("id", a.id, "name", a.name, "s", a.s));
                cs.add(m("id", c.id, "name", c.name, "s", c.s, "child", as));
            }
            provinces.add(m("id", p.id, "name", p.name, "s", p.s, "child", cs));
        }
        return m("cityList", provinces);
    }

    /** Districts of a city given by name ("杭州", "杭州市", or any text holding the name); first row is the whole city. */
    static Object cityAreas(Req q) {
        String name = q.need("cityName");
        if (name.startsWith("全")) name = name.substring(1);
        Region city = null;
        for (Region c : cities(q.st)) if (c.name.equals(name) || c.full().equals(name)) city = c;
        if (city == null) for (Region c : cities(q.st)) if (name.contains(c.name)) city = c;
        if (city == null) throw new Fail(404, "城市不存在：" + name);
        List<Object> rows = new ArrayList<>();
        rows.add(m("id", city.id, "name", "全" + city.name));
        for (Region a : city.child) rows.add(m("id", a.id, "name", a.full()));
        return m("rows", rows);
    }
}
