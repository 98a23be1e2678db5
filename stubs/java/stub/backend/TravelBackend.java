/*
 * Stand-in for the travel backend that the app calls over HTTP (not the real server): a small
 * working replacement on the JDK's HttpServer with Gson. It answers every path of
 * com.zalvidex.travel.api.* from in-memory state seeded from seed.json, in the app's
 * {"code", "msg", "data"} shape (HTTP 200 and JSON even for refused calls, code 9999 for a user's
 * call without a valid `token` header). WeChat sign-in is a plain stand-in (any code signs in one
 * user per code), and WeChat / Alipay payment is billing: those orders stay unpaid unless a test
 * calls markPaid. Run: java -cp target/classes:gson.jar stub.backend.TravelBackend [port]
 */
package stub.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;

public final class TravelBackend {

    private final Store store = Store.load();
    private final Map<String, Call.Route> routes = new HashMap<>();
    private final List<String> log = new ArrayList<>();
    private final Map<String, Integer> answered = new HashMap<>();
    private final Map<String, byte[]> images = new HashMap<>();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private HttpServer server;
    private byte[] apk = "stand-in package".getBytes(StandardCharsets.UTF_8);

    private TravelBackend() {
        AccountRoutes.register(this, routes, store);
        CatalogRoutes.register(routes, store);
        NoteRoutes.register(routes, store);
        OrderRoutes.register(routes, store);
    }

    /** Starts a backend on 127.0.0.1; port 0 takes a free port. */
    public static TravelBackend start(int port) {
        TravelBackend b = new TravelBackend();
        try {
            b.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("port " + port + " not free", e);
        }
        b.server.createContext("/", b::exchange);
        b.server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "travel-backend");
            t.setDaemon(true);
            return t;
        }));
        b.server.start();
        b.log("Travel backend stand-in listening on " + b.baseUrl());
        return b;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The server's log lines, the SMS codes among them ("SMS code for 13800000000 (sendType 1): 123456"). */
    public List<String> log() {
        synchronized (log) {
            return new ArrayList<>(log);
        }
    }

    /** A test's own call standing for the payment provider's confirmation: marks an unpaid order paid. */
    public void markPaid(String orderNum) {
        synchronized (store) {
            Store.Order o = store.order(orderNum);
            if (o == null || !"0".equals(o.orderSts)) throw new IllegalStateException("no unpaid order " + orderNum);
            OrderRoutes.settle(store, o);
            log("Order " + orderNum + " marked paid by the test");
        }
    }

    /** A test's own call standing for the stay or visit being over: a paid order becomes completed (and can be reviewed). */
    public void finishOrder(String orderNum) {
        synchronized (store) {
            Store.Order o = store.order(orderNum);
            if (o == null || !("1".equals(o.orderSts) || "3".equals(o.orderSts))) throw new IllegalStateException("no paid order " + orderNum);
            o.orderSts = "4";
            for (Store.Code k : o.codes) if ("0".equals(k.ticketSts)) k.ticketSts = "1";
        }
    }

    /** How often the pop-up ad's coupon list was opened (coupon/clickNum). */
    public int adClicks() {
        synchronized (store) {
            return store.ad == null ? 0 : store.ad.clicks;
        }
    }

    /** Sets the version record of app/version/getRecord, with the package that its packageUrl serves. */
    public void setVersion(int versionNumber, String version, boolean must, String versionDesc, byte[] apkBytes) {
        synchronized (store) {
            store.version.put("versionNumber", versionNumber);
            store.version.put("version", version);
            store.version.put("isMust", must ? 1 : 0);
            store.version.put("versionDesc", versionDesc);
            if (apkBytes != null) apk = apkBytes.clone();
        }
    }

    /** How many calls of the API {@code path} (e.g. "order/getCoupon") have been answered. */
    public int answered(String path) {
        synchronized (answered) {
            return answered.getOrDefault(path, 0);
        }
    }

    /** The browse records that userActionRecord/add kept: userId, noteId, timestamp, endTimestamp. */
    public List<Map<String, Object>> browses() {
        synchronized (store) {
            return new ArrayList<>(store.browses);
        }
    }

    byte[] apk() {
        return apk;
    }

    static String md5(byte[] bytes) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(bytes)) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    void log(String line) {
        System.out.println("[travel-backend] " + line);
        synchronized (log) {
            log.add(line);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        TravelBackend b = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Travel backend stand-in: " + b.baseUrl() + " (Ctrl-C stops it)");
        new CountDownLatch(1).await();
    }

    // ---------------- HTTP ----------------

    private void exchange(HttpExchange ex) throws IOException {
        try (ex) {
            String path = URLDecoder.decode(ex.getRequestURI().getRawPath(), StandardCharsets.UTF_8).replaceFirst("^/+", "");
            if ("GET".equals(ex.getRequestMethod())) {
                serveFile(ex, path);
                return;
            }
            byte[] in = ex.getRequestBody().readAllBytes();
            Object answer = answer(ex, path, in);
            byte[] out = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
            ex.sendResponseHeaders(200, out.length);
            ex.getResponseBody().write(out);
            ex.getResponseBody().flush();
            synchronized (answered) {
                answered.merge(path, 1, Integer::sum);
            }
        }
    }

    private Object answer(HttpExchange ex, String path, byte[] in) {
        Call.Route route = routes.get(path);
        if (route == null) return Call.obj("code", 404, "msg", "接口不存在: " + path);
        synchronized (store) {
            try {
                String type = ex.getRequestHeaders().getFirst("Content-Type");
                String token = ex.getRequestHeaders().getFirst("token");
                Store.User user = token == null ? null : store.user(store.tokens.get(token));
                Call c;
                if (type != null && type.startsWith("multipart/")) {
                    c = new Call(store, null, user, baseUrl());
                    Multipart.parse(type, in, c);
                } else {
                    String text = new String(in, StandardCharsets.UTF_8).trim();
                    JsonObject body = text.startsWith("{") ? JsonParser.parseString(text).getAsJsonObject() : new JsonObject();
                    c = new Call(store, body, user, baseUrl());
                }
                return Call.obj("code", 200, "msg", "操作成功", "data", route.handle(c));
            } catch (Call.Refused r) {
                return Call.obj("code", r.code, "msg", r.getMessage());
            } catch (RuntimeException e) {
                log("Error on " + path + ": " + e);
                return Call.obj("code", 500, "msg", "系统繁忙，请稍后再试");
            }
        }
    }

    /** GET: uploads (upload/ID/name), placeholder art (img/name), the update package (download/name), web pages (page/name). */
    private void serveFile(HttpExchange ex, String path) throws IOException {
        byte[] bytes = null;
        String type = "application/octet-stream";
        if (path.startsWith("upload/")) {
            String[] p = path.split("/");
            Store.Upload u;
            synchronized (store) {
                u = p.length > 1 ? store.uploads.get(p[1]) : null;
            }
            if (u != null) {
                bytes = u.bytes;
                type = u.type;
            }
        } else if (path.startsWith("img/")) {
            bytes = placeholder(path);
            type = "image/png";
        } else if (path.startsWith("download/")) {
            bytes = apk;
            type = "application/vnd.android.package-archive";
        } else if (path.startsWith("page/")) {
            bytes = ("<html><head><meta charset=\"utf-8\"></head><body><h3>" + path.substring(5)
                    + "</h3><p>旅行活动页面（后台替身）</p></body></html>").getBytes(StandardCharsets.UTF_8);
            type = "text/html;charset=UTF-8";
        }
        if (bytes == null) {
            ex.sendResponseHeaders(404, -1);
            return;
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A plain solid picture for seeded art, its colour taken from the name so pictures tell apart. */
    private synchronized byte[] placeholder(String name) throws IOException {
        byte[] cached = images.get(name);
        if (cached != null) return cached;
        BufferedImage img = new BufferedImage(96, 64, BufferedImage.TYPE_INT_RGB);
        Color color = Color.getHSBColor((name.hashCode() & 0xffff) / 65535f, 0.45f, 0.85f);
        for (int x = 0; x < img.getWidth(); x++) {
            for (int y = 0; y < img.getHeight(); y++) img.setRGB(x, y, color.getRGB());
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        images.put(name, out.toByteArray());
        return out.toByteArray();
    }

    /** multipart/form-data: text parts go to Call.form, file parts to Call.files. */
    static final class Multipart {
        private Multipart() {
        }

        static void parse(String contentType, byte[] body, Call c) {
            String boundary = null;
            for (String p : contentType.split(";")) {
                p = p.trim();
                if (p.startsWith("boundary=")) boundary = p.substring(9).replace("\"", "");
            }
            if (boundary == null) throw Call.refuse("上传格式不正确");
            byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, delim, 0);
            while (pos >= 0) {
                int start = pos + delim.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
                start += 2; // CRLF after the delimiter
                int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                int next = indexOf(body, delim, start);
                if (headEnd < 0 || next < 0) break;
                String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, next - 2);
                String name = attr(head, "name"), file = attr(head, "filename");
                if (file == null) {
                    c.form.put(name, new String(content, StandardCharsets.UTF_8));
                } else {
                    String type = "application/octet-stream";
                    for (String line : head.split("\r\n")) {
                        if (line.toLowerCase().startsWith("content-type:")) type = line.substring(13).trim();
                    }
                    c.files.add(new Call.Part(name, file, type, content));
                }
                pos = next;
            }
        }

        private static String attr(String head, String key) {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
            return m.find() ? m.group(1) : null;
        }

        private static int indexOf(byte[] data, byte[] pattern, int from) {
            outer:
            for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
                for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
                return i;
            }
            return -1;
        }
    }
}
