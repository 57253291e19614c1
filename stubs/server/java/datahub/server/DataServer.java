package datahub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import datahub.server.HubData.Ev;
import datahub.server.HubData.Game;
import datahub.server.HubData.League;
import datahub.server.HubData.Player;
import datahub.server.HubData.Row;
import datahub.server.HubData.S;
import datahub.server.HubData.Team;
import datahub.server.HubState.Captcha;
import datahub.server.HubState.Code;
import datahub.server.HubState.Order;
import datahub.server.HubState.User;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Instant;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Executors;
import java.util.function.Function;

/**
 * A small working stand-in for the app's data server ({@code https://app.datahub.example/v1/},
 * which cannot be reached here), written from the app's own callers: the Retrofit interface
 * {@code AppApi}, {@code DataManager}, the presenters and the response beans. It serves all 73
 * endpoints under {@code /v1/} on 127.0.0.1 with the JDK's HttpServer and answers JSON from the
 * football data it ships ({@code datahub/data.json}, see {@link HubData}) and the state it keeps
 * ({@link HubState}): accounts, sessions, SMS and image codes, follows, feedback, orders, packages
 * and free trials. Result codes: 1000 success, 998 unknown or expired token, 999 nothing to list,
 * 1001-1099 refused input with a {@code msg}, 1300/1400 trial/membership over. SMS codes are not
 * sent anywhere, and payments cannot complete: orders stay unpaid unless a test calls
 * {@link #markOrderPaid(String)}. The app is pointed here by the system property
 * {@code datahub.url} (read by TDClient). Run {@code main} with a port, or in a test
 * {@code new DataServer(0).start()}, {@link #baseUrl()}, {@link #stop()}.
 */
public final class DataServer {

    private static final String TIP = "如需使用，请开通相应联赛包";
    private static final int PAGE = 10;

    private final HttpServer http;
    private final HubData data;
    private final HubState state = new HubState();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final List<Object[]> routes = new ArrayList<>();

    private interface H {
        JsonObject run(Req r);
    }

    /** A refused request: its body is the answer. */
    private static final class Refusal extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final transient JsonObject body;

        Refusal(int code, String msg) {
            super(msg, null, false, false);
            body = new JsonObject();
            body.addProperty("resultcode", code);
            body.addProperty("msg", msg);
        }
    }

    private static final class Req {
        HttpExchange x;
        Map<String, String> p = new HashMap<>();
        JsonObject body = new JsonObject();
        long now;

        String h(String name) {
            String v = x.getRequestHeaders().getFirst(name);
            return v == null ? "" : v.trim();
        }

        String s(String key) {
            JsonElement e = body.get(key);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        int i(String key, int def) {
            try {
                String v = s(key);
                return v == null ? def : Integer.parseInt(v.trim());
            } catch (NumberFormatException e) {
                throw new Refusal(1090, "参数格式不正确: " + key);
            }
        }

        int pi(String key) {
            try {
                return Integer.parseInt(p.get(key).trim());
            } catch (NumberFormatException e) {
                throw new Refusal(1090, "参数格式不正确: " + key);
            }
        }

        String url(String path) {
            String host = h("Host");
            return "http://" + (host.isEmpty() ? "localhost" : host) + "/v1/" + path;
        }
    }

    public DataServer(int port) throws IOException {
        try (InputStream in = DataServer.class.getResourceAsStream("/datahub/data.json")) {
            data = new HubData(new InputStreamReader(in, StandardCharsets.UTF_8), System.currentTimeMillis());
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "datahub");
            t.setDaemon(true);
            return t;
        }));
        routes();
    }

    public DataServer start() {
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
        ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow();
    }

    public String baseUrl() {
        InetSocketAddress a = http.getAddress();
        return "http://" + a.getAddress().getHostAddress() + ":" + a.getPort() + "/v1/";
    }

    /** The last SMS code "sent" to the phone, or null. */
    public synchronized String lastSmsCode(String phone) {
        Code c = state.sms.get(phone);
        return c == null ? null : c.code;
    }

    /** The image code last issued to the device {@code ua}, or null. */
    public synchronized String imageCode(String ua) {
        Captcha c = state.captchaByUa.get(ua);
        return c == null ? null : c.code;
    }

    /** The newest order of the account with this phone, or null. */
    public synchronized String lastOrder(String phone) {
        String last = null;
        for (Order o : state.orders.values()) {
            if (o.user.phone.equals(phone)) {
                last = o.inner;
            }
        }
        return last;
    }

    /** Marks an unpaid order paid, as a payment notice would; only a test calls this. */
    public synchronized boolean markOrderPaid(String innerorder) {
        Order o = state.orders.get(innerorder);
        return o != null && state.pay(innerorder, month(pack(o.goodsid), o.monthId), System.currentTimeMillis());
    }

    /** Ends the free trial of the account now (to see a trial run out). */
    public synchronized boolean endTrial(String phone) {
        User u = state.usersByPhone.get(phone);
        if (u != null) {
            u.trialUntil = Math.min(u.trialUntil, System.currentTimeMillis());
        }
        return u != null;
    }

    public static void main(String[] args) throws IOException {
        DataServer s = new DataServer(args.length > 0 ? Integer.parseInt(args[0]) : 8090).start();
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        System.out.println(s.baseUrl());
    }

    // ================================================================== HTTP

    private void handle(HttpExchange x) throws IOException {
        try {
            String path = x.getRequestURI().getRawPath();
            if (!path.startsWith("/v1/")) {
                json(x, 404, err(404, "not found"));
                return;
            }
            String rest = path.substring(4);
            if (rest.startsWith("media/") || rest.equals("a.apk")) {
                media(x, rest);
                return;
            }
            String[] seg = rest.split("/", -1);
            for (int i = 0; i < seg.length; i++) {
                seg[i] = URLDecoder.decode(seg[i].replace("+", "%2B"), StandardCharsets.UTF_8);
            }
            Req r = new Req();
            r.x = x;
            H h = match(x.getRequestMethod(), seg, r.p);
            if (h == null) {
                json(x, 404, err(404, "no such endpoint: " + x.getRequestMethod() + " " + rest));
                return;
            }
            byte[] raw = x.getRequestBody().readAllBytes();
            JsonObject res;
            try {
                if (raw.length > 0) {
                    JsonElement b = new JsonParser().parse(new String(raw, StandardCharsets.UTF_8));
                    refuseIf(!b.isJsonObject(), 1091, "请求内容不是JSON对象");
                    r.body = b.getAsJsonObject();
                }
                synchronized (this) {
                    r.now = System.currentTimeMillis();
                    res = h.run(r);
                }
            } catch (Refusal f) {
                res = f.body;
            } catch (com.google.gson.JsonParseException e) {
                res = err(1091, "请求内容不是有效的JSON");
            }
            json(x, 200, res);
        } catch (RuntimeException e) {
            e.printStackTrace();
            json(x, 500, err(500, String.valueOf(e)));
        } finally {
            x.close();
        }
    }

    private H match(String method, String[] seg, Map<String, String> params) {
        for (Object[] rt : routes) {
            String[] pat = (String[]) rt[1];
            if (!rt[0].equals(method) || pat.length != seg.length) {
                continue;
            }
            Map<String, String> p = new HashMap<>();
            boolean ok = true;
            for (int i = 0; i < pat.length && ok; i++) {
                if (pat[i].startsWith("{")) {
                    p.put(pat[i].substring(1, pat[i].length() - 1), seg[i]);
                } else {
                    ok = pat[i].equals(seg[i]);
                }
            }
            if (ok) {
                params.putAll(p);
                return (H) rt[2];
            }
        }
        return null;
    }

    private void json(HttpExchange x, int status, JsonObject body) throws IOException {
        send(x, status, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange x, int status, String type, byte[] body) throws IOException {
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(status, body.length);
        try (OutputStream o = x.getResponseBody()) {
            o.write(body);
        }
    }

    private void media(HttpExchange x, String rest) throws IOException {
        String name = rest.substring(rest.lastIndexOf('/') + 1);
        String key = name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name;
        byte[] body = null;
        String type = "image/png";
        synchronized (this) {
            if (rest.startsWith("media/img/")) {
                body = key.startsWith("ad-") ? Media.placeholder(key, 360, 640) : Media.placeholder(key, 96, 96);
            } else if (rest.startsWith("media/captcha/")) {
                Captcha c = state.captchaById.get(key);
                body = c == null ? null : Media.captcha(c.code);
            } else if (rest.startsWith("media/avatar/")) {
                User u = state.usersById.get(Integer.parseInt(key.split("-")[0]));
                if (u != null && u.avatar != null) {
                    body = u.avatar;
                    type = u.avatarType;
                } else {
                    body = Media.placeholder("user-" + key.split("-")[0], 96, 96);
                }
            } else if (rest.startsWith("media/video/")) {
                body = Media.mp4();
                type = "video/mp4";
            } else if (rest.startsWith("media/report/")) {
                Game g = data.gameById.get(Integer.parseInt(key));
                body = g == null ? null : report(g).getBytes(StandardCharsets.UTF_8);
                type = "text/plain; charset=utf-8";
            } else if (rest.equals("a.apk")) {
                body = Media.zip("README.txt", "Placeholder package of version " + data.app.get("version").getAsString());
                type = "application/vnd.android.package-archive";
            }
        }
        if (body == null) {
            send(x, 404, "text/plain", Media.ascii("not found"));
        } else {
            send(x, 200, type, body);
        }
    }

    // ================================================================== helpers

    private static JsonElement el(Object v) {
        if (v == null) {
            return JsonNull.INSTANCE;
        } else if (v instanceof JsonElement) {
            return (JsonElement) v;
        } else if (v instanceof Number) {
            return new JsonPrimitive((Number) v);
        } else if (v instanceof Collection || v instanceof Object[]) {
            JsonArray a = new JsonArray();
            for (Object o : v instanceof Collection ? (Collection<?>) v : Arrays.asList((Object[]) v)) {
                a.add(el(o));
            }
            return a;
        }
        return new JsonPrimitive(v.toString());
    }

    private static JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            j.add((String) kv[i], el(kv[i + 1]));
        }
        return j;
    }

    private static JsonObject ok(Object... kv) {
        JsonObject j = o(kv);
        j.addProperty("resultcode", 1000);
        if (!j.has("msg")) {
            j.addProperty("msg", "成功");
        }
        return j;
    }

    private static void refuseIf(boolean refused, int code, String msg) {
        if (refused) {
            throw new Refusal(code, msg);
        }
    }

    private static JsonObject err(int code, String msg) {
        return new Refusal(code, msg).body;
    }

    /** The account of the token header; refuses with 998 when it is missing or not live. */
    private User need(Req r) {
        User u = state.user(r.h("token"), r.now);
        refuseIf(u == null, 998, "登录已失效，请重新登录");
        return u;
    }

    /** The account of the token header if one is sent (998 if it is not live), else null. */
    private User opt(Req r) {
        return r.h("token").isEmpty() ? null : need(r);
    }

    private static <T> T find(Map<?, T> map, Object key, int code, String msg) {
        T t = map.get(key);
        refuseIf(t == null, code, msg);
        return t;
    }

    private static Integer num(String s) {
        try {
            return Integer.valueOf(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private League league(String id) {
        return find(data.leagueById, num(id), 1030, "联赛不存在");
    }

    private Team team(String code) {
        return find(data.teamByCode, code, 1031, "球队不存在");
    }

    private Player player(String code) {
        return find(data.playerByCode, code, 1032, "球员不存在");
    }

    private Game game(String id) {
        return find(data.gameById, num(id), 1033, "比赛不存在");
    }

    private JsonObject pack(int goodsid) {
        for (JsonObject p : data.packs) {
            if (p.get("id").getAsInt() == goodsid) {
                return p;
            }
        }
        throw new Refusal(1040, "套餐不存在");
    }

    private static JsonObject month(JsonObject pack, int id) {
        for (JsonElement e : pack.getAsJsonArray("months")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        throw new Refusal(1041, "套餐时长不存在");
    }

    private static void phoneOk(String phone) {
        refuseIf(phone == null || !phone.matches("1[3-9]\\d{9}"), 1010, "手机号格式不正确");
    }

    private static void passwordOk(String pwd) {
        refuseIf(pwd == null || !pwd.matches("[\\x21-\\x7e]{6,20}"), 1006, "密码须为6-20位字母、数字或符号");
    }

    /** Uses up the SMS code last sent to the phone, or refuses. */
    private void smsOk(String phone, String code, long now) {
        Code c = state.sms.get(phone);
        refuseIf(c == null || c.used, 1021, "请先获取验证码");
        refuseIf(now - c.sent > HubState.CODE_LIFE, 1008, "验证码已过期，请重新获取");
        refuseIf(!c.code.equals(code == null ? "" : code.trim()), 1007, "验证码错误");
        c.used = true;
    }

    private String img(Req r, String key) {
        return r.url("media/img/" + key + ".png");
    }

    private String logo(Req r, Team t) {
        return img(r, "team-" + t.code);
    }

    private String photo(Req r, Player p) {
        return img(r, "player-" + p.code);
    }

    private String avatar(Req r, User u) {
        return r.url("media/avatar/" + u.id + "-" + u.avatarVersion + ".png");
    }

    private String date(long ms, DateTimeFormatter f) {
        return f.format(Instant.ofEpochMilli(ms).atZone(data.zone));
    }

    private static String pct(int a, int b) {
        return b == 0 ? "0%" : Math.round(1000.0 * a / b) / 10.0 + "%";
    }

    private static String one(double v) {
        return String.valueOf(Math.round(v * 10) / 10.0);
    }

    private static JsonObject page(List<JsonObject> all, int page, String field) {
        int total = (all.size() + PAGE - 1) / PAGE;
        refuseIf(page < 1 || page > total, 999, "暂无数据");
        return ok("page", page, "totalpage", total, field, all.subList((page - 1) * PAGE, Math.min(all.size(), page * PAGE)));
    }

    private int v(Map<Player, int[]> m, Player p, S s) {
        int[] a = m.get(p);
        return a == null ? 0 : a[s.ordinal()];
    }

    // ================================================================== routes

    private void on(String method, String path, H h) {
        routes.add(new Object[]{method, path.split("/"), h});
    }

    private void routes() {
        // literal paths first: user/probation/* and user/home/* would match user/{type}/{version}
        on("GET", "user/probation/type", this::probationType);
        on("GET", "user/probation/league", this::probationLeague);
        on("POST", "user/login", this::login);
        on("POST", "user/register", this::register);
        on("GET", "user/logout", this::logout);
        on("PUT", "user/password/reset", this::resetPassword);
        on("PUT", "user/password/modify", this::modifyPassword);
        on("PUT", "user/phone/update", this::updatePhone);
        on("PUT", "user/email/update", this::updateEmail);
        on("POST", "user/fastlogin", this::fastLogin);
        on("GET", "user/verifycode/image", this::imageCodeNew);
        on("POST", "user/verifycode/image/check", this::imageCodeCheck);
        on("GET", "user/verifycode/{phone}/{type}", this::smsSend);
        on("GET", "user/check/{phone}/{code}", this::smsCheck);
        on("POST", "user/home/newinfo", this::userPacks);
        on("PUT", "user/home/info", this::profileUpdate);
        on("POST", "user/message", this::feedback);
        on("PUT", "user/logo/update", this::logoUpdate);
        on("POST", "user/phone/verification", this::oldPhoneCheck);
        on("POST", "user/search/name", this::playerSearch);
        on("GET", "user/focus/player/{page}", r -> focusList(r, 1));
        on("GET", "user/focus/team/{page}", r -> focusList(r, 2));
        on("GET", "user/focus/video/{page}", r -> focusList(r, 4));
        on("GET", "user/focus/gameplan/{page}", r -> focusList(r, 3));
        on("GET", "user/{type}/{version}", this::appUpdate);
        on("GET", "league/list", this::leagueList);
        on("GET", "league/gameplan/{leagueid}/{gamesession}", this::roundPlan);
        on("GET", "league/video/list/{leagueid}/{gamesession}", this::roundVideos);
        on("GET", "league/video/{gameid}/{videoid}", this::videoUrl);
        on("GET", "league/scoreboard/{leagueid}/{type}", this::scoreboard);
        on("POST", "league/search/name", this::search);
        on("GET", "league/team/basic/info/{teamcode}", this::teamInfo);
        on("GET", "league/team/base/player/{teamcode}", this::teamPlayers);
        on("GET", "league/team/game/gameinfo/{leagueid}/{teamcode}", this::teamGames);
        on("GET", "league/team/league/career/{teamcode}", this::teamCareer);
        on("GET", "league/team/skill/skilltype/{teamcode}", r -> skillTypes(r, team(r.p.get("teamcode")).players));
        on("GET", "league/team/skill/skillvideo/{teamcode}/{skilltype}/{page}", this::teamSkillVideos);
        on("GET", "league/team/skillvideo/{gameid}/{videoid}", this::videoUrl);
        on("GET", "league/player/basic/info/{playercode}", this::playerInfo);
        on("GET", "league/player/game/info/{leagueid}/{playercode}", this::playerGames);
        on("GET", "league/player/year/career/{playercode}", this::playerCareer);
        on("GET", "league/player/skill/skilltype/{playercode}", r -> skillTypes(r, List.of(player(r.p.get("playercode")))));
        on("GET", "league/player/skill/skillvideo/{playercode}/{skilltype}/{page}", this::playerSkillVideos);
        on("GET", "league/player/skillvideo/{gameid}/{videoid}", this::videoUrl);
        on("GET", "game/gameplan/{leagueid}/{date}/{type}", this::datePlan);
        on("GET", "game/lineup/{gameid}", this::lineup);
        on("GET", "game/fighting/{gameid}", this::fighting);
        on("GET", "game/report/{gameid}", this::gameReport);
        on("GET", "game/player/{gameid}", this::gamePlayerDetails);
        on("GET", "game/team/{gameid}", this::gameTeamDetails);
        String[][] boards = {{"player", "join", "joins"}, {"player", "attempt", "attempts"}, {"player", "defenses", "defenses"},
            {"player", "deliver", "delivers"}, {"player", "gk", "gks"}, {"team", "attempt", "attempts"},
            {"team", "defenses", "defenses"}, {"team", "deliver", "delivers"}, {"team", "gk", "gks"}};
        for (String[] b : boards) {
            on("GET", "ranking/" + b[0] + "/" + b[1] + "/{leagueid}/{type}", r -> ranking(r, b[0], b[1], b[2]));
        }
        on("GET", "focus/game/{gameid}", this::focusGameState);
        on("GET", "focus/video/{gameid}/{videoid}", this::focusVideo);
        on("GET", "focus/{type}/{objectid}", this::focus);
        on("POST", "pay/check", this::payCheck);
        on("POST", "pay/order", this::payOrder);
        on("GET", "pay/result/{innercode}", this::payResult);
        on("POST", "pay/try", this::payTry);
        on("GET", "live/event/{gameid}", this::liveEvents);
        on("GET", "live/stat/player/{gameid}", this::livePlayers);
        on("GET", "live/stat/team/{gameid}", this::liveTeams);
        on("GET", "live/chat/{gameid}", this::liveChat);
        on("GET", "live/{gameid}", this::liveVideo);
        on("GET", "ad/start", r -> ok("adurl", img(r, "ad-start"), "linkurl", r.url("league/list")));
    }

    // ================================================================== user / auth

    private JsonObject profile(Req r, User u, String token, String msg) {
        return ok("msg", msg, "token", token, "name", u.name, "logo", avatar(r, u), "email", u.email,
                "address", u.address, "birthday", u.birthday, "integrity", HubState.integrity(u),
                "usertype", u.usertype, "sex", u.sex, "type", u.type);
    }

    private JsonObject login(Req r) {
        User u = state.usersByPhone.get(r.s("phone"));
        refuseIf(u == null, 1001, "该手机号尚未注册");
        refuseIf(u.password == null, 1003, "该账号尚未设置密码，请用验证码登录或找回密码");
        refuseIf(!u.password.equals(r.s("password")), 1002, "密码错误");
        JsonObject j = profile(r, u, state.login(u, r.now), "登录成功");
        j.addProperty("content", data.app.get("content").getAsString());
        j.addProperty("version", data.app.get("version").getAsString());
        return j;
    }

    private JsonObject register(Req r) {
        String phone = r.s("phone");
        phoneOk(phone);
        refuseIf(state.usersByPhone.containsKey(phone), 1004, "该手机号已被注册");
        passwordOk(r.s("password"));
        smsOk(phone, r.s("verifycode"), r.now);
        User u = state.newUser(phone, r.now);
        u.password = r.s("password");
        return profile(r, u, state.login(u, r.now), "注册成功，已获得3天免费试用");
    }

    private JsonObject fastLogin(Req r) {
        String phone = r.s("phone");
        phoneOk(phone);
        smsOk(phone, r.s("verifycode"), r.now);
        User u = state.usersByPhone.get(phone);
        String msg = "登录成功";
        if (u == null) {
            u = state.newUser(phone, r.now);
            msg = "注册成功，已获得3天免费试用";
        }
        u.push = r.i("push", u.push);
        return profile(r, u, state.login(u, r.now), msg);
    }

    private JsonObject logout(Req r) {
        need(r);
        state.sessions.remove(r.h("token"));
        return ok("msg", "已退出登录");
    }

    private JsonObject resetPassword(Req r) {
        String phone = r.s("phone");
        User u = state.usersByPhone.get(phone);
        refuseIf(u == null, 1001, "该手机号尚未注册");
        refuseIf(state.resetAllowed.getOrDefault(phone, 0L) < r.now, 1005, "请先完成手机验证");
        passwordOk(r.s("password"));
        u.password = r.s("password");
        state.resetAllowed.remove(phone);
        return ok("msg", "密码设置成功");
    }

    private JsonObject modifyPassword(Req r) {
        User u = need(r);
        String old = r.s("oldpassword") != null ? r.s("oldpassword") : r.s("oldpwd");
        String pwd = r.s("newpassword") != null ? r.s("newpassword") : r.s("password");
        refuseIf(u.password != null && !u.password.equals(old), 1002, "原密码错误");
        passwordOk(pwd);
        u.password = pwd;
        return ok("msg", "密码修改成功");
    }

    private JsonObject smsSend(Req r) {
        String phone = r.p.get("phone");
        phoneOk(phone);
        String type = r.p.get("type");
        refuseIf(!type.equals("0") && !type.equals("1"), 1090, "参数格式不正确: type");
        refuseIf(type.equals("1") && !state.usersByPhone.containsKey(phone), 1001, "该手机号尚未注册");
        Code old = state.sms.get(phone);
        refuseIf(old != null && !old.used && r.now - old.sent < HubState.RESEND_WAIT, 1011, "验证码发送过于频繁，请稍后再试");
        Code c = new Code();
        c.code = state.digits(6);
        c.type = type;
        c.sent = r.now;
        state.sms.put(phone, c);
        return ok("msg", "验证码已发送至" + phone.substring(0, 3) + "****" + phone.substring(7));
    }

    private JsonObject smsCheck(Req r) {
        String phone = r.p.get("phone");
        phoneOk(phone);
        smsOk(phone, r.p.get("code"), r.now);
        state.resetAllowed.put(phone, r.now + HubState.CODE_LIFE);
        return ok("msg", "验证成功");
    }

    private JsonObject oldPhoneCheck(Req r) {
        User u = need(r);
        refuseIf(!u.phone.equals(r.s("phone")), 1015, "手机号与当前账号不一致");
        smsOk(u.phone, r.s("verifycode"), r.now);
        u.oldPhoneVerifiedUntil = r.now + HubState.CODE_LIFE;
        return ok("msg", "验证成功");
    }

    private JsonObject updatePhone(Req r) {
        User u = need(r);
        refuseIf(u.oldPhoneVerifiedUntil < r.now, 1020, "请先验证原手机号");
        String phone = r.s("phone");
        phoneOk(phone);
        refuseIf(state.usersByPhone.containsKey(phone), 1004, "该手机号已被注册");
        smsOk(phone, r.s("verifycode"), r.now);
        state.usersByPhone.remove(u.phone);
        u.phone = phone;
        u.oldPhoneVerifiedUntil = 0;
        state.usersByPhone.put(phone, u);
        return ok("msg", "手机号修改成功");
    }

    private static String emailOk(String email) {
        refuseIf(email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[A-Za-z]{2,}"), 1009, "邮箱格式不正确");
        return email;
    }

    private JsonObject updateEmail(Req r) {
        User u = need(r);
        u.email = emailOk(r.s("email"));
        return ok("msg", "邮箱绑定成功", "integrity", HubState.integrity(u));
    }

    /** Partial profile: a key that is not sent keeps its stored value. */
    private JsonObject profileUpdate(Req r) {
        User u = need(r);
        int sex = r.i("sex", u.sex);
        int type = r.i("type", u.type);
        refuseIf(sex < 0 || sex > 2 || type < 0 || type > 6, 1012, "资料内容不正确");
        String name = r.s("name");
        refuseIf(name != null && (name.trim().isEmpty() || name.length() > 16), 1012, "昵称须为1-16个字");
        String email = r.s("email");
        if (email != null && !email.isEmpty()) {
            emailOk(email);
        }
        String birthday = r.s("birthday");
        if (birthday != null && !birthday.isEmpty() && !birthday.matches("\\d{4}-\\d{2}-\\d{2}")) {
            throw new Refusal(1012, "生日格式不正确");
        }
        u.sex = sex;
        u.type = type;
        u.name = name != null ? name.trim() : u.name;
        u.email = email != null ? email : u.email;
        u.birthday = birthday != null ? birthday : u.birthday;
        u.address = r.s("address") != null ? r.s("address") : u.address;
        return ok("msg", "修改成功", "integrity", HubState.integrity(u));
    }

    private JsonObject feedback(Req r) {
        User u = need(r);
        String content = r.s("content");
        refuseIf(content == null || content.trim().isEmpty() || content.length() > 200, 1013, "反馈内容须为1-200个字");
        state.feedback.add(new String[]{u.phone, content, String.valueOf(r.now)});
        return ok("msg", "感谢您的反馈，我们会尽快处理");
    }

    private JsonObject logoUpdate(Req r) {
        User u = need(r);
        byte[] img;
        try {
            img = Base64.getMimeDecoder().decode(r.s("img") == null ? "" : r.s("img"));
        } catch (IllegalArgumentException e) {
            throw new Refusal(1014, "图片内容不正确");
        }
        boolean png = img.length > 8 && (img[0] & 0xff) == 0x89 && img[1] == 'P' && img[2] == 'N' && img[3] == 'G';
        boolean jpg = img.length > 3 && (img[0] & 0xff) == 0xFF && (img[1] & 0xff) == 0xD8;
        refuseIf(!png && !jpg || img.length > 2_000_000, 1014, "请上传PNG或JPG图片(2MB以内)");
        u.avatar = img;
        u.avatarType = png ? "image/png" : "image/jpeg";
        u.avatarVersion++;
        return ok("msg", "头像上传成功", "logo", avatar(r, u), "integrity", HubState.integrity(u));
    }

    private JsonObject imageCodeNew(Req r) {
        String ua = r.h("ua");
        refuseIf(ua.isEmpty(), 1016, "缺少设备标识");
        Captcha old = state.captchaByUa.remove(ua);
        if (old != null) {
            state.captchaById.remove(old.id);
        }
        Captcha c = new Captcha();
        c.id = state.hex(8);
        c.code = state.digits(4);
        c.ua = ua;
        state.captchaByUa.put(ua, c);
        state.captchaById.put(c.id, c);
        return ok("imagecode", r.url("media/captcha/" + c.id + ".png"));
    }

    private JsonObject imageCodeCheck(Req r) {
        Captcha c = state.captchaByUa.get(r.h("ua"));
        refuseIf(c == null, 1018, "图形验证码已失效，请刷新");
        String code = r.s("imagecode");
        refuseIf(code == null || !c.code.equals(code.trim()), 1017, "图形验证码错误");
        c.passed = true;
        state.captchaByUa.remove(c.ua);
        state.captchaById.remove(c.id);
        return ok("msg", "验证通过");
    }

    private JsonObject appUpdate(Req r) {
        opt(r);
        String latest = data.app.get("version").getAsString();
        boolean newer = Arrays.compare(ver(latest), ver(r.p.get("version"))) > 0;
        return ok("datas", o("havenew", newer ? latest : "", "content", data.app.get("content").getAsString(),
                "url", r.url("a.apk")));
    }

    private static int[] ver(String v) {
        String[] f = v.replaceAll("[^0-9.]", "").split("\\.");
        int[] out = new int[4];
        for (int i = 0; i < Math.min(4, f.length); i++) {
            out[i] = f[i].isEmpty() ? 0 : Integer.parseInt(f[i]);
        }
        return out;
    }

    private JsonObject playerSearch(Req r) {
        need(r);
        String key = r.s("keyword");
        refuseIf(key == null || key.trim().isEmpty(), 1019, "请输入关键字");
        List<JsonObject> out = new ArrayList<>();
        for (Player p : data.playerByCode.values()) {
            if (p.name.contains(key.trim())) {
                out.add(o("name", p.name, "logo", photo(r, p), "jerseynum", p.no, "birthday", p.born,
                        "code", p.code, "team", p.team.name));
            }
        }
        refuseIf(out.isEmpty(), 999, "未找到相关球员");
        out.sort(Comparator.comparing(j -> j.get("code").getAsString()));
        return ok("players", out);
    }

    // ================================================================== VIP / pay

    private JsonObject userPacks(Req r) {
        User u = need(r);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : data.packs) {
            int id = p.get("id").getAsInt();
            long paid = u.paidUntil.getOrDefault(id, 0L);
            long due = paid > r.now ? paid : u.trialUntil > r.now ? u.trialUntil : paid;
            List<JsonObject> months = new ArrayList<>();
            for (JsonElement e : p.getAsJsonArray("months")) {
                JsonObject m = e.getAsJsonObject().deepCopy();
                m.addProperty("discounttips", tips(m));
                months.add(m);
            }
            JsonObject first = months.get(0);
            out.add(o("goodsid", id, "goodsname", p.get("name").getAsString(), "initmoney", first.get("initmoney").getAsInt(),
                    "realmoney", first.get("realmoney").getAsInt(), "duetime", due > 0 ? date(due, HubData.DAY) : "",
                    "status", paid > r.now ? 1 : 0, "leagues", names(p.getAsJsonArray("leagues")),
                    "giveleagues", names(p.getAsJsonArray("give")), "month", months));
        }
        return ok("boosterpack", out);
    }

    private static String tips(JsonObject m) {
        int off = m.get("initmoney").getAsInt() - m.get("realmoney").getAsInt();
        return off > 0 ? "立省" + off + "元" : "";
    }

    private List<String> names(JsonArray ids) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : ids) {
            out.add(data.leagueById.get(e.getAsInt()).name);
        }
        return out;
    }

    private JsonObject priced(Req r, JsonObject[] pm) {
        pm[0] = pack(r.i("goodsid", -1));
        int count = r.i("count", 1);
        refuseIf(count < 1 || count > 12, 1042, "购买数量须为1-12");
        int feetype = r.i("feetype", 1);
        int id = r.i("id", -1);
        for (JsonElement e : pm[0].getAsJsonArray("months")) {
            JsonObject m = e.getAsJsonObject();
            if (id >= 0 ? m.get("id").getAsInt() == id : m.get("feetype").getAsInt() == feetype) {
                refuseIf(m.get("feetype").getAsInt() != feetype, 1041, "套餐时长与计费方式不符");
                pm[1] = m;
                return m;
            }
        }
        throw new Refusal(1041, "套餐时长不存在");
    }

    private JsonObject payCheck(Req r) {
        need(r);
        JsonObject[] pm = new JsonObject[2];
        JsonObject m = priced(r, pm);
        return ok("goodsid", pm[0].get("id").getAsInt(), "discounttips", tips(m),
                "realmoney", m.get("realmoney").getAsInt(), "initmoney", m.get("initmoney").getAsInt());
    }

    private JsonObject payOrder(Req r) {
        User u = need(r);
        JsonObject[] pm = new JsonObject[2];
        JsonObject m = priced(r, pm);
        Order o = new Order();
        o.inner = "DH" + date(r.now, DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + state.digits(6);
        o.user = u;
        o.goodsid = pm[0].get("id").getAsInt();
        o.monthId = m.get("id").getAsInt();
        o.feetype = m.get("feetype").getAsInt();
        o.count = r.i("count", 1);
        o.rechargetype = r.i("rechargetype", 1);
        o.money = m.get("realmoney").getAsInt();
        o.created = r.now;
        state.orders.put(o.inner, o);
        String subject = pm[0].get("name").getAsString();
        String content;
        if (o.rechargetype == 1) {
            String biz = o("out_trade_no", o.inner, "total_amount", o.money + ".00", "subject", subject,
                    "product_code", "QUICK_MSECURITY_PAY").toString();
            // The order string in this stub has sign_type but no sign parameter, unlike an Alipay
            // app-payment order string, which also carries the RSA2 signature of the other
            // parameters.
            content = "app_id=YOUR_ALIPAY_APP_ID&biz_content=" + URLEncoder.encode(biz, StandardCharsets.UTF_8)
                    + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&timestamp="
                    + URLEncoder.encode(date(r.now, HubData.TIME), StandardCharsets.UTF_8) + "&version=1.0";
        } else {
            JsonObject wx = o("appid", "YOUR_WECHAT_APP_ID", "partnerid", "YOUR_WECHAT_MCH_ID", "prepayid", "wx" + o.inner,
                    "noncestr", state.hex(8), "timestamp", String.valueOf(r.now / 1000), "package", "Sign=WXPay");
            // This stub signs with the uppercased MD5 of the JSON text, unlike WeChat Pay, which
            // signs the parameters sorted by name and joined as key=value pairs with "&", followed
            // by the merchant's API key.
            wx.addProperty("sign", md5(wx.toString()).toUpperCase());
            content = wx.toString();
        }
        return ok("msg", "订单已创建", "innerorder", o.inner, "content", content);
    }

    private static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private JsonObject payResult(Req r) {
        User u = need(r);
        Order o = state.orders.get(r.p.get("innercode"));
        refuseIf(o == null || o.user != u, 1043, "订单不存在");
        return ok("msg", o.status == 1 ? "支付成功" : "订单尚未支付", "status", o.status);
    }

    private JsonObject payTry(Req r) {
        User u = need(r);
        refuseIf(u.trialUntil <= r.now, 1301, "免费试用机会已用完");
        return ok("msg", "免费试用中，至" + date(u.trialUntil, HubData.TIME) + "到期");
    }

    private JsonObject probationType(Req r) {
        User u = need(r);
        refuseIf(u.trialUntil <= r.now, 999, "当前没有试用");
        List<JsonObject> out = new ArrayList<>();
        for (League l : data.leagues) {
            out.add(o("type", l.id, "name", l.name));
        }
        return ok("datas", out, "duetime", date(u.trialUntil, HubData.TIME));
    }

    private JsonObject probationLeague(Req r) {
        JsonObject j = probationType(r);
        j.add("leagues", j.remove("datas"));
        return j;
    }

    /** 1300 while the account never paid for the league (trial over), 1400 once its package ran out. */
    private void entitled(User u, League l, long now) {
        if (state.open(u, l.id, data.packs, now)) {
            return;
        }
        for (JsonObject p : data.packs) {
            if (HubState.covers(p, l.id) && u.paidUntil.containsKey(p.get("id").getAsInt())) {
                throw new Refusal(1400, "您的会员服务已到期，" + TIP);
            }
        }
        throw new Refusal(1300, "免费试用已到期，" + TIP);
    }

    private int open(User u, League l, long now) {
        return state.open(u, l.id, data.packs, now) ? 1 : 0;
    }

    // ================================================================== games

    /** One game with every name the different game beans use. */
    private JsonObject gameJson(Req r, Game g, User u) {
        int st = HubData.status(g, r.now);
        String score = HubData.scoreText(g, r.now);
        int[] half = HubData.score(g, r.now, 45);
        int[] sc = HubData.score(g, r.now, 90);
        String hl = HubData.formation(g.home);
        String cl = HubData.formation(g.away);
        String time = data.time(g);
        boolean goals = st == 2 && sc[0] + sc[1] > 0;
        return o("gameid", g.id, "league", g.league.name, "leagueid", g.league.id, "gamesession", g.round,
                "gametime", time, "systemdate", data.day(g).toString(), "time", time.substring(11),
                "week", weekday(data.day(g)), "hostname", g.home.name, "clientname", g.away.name, "hostteam", g.home.name,
                "clientteam", g.away.name, "hostteamname", g.home.name, "clientteamname", g.away.name,
                "hostlogo", logo(r, g.home), "clientlogo", logo(r, g.away), "hostteamlogo", logo(r, g.home),
                "clientteamlogo", logo(r, g.away), "homecode", g.home.code, "awaycode", g.away.code,
                "hostteamcode", g.home.code, "clientteamcode", g.away.code, "hometeamid", g.home.id,
                "awayteamid", g.away.id, "score", score, "gamescore", score,
                "halfscore", st == 0 ? null : half[0] + "-" + half[1], "hostscore", st == 0 ? 0 : sc[0],
                "clientscore", st == 0 ? 0 : sc[1], "status", st, "gamestatus", st,
                "playingtime", HubData.minute(g, r.now), "live", g.stream && st != 2 ? 1 : 0,
                "iscollect", u != null && u.games.contains(g.id) ? 1 : 0, "referee", g.referee,
                "weather", g.weather, "audience", st == 0 ? 0 : g.crowd, "hostlineup", hl, "clientlineup", cl,
                "videourl", g.stream && st != 0 ? r.url("media/video/live-" + g.id + ".mp4") : "",
                "collectionurl", goals ? r.url("media/video/goals-" + g.id + ".mp4") : "",
                "open", open(u, g.league, r.now));
    }

    private JsonObject roundPlan(Req r) {
        User u = opt(r);
        League l = league(r.p.get("leagueid"));
        int round = current(l, r.pi("gamesession"), r.now);
        List<JsonObject> games = new ArrayList<>();
        for (Game g : l.rounds.get(round - 1)) {
            games.add(gameJson(r, g, u));
        }
        return ok("gameplans", List.of(o("gamesession", round, "games", games)));
    }

    /** The round asked for, or for 0 the latest round that has started (the first if none has). */
    private int current(League l, int round, long now) {
        if (round == 0) {
            round = 1;
            for (int i = 0; i < l.rounds.size(); i++) {
                if (HubData.status(l.rounds.get(i).get(0), now) != 0) {
                    round = i + 1;
                }
            }
        }
        refuseIf(round < 1 || round > l.rounds.size(), 999, "没有该轮比赛");
        return round;
    }

    /** Match list by date: blocks of 3 match days; type 0 around today, 2 before {date}, 1 after it. */
    private JsonObject datePlan(Req r) {
        User u = opt(r);
        String lid = r.p.get("leagueid").trim();
        TreeMap<LocalDate, List<Game>> days = new TreeMap<>();
        for (Game g : data.games) {
            if (lid.equals("0") || lid.equals(String.valueOf(g.league.id))) {
                days.computeIfAbsent(data.day(g), k -> new ArrayList<>()).add(g);
            }
        }
        if (!lid.equals("0")) {
            league(lid);
        }
        LocalDate today = LocalDate.now(data.zone);
        List<LocalDate> all = new ArrayList<>(days.keySet());
        int type = r.pi("type");
        List<LocalDate> pick = new ArrayList<>();
        if (type == 0) {
            LocalDate near = days.ceilingKey(today) != null ? days.ceilingKey(today) : days.isEmpty() ? null : days.lastKey();
            int i = near == null ? 0 : all.indexOf(near);
            pick = all.subList(Math.max(0, i - 1), Math.min(all.size(), Math.max(0, i - 1) + 3));
        } else {
            LocalDate at;
            try {
                at = LocalDate.parse(r.p.get("date").trim(), HubData.DAY);
            } catch (java.time.format.DateTimeParseException e) {
                throw new Refusal(1090, "参数格式不正确: date");
            }
            if (type == 2) {
                List<LocalDate> before = new ArrayList<>(days.headMap(at, false).keySet());
                pick = before.subList(Math.max(0, before.size() - 3), before.size());
            } else if (type == 1) {
                pick = new ArrayList<>(days.tailMap(at, false).keySet());
                pick = pick.subList(0, Math.min(3, pick.size()));
            } else {
                throw new Refusal(1090, "参数格式不正确: type");
            }
        }
        List<JsonObject> out = new ArrayList<>();
        for (LocalDate d : pick) {
            List<JsonObject> plans = new ArrayList<>();
            for (Game g : days.get(d)) {
                JsonObject j = gameJson(r, g, u);
                if (HubData.status(g, r.now) == 1) {
                    j.addProperty("gamestatus", 3);
                }
                plans.add(j);
            }
            int flag = d.equals(all.get(0)) ? 1 : d.equals(all.get(all.size() - 1)) ? 2 : 0;
            out.add(o("gamedate", d + " " + weekday(d), "lastflag", flag, "gameplans", plans));
        }
        return ok("systemdate", today.toString(), "datas", out);
    }

    private static String weekday(LocalDate d) {
        return "星期" + "一二三四五六日".charAt(d.getDayOfWeek().getValue() - 1);
    }

    private JsonObject teamGames(Req r) {
        User u = opt(r);
        Team t = team(r.p.get("teamcode"));
        TreeMap<String, List<JsonObject>> months = new TreeMap<>();
        for (Game g : data.games) {
            if (g.home == t || g.away == t) {
                JsonObject j = gameJson(r, g, u);
                months.computeIfAbsent(j.get("gametime").getAsString().substring(0, 7), k -> new ArrayList<>()).add(j);
            }
        }
        refuseIf(months.isEmpty(), 999, "暂无赛程");
        String now = date(r.now, DateTimeFormatter.ofPattern("yyyy-MM"));
        String def = months.containsKey(now) ? now : months.lastKey();
        List<JsonObject> plans = new ArrayList<>();
        months.forEach((m, gs) -> plans.add(o("gamedata", m, "games", gs)));
        return ok("defaultmonth", def, "gameplans", plans);
    }

    private JsonObject playerGames(Req r) {
        User u = opt(r);
        Player p = player(r.p.get("playercode"));
        List<JsonObject> out = new ArrayList<>();
        for (Game g : data.games) {
            if ((g.home == p.team || g.away == p.team) && HubData.onAt(g, p, r.now) >= 0) {
                out.add(gameJson(r, g, u));
            }
        }
        refuseIf(out.isEmpty(), 999, "暂无比赛");
        return ok("games", out);
    }

    private JsonObject lineup(Req r) {
        Game g = game(r.p.get("gameid"));
        refuseIf(HubData.elapsed(g, r.now) < -60, 999, "阵容尚未公布");
        List<JsonObject> rows = new ArrayList<>();
        LocalDate today = LocalDate.now(data.zone);
        for (Team t : new Team[]{g.home, g.away}) {
            List<Player> first = HubData.starters(t);
            Map<String, Integer> perLine = new HashMap<>();
            Map<String, Integer> seen = new HashMap<>();
            for (Player p : first) {
                perLine.merge(p.pos, 1, Integer::sum);
            }
            for (Player p : t.players) {
                boolean starter = first.contains(p);
                int goals = 0;
                int own = 0;
                int time = 0;
                for (Ev e : HubData.shown(g, r.now, g.events)) {
                    goals += e.p == p && (e.type.equals("G") || e.type.equals("P")) ? 1 : 0;
                    own += e.p == p && e.type.equals("O") ? 1 : 0;
                    time = e.type.equals("S") && (starter ? e.q == p : e.p == p) ? e.min : time;
                }
                int line = "GDMF".indexOf(p.pos);
                int n = seen.merge(p.pos, 1, Integer::sum);
                double x = starter ? 587.0 * n / (perLine.get(p.pos) + 1) : 0;
                double y = starter ? 40 + line * 110 : 0;
                rows.add(o("type", t == g.home ? 1 : 2, "first", starter ? 1 : 0, "name", p.name, "jerseynumber", p.no,
                        "goal", goals, "owngoal", own, "time", time, "u23", HubData.age(p, today) < 23 ? 1 : 0,
                        "xaxis", x, "yaxis", t == g.home ? y : 437 - y, "playercode", p.code));
            }
        }
        // Positions on the pitch come with a league's live data; other leagues list the starters.
        return ok("lineups", o("havelineup", g.league.live, "hostname", g.home.name, "clientname", g.away.name,
                "hostlineup", HubData.formation(g.home), "clientlineup", HubData.formation(g.away), "lineup", rows));
    }

    private static final String GOALTYPES = "GPOSYR";

    private List<List<String>> eventRows(Game g, long now) {
        List<List<String>> rows = new ArrayList<>();
        for (Ev e : HubData.shown(g, now, g.events)) {
            Team t = e.home ? g.home : g.away;
            rows.add(Arrays.asList(e.home ? "1" : "2", e.p.code, e.p.name, String.valueOf(e.min),
                    String.valueOf(GOALTYPES.indexOf(e.type) + 1), t.code, e.q != null && e.type.equals("S") ? e.q.code : "",
                    e.q != null && e.type.equals("S") ? e.q.name : ""));
        }
        return rows;
    }

    private JsonObject fighting(Req r) {
        Game g = game(r.p.get("gameid"));
        List<JsonObject> evs = new ArrayList<>();
        for (List<String> row : eventRows(g, r.now)) {
            evs.add(o("type", Integer.parseInt(row.get(0)), "goaltype", Integer.parseInt(row.get(4)), "playername", row.get(2),
                    "outplayername", row.get(7), "time", row.get(3)));
        }
        return ok("lives", o("events", evs));
    }

    private JsonObject liveEvents(Req r) {
        Game g = game(r.p.get("gameid"));
        return ok("gameid", String.valueOf(g.id), "score", HubData.scoreText(g, r.now), "events", eventRows(g, r.now));
    }

    private JsonObject liveVideo(Req r) {
        Game g = game(r.p.get("gameid"));
        return ok("type", g.stream ? 1 : 0, "status", g.stream && HubData.status(g, r.now) == 1 ? 1 : 0,
                "url", g.stream ? r.url("media/video/live-" + g.id + ".mp4") : "");
    }

    private JsonObject liveChat(Req r) {
        Game g = game(r.p.get("gameid"));
        User u = opt(r);
        return ok("chatroomid", "room" + g.id, "chatuser", u != null ? "user" + u.id : "guest" + state.hex(4));
    }

    private JsonObject gameReport(Req r) {
        User u = need(r);
        Game g = game(r.p.get("gameid"));
        refuseIf(HubData.status(g, r.now) != 2, 999, "比赛结束后提供技术报告");
        entitled(u, g.league, r.now);
        return ok("url", r.url("media/report/" + g.id + ".txt"));
    }

    private String report(Game g) {
        long now = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder();
        sb.append(g.league.name).append(" 第").append(g.round).append("轮 ").append(data.time(g)).append('\n');
        sb.append(g.home.name).append(' ').append(HubData.scoreText(g, now)).append(' ').append(g.away.name).append('\n');
        for (List<String> e : eventRows(g, now)) {
            sb.append(e.get(3)).append("' ").append(e.get(2)).append(" [").append("进球 点球 乌龙 换人 黄牌 红牌".split(" ")[Integer.parseInt(e.get(4)) - 1]).append("]\n");
        }
        int[] h = data.teamGame(g, g.home, now);
        int[] a = data.teamGame(g, g.away, now);
        for (S s : new S[]{S.SHOTS, S.ONT, S.PASS, S.TACK, S.FOULS, S.CORNER}) {
            sb.append(s.name().toLowerCase()).append(": ").append(h[s.ordinal()]).append(" - ").append(a[s.ordinal()]).append('\n');
        }
        return sb.toString();
    }

    // ================================================================== per-game figures

    /** Bar rows [home, away] then two rows of six: passes forward/back/sideways, all and completed. */
    private JsonObject liveTeams(Req r) {
        Game g = game(r.p.get("gameid"));
        refuseIf(HubData.status(g, r.now) == 0, 999, "比赛尚未开始");
        int[] h = data.teamGame(g, g.home, r.now);
        int[] a = data.teamGame(g, g.away, r.now);
        int[] sc = HubData.score(g, r.now, 90);
        double poss = data.possession(g, r.now);
        List<List<String>> rows = new ArrayList<>();
        rows.add(List.of(String.valueOf(sc[0]), String.valueOf(sc[1])));
        for (S s : new S[]{S.SHOTS, S.ONT, S.OFFT, S.CORNER, S.FK, S.OFFSIDE, S.FOULS, S.YELLOW, S.RED, S.PASS}) {
            rows.add(List.of(String.valueOf(h[s.ordinal()]), String.valueOf(a[s.ordinal()])));
        }
        rows.add(List.of(one(poss), one(100 - poss)));
        rows.add(List.of(String.valueOf(h[S.TACK.ordinal()]), String.valueOf(a[S.TACK.ordinal()])));
        rows.add(List.of(String.valueOf(h[S.CLEAR.ordinal()]), String.valueOf(a[S.CLEAR.ordinal()])));
        for (S[] k : new S[][]{{S.FWD, S.BACK, S.LAT}, {S.FWDOK, S.BACKOK, S.LATOK}}) {
            List<String> six = new ArrayList<>();
            for (int[] v : new int[][]{h, a}) {
                for (S s : k) {
                    six.add(String.valueOf(v[s.ordinal()]));
                }
            }
            rows.add(six);
        }
        return ok("teams", rows);
    }

    private static final S[] PLAYER_ROW = {S.GOALS, S.SHOTS, S.ONT, S.KEYPASS, S.FKDIRECT, S.FACED, S.SAVES, S.CLAIMS,
        S.FOULS, S.TACK, S.BLOCK, S.YELLOW, S.THRU, S.PASS, S.PASSOK, null, S.LONG, S.LONGOK, null, S.FWD, S.LAT,
        S.BACK, S.FWDOK, S.LATOK, S.BACKOK, S.TODEF3, S.TOMID, S.TOATT3, S.ZONEL, S.ZONEM, S.ZONER};

    /** Rows of 36: code, shirt, name, 13 grid figures, pass circles, pass directions, thirds, channels, mean x/y. */
    private JsonObject livePlayers(Req r) {
        Game g = game(r.p.get("gameid"));
        refuseIf(HubData.status(g, r.now) == 0, 999, "比赛尚未开始");
        Map<Player, int[]> m = data.gameStats(g, r.now);
        List<List<String>> host = new ArrayList<>();
        List<List<String>> client = new ArrayList<>();
        for (Map.Entry<Player, int[]> e : m.entrySet()) {
            Player p = e.getKey();
            int[] v = e.getValue();
            List<String> row = new ArrayList<>(List.of(p.code, String.valueOf(p.no), p.name));
            for (int i = 0; i < PLAYER_ROW.length; i++) {
                S s = PLAYER_ROW[i];
                row.add(s != null ? String.valueOf(v[s.ordinal()])
                        : pct(v[PLAYER_ROW[i - 1].ordinal()], v[PLAYER_ROW[i - 2].ordinal()]).replace("%", ""));
            }
            int line = "GDMF".indexOf(p.pos);
            row.add(one(-120 + 80 * line + 40 * HubData.h01(g.id, p.id, 1)));
            row.add(one(-80 + 160 * HubData.h01(g.id, p.id, 2)));
            (p.team == g.home ? host : client).add(row);
        }
        return ok("time", HubData.minute(g, r.now) + "'", "hostTeamPlayers", host, "clientTeamPlayers", client);
    }

    private JsonObject sides(Req r, Game g, Function<Team, JsonObject> side) {
        int st = HubData.status(g, r.now);
        refuseIf(st == 0, 999, "比赛尚未开始");
        return o("hostname", g.home.name, "hostlogo", logo(r, g.home), "clientname", g.away.name,
                "clientlogo", logo(r, g.away), "score", HubData.scoreText(g, r.now),
                "playingtime", HubData.minute(g, r.now), "status", st, "hostteam", side.apply(g.home),
                "clientteam", side.apply(g.away));
    }

    private static JsonObject zones(int[] v) {
        Function<S[], List<String>> f = ks -> {
            List<String> l = new ArrayList<>();
            for (S s : ks) {
                l.add(String.valueOf(v[s.ordinal()]));
            }
            return l;
        };
        return o("attack3zone", f.apply(new S[]{S.ZONEL, S.ZONEM, S.ZONER}),
                "threezone", f.apply(new S[]{S.TODEF3, S.TOMID, S.TOATT3}),
                "passdirection", List.of(f.apply(new S[]{S.FWD, S.FWDOK}), f.apply(new S[]{S.LAT, S.LATOK}), f.apply(new S[]{S.BACK, S.BACKOK})),
                "passdistance", List.of(f.apply(new S[]{S.SHORT, S.SHORTOK}), f.apply(new S[]{S.MEDIUM, S.MEDIUMOK}), f.apply(new S[]{S.LONG, S.LONGOK})));
    }

    private JsonObject gameTeamDetails(Req r) {
        Game g = game(r.p.get("gameid"));
        return ok("teamstatistics", sides(r, g, t -> zones(data.teamGame(g, t, r.now))));
    }

    private JsonObject gamePlayerDetails(Req r) {
        Game g = game(r.p.get("gameid"));
        User u = opt(r);
        Map<Player, int[]> m = data.gameStats(g, r.now);
        JsonObject j = ok("iscollect", u != null && u.games.contains(g.id) ? 1 : 0, "playerstatistics", sides(r, g, t -> {
            List<JsonObject> ps = new ArrayList<>();
            m.forEach((p, v) -> {
                if (p.team == t) {
                    JsonObject d = zones(v);
                    List<List<Object>> basic = new ArrayList<>();
                    for (S s : new S[]{S.MIN, S.GOALS, S.ASSIST, S.SHOTS, S.ONT, S.PASS, S.PASSOK, S.TACK, S.FOULS, S.SAVES}) {
                        basic.add(List.of(s.name().toLowerCase(), v[s.ordinal()]));
                    }
                    d.add("basicdata", el(basic));
                    ps.add(o("playercode", p.code, "playername", p.name, "jerseynumber", p.no,
                            "isgk", p.pos.equals("G") ? 1 : 0, "datas", d));
                }
            });
            return o("players", ps);
        }));
        return j;
    }

    // ================================================================== league pages

    private JsonObject leagueList(Req r) {
        opt(r);
        List<JsonObject> out = new ArrayList<>();
        for (League l : data.leagues) {
            List<Integer> rounds = new ArrayList<>();
            for (int i = 1; i <= l.rounds.size(); i++) {
                rounds.add(i);
            }
            out.add(o("id", l.id, "name", l.name, "logo", img(r, "league-" + l.code), "type", l.grouped() ? 2 : 1,
                    "live", l.live, "gamesessions", rounds));
        }
        return ok("leagues", out);
    }

    private JsonObject scoreboard(Req r) {
        League l = league(r.p.get("leagueid"));
        List<JsonObject> groups = new ArrayList<>();
        for (int gi = 0; gi < l.groupNames.size(); gi++) {
            List<JsonObject> rows = new ArrayList<>();
            int rank = 0;
            for (Row row : data.table(l, data.groupTeams(l, gi), r.now)) {
                rows.add(o("ranking", ++rank, "name", row.team.name, "teamcode", row.team.code, "teamid", row.team.id,
                        "logo", logo(r, row.team), "session", row.played, "win", row.win, "draw", row.draw,
                        "loss", row.loss, "goal", row.goals, "lossgoal", row.against, "score", String.valueOf(row.points)));
            }
            groups.add(o("groupname", l.grouped() ? l.groupNames.get(gi) : l.name, "scoreboard", rows));
        }
        return ok("scoreboards", groups);
    }

    private JsonObject search(Req r) {
        User u = opt(r);
        String key = r.s("keyword");
        refuseIf(key == null || key.trim().isEmpty(), 1019, "请输入关键字");
        key = key.trim();
        List<JsonObject> players = new ArrayList<>();
        List<JsonObject> teams = new ArrayList<>();
        for (Team t : data.teamByCode.values()) {
            int open = open(u, t.league, r.now);
            String tip = open == 1 ? "" : u == null ? "请先登录" : TIP;
            if (t.name.contains(key)) {
                teams.add(o("name", t.name, "teamname", t.name, "teamcode", t.code, "leaguecode", t.league.code,
                        "playercode", "", "leagueid", t.league.id, "open", open, "tip", tip, "jerseynum", 0));
            }
            for (Player p : t.players) {
                if (p.name.contains(key)) {
                    players.add(o("name", p.name, "teamname", t.name, "teamcode", t.code, "leaguecode", t.league.code,
                            "playercode", p.code, "leagueid", t.league.id, "open", open, "tip", tip, "jerseynum", p.no));
                }
            }
        }
        Comparator<JsonObject> byCode = Comparator.comparing(j -> j.get("teamcode").getAsString() + j.get("playercode").getAsString());
        players.sort(byCode);
        teams.sort(byCode);
        return ok("msg", players.isEmpty() && teams.isEmpty() ? "未找到相关结果" : "成功",
                "players", players.isEmpty() ? null : players, "teams", teams.isEmpty() ? null : teams);
    }

    private JsonObject teamInfo(Req r) {
        User u = opt(r);
        Team t = team(r.p.get("teamcode"));
        Row row = null;
        for (Row x : data.table(t.league, t.league.teams, r.now)) {
            row = x.team == t ? x : row;
        }
        LocalDate today = LocalDate.now(data.zone);
        double age = 0;
        float worth = 0;
        for (Player p : t.players) {
            age += HubData.age(p, today);
            worth += p.worth;
        }
        String avg = one(age / t.players.size());
        JsonObject info = o("coach", t.coach, "home", t.home, "avgage", avg, "nearlineup", HubData.formation(t),
                "commlineup", HubData.formation(t), "worth", worth,
                "hostwinlv", pct(row.homeWin, row.homePlayed), "clientwinlv", pct(row.awayWin, row.awayPlayed),
                "hostsessscore", avgOf(row.homePoints, row.homePlayed), "clientsessscore", avgOf(row.awayPoints, row.awayPlayed),
                "hostsessgoal", avgOf(row.homeGoals, row.homePlayed), "hostsesslost", avgOf(row.homeAgainst, row.homePlayed),
                "clientsessgoal", avgOf(row.awayGoals, row.awayPlayed), "clientsesslost", avgOf(row.awayAgainst, row.awayPlayed));
        return ok("teamid", t.id, "teamname", t.name, "teamcode", t.code, "teamlogo", logo(r, t), "league", t.league.name,
                "leaguecode", t.league.code, "leagueid", t.league.id, "leaguerank", data.rank(t, r.now),
                "iscollect", u != null && u.teams.contains(t.id) ? 1 : 0, "avgage", avg, "info", info);
    }

    private static String avgOf(int a, int n) {
        return n == 0 ? null : one((double) a / n);
    }

    private JsonObject teamPlayers(Req r) {
        Team t = team(r.p.get("teamcode"));
        List<List<JsonObject>> groups = new ArrayList<>();
        for (String pos : new String[]{"F", "M", "D", "G", "?"}) {
            List<JsonObject> g = new ArrayList<>();
            for (Player p : t.players) {
                if (p.pos.equals(pos) || pos.equals("?") && "FMDG".indexOf(p.pos) < 0) {
                    g.add(o("name", p.name, "code", p.code, "logo", photo(r, p), "jerseynumber", p.no, "playerid", p.id));
                }
            }
            groups.add(g);
        }
        return ok("players", groups);
    }

    private static List<JsonObject> datas(String... nv) {
        List<JsonObject> out = new ArrayList<>();
        for (int i = 0; i < nv.length; i += 2) {
            out.add(o("name", nv[i], "value", nv[i + 1]));
        }
        return out;
    }

    private JsonObject teamCareer(Req r) {
        Team t = team(r.p.get("teamcode"));
        League l = t.league;
        Row row = null;
        for (Row x : data.table(l, l.teams, r.now)) {
            row = x.team == t ? x : row;
        }
        int[] v = new int[S.values().length];
        double poss = 0;
        int n = 0;
        for (Game g : data.leagueGames(l)) {
            if ((g.home == t || g.away == t) && HubData.status(g, r.now) == 2) {
                int[] x = data.teamGame(g, t, r.now);
                for (int i = 0; i < v.length; i++) {
                    v[i] += x[i];
                }
                double hp = data.possession(g, r.now);
                poss += g.home == t ? hp : 100 - hp;
                n++;
            }
        }
        return ok("basis", List.of(o("leagueyear", l.year, "leaguename", l.name, "ranking", data.rank(t, r.now),
                "datas", datas("场次", "" + row.played, "胜", "" + row.win, "平", "" + row.draw, "负", "" + row.loss,
                        "进球", "" + row.goals, "失球", "" + row.against, "积分", "" + row.points,
                        "射门", "" + v[S.SHOTS.ordinal()], "射正", "" + v[S.ONT.ordinal()],
                        "传球", "" + v[S.PASS.ordinal()], "传球成功率", pct(v[S.PASSOK.ordinal()], v[S.PASS.ordinal()]),
                        "场均控球率", n == 0 ? "-" : one(poss / n) + "%", "抢断", "" + v[S.TACK.ordinal()],
                        "黄牌", "" + v[S.YELLOW.ordinal()], "红牌", "" + v[S.RED.ordinal()]))));
    }

    private JsonObject playerInfo(Req r) {
        User u = opt(r);
        Player p = player(r.p.get("playercode"));
        LocalDate today = LocalDate.now(data.zone);
        int line = "GDMF".indexOf(p.pos);
        List<List<Float>> contact = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            contact.add(List.of((float) (-130 + 85 * line + 50 * HubData.h01(p.id, i, 1)),
                    (float) (-90 + 180 * HubData.h01(p.id, i, 2))));
        }
        int[] zones = new int[9]; // the 315x204 touch field in thirds, row by row as the 3-column grid shows them
        for (List<Float> c : contact) {
            zones[Math.min(2, Math.max(0, (int) ((c.get(1) + 102) / 68))) * 3 + Math.min(2, Math.max(0, (int) ((c.get(0) + 157.5f) / 105)))]++;
        }
        List<String> hotspot = new ArrayList<>();
        for (int z : zones) {
            hotspot.add(pct(z, contact.size()));
        }
        List<JsonObject> transfers = new ArrayList<>();
        if (p.from != null) {
            transfers.add(o("outteam", p.from, "inteam", p.team.name, "transferdate", p.joined,
                    "transfertime", Integer.parseInt(p.joined.substring(0, 4)), "fee", String.valueOf(p.worth / 2), "type", 1, "remark", "转会"));
        }
        double h = HubData.h01(p.id, 3);
        return ok("playerid", p.id, "name", p.name, "team", p.team.name, "teamcode", p.team.code, "teamlogo", logo(r, p.team),
                "playerlogo", photo(r, p), "headurl", photo(r, p), "area", p.team.home.substring(0, 2), "birthday", p.born,
                "enteam", p.team.name, "height", String.valueOf(p.height), "weight", String.valueOf(p.weight),
                "onep", new String[]{"门将", "后卫", "中场", "前锋"}[line], "towp", "", "age", HubData.age(p, today),
                "foot", p.foot, "jerseynumber", p.no, "iscollect", u != null && u.players.contains(p.id) ? 1 : 0,
                "tongdaoindex", p.rating, "worth", (float) p.worth, "contact", contact,
                "hotspot", hotspot,
                "teenager", o("robust", 40 + 20 * h, "sitreach", 10 + 10 * h, "tenspeed", 1.9 - 0.3 * h,
                        "throwin", 8 + 4 * h, "verticaljump", 45 + 20 * h, "yoyo", 15 + 4 * h),
                "transfers", transfers);
    }

    private JsonObject playerCareer(Req r) {
        Player p = player(r.p.get("playercode"));
        League l = p.team.league;
        int[] v = data.seasonPlayers(l, r.now).getOrDefault(p, new int[S.values().length]);
        JsonObject basis = o("leagueyear", l.year, "leaguename", l.name, "teamname", p.team.name,
                "datas", datas("出场", "" + v[S.APP.ordinal()], "首发", "" + v[S.START.ordinal()],
                        "出场时间", v[S.MIN.ordinal()] + "'", "进球", "" + v[S.GOALS.ordinal()],
                        "助攻", "" + v[S.ASSIST.ordinal()], "射门", "" + v[S.SHOTS.ordinal()],
                        "射正", "" + v[S.ONT.ordinal()], "传球", "" + v[S.PASS.ordinal()],
                        "传球成功率", pct(v[S.PASSOK.ordinal()], v[S.PASS.ordinal()]), "抢断", "" + v[S.TACK.ordinal()],
                        "黄牌", "" + v[S.YELLOW.ordinal()], "红牌", "" + v[S.RED.ordinal()]));
        List<JsonObject> gk = new ArrayList<>();
        if (p.pos.equals("G")) {
            gk.add(o("leagueyear", l.year, "leaguename", l.name, "teamname", p.team.name,
                    "datas", datas("失球", "" + v[S.CONCEDED.ordinal()], "扑救", "" + v[S.SAVES.ordinal()],
                            "扑救成功率", pct(v[S.SAVES.ordinal()], v[S.FACED.ordinal()]), "零封", "" + v[S.CLEANSHEET.ordinal()],
                            "扑点", "" + v[S.PENSAVE.ordinal()], "球门球", "" + v[S.GOALKICK.ordinal()])));
        }
        return ok("basis", gk.isEmpty() ? List.of(basis) : null, "gk", gk);
    }

    // ================================================================== videos

    /** Clips of a game so far: goals (skill type 1, ids gameid*100+n) and skill clips (gameid*100+50+n). */
    private List<Object[]> clips(Game g, long now) {
        List<Object[]> out = new ArrayList<>();
        int n = 0;
        for (Ev e : g.events) {
            if (HubData.scores(e)) {
                n++;
                if (HubData.shown(g, now, g.events).contains(e)) {
                    out.add(new Object[]{g, e, g.id * 100 + n, 1});
                }
            }
        }
        for (int i = 0; i < g.skills.size(); i++) {
            Ev e = g.skills.get(i);
            if (HubData.shown(g, now, g.skills).contains(e)) {
                out.add(new Object[]{g, e, g.id * 100 + 50 + i + 1, e.skill});
            }
        }
        return out;
    }

    private String skillName(int type) {
        for (JsonElement e : data.skillTypes) {
            if (e.getAsJsonObject().get("id").getAsInt() == type) {
                return e.getAsJsonObject().get("name").getAsString();
            }
        }
        return "";
    }

    private JsonObject clipJson(Req r, Object[] c, User u) {
        Game g = (Game) c[0];
        Ev e = (Ev) c[1];
        int vid = (int) c[2];
        String what = (int) c[3] == 1 ? (e.type.equals("O") ? "乌龙球" : "进球") : skillName((int) c[3]);
        String title = e.p.name + " " + e.min + "' " + what;
        return o("gameid", g.id, "videoid", vid, "title", title, "url", r.url("media/video/" + vid + ".mp4"),
                "score", HubData.scoreText(g, r.now), "playername", e.p.name,
                "hostteam", g.home.name, "clientteam", g.away.name, "hostteamname", g.home.name,
                "clientteamname", g.away.name, "gametime", data.time(g), "gamesession", g.round, "leagueid", g.league.id,
                "league", g.league.name, "type", what, "iscollect", u != null && u.videos.contains(g.id + "/" + vid) ? 1 : 0,
                "open", open(u, g.league, r.now));
    }

    private Object[] clip(String gameid, String videoid, long now) {
        Game g = game(gameid);
        for (Object[] c : clips(g, now)) {
            if (String.valueOf(c[2]).equals(videoid.trim())) {
                return c;
            }
        }
        throw new Refusal(1034, "视频不存在");
    }

    private JsonObject roundVideos(Req r) {
        User u = opt(r);
        League l = league(r.p.get("leagueid"));
        int round = current(l, r.pi("gamesession"), r.now);
        List<JsonObject> out = new ArrayList<>();
        for (Game g : l.rounds.get(round - 1)) {
            for (Object[] c : clips(g, r.now)) {
                if ((int) c[3] == 1) {
                    out.add(clipJson(r, c, u));
                }
            }
        }
        return ok("gamesession", round, "videos", out);
    }

    private JsonObject videoUrl(Req r) {
        User u = need(r);
        Object[] c = clip(r.p.get("gameid"), r.p.get("videoid"), r.now);
        entitled(u, ((Game) c[0]).league, r.now);
        JsonObject j = clipJson(r, c, u);
        return ok("title", j.get("title"), "url", j.get("url"), "iscollect", j.get("iscollect"));
    }

    private List<Object[]> clipsOf(Collection<Player> players, int type, long now) {
        List<Object[]> out = new ArrayList<>();
        for (Game g : data.games) {
            for (Object[] c : clips(g, now)) {
                Ev e = (Ev) c[1];
                if (players.contains(e.p) && !e.type.equals("O") && (type == 0 || (int) c[3] == type)) {
                    out.add(c);
                }
            }
        }
        out.sort(Comparator.comparingLong((Object[] c) -> -((Game) c[0]).kickoff).thenComparingInt(c -> (int) c[2]));
        return out;
    }

    private JsonObject skillTypes(Req r, Collection<Player> players) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data.skillTypes) {
            int id = e.getAsJsonObject().get("id").getAsInt();
            if (!clipsOf(players, id, r.now).isEmpty()) {
                out.add(o("skilltype", id, "skillname", skillName(id)));
            }
        }
        refuseIf(out.isEmpty(), 999, "暂无视频");
        return ok("skilltypes", out);
    }

    private JsonObject skillVideos(Req r, Collection<Player> players) {
        User u = opt(r);
        int type = r.pi("skilltype");
        List<JsonObject> out = new ArrayList<>();
        for (Object[] c : clipsOf(players, type, r.now)) {
            out.add(clipJson(r, c, u));
        }
        JsonObject j = page(out, r.pi("page"), "video");
        j.addProperty("skillname", skillName(type));
        return j;
    }

    private JsonObject teamSkillVideos(Req r) {
        return skillVideos(r, team(r.p.get("teamcode")).players);
    }

    private JsonObject playerSkillVideos(Req r) {
        Player p = player(r.p.get("playercode"));
        JsonObject j = skillVideos(r, List.of(p));
        j.addProperty("playerid", p.id);
        return j;
    }

    // ================================================================== follows

    private JsonObject focus(Req r) {
        User u = need(r);
        int type = r.pi("type");
        int id = r.pi("objectid");
        java.util.Set<Integer> set;
        if (type == 1 && data.playerById.containsKey(id)) {
            set = u.players;
        } else if (type == 2 && data.teamById.containsKey(id)) {
            set = u.teams;
        } else if (type == 3 && data.gameById.containsKey(id)) {
            set = u.games;
        } else {
            throw new Refusal(1035, "关注对象不存在");
        }
        boolean now = set.add(id) || !set.remove(id);
        return ok("msg", now ? "关注成功" : "取消关注成功", "iscollect", now ? 1 : 0);
    }

    private JsonObject focusGameState(Req r) {
        User u = need(r);
        Game g = game(r.p.get("gameid"));
        return ok("iscollect", u.games.contains(g.id) ? 1 : 0);
    }

    private JsonObject focusVideo(Req r) {
        User u = need(r);
        Object[] c = clip(r.p.get("gameid"), r.p.get("videoid"), r.now);
        String key = ((Game) c[0]).id + "/" + c[2];
        boolean now = u.videos.add(key) || !u.videos.remove(key);
        return ok("msg", now ? "关注成功" : "取消关注成功", "iscollect", now ? 1 : 0);
    }

    /** Kind 1 players, 2 teams, 3 games, 4 videos; newest follow first. */
    private JsonObject focusList(Req r, int kind) {
        User u = need(r);
        List<JsonObject> out = new ArrayList<>();
        List<Object> ids = new ArrayList<>(kind == 1 ? u.players : kind == 2 ? u.teams : kind == 3 ? u.games : u.videos);
        java.util.Collections.reverse(ids);
        for (Object id : ids) {
            if (kind == 1) {
                Player p = data.playerById.get(id);
                out.add(o("playercode", p.code, "playername", p.name, "playerlogo", photo(r, p), "teamname", p.team.name,
                        "leagueid", p.team.league.id, "open", open(u, p.team.league, r.now)));
            } else if (kind == 2) {
                Team t = data.teamById.get(id);
                out.add(o("teamcode", t.code, "teamname", t.name, "teamlogo", logo(r, t), "leagueid", t.league.id,
                        "open", open(u, t.league, r.now)));
            } else if (kind == 3) {
                out.add(gameJson(r, data.gameById.get(id), u));
            } else {
                String[] f = ((String) id).split("/");
                out.add(clipJson(r, clip(f[0], f[1], r.now), u));
            }
        }
        String field = new String[]{"players", "teams", "games", "videos"}[kind - 1];
        refuseIf(out.isEmpty(), 999, "暂无关注");
        JsonObject j = page(out, r.pi("page"), field);
        j.remove("page");
        return j;
    }

    // ================================================================== rankings

    // A board lists every category of its screen, in the app's order. "A" one figure, "A|B" two,
    // "A|B/C" a figure and a pair shown as "B / C"; "X%Y" is X per Y in percent; "@" marks a team
    // figure averaged per game; a leading "-" ranks the lowest first; "*" after "X|" is "XOK/XOK%X".
    private static final Map<String, String[]> BOARDS = new HashMap<>();

    static {
        BOARDS.put("team/attempt", new String[]{"GOALS|PENS", "HEADG", "LEFTG", "RIGHTG", "BOXG", "OUTG", "ONEG", "MULTIG",
            "STARTG", "SUBG", "SHOTS|GOALS%SHOTS", "ONT", "OFFT", "WOOD", "FKSH|FKONT", "BOXSH|BOXG", "OUTSH|OUTG",
            "OFFSIDE", "INTOBOX", "INTO30", "FOULED|PENWON"});
        BOARDS.put("team/defenses", new String[]{"TACKOK|TACKOK%TACK", "@TLINE", "@TLINED", "@TLINEM", "@TLINEF", "DISPOSS",
            "SHIELDOK|SHIELDOK%SHIELD", "CLEAR|HEADCLR", "INTERC", "BLOCK|BLOCKSH/BLOCKCR", "AERIALOK|AERIALOK%AERIAL",
            "RECOVOK|RECOVOK%RECOV", "FOULS|PENCON", "YELLOW", "RED", "@OFFWON"});
        BOARDS.put("team/deliver", new String[]{"ASSIST", "@POSS|@POSSTIME", "@NETTIME", "@ADDTIME", "KEYPASS", "PASS|*",
            "OWNH|*", "OPPH|*", "TODEF3|*", "TOMID|*", "TOATT3|*", "SHORT|*", "MEDIUM|*", "LONG|*", "FWD|*", "LAT|*",
            "BACK|*", "CROSS|*", "CORNER", "CORNERCR|*", "CORNERPS|*", "FK", "FKCR|*", "FKPS|*", "DRIBOK|DRIBOK%DRIB",
            "CTRLOK|CTRLOK%CTRL", "THRU|*", "THROWIN|LTHROW"});
        BOARDS.put("team/gk", new String[]{"-CONCEDED|CONCBOX/CONCOUT", "CLEANSHEET", "FACED|SAVES/SAVES%FACED", "PUNCH",
            "GKPASS|*", "GKTHROW|*"});
        BOARDS.put("player/join", new String[]{"MIN", "APP", "START", "SUBIN", "SUBOFF", "SWIN", "SDRAW", "SLOSS", "FWIN",
            "FDRAW", "FLOSS", "#REF"});
        BOARDS.put("player/attempt", new String[]{"GOALS|PENS", "SHOTS|GOALS%SHOTS", "ONT|ONT%SHOTS", "OFFT", "BOXSH|BOXG",
            "OUTSH|OUTG", "ONESH|ONEG", "MULTISH|MULTIG", "HEADSH|HEADG", "LEFTSH|LEFTG", "RIGHTSH|RIGHTG", "SUBSH|SUBONT",
            "DISPOSS", "SHIELD", "FOULED|PENWON", "OFFSIDE", "INTO30"});
        BOARDS.put("player/defenses", new String[]{"TACK|TACKOK%TACK", "ATT3T|ATT3TOK%ATT3T", "MIDT|MIDTOK%MIDT",
            "DEF3T|DEF3TOK%DEF3T", "CLEAR|HEADCLR", "BLOCK|BLOCKSH", "FOULS|DEF3F", "YELLOW", "RED", "AERIAL|AERIALOK%AERIAL",
            "RECOV"});
        BOARDS.put("player/deliver", new String[]{"ASSIST", "KEYPASS", "PASS|*", "OWNH|*", "OPPH|*", "TODEF3|*", "TOMID|*",
            "TOATT3|*", "SHORT|*", "MEDIUM|*", "LONG|*", "FWD|*", "LAT|*", "BACK|*", "CROSS|*", "LCROSS|*", "RCROSS|*",
            "CORNER", "FK", "DRIBOK|DRIBOK%DRIB", "CTRLOK|CTRLOK%CTRL", "THRU|*"});
        BOARDS.put("player/gk", new String[]{"-CONCEDED|CONCBOX", "SAVES|PENSAVE", "SAVES%FACED", "PUNCH", "GKPASS|*",
            "GOALKICK"});
    }

    /** Type 1: one section per group ("groupnames" given when the league has groups); type 2: the whole league. */
    private JsonObject ranking(Req r, String who, String board, String field) {
        League l = league(r.p.get("leagueid"));
        int type = r.pi("type");
        refuseIf(type != 1 && type != 2, 1090, "参数格式不正确: type");
        List<List<Team>> sections = new ArrayList<>();
        List<String> names = new ArrayList<>();
        if (type == 1 && l.grouped()) {
            for (int gi = 0; gi < l.groupNames.size(); gi++) {
                sections.add(data.groupTeams(l, gi));
                names.add(l.groupNames.get(gi));
            }
        } else {
            sections.add(l.teams);
        }
        String[] specs = BOARDS.get(who + "/" + board);
        List<List<List<List<String>>>> out = new ArrayList<>();
        for (List<Team> teams : sections) {
            Map<Object, Map<String, Double>> figures = who.equals("team") ? teamFigures(l, teams, r.now) : playerFigures(l, teams, r.now);
            List<List<List<String>>> lists = new ArrayList<>();
            for (int i = 0; i < specs.length; i++) {
                lists.add(specs[i].equals("#REF") ? referees(r, l, teams) : rows(r, specs[i], i, figures, board.equals("gk")));
            }
            out.add(lists);
        }
        return ok("groupnames", names, field, out);
    }

    private Map<Object, Map<String, Double>> playerFigures(League l, List<Team> teams, long now) {
        Map<Object, Map<String, Double>> out = new LinkedHashMap<>();
        data.seasonPlayers(l, now).forEach((p, v) -> {
            if (teams.contains(p.team)) {
                Map<String, Double> m = new HashMap<>();
                for (S s : S.values()) {
                    m.put(s.name(), (double) v[s.ordinal()]);
                }
                out.put(p, m);
            }
        });
        return out;
    }

    private Map<Object, Map<String, Double>> teamFigures(League l, List<Team> teams, long now) {
        Map<Object, Map<String, Double>> out = new LinkedHashMap<>();
        for (Team t : teams) {
            Map<String, Double> m = new HashMap<>();
            int n = 0;
            for (Game g : data.leagueGames(l)) {
                if ((g.home != t && g.away != t) || HubData.status(g, now) == 0) {
                    continue;
                }
                n++;
                int[] v = data.teamGame(g, t, now);
                for (S s : S.values()) {
                    m.merge(s.name(), (double) v[s.ordinal()], Double::sum);
                }
                double poss = g.home == t ? data.possession(g, now) : 100 - data.possession(g, now);
                double net = 50 + 10 * HubData.h01(g.id, 11);
                m.merge("@POSS", poss, Double::sum);
                m.merge("@NETTIME", net, Double::sum);
                m.merge("@POSSTIME", net * poss / 100, Double::sum);
                m.merge("@ADDTIME", 2 + Math.floor(6 * HubData.h01(g.id, 12)), Double::sum);
                m.merge("@TLINE", 35 + 10 * HubData.h01(g.id, t.id, 13), Double::sum);
                m.merge("@TLINED", 25 + 8 * HubData.h01(g.id, t.id, 14), Double::sum);
                m.merge("@TLINEM", 38 + 8 * HubData.h01(g.id, t.id, 15), Double::sum);
                m.merge("@TLINEF", 55 + 10 * HubData.h01(g.id, t.id, 16), Double::sum);
                m.merge("@OFFWON", (double) data.teamGame(g, g.home == t ? g.away : g.home, now)[S.OFFSIDE.ordinal()], Double::sum);
            }
            for (String k : new ArrayList<>(m.keySet())) {
                if (k.startsWith("@") && !k.equals("@OFFWON")) {
                    m.put(k, m.get(k) / n);
                }
            }
            m.put("#N", (double) n);
            out.put(t, m);
        }
        return out;
    }

    /** Value of one term for sorting and its text. */
    private static Object[] term(String t, Map<String, Double> m) {
        if (t.contains("%")) {
            String[] f = t.split("%");
            double a = m.getOrDefault(f[0], 0.0);
            double b = m.getOrDefault(f[1], 0.0);
            return new Object[]{b == 0 ? 0 : a / b, pct((int) a, (int) b)};
        }
        double v = m.getOrDefault(t, 0.0);
        String text = t.startsWith("@") && !t.equals("@OFFWON") ? one(v) + (t.equals("@POSS") ? "%" : "") : String.valueOf((long) v);
        return new Object[]{v, text};
    }

    private List<List<String>> rows(Req r, String spec, int position, Map<Object, Map<String, Double>> figures, boolean gk) {
        boolean asc = spec.startsWith("-");
        String[] parts = spec.replace("-", "").split("\\|");
        if (parts.length > 1 && parts[1].equals("*")) {
            parts[1] = parts[0] + "OK/" + parts[0] + "OK%" + parts[0];
        }
        List<Object[]> ranked = new ArrayList<>();
        for (Map.Entry<Object, Map<String, Double>> e : figures.entrySet()) {
            Map<String, Double> m = e.getValue();
            boolean played = e.getKey() instanceof Team ? m.get("#N") > 0 : m.get("MIN") > 0;
            boolean keeper = e.getKey() instanceof Player && ((Player) e.getKey()).pos.equals("G");
            if (played && (!gk || !(e.getKey() instanceof Player) || keeper)) {
                List<String> values = new ArrayList<>();
                Object[] first = term(parts[0], m);
                values.add((String) first[1]);
                if (parts.length > 1) {
                    for (String t : parts[1].split("/")) {
                        values.add((String) term(t, m)[1]);
                    }
                }
                ranked.add(new Object[]{e.getKey(), first[0], values});
            }
        }
        ranked.sort(Comparator.comparingDouble((Object[] x) -> asc ? (double) x[1] : -(double) x[1]));
        List<List<String>> out = new ArrayList<>();
        for (Object[] x : ranked) {
            @SuppressWarnings("unchecked")
            List<String> v = (List<String>) x[2];
            List<String> row = new ArrayList<>();
            row.add(String.valueOf(out.size() + 1));
            if (x[0] instanceof Team) {
                Team t = (Team) x[0];
                row.addAll(List.of(String.valueOf(t.id), t.name, logo(r, t)));
                if (v.size() == 3 && position == 2) {
                    row.addAll(List.of(v.get(1), v.get(2), "", v.get(0)));
                } else {
                    row.addAll(v);
                    if (v.size() == 3) {
                        row.add("");
                    }
                }
                row.add(t.code);
            } else {
                Player p = (Player) x[0];
                row.addAll(List.of(String.valueOf(p.id), p.name, photo(r, p), p.team.name, String.valueOf(p.no)));
                row.addAll(v);
                row.add(p.code);
                row.add(p.team.code);
            }
            out.add(row);
        }
        return out;
    }

    /** Referees by games refereed in the section: [rank, name, picture, games]. */
    private List<List<String>> referees(Req r, League l, List<Team> teams) {
        Map<String, Integer> n = new TreeMap<>();
        for (Game g : data.leagueGames(l)) {
            if (HubData.status(g, r.now) != 0 && (teams.contains(g.home) || teams.contains(g.away))) {
                n.merge(g.referee, 1, Integer::sum);
            }
        }
        List<Map.Entry<String, Integer>> list = new ArrayList<>(n.entrySet());
        list.sort((a, b) -> b.getValue() - a.getValue());
        List<List<String>> out = new ArrayList<>();
        for (Map.Entry<String, Integer> e : list) {
            out.add(List.of(String.valueOf(out.size() + 1), e.getKey(), img(r, "referee-" + Math.abs(e.getKey().hashCode())),
                    String.valueOf(e.getValue())));
        }
        return out;
    }
}
