package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/** One API call: its query/form params, the session token and helpers that refuse bad input. */
final class Req {
    /** Answers a non-success envelope. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;
        final Object data;

        Fail(int code, String msg) { this(code, msg, null); }

        Fail(int code, String msg, Object data) {
            super(msg);
            this.code = code;
            this.data = data;
        }
    }

    final Store st;
    final Map<String, String> params;
    final String token;
    String msg = "SUCCESS";
    Store.Account as;   // set by the server object's call(): acts as this account without a token

    Req(Store st, Map<String, String> params, String token) {
        this.st = st;
        this.params = params;
        this.token = token;
    }

    String str(String k) { String v = params.get(k); return v == null ? "" : v.trim(); }

    boolean has(String k) { return !str(k).isEmpty(); }

    String need(String k) {
        String v = str(k);
        if (v.isEmpty()) throw new Fail(400, "缺少参数：" + k);
        return v;
    }

    int num(String k, int def) {
        String v = str(k);
        if (v.isEmpty()) return def;
        try {
            return (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            throw new Fail(400, "参数格式错误：" + k);
        }
    }

    int needNum(String k) { need(k); return num(k, 0); }

    /** A list sent as k[0], k[1]..., as a JSON array text, or comma-joined. */
    List<String> list(String k) {
        List<String> out = new ArrayList<>();
        for (int i = 0; params.containsKey(k + "[" + i + "]"); i++) if (!str(k + "[" + i + "]").isEmpty()) out.add(str(k + "[" + i + "]"));
        if (!out.isEmpty() || !has(k)) return out;
        String v = str(k);
        if (v.startsWith("[")) {
            try {
                for (JsonElement e : JsonParser.parseString(v).getAsJsonArray())
                    if (!e.isJsonNull() && !e.getAsString().trim().isEmpty()) out.add(e.getAsString().trim());
                return out;
            } catch (RuntimeException e) {
                throw new Fail(400, "参数格式错误：" + k);
            }
        }
        for (String s : v.split(",")) if (!s.trim().isEmpty()) out.add(s.trim());
        return out;
    }

    Store.Account acc() {
        Store.Account a = as != null ? as : token == null ? null : st.sessions.get(token);
        if (a == null) throw new Fail(401, "请先登录");
        return a;
    }

    Store.Company company() {
        Store.Company c = acc().company;
        if (c == null) throw new Fail(403, "请先完成企业入驻");
        return c;
    }

    /** Own, not deleted position by id. */
    Store.Position ownPosition(String id) {
        Store.Account a = acc();
        Store.Position p = st.position(id);
        if (p == null || p.owner != a) throw new Fail(404, "职位不存在");
        return p;
    }

    Store.Seeker seeker(String perUserId) {
        Store.Seeker s = st.seeker(perUserId);
        if (s == null) throw new Fail(404, "求职者不存在");
        return s;
    }

    /** pageNo (from 1) and pageSize of the call. */
    <T> Map<String, Object> page(List<T> all, int defSize, Function<T, Object> view) {
        int no = num("pageNo", 1), size = num("pageSize", defSize);
        if (no < 1 || size < 1 || size > 1000) throw new Fail(400, "分页参数错误");
        List<Object> rows = new ArrayList<>();
        for (int i = (no - 1) * size; i < Math.min(all.size(), no * size); i++) rows.add(view.apply(all.get(i)));
        int total = all.size();
        return Store.m("pageNo", no, "pageSize", size, "totalPage", (total + size - 1) / size,
                "totalRecord", total, "totalRecords", total, "rows", rows);
    }
}
