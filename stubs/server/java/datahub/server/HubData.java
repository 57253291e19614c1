package datahub.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.io.Reader;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The football data of the data server stand-in. It reads the shipped data file (leagues, teams,
 * players, rounds of games with their events) and derives the rest: kick-off times relative to
 * the day the server starts, the game clock, scores, line-ups, per-game player and team figures,
 * standings and season totals. A game's detailed figures (shots, passes, tackles, ...) are not in
 * the file: they are spread from each player's rating, position and minutes played by a fixed
 * hash of game, player and figure, so they stay the same on every call and add up across views;
 * goals, assists, cards, penalties and substitutions come from the events.
 */
final class HubData {

    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    static final int STARTERS = 7;

    final ZoneId zone = ZoneId.systemDefault();
    final JsonObject app;
    final JsonArray skillTypes;
    final List<JsonObject> packs;
    final List<League> leagues;
    final Map<Integer, League> leagueById = new HashMap<>();
    final Map<String, Team> teamByCode = new HashMap<>();
    final Map<Integer, Team> teamById = new HashMap<>();
    final Map<String, Player> playerByCode = new HashMap<>();
    final Map<Integer, Player> playerById = new HashMap<>();
    final Map<Integer, Game> gameById = new LinkedHashMap<>();
    final List<Game> games = new ArrayList<>();
    private final Map<Integer, Map<Player, int[]>> finishedStats = new ConcurrentHashMap<>();

    /** The data file as Gson reads it; the transient fields are filled after reading. */
    static final class File {
        JsonObject app;
        JsonArray skilltypes;
        List<JsonObject> packs;
        List<League> leagues;
    }

    static final class League {
        int id, live;
        String name, code;
        List<Group> groups;
        List<Team> teams;
        @SerializedName("rounds") List<Round> roundList;
        transient String year;
        transient List<String> groupNames = new ArrayList<>();
        transient Map<Team, Integer> groupOf = new HashMap<>();
        transient List<List<Game>> rounds = new ArrayList<>();

        boolean grouped() {
            return groupNames.size() > 1;
        }
    }

    static final class Group {
        String name;
        List<String> teams;
    }

    static final class Round {
        int round;
        List<Game> games;
    }

    static final class Team {
        int id;
        String code, name, coach, home;
        List<Player> players;
        transient League league;
    }

    /** A player's code is "P" and his id. */
    static final class Player {
        int id, no, height, weight, foot, worth;
        String name, pos, born, from, joined;
        double rating;
        transient String code;
        transient Team team;
    }

    /** "at" is a clock time on the day "day" days from today, or "+N"/"-N" minutes from the server's start. */
    static final class Game {
        int id, crowd, day, live;
        String at, referee, weather;
        @SerializedName("home") String homeCode;
        @SerializedName("away") String awayCode;
        @SerializedName("events") List<String> eventText = new ArrayList<>();
        @SerializedName("skills") List<String> skillText = new ArrayList<>();
        transient int round;
        transient boolean stream;
        transient long kickoff;
        transient League league;
        transient Team home, away;
        transient List<Ev> events = new ArrayList<>();
        transient List<Ev> skills = new ArrayList<>();
    }

    /** One event: G goal, P penalty, O own goal, S substitution (q goes off), Y yellow, R red; K a skill clip. */
    static final class Ev {
        int min;
        String type;
        boolean home;
        Player p, q;
        char foot;
        int skill;
    }

    HubData(Reader in, long now) {
        File f = new Gson().fromJson(in, File.class);
        app = f.app;
        skillTypes = f.skilltypes;
        packs = f.packs;
        leagues = f.leagues;
        LocalDate today = LocalDate.now(zone);
        for (League l : leagues) {
            leagueById.put(l.id, l);
            for (Team t : l.teams) {
                t.league = l;
                teamByCode.put(t.code, t);
                teamById.put(t.id, t);
                for (Player p : t.players) {
                    p.team = t;
                    p.code = "P" + p.id;
                    playerByCode.put(p.code, p);
                    playerById.put(p.id, p);
                }
            }
            for (Group g : l.groups) {
                l.groupNames.add(g.name);
                g.teams.forEach(c -> l.groupOf.put(teamByCode.get(c), l.groupNames.size() - 1));
            }
            for (Round r : l.roundList) {
                for (Game g : r.games) {
                    link(g, l, r.round, today, now);
                }
                l.rounds.add(r.games);
            }
            l.year = String.valueOf(Instant.ofEpochMilli(l.rounds.get(0).get(0).kickoff).atZone(zone).getYear());
        }
        games.sort(Comparator.comparingLong((Game g) -> g.kickoff).thenComparingInt(g -> g.id));
    }

    private void link(Game g, League l, int round, LocalDate today, long now) {
        g.round = round;
        g.league = l;
        g.home = teamByCode.get(g.homeCode);
        g.away = teamByCode.get(g.awayCode);
        g.stream = g.live == 1;
        if (g.at.startsWith("+") || g.at.startsWith("-")) {
            g.kickoff = now / 60000 * 60000 + Long.parseLong(g.at.replace("+", "")) * 60000;
        } else {
            g.kickoff = LocalDateTime.of(today.plusDays(g.day), LocalTime.parse(g.at)).atZone(zone).toInstant().toEpochMilli();
        }
        for (String text : g.eventText) {
            String[] f = text.split(" ");
            Ev ev = new Ev();
            ev.min = Integer.parseInt(f[0]);
            ev.type = f[1];
            ev.home = f[2].equals("h");
            ev.p = playerByCode.get(f[3]);
            ev.q = f.length > 4 ? playerByCode.get(f[f.length - 1]) : null;
            ev.foot = ev.type.equals("G") ? f[4].charAt(0) : ev.p.foot == 1 ? 'L' : 'R';
            g.events.add(ev);
        }
        for (String text : g.skillText) {
            String[] f = text.split(" ");
            Ev ev = new Ev();
            ev.min = Integer.parseInt(f[0]);
            ev.skill = Integer.parseInt(f[1]);
            ev.p = playerByCode.get(f[2]);
            ev.home = ev.p.team == g.home;
            ev.type = "K";
            g.skills.add(ev);
        }
        gameById.put(g.id, g);
        games.add(g);
    }

    // ------------------------------------------------------------------ game clock

    static int elapsed(Game g, long now) {
        return (int) Math.floorDiv(now - g.kickoff, 60000L);
    }

    /** 0 not started, 1 in progress, 2 finished (90 minutes plus a 15-minute break). */
    static int status(Game g, long now) {
        int e = elapsed(g, now);
        return e < 0 ? 0 : e < 105 ? 1 : 2;
    }

    /** Minute of play: 0 before kick-off, held at 45 during the break, 90 once finished. */
    static int minute(Game g, long now) {
        int e = elapsed(g, now);
        return e < 0 ? 0 : e <= 45 ? Math.max(1, e) : e < 60 ? 45 : e < 105 ? e - 15 : 90;
    }

    static List<Ev> shown(Game g, long now, List<Ev> list) {
        List<Ev> out = new ArrayList<>();
        if (status(g, now) == 0) {
            return out;
        }
        int m = minute(g, now);
        for (Ev e : list) {
            if (e.min <= m) {
                out.add(e);
            }
        }
        return out;
    }

    static boolean scores(Ev e) {
        return e.type.equals("G") || e.type.equals("P") || e.type.equals("O");
    }

    /** Goals for the home side [0] and the away side [1] up to minute {@code upTo}. */
    static int[] score(Game g, long now, int upTo) {
        int[] s = new int[2];
        for (Ev e : shown(g, now, g.events)) {
            if (e.min <= upTo && scores(e)) {
                boolean forHome = e.type.equals("O") ? !e.home : e.home;
                s[forHome ? 0 : 1]++;
            }
        }
        return s;
    }

    /** "2-1", or null before kick-off. */
    static String scoreText(Game g, long now) {
        if (status(g, now) == 0) {
            return null;
        }
        int[] s = score(g, now, 90);
        return s[0] + "-" + s[1];
    }

    String time(Game g) {
        return TIME.format(Instant.ofEpochMilli(g.kickoff).atZone(zone));
    }

    LocalDate day(Game g) {
        return Instant.ofEpochMilli(g.kickoff).atZone(zone).toLocalDate();
    }

    // ------------------------------------------------------------------ line-ups

    static List<Player> starters(Team t) {
        return t.players.subList(0, Math.min(STARTERS, t.players.size()));
    }

    /** Minute at which the player came on (0 for a starter), or -1 if he has not played. */
    static int onAt(Game g, Player p, long now) {
        if (status(g, now) == 0) {
            return -1;
        }
        if (starters(p.team).contains(p)) {
            return 0;
        }
        for (Ev e : shown(g, now, g.events)) {
            if (e.type.equals("S") && e.p == p) {
                return e.min;
            }
        }
        return -1;
    }

    /** Minute at which the player went off (substituted or sent off), or 0 if he did not. */
    static int offAt(Game g, Player p, long now) {
        for (Ev e : shown(g, now, g.events)) {
            if ((e.type.equals("S") && e.q == p) || (e.type.equals("R") && e.p == p)) {
                return e.min;
            }
        }
        return 0;
    }

    static int minutes(Game g, Player p, long now) {
        int on = onAt(g, p, now);
        if (on < 0) {
            return 0;
        }
        int off = offAt(g, p, now);
        return Math.max(0, (off > 0 ? off : minute(g, now)) - on);
    }

    /** Formation of the starters other than the goalkeeper, e.g. "2-2-2". */
    static String formation(Team t) {
        int[] n = new int[3];
        for (Player p : starters(t)) {
            int i = "DMF".indexOf(p.pos);
            if (i >= 0) {
                n[i]++;
            }
        }
        return n[0] + "-" + n[1] + "-" + n[2];
    }

    // ------------------------------------------------------------------ figures

    /** Figures per player and game. Rates are per 90 minutes for G, D, M, F; a split is a share of its parent. */
    enum S {
        MIN, APP, START, SUBIN, SUBOFF, SWIN, SDRAW, SLOSS, FWIN, FDRAW, FLOSS,
        GOALS, PENS, HEADG, LEFTG, RIGHTG, BOXG, OUTG, ONEG, MULTIG, STARTG, SUBG, ASSIST, YELLOW, RED, OWNG,
        SHOTS("0 .6 1.6 3"), ONT("SHOTS .4"), OFFT("SHOTS .35"), WOOD("SHOTS .05"), FKSH("0 .05 .3 .2"), FKONT("FKSH .4"),
        BOXSH("SHOTS .65"), OUTSH("SHOTS .35"), ONESH("SHOTS .5"), MULTISH("SHOTS .5"), HEADSH("SHOTS .15"),
        LEFTSH("SHOTS .3"), RIGHTSH("SHOTS .55"), SUBSH, SUBONT,
        OFFSIDE("0 0 .2 1"), INTOBOX("0 .3 1.5 2.5"), INTO30("0 1 3 3"), FOULED(".1 .6 1.2 1.5"), PENWON("0 0 .02 .06"),
        DISPOSS("0 .3 1 1.5"), SHIELD("0 .5 1 1.2"), SHIELDOK("SHIELD .7"),
        TACK(".1 2.5 2 .8"), TACKOK("TACK .65"), ATT3T("TACK .2"), ATT3TOK("ATT3T .6"), MIDT("TACK .4"),
        MIDTOK("MIDT .65"), DEF3T("TACK .4"), DEF3TOK("DEF3T .7"),
        CLEAR("1 4 1 .3"), HEADCLR("CLEAR .5"), INTERC(".2 1.5 1.2 .4"), BLOCK("0 1 .4 .1"), BLOCKSH("BLOCK .6"),
        BLOCKCR("BLOCK .4"), AERIAL(".5 3 2 3"), AERIALOK("AERIAL .5"), RECOV("2 4 5 2"), RECOVOK("RECOV .8"),
        FOULS(".1 1.2 1 .8"), DEF3F("FOULS .4"), PENCON("0 .03 .01 0"),
        KEYPASS("0 .3 1.2 .8"), PASS("25 45 50 25"), PASSOK("PASS .8"), OWNH("PASS .45"), OWNHOK("OWNH .9"),
        OPPH("PASS .55"), OPPHOK("OPPH .7"), TODEF3("PASS .2"), TODEF3OK("TODEF3 .9"), TOMID("PASS .45"),
        TOMIDOK("TOMID .82"), TOATT3("PASS .35"), TOATT3OK("TOATT3 .65"), SHORT("PASS .55"), SHORTOK("SHORT .88"),
        MEDIUM("PASS .3"), MEDIUMOK("MEDIUM .78"), LONG("PASS .15"), LONGOK("LONG .55"), FWD("PASS .35"),
        FWDOK("FWD .68"), LAT("PASS .4"), LATOK("LAT .88"), BACK("PASS .25"), BACKOK("BACK .93"),
        CROSS("0 1 1.5 1"), CROSSOK("CROSS .3"), LCROSS("CROSS .4"), LCROSSOK("LCROSS .3"), RCROSS("CROSS .6"),
        RCROSSOK("RCROSS .3"), CORNER("0 0 1 .3"), CORNERCR("CORNER .7"), CORNERCROK("CORNERCR .35"),
        CORNERPS("CORNER .3"), CORNERPSOK("CORNERPS .8"), FK("0 .3 .8 .3"), FKCR("FK .4"), FKCROK("FKCR .35"),
        FKPS("FK .6"), FKPSOK("FKPS .85"), DRIB("0 .5 1.5 2.5"), DRIBOK("DRIB .55"), CTRL("2 4 6 6"),
        CTRLOK("CTRL .85"), THRU("0 .1 .6 .3"), THRUOK("THRU .4"), THROWIN("0 2 .5 .2"), LTHROW("THROWIN .15"),
        FKDIRECT("0 .02 .15 .1"), CLAIMS("1.5 0 0 0"), PUNCH(".5 0 0 0"), GKPASS("25 0 0 0"), GKPASSOK("GKPASS .75"),
        GKTHROW("3 0 0 0"), GKTHROWOK("GKTHROW .9"), GOALKICK("6 0 0 0"),
        FACED, SAVES, PENSAVE, CONCEDED, CONCBOX, CONCOUT, CLEANSHEET,
        ZONEL("PASS .3"), ZONEM("PASS .4"), ZONER("PASS .3");

        final String spec;

        S() {
            this("");
        }

        S(String spec) {
            this.spec = spec;
        }
    }

    static double h01(long... parts) {
        long x = 0x9E3779B97F4A7C15L;
        for (long p : parts) {
            x = (x ^ p) * 0xBF58476D1CE4E5B9L;
            x ^= x >>> 31;
        }
        x = (x ^ (x >>> 27)) * 0x94D049BB133111EBL;
        x ^= x >>> 31;
        return (x >>> 11) * 0x1.0p-53;
    }

    /** A goal is scored inside the box unless it is a long-range strike (a quarter of foot goals). */
    static boolean inBox(Game g, Ev e) {
        return e.type.equals("P") || e.foot == 'H' || h01(g.id, e.min, 7) >= 0.25;
    }

    static boolean oneTouch(Game g, Ev e) {
        return !e.type.equals("P") && h01(g.id, e.min, 8) < 0.55;
    }

    /** Figures of every player who has played in the game so far; a finished game's are kept. */
    Map<Player, int[]> gameStats(Game g, long now) {
        int st = status(g, now);
        if (st == 2 && finishedStats.containsKey(g.id)) {
            return finishedStats.get(g.id);
        }
        Map<Player, int[]> out = new LinkedHashMap<>();
        List<Ev> evs = shown(g, now, g.events);
        int[] sc = score(g, now, 90);
        for (Team t : new Team[]{g.home, g.away}) {
            for (Player p : t.players) {
                int min = minutes(g, p, now);
                if (onAt(g, p, now) < 0) {
                    continue;
                }
                out.put(p, playerStats(g, p, min, evs, st == 2, sc, now));
            }
        }
        for (Map.Entry<Player, int[]> en : out.entrySet()) {
            Player p = en.getKey();
            if (!p.pos.equals("G")) {
                continue;
            }
            int[] v = en.getValue();
            boolean home = p.team == g.home;
            int faced = 0;
            for (Map.Entry<Player, int[]> o : out.entrySet()) {
                if ((o.getKey().team == g.home) != home) {
                    faced += o.getValue()[S.ONT.ordinal()];
                }
            }
            for (Ev e : evs) {
                if (scores(e) && (e.type.equals("O") ? e.home == home : e.home != home)) {
                    v[S.CONCEDED.ordinal()]++;
                    v[(inBox(g, e) ? S.CONCBOX : S.CONCOUT).ordinal()]++;
                }
            }
            v[S.FACED.ordinal()] = Math.max(faced, v[S.CONCEDED.ordinal()]);
            v[S.SAVES.ordinal()] = v[S.FACED.ordinal()] - v[S.CONCEDED.ordinal()];
            v[S.PENSAVE.ordinal()] = h01(g.id, p.id, 99) < 0.08 ? 1 : 0;
            v[S.CLEANSHEET.ordinal()] = st == 2 && v[S.CONCEDED.ordinal()] == 0 ? 1 : 0;
        }
        if (st == 2) {
            finishedStats.put(g.id, out);
        }
        return out;
    }

    private int[] playerStats(Game g, Player p, int min, List<Ev> evs, boolean finished, int[] sc, long now) {
        int[] v = new int[S.values().length];
        boolean starter = onAt(g, p, now) == 0;
        boolean home = p.team == g.home;
        v[S.MIN.ordinal()] = min;
        v[S.APP.ordinal()] = 1;
        v[starter ? S.START.ordinal() : S.SUBIN.ordinal()] = 1;
        int off = offAt(g, p, now);
        if (starter && off > 0) {
            v[S.SUBOFF.ordinal()] = 1;
        }
        if (starter && finished) {
            int d = home ? sc[0] - sc[1] : sc[1] - sc[0];
            v[(d > 0 ? S.SWIN : d == 0 ? S.SDRAW : S.SLOSS).ordinal()] = 1;
            if (off == 0) {
                v[(d > 0 ? S.FWIN : d == 0 ? S.FDRAW : S.FLOSS).ordinal()] = 1;
            }
        }
        for (Ev e : evs) {
            if (e.p == p && (e.type.equals("G") || e.type.equals("P"))) {
                v[S.GOALS.ordinal()]++;
                if (e.type.equals("P")) {
                    v[S.PENS.ordinal()]++;
                }
                v[(e.foot == 'H' ? S.HEADG : e.foot == 'L' ? S.LEFTG : S.RIGHTG).ordinal()]++;
                v[(inBox(g, e) ? S.BOXG : S.OUTG).ordinal()]++;
                v[(oneTouch(g, e) ? S.ONEG : S.MULTIG).ordinal()]++;
                v[(starter ? S.STARTG : S.SUBG).ordinal()]++;
            }
            if (e.q == p && e.type.equals("G")) {
                v[S.ASSIST.ordinal()]++;
            }
            if (e.p == p && e.type.equals("Y")) {
                v[S.YELLOW.ordinal()]++;
            }
            if (e.p == p && e.type.equals("R")) {
                v[S.RED.ordinal()]++;
            }
            if (e.p == p && e.type.equals("O")) {
                v[S.OWNG.ordinal()]++;
            }
        }
        int pos = "GDMF".indexOf(p.pos);
        for (S s : S.values()) {
            if (s.spec.isEmpty()) {
                continue;
            }
            String[] f = s.spec.split(" ");
            double x;
            if (f.length == 4) {
                x = Double.parseDouble(f[pos]) * p.rating / 7.2 * min / 90.0 * (0.6 + 0.8 * h01(g.id, p.id, s.ordinal()));
            } else {
                x = v[S.valueOf(f[0]).ordinal()] * Double.parseDouble(f[1]) * (0.8 + 0.4 * h01(g.id, p.id, s.ordinal()));
            }
            int n = (int) Math.floor(x + h01(g.id, p.id, s.ordinal(), 1));
            v[s.ordinal()] = f.length == 4 ? n : Math.min(n, v[S.valueOf(f[0]).ordinal()]);
            if (s == S.WOOD) {
                // goals must be shots on target, and every shot on or off target a shot
                v[S.ONT.ordinal()] = Math.max(v[S.ONT.ordinal()], v[S.GOALS.ordinal()]);
                v[S.SHOTS.ordinal()] = Math.max(v[S.SHOTS.ordinal()], v[S.ONT.ordinal()] + v[S.OFFT.ordinal()]);
            }
        }
        raise(v, S.BOXSH, S.BOXG);
        raise(v, S.OUTSH, S.OUTG);
        raise(v, S.ONESH, S.ONEG);
        raise(v, S.MULTISH, S.MULTIG);
        raise(v, S.HEADSH, S.HEADG);
        raise(v, S.LEFTSH, S.LEFTG);
        raise(v, S.RIGHTSH, S.RIGHTG);
        raise(v, S.PENWON, S.PENS);
        if (!starter) {
            v[S.SUBSH.ordinal()] = v[S.SHOTS.ordinal()];
            v[S.SUBONT.ordinal()] = v[S.ONT.ordinal()];
        }
        return v;
    }

    private static void raise(int[] v, S s, S atLeast) {
        v[s.ordinal()] = Math.max(v[s.ordinal()], v[atLeast.ordinal()]);
    }

    /** Sum of the figures of a team's players in one game. */
    int[] teamGame(Game g, Team t, long now) {
        int[] v = new int[S.values().length];
        for (Map.Entry<Player, int[]> e : gameStats(g, now).entrySet()) {
            if (e.getKey().team == t) {
                for (int i = 0; i < v.length; i++) {
                    v[i] += e.getValue()[i];
                }
            }
        }
        return v;
    }

    /** Home possession in percent, from the share of passes. */
    double possession(Game g, long now) {
        int h = teamGame(g, g.home, now)[S.PASS.ordinal()];
        int a = teamGame(g, g.away, now)[S.PASS.ordinal()];
        return h + a == 0 ? 50.0 : Math.round(1000.0 * h / (h + a)) / 10.0;
    }

    List<Game> leagueGames(League l) {
        List<Game> out = new ArrayList<>();
        for (List<Game> r : l.rounds) {
            out.addAll(r);
        }
        return out;
    }

    /** Totals over the games of a league that have started. */
    Map<Player, int[]> seasonPlayers(League l, long now) {
        Map<Player, int[]> out = new LinkedHashMap<>();
        for (Game g : leagueGames(l)) {
            if (status(g, now) == 0) {
                continue;
            }
            for (Map.Entry<Player, int[]> e : gameStats(g, now).entrySet()) {
                int[] t = out.computeIfAbsent(e.getKey(), k -> new int[S.values().length]);
                for (int i = 0; i < t.length; i++) {
                    t[i] += e.getValue()[i];
                }
            }
        }
        return out;
    }

    // ------------------------------------------------------------------ standings

    /** One row of a table: played, won, drawn, lost, goals for and against, points, and home/away splits. */
    static final class Row {
        Team team;
        int played, win, draw, loss, goals, against, points;
        int homePlayed, homeWin, homeGoals, homeAgainst, homePoints;
        int awayPlayed, awayWin, awayGoals, awayAgainst, awayPoints;
    }

    /** Table of the teams given, from the league's finished games, best first. */
    List<Row> table(League l, List<Team> teams, long now) {
        Map<Team, Row> rows = new LinkedHashMap<>();
        for (Team t : teams) {
            Row r = new Row();
            r.team = t;
            rows.put(t, r);
        }
        for (Game g : leagueGames(l)) {
            if (status(g, now) != 2) {
                continue;
            }
            int[] s = score(g, now, 90);
            add(rows.get(g.home), s[0], s[1], true);
            add(rows.get(g.away), s[1], s[0], false);
        }
        List<Row> out = new ArrayList<>(rows.values());
        out.sort(Comparator.comparingInt((Row r) -> -r.points).thenComparingInt(r -> -(r.goals - r.against))
                .thenComparingInt(r -> -r.goals).thenComparing(r -> r.team.code));
        return out;
    }

    private static void add(Row r, int f, int a, boolean home) {
        if (r == null) {
            return;
        }
        int pts = f > a ? 3 : f == a ? 1 : 0;
        r.played++;
        r.goals += f;
        r.against += a;
        r.points += pts;
        if (f > a) {
            r.win++;
        } else if (f == a) {
            r.draw++;
        } else {
            r.loss++;
        }
        if (home) {
            r.homePlayed++;
            r.homeGoals += f;
            r.homeAgainst += a;
            r.homePoints += pts;
            r.homeWin += f > a ? 1 : 0;
        } else {
            r.awayPlayed++;
            r.awayGoals += f;
            r.awayAgainst += a;
            r.awayPoints += pts;
            r.awayWin += f > a ? 1 : 0;
        }
    }

    List<Team> groupTeams(League l, int group) {
        List<Team> out = new ArrayList<>();
        for (Team t : l.teams) {
            if (l.groupOf.get(t) == group) {
                out.add(t);
            }
        }
        return out;
    }

    /** Position of the team in its group's table (the whole league when it has no groups). */
    int rank(Team t, long now) {
        League l = t.league;
        List<Row> rows = table(l, groupTeams(l, l.groupOf.get(t)), now);
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).team == t) {
                return i + 1;
            }
        }
        return 0;
    }

    static int age(Player p, LocalDate today) {
        return java.time.Period.between(LocalDate.parse(p.born), today).getYears();
    }
}
