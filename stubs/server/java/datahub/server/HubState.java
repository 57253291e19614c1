package datahub.server;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * What the data server stand-in remembers while it runs: accounts, sessions, the SMS and image
 * codes it has "sent", follows, feedback, orders and the packages and trials each account holds.
 * Nothing is written to disk; a restart starts empty. All access goes through the server's lock.
 */
final class HubState {

    static final long MINUTE = 60_000L;
    static final long DAY = 24 * 60 * MINUTE;
    static final long TRIAL = 3 * DAY;
    static final long TOKEN_LIFE = 7 * DAY;
    static final long CODE_LIFE = 10 * MINUTE;
    static final long RESEND_WAIT = MINUTE;

    private final SecureRandom random = new SecureRandom();
    final Map<String, User> usersByPhone = new LinkedHashMap<>();
    final Map<Integer, User> usersById = new HashMap<>();
    final Map<String, Session> sessions = new HashMap<>();
    final Map<String, Code> sms = new HashMap<>();
    final Map<String, Long> resetAllowed = new HashMap<>();
    final Map<String, Captcha> captchaByUa = new HashMap<>();
    final Map<String, Captcha> captchaById = new HashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final List<String[]> feedback = new ArrayList<>();
    private int nextUserId = 1;

    static final class User {
        int id, sex = 2, type = 6, usertype = 1, push, avatarVersion;
        String phone, password, name, email, address, birthday;
        long created, trialUntil, oldPhoneVerifiedUntil;
        byte[] avatar;
        String avatarType;
        /** goods id -> paid until (ms). */
        final Map<Integer, Long> paidUntil = new HashMap<>();
        final Set<Integer> players = new LinkedHashSet<>();
        final Set<Integer> teams = new LinkedHashSet<>();
        final Set<Integer> games = new LinkedHashSet<>();
        /** "gameid/videoid". */
        final Set<String> videos = new LinkedHashSet<>();
    }

    static final class Session {
        User user;
        long expires;
    }

    static final class Code {
        String code, type;
        long sent;
        boolean used;
    }

    static final class Captcha {
        String id, code, ua;
        boolean passed;
    }

    static final class Order {
        String inner;
        User user;
        int goodsid, feetype, count, monthId, rechargetype, money, status;
        long created;
    }

    String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    String digits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) {
            sb.append(random.nextInt(10));
        }
        return sb.toString();
    }

    User newUser(String phone, long now) {
        User u = new User();
        u.id = nextUserId++;
        u.phone = phone;
        u.name = "用户" + phone.substring(phone.length() - 4);
        u.created = now;
        u.trialUntil = now + TRIAL;
        usersByPhone.put(phone, u);
        usersById.put(u.id, u);
        return u;
    }

    String login(User u, long now) {
        Session s = new Session();
        s.user = u;
        s.expires = now + TOKEN_LIFE;
        String token = hex(16);
        sessions.put(token, s);
        return token;
    }

    /** The account of a live token, or null for a missing, unknown, logged-out or expired one. */
    User user(String token, long now) {
        if (token == null || token.isEmpty()) {
            return null;
        }
        Session s = sessions.get(token);
        if (s == null || s.expires <= now) {
            sessions.remove(token);
            return null;
        }
        return s.user;
    }

    /** Percentage of the profile that is filled in: phone, name, avatar, sex, birthday, career, address, e-mail. */
    static String integrity(User u) {
        int filled = 1;
        filled += u.name != null && !u.name.isEmpty() ? 1 : 0;
        filled += u.avatar != null ? 1 : 0;
        filled += u.sex != 2 ? 1 : 0;
        filled += u.birthday != null && !u.birthday.isEmpty() ? 1 : 0;
        filled += u.type != 6 ? 1 : 0;
        filled += u.address != null && !u.address.isEmpty() ? 1 : 0;
        filled += u.email != null && !u.email.isEmpty() ? 1 : 0;
        return Math.round(filled * 100f / 8) + "%";
    }

    /** Whether the account may open data of the league: during its free trial or under a paid package. */
    boolean open(User u, int leagueId, List<JsonObject> packs, long now) {
        if (u == null) {
            return false;
        }
        if (now < u.trialUntil) {
            return true;
        }
        for (JsonObject p : packs) {
            Long until = u.paidUntil.get(p.get("id").getAsInt());
            if (until != null && until > now && covers(p, leagueId)) {
                return true;
            }
        }
        return false;
    }

    static boolean covers(JsonObject pack, int leagueId) {
        for (String k : new String[]{"leagues", "give"}) {
            for (com.google.gson.JsonElement e : pack.getAsJsonArray(k)) {
                if (e.getAsInt() == leagueId) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Marks an order paid and extends the package it bought; false if there is no such unpaid order. */
    boolean pay(String inner, JsonObject month, long now) {
        Order o = orders.get(inner);
        if (o == null || o.status == 1) {
            return false;
        }
        o.status = 1;
        long from = Math.max(now, o.user.paidUntil.getOrDefault(o.goodsid, 0L));
        long days = (month.get("feetype").getAsInt() == 2 ? 365L : 30L) * month.get("number").getAsInt();
        o.user.paidUntil.put(o.goodsid, from + days * DAY);
        return true;
    }
}
