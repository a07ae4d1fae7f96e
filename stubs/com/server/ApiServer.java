// Stand-in for the app's API server (not available here): serves the endpoints of the app's API interfaces on
// 127.0.0.1 and a free port, computing each answer from data.json beside this file.
package com.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ApiServer {
    // One request as the server saw it: path (without the leading slash), query and form fields, headers.
    public static final class Call {
        public final String path;
        public final Map<String, String> params;
        public final Map<String, String> headers;

        Call(String path, Map<String, String> params, Map<String, String> headers) {
            this.path = path;
            this.params = params;
            this.headers = headers;
        }
    }

    public static final int PAGE_SIZE = 2;
    public final JSONObject data;
    // Tests read it while the server threads add to it, so iterating never sees a change half-way.
    public final List<Call> calls = new CopyOnWriteArrayList<>();
    // Paths answered with HTTP 500, to try the app's error paths.
    public final Set<String> failing = Collections.synchronizedSet(new HashSet<>());
    private final HttpServer server;

    public ApiServer() throws IOException, JSONException {
        try (InputStream in = ApiServer.class.getResourceAsStream("data.json")) {
            data = new JSONObject(new String(readAll(in), StandardCharsets.UTF_8));
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    private static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        if (path.equals("dns-query")) { dns(exchange); return; }
        Map<String, String> params = new LinkedHashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        parseForm(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8), params);
        Map<String, String> headers = new LinkedHashMap<>();
        exchange.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(Locale.ROOT), v.get(0)));
        calls.add(new Call(path, params, headers));
        int status = 200;
        byte[] body;
        try {
            if (failing.contains(path)) throw new IllegalStateException("failing on purpose");
            Object answer = path.startsWith("media/") ? media(path) : answer(path, params);
            if (answer == null) {
                status = 404;
                body = new byte[0];
            } else {
                body = answer instanceof byte[] ? (byte[]) answer : answer.toString().getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", answer instanceof byte[] ? "video/mp4" : "application/json");
            }
        } catch (Exception e) {
            status = 500;
            body = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
        }
        if (exchange.getRequestMethod().equals("HEAD")) body = new byte[0];
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            // Media arrives in four parts a tenth of a second apart, as over a network, so a download is seen in progress.
            int part = path.startsWith("media/") ? (body.length + 3) / 4 : Math.max(body.length, 1);
            for (int at = 0; at < body.length; at += part) {
                if (at > 0) Thread.sleep(100);
                out.write(body, at, Math.min(part, body.length - at));
                out.flush();
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    // DNS over HTTPS (RFC 8484): a query by GET (?dns=, base64url) or POST (application/dns-message); the host names
    // of data.json "dnsHosts" are answered with the address this server listens at (A or AAAA, as it is), others with
    // NXDOMAIN.
    private void dns(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        byte[] q = exchange.getRequestMethod().equals("POST") ? readAll(exchange.getRequestBody())
                : java.util.Base64.getUrlDecoder().decode(query.replaceAll(".*\\bdns=([^&]*).*", "$1"));
        java.nio.ByteBuffer in = java.nio.ByteBuffer.wrap(q).position(12);
        StringBuilder name = new StringBuilder();
        for (int n; (n = in.get()) > 0; in.position(in.position() + n)) {
            name.append(name.length() > 0 ? "." : "").append(new String(q, in.position(), n, StandardCharsets.UTF_8));
        }
        int type = in.getShort(), end = in.position() + 2;
        calls.add(new Call("dns-query", Map.of("name", name.toString(), "type", String.valueOf(type)), Map.of()));
        byte[] address = exchange.getLocalAddress().getAddress().getAddress();
        boolean known = false;
        try {
            JSONArray hosts = data.getJSONArray("dnsHosts");
            for (int i = 0; i < hosts.length(); i++) known |= hosts.getString(i).equalsIgnoreCase(name.toString());
        } catch (JSONException e) {
            throw new IOException(e);
        }
        boolean answer = known && address.length == (type == 28 ? 16 : 4);
        java.nio.ByteBuffer out = java.nio.ByteBuffer.allocate(end + 32).put(q, 0, 2).putShort((short) (known ? 0x8180 : 0x8183))
                .putShort((short) 1).putShort((short) (answer ? 1 : 0)).putInt(0).put(q, 12, end - 12);
        if (answer) {
            out.putShort((short) 0xc00c).putShort((short) type).putShort((short) 1).putInt(60).putShort((short) address.length).put(address);
        }
        exchange.getResponseHeaders().set("Content-Type", "application/dns-message");
        exchange.sendResponseHeaders(200, out.position());
        try (OutputStream o = exchange.getResponseBody()) {
            o.write(out.array(), 0, out.position());
        }
    }

    // A media file's bytes: its name repeated up to the size data.json gives.
    private byte[] media(String path) throws JSONException {
        byte[] name = path.getBytes(StandardCharsets.UTF_8);
        byte[] bytes = new byte[data.getInt("mediaSize")];
        for (int i = 0; i < bytes.length; i++) bytes[i] = name[i % name.length];
        // A video's bytes begin with a WAV header (8 kHz mono mu-law), so that a player can read its length and play it.
        if (path.endsWith(".mp4")) java.nio.ByteBuffer.wrap(bytes).order(java.nio.ByteOrder.LITTLE_ENDIAN).put("RIFF".getBytes()).putInt(bytes.length - 8)
                .put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 7).putShort((short) 1).putInt(8000).putInt(8000)
                .putShort((short) 1).putShort((short) 8).put("data".getBytes()).putInt(bytes.length - 44);
        return bytes;
    }

    static JSONObject ok(Object value) throws JSONException {
        return new JSONObject().put("code", 200).put("msg", "").put("data", value == null ? JSONObject.NULL : value);
    }

    static JSONObject error(int code, String msg) throws JSONException {
        return new JSONObject().put("code", code).put("msg", msg).put("data", JSONObject.NULL);
    }

    // Text of data.json with {base} replaced by this server's address.
    private Object withBase(Object value) throws JSONException {
        String text = value.toString().replace("{base}", url());
        return value instanceof JSONArray ? new JSONArray(text) : new JSONObject(text);
    }

    private JSONArray videos(String keyword, String year) throws JSONException {
        JSONArray all = (JSONArray) withBase(data.getJSONArray("videos"));
        JSONArray found = new JSONArray();
        for (int i = 0; i < all.length(); i++) {
            JSONObject video = all.getJSONObject(i);
            boolean matches = keyword == null || video.getString("name").toLowerCase(Locale.ROOT).contains(keyword.toLowerCase(Locale.ROOT));
            if (matches && (year == null || video.optString("releaseDate").startsWith(year))) found.put(video);
        }
        return found;
    }

    private static JSONArray page(JSONArray list, int from) throws JSONException {
        JSONArray page = new JSONArray();
        for (int i = from; i < Math.min(list.length(), from + PAGE_SIZE); i++) page.put(list.get(i));
        return page;
    }

    private static int toInt(String value) {
        return value == null || value.isEmpty() ? 0 : Integer.parseInt(value);
    }

    // The user of data.json whose field (a dotted path such as "me.id") has the value, else null.
    private JSONObject user(String field, String value) throws JSONException {
        JSONArray users = data.getJSONArray("users");
        String[] keys = field.split("\\.");
        for (int i = 0; i < users.length(); i++) {
            JSONObject o = users.getJSONObject(i);
            for (int k = 0; k < keys.length - 1 && o != null; k++) o = o.optJSONObject(keys[k]);
            if (o != null && value != null && value.equals(o.optString(keys[keys.length - 1], null))) return users.getJSONObject(i);
        }
        return null;
    }

    private Object answer(String path, Map<String, String> p) throws JSONException {
        switch (path) {
            case "vod/hotKeys":
            case "vod/searchTabs":
            case "user/countryCodes":
                return ok(data.get(path.substring(path.indexOf('/') + 1)));
            case "vod/suggest": {
                JSONArray found = videos(p.get("keyword"), null), names = new JSONArray();
                for (int i = 0; i < found.length(); i++) names.put(new JSONObject().put("name", found.getJSONObject(i).getString("name")));
                return ok(names);
            }
            case "vod/search": {
                // The page token is the index of the first result; the cursor ("c" + that index) is only echoed back by the app.
                JSONArray found = videos(p.get("keyword"), null);
                int from = toInt(p.get("pageToken"));
                int next = from + PAGE_SIZE;
                return ok(new JSONObject().put("items", page(found, from)).put("pageToken", String.valueOf(next))
                        .put("cursor", "c" + next).put("hasMore", next < found.length()));
            }
            case "vod/release": {
                JSONArray found = videos(null, p.get("year"));
                int from = toInt(p.get("nextKey"));
                int next = from + PAGE_SIZE;
                JSONObject answer = new JSONObject().put("items", page(found, from)).put("hasMore", next < found.length())
                        .put("nextKey", next < found.length() ? String.valueOf(next) : "");
                JSONObject ads = data.optJSONObject("releaseAd");
                if (from == 0 && ads != null && ads.has(p.get("year"))) answer.put("ad", ads.get(p.get("year")));
                return ok(answer);
            }
            case "user/loginByMail":
            case "user/loginByPhone": {
                JSONArray users = data.getJSONArray("users");
                for (int i = 0; i < users.length(); i++) {
                    JSONObject user = users.getJSONObject(i);
                    boolean same = path.endsWith("Mail") ? user.optString("mail").equals(p.get("mail"))
                            : user.optString("areaCode").equals(p.get("areaCode")) && user.optString("phone").equals(p.get("phone"));
                    if (same && user.getString("code").equals(p.get("code"))) {
                        return ok(new JSONObject().put("userKey", user.getString("userKey")).put("me", user.getJSONObject("me")));
                    }
                }
                return error(401, "Wrong account or code");
            }
            case "vod/list": {
                // A list of data.json's lists pages through its videos (their ids, in order); every other list through all videos.
                JSONArray all = videos(null, null), ids = data.getJSONObject("lists").optJSONArray(p.get("name")), found = ids == null ? all : new JSONArray();
                for (int i = 0; ids != null && i < ids.length(); i++) {
                    for (int k = 0; k < all.length(); k++) if (all.getJSONObject(k).getString("id").equals(ids.getString(i))) found.put(all.get(k));
                }
                int from = toInt(p.get("page")) * PAGE_SIZE;
                return ok(new JSONObject().put("items", page(found, from)).put("hasMore", from + PAGE_SIZE < found.length()));
            }
            case "video/feed": {
                // The short videos of a tab (data.json shortVideos; a tab without videos gets an empty list).
                JSONArray feed = data.getJSONObject("shortVideos").optJSONArray(String.valueOf(p.get("tab")));
                return ok(feed == null ? new JSONArray() : feed);
            }
            case "sb/rechargeHistory":
                return ok(data.get("rechargeHistory"));
            case "video/like": {
                // Answers the new like state; a like also carries the tip of data.json.
                boolean like = "true".equals(p.get("like"));
                return ok(like).put("action", like ? data.get("likeTip") : JSONObject.NULL);
            }
            case "user/me": {
                JSONObject user = user("userKey", p.get("userKey"));
                return user == null ? error(401, "Not signed in") : ok(user.getJSONObject("me"));
            }
            case "sb/me": {
                JSONObject user = user("me.id", p.get("id"));
                JSONObject game = user == null ? null : user.optJSONObject("game");
                return user == null ? error(404, "No such user") : ok(new JSONObject().put("game", new JSONObject().put("token", game == null ? "" : game.getString("token"))));
            }
            case "sb/gameInfo": {
                JSONObject user = user("game.token", p.get("token"));
                return user == null ? error(404, "No such game account") : ok(user.getJSONObject("game"));
            }
            case "vod/info":
            case "vod/episodes": {
                // A video by id (vodId), or its episodes.
                JSONArray all = videos(null, null);
                for (int i = 0; i < all.length(); i++) {
                    JSONObject video = all.getJSONObject(i);
                    if (video.getString("id").equals(p.get("vodId"))) return ok(path.endsWith("info") ? video : video.get("episodes"));
                }
                return error(404, "No such video");
            }
            case "app":
                return ok(data.getJSONObject("app"));
            case "marketing":
                return ok(data.getJSONArray("marketing"));
            case "notice":
                return ok(data.getJSONArray("announcements"));
            case "heartbeat.check":
                return "";
            case "vod/history": {
                // The watched videos, last watched first: what the player's watch logs (vod/log) told, less those deleted since.
                Map<String, JSONObject> watched = new LinkedHashMap<>();
                synchronized (calls) {
                    for (Call c : calls) {
                        if (c.path.equals("vod/log")) {
                            watched.remove(c.params.get("vodId"));
                            watched.put(c.params.get("vodId"), new JSONObject().put("vodId", c.params.get("vodId")).put("vodName", c.params.get("vodName"))
                                    .put("episodeId", c.params.get("episodeId")).put("episodeName", c.params.get("episodeName"))
                                    .put("position", toInt(c.params.get("endPosition"))));
                        } else if (c.path.equals("vod/historyDelete")) {
                            watched.keySet().removeAll(List.of(c.params.get("ids").split(",")));
                        }
                    }
                }
                List<JSONObject> list = new ArrayList<>(watched.values());
                Collections.reverse(list);
                return ok(new JSONArray(list));
            }
            case "vod/historyDelete":
            case "vod/feedback":
            case "video/report":
            case "vod/log":
            case "vod/loadLog":
            case "video/loadLog":
            case "cinema/loadLog":
                return ok(null);
            default:
                return null;
        }
    }
}
