// Stands in for the thermometer vendor's HTTP server (contract: shared/api.md), which cannot be had here.
package standin.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

public class StandInServer {
    static { System.setProperty("java.awt.headless", "true"); }

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final long CODE_MS = 10 * 60_000L, ONLINE_MS = 3 * 60_000L;
    static final SecureRandom RND = new SecureRandom();
    static final ZoneId ZONE = ZoneId.systemDefault();
    static final String[] FLAGS = {"is_notice", "is_offline_notice", "is_wx_temperature", "is_wx_offline"};

    static class User {
        String id, mobile = "", email = "", pass = "", nickname = "", avatar = "", gender = "0", birthday = "",
                province = "", city = "", area = "", address = "", openid = "", unionid = "", lan = "2", device = "";
        final Set<String> seen = new HashSet<>();
    }

    static class Device {
        String id, mac, ip = "", owner, title = "", display_format = "0", min = "0", max = "0";
        final Map<String, String> flags = new LinkedHashMap<>();
    }

    static class Share { String id, device, owner, to; long time; }

    static class Code {
        final String value, user; final long until;
        Code(String value, String user) { this.value = value; this.user = user; until = System.currentTimeMillis() + CODE_MS; }
    }

    static class Reading {
        final long t; final double c;
        Reading(long t, double c) { this.t = t; this.c = c; }
    }

    static class Fail extends RuntimeException { Fail(String key) { super(key, null, false, false); } }

    static class Ok { final String msg; final Object info; Ok(String msg, Object info) { this.msg = msg; this.info = info; } }

    static class Raw {
        final int code; final String type; final byte[] body;
        Raw(int code, String type, byte[] body) { this.code = code; this.type = type; this.body = body; }
    }

    interface Route { Object run(Req q) throws Exception; }

    static class Req {
        String method, path, host;
        final Map<String, String> p = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        String p(String k) { String v = p.get(k); return v == null ? "" : v.trim(); }
    }

    final HttpServer http;
    final Path data;
    final JsonObject msgs, config, theme, popups, versions, areas;
    final JsonArray help;
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>(), captchas = new HashMap<>(), shareCodes = new HashMap<>();
    final Map<String, Code> codes = new HashMap<>(), keys = new HashMap<>();
    final Map<String, Device> devices = new LinkedHashMap<>();
    final Map<String, Share> shares = new LinkedHashMap<>();
    final Map<String, List<Reading>> readings = new HashMap<>();
    final Map<String, Integer> asks = new HashMap<>();
    final Map<String, byte[]> avatars = new HashMap<>();
    final Map<String, Route> routes = new HashMap<>();
    int seq = 1000;

    StandInServer(int port) throws IOException {
        data = dataDir();
        msgs = json("messages.json").getAsJsonObject();
        config = json("config.json").getAsJsonObject();
        theme = json("theme.json").getAsJsonObject();
        popups = json("popups.json").getAsJsonObject();
        versions = json("version.json").getAsJsonObject();
        areas = json("areas.json").getAsJsonObject();
        help = json("help.json").getAsJsonArray();
        routes();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(Executors.newCachedThreadPool());
        http.createContext("/", this::handle);
    }

    // ---- public face: life cycle and seeding for tests and runs ----

    public static StandInServer start(int port) {
        try {
            StandInServer s = new StandInServer(port);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    public void stop() {
        http.stop(0);
        ((ExecutorService) http.getExecutor()).shutdownNow();
    }

    public static void main(String[] args) {
        StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stand-in server at " + s.baseUrl());
    }

    /** The last verification code issued to an account, or null. */
    public synchronized String lastCode(String account) {
        Code c = codes.get(acct(account));
        return c == null ? null : c.value;
    }

    /** The text of the account's current image captcha, or null. */
    public synchronized String captchaText(String account) { return captchas.get(acct(account)); }

    /** Creates an account (email when it contains '@', else phone) and returns the user id. */
    public synchronized String addUser(String account, String password) {
        if (findUser(account) != null) throw new IllegalStateException("account exists: " + account);
        return newUser(account, password).id;
    }

    /** Issues a fresh token for an existing account. */
    public synchronized String tokenFor(String account) { return token(findUser(account)); }

    /** Adds a device with the given MAC to an account and returns the device id. */
    public synchronized String addDevice(String account, String mac, String title) {
        User u = findUser(account);
        Device d = newDevice(u, mac, title);
        if (u.device.isEmpty()) u.device = d.id;
        return d.id;
    }

    /** Stores a reading (Celsius) for a MAC at the given time, as Stub/report does at the present time. */
    public synchronized void addReading(String mac, double celsius, long timeMillis) {
        List<Reading> l = readings.computeIfAbsent(macKey(mac), k -> new ArrayList<>());
        l.add(new Reading(timeMillis, celsius));
        l.sort((a, b) -> Long.compare(a.t, b.t));
    }

    /** The text the device's share QR code carries. */
    public synchronized String shareText(String deviceId) { return shareCode(deviceId); }

    /** Sets the latest version check_version reports for an app type (its APK file stays). */
    public synchronized void setVersion(String appType, String version) {
        versions.getAsJsonObject(appType).addProperty("version", version);
    }

    // ---- HTTP plumbing ----

    void handle(HttpExchange x) throws IOException {
        Raw out;
        try {
            Req q = read(x);
            synchronized (this) { out = dispatch(q); }
        } catch (Exception e) {
            e.printStackTrace();
            out = new Raw(500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
        x.getResponseHeaders().set("Content-Type", out.type);
        x.sendResponseHeaders(out.code, out.body.length == 0 ? -1 : out.body.length);
        try (OutputStream o = x.getResponseBody()) { o.write(out.body); }
    }

    static Req read(HttpExchange x) throws IOException {
        Req q = new Req();
        q.method = x.getRequestMethod();
        q.path = x.getRequestURI().getPath().replaceFirst("^/+", "");
        q.host = x.getRequestHeaders().getFirst("Host");
        form(x.getRequestURI().getRawQuery(), q.p);
        byte[] body;
        try (InputStream in = x.getRequestBody()) { body = in.readAllBytes(); }
        String ct = x.getRequestHeaders().getFirst("Content-Type");
        if (ct != null && ct.startsWith("multipart/")) multipart(body, ct, q);
        else if (body.length > 0) form(new String(body, StandardCharsets.UTF_8), q.p);
        return q;
    }

    static void form(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i < 0) into.put(dec(kv), "");
            else into.put(dec(kv.substring(0, i)), dec(kv.substring(i + 1)));
        }
    }

    static String dec(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

    static void multipart(byte[] body, String ct, Req q) {
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(ct);
        if (!b.find()) return;
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split(Pattern.quote("--" + b.group(1)))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) continue;
            String head = part.substring(0, h), val = part.substring(h + 4);
            if (val.endsWith("\r\n")) val = val.substring(0, val.length() - 2);
            Matcher n = Pattern.compile("[; ]name=\"([^\"]*)\"").matcher(head);
            if (!n.find()) continue;
            byte[] bytes = val.getBytes(StandardCharsets.ISO_8859_1);
            if (head.contains("filename=")) q.files.put(n.group(1), bytes);
            else q.p.put(n.group(1), new String(bytes, StandardCharsets.UTF_8));
        }
    }

    Raw dispatch(Req q) throws Exception {
        Route r = routes.get(q.path);
        if (r == null) {
            for (Map.Entry<String, Route> e : routes.entrySet()) {
                if (e.getKey().endsWith("/") && q.path.startsWith(e.getKey())) r = e.getValue();
            }
        }
        if (r == null) return new Raw(404, "text/plain; charset=utf-8", ("no route " + q.path).getBytes(StandardCharsets.UTF_8));
        try {
            Object o = r.run(q);
            if (o instanceof Raw) return (Raw) o;
            Ok k = (Ok) o;
            return envelope(1, text(k.msg, lan(q)), k.info);
        } catch (Fail f) {
            return envelope(0, text(f.getMessage(), lan(q)), null);
        }
    }

    static Raw envelope(int status, String msg, Object info) {
        Map<String, Object> m = map("status", status, "msg", msg, "info", info);
        return new Raw(200, "application/json; charset=utf-8", GSON.toJson(m).getBytes(StandardCharsets.UTF_8));
    }

    static Ok ok(String msg, Object info) { return new Ok(msg, info); }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    String base(Req q) { return "http://" + (q.host == null ? "127.0.0.1:" + port() : q.host) + "/"; }

    /** Language of a request: its lan_id, else the user's, else English; ids other than 1 and 3 count as 2. */
    String lan(Req q) {
        String l = q.p("lan_id");
        if (l.isEmpty()) {
            User u = users.get(tokens.get(q.p("token")));
            l = u == null ? "2" : u.lan;
        }
        return "1".equals(l) || "3".equals(l) ? l : "2";
    }

    /** A text in one language from a [zh, en, zh-TW] array. */
    static String pick(JsonElement e, String lan) {
        if (e == null) return "";
        if (!e.isJsonArray()) return e.getAsString();
        return e.getAsJsonArray().get("1".equals(lan) ? 0 : "3".equals(lan) ? 2 : 1).getAsString();
    }

    String text(String key, String lan) { return msgs.has(key) ? pick(msgs.get(key), lan) : key; }

    // ---- data files ----

    static Path dataDir() {
        String p = System.getProperty("standin.server.data");
        if (p != null) return Paths.get(p);
        for (Path d = Paths.get("").toAbsolutePath(); d != null; d = d.getParent()) {
            Path c = d.resolve("stubs/server/data");
            if (Files.isDirectory(c)) return c;
        }
        throw new IllegalStateException("stubs/server/data not found; set -Dstandin.server.data");
    }

    JsonElement json(String name) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(data.resolve(name)), StandardCharsets.UTF_8));
    }

    // ---- helpers on state ----

    static String acct(String a) { return a == null ? "" : a.trim().replace(' ', '+').toLowerCase(Locale.ROOT); }

    static String macKey(String mac) { return mac == null ? "" : mac.replaceAll("[^0-9A-Za-z]", "").toUpperCase(Locale.ROOT); }

    static String hex(int bytes) {
        byte[] b = new byte[bytes];
        RND.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    static String hash(String id, String password) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest((id + ":" + password).getBytes(StandardCharsets.UTF_8));
            StringBuilder s = new StringBuilder();
            for (byte x : d) s.append(String.format("%02x", x));
            return s.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    String id() { return String.valueOf(++seq); }

    User findUser(String account) {
        String a = acct(account);
        if (a.isEmpty()) return null;
        for (User u : users.values()) if (a.equals(acct(u.mobile)) || a.equals(acct(u.email))) return u;
        return null;
    }

    User newUser(String account, String password) {
        User u = new User();
        u.id = id();
        if (account.contains("@")) u.email = account.trim(); else u.mobile = account.trim();
        u.pass = hash(u.id, password);
        users.put(u.id, u);
        return u;
    }

    String token(User u) {
        String t = hex(16);
        tokens.put(t, u.id);
        return t;
    }

    User user(Req q) {
        User u = users.get(tokens.get(q.p("token")));
        if (u == null) throw new Fail("bad_token");
        return u;
    }

    static String need(Req q, String k) {
        String v = q.p(k);
        if (v.isEmpty()) throw new Fail("bad_params");
        return v;
    }

    /** Checks and uses up the code issued to an account. */
    void useCode(String account, String code) {
        Code c = codes.get(acct(account));
        if (c == null || c.until < System.currentTimeMillis() || !c.value.equals(code.trim())) throw new Fail("code_wrong");
        codes.remove(acct(account));
    }

    void unused(String account) { if (findUser(account) != null) throw new Fail("account_used"); }

    Map<String, Object> userInfo(User u, String token) {
        return map("id", u.id, "token", token, "nickname", u.nickname, "avatar", u.avatar, "gender", u.gender,
                "birthday", u.birthday, "mobile", u.mobile, "email", u.email, "province", u.province, "city", u.city,
                "area", u.area, "province_text", areaName(u.province), "city_text", areaName(u.city),
                "area_text", areaName(u.area), "address", u.address, "weixin_open_id", u.openid,
                "is_mobile", u.mobile.isEmpty() ? "0" : "1", "is_email", u.email.isEmpty() ? "0" : "1");
    }

    String areaName(String id) {
        for (Map.Entry<String, JsonElement> e : areas.entrySet()) {
            JsonObject o = e.getValue().getAsJsonObject();
            if (o.has(id)) return o.get(id).getAsString();
        }
        return "";
    }

    Device newDevice(User u, String mac, String title) {
        Device d = new Device();
        d.id = id();
        d.mac = mac;
        d.owner = u.id;
        d.title = title == null ? "" : title;
        for (String f : FLAGS) d.flags.put(f, "is_notice".equals(f) ? "1" : "0");
        devices.put(d.id, d);
        return d;
    }

    Device byMac(String mac) {
        for (Device d : devices.values()) if (macKey(d.mac).equals(macKey(mac))) return d;
        return null;
    }

    Share share(String deviceId, String to) {
        for (Share s : shares.values()) if (s.device.equals(deviceId) && s.to.equals(to)) return s;
        return null;
    }

    /** The device named by the request's id, as the user may see it (own or shared to them). */
    Device device(Device d, User u, boolean ownerOnly) {
        if (d == null || !d.owner.equals(u.id) && share(d.id, u.id) == null) throw new Fail("device_unknown");
        if (ownerOnly && !d.owner.equals(u.id)) throw new Fail("not_owner");
        return d;
    }

    Map<String, Object> deviceInfo(Device d, User u) {
        boolean own = d.owner.equals(u.id);
        Map<String, Object> m = map("id", d.id, "title", d.title, "device_name", d.mac, "ip_address", d.ip, "remak", "",
                "is_default", d.id.equals(u.device) ? "1" : "0");
        m.putAll(d.flags);
        m.putAll(map("is_share", own ? "0" : "1", "is_share_operation", own ? "1" : "0", "is_push_switch", "1",
                "is_wx_switch", "1", "is_wx_bind", u.openid.isEmpty() ? "0" : "1", "display_format", d.display_format,
                "min_temperature", d.min, "max_temperature", d.max, "gender", 0));
        return m;
    }

    void deleteDevice(Device d) {
        devices.remove(d.id);
        shares.values().removeIf(s -> s.device.equals(d.id));
        shareCodes.values().removeIf(d.id::equals);
        for (User u : users.values()) if (u.device.equals(d.id)) u.device = "";
    }

    String shareCode(String deviceId) {
        for (Map.Entry<String, String> e : shareCodes.entrySet()) if (e.getValue().equals(deviceId)) return e.getKey();
        String c = "WDJ-SHARE-" + hex(8);
        shareCodes.put(c, deviceId);
        return c;
    }

    List<Reading> readings(String mac) { return readings.getOrDefault(macKey(mac), new ArrayList<>()); }

    /** 0 normal, 1 sensor not inserted (100), 2 data error (99), 3 outside the sensor's range. */
    static int state(double c) { return c == 100 ? 1 : c == 99 ? 2 : c < -40 || c > 90 ? 3 : 0; }

    static double unit(double c, String format) { return "1".equals(format) ? c * 1.8 + 32 : c; }

    static String one(double v) { return String.format(Locale.ROOT, "%.1f", v); }

    static String shown(Reading r, String format) {
        int s = state(r.c);
        boolean f = "1".equals(format);
        if (s == 1) return f ? "212" : "100";
        if (s == 2) return f ? "210.2" : "99";
        return one(unit(r.c, format));
    }

    static String flag(String v) {
        if (!"0".equals(v) && !"1".equals(v)) throw new Fail("bad_params");
        return v;
    }

    static int integer(String v) {
        try {
            return (int) Math.round(Double.parseDouble(v));
        } catch (NumberFormatException e) {
            throw new Fail("bad_params");
        }
    }

    static LocalDate date(String v) {
        try {
            return LocalDate.parse(v.trim());
        } catch (Exception e) {
            throw new Fail("date_bad");
        }
    }

    // ---- pictures ----

    static Raw png(BufferedImage img) throws IOException {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        ImageIO.write(img, "png", o);
        return new Raw(200, "image/png", o.toByteArray());
    }

    static Graphics2D paint(BufferedImage img, Color bg) {
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setColor(bg);
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        return g;
    }

    static BufferedImage captchaImage(String code) {
        BufferedImage img = new BufferedImage(120, 44, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = paint(img, new Color(0xF2F2F2));
        g.setStroke(new BasicStroke(1.5f));
        for (int i = 0; i < 6; i++) {
            g.setColor(new Color(RND.nextInt(0xFFFFFF)).brighter());
            g.drawLine(RND.nextInt(120), RND.nextInt(44), RND.nextInt(120), RND.nextInt(44));
        }
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 28));
        for (int i = 0; i < code.length(); i++) {
            g.setColor(new Color(RND.nextInt(120), RND.nextInt(120), RND.nextInt(120)));
            g.drawString(code.substring(i, i + 1), 10 + i * 26, 32 + RND.nextInt(6) - 3);
        }
        g.dispose();
        return img;
    }

    static BufferedImage qrImage(String text) throws Exception {
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < m.getHeight(); y++) {
            for (int x = 0; x < m.getWidth(); x++) img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
        }
        return img;
    }

    /** A plain square of one colour with a short label in a readable contrast. */
    static BufferedImage plainImage(String hexColour, String label) {
        BufferedImage img = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
        Color c = new Color(Integer.parseInt(hexColour, 16));
        Graphics2D g = paint(img, c);
        boolean light = c.getRed() * 299 + c.getGreen() * 587 + c.getBlue() * 114 > 150_000;
        g.setColor(light ? Color.BLACK : Color.WHITE);
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 28));
        FontMetrics fm = g.getFontMetrics();
        g.drawString(label, Math.max(4, (200 - fm.stringWidth(label)) / 2), 100 + fm.getAscent() / 2 - 4);
        g.dispose();
        return img;
    }

    static String imageType(byte[] b) {
        if (b.length > 3 && (b[0] & 0xFF) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G') return "png";
        if (b.length > 2 && (b[0] & 0xFF) == 0xFF && (b[1] & 0xFF) == 0xD8) return "jpeg";
        if (b.length > 2 && b[0] == 'G' && b[1] == 'I' && b[2] == 'F') return "gif";
        if (b.length > 11 && b[8] == 'W' && b[9] == 'E' && b[10] == 'B' && b[11] == 'P') return "webp";
        return null;
    }

    // ---- routes ----

    void on(String path, Route r) { routes.put(path, r); }

    void routes() {
        // start-up and configuration
        on("Api/Publics/Public/more_lang", q -> ok("ok", json("lang_" + lan(q) + ".json")));
        on("Api/V1/Help/config", q -> ok("ok", config));
        on("Api/V1/Help/get_theme", q -> {
            Map<String, Object> m = map();
            for (Map.Entry<String, JsonElement> e : theme.entrySet()) {
                m.put(e.getKey(), e.getKey().endsWith("_path") ? base(q) + "Stub/img/" + e.getValue().getAsString() + ".png"
                        : e.getValue().getAsString());
            }
            return ok("ok", m);
        });
        on("Api/V1/Help/check_version", q -> {
            JsonObject v = versions.getAsJsonObject(q.p("app_type"));
            if (v == null) throw new Fail("version_unknown");
            return ok("ok", map("version", v.get("version").getAsString(), "is_forced_upgrade",
                    v.get("is_forced_upgrade").getAsString(), "path", base(q) + "Stub/apk/" + v.get("file").getAsString()));
        });
        on("Api/V1/Help/index", q -> {
            List<Object> l = new ArrayList<>();
            for (JsonElement e : help) {
                String id = e.getAsJsonObject().get("id").getAsString();
                l.add(map("id", id, "title", pick(e.getAsJsonObject().get("title"), lan(q)),
                        "content_url", base(q) + "Api/V1/Help/content/id/" + id + "/lan_id/" + lan(q)));
            }
            return ok("ok", l);
        });
        on("Api/V1/Help/content/", q -> {
            Matcher m = Pattern.compile("content/id/(\\d+)(?:/lan_id/(\\d+))?").matcher(q.path);
            Path page = m.find() ? data.resolve("help/" + m.group(1) + "_" + ("1".equals(m.group(2)) || "3".equals(m.group(2))
                    ? m.group(2) : "2") + ".html") : null;
            if (page == null || !Files.exists(page)) return new Raw(404, "text/html; charset=utf-8", "<h1>404</h1>".getBytes(StandardCharsets.UTF_8));
            return new Raw(200, "text/html; charset=utf-8", Files.readAllBytes(page));
        });
        on("Api/V1/Help/temp_switch", q -> {
            List<Object> l = new ArrayList<>();
            for (int c = 5; c <= 40; c++) l.add(map("title", String.valueOf(c), "title2", String.valueOf(Math.round(c * 1.8 + 32))));
            return ok("ok", l);
        });
        on("Api/Publics/Public/get_area", q -> {
            List<Object> l = new ArrayList<>();
            JsonObject o = areas.getAsJsonObject(q.p("id").isEmpty() ? "0" : q.p("id"));
            if (o != null) for (Map.Entry<String, JsonElement> e : o.entrySet()) l.add(map("id", e.getKey(), "name", e.getValue().getAsString()));
            return ok("ok", l);
        });

        // captcha and codes
        on("Api/V1/Register/get_verify", q -> {
            String a = acct(q.p.get("account")), chars = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
            StringBuilder c = new StringBuilder();
            for (int i = 0; i < 4; i++) c.append(chars.charAt(RND.nextInt(chars.length())));
            captchas.put(a, c.toString());
            return png(captchaImage(c.toString()));
        });
        on("Api/V1/Register/get_mobile_code_app", q -> {
            String a = need(q, "account"), type = q.p("type");
            User me = users.get(tokens.get(q.p("token")));
            if (!q.p("verify").isEmpty() || me == null) {
                String c = captchas.get(acct(a));
                if (c == null || !c.equalsIgnoreCase(q.p("verify"))) throw new Fail("captcha_wrong");
            }
            if ("1".equals(type)) unused(a);
            else if (findUser(a) == null) throw new Fail("account_unknown");
            String code = String.format("%06d", RND.nextInt(1_000_000));
            codes.put(acct(a), new Code(code, me == null ? "" : me.id));
            System.out.println("CODE " + a + " " + code);
            return ok(a.contains("@") ? "code_sent_email" : "code_sent_sms", "");
        });

        // accounts
        on("Api/V1/Register/index", q -> {
            String a = need(q, "2".equals(q.p("area_lan_id")) ? "email" : "mobile"), pw = need(q, "password");
            if (!pw.equals(q.p("repassword"))) throw new Fail("pw_mismatch");
            unused(a);
            useCode(a, q.p("code"));
            newUser(a, pw);
            return ok("registered", "");
        });
        on("Api/V1/Login/index", q -> {
            User u = findUser(q.p("account"));
            if (u == null || !u.pass.equals(hash(u.id, q.p("password")))) throw new Fail("login_wrong");
            return ok("ok", userInfo(u, token(u)));
        });
        on("Api/V1/Login/mobile_login", q -> {
            User u = findUser(need(q, "mobile"));
            if (u == null) throw new Fail("account_unknown");
            useCode(q.p("mobile"), q.p("code"));
            return ok("ok", userInfo(u, token(u)));
        });
        on("Api/V1/Register/forgot_password", q -> {
            String a = need(q, "2".equals(q.p("area_lan_id")) ? "email" : "mobile"), pw = need(q, "password");
            if (!pw.equals(q.p("re_password"))) throw new Fail("pw_mismatch");
            User u = findUser(a);
            if (u == null) throw new Fail("account_unknown");
            useCode(a, q.p("code"));
            u.pass = hash(u.id, pw);
            return ok("pw_reset", "");
        });
        on("Api/V1/Login/oauth", q -> {
            String c = q.p("code");
            if (!c.startsWith("wx-") || c.length() < 4) throw new Fail("wx_code");
            String n = c.substring(3);
            return ok("ok", map("nickname", n, "headimgurl", base(q) + "Stub/img/07C160/" + n.substring(0, 1).toUpperCase(Locale.ROOT) + ".png",
                    "openid", "openid-" + n, "unionid", "unionid-" + n));
        });
        on("Api/V1/Login/extract_login", q -> {
            String openid = need(q, "wx_open_id"), unionid = q.p("unionid");
            User owner = null;
            for (User u : users.values()) if (openid.equals(u.openid) || !unionid.isEmpty() && unionid.equals(u.unionid)) owner = u;
            User me = users.get(tokens.get(q.p("token")));
            if (me != null) {
                if (owner != null && owner != me) throw new Fail("wx_taken");
                me.openid = openid;
                me.unionid = unionid;
                return ok("wx_bound", userInfo(me, q.p("token")));
            }
            if (owner == null) {
                owner = new User();
                owner.id = id();
                owner.openid = openid;
                owner.unionid = unionid;
                owner.nickname = q.p("nickname");
                owner.avatar = q.p("head_img");
                users.put(owner.id, owner);
            }
            return ok("ok", userInfo(owner, token(owner)));
        });
        Route bind = q -> {
            User u = user(q);
            boolean email = q.path.endsWith("email");
            String a = need(q, email ? "email" : "mobile");
            User other = findUser(a);
            if (other != null && other != u) throw new Fail("account_used");
            useCode(a, q.p("code"));
            if (email) u.email = a; else u.mobile = a;
            return ok("saved", "");
        };
        on("Api/V1/Account/bind_phone", bind);
        on("Api/V1/Account/bind_email", bind);
        on("Api/V1/Account/set_lan", q -> {
            User u = user(q);
            String l = q.p("lang_id").isEmpty() ? q.p("lan_id") : q.p("lang_id");
            u.lan = "1".equals(l) || "3".equals(l) ? l : "2";
            return ok("lan_set", "");
        });

        // profile
        on("Api/V1/Account/get_user_info", q -> ok("ok", userInfo(user(q), q.p("token"))));
        on("Api/V1/Account/update_nickname", q -> {
            user(q).nickname = need(q, "nickname");
            return ok("saved", "");
        });
        on("Api/V1/Account/update_sex", q -> {
            String g = q.p("gender");
            if (!g.matches("[012]")) throw new Fail("bad_params");
            user(q).gender = g;
            return ok("saved", "");
        });
        on("Api/V1/Account/update_birthday", q -> {
            User u = user(q);
            u.birthday = date(q.p("birthday")).toString();
            return ok("saved", "");
        });
        on("Api/V1/Account/update_address", q -> {
            User u = user(q);
            u.province = q.p("province");
            u.city = q.p("city");
            u.area = q.p("area");
            u.address = q.p("address");
            return ok("saved", "");
        });
        on("Api/V1/Account/update_head_img", q -> {
            User u = user(q);
            byte[] f = q.files.get("avatar");
            String type = f == null ? null : imageType(f);
            if (type == null) throw new Fail("no_image");
            String name = u.id + "-" + hex(4) + "." + ("jpeg".equals(type) ? "jpg" : type);
            avatars.put(name, f);
            u.avatar = base(q) + "Stub/avatar/" + name;
            return ok("saved", u.avatar);
        });
        Route prove = q -> {
            User u = user(q);
            String a = need(q, "mobile");
            if (!acct(a).equals(acct(u.mobile)) && !acct(a).equals(acct(u.email))) throw new Fail("account_unknown");
            useCode(a, q.p("code"));
            String k = hex(12);
            keys.put(k, new Code(k, u.id));
            return ok("ok", map("mobile_key", k));
        };
        on("Api/V1/Account/change_mobile_1", prove);
        on("Api/V1/Account/change_email_1", prove);
        Route change = q -> {
            User u = user(q);
            Code k = keys.get(q.p("mobile_key"));
            if (k == null || !k.user.equals(u.id) || k.until < System.currentTimeMillis()) throw new Fail("key_wrong");
            String a = need(q, "mobile");
            unused(a);
            useCode(a, q.p("code"));
            keys.remove(k.value);
            boolean email = q.path.contains("email");
            if (email) u.email = a; else u.mobile = a;
            return ok(email ? "email_changed" : "phone_changed", "");
        };
        on("Api/V1/Account/change_mobile_2", change);
        on("Api/V1/Account/change_email_2", change);
        on("Api/V1/Account/change_password", q -> {
            User u = user(q);
            Code k = keys.get(q.p("mobile_key"));
            if (k == null || !k.user.equals(u.id) || k.until < System.currentTimeMillis()) throw new Fail("key_wrong");
            String pw = need(q, "password");
            if (!pw.equals(q.p("re_password"))) throw new Fail("pw_mismatch");
            keys.remove(k.value);
            u.pass = hash(u.id, pw);
            return ok("pw_changed", "");
        });
        on("Api/V1/Account/cancel_account", q -> {
            User u = user(q);
            for (Device d : new ArrayList<>(devices.values())) if (d.owner.equals(u.id)) deleteDevice(d);
            shares.values().removeIf(s -> s.to.equals(u.id));
            tokens.values().removeIf(u.id::equals);
            keys.values().removeIf(k -> k.user.equals(u.id));
            users.remove(u.id);
            return ok("cancelled", "");
        });
        on("Api/V1/Account/remove_weixin_code", q -> {
            User u = user(q);
            u.openid = "";
            u.unionid = "";
            return ok("wx_removed", "");
        });

        // pop-ups: type 0 notice (pop_sys), 1 agreement (pop_agreement)
        on("Api/V1/Account/pop_sys", q -> pop(q, "0"));
        on("Api/V1/Account/pop_agreement", q -> pop(q, "1"));
        on("Api/V1/Account/pop_add", q -> {
            user(q).seen.add(q.p("type") + ":" + q.p("identification"));
            return ok("ok", "");
        });

        // devices
        on("Api/V1/Equipment/equipment_list", q -> {
            User u = user(q);
            List<Object> l = new ArrayList<>();
            for (Device d : devices.values()) if (d.owner.equals(u.id)) l.add(deviceInfo(d, u));
            for (Share s : shares.values()) if (s.to.equals(u.id)) l.add(deviceInfo(devices.get(s.device), u));
            return ok("ok", l);
        });
        on("Api/V1/Equipment/equipment_info", q -> {
            User u = user(q);
            return ok("ok", deviceInfo(device(devices.get(q.p("id")), u, false), u));
        });
        on("Api/V1/Equipment/add_equipment", q -> {
            User u = user(q);
            String mac = need(q, "device_name");
            Device d = byMac(mac);
            if (d != null && !d.owner.equals(u.id)) throw new Fail("device_taken");
            if (d == null) d = newDevice(u, mac, q.p("title"));
            d.ip = q.p("ip_address");
            if (u.device.isEmpty()) u.device = d.id;
            return ok("device_added", d.id);
        });
        on("Api/V1/Equipment/equipment_del", q -> {
            User u = user(q);
            Device d = device(devices.get(q.p("id")), u, false);
            if (d.owner.equals(u.id)) deleteDevice(d); else shares.remove(share(d.id, u.id).id);
            if (u.device.equals(d.id)) u.device = "";
            return ok("device_deleted", null);
        });
        on("Api/V1/Equipment/set_temperature", q -> {
            User u = user(q);
            String key = need(q, "key"), v = q.p("value");
            Device d = device(devices.get(q.p("id")), u, !"is_default".equals(key));
            if ("title".equals(key)) d.title = need(q, "value");
            else if ("is_default".equals(key)) {
                if ("1".equals(flag(v))) u.device = d.id; else if (u.device.equals(d.id)) u.device = "";
            } else if (d.flags.containsKey(key)) d.flags.put(key, flag(v));
            else throw new Fail("bad_params");
            return ok("saved", "");
        });
        on("Api/V1/Equipment/set_temperature_v2", q -> {
            User u = user(q);
            Device d = device(devices.get(q.p("id")), u, true);
            String key = need(q, "key");
            if ("TmpThresholdSet".equals(key)) {
                int max = integer(q.p("mTempMax")), min = integer(q.p("mTempMin"));
                if (min >= max) throw new Fail("threshold_bad");
                d.min = String.valueOf(min);
                d.max = String.valueOf(max);
            } else if ("display_format".equals(key)) {
                String f = flag(q.p("value"));
                boolean off = "0".equals(d.min) && "0".equals(d.max);
                if (!f.equals(d.display_format) && !off) {
                    d.min = String.valueOf(convert(integer(d.min), f));
                    d.max = String.valueOf(convert(integer(d.max), f));
                }
                d.display_format = f;
            } else throw new Fail("bad_params");
            return ok("saved", "");
        });
        on("Api/V1/Equipment/send_current_temp", q -> {
            Device d = device(devices.get(q.p("id")), user(q), false);
            asks.merge(macKey(d.mac), 1, Integer::sum);
            return ok("ok", "");
        });
        on("Api/V1/Equipment/get_current_temp", q -> {
            Device d = device(devices.get(q.p("id")), user(q), false);
            List<Reading> l = readings(d.mac);
            Reading r = l.isEmpty() ? null : l.get(l.size() - 1);
            boolean online = r != null && System.currentTimeMillis() - r.t <= ONLINE_MS;
            return ok("ok", map("equipment_id", d.id, "id", r == null ? "" : String.valueOf(r.t),
                    "mtemp", r == null ? "" : shown(r, d.display_format), "munit", d.display_format,
                    "is_online", online ? "1" : "0", "min_temperature", d.min, "max_temperature", d.max,
                    "is_over_range", r != null && state(r.c) == 3 ? "1" : "0"));
        });
        on("Api/V1/Equipment/get_history_temp", this::history);

        // sharing
        on("Api/V1/Equipment/qrcode_share", q -> {
            User u = user(q);
            if ("GET".equals(q.method)) return png(qrImage(shareCode(device(devices.get(q.p("id")), u, true).id)));
            String id = shareCodes.get(need(q, "device_name"));
            Device d = id == null ? null : devices.get(id);
            if (d == null) throw new Fail("share_code_bad");
            return ok(addShare(d, u), d.id);
        });
        on("Api/V1/Equipment/mobile_share", q -> {
            User u = user(q);
            Device d = device(devices.get(q.p("id")), u, true);
            User f = findUser(need(q, "account"));
            if (f == null) throw new Fail("friend_unknown");
            if (share(d.id, f.id) != null) throw new Fail("share_dup");
            return ok(addShare(d, f), "");
        });
        on("Api/V1/Equipment/share_equipment_list", q -> {
            User u = user(q);
            List<Object> l = new ArrayList<>();
            DateTimeFormatter fmt = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
            for (Share s : shares.values()) {
                if (!s.owner.equals(u.id)) continue;
                User f = users.get(s.to);
                Map<String, Object> m = deviceInfo(devices.get(s.device), u);
                m.putAll(map("id", s.id, "nickname", f.nickname.isEmpty() ? (f.mobile.isEmpty() ? f.email : f.mobile) : f.nickname,
                        "avatar", f.avatar, "add_time", fmt.format(Instant.ofEpochMilli(s.time).atZone(ZONE)),
                        "gender", Integer.parseInt(f.gender)));
                l.add(m);
            }
            return ok("ok", l);
        });
        on("Api/V1/Equipment/share_equipment_list_del", q -> {
            User u = user(q);
            Share s = shares.get(q.p("id"));
            if (s == null || !s.owner.equals(u.id)) throw new Fail("share_unknown");
            shares.remove(s.id);
            User f = users.get(s.to);
            if (f.device.equals(s.device)) f.device = "";
            return ok("share_removed", "");
        });

        // the server's own files and the device side
        on("Stub/img/", q -> {
            Matcher m = Pattern.compile("Stub/img/([0-9A-Fa-f]{6})/(.+)\\.png").matcher(q.path);
            if (!m.matches()) return new Raw(404, "text/plain", new byte[0]);
            return png(plainImage(m.group(1), m.group(2)));
        });
        on("Stub/avatar/", q -> {
            byte[] b = avatars.get(q.path.substring("Stub/avatar/".length()));
            return b == null ? new Raw(404, "text/plain", new byte[0]) : new Raw(200, "image/" + imageType(b), b);
        });
        on("Stub/apk/", q -> {
            Path f = data.resolve("apk").resolve(Paths.get(q.path).getFileName().toString());
            if (!Files.exists(f)) return new Raw(404, "text/plain", new byte[0]);
            return new Raw(200, "application/vnd.android.package-archive", Files.readAllBytes(f));
        });
        on("Stub/report", q -> {
            String mac = need(q, "mac");
            double c;
            try {
                c = Double.parseDouble(need(q, "temp"));
            } catch (NumberFormatException e) {
                throw new Fail("bad_params");
            }
            addReading(mac, c, System.currentTimeMillis());
            Integer n = asks.remove(macKey(mac));
            return ok("ok", map("pending", n == null ? 0 : n));
        });
    }

    static int convert(int v, String toFormat) { return (int) Math.round("1".equals(toFormat) ? v * 1.8 + 32 : (v - 32) / 1.8); }

    String addShare(Device d, User to) {
        if (d.owner.equals(to.id)) throw new Fail("share_self");
        if (share(d.id, to.id) != null) return "share_dup";
        Share s = new Share();
        s.id = id();
        s.device = d.id;
        s.owner = d.owner;
        s.to = to.id;
        s.time = System.currentTimeMillis();
        shares.put(s.id, s);
        return "share_done";
    }

    Ok pop(Req q, String type) {
        User u = user(q);
        JsonObject p = popups.getAsJsonObject(type);
        String ident = p == null ? "" : p.get("identification").getAsString();
        if (p == null || u.seen.contains(type + ":" + ident)) return ok("ok", map("is_pop", 0));
        return ok("ok", map("is_pop", 1, "title", pick(p.get("title"), lan(q)), "html", pick(p.get("html"), lan(q)),
                "identification", ident));
    }

    /** History of a device's readings over a day, week, month, year or date range, in the device's unit. */
    Ok history(Req q) {
        User u = user(q);
        Device d = device(byMac(need(q, "device_name")), u, false);
        LocalDate from, to;
        String label;
        switch (q.p("date_type")) {
            case "1": from = to = date(q.p("date_day")); label = "HH:mm"; break;
            case "2": from = date(q.p("date_week")); to = from.plusDays(6); label = "MM-dd"; break;
            case "3":
                try {
                    YearMonth ym = YearMonth.parse(q.p("date_month"));
                    from = ym.atDay(1);
                    to = ym.atEndOfMonth();
                } catch (Exception e) {
                    throw new Fail("date_bad");
                }
                label = "MM-dd";
                break;
            case "4":
                from = date(q.p("date_year") + "-01-01");
                to = from.withDayOfYear(from.lengthOfYear());
                label = "yyyy-MM";
                break;
            default:
                from = date(q.p("date_start"));
                to = date(q.p("date_end"));
                if (to.isBefore(from)) throw new Fail("date_bad");
                label = "MM-dd";
        }
        long a = from.atStartOfDay(ZONE).toInstant().toEpochMilli(), b = to.plusDays(1).atStartOfDay(ZONE).toInstant().toEpochMilli();
        DateTimeFormatter fmt = DateTimeFormatter.ofPattern(label);
        Map<String, double[]> groups = new LinkedHashMap<>();
        double min = Double.MAX_VALUE, max = -Double.MAX_VALUE, sum = 0;
        int n = 0;
        for (Reading r : readings(d.mac)) {
            if (r.t < a || r.t >= b || state(r.c) != 0) continue;
            double v = unit(r.c, d.display_format);
            double[] g = groups.computeIfAbsent(fmt.format(Instant.ofEpochMilli(r.t).atZone(ZONE)), k -> new double[2]);
            g[0] += v;
            g[1]++;
            min = Math.min(min, v);
            max = Math.max(max, v);
            sum += v;
            n++;
        }
        List<Object> list = new ArrayList<>();
        for (Map.Entry<String, double[]> e : groups.entrySet()) {
            list.add(map("mtemp", Math.round(e.getValue()[0] / e.getValue()[1] * 10) / 10.0, "timecreate", e.getKey()));
        }
        return ok("ok", map("min", n == 0 ? "" : one(min), "max", n == 0 ? "" : one(max), "average", n == 0 ? "" : one(sum / n),
                "list", list));
    }
}
