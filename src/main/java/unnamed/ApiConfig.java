package unnamed;

/**
 * Addresses of the taxi web service. The hosts are settings (system properties), the real hosts
 * by default: taxi.web.url for the page the background session opens, taxi.api.url for the
 * requests (when only taxi.web.url is set, the requests go there too).
 */
public final class ApiConfig {
    public static String WEB_BASE;
    public static String API_BASE;
    public static String START_URL;
    public static String SDK_SUGGEST;
    public static String ROUTESTATS;
    /** Limit of one routestats request, in ms (the whole price job has 10 s). */
    public static final long ROUTESTATS_TIMEOUT = 6_000L;

    static {
        // load runs once when the class is first used, so every field is set before any read.
        load();
    }

    private ApiConfig() {
    }

    /** Reads the settings again (a local server that starts later sets them). */
    public static void load() {
        String web = System.getProperty("taxi.web.url");
        String api = System.getProperty("taxi.api.url");
        // taxi.api.url wins whenever it is set; with only taxi.web.url set, requests go to that
        // same host.
        if (api == null) api = web != null ? web : "https://ya-authproxy.taxi.yandex.ru";
        if (web == null) web = "https://taxi.yandex.ru";
        WEB_BASE = trim(web);
        API_BASE = trim(api);
        START_URL = WEB_BASE + "/";
        SDK_SUGGEST = API_BASE + "/4.0/persuggest/v1/suggest";
        ROUTESTATS = API_BASE + "/3.0/routestats";
    }

    private static String trim(String url) {
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }
}
