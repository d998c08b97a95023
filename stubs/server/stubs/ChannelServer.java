/*
 * Stand-in for the channel's server and the message library's report server: one small HTTP
 * server on 127.0.0.1 (an ephemeral port), started in-process by the tests and the start command.
 * It keeps real state (the keys it issued, accounts, tokens, roles, orders, reports) and answers
 * from it. Pay is billing: it answers unpaid unless a test calls setPaid(true).
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class ChannelServer {
    private final HttpServer server;
    /** Every report posted to api/log/put, with all its parameters, in order. */
    public final List<Map<String, String>> reports = Collections.synchronizedList(new ArrayList<Map<String, String>>());
    private final Map<String, int[]> failures = new HashMap<String, int[]>();
    /** Requests received per path. */
    public final Map<String, Integer> hits = new HashMap<String, Integer>();
    /** The install keys the server issued. */
    final List<String> keys = new ArrayList<String>();
    /** Registered accounts by user name: password, mem_id, and the real name and id number once identified. */
    final Map<String, Map<String, String>> accounts = new HashMap<String, Map<String, String>>();
    /** Login tokens to user names; a logout removes its token. */
    public final Map<String, String> tokens = new HashMap<String, String>();
    /** Heartbeats received per token. */
    public final Map<String, Integer> heartbeats = new HashMap<String, Integer>();
    /** Role reports per user name, in order, each with all its parameters (role_type among them). */
    public final Map<String, List<Map<String, String>>> roles = new HashMap<String, List<Map<String, String>>>();
    /** Orders received, in order. */
    public final List<Map<String, String>> orders = new ArrayList<Map<String, String>>();
    private boolean paid;
    private int hbTime = 30;
    private String xianshi = "1";
    private int latestVersion;
    private byte[] updateFile;
    private Map<String, String> toutiao;

    public ChannelServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                dispatch(exchange);
            }
        });
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The next n requests of path are answered with code and msg instead of their answer. */
    public synchronized void failNext(String path, int n, int code, String msg) {
        failures.put(path, new int[] {n, code});
        failureMessages.put(path, msg);
    }

    private final Map<String, String> failureMessages = new HashMap<String, String>();

    private synchronized JSONObject injectedFailure(String path) throws JSONException {
        hits.put(path, hits.containsKey(path) ? hits.get(path) + 1 : 1);
        int[] f = failures.get(path);
        if (f == null || f[0] <= 0) {
            return null;
        }
        f[0]--;
        return answer(f[1], failureMessages.get(path), null);
    }

    /** Only a test's own call makes pay answer paid. */
    public synchronized void setPaid(boolean paid) {
        this.paid = paid;
    }

    public synchronized void setHbTime(int seconds) {
        hbTime = seconds;
    }

    /** "1" shows registration on the login screen. */
    public synchronized void setXianshi(String xianshi) {
        this.xianshi = xianshi;
    }

    /** A newer version of the app that startup offers, served at update/&lt;versionCode&gt;.apk. */
    public synchronized void setUpdate(int versionCode, byte[] file) {
        latestVersion = versionCode;
        updateFile = file;
    }

    public synchronized void setToutiao(Map<String, String> config) {
        toutiao = config;
    }

    static JSONObject answer(int code, String msg, Object data) throws JSONException {
        JSONObject o = new JSONObject();
        o.put("code", code);
        o.put("msg", msg);
        if (data != null) {
            o.put("data", data);
        }
        return o;
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        Map<String, String> params = parseForm(exchange.getRequestURI().getRawQuery());
        params.putAll(parseForm(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8)));
        byte[] body;
        String type = "application/json; charset=utf-8";
        int status = 200;
        try {
            JSONObject failed = injectedFailure(path);
            Object out = failed != null ? failed : route(path, params);
            if (out == null) {
                status = 404;
                out = answer(404, "没有这个路径: " + path, null);
            }
            if (out instanceof byte[]) {
                body = (byte[]) out;
                type = "application/octet-stream";
            } else {
                if (out instanceof Page) {
                    type = "text/html; charset=utf-8";
                }
                body = out.toString().getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            status = 500;
            body = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        OutputStream os = exchange.getResponseBody();
        os.write(body);
        os.close();
    }

    /** A plain HTML page, served as text/html. */
    static final class Page {
        final String html;
        Page(String html) {
            this.html = html;
        }
        @Override
        public String toString() {
            return html;
        }
    }

    /** Answers one request from the server's state: a JSONObject, a Page, a byte[] or null (404). */
    synchronized Object route(String path, Map<String, String> p) throws JSONException {
        if (path.equals("api/log/put")) {
            reports.add(p);
            return answer(200, "ok", null);
        }
        if (path.equals("sdk/install")) {
            String key = UUID.randomUUID().toString();
            keys.add(key);
            return answer(200, "ok", new JSONObject().put("key", key));
        }
        if (path.equals("sdk/startup")) {
            if (!keys.contains(p.get("key"))) {
                return answer(1001, "rsakey错误", null);
            }
            JSONObject data = new JSONObject()
                    .put("user_token", UUID.nameUUIDFromBytes(p.get("key").getBytes(StandardCharsets.UTF_8)).toString())
                    .put("timestamp", System.currentTimeMillis())
                    .put("hb_time", hbTime)
                    .put("xianshi", xianshi)
                    .put("oauth_info", new org.json.JSONArray());
            if (latestVersion > Integer.parseInt(p.get("version_code"))) {
                data.put("up_status", "1").put("up_url", baseUrl() + "update/" + latestVersion + ".apk");
            } else {
                data.put("up_status", "0");
            }
            if (toutiao != null) {
                data.put("toutiao", new JSONObject(toutiao));
            }
            return answer(200, "ok", data);
        }
        if (path.equals("update/" + latestVersion + ".apk") && updateFile != null) {
            return updateFile;
        }
        if (path.equals("user/register")) {
            String name = p.get("username");
            if (name == null || name.isEmpty() || accounts.containsKey(name)) {
                return answer(1003, "账号已存在", null);
            }
            Map<String, String> account = new HashMap<String, String>();
            account.put("password", p.get("password"));
            account.put("mem_id", String.valueOf(10000 + accounts.size() + 1));
            accounts.put(name, account);
            return answer(200, "注册成功", new JSONObject().put("mem_id", account.get("mem_id")));
        }
        if (path.equals("user/login")) {
            Map<String, String> account = accounts.get(p.get("username"));
            if (account == null) {
                return answer(1004, "账号不存在", null);
            }
            if (!account.get("password").equals(p.get("password"))) {
                return answer(1005, "密码错误", null);
            }
            String token = UUID.randomUUID().toString();
            tokens.put(token, p.get("username"));
            JSONObject auth = new JSONObject().put("is_auth", account.containsKey("real_name") ? 2 : 0);
            if (account.containsKey("real_name")) {
                auth.put("real_name", account.get("real_name")).put("id_card", account.get("id_card"))
                        .put("birthday", account.get("id_card").substring(6, 14));
            }
            return answer(200, "登录成功", new JSONObject().put("mem_id", account.get("mem_id"))
                    .put("cp_user_token", token).put("auth_info", auth));
        }
        String user = tokens.get(p.get("token"));
        if (path.equals("identify")) {
            String idCard = p.get("id_card");
            if (user == null || idCard == null || idCard.length() != 18 || p.get("real_name") == null) {
                return answer(1007, "实名信息不正确", null);
            }
            accounts.get(user).put("real_name", p.get("real_name"));
            accounts.get(user).put("id_card", idCard);
            return answer(200, "实名成功", null);
        }
        if (path.equals("user/logout") || path.equals("user/heartbeat") || path.equals("user/role")
                || path.equals("pay/order")) {
            if (user == null) {
                return answer(1006, "未登录", null);
            }
        }
        if (path.equals("user/logout")) {
            tokens.remove(p.get("token"));
            return answer(200, "退出成功", null);
        }
        if (path.equals("user/heartbeat")) {
            Integer n = heartbeats.get(p.get("token"));
            heartbeats.put(p.get("token"), n == null ? 1 : n + 1);
            return answer(200, "ok", new JSONObject().put("count", heartbeats.get(p.get("token"))));
        }
        if (path.equals("user/role")) {
            if (!roles.containsKey(user)) {
                roles.put(user, new ArrayList<Map<String, String>>());
            }
            roles.get(user).add(p);
            return answer(200, "ok", null);
        }
        if (path.equals("pay/order")) {
            p.put("username", user);
            orders.add(p);
            if (!paid) {
                return answer(1008, "订单未支付", null);
            }
            return answer(200, "支付成功", new JSONObject().put("order_id", "srv-" + orders.size())
                    .put("money", Float.parseFloat(p.get("product_price"))).put("msg", "支付成功"));
        }
        if (path.startsWith("h5/")) {
            String page = path.substring(3);
            return new Page("<html><head><meta charset=\"utf-8\"><title>" + page + "</title></head><body><h1>" + page
                    + "</h1><p>" + (user == null ? "未登录" : "用户: " + user) + "</p>"
                    + (page.startsWith("identify") ? "<form method=\"post\" action=\"/identify\">"
                            + "<input type=\"hidden\" name=\"token\" value=\"" + p.get("token") + "\">"
                            + "<input name=\"real_name\"><input name=\"id_card\"><button>提交</button></form>" : "")
                    + "</body></html>");
        }
        return null;
    }

    static Map<String, String> parseForm(String s) {
        Map<String, String> map = new LinkedHashMap<String, String>();
        if (s == null || s.isEmpty()) {
            return map;
        }
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return map;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
