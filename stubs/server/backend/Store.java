package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

/** In-memory data of the stand-in backend: the seed (dictionaries, job seekers) and all state created by requests. */
final class Store {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    static final String BUCKET = "panda-com";
    /** Entitlement counters; VoBean names are max/re/use + name + Num. */
    static final String[] COUNTERS = {"Pos", "RefreshPos", "Chat", "Resume", "BatchChat", "SubAccount", "Msg", "Panda"};

    final SecureRandom random = new SecureRandom();
    final long startTime = System.currentTimeMillis();
    String base = "";
    private int nextId = 1000;

    final JsonObject seed;
    final Map<String, Region> regions = new LinkedHashMap<>();
    final Map<Integer, String[]> industries = new HashMap<>();   // child id -> {parent name, child name}
    final Map<Integer, String> categories = new LinkedHashMap<>(); // job category id -> name
    final List<Seeker> seekers = new ArrayList<>();

    final Map<String, Account> accounts = new LinkedHashMap<>();  // by mobile
    final Map<String, Account> sessions = new HashMap<>();        // by token
    final Map<String, Sms> sms = new HashMap<>();                 // by mobile
    final List<Position> positions = new ArrayList<>();
    final List<Record> records = new ArrayList<>();
    final List<ViewLog> viewLogs = new ArrayList<>();
    final List<Conv> convs = new ArrayList<>();
    final List<Invite> invites = new ArrayList<>();
    final List<Report> reports = new ArrayList<>();
    final Map<String, byte[]> objects = new HashMap<>();          // OSS objects by "bucket/name"

    static final class Region {
        String id, name, s, en;
        double lat, lng;
        Region parent;
        final List<Region> child = new ArrayList<>();
        String full() { return name + s; }
    }

    static final class Seeker {
        String perUserId, resumeId, realName, mobile, headImg, workYear, jobStatus;
        int gender, age, education, salaryMin, salaryMax, jobStatusCode, loginAgoMin, resumeAgeDays;
        List<Integer> jobCodes = new ArrayList<>();
        List<String> locations = new ArrayList<>();
    }

    static final class Sms { String code, type; long expires; }

    static final class Account {
        int id;
        String mobile, easemobName, easemobWord, cid = "";
        String userName = "", posName = "", dept = "", email = "", avatar = "";
        Company company;
        final Map<String, int[]> vas = new HashMap<>();   // counter -> {granted, used}
        String packageNo = "";
        long packageExpire;
        final List<Phrase> phrases = new ArrayList<>();
        final Set<String> downloaded = new HashSet<>();   // perUserIds whose phone was bought
        final Set<String> blocked = new HashSet<>();      // perUserIds kept out of this company's talent lists

        int left(String k) { int[] v = vas.get(k); return v == null ? 0 : v[0] - v[1]; }
        boolean spend(String k, int n) {
            if (left(k) < n) return false;
            vas.get(k)[1] += n;
            return true;
        }
    }

    static final class Company {
        int id;
        String status = "0", reason = "";  // "0" pending review, "1" approved, "2" rejected
        String comName, shortComName = "", contactPerson, cateId, businessLicense, logoPath = "", content;
        String province, city, area, address, latitude, longitude;
        int comType, workersNumber;
        boolean bound;         // approved once: the account is bound to this company
        List<String> advantage = new ArrayList<>();
    }

    static final class Position {
        int id;
        Account owner;
        int status;            // 0 pending review, 1 approved, 2 rejected
        String reason = "";
        boolean offline, deleted;
        long created, updated, refreshed, onlineSince;
        Map<String, String> p = new HashMap<>();
        String get(String k) { String v = p.get(k); return v == null ? "" : v; }
    }

    /** A seeker in a company's resume library: source 1 applied, 2 chatted or phone bought. */
    static final class Record {
        int id, source, mark, inviteStatus = -1;
        Account acc;
        Seeker s;
        Position pos;
        long time;
        boolean read;
    }

    /** A seeker who viewed one of the company's posts (library tab 3). */
    static final class ViewLog {
        int id;
        Account acc;
        Seeker s;
        Position pos;
        long time;
        boolean invited;
    }

    static final class Conv {
        String id;
        Account acc;
        Seeker s;
        Position pos;
        long created, last;
        final List<Map<String, Object>> msgs = new ArrayList<>();
    }

    static final class Invite {
        int id, status;        // 0 invited (pending), 1 confirmed, 2 refused
        Account acc;
        Seeker s;
        Position pos;
        long bookTime, created;
        String contactPerson, contactPhone, detail, province, city, area, address, latitude, longitude;
    }

    static final class Phrase { int id; String content; long created, updated; }

    static final class Report {
        int id, type;
        Account acc;
        Seeker s;
        String reason;
        List<String> imgs;
        long time;
    }

    Store() {
        InputStream in = Store.class.getResourceAsStream("/backend/seed.json");
        if (in == null) throw new IllegalStateException("seed /backend/seed.json not on the classpath");
        seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement e : seed.getAsJsonArray("regions")) addRegion(e.getAsJsonObject(), null);
        for (JsonElement e : seed.getAsJsonArray("industries")) {
            JsonObject p = e.getAsJsonObject();
            for (JsonElement c : p.getAsJsonArray("chile"))
                industries.put(c.getAsJsonObject().get("id").getAsInt(),
                        new String[]{p.get("name").getAsString(), c.getAsJsonObject().get("name").getAsString()});
        }
        for (JsonElement e : seed.getAsJsonArray("jobCategories"))
            for (JsonElement c : e.getAsJsonObject().getAsJsonArray("child"))
                categories.put(c.getAsJsonObject().get("id").getAsInt(), c.getAsJsonObject().get("name").getAsString());
        for (JsonElement e : seed.getAsJsonArray("seekers")) seekers.add(GSON.fromJson(e, Seeker.class));
    }

    private void addRegion(JsonObject o, Region parent) {
        Region r = new Region();
        r.id = o.get("id").getAsString();
        r.name = o.get("name").getAsString();
        r.s = o.get("s").getAsString();
        r.en = o.has("en") ? o.get("en").getAsString() : "";
        r.lat = o.has("lat") ? o.get("lat").getAsDouble() : 0;
        r.lng = o.has("lng") ? o.get("lng").getAsDouble() : 0;
        r.parent = parent;
        if (parent != null) parent.child.add(r);
        regions.put(r.id, r);
        if (o.has("child")) for (JsonElement e : o.getAsJsonArray("child")) addRegion(e.getAsJsonObject(), r);
    }

    // ---- helpers ----

    int id() { return ++nextId; }

    String secret(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    static String fmt(long ms, String pattern) { return ms <= 0 ? "" : new SimpleDateFormat(pattern).format(new Date(ms)); }

    static String nz(String s) { return s == null ? "" : s; }

    static <T> List<T> filter(List<T> list, Predicate<T> p) {
        List<T> out = new ArrayList<>();
        for (T t : list) if (p.test(t)) out.add(t);
        return out;
    }

    /** A stored object key becomes a URL on this server; URLs and empty values pass through. */
    String url(String keyOrUrl) {
        String v = nz(keyOrUrl).trim();
        if (v.isEmpty() || v.startsWith("http://") || v.startsWith("https://")) return v;
        while (v.startsWith("/")) v = v.substring(1);
        return v.startsWith(BUCKET + "/") ? base + "/oss/" + v : base + "/oss/" + BUCKET + "/" + v;
    }

    String regionName(String code) { Region r = regions.get(nz(code)); return r == null ? "" : r.full(); }

    Account account(String mobile) {
        Account a = accounts.get(mobile);
        if (a == null) throw new IllegalArgumentException("no account for mobile " + mobile);
        return a;
    }

    Seeker seeker(String perUserId) {
        for (Seeker s : seekers) if (s.perUserId.equals(perUserId)) return s;
        return null;
    }

    Position position(String id) {
        for (Position p : positions) if (!p.deleted && String.valueOf(p.id).equals(id)) return p;
        return null;
    }

    Conv conv(Account a, Seeker s) {
        for (Conv c : convs) if (c.acc == a && c.s == s) return c;
        return null;
    }

    Record record(Account a, Seeker s, Position pos, int source) {
        for (Record r : records) if (r.acc == a && r.s == s && r.pos == pos && r.source == source) return r;
        return null;
    }

    /** Adds a library entry unless the same one exists. */
    Record addRecord(Account a, Seeker s, Position pos, int source) {
        Record r = record(a, s, pos, source);
        if (r != null) return r;
        r = new Record();
        r.id = id();
        r.acc = a;
        r.s = s;
        r.pos = pos;
        r.source = source;
        r.time = System.currentTimeMillis();
        for (Invite i : invites) if (i.acc == a && i.s == s) r.inviteStatus = i.status;
        records.add(r);
        return r;
    }

    // ---- seeker views ----

    long loginDate(Seeker s) { return startTime - s.loginAgoMin * 60_000L; }

    /** 4 online (last 15 min), 1 today, 2 yesterday, 3 within 7 days, 0 older. */
    int active(Seeker s) {
        long t = loginDate(s), now = System.currentTimeMillis();
        if (now - t < 15 * 60_000L) return 4;
        int days = daysBetween(t, now);
        return days == 0 ? 1 : days == 1 ? 2 : days <= 7 ? 3 : 0;
    }

    static int daysBetween(long from, long to) {
        Calendar a = Calendar.getInstance(), b = Calendar.getInstance();
        a.setTimeInMillis(from);
        b.setTimeInMillis(to);
        int d = 0;
        while (a.get(Calendar.YEAR) != b.get(Calendar.YEAR) || a.get(Calendar.DAY_OF_YEAR) != b.get(Calendar.DAY_OF_YEAR)) {
            a.add(Calendar.DAY_OF_YEAR, 1);
            if (++d > 3650) break;
        }
        return d;
    }

    static String workYearDesc(String code) {
        switch (nz(code)) {
            case "0": return "无经验";
            case "1": return "1-3年";
            case "2": return "3-5年";
            case "3": return "5-10年";
            case "4": return "10年以上";
            default: return "不限";
        }
    }

    static String salaryDesc(Seeker s) {
        return s.salaryMin == 0 && s.salaryMax == 0 ? "面议" : s.salaryMin + "-" + s.salaryMax + "元/月";
    }

    String jobCodeStr(Seeker s) {
        List<String> n = new ArrayList<>();
        for (Integer c : s.jobCodes) if (categories.containsKey(c)) n.add(categories.get(c));
        return String.join("，", n);
    }

    String jobLocationStr(Seeker s) {
        List<String> n = new ArrayList<>();
        for (String c : s.locations) n.add(regionName(c));
        return String.join("，", n);
    }

    boolean newResume(Seeker s) { return s.resumeAgeDays <= 7; }

    static String joinInts(List<Integer> l) {
        List<String> s = new ArrayList<>();
        for (Integer i : l) s.add(String.valueOf(i));
        return String.join(",", s);
    }

    /** Row of the talent lists (XMB_NearTheTalentBean.RowsBean). */
    Map<String, Object> talentRow(Account a, Seeker s) {
        return m("perId", s.perUserId, "comId", a != null && a.company != null ? String.valueOf(a.company.id) : "",
                "headImg", url(s.headImg), "perName", s.realName, "resumeId", s.resumeId, "posId", "",
                "posCateId", s.jobCodes.isEmpty() ? "" : String.valueOf(s.jobCodes.get(0)),
                "posCateName", s.jobCodes.isEmpty() ? "" : nz(categories.get(s.jobCodes.get(0))),
                "realName", s.realName, "comFrom", "0", "gender", s.gender, "age", s.age,
                "loginDate", loginDate(s), "activeTime", fmt(loginDate(s), "yyyy-MM-dd HH:mm"),
                "workYear", nz(s.workYear), "workYearsDesc", workYearDesc(s.workYear),
                "jobLocation", jobLocationStr(s), "salary", String.valueOf(s.salaryMin), "salaryDesc", salaryDesc(s),
                "hasChat", a != null && conv(a, s) != null ? 1 : 0, "newResume", newResume(s) ? 1 : 0,
                "active", active(s), "hasDown", a != null && a.downloaded.contains(s.perUserId) ? 1 : 0,
                "comUserId", a == null ? 0 : a.id);
    }

    /** resumeInfo of /resume/info: numbers where one of the two beans has an int field. */
    Map<String, Object> resumeInfo(Account a, Seeker s) {
        boolean down = a.downloaded.contains(s.perUserId);
        String mobile = down ? s.mobile : s.mobile.substring(0, 3) + "****" + s.mobile.substring(7);
        Region home = s.locations.isEmpty() ? null : regions.get(s.locations.get(0));
        Region city = home == null ? null : home.parent;
        Region prov = city == null ? null : city.parent;
        return m("resumeId", s.resumeId, "perUserId", s.perUserId, "realName", s.realName, "resumeName", s.realName + "的简历",
                "gender", s.gender, "age", s.age, "birthday", "", "mobile", mobile, "mobileExpired", 0,
                "workYears", nz(s.workYear), "workYearsDesc", workYearDesc(s.workYear), "education", s.education,
                "jobStatus", s.jobStatus, "jobStatusCode", s.jobStatusCode,
                "jobCode", joinInts(s.jobCodes), "jobCodeStr", jobCodeStr(s), "posCateId", joinInts(s.jobCodes),
                "jobLocation", String.join(",", s.locations), "jobLocationStr", jobLocationStr(s),
                "province", prov == null ? "" : prov.id, "provinceStr", prov == null ? "" : prov.full(),
                "city", city == null ? "" : city.id, "cityStr", city == null ? "" : city.full(),
                "area", home == null ? "" : home.id, "areaStr", home == null ? "" : home.full(),
                "salary", s.salaryMin, "salaryDesc", salaryDesc(s), "avatar", url(s.headImg), "publicAvatar", 1,
                "accountId", Integer.parseInt(s.perUserId), "viewflag", 1, "readFlag", 1, "hasCloseResume", 0,
                "active", String.valueOf(active(s)), "activeTime", fmt(loginDate(s), "yyyy-MM-dd HH:mm"),
                "loginDate", String.valueOf(loginDate(s)), "hasDown", down, "comFrom", 0, "pass", null, "posName", "");
    }

    // ---- company views ----

    String cateStr(String cateId) {
        try {
            String[] n = industries.get(Integer.parseInt(nz(cateId)));
            return n == null ? "" : n[0] + "-" + n[1];
        } catch (NumberFormatException e) {
            return "";
        }
    }

    /** Flat company fields shared by UserBean and the 415 payload of com/info: codes in province/city/area. */
    Map<String, Object> companyFlat(Company c) {
        Map<String, Object> o = m("id", String.valueOf(c.id), "comId", c.bound ? String.valueOf(c.id) : "",
                "status", c.status, "reason", c.reason, "comName", c.comName, "shortComName", c.shortComName,
                "contactPerson", c.contactPerson, "comType", c.comType, "comTypeStr", "", "cateId", c.cateId, "cateStr", cateStr(c.cateId),
                "workersNumber", c.workersNumber, "workersNumberStr", "", "content", c.content,
                "province", c.province, "city", c.city, "area", c.area,
                "provinceCode", c.province, "cityCode", c.city, "areaCode", c.area,
                "provinceStr", regionName(c.province), "cityStr", regionName(c.city), "areaStr", regionName(c.area),
                "address", c.address, "latitude", c.latitude, "longitude", c.longitude,
                "businessLicense", url(c.businessLicense), "logoPath", url(c.logoPath), "companyVideo", "",
                "advantage", new ArrayList<>(c.advantage), "comSource", "0", "hasDel", 0);
        return o;
    }

    /** comInfo of com/info: names in province/city/area, codes in the *Code fields. */
    Map<String, Object> comInfo(Account a) {
        Map<String, Object> o = companyFlat(a.company);
        o.put("province", regionName(a.company.province));
        o.put("city", regionName(a.company.city));
        o.put("area", regionName(a.company.area));
        o.put("comUserId", String.valueOf(a.id));
        o.put("contactMobile", a.mobile);
        o.put("hasDel", "0");
        return o;
    }
}
