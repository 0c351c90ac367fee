package backend;

import backend.Req.Fail;
import backend.Store.Account;
import backend.Store.Position;
import backend.Store.Region;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import static backend.Store.m;

/** The company's job posts: create, edit, review state, online/offline, refresh, lists and details. */
final class JobApi {
    static final long DAY = 24 * 3600_000L;
    static final int ONLINE_DAYS = 30;

    static void register(Map<String, Function<Req, Object>> r) {
        r.put("position/addPosition", q -> save(q, true));
        r.put("position/updatePosition", q -> save(q, false));
        r.put("position/listPosition", JobApi::list);
        r.put("position/posNameList", JobApi::nameList);
        r.put("position/detail", q -> m("posInfo", posInfo(q.st, q.ownPosition(q.need("posId")))));
        r.put("position/upOrDownPosition", JobApi::upOrDown);
        r.put("position/deletePosition", q -> {
            q.ownPosition(q.need("id")).deleted = true;
            q.msg = "删除成功";
            return null;
        });
        r.put("position/refresh/batch", JobApi::refresh);
    }

    static boolean recruiting(Position p) { return p.status == 1 && !p.offline; }

    /** Recruiting posts go offline by themselves after ONLINE_DAYS. */
    static void expire(Store st, Account a) {
        for (Position p : st.positions)
            if (p.owner == a && recruiting(p) && System.currentTimeMillis() - p.onlineSince >= ONLINE_DAYS * DAY) p.offline = true;
    }

    static int expDate(Position p) {
        return recruiting(p) ? Math.max(0, ONLINE_DAYS - Store.daysBetween(p.onlineSince, System.currentTimeMillis())) : 0;
    }

    static List<String> split(String s) {
        List<String> out = new ArrayList<>();
        for (String x : s.split(",")) if (!x.trim().isEmpty()) out.add(x.trim());
        return out;
    }

    static double number(String s) {
        try {
            return s == null || s.trim().isEmpty() ? -1 : Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** Display range: the overall monthly range if given, else the base monthly pay, else hourly pay times hours. */
    static double[] salary(Position p) {
        for (String[] k : new String[][]{{"minSalary", "maxSalary"}, {"monthMinSalary", "monthMaxSalary"}}) {
            double lo = number(p.get(k[0])), hi = number(p.get(k[1]));
            if (lo >= 0 || hi >= 0) return new double[]{Math.max(lo, 0), Math.max(hi, Math.max(lo, 0))};
        }
        double h = number(p.get("hourSalary")), n = number(p.get("minHour"));
        return h >= 0 && n >= 0 ? new double[]{h * n, h * n} : new double[]{0, 0};
    }

    static Object save(Req q, boolean create) {
        Account a = q.acc();
        q.company();
        Position p = create ? new Position() : q.ownPosition(q.need("id"));
        int posType = q.needNum("posType");
        if (posType != 0 && posType != 1) throw new Fail(400, "工种类型错误");
        q.need("posName");
        int cat = q.needNum("posCategoryCode");
        if (!q.st.categories.containsKey(cat)) throw new Fail(400, "职位类别不存在");
        if (q.needNum("personNum") < 1) throw new Fail(400, "招聘人数错误");
        int ageMin = q.needNum("reqAgeMin"), ageMax = q.needNum("reqAgeMax");
        if (ageMin < 16 || ageMax > 60 || ageMin > ageMax) throw new Fail(400, "年龄要求错误");
        if (!Arrays.asList(-2, 0, 1, 2).contains(q.num("reqGender", -2))) throw new Fail(400, "性别要求错误");
        q.need("posDesc");
        if (posType == 1 && !Arrays.asList(0, 1, 2, 3).contains(q.needNum("payType"))) throw new Fail(400, "计薪方式错误");
        Region area = q.st.regions.get(q.need("areaCode"));
        if (area == null || area.parent == null || area.parent.parent == null || !area.parent.id.equals(q.need("cityCode"))
                || !area.parent.parent.id.equals(q.need("provinceCode")))
            throw new Fail(400, "工作地址的省市区编码无效");
        q.need("address");
        q.need("contactPerson");
        if (!q.need("iphone").matches("[0-9-]{7,13}")) throw new Fail(400, "联系电话格式不正确");
        for (String k : new String[]{"dayTime", "maxDayTime", "monthTime", "maxMonthTime", "minHour", "pieceType", "payDay"}) q.num(k, 0);
        if (create && !a.spend("Pos", 1)) throw new Fail(402, "职位发布点数不足");
        Map<String, String> v = new HashMap<>();
        for (Map.Entry<String, String> e : q.params.entrySet()) v.put(e.getKey(), e.getValue().trim());
        v.remove("id");
        p.p = v;
        p.status = 0;
        p.reason = "";
        p.offline = false;
        p.updated = System.currentTimeMillis();
        if (create) {
            p.id = q.st.id();
            p.owner = a;
            p.created = p.updated;
            q.st.positions.add(p);
        }
        q.msg = create ? "发布成功，请等待审核" : "修改成功，请等待审核";
        return m("id", p.id);
    }

    static Object list(Req q) {
        Account a = q.acc();
        expire(q.st, a);
        int type = q.num("type", 0);
        if (type < 0 || type > 3) throw new Fail(400, "列表类型错误");
        List<Position> own = Store.filter(q.st.positions, p -> p.owner == a && !p.deleted);
        List<Position> rows = Store.filter(own, p -> (type == 0 || type == 1 && recruiting(p) || type == 2 && p.status == 1 && p.offline
                || type == 3 && p.status != 1)
                && (!q.has("posName") || p.get("posName").contains(q.str("posName")))
                && (!q.has("posType") || p.get("posType").equals(q.str("posType"))));
        java.util.Collections.reverse(rows); // newest first also among changes made in the same millisecond
        rows.sort((x, y) -> Long.compare(Math.max(y.updated, y.refreshed), Math.max(x.updated, x.refreshed)));
        Map<String, Object> out = q.page(rows, 10, p -> row(q.st, p));
        out.put("recruitingNum", Store.filter(own, JobApi::recruiting).size());
        out.put("offLineNum", Store.filter(own, p -> p.status == 1 && p.offline).size());
        out.put("reviewNum", Store.filter(own, p -> p.status != 1).size());
        return out;
    }

    static Map<String, Object> row(Store st, Position p) {
        double[] s = salary(p);
        Store.Company c = p.owner.company;
        return m("id", p.id, "posType", (int) number(p.get("posType")), "posName", p.get("posName"),
                "posCategory", (int) number(p.get("posCategoryCode")), "posCategoryStr", st.categories.get((int) number(p.get("posCategoryCode"))),
                "posDesc", p.get("posDesc"), "minSalary", s[0], "maxSalary", s[1], "payType", p.p.containsKey("payType") ? (int) number(p.get("payType")) : -1,
                "comFrom", 0, "cityCode", p.get("cityCode"), "city", st.regionName(p.get("cityCode")),
                "applyNum", Store.filter(st.records, r -> r.pos == p && r.source == 1).size(),
                "chatNum", Store.filter(st.convs, v -> v.pos == p).size(),
                "viewNum", Store.filter(st.viewLogs, v -> v.pos == p).size(),
                "expDate", expDate(p), "status", p.status, "reason", p.reason, "hasDel", p.offline ? "1" : "0",
                "updateTime", Store.fmt(p.updated, "yyyy-MM-dd HH:mm"), "refreshTime", Store.fmt(p.refreshed, "yyyy-MM-dd HH:mm:ss"),
                "agentComName", c == null ? "" : c.comName, "logoPath", c == null ? "" : st.url(c.logoPath), "avatar", st.url(p.owner.avatar));
    }

    static Map<String, Object> posInfo(Store st, Position p) {
        double[] s = salary(p);
        Store.Company c = p.owner.company;
        Map<String, Object> o = m("id", String.valueOf(p.id), "posId", p.id, "posName", p.get("posName"), "posType", (int) number(p.get("posType")),
                "comId", c == null ? 0 : c.id, "comName", c == null ? "" : c.comName, "agentComId", 0, "agentComName", "",
                "posCategory", (int) number(p.get("posCategoryCode")), "posCategoryCode", (int) number(p.get("posCategoryCode")),
                "posCategoryStr", st.categories.get((int) number(p.get("posCategoryCode"))),
                "personNum", p.get("personNum"), "reqAgeMin", (int) number(p.get("reqAgeMin")), "reqAgeMax", (int) number(p.get("reqAgeMax")),
                "reqGender", (int) number(p.get("reqGender")), "posDesc", p.get("posDesc"),
                "bl", split(p.get("bl")), "posDesc1", split(p.get("posDesc1")), "posDesc2", split(p.get("posDesc2")), "posDesc3", split(p.get("posDesc3")),
                "province", st.regionName(p.get("provinceCode")), "provinceCode", p.get("provinceCode"),
                "city", st.regionName(p.get("cityCode")), "cityCode", p.get("cityCode"),
                "area", st.regionName(p.get("areaCode")), "areaCode", p.get("areaCode"),
                "address", p.get("address"), "latitude", p.get("latitude"), "longitude", p.get("longitude"), "distance", "",
                "minSalary", p.p.containsKey("minSalary") ? p.get("minSalary") : fmtNum(s[0]),
                "maxSalary", p.p.containsKey("maxSalary") ? p.get("maxSalary") : fmtNum(s[1]),
                "monthMinSalary", p.get("monthMinSalary"), "monthMaxSalary", p.get("monthMaxSalary"), "hourSalary", p.get("hourSalary"),
                "salary1", "", "salary2", p.get("salary2"), "salary3", p.get("salary3"), "salary4", "",
                "payType", p.p.containsKey("payType") ? (int) number(p.get("payType")) : -1, "pieceType", Math.max(0, (int) number(p.get("pieceType"))),
                "payDay", p.get("payDay"), "dayTime", Math.max(0, (int) number(p.get("dayTime"))), "maxDayTime", Math.max(0, (int) number(p.get("maxDayTime"))),
                "monthTime", Math.max(0, number(p.get("monthTime"))), "maxMonthTime", Math.max(0, number(p.get("maxMonthTime"))),
                "salarySupplement", p.get("salarySupplement"), "contactPerson", p.get("contactPerson"), "iphone", p.get("iphone"),
                "publicContact", Math.max(0, (int) number(p.get("publicContact"))), "publicType", 0,
                "subsidy", p.get("subsidy"), "deduction", p.get("deduction"),
                "updateTime", p.updated, "refreshTime", p.refreshed, "expDate", expDate(p), "status", p.status, "reason", p.reason,
                "posUr", 0, "hasCollect", 0, "hasApplyPos", 0, "direct", 0);
        return o;
    }

    static String fmtNum(double d) { return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(d); }

    static Object nameList(Req q) {
        Account a = q.acc();
        expire(q.st, a);
        int type = q.num("type", 0);
        List<Position> rows = Store.filter(q.st.positions, p -> p.owner == a && !p.deleted && (type == 0 || recruiting(p)));
        return q.page(rows, 100, p -> m("posId", String.valueOf(p.id), "posName", p.get("posName"), "posCateId", p.get("posCategoryCode")));
    }

    static Object upOrDown(Req q) {
        Position p = q.ownPosition(q.need("id"));
        int hasDel = q.needNum("hasDel");
        if (p.status != 1) throw new Fail(400, "职位未通过审核");
        if (hasDel == 1) {
            if (p.offline) throw new Fail(400, "职位已下线");
            p.offline = true;
            q.msg = "职位已下线";
        } else if (hasDel == 0) {
            if (!p.offline) throw new Fail(400, "职位已在招聘中");
            p.offline = false;
            p.onlineSince = System.currentTimeMillis();
            q.msg = "职位已上线";
        } else {
            throw new Fail(400, "参数格式错误：hasDel");
        }
        p.updated = System.currentTimeMillis();
        return null;
    }

    static Object refresh(Req q) {
        Account a = q.acc();
        expire(q.st, a);
        List<Position> ps = new ArrayList<>();
        for (String id : split(q.need("posIdList"))) {
            Position p = q.ownPosition(id);
            if (!recruiting(p)) throw new Fail(400, "只能刷新招聘中的职位");
            if (!ps.contains(p)) ps.add(p);
        }
        if (!a.spend("RefreshPos", ps.size())) throw new Fail(402, "刷新点数不足");
        for (Position p : ps) p.refreshed = System.currentTimeMillis();
        q.msg = "刷新成功";
        return null;
    }
}
