/*
 * Stand-in for the two servers the app talks to and that can't be had here: its API (the address
 * check of GetUrlUtils and NetWorkApi's requests) and the verification-code server (DBCodeUtils).
 * Plain Java on loopback, for the tests and the start; its data is in stubs/server-data/standin.
 */
package com.fennora.driftingbottle.standin;

import com.fennora.driftingbottle.db_utils.DBMD5;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Start it, point Constants.API_URL / Constants.BACKUP_API_URL and DBCodeUtils.baseServerAddress
 * at getBaseUrl(), and stop it when done. The API answers {"code": 1000, "data": "<JSON text>"}
 * to a well-formed request (a form field "data" holding a JSON object with packName and os) and
 * code 1001 otherwise; the code server answers {"code": 0 or an error, "message": ...}. Links in
 * the data files name the server as {base}; the files under standin/files are served at /files/.
 */
public class StandInServer {

    private static final String DATA = "/standin/";
    private static final int API_OK = 1000;
    private static final int API_BAD_REQUEST = 1001;
    private static final int CODE_OK = 0;
    private static final int CODE_BAD_SIGN = 1;
    private static final int CODE_WRONG = 2;

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private final AtomicLong lastUniqueId = new AtomicLong(100000);
    private final Set<String> failNext = ConcurrentHashMap.newKeySet();
    private HttpServer server;
    private String baseUrl;
    private Properties settings;
    private JsonArray banners;
    private JsonArray users;
    private volatile int advertState;
    private volatile int backState;
    private volatile int forceState;

    /** Binds a free port on 127.0.0.1 and loads the data, with the states of settings.properties. */
    public StandInServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        settings = new Properties();
        settings.load(new StringReader(data("settings.properties")));
        advertState = Integer.parseInt(settings.getProperty("advertState"));
        backState = Integer.parseInt(settings.getProperty("backState"));
        forceState = Integer.parseInt(settings.getProperty("forceState"));
        banners = JsonParser.parseString(data("banners.json")).getAsJsonArray();
        users = JsonParser.parseString(data("users.json")).getAsJsonArray();
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public void stop() {
        server.stop(0);
    }

    public void setAdvertState(int advertState) {
        this.advertState = advertState;
    }

    public void setBackState(int backState) {
        this.backState = backState;
    }

    public void setForceState(int forceState) {
        this.forceState = forceState;
    }

    /** The next request to path (such as "/getLoadData") gets a 500 with no body, as a server fault would. */
    public void failNext(String path) {
        failNext.add(path);
    }

    /** The last code sent to phone by /code/get (the SMS it stands for), null when none was. */
    public String getSentCode(String phone) {
        return codes.get(phone);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            if (failNext.remove(path)) {
                reply(exchange, 500, "text/plain", new byte[0]);
            } else if (path.equals("/")) {
                reply(exchange, 200, "text/plain", "ok".getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/files/")) {
                InputStream file = getClass().getResourceAsStream(DATA + path.substring(1));
                if (file == null) {
                    reply(exchange, 404, "text/plain", new byte[0]);
                } else {
                    reply(exchange, 200, path.endsWith(".png") ? "image/png" : "text/html; charset=utf-8", read(file));
                }
            } else if (path.startsWith("/code/")) {
                replyJson(exchange, code(path, form(exchange)));
            } else {
                replyJson(exchange, api(path, form(exchange).get("data")));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply(exchange, 500, "text/plain", new byte[0]);
        }
    }

    private JsonObject api(String path, String data) {
        JsonObject params = parseObject(data);
        JsonObject answer = new JsonObject();
        if (params == null || !params.has("packName") || !params.has("os")) {
            answer.addProperty("code", API_BAD_REQUEST);
            return answer;
        }
        JsonElement result;
        switch (path) {
            case "/check":
                result = new JsonObject();
                break;
            case "/getLoadData":
                result = loadData(params);
                break;
            case "/getCircleData":
                result = circleData(params);
                break;
            case "/getBanner":
                result = banners;
                break;
            default:
                answer.addProperty("code", API_BAD_REQUEST);
                return answer;
        }
        answer.addProperty("code", API_OK);
        answer.addProperty("data", gson.toJson(result));
        return answer;
    }

    /** The start config: the uniqueId sent, or a new one, and the server's states and links. */
    private JsonObject loadData(JsonObject params) {
        JsonObject config = new JsonObject();
        config.addProperty("uniqueId", params.has("uniqueId")
                ? params.get("uniqueId").getAsLong() : lastUniqueId.incrementAndGet());
        config.addProperty("advertState", advertState);
        config.addProperty("backState", backState);
        config.addProperty("forceState", forceState);
        config.add("bannerVo", banners.get(0));
        config.addProperty("jumpApkUrl", settings.getProperty("jumpApkUrl"));
        config.addProperty("jumpBrowserUrl", settings.getProperty("jumpBrowserUrl"));
        return config;
    }

    /** Posts of the users of the sex asked for (all when none is), at most size of them. */
    private JsonArray circleData(JsonObject params) {
        int size = params.has("size") ? params.get("size").getAsInt() : Integer.MAX_VALUE;
        JsonArray posts = new JsonArray();
        for (JsonElement user : users) {
            if (posts.size() < size && (!params.has("sex")
                    || params.get("sex").getAsInt() == user.getAsJsonObject().get("sex").getAsInt())) {
                JsonObject post = new JsonObject();
                post.add("userVo", user);
                posts.add(post);
            }
        }
        return posts;
    }

    private JsonObject code(String path, Map<String, String> form) {
        String phone = form.get("phone");
        JsonObject answer = new JsonObject();
        if (path.equals("/code/get")) {
            String sign = null;
            try {
                sign = DBMD5.getMessageDigest(DBMD5.getSign(phone, form.get("randStr"),
                        Long.parseLong(form.get("time")), 86).getBytes()).toUpperCase();
            } catch (NumberFormatException e) {
                // no time, no sign
            }
            if (phone == null || sign == null || !sign.equals(form.get("sign"))) {
                answer.addProperty("code", CODE_BAD_SIGN);
                answer.addProperty("message", "签名错误");
                return answer;
            }
            String code = String.format("%06d", random.nextInt(1000000));
            codes.put(phone, code);
            System.out.println("Stand-in SMS to " + phone + ": your code is " + code);
            answer.addProperty("code", CODE_OK);
            answer.addProperty("message", "验证码已发送");
        } else if (phone != null && form.get("code") != null && form.get("code").equals(codes.get(phone))) {
            answer.addProperty("code", CODE_OK);
            answer.addProperty("message", "验证成功");
        } else {
            answer.addProperty("code", CODE_WRONG);
            answer.addProperty("message", "验证码错误");
        }
        return answer;
    }

    private static JsonObject parseObject(String json) {
        try {
            JsonElement element = JsonParser.parseString(json);
            return element.isJsonObject() ? element.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(read(exchange.getRequestBody()), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                form.put(URLDecoder.decode(pair.substring(0, equals), "UTF-8"),
                        URLDecoder.decode(pair.substring(equals + 1), "UTF-8"));
            }
        }
        return form;
    }

    private void replyJson(HttpExchange exchange, JsonObject answer) throws IOException {
        reply(exchange, 200, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private static void reply(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** A data file, with {base} standing for this server's address. */
    private String data(String name) throws IOException {
        return new String(read(getClass().getResourceAsStream(DATA + name)), StandardCharsets.UTF_8)
                .replace("{base}", baseUrl);
    }

    private static byte[] read(InputStream in) throws IOException {
        try (InputStream stream = in) {
            return stream.readAllBytes();
        }
    }
}
