package backend;

import backend.Store.Account;
import backend.Store.Position;
import backend.Store.Seeker;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;

import javax.imageio.ImageIO;

import static backend.Store.m;

/**
 * Stand-in for the recruiting backend the app talks to (not part of the app): a loopback HTTP server keeping
 * its data in memory, seeded from /backend/seed.json. API calls are POST with query params and answer
 * {code, msg, data}, code 200 on success; the session token comes in the "token" header. It also stores
 * uploaded files under /oss/&lt;bucket&gt;/&lt;name&gt;. Public methods besides start/port/stop stand for people
 * the server cannot have (review staff, job seekers, buyers of service packages) and let tests read its state.
 */
public final class BackendServer {
    private final Store st = new Store();
    private final Map<String, Function<Req, Object>> routes = new HashMap<>();
    private HttpServer http;
    private ExecutorService pool;

    public BackendServer() {
        AccountApi.register(routes);
        JobApi.register(routes);
        TalentApi.register(routes);
    }

    /** Listens on 127.0.0.1:port (0 = a free port). */
    public synchronized BackendServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-http");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.start();
        st.base = "http://127.0.0.1:" + port();
        System.out.println("[backend] listening on " + st.base);
        return this;
    }

    public int port() { return http.getAddress().getPort(); }

    /** Base URL for the app's Retrofit client, with the trailing slash. */
    public String baseUrl() { return st.base + "/"; }

    public synchronized void stop() {
        if (http != null) http.stop(0);
        if (pool != null) pool.shutdownNow();
        http = null;
    }

    public static void main(String[] args) throws IOException {
        new BackendServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            path = path.replaceAll("^[/\\s]+", "").replaceAll("/+", "/").replaceAll("/$", "");
            byte[] body = ex.getRequestBody().readAllBytes();
            String method = ex.getRequestMethod();
            if (path.startsWith("oss/")) {
                oss(ex, method, path.substring(4), body);
                return;
            }
            if (path.matches("qr/\\d+\\.png")) {
                send(ex, 200, "image/png", qr(st.base + "/weixin/bind?comUserId=" + path.replaceAll("\\D", "")));
                return;
            }
            Function<Req, Object> h = routes.get(path);
            if (h == null) {
                send(ex, 404, "application/json;charset=UTF-8", json(m("code", 404, "msg", "接口不存在：" + path, "data", null)));
                return;
            }
            Map<String, String> params = parse(ex.getRequestURI().getRawQuery());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded"))
                params.putAll(parse(new String(body, StandardCharsets.UTF_8)));
            Req q = new Req(st, params, ex.getRequestHeaders().getFirst("token"));
            Map<String, Object> env = run(h, q);
            System.out.println("[backend] " + method + " /" + path + " -> " + env.get("code") + " " + env.get("msg"));
            send(ex, 200, "application/json;charset=UTF-8", json(env));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain;charset=UTF-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private Map<String, Object> run(Function<Req, Object> h, Req q) {
        synchronized (st) {
            try {
                Object data = h.apply(q);
                return m("code", 200, "msg", q.msg, "data", data);
            } catch (Req.Fail f) {
                return m("code", f.code, "msg", f.getMessage(), "data", f.data);
            } catch (RuntimeException e) {
                e.printStackTrace();
                return m("code", 500, "msg", "服务器错误：" + e, "data", null);
            }
        }
    }

    private static Map<String, String> parse(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String kv : raw.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            String k = i < 0 ? kv : kv.substring(0, i), v = i < 0 ? "" : kv.substring(i + 1);
            out.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return out;
    }

    private static byte[] json(Object o) { return Store.GSON.toJson(o).getBytes(StandardCharsets.UTF_8); }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = ex.getRequestMethod().equals("HEAD");
        ex.sendResponseHeaders(status, head || body.length == 0 ? -1 : body.length);
        if (!head && body.length > 0) try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    /** OSS stand-in: PUT/POST stores the object, GET/HEAD serves it back. */
    private void oss(HttpExchange ex, String method, String key, byte[] body) throws IOException {
        if (!key.startsWith(Store.BUCKET + "/") || key.length() == Store.BUCKET.length() + 1) {
            // Bucket and key errors come back as a bare plain-text word, where OSS answers with an
            // XML error document.
            send(ex, 404, "text/plain", "NoSuchBucket".getBytes(StandardCharsets.UTF_8));
            return;
        }
        byte[] stored;
        synchronized (st) {
            if (method.equals("PUT") || method.equals("POST")) st.objects.put(key, body);
            stored = st.objects.get(key);
        }
        if (method.equals("PUT") || method.equals("POST")) {
            System.out.println("[backend] stored object " + key + " (" + body.length + " bytes)");
            ex.getResponseHeaders().set("ETag", "\"" + hex(digest("MD5", body)) + "\"");
            send(ex, 200, "text/plain", new byte[0]);
        } else if (stored == null) {
            send(ex, 404, "text/plain", "NoSuchKey".getBytes(StandardCharsets.UTF_8));
        } else {
            // The type is guessed from the file name in the key, and the Content-Type sent with
            // the upload is not kept. OSS instead stores the upload's Content-Type with the object
            // and serves it back.
            String type = URLConnection.guessContentTypeFromName(key);
            send(ex, 200, type == null ? "application/octet-stream" : type, stored);
        }
    }

    private static byte[] digest(String alg, byte[] data) {
        try {
            return MessageDigest.getInstance(alg).digest(data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    /** A QR-like image for the WeChat binding page: a pattern drawn from the link (there is no WeChat here to scan it). */
    private static byte[] qr(String link) throws IOException {
        byte[] bits = digest("SHA-256", link.getBytes(StandardCharsets.UTF_8));
        int n = 21, px = 8;
        BufferedImage img = new BufferedImage((n + 2) * px, (n + 2) * px, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < n + 2; y++)
            for (int x = 0; x < n + 2; x++) {
                int cx = x - 1, cy = y - 1, i = cy * n + cx;
                boolean finder = (cx < 7 || cx >= n - 7) && cy < 7 || cx < 7 && cy >= n - 7;
                boolean dark = cx >= 0 && cy >= 0 && cx < n && cy < n && (finder
                        ? Math.max(Math.abs(cx % (n - 7) - 3), Math.abs(cy % (n - 7) - 3)) != 2
                        : (bits[(i / 8) % bits.length] >> (i % 8) & 1) == 1);
                for (int dy = 0; dy < px; dy++)
                    for (int dx = 0; dx < px; dx++) img.setRGB(x * px + dx, y * px + dy, dark ? 0x000000 : 0xFFFFFF);
            }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    // ---- for tests: people and events outside the app ----

    /** The last SMS code issued for this mobile and not used yet, or null. */
    public String lastSmsCode(String mobile) {
        synchronized (st) {
            Store.Sms s = st.sms.get(mobile);
            return s == null ? null : s.code;
        }
    }

    /** Review staff approve the company application of this account. */
    public void approveCompany(String mobile) {
        synchronized (st) {
            Store.Company c = company(mobile);
            c.status = "1";
            c.reason = "";
            c.bound = true;
        }
    }

    /** Operations staff publish a splash ad (an image path under the server). */
    public void addSplashAd(String path) {
        synchronized (st) {
            JsonObject ad = new JsonObject();
            ad.addProperty("path", path);
            st.seed.getAsJsonArray("splashAds").add(ad);
        }
    }

    /** Review staff reject the company application (or company) of this account. */
    public void rejectCompany(String mobile, String reason) {
        synchronized (st) {
            Store.Company c = company(mobile);
            c.status = "2";
            c.reason = reason;
        }
    }

    private Store.Company company(String mobile) {
        Store.Company c = st.account(mobile).company;
        if (c == null) throw new IllegalStateException(mobile + " has not applied for a company");
        return c;
    }

    /** Review staff approve a job post: it goes online for 30 days. */
    public void approvePosition(String posId) {
        synchronized (st) {
            Position p = position(posId);
            p.status = 1;
            p.reason = "";
            p.offline = false;
            p.onlineSince = System.currentTimeMillis();
        }
    }

    public void rejectPosition(String posId, String reason) {
        synchronized (st) {
            Position p = position(posId);
            p.status = 2;
            p.reason = reason;
        }
    }

    private Position position(String posId) {
        Position p = st.position(posId);
        if (p == null) throw new IllegalArgumentException("no position " + posId);
        return p;
    }

    /** The company buys entitlements; counter is one of Pos, RefreshPos, Chat, Resume, BatchChat, SubAccount, Msg, Panda. */
    public void grant(String mobile, String counter, int n) {
        if (!java.util.Arrays.asList(Store.COUNTERS).contains(counter)) throw new IllegalArgumentException("unknown counter " + counter);
        synchronized (st) {
            st.account(mobile).vas.computeIfAbsent(counter, k -> new int[2])[0] += n;
        }
    }

    public void grantPosts(String mobile, int n) { grant(mobile, "Pos", n); }

    public void grantRefreshes(String mobile, int n) { grant(mobile, "RefreshPos", n); }

    public void grantChats(String mobile, int n) { grant(mobile, "Chat", n); }

    public void grantResumes(String mobile, int n) { grant(mobile, "Resume", n); }

    /** The company buys a service package (packageNo of seed vasPackages, e.g. XMJC_0007) valid for some days. */
    public void grantPackage(String mobile, String packageNo, int days) {
        synchronized (st) {
            if (AccountApi.packageName(st, packageNo).isEmpty()) throw new IllegalArgumentException("unknown package " + packageNo);
            Account a = st.account(mobile);
            a.packageNo = packageNo;
            a.packageExpire = System.currentTimeMillis() + days * JobApi.DAY;
        }
    }

    /** A job seeker applies to a recruiting post; returns the library record id. */
    public int seekerApplies(String perUserId, String posId) {
        synchronized (st) {
            Position p = position(posId);
            if (!JobApi.recruiting(p)) throw new IllegalStateException("position " + posId + " is not recruiting");
            return st.addRecord(p.owner, seeker(perUserId), p, 1).id;
        }
    }

    /** A job seeker views a recruiting post; returns the view log id. */
    public int seekerViews(String perUserId, String posId) {
        synchronized (st) {
            Position p = position(posId);
            if (!JobApi.recruiting(p)) throw new IllegalStateException("position " + posId + " is not recruiting");
            Store.ViewLog v = new Store.ViewLog();
            v.id = st.id();
            v.acc = p.owner;
            v.s = seeker(perUserId);
            v.pos = p;
            v.time = System.currentTimeMillis();
            st.viewLogs.add(v);
            return v.id;
        }
    }

    /** The invited seeker confirms or refuses the interview. */
    public void answerInvite(int inviteId, boolean accept) {
        synchronized (st) {
            for (Store.Invite i : st.invites)
                if (i.id == inviteId) {
                    i.status = accept ? 1 : 2;
                    for (Store.Record r : st.records) if (r.acc == i.acc && r.s == i.s) r.inviteStatus = i.status;
                    return;
                }
            throw new IllegalArgumentException("no invitation " + inviteId);
        }
    }

    private Seeker seeker(String perUserId) {
        Seeker s = st.seeker(perUserId);
        if (s == null) throw new IllegalArgumentException("no seeker " + perUserId);
        return s;
    }

    // ---- for tests: reading what the server holds ----

    /** Runs an API call as the account of this mobile (no token needed) and returns the whole envelope. */
    public JsonObject call(String mobile, String path, String... keyValues) {
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i + 1 < keyValues.length; i += 2) params.put(keyValues[i], keyValues[i + 1]);
        Function<Req, Object> h = routes.get(path.replaceAll("^[/\\s]+", ""));
        if (h == null) throw new IllegalArgumentException("no endpoint " + path);
        Req q = new Req(st, params, null);
        synchronized (st) {
            q.as = mobile == null ? null : st.account(mobile);
        }
        return Store.GSON.toJsonTree(run(h, q)).getAsJsonObject();
    }

    /** Reports filed by this account: perUserId, reportType, reason, img (URLs). */
    public List<Map<String, Object>> reports(String mobile) {
        synchronized (st) {
            Account a = st.account(mobile);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Store.Report r : st.reports)
                if (r.acc == a) out.add(m("id", r.id, "perUserId", r.s.perUserId, "reportType", r.type, "reason", r.reason, "img", r.imgs));
            return out;
        }
    }

    /** Bytes of an uploaded object, by its URL or "bucket/name" key, or null. */
    public byte[] storedObject(String urlOrKey) {
        synchronized (st) {
            return st.objects.get(st.url(urlOrKey).replaceFirst("^.*?/oss/", ""));
        }
    }

    /** Whether an account exists for this mobile. */
    public boolean hasAccount(String mobile) {
        synchronized (st) {
            return st.accounts.containsKey(mobile);
        }
    }
}
