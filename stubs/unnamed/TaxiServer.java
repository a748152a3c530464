package unnamed;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in for the taxi web service: a local HTTP server; start() points taxi.web.url and
 * taxi.api.url at it. Its page carries the session (X-Csrf-Token, X-User-Id, X-Phone-Id headers),
 * and suggest and routestats answer 403 unless that csrf token and user id come back in the
 * request's headers (x-csrf-token, x-yataxi-userid); suggest answers the taxi_addresses.tsv lines
 * (lon, lat, text) containing the part, with the distance from the location; routestats works out distance (1.3 x straight line), time (30 km/h
 * + 2 min) and prices (TARIFFS). `replies`: an endpoint's next answer ("STATUS BODY" or "hang").
 */
public final class TaxiServer {
    public static final String CSRF = "csrf-5e1f";
    public static final String USER_ID = "u-1042";
    public static final String PHONE_ID = "ph-77";
    /** Base fare, per km, per minute. */
    static final Map<String, double[]> TARIFFS = Map.of("econom", new double[] {99, 14, 7},
            "business", new double[] {149, 19, 9}, "comfortplus", new double[] {199, 24, 11},
            "vip", new double[] {399, 39, 15});
    public final Map<String, String> replies = new ConcurrentHashMap<>();
    public volatile boolean hung;
    private final List<String[]> addresses = new ArrayList<>();
    private final HttpServer server;

    private TaxiServer() throws IOException {
        for (String line : Files.readAllLines(Paths.get("stubs/unnamed/taxi_addresses.tsv"))) {
            addresses.add(line.split("\t"));
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static TaxiServer start() throws IOException {
        TaxiServer taxi = new TaxiServer();
        String url = "http://127.0.0.1:" + taxi.server.getAddress().getPort();
        System.setProperty("taxi.web.url", url);
        System.setProperty("taxi.api.url", url);
        ApiConfig.load();
        return taxi;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String canned = replies.remove(path.substring(path.lastIndexOf('/') + 1));
        boolean api = path.endsWith("/suggest") || path.endsWith("/routestats");
        try {
            if (api && !(CSRF.equals(ex.getRequestHeaders().getFirst("x-csrf-token"))
                    && USER_ID.equals(ex.getRequestHeaders().getFirst("x-yataxi-userid")))) {
                answer(ex, 403, "{\"error\":\"no_session\"}");
            } else if ("hang".equals(canned)) {
                hung = true;
            } else if (canned != null) {
                int sp = canned.indexOf(' ');
                answer(ex, Integer.parseInt(canned.substring(0, sp)), canned.substring(sp + 1));
            } else if (path.endsWith("/suggest")) {
                answer(ex, 200, suggest(new JSONObject(body)).toString());
            } else if (path.endsWith("/routestats")) {
                answer(ex, 200, routestats(new JSONObject(body)).toString());
            } else {
                ex.getResponseHeaders().add("X-Csrf-Token", CSRF);
                ex.getResponseHeaders().add("X-User-Id", USER_ID);
                ex.getResponseHeaders().add("X-Phone-Id", PHONE_ID);
                answer(ex, 200, "<html></html>");
            }
        } catch (Exception e) {
            answer(ex, 400, String.valueOf(e));
        }
    }

    private JSONObject suggest(JSONObject req) throws Exception {
        String part = req.optString("part").trim().toLowerCase(Locale.ROOT);
        JSONArray at = req.getJSONObject("state").optJSONArray("location");
        JSONArray results = new JSONArray();
        for (String[] a : addresses) {
            if (part.isEmpty() || !a[2].toLowerCase(Locale.ROOT).contains(part)) continue;
            double lon = Double.parseDouble(a[0]), lat = Double.parseDouble(a[1]);
            JSONObject item = new JSONObject().put("text", a[2]).put("position", new JSONArray().put(lon).put(lat));
            if (at != null) {
                double km = km(at.getDouble(0), at.getDouble(1), lon, lat);
                item.put("distance", new JSONObject().put("value", Math.round(km * 1000)).put("text", distanceText(km)));
            }
            results.put(item);
        }
        return new JSONObject().put("results", results);
    }

    private JSONObject routestats(JSONObject req) throws Exception {
        JSONArray route = req.getJSONArray("route");
        JSONArray a = route.getJSONArray(0), b = route.getJSONArray(route.length() - 1);
        double km = 1.3 * km(a.getDouble(0), a.getDouble(1), b.getDouble(0), b.getDouble(1));
        int seconds = (int) Math.round(km / 30.0 * 3600) + 120;
        JSONArray levels = new JSONArray();
        JSONArray classes = req.getJSONArray("classes");
        for (int i = 0; i < classes.length(); i++) {
            double[] t = TARIFFS.get(classes.getString(i));
            if (t == null) continue;
            long price = Math.round(t[0] + t[1] * km + t[2] * seconds / 60.0);
            levels.put(new JSONObject().put("class", classes.getString(i)).put("price", rubles(price)).put("is_fixed_price", true));
        }
        return new JSONObject().put("service_levels", levels).put("distance", distanceText(km))
                .put("time", (seconds + 59) / 60 + "\u00a0мин").put("time_seconds", seconds);
    }

    static String rubles(long price) {
        StringBuilder s = new StringBuilder(Long.toString(price));
        for (int i = s.length() - 3; i > 0; i -= 3) s.insert(i, '\u00a0');
        return s + "\u00a0₽";
    }

    static String distanceText(double km) {
        return String.format(Locale.US, "%.1f", km).replace('.', ',') + "\u00a0км";
    }

    static double km(double lon1, double lat1, double lon2, double lat2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 12742 * Math.asin(Math.sqrt(h));
    }

    private static void answer(HttpExchange ex, int status, String text) throws IOException {
        byte[] b = text.getBytes(StandardCharsets.UTF_8);
        ex.sendResponseHeaders(status, b.length == 0 ? -1 : b.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(b);
        }
    }
}
