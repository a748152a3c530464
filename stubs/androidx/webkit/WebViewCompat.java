// Stands in for androidx.webkit.WebViewCompat (AndroidX webkit library): only addDocumentStartJavaScript.
// No JavaScript runs under Robolectric, so the scripts are kept per WebView for a WebView stand-in to read.
package androidx.webkit;

import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class WebViewCompat {
    private static final Map<WebView, List<String>> SCRIPTS = new WeakHashMap<>();

    private WebViewCompat() {
    }

    /**
     * Unlike the library, returns no ScriptHandler, so a script is never removed.
     */
    public static void addDocumentStartJavaScript(WebView webView, String script, Set<String> allowedOriginRules) {
        if (allowedOriginRules == null || allowedOriginRules.isEmpty()) {
            throw new IllegalArgumentException("allowedOriginRules must not be empty");
        }
        synchronized (SCRIPTS) {
            SCRIPTS.computeIfAbsent(webView, k -> new ArrayList<>()).add(script);
        }
    }

    public static List<String> documentStartScripts(WebView webView) {
        synchronized (SCRIPTS) {
            List<String> list = SCRIPTS.get(webView);
            return list == null ? Collections.<String>emptyList() : new ArrayList<>(list);
        }
    }
}
