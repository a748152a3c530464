package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import androidx.webkit.WebViewCompat;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;

import org.json.JSONObject;
import org.json.JSONTokener;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

/**
 * Stands in for the browser in WebView, which runs no JavaScript under Robolectric. loadUrl reports,
 * when a document-start script is registered, the session it would capture from the page
 * (AndroidBridge.capture, type csrfProbe); evaluateJavascript performs the fetch the script describes
 * and answers through AndroidBridge.onFetchResult on the main thread. Only 127.0.0.1 is reached:
 * elsewhere a fetch fails (status -1) and a page reports nothing.
 */
@Implements(WebView.class)
public class WebViewShadow extends ShadowWebView {
    @Override
    @Implementation
    protected void loadUrl(String url) {
        super.loadUrl(url);
        capture(url);
    }

    @Override
    @Implementation
    protected void evaluateJavascript(String script, ValueCallback<String> callback) {
        super.evaluateJavascript(script, callback);
        int start = script.indexOf("JSON.parse(") + 11;
        int end = script.indexOf(");try", start);
        if (start < 11 || end < 0) return;
        String quoted = script.substring(start, end);
        String method = script.contains("method:'POST'") ? "POST" : "GET";
        Thread fetch = new Thread(() -> {
            String id = "";
            int status;
            String text;
            try {
                JSONObject config = new JSONObject((String) new JSONTokener(quoted).nextValue());
                id = config.getString("id");
                HttpURLConnection con = open(config.getString("url"));
                con.setRequestMethod(method);
                JSONObject headers = config.getJSONObject("headers");
                for (Iterator<String> k = headers.keys(); k.hasNext(); ) {
                    String name = k.next();
                    con.setRequestProperty(name, headers.getString(name));
                }
                if (!method.equals("GET")) {
                    con.setDoOutput(true);
                    try (OutputStream os = con.getOutputStream()) {
                        os.write(config.optString("body").getBytes(StandardCharsets.UTF_8));
                    }
                }
                status = con.getResponseCode();
                InputStream in = status < 400 ? con.getInputStream() : con.getErrorStream();
                text = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
            } catch (Exception e) {
                status = -1;
                text = "TypeError: Failed to fetch";
            }
            Object[] result = {id, status, text};
            new Handler(Looper.getMainLooper()).post(() -> bridge("onFetchResult", result));
        });
        fetch.setDaemon(true);
        fetch.start();
    }

    private void capture(String url) {
        if (url == null || WebViewCompat.documentStartScripts((WebView) realView).isEmpty()) return;
        try {
            HttpURLConnection con = open(url);
            if (con.getResponseCode() != 200 || con.getHeaderField("X-Csrf-Token") == null) return;
            bridge("capture", new JSONObject().put("type", "csrfProbe").put("csrf", con.getHeaderField("X-Csrf-Token"))
                    .put("userId", con.getHeaderField("X-User-Id"))
                    .put("personalPhoneId", con.getHeaderField("X-Phone-Id")).toString());
        } catch (Exception ignored) {
        }
    }

    private static HttpURLConnection open(String url) throws IOException {
        URL u = new URL(url);
        if (!u.getHost().equals("127.0.0.1") && !u.getHost().equals("localhost")) {
            throw new IOException("offline: " + u.getHost());
        }
        HttpURLConnection con = (HttpURLConnection) u.openConnection();
        con.setReadTimeout(20000);
        return con;
    }

    private void bridge(String name, Object... args) {
        Object bridge = getJavascriptInterface("AndroidBridge");
        if (bridge == null) return;
        for (Method m : bridge.getClass().getMethods()) {
            if (m.getName().equals(name)) {
                try {
                    m.setAccessible(true);
                    m.invoke(bridge, args);
                } catch (ReflectiveOperationException ignored) {
                }
                return;
            }
        }
    }
}
