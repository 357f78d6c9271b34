// Stand-in for the app's own HTTP backend (EasyHttp's base URL), which cannot be had: an in-memory server on
// 127.0.0.1 that answers the client's endpoints in the {code, msg, data} envelope (code 10000 = success), keeps
// each user's coins, tasks, sign-ins and bound accounts, and serves placeholder images and videos for the URLs it
// hands out. The video feed comes from stubs/data/videos.json (read from the working directory).
// Run alone: see README.md; in-process: start(port) returns the bound port (0 = any free port), stop() ends it.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Clock;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

public class BackendServer {

    /** Every rule reads this clock; a test may swap it (e.g. Clock.offset) to move time on. */
    public static Clock clock = Clock.systemDefaultZone();

    static final String VIDEO_PATH = "app/v1/enjoy/video/list";
    static final int LOOK_GOLD = 50, LOOK_HOUR_MAX = 7, LOOK_DAY_MAX = 36;
    static final int[] BOX_GOLD = {100, 200, 300};
    static final int BOX_SLOT_HOURS = 2, BOX_DAY_MAX = 36;
    static final int[] SIGN_GOLD = {100, 200, 300, 400, 500, 800};
    static final int TASK_GOLD = 500, NOVICE_GOLD = 1000, NOVICE_HOURS = 24, COUPON = 60000, LIMIT_MINUTES = 20;
    static final String LIMIT = "daily_time_limit_task";
    static final Map<String, String> TITLES = new HashMap<>();

    static {
        String[] t = {"sign", "签到奖励", "new_look", "看视频奖励", "new_open_box", "开宝箱奖励", "new_double", "翻倍奖励",
                "novice_double_one", "新人翻倍奖励", "novice_open_box_one", "新人开宝箱奖励", "daily_food_bill", "餐费补贴",
                "daily_play_game", "玩游戏奖励", "daily_read_novels", "看小说奖励", LIMIT, "限时任务奖励", "coupon", "新用户红包"};
        for (int i = 0; i < t.length; i += 2) TITLES.put(t[i], t[i + 1]);
    }

    static class Grant {
        final String type;
        final int gold;
        final long at;

        Grant(String type, int gold, long at) {
            this.type = type;
            this.gold = gold;
            this.at = at;
        }
    }

    static class User {
        int id;
        String uid, nickname, avatar;
        boolean newUser = true;
        long created, couponAt, gold;
        LocalDate signDay;
        int streak;
        final List<Grant> ledger = new ArrayList<>();
        final Map<String, Long> tagAt = new HashMap<>();
        final Map<String, String> bind = new HashMap<>();
    }

    static class Failure extends RuntimeException {
        final int status, code;

        Failure(int status, int code, String msg) {
            super(msg);
            this.status = status;
            this.code = code;
        }
    }

    private static BackendServer running;

    private final HttpServer http;
    private final String base;
    private final JsonArray videos;
    private final Map<String, Integer> feedPos = new HashMap<>();
    private final Map<String, User> byDevice = new HashMap<>();
    private final Map<String, User> byId = new HashMap<>();
    private final Gson gson = new Gson();

    /** Starts the server (once; a second call keeps the running one) and returns its port. */
    public static synchronized int start(int port) throws IOException {
        if (running == null) running = new BackendServer(port);
        return port();
    }

    public static synchronized int port() {
        return running.http.getAddress().getPort();
    }

    /** Stops the server; its users and coins are gone, the next start begins empty. */
    public static synchronized void stop() {
        if (running != null) running.http.stop(0);
        running = null;
    }

    public static void main(String[] args) throws IOException {
        System.out.println("backend stand-in on http://127.0.0.1:" + start(Integer.getInteger("backend.port", 8088)) + "/");
    }

    private BackendServer(int port) throws IOException {
        videos = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/data/videos.json")), StandardCharsets.UTF_8)).getAsJsonArray();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        http.createContext("/", this::handle);
        http.start();
    }

    // Requests run one at a time on the server's dispatcher thread, so the state needs no locking.
    private void handle(HttpExchange ex) throws IOException {
        // Split by hand: a request line such as "GET //app/...?" (base URL + "/path?") must not read "app" as a host.
        String uri = ex.getRequestURI().toString(), query = uri.contains("?") ? uri.substring(uri.indexOf('?') + 1) : null;
        String path = URLDecoder.decode(uri.replaceFirst("\\?.*", ""), "UTF-8").replaceAll("/+", "/").replaceAll("^/|/$", "");
        if (path.startsWith("media/")) {
            byte[] body = path.endsWith(".png") ? png(path) : path.endsWith(".mp4") ? MP4 : null;
            send(ex, body == null ? 404 : 200, body == null ? "text/plain" : path.endsWith(".png") ? "image/png" : "video/mp4", body == null ? new byte[0] : body);
            return;
        }
        String body = read(ex.getRequestBody());
        Map<String, String> p = params(query);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) p.putAll(params(body));
        Map<String, Object> reply;
        int status = 200;
        try {
            reply = m("code", 10000, "msg", "success", "data", api(path, p, body));
        } catch (Failure f) {
            status = f.status;
            reply = m("code", f.code, "msg", f.getMessage());
        }
        send(ex, status, "application/json;charset=UTF-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    private Object api(String path, Map<String, String> p, String body) {
        if (path.equals(VIDEO_PATH)) return feed(p.get("sort"), p.get("size"));
        switch (path.replaceFirst("^app/v1/enjoy/", "")) {
            case "config":
                return m("unlock_image", base + "media/unlock.png", "video", VIDEO_PATH, "disabled_ad_click_induce", false, "ad_sdk", "csj",
                        "vip_induce", m("vip_image", base + "media/vip.png", "induce_video", base + "media/induce.mp4"));
            case "userinfo":
                User u = user(p.get("device_id"));
                return m("id", u.id, "uid", u.uid, "nickname", u.nickname, "avatar", u.avatar, "new_user", u.newUser);
            case "gold/coin/event/state":
                return state(user(p), p.get("type"));
            case "gold/coin/event/state/tag":
                return m("tag", tag(user(p), p.get("type")));
            case "gold/coin":
                return m("gold_coin", String.valueOf(grant(user(p), p.get("type"), p.get("gold"))));
            case "gold/coin/coupon":
                return coupon(user(p));
            case "gold/coin/balance":
                u = user(p);
                long today = 0;
                for (Grant g : u.ledger) if (!g.type.equals("coupon") && g.at >= ms(dayStart())) today += g.gold;
                return m("gold_coin", "" + u.gold, "coupon_quota", "" + (u.couponAt == 0 ? 0 : COUPON), "today_gold_coin", "" + today);
            case "gold/coin/events":
                List<Object> rows = new ArrayList<>();
                for (Grant g : user(p).ledger) rows.add(m("title", TITLES.get(g.type), "gold_coin", g.gold, "created_at", time(g.at, "yyyy-MM-dd HH:mm:ss")));
                Collections.reverse(rows);
                return rows;
            case "sign/state":
                return signState(user(p));
            case "gold/coin/user/drawing":
                return drawing(user(p));
            case "gold/coin/user/drawing/bind":
                Map<String, String> b = gson.fromJson(body, new TypeToken<Map<String, String>>() {}.getType());
                if (!"wechat".equals(b.get("type")) && !"alipay".equals(b.get("type"))) throw new Failure(200, 10002, "unknown pay type");
                user(p).bind.put(b.get("type"), b.get("account").trim());
                return null;
            default:
                throw new Failure(404, 404, "no such endpoint: /" + path);
        }
    }

    /** The user of device_id, made on first sight. */
    private User user(String deviceId) {
        User u = byDevice.get(deviceId);
        if (u == null) {
            u = new User();
            u.id = 1001 + byId.size();
            u.uid = String.valueOf(80000000 + u.id);
            u.nickname = "用户" + u.uid;
            u.avatar = base + "media/avatar" + u.id % 5 + ".png";
            u.created = clock.millis();
            byDevice.put(deviceId, u);
            byId.put(String.valueOf(u.id), u);
        }
        return u;
    }

    private User user(Map<String, String> p) {
        User u = byId.get(p.get("id"));
        if (u == null) throw new Failure(200, 10001, "unknown user id");
        return u;
    }

    /** The next `size` videos of the list for this sort, cycling. */
    private JsonArray feed(String sort, String size) {
        int n = size == null ? 9 : Integer.parseInt(size), pos = feedPos.getOrDefault(sort, 0);
        JsonArray out = new JsonArray();
        for (int i = 0; i < n; i++) {
            JsonObject v = videos.get((pos + i) % videos.size()).getAsJsonObject().deepCopy();
            for (String k : new String[]{"hd_url", "cover_url", "avatar"}) v.addProperty(k, base + v.get(k).getAsString());
            out.add(v);
        }
        feedPos.put(sort, (pos + n) % videos.size());
        return out;
    }

    private Map<String, Object> state(User u, String types) {
        Map<String, Object> d = new LinkedHashMap<>();
        LocalDateTime day = dayStart(), hour = now().truncatedTo(ChronoUnit.HOURS), slot = slotStart();
        int lookDay = count(u, "new_look", day), lookHour = count(u, "new_look", hour);
        int boxDay = count(u, "new_open_box", day), boxSlot = count(u, "new_open_box", slot);
        for (String k : types.split(",")) {
            switch (k) {
                case "new_look":
                    d.put(k, lookWait(u) == 0);
                    break;
                case "new_look_state":
                    d.put(k, m("today", m("count", lookDay, "max", LOOK_DAY_MAX, "surplus", LOOK_DAY_MAX - lookDay),
                            "tohour", m("count", lookHour, "max", LOOK_HOUR_MAX, "surplus", Math.max(0, LOOK_HOUR_MAX - lookHour)),
                            "next_receive_time", waitTime(lookWait(u))));
                    break;
                case "open_box":
                    d.put(k, boxSlot < BOX_GOLD.length);
                    break;
                case "new_open_box":
                    List<Object> tiers = new ArrayList<>();
                    for (int i = 0; i < BOX_GOLD.length; i++) tiers.add(m("gold_coin", BOX_GOLD[i], "state", i < boxSlot ? 0 : i == boxSlot ? 1 : 2));
                    long wait = boxSlot < BOX_GOLD.length ? 0 : secondsTo(slot.plusHours(BOX_SLOT_HOURS));
                    d.put(k, m("today", m("count", boxDay, "max", BOX_DAY_MAX), "toslot", m("count", boxSlot, "max", BOX_GOLD.length),
                            "next_receive_time", waitTime(wait), "event_data", tiers));
                    break;
                case "novice_state":
                    d.put(k, m("novice_double_one", noviceOpen(u, "novice_double_one"), "novice_open_box_one", noviceOpen(u, "novice_open_box_one"),
                            "surplus", noviceLeft(u)));
                    break;
                case "daily_tasks_state":
                    d.put(k, m("daily_food_bill", taskState(u, "daily_food_bill"), "daily_play_game", taskState(u, "daily_play_game"),
                            "daily_read_novels", taskState(u, "daily_read_novels"), LIMIT, m("tag", taskState(u, LIMIT), "surplus", limitWait(u))));
                    break;
                case "new_look_num":
                    d.put(k, lookDay);
                    break;
                case "new_open_box_num":
                    d.put(k, boxDay);
                    break;
                case "new_user":
                    d.put(k, u.newUser);
                    break;
                case "sign":
                    d.put(k, !LocalDate.now(clock).equals(u.signDay));
                    break;
            }
        }
        return d;
    }

    /** Grants the coins of one reward and records them; 0 when the reward is not due (a second sign-in today). */
    private int grant(User u, String type, String gold) {
        int amount = 0;
        switch (type) {
            case "sign":
                LocalDate today = LocalDate.now(clock);
                if (!today.equals(u.signDay)) {
                    u.streak = today.minusDays(1).equals(u.signDay) ? u.streak % SIGN_GOLD.length + 1 : 1;
                    u.signDay = today;
                    amount = SIGN_GOLD[u.streak - 1];
                }
                break;
            case "new_look":
                if (lookWait(u) == 0) amount = LOOK_GOLD;
                break;
            case "new_open_box":
                int c = count(u, type, slotStart());
                if (c < BOX_GOLD.length) amount = BOX_GOLD[c];
                break;
            case "new_double":
                amount = gold == null || gold.isEmpty() ? 0 : Integer.parseInt(gold);
                break;
            case "novice_double_one":
            case "novice_open_box_one":
                if (noviceOpen(u, type)) amount = NOVICE_GOLD;
                break;
            case "daily_food_bill":
            case "daily_play_game":
            case "daily_read_novels":
            case LIMIT:
                if (taskState(u, type) == 1) amount = TASK_GOLD;
                break;
        }
        if (amount > 0) {
            u.gold += amount;
            u.ledger.add(new Grant(type, amount, clock.millis()));
        }
        return amount;
    }

    /** Moves a daily task from 0 (to do) to 1 (claimable); true when it is claimable now. */
    private boolean tag(User u, String type) {
        if (!type.startsWith("daily_")) return false;
        if (taskState(u, type) == 0) u.tagAt.put(type, clock.millis());
        return taskState(u, type) == 1;
    }

    /** 0 to do, 1 claimable, 2 done (today; the time-limited task for 20 minutes after its reward). */
    private int taskState(User u, String type) {
        Long tagged = u.tagAt.get(type);
        if (type.equals(LIMIT)) {
            if (limitWait(u) > 0) return 2;
            Grant last = last(u, LIMIT);
            return tagged != null && (last == null || tagged > last.at) ? 1 : 0;
        }
        if (count(u, type, dayStart()) > 0) return 2;
        return tagged != null && tagged >= ms(dayStart()) ? 1 : 0;
    }

    private long limitWait(User u) {
        Grant last = last(u, LIMIT);
        return last == null ? 0 : Math.max(0, ceilSeconds(last.at + LIMIT_MINUTES * 60000L - clock.millis()));
    }

    /** Seconds until the watch-video reward is due again; 0 = due now. */
    private long lookWait(User u) {
        LocalDateTime day = dayStart(), hour = now().truncatedTo(ChronoUnit.HOURS);
        if (count(u, "new_look", day) >= LOOK_DAY_MAX) return secondsTo(day.plusDays(1));
        return count(u, "new_look", hour) >= LOOK_HOUR_MAX ? secondsTo(hour.plusHours(1)) : 0;
    }

    private long noviceLeft(User u) {
        return Math.max(0, ceilSeconds(u.created + NOVICE_HOURS * 3600000L - clock.millis()));
    }

    private boolean noviceOpen(User u, String type) {
        return noviceLeft(u) > 0 && last(u, type) == null;
    }

    /** The once-only new-user red packet: 60000 coins of coupon, and the user is no longer new. */
    private Map<String, Object> coupon(User u) {
        boolean receive = u.couponAt == 0;
        if (receive) {
            u.couponAt = clock.millis();
            u.newUser = false;
            u.ledger.add(new Grant("coupon", COUPON, u.couponAt));
        }
        return m("receive", receive, "coupon_quota", "" + COUPON);
    }

    /** dayN true for the N days of the running 6-day cycle that are signed (all false when the streak broke). */
    private Map<String, Object> signState(User u) {
        LocalDate today = LocalDate.now(clock);
        int n = today.equals(u.signDay) || today.minusDays(1).equals(u.signDay) && u.streak < SIGN_GOLD.length ? u.streak : 0;
        Map<String, Object> d = new LinkedHashMap<>();
        for (int i = 1; i <= SIGN_GOLD.length; i++) d.put("day" + i, i == n);
        return d;
    }

    private Map<String, Object> drawing(User u) {
        List<Object> coupons = u.couponAt == 0 ? null : Collections.<Object>singletonList(m("used_amount", COUPON,
                "start_time", time(u.couponAt, "yyyy-MM-dd"), "end_time", time(u.couponAt + 30 * 86400000L, "yyyy-MM-dd")));
        Map<String, Object> bind = new LinkedHashMap<>();
        for (String k : new String[]{"alipay", "wechat"}) {
            if (u.bind.containsKey(k)) bind.put(k, Collections.singletonList(m("account", u.bind.get(k))));
        }
        return m("gold_coin", u.gold, "coupons", coupons, "bind_info", bind);
    }

    private static Grant last(User u, String type) {
        for (int i = u.ledger.size() - 1; i >= 0; i--) if (u.ledger.get(i).type.equals(type)) return u.ledger.get(i);
        return null;
    }

    private static int count(User u, String type, LocalDateTime from) {
        int n = 0;
        for (Grant g : u.ledger) if (g.type.equals(type) && g.at >= ms(from)) n++;
        return n;
    }

    private static LocalDateTime now() {
        return LocalDateTime.now(clock);
    }

    private static LocalDateTime dayStart() {
        return LocalDate.now(clock).atStartOfDay();
    }

    private static LocalDateTime slotStart() {
        return dayStart().plusHours(now().getHour() / BOX_SLOT_HOURS * BOX_SLOT_HOURS);
    }

    private static long ms(LocalDateTime t) {
        return t.atZone(clock.getZone()).toInstant().toEpochMilli();
    }

    private static long ceilSeconds(long millis) {
        return (millis + 999) / 1000;
    }

    private static long secondsTo(LocalDateTime t) {
        return ceilSeconds(ms(t) - clock.millis());
    }

    private static Map<String, Object> waitTime(long s) {
        return m("hour", s / 3600, "minute", s % 3600 / 60, "second", s % 60,
                "format", String.format("%02d:%02d:%02d", s / 3600, s % 3600 / 60, s % 60), "sec", s);
    }

    private static String time(long at, String pattern) {
        return DateTimeFormatter.ofPattern(pattern).format(Instant.ofEpochMilli(at).atZone(clock.getZone()));
    }

    private static Map<String, Object> m(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** Query or form parameters; keys lose the stray '?' of paths written as "/x?" before the query. */
    private static Map<String, String> params(String q) throws IOException {
        Map<String, String> m = new HashMap<>();
        if (q == null) return m;
        for (String kv : q.split("&")) {
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8").replaceAll("^\\?+", "");
            if (!k.isEmpty()) m.put(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
        return m;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }

    /** A 72x128 PNG in one colour picked from the file name, so covers and avatars differ. */
    private static byte[] png(String name) throws IOException {
        BufferedImage img = new BufferedImage(72, 128, BufferedImage.TYPE_INT_RGB);
        int rgb = 0x404040 | name.hashCode() & 0xbfbfbf;
        for (int x = 0; x < img.getWidth(); x++) for (int y = 0; y < img.getHeight(); y++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /**
     * The placeholder served for every .mp4: there is no video encoder here, so it is not a playable video, only an
     * MP4 'ftyp' box followed by a 'free' box that carries this note.
     */
    static final byte[] MP4;

    static {
        byte[] note = "placeholder video of the backend stand-in: no frames (no encoder available)".getBytes(StandardCharsets.US_ASCII);
        MP4 = ByteBuffer.allocate(32 + note.length).putInt(24).put("ftypisom".getBytes(StandardCharsets.US_ASCII)).putInt(0x200)
                .put("isommp41".getBytes(StandardCharsets.US_ASCII)).putInt(8 + note.length).put("free".getBytes(StandardCharsets.US_ASCII))
                .put(note).array();
    }
}
