package backend;

import backend.Req.Fail;
import backend.Store.Account;
import backend.Store.Conv;
import backend.Store.Invite;
import backend.Store.Position;
import backend.Store.Record;
import backend.Store.Seeker;
import backend.Store.ViewLog;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import static backend.Store.m;

/** Job seekers as the company meets them: talent lists, resume library, resumes, phones, chats, invitations, phrases, reports. */
final class TalentApi {
    static void register(Map<String, Function<Req, Object>> r) {
        r.put("resume/recommend/list", TalentApi::recommend);
        r.put("app/recommend/unLoginList", q -> {
            List<Seeker> all = new ArrayList<>(q.st.seekers);
            all.sort(Comparator.comparingLong(s -> -q.st.loginDate(s)));
            return q.page(all, 30, s -> q.st.talentRow(null, s));
        });
        r.put("resume/info", TalentApi::resumeInfo);
        r.put("store/management", TalentApi::management);
        r.put("resume/interested", TalentApi::interested);
        r.put("resume/interestedPerPushChatPos/batch", TalentApi::inviteViewers);
        r.put("store/setResumeStatus", TalentApi::setStatus);
        r.put("store/down", TalentApi::download);
        r.put("apply/list", TalentApi::applyList);
        r.put("resume/comInfoList", q -> {
            Store.Company c = q.ownPosition(q.need("posId")).owner.company;
            return Collections.singletonList(m("comName", c.comName, "comId", c.id));
        });
        r.put("resume/interview", TalentApi::interview);
        r.put("app/invite/list", TalentApi::inviteList);
        r.put("report/add", TalentApi::report);
        r.put("blacklist/add", q -> {
            q.acc().blocked.add(q.seeker(q.need("perUserId")).perUserId);
            q.msg = "已拉黑";
            return null;
        });
        r.put("blacklist/list", q -> {
            Account a = q.acc();
            return q.page(Store.filter(q.st.seekers, s -> a.blocked.contains(s.perUserId)), 20, s -> q.st.talentRow(a, s));
        });
        r.put("chat/create", TalentApi::chatCreate);
        r.put("chat/conversation", q -> {
            Account a = q.acc();
            List<Conv> own = Store.filter(q.st.convs, c -> c.acc == a);
            own.sort((x, y) -> Long.compare(y.last, x.last));
            return q.page(own, 50, c -> convRow(q.st, c));
        });
        r.put("chat/delete", q -> {
            Account a = q.acc();
            String id = q.need("conversationId");
            if (!q.st.convs.removeIf(c -> c.acc == a && c.id.equals(id))) throw new Fail(404, "会话不存在");
            q.msg = "删除成功";
            return "";
        });
        r.put("chat/addMessage", TalentApi::addMessage);
        r.put("greeting/list", TalentApi::greetings);
        r.put("phrase/list", q -> {
            Account a = q.acc();
            List<Object> out = new ArrayList<>();
            for (Store.Phrase p : a.phrases) out.add(phrase(a, p));
            return out;
        });
        r.put("phrase/add", TalentApi::addPhrase);
        r.put("phrase/update", q -> {
            Store.Phrase p = phrase(q);
            p.content = phraseText(q);
            p.updated = System.currentTimeMillis();
            q.msg = "修改成功";
            return "";
        });
        r.put("phrase/delete", q -> {
            Store.Phrase p = phrase(q);
            q.acc().phrases.remove(p);
            q.msg = "删除成功";
            return "";
        });
    }

    // ---- talents ----

    static boolean any(List<String> wanted, List<?> have) {
        for (Object h : have) if (wanted.contains(String.valueOf(h))) return true;
        return false;
    }

    /** Filters shared by talent search and the resume library. */
    static boolean basicMatch(Req q, Store st, Seeker s) {
        String key = q.str("searchKey");
        if (!key.isEmpty() && !(s.realName.contains(key) || st.jobCodeStr(s).contains(key) || st.jobLocationStr(s).contains(key))) return false;
        int g = q.num("gender", -1);
        if ((g == 1 || g == 2) && s.gender != g) return false;
        List<String> wy = q.params.containsKey("workYear[0]") ? q.list("workYear") : q.list("workYearStr");
        wy.remove("-1");
        if (!wy.isEmpty() && !wy.contains(s.workYear)) return false;
        int minAge = q.num("minAge", -1), maxAge = q.num("maxAge", -1);
        if (minAge > 0 && s.age < minAge || maxAge > 0 && s.age > maxAge) return false;
        int act = q.num("activeTime", -1), sa = st.active(s);
        if (act == 1 && sa != 1 && sa != 4 || act == 2 && sa != 2 || act == 3 && sa == 0) return false;
        List<String> cats = q.list("posCategoryList");
        return cats.isEmpty() || any(cats, s.jobCodes);
    }

    static boolean talentMatch(Req q, Account a, Seeker s) {
        Store st = q.st;
        if (a.blocked.contains(s.perUserId) || !basicMatch(q, st, s)) return false;
        List<String> where = new ArrayList<>(q.list("jobLocation"));
        where.addAll(q.list("areaList"));
        where.addAll(q.list("city"));
        if (!where.isEmpty()) {
            boolean ok = false;
            for (String c : s.locations)
                for (Store.Region r = st.regions.get(c); r != null; r = r.parent) ok |= where.contains(r.id);
            if (!ok) return false;
        }
        List<String> ex = q.list("filterTypeList");
        if (ex.contains("2") && st.conv(a, s) != null || ex.contains("3") && a.downloaded.contains(s.perUserId)
                || ex.contains("4") && !Store.filter(st.records, r -> r.acc == a && r.s == s && r.source == 1).isEmpty()) return false;
        int lo = q.num("minSalary", -1), hi = q.num("maxSalary", -1);
        boolean negotiable = s.salaryMin == 0 && s.salaryMax == 0;
        if (lo == 0 && hi == 0) return negotiable;
        if (lo < 0 && hi < 0) return true;
        int top = hi <= 0 ? Integer.MAX_VALUE : hi;
        return !negotiable && s.salaryMin < top && s.salaryMax >= Math.max(lo, 0);
    }

    static Object recommend(Req q) {
        Account a = q.acc();
        List<Seeker> rows = Store.filter(q.st.seekers, s -> talentMatch(q, a, s));
        rows.sort(Comparator.comparingLong(s -> -q.st.loginDate(s)));
        return q.page(rows, 20, s -> q.st.talentRow(a, s));
    }

    static Object resumeInfo(Req q) {
        Account a = q.acc();
        Seeker s = q.seeker(q.need("perUserId"));
        if (q.has("resumeId") && !q.str("resumeId").equals(s.resumeId)) throw new Fail(404, "简历不存在");
        Position pos = q.has("posId") ? q.st.position(q.str("posId")) : null;
        List<Record> recs = Store.filter(q.st.records, r -> r.acc == a && r.s == s && (pos == null || pos.owner != a || r.pos == pos));
        Record top = null;
        for (Record r : recs) {
            r.read = true;   // the company has now seen this resume
            if (top == null || r.time > top.time) top = r;
        }
        for (Record r : recs) if (String.valueOf(r.id).equals(q.str("id"))) top = r;
        Position tp = top != null && top.pos != null ? top.pos : pos != null && pos.owner == a ? pos : null;
        double[] sal = tp == null ? new double[2] : JobApi.salary(tp);
        Map<String, Object> topInfo = m("creatTime", top == null ? 0 : top.time, "posId", tp == null ? "" : String.valueOf(tp.id),
                "posName", tp == null ? "" : tp.get("posName"), "comName", a.company == null ? "" : a.company.comName, "agentComName", "",
                "province", tp == null ? "" : q.st.regionName(tp.get("provinceCode")), "city", tp == null ? "" : q.st.regionName(tp.get("cityCode")),
                "area", tp == null ? "" : q.st.regionName(tp.get("areaCode")), "address", tp == null ? "" : tp.get("address"),
                "latitude", tp == null ? "" : tp.get("latitude"), "longitude", tp == null ? "" : tp.get("longitude"),
                "minSalary", sal[0], "maxSalary", sal[1], "isAgentPos", 0, "bl", tp == null ? new ArrayList<>() : JobApi.split(tp.get("bl")),
                "resumeComUserIdSource", "");
        Conv c = q.st.conv(a, s);
        return m("resumeInfo", q.st.resumeInfo(a, s), "topInfo", topInfo, "hasDown", a.downloaded.contains(s.perUserId),
                "hasChat", c == null ? 0 : 1, "countChatHistory", c == null ? 0 : c.msgs.size(), "comPosResumeStatus", top == null ? 0 : top.mark,
                "active", q.st.active(s), "comFrom", q.num("comFrom", 0), "option", 0);
    }

    // ---- resume library ----

    static Map<String, Object> libRow(Store st, Account a, Seeker s, Position pos, int id, long time) {
        Map<String, Object> o = m("id", String.valueOf(id), "resumeId", s.resumeId, "perUserId", s.perUserId,
                "posId", pos == null ? "" : String.valueOf(pos.id), "posName", pos == null ? "" : pos.get("posName"),
                "createTime", Store.fmt(time, "yyyy-MM-dd HH:mm"), "comFrom", 0, "perUserName", s.realName,
                "gender", s.gender, "age", s.age, "workYear", Store.nz(s.workYear), "workYearDesc", Store.workYearDesc(s.workYear),
                "workYearsDesc", Store.workYearDesc(s.workYear), "education", s.education, "perAvatar", st.url(s.headImg),
                "jobCode", Store.joinInts(s.jobCodes), "jobCodeStr", st.jobCodeStr(s), "jobLocationStr", st.jobLocationStr(s),
                "intentInfo", st.jobCodeStr(s), "intentSalaryDesc", Store.salaryDesc(s), "salaryDesc", Store.salaryDesc(s),
                "minSalary", String.valueOf(s.salaryMin), "maxSalary", String.valueOf(s.salaryMax),
                "active", st.active(s), "lastViewPosTime", Store.fmt(st.loginDate(s), "HH:mm"),
                "hasChat", st.conv(a, s) == null ? 0 : 1, "hasConversation", st.conv(a, s) == null ? 0 : 1,
                "hasDown", a.downloaded.contains(s.perUserId) ? 1 : 0, "applySource", 0,
                "applyed", Store.filter(st.records, r -> r.acc == a && r.s == s && r.source == 1).isEmpty() ? 0 : 1);
        return o;
    }

    static Object management(Req q) {
        Account a = q.acc();
        int source = q.num("source", 0);
        if (source < 0 || source > 2) throw new Fail(400, "参数格式错误：source");
        List<Record> mine = Store.filter(q.st.records, r -> r.acc == a && (source == 0 || r.source == source));
        int unread = Store.filter(mine, r -> !r.read).size();
        int flag = q.num("flag", 0), viewFlag = q.num("viewFlag", -1);
        List<Record> rows = Store.filter(mine, r -> basicMatch(q, q.st, r.s)
                && (viewFlag != 0 || !r.read)
                && (flag != 2 || r.mark == 3) && (flag < 3 || flag > 5 || r.inviteStatus == flag - 3)
                && (!q.has("posName") || r.pos != null && r.pos.get("posName").contains(q.str("posName"))));
        rows.sort((x, y) -> Long.compare(y.time, x.time));
        Map<String, Object> out = q.page(rows, 10, r -> {
            Map<String, Object> o = libRow(q.st, a, r.s, r.pos, r.id, r.time);
            o.put("resumeReadFlag", r.read ? 1 : 0);
            o.put("resumeMarkStatus", r.mark);
            o.put("inviteStatus", r.inviteStatus);
            o.put("dateFrom", r.source == 1 ? "receive" : "chat");
            return o;
        });
        out.put("unreadNum", unread);
        out.put("readNum", mine.size() - unread);
        return out;
    }

    static Object interested(Req q) {
        Account a = q.acc();
        List<ViewLog> rows = Store.filter(q.st.viewLogs, v -> v.acc == a && basicMatch(q, q.st, v.s)
                && (!q.has("posId") || v.pos != null && String.valueOf(v.pos.id).equals(q.str("posId"))));
        rows.sort((x, y) -> Long.compare(y.time, x.time));
        Map<String, Object> out = q.page(rows, 10, v -> {
            Map<String, Object> o = libRow(q.st, a, v.s, v.pos, v.id, v.time);
            o.put("lastViewPosTime", Store.fmt(v.time, "MM-dd HH:mm"));
            o.put("hasInvite", v.invited ? 1 : 0);
            o.put("inviteStatus", -1);
            o.put("resumeReadFlag", 1);
            return o;
        });
        out.put("unreadNum", 0);
        out.put("readNum", rows.size());
        return out;
    }

    static Object inviteViewers(Req q) {
        Account a = q.acc();
        List<ViewLog> logs = new ArrayList<>();
        for (String id : JobApi.split(q.need("logIds"))) {
            List<ViewLog> l = Store.filter(q.st.viewLogs, v -> v.acc == a && String.valueOf(v.id).equals(id));
            if (l.isEmpty()) throw new Fail(404, "浏览记录不存在");
            logs.addAll(l);
        }
        for (ViewLog v : logs) v.invited = true;
        q.msg = "邀请报名成功";
        return null;
    }

    static Object setStatus(Req q) {
        Account a = q.acc();
        Seeker s = q.seeker(q.need("perUserId"));
        if (!q.need("resumeId").equals(s.resumeId)) throw new Fail(404, "简历不存在");
        int type = q.needNum("type");
        if (type != 1 && type != 2) throw new Fail(400, "参数格式错误：type");
        List<Record> recs = Store.filter(q.st.records, r -> r.acc == a && r.s == s
                && (!q.has("posId") || r.pos != null && String.valueOf(r.pos.id).equals(q.str("posId"))));
        if (recs.isEmpty()) throw new Fail(404, "简历库中没有这份简历");
        for (Record r : recs) r.mark = type == 1 ? 3 : 0;
        q.msg = type == 1 ? "已标记为不合适" : "已撤销不合适";
        return "";
    }

    static Seeker byResume(Req q, String resumeId) {
        for (Seeker s : q.st.seekers) if (s.resumeId.equals(resumeId)) return s;
        throw new Fail(404, "简历不存在");
    }

    static Object download(Req q) {
        Account a = q.acc();
        Seeker s = byResume(q, q.need("resumeId"));
        Position pos = q.has("posId") ? q.ownPosition(q.str("posId")) : null;
        if (!a.downloaded.contains(s.perUserId)) {
            if (!a.spend("Resume", 1)) throw new Fail(402, "简历点数不足");
            a.downloaded.add(s.perUserId);
        }
        q.st.addRecord(a, s, pos, 2);
        return m("perUserName", s.realName, "mobile", s.mobile);
    }

    static Object applyList(Req q) {
        Account a = q.acc();
        Seeker s = q.seeker(q.need("perId"));
        List<Record> rows = Store.filter(q.st.records, r -> r.acc == a && r.s == s && r.source == 1);
        rows.sort((x, y) -> Long.compare(y.time, x.time));
        Map<String, Object> out = q.page(rows, 10, r -> m("id", r.id, "agentComId", 0, "posId", r.pos.id, "perId", Integer.parseInt(s.perUserId),
                "dataFrom", 1, "createTime", r.time, "comId", a.company == null ? 0 : a.company.id, "posName", r.pos.get("posName"), "resumeId", s.resumeId));
        out.put("pageSzie", out.get("pageSize"));
        return out;
    }

    // ---- interviews ----

    static Object interview(Req q) {
        Account a = q.acc();
        q.company();
        Seeker s = q.seeker(q.need("perUserId"));
        if (!q.need("resumeId").equals(s.resumeId)) throw new Fail(404, "简历不存在");
        Position pos = q.ownPosition(q.need("posId"));
        long book;
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            f.setLenient(false);
            book = f.parse(q.need("bookTime")).getTime();
        } catch (ParseException e) {
            throw new Fail(400, "面试时间格式错误");
        }
        if (!q.need("contactPhone").matches("\\d{11}")) throw new Fail(400, "联系电话格式不正确");
        Invite i = new Invite();
        i.id = q.st.id();
        i.acc = a;
        i.s = s;
        i.pos = pos;
        i.bookTime = book;
        i.created = System.currentTimeMillis();
        i.contactPerson = q.need("contactPerson");
        i.contactPhone = q.str("contactPhone");
        i.detail = q.str("inviteDetail");
        i.province = q.need("province");
        i.city = q.need("city");
        i.area = q.need("area");
        i.address = q.need("address");
        i.latitude = q.str("latitude");
        i.longitude = q.str("longitude");
        q.st.invites.add(i);
        for (Record r : q.st.records) if (r.acc == a && r.s == s) r.inviteStatus = 0;
        q.msg = "邀请成功";
        return m("inviteId", i.id);
    }

    static Object inviteList(Req q) {
        Account a = q.acc();
        int type = q.needNum("type");
        if (type < 0 || type > 3) throw new Fail(400, "参数格式错误：type");
        List<Invite> rows = Store.filter(q.st.invites, i -> i.acc == a && (type == 3 || i.status == type));
        rows.sort((x, y) -> Long.compare(y.created, x.created));
        return q.page(rows, 10, i -> m("inviteId", i.id, "posId", i.pos.id, "posName", i.pos.get("posName"), "perUserId", Integer.parseInt(i.s.perUserId),
                "perUserName", i.s.realName, "perAvatar", q.st.url(i.s.headImg), "resumeId", Integer.parseInt(i.s.resumeId), "gender", i.s.gender,
                "mobile", i.contactPhone, "status", i.status, "comName", a.company.comName, "startBookDate", i.bookTime, "endBookDate", null,
                "contactPerson", i.contactPerson, "hasCloseResume", 0));
    }

    static Object report(Req q) {
        Account a = q.acc();
        Seeker s = q.seeker(q.need("perUserId"));
        int type = q.needNum("reportType");
        if (type < 0 || type > 4) throw new Fail(400, "举报类型错误");
        String reason = q.need("reason");
        if (reason.length() < 10) throw new Fail(400, "举报原因不能少于10个字");
        Store.Report r = new Store.Report();
        r.id = q.st.id();
        r.acc = a;
        r.s = s;
        r.type = type;
        r.reason = reason;
        r.imgs = new ArrayList<>();
        for (String img : q.list("img")) r.imgs.add(q.st.url(img));
        r.time = System.currentTimeMillis();
        q.st.reports.add(r);
        q.msg = "举报成功";
        return null;
    }

    // ---- chat ----

    static Object chatCreate(Req q) {
        Account a = q.acc();
        Store.Company co = q.company();
        Position pos = q.ownPosition(q.need("chatPosId"));
        Seeker s = q.seeker(q.need("perUserId"));
        Conv c = q.st.conv(a, s);
        if (c == null) {
            boolean known = a.downloaded.contains(s.perUserId) || !Store.filter(q.st.records, r -> r.acc == a && r.s == s).isEmpty()
                    || !Store.filter(q.st.viewLogs, v -> v.acc == a && v.s == s).isEmpty();
            // a seeker who never met the company costs one direct-chat point (num=1)
            if (q.num("num", 0) == 1 ? !a.spend("Chat", 1) : !known) throw new Fail(402, "直聊点数不足");
            c = new Conv();
            c.id = "panda_per_" + s.perUserId;
            c.acc = a;
            c.s = s;
            c.created = c.last = System.currentTimeMillis();
            q.st.convs.add(c);
        }
        c.pos = pos;
        q.st.addRecord(a, s, pos, 2);
        return m("comUserId", a.id, "comUserName", a.userName, "perUserId", s.perUserId, "perUserName", s.realName,
                "comId", String.valueOf(co.id), "comName", co.comName, "chatPosId", String.valueOf(pos.id), "chatPosName", pos.get("posName"),
                "resumeId", s.resumeId, "perAvatar", q.st.url(s.headImg), "comAvatar", q.st.url(a.avatar), "list", c.msgs);
    }

    static Map<String, Object> convRow(Store st, Conv c) {
        Account a = c.acc;
        Seeker s = c.s;
        List<Record> applied = Store.filter(st.records, r -> r.acc == a && r.s == s && r.source == 1);
        List<Invite> inv = Store.filter(st.invites, i -> i.acc == a && i.s == s);
        Invite last = inv.isEmpty() ? null : inv.get(inv.size() - 1);
        Record rec = st.record(a, s, c.pos, 2);
        // messageType 1: the company started it (conversations begin only with chat/create here)
        return m("conversationId", c.id, "easemobName", c.id, "perUserId", s.perUserId, "perUserName", s.realName,
                "perUserAvatar", st.url(s.headImg), "comUserAvatar", st.url(a.avatar), "comId", String.valueOf(a.company.id),
                "messageType", 1, "comUserId", String.valueOf(a.id), "comUserName", a.userName,
                "posStatus", c.pos != null && JobApi.recruiting(c.pos) ? 1 : 0, "comName", a.company.comName,
                "agentComId", "", "agentComName", "", "comLogoUrl", st.url(a.company.logoPath),
                "posName", c.pos == null ? "" : c.pos.get("posName"), "posId", c.pos == null ? "" : String.valueOf(c.pos.id),
                "createDate", Store.fmt(c.created, "yyyy-MM-dd HH:mm:ss"), "resumeId", s.resumeId, "topFlag", false, "lastChatDate", c.last,
                "hasApply", applied.isEmpty() ? 0 : 1, "appplyTime", applied.isEmpty() ? 0 : applied.get(0).time,
                "inviteStatus", last == null ? -1 : last.status, "hasInvite", last == null ? 0 : 1, "inviteId", last == null ? "" : String.valueOf(last.id),
                "viewFlag", rec != null && rec.read ? 1 : 0, "resumePosStatus", rec == null ? 0 : rec.mark,
                "hasDown", a.downloaded.contains(s.perUserId) ? 1 : 0, "newCall", 0, "downTime", "",
                "job5156ComUserId", "", "job5156EasemobUser", "", "job5156ConversationId", "", "chatHistoryList", c.msgs);
    }

    static Object addMessage(Req q) {
        Account a = q.acc();
        String to = q.need("toUserId");
        List<Conv> cs = Store.filter(q.st.convs, c -> c.acc == a && c.id.equals(to));
        if (cs.isEmpty()) throw new Fail(404, "会话不存在");
        Conv c = cs.get(0);
        Position pos = q.has("chatPosId") ? q.ownPosition(q.str("chatPosId")) : c.pos;
        long time;
        try {
            time = q.has("createDate") ? Long.parseLong(q.str("createDate")) : System.currentTimeMillis();
        } catch (NumberFormatException e) {
            throw new Fail(400, "参数格式错误：createDate");
        }
        int id = q.st.id();
        c.msgs.add(m("id", id, "conversationId", c.id, "msgId", q.has("msgId") ? q.str("msgId") : String.valueOf(id),
                "fromUserId", q.has("fromUserId") ? q.str("fromUserId") : a.easemobName, "toUserId", to,
                "comId", a.company == null ? 0 : a.company.id, "agentComId", 0, "comUserId", a.id, "perUserId", Integer.parseInt(c.s.perUserId),
                "msgType", q.need("msgType"), "content", q.need("content"), "chatPosId", pos == null ? 0 : pos.id,
                "resumeId", c.s.resumeId, "createDate", time, "createDateMS", time, "firstFromSource", "com",
                "job5156ComUserId", "", "job5156EasemobUser", "", "job5156ConversationId", ""));
        c.last = Math.max(c.last, time);
        return "";
    }

    static Object greetings(Req q) {
        Account a = q.acc();
        List<Object> rows = new ArrayList<>();
        int sort = 0;
        for (JsonElement e : q.st.seed.getAsJsonArray("greetings")) {
            JsonObject g = e.getAsJsonObject();
            rows.add(m("id", g.get("id").getAsInt(), "comId", a.company == null ? 0 : a.company.id, "comUserId", a.id,
                    "content", g.get("content").getAsString(), "type", 0, "status", 1, "sort", sort++, "hasDel", 0,
                    "createTime", q.st.startTime, "updateTime", q.st.startTime));
        }
        return m("status", true, "defaultGreetingId", rows.isEmpty() ? 0 : ((Map<?, ?>) rows.get(0)).get("id"), "rows", rows);
    }

    // ---- phrases ----

    static Map<String, Object> phrase(Account a, Store.Phrase p) {
        return m("id", p.id, "comId", a.company == null ? 0 : a.company.id, "comUserId", a.id, "content", p.content,
                "type", 0, "sort", a.phrases.indexOf(p), "hasDel", 0, "createTime", p.created, "updateTime", p.updated);
    }

    static String phraseText(Req q) {
        String c = q.need("content");
        if (c.length() > 200) throw new Fail(400, "常用语不能超过200个字");
        return c;
    }

    static Store.Phrase phrase(Req q) {
        int id = q.needNum("id");
        for (Store.Phrase p : q.acc().phrases) if (p.id == id) return p;
        throw new Fail(404, "常用语不存在");
    }

    static Object addPhrase(Req q) {
        Store.Phrase p = new Store.Phrase();
        p.content = phraseText(q);
        p.id = q.st.id();
        p.created = p.updated = System.currentTimeMillis();
        q.acc().phrases.add(p);
        q.msg = "添加成功";
        return "";
    }
}
