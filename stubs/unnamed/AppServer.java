package unnamed;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.zip.GZIPInputStream;

import org.json.JSONObject;

/**
 * Stand-in for the app's own server, which can't be had: a small local HTTP server on 127.0.0.1.
 * start() points the setting app.api.url at it. It answers from the request:
 * POST /v1/hello binds the device and hands out a fresh token, the engine version (the version
 * of its parser_rules.json, which GET /v1/parser-rules serves) and whether the subscription renews;
 * POST /v1/payments creates a payment (week 99 ₽, month 299 ₽) that stays pending unless a test
 * calls markPaid (then the subscription renews until POST /v1/auto-renew/disable); GET
 * /v1/payments/current reports the session's latest payment; POST /v1/device/unbind forgets a
 * bound device (unknown: 404 device_unknown); POST /v1/report un-gzips and stores a problem report and answers a code derived from it. It issues no
 * subscription and signs nothing, so the app's licence check always refuses.
 */
public final class AppServer {
    public final Set<String> devices = Collections.synchronizedSet(new java.util.HashSet<>());
    public final Map<String, JSONObject> payments = Collections.synchronizedMap(new LinkedHashMap<>());
    public final List<String> reports = Collections.synchronizedList(new ArrayList<>());
    public volatile boolean paymentsAvailable = true;
    public volatile boolean autoRenew;
    private final String rules = Files.readString(Paths.get("stubs/unnamed/parser_rules.json"));
    private final HttpServer server;

    private AppServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static AppServer start() throws IOException {
        AppServer app = new AppServer();
        System.setProperty("app.api.url", app.url());
        return app;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** A test's own call: the payment is paid. */
    public void markPaid(String paymentId) throws Exception {
        payments.get(paymentId).put("status", "succeeded");
        autoRenew = true;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7) : null;
            byte[] body = ex.getRequestBody().readAllBytes();
            String method = ex.getRequestMethod();
            if (method.equals("POST") && path.equals("/v1/hello")) {
                String fresh = "tk-" + UUID.randomUUID();
                devices.add(fresh);
                answer(ex, 200, new JSONObject().put("token", fresh).put("bound", true).put("min_app_version", "1.0")
                        .put("engine_version", new JSONObject(rules).getString("version")).put("auto_renew", autoRenew));
            } else if (token == null) {
                answer(ex, 401, new JSONObject().put("error", "unauthorized"));
            } else if (method.equals("POST") && path.equals("/v1/payments")) {
                createPayment(ex, token, new JSONObject(new String(body, StandardCharsets.UTF_8)).optString("plan"));
            } else if (method.equals("GET") && path.equals("/v1/payments/current")) {
                JSONObject last = null;
                synchronized (payments) {
                    for (JSONObject p : payments.values()) {
                        if (token.equals(p.opt("session"))) last = p;
                    }
                }
                if (last == null) answer(ex, 404, new JSONObject().put("error", "no_payment"));
                else answer(ex, 200, new JSONObject().put("payment_id", last.get("payment_id")).put("status", last.get("status")));
            } else if (method.equals("POST") && path.equals("/v1/device/unbind")) {
                if (devices.remove(token)) answer(ex, 200, new JSONObject().put("ok", true));
                else answer(ex, 404, new JSONObject().put("error", "device_unknown"));
            } else if (method.equals("GET") && path.equals("/v1/parser-rules")) {
                answer(ex, 200, rules);
            } else if (method.equals("POST") && path.equals("/v1/auto-renew/disable")) {
                if (!paymentsAvailable) answer(ex, 503, new JSONObject().put("error", "payments_unavailable"));
                else if (!autoRenew) answer(ex, 409, new JSONObject().put("error", "not_renewing"));
                else {
                    autoRenew = false;
                    answer(ex, 200, new JSONObject().put("ok", true));
                }
            } else if (method.equals("POST") && path.equals("/v1/report")) {
                String report = new String(new GZIPInputStream(new ByteArrayInputStream(body)).readAllBytes(), StandardCharsets.UTF_8);
                reports.add(report);
                byte[] digest = MessageDigest.getInstance("SHA-256").digest(report.getBytes(StandardCharsets.UTF_8));
                answer(ex, 200, new JSONObject().put("code", String.format("R-%02X%02X%02X", digest[0], digest[1], digest[2])));
            } else {
                answer(ex, 404, new JSONObject().put("error", "not_found"));
            }
        } catch (Exception e) {
            answer(ex, 400, "{\"error\":\"bad_request\"}");
        }
    }

    private void createPayment(HttpExchange ex, String session, String plan) throws Exception {
        long amount = plan.equals("week") ? 9900 : plan.equals("month") ? 29900 : 0;
        if (!paymentsAvailable) {
            answer(ex, 503, new JSONObject().put("error", "payments_unavailable"));
        } else if (amount == 0) {
            answer(ex, 400, new JSONObject().put("error", "unknown_plan"));
        } else {
            String id = "pay-" + (payments.size() + 1);
            JSONObject payment = new JSONObject().put("payment_id", id).put("confirmation_url", url() + "/pay/" + id)
                    .put("plan", plan).put("amount_kop", amount).put("status", "pending");
            payments.put(id, new JSONObject(payment.toString()).put("session", session));
            answer(ex, 201, payment);
        }
    }

    private static void answer(HttpExchange ex, int status, Object json) throws IOException {
        byte[] out = json.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }
}
