// Stand-in of the shop app's backend (the real server behind HttpService can't be had):
// the HTTP side. It routes every endpoint the app's jobs call to the rules in Store, takes Qiniu-style
// uploads and serves files, on 127.0.0.1 only.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The stand-in shop server. Replies are JSON with the app's Base status fields: code (200 is
 * success) and msg, plus data, inTimeStamp and outTimeStamp; the HTTP status is 200 either way.
 * The text "{base}" in data (seeded URLs) becomes this server's own address.
 */
public final class ShopServer {
    private final Store store;
    private final HttpServer http;
    private final ExecutorService pool = Executors.newFixedThreadPool(4);
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final List<Route> routes = new ArrayList<>();

    /** A rule refused the request: code and msg of the reply. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One request: path segments the route captured, form fields, the Token header, the caller's IP. */
    static final class Req {
        final List<String> path;
        final Map<String, String> form;
        final String token, ip;

        Req(List<String> path, Map<String, String> form, String token, String ip) {
            this.path = path;
            this.form = form;
            this.token = token;
            this.ip = ip;
        }

        String path(int i) {
            return path.get(i);
        }

        /** A form field; a field the app left out (a null argument) reads as "". */
        String f(String name) {
            return form.getOrDefault(name, "");
        }
    }

    private record Route(Pattern pattern, Function<Req, Object> handler) {
    }

    private ShopServer(int port, Path dataFile, String signKey) throws IOException {
        store = new Store(dataFile, signKey);
        route("/api/sms/v1/send.json", store::sendSms);
        route("/api/pass/v1/serviceLogin.json", store::login);
        route("/api/dictionaries/v1/{}/info.json", store::dictionary);
        route("/api/v2/index.json", store::newHome);
        route("/api/groupBuy/v1/mores.json", store::groupList);
        route("/api/groupBuy/v2/mores.json", store::groupList);
        route("/api/brand/v1/allClassify/brand.json", store::brands);
        route("/api/groupBuy/v2/{}/info.json", store::groupDetails);
        route("/api/groupBuy/v1/listGroupBuyUser.json", store::groupUsers);
        route("/api/groupBuy/v1/{}/inviteInfo.json", store::inviteInfo);
        route("/api/goodComment/v1/mores.json", store::commentList);
        route("/api/userInvite/v1/info.json", store::myInvite);
        route("/api/userInvite/v1/{}/invite.json", store::bindInviter);
        route("/api/userInfo/v1/userCenterInfo.json", store::userCenter);
        route("/api/userInfo/v1/{}/mdfInfo.json", store::modifyInfo);
        route("/api/userInfo/v1/changeMobile.json", store::changeMobile);
        route("/api/receivingAddress/v1/mores.json", store::addressList);
        route("/api/receivingAddress/v1/add.json", store::saveAddress);
        route("/api/receivingAddress/v1/{}/del.json", store::deleteAddress);
        route("/api/receivingAddress/v1/{}/settingDefaultAddress.json", store::defaultAddress);
        route("/api/groupOrder/v1/{}/confirmOrder.json", store::confirmOrder);
        route("/api/groupOrder/v1/createOrder.json", store::createOrder);
        route("/api/payInfoGroupOrder/v1/{}/{}/payInfo.json", store::pay);
        route("/api/groupOrder/v1/{}/info.json", store::orderInfo);
        route("/api/groupOrder/v1/mores.json", store::orderList);
        route("/api/groupOrder/v1/{}/cancelOrder.json", store::cancelOrder);
        route("/api/groupOrder/v1/{}/cancelOrderRefund.json", store::refund);
        route("/api/groupOrder/v1/{}/confirmCompletion.json", store::confirmReceipt);
        route("/api/groupOrder/v1/{}/{}/inviteMores.json", store::returns);
        route("/api/groupOrder/v1/comment.json", store::comment);
        route("/api/groupOrder/v1/{}/logistics.json", store::orderLogistics);
        route("/api/groupOrder/v1/{}/{}/settingCompensatePath.json", store::compensatePath);
        route("/api/userCompensationPath/v1/all.json", store::payPaths);
        route("/api/userCompensationPath/v1/{}/info.json", store::payPath);
        route("/api/userCompensationPath/v1/add.json", store::savePayPath);
        route("/api/userBank/v1/getBankName.json", store::bankName);
        route("/api/userBank/v1/queryBranch.json", store::branches);
        route("/api/groupLuck/v1/mores.json", store::luckList);
        route("/api/groupLuck/v1/{}/info.json", store::luckInfo);
        route("/api/groupLuck/v1/{}/luckOrderMores.json", store::luckEntries);
        route("/api/groupLuck/v1/{}/luck/{}/pastMores.json", store::pastLucks);
        route("/api/groupLuckOrder/v1/{}/confirmOrder.json", store::confirmLuckOrder);
        route("/api/groupLuckOrder/v1/createOrdre.json", store::createLuckOrder);
        route("/api/groupLuckOrder/v1/mores.json", store::myEnergyOrders);
        route("/api/groupLuckOrder/v1/{}/confirmCompletion.json", store::luckReceipt);
        route("/api/groupLuckOrder/v1/{}/logistics.json", store::luckLogistics);
        route("/api/groupLuckOrder/v1/comment.json", store::luckComment);
        route("/api/open/v1/qiniuToken.json", store::qiniuToken);
        // What the payment provider and the shop's staff would do, for a person trying it by hand.
        route("/admin/paid", r -> check(store.markPaid(r.f("orderId")), "该订单不能设为已支付"));
        route("/admin/ship", r -> check(store.ship(r.f("orderId")), "该订单不能发货"));
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(pool);
        http.start();
    }

    private static Object check(boolean done, String refusal) {
        if (!done) throw new Fail(409, refusal);
        return null;
    }

    /** "{}" in a path stands for one segment, which may be empty. */
    private void route(String path, Function<Req, Object> handler) {
        routes.add(new Route(Pattern.compile(Pattern.quote(path).replace("{}", "\\E([^/]*)\\Q")), handler));
    }

    // ---------------------------------------------------------------- public API (README, tests)

    /** Starts the server on 127.0.0.1 (port 0: any free port) with the state of the data file. */
    public static ShopServer start(int port, Path dataFile, String signKey) throws IOException {
        return new ShopServer(port, dataFile, signKey);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** http://127.0.0.1:PORT, the base URL to give the app. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The last SMS code made for this mobile and action ("TO_LOGIN" or "TO_CHANGE_MOBLIE"), or null. */
    public String lastCode(String mobile, String action) {
        synchronized (store) {
            return store.lastCode(mobile, action);
        }
    }

    /** A fresh login token of the user with this mobile (made if new), as login would give. */
    public String tokenFor(String mobile) {
        synchronized (store) {
            return store.tokenFor(mobile);
        }
    }

    /** Payment of an unpaid group order arrived; false if it is not unpaid or its group can't take it. */
    public boolean markPaid(String orderId) {
        synchronized (store) {
            return store.markPaid(orderId);
        }
    }

    /** Ships a group order waiting for shipping (state 2) or a won energy order; false otherwise. */
    public boolean ship(String orderId) {
        synchronized (store) {
            return store.ship(orderId);
        }
    }

    /** Sets a deployNews entry, e.g. a newer "ANDROID_VERSION" for an update check. */
    public void setDictionary(String code, String valueOne, String valueTwo, String valueThree) {
        synchronized (store) {
            store.setDictionary(code, valueOne, valueTwo, valueThree);
        }
    }

    public static void main(String[] args) throws IOException {
        if (args.length < 2) {
            System.err.println("usage: stubserver.ShopServer PORT DATA_FILE [SIGN_KEY]");
            System.exit(2);
        }
        ShopServer server = start(Integer.parseInt(args[0]), Path.of(args[1]), args.length > 2 ? args[2] : "YOUR_SIGN_KEY");
        System.out.println("Shop stand-in serving " + args[1] + " at " + server.baseUrl());
    }

    // ---------------------------------------------------------------- HTTP

    private void serve(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getRawPath(), method = ex.getRequestMethod();
            byte[] body = ex.getRequestBody().readAllBytes();
            if (method.equals("GET") && path.startsWith("/files/")) {
                serveFile(ex, decode(path.substring("/files/".length())));
            } else if (method.equals("POST") && (path.equals("/") || path.equals("/upload"))) {
                upload(ex, body);
            } else {
                String type = ex.getRequestHeaders().getFirst("Content-Type");
                Map<String, String> form = new HashMap<>();
                parseForm(ex.getRequestURI().getRawQuery(), form);
                if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                    parseForm(new String(body, StandardCharsets.UTF_8), form);
                }
                String token = ex.getRequestHeaders().getFirst("Token");
                String ip = ex.getRemoteAddress().getAddress().getHostAddress();
                int api = path.indexOf("/api/");
                reply(ex, 200, answer(method, api < 0 ? path : path.substring(api), form, token, ip));
            }
        }
    }

    private Map<String, Object> answer(String method, String path, Map<String, String> form, String token, String ip) {
        String in = String.valueOf(Instant.now().toEpochMilli());
        try {
            if (!method.equals("POST")) throw new Fail(405, "只支持 POST");
            for (Route route : routes) {
                Matcher m = route.pattern.matcher(path);
                if (!m.matches()) continue;
                List<String> segments = new ArrayList<>();
                for (int i = 1; i <= m.groupCount(); i++) segments.add(decode(m.group(i)));
                Object data;
                synchronized (store) {
                    store.settle();
                    data = route.handler.apply(new Req(segments, form, token, ip));
                }
                return Store.m("code", 200, "msg", "成功", "data", data, "inTimeStamp", in,
                        "outTimeStamp", String.valueOf(Instant.now().toEpochMilli()));
            }
            throw new Fail(404, "没有该接口: " + path);
        } catch (Fail f) {
            return Store.m("code", f.code, "msg", f.getMessage(), "inTimeStamp", in,
                    "outTimeStamp", String.valueOf(Instant.now().toEpochMilli()));
        } catch (RuntimeException e) {
            e.printStackTrace();
            return Store.m("code", 500, "msg", "服务器错误: " + e, "inTimeStamp", in,
                    "outTimeStamp", String.valueOf(Instant.now().toEpochMilli()));
        }
    }

    private void reply(HttpExchange ex, int status, Object json) throws IOException {
        byte[] bytes = gson.toJson(json).replace("{base}", baseUrl()).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.getResponseHeaders().set("X-Reqid", UUID.randomUUID().toString());
        ex.sendResponseHeaders(status, bytes.length);
        ex.getResponseBody().write(bytes);
    }

    private static String decode(String s) {
        return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    private static void parseForm(String text, Map<String, String> form) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq), value = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    // ---------------------------------------------------------------- Qiniu-style upload and files

    /** Qiniu's form upload: multipart fields token, key (optional; else the hash) and file. */
    private void upload(HttpExchange ex, byte[] body) throws IOException {
        Map<String, byte[]> parts = multipart(body, ex.getRequestHeaders().getFirst("Content-Type"));
        String token = parts.containsKey("token") ? new String(parts.get("token"), StandardCharsets.UTF_8) : null;
        byte[] file = parts.get("file");
        boolean allowed;
        synchronized (store) {
            allowed = store.uploadAllowed(token);
        }
        if (!allowed) {
            reply(ex, 401, Store.m("error", "invalid upload token"));
        } else if (file == null) {
            reply(ex, 400, Store.m("error", "file is missing"));
        } else {
            // The hash here is Store.digest's SHA-1 of the whole file, while Qiniu's own hash is
            // its etag: SHA-1 taken per 4 MB block, with a leading type byte, in URL-safe Base64.
            // So a hash (and a default key) made here need not match what Qiniu would report for
            // the same bytes.
            String hash = Store.digest("SHA-1", file);
            String key = parts.containsKey("key") ? new String(parts.get("key"), StandardCharsets.UTF_8) : hash;
            synchronized (store) {
                store.putFile(key, file);
            }
            // The reply is always just hash and key. Qiniu builds its reply from the upload
            // policy's returnBody when the token sets one, so a policy that asks for other fields
            // still gets only these two here.
            reply(ex, 200, Store.m("hash", hash, "key", key));
        }
    }

    private void serveFile(HttpExchange ex, String key) throws IOException {
        byte[] bytes;
        synchronized (store) {
            bytes = store.file(key);
        }
        if (bytes == null) {
            ex.sendResponseHeaders(404, -1);
            return;
        }
        // The type served comes only from the key's ending. Qiniu keeps the MIME type found at
        // upload, from the file part's Content-Type or by detection, so a key without one of these
        // endings gets octet-stream here where Qiniu could send an image type.
        String type = key.endsWith(".png") ? "image/png" : key.endsWith(".jpg") || key.endsWith(".jpeg") ? "image/jpeg"
                : key.endsWith(".apk") ? "application/vnd.android.package-archive" : "application/octet-stream";
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, bytes.length);
        ex.getResponseBody().write(bytes);
    }

    /** The parts of a multipart/form-data body by field name. */
    private static Map<String, byte[]> multipart(byte[] body, String contentType) {
        Map<String, byte[]> parts = new HashMap<>();
        Matcher b = contentType == null ? null : Pattern.compile("boundary=\"?([^\";]+)").matcher(contentType);
        if (b == null || !b.find()) return parts;
        byte[] delimiter = ("\r\n--" + b.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] text = new byte[body.length + 2];                 // a leading CRLF makes every delimiter alike
        text[0] = '\r';
        text[1] = '\n';
        System.arraycopy(body, 0, text, 2, body.length);
        int at = indexOf(text, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length + 2;               // past the delimiter's CRLF (or "--")
            int next = indexOf(text, delimiter, start);
            if (next < 0) break;
            int headersEnd = indexOf(text, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headersEnd > 0 && headersEnd < next) {
                String headers = new String(text, start, headersEnd - start, StandardCharsets.UTF_8);
                Matcher name = Pattern.compile("(?:^|[;\\s])name=\"([^\"]*)\"").matcher(headers);
                if (name.find()) {
                    byte[] content = new byte[next - headersEnd - 4];
                    System.arraycopy(text, headersEnd + 4, content, 0, content.length);
                    parts.put(name.group(1), content);
                }
            }
            at = next;
        }
        return parts;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}
