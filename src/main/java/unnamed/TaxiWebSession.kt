package unnamed

import android.content.Context
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.webkit.WebViewCompat
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import org.json.JSONArray
import org.json.JSONObject
import java.util.LinkedHashMap
import java.util.Locale
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.coroutineContext

/**
 * Сессия такси в фоновом WebView. Запросы выполняются fetch'ем изнутри страницы,
 * результат возвращается через AndroidBridge.
 */
object TaxiWebSession {

    @Volatile private var webView: WebView? = null

    // ---- захваченная сессия ----
    @Volatile private var csrfToken: String? = null
    @Volatile internal var userId: String? = null
    @Volatile private var personalPhoneId: String? = null
    @Volatile private var userAgent: String = ""

    // ---- fetch-via-WebView: корреляция request/response по id ----
    private val requestCounter = AtomicLong(0)
    private val pendingFetches = ConcurrentHashMap<String, CompletableDeferred<Pair<Int, String>>>()

    // evaluateJavascript должен вызываться в главном потоке
    private val mainDispatcher = Dispatchers.Main

    /** Отмечает, найдена ли сессия, и сообщает о смене состояния. */
    fun setSessionActive(active: Boolean) {
        AppPreferences.sessionChecked.value = true
        if (active) {
            if (AppPreferences.sessionActive.value != true) AppPreferences.log("\u2705 Сессия Яндекса активна", false)
            AppPreferences.sessionActive.value = true
            return
        }
        if (AppPreferences.sessionActive.value == true) AppPreferences.log("\uD83D\uDD12 Сессия не найдена — требуется вход", false)
        AppPreferences.sessionActive.value = false
    }

    // =========================================================================
    // Инициализация WebView
    // =========================================================================

    /** Создаём один раз. */
    fun initWebView(context: Context) {
        if (webView != null) return
        synchronized(this) {
            if (webView != null) return
            val wv = WebView(context.applicationContext).apply {
                @Suppress("SetJavaScriptEnabled")
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                settings.loadsImagesAutomatically = false
                settings.userAgentString = settings.userAgentString.replace("; wv)", ")") // убираем маркер WebView
                userAgent = settings.userAgentString
                addDocumentStartScript(this)
                addJavascriptInterface(WebBridge(), "AndroidBridge")
                webViewClient = SessionWebViewClient()
            }
            webView = wv
            wv.loadUrl(ApiConfig.START_URL)
            CookieManager.getInstance().flush()
        }
    }

    /** document-start инъекция перехватчика для всех origin'ов. */
    fun addDocumentStartScript(wv: WebView) {
        WebViewCompat.addDocumentStartJavaScript(wv, JS_INTERCEPT, setOf("*"))
    }

    // =========================================================================
    // fetch-via-WebView
    // =========================================================================

    /** Дождаться готовности сессии. */
    suspend fun awaitSession(ms: Long): Boolean {
        val start = System.currentTimeMillis()
        while (csrfToken == null || userId == null) {
            if (System.currentTimeMillis() - start > ms) return false
            delay(250)
        }
        return true
    }

    /** fetch(url) ИЗНУТРИ WebView. Возвращает (status, body); [timeout] в мс. */
    suspend fun fetchInWebView(url: String, headers: LinkedHashMap<String, String>, body: String, timeout: Long): Pair<Int, String> {
        val wv = webView ?: error("WebView не создан")
        awaitSession(10_000)
        val id = "r${requestCounter.incrementAndGet()}"
        val deferred = CompletableDeferred<Pair<Int, String>>()
        pendingFetches[id] = deferred

        val headersJson = JSONObject(); headers.forEach { (k, v) -> headersJson.put(k, v) }
        val json = JSONObject().put("id", id).put("url", url).put("body", body).put("headers", headersJson)

        val js = "(function(){var c=JSON.parse(" + JSONObject.quote(json.toString()) +
            ");try{fetch(c.url,{method:'POST',credentials:'include',headers:c.headers,body:c.body}).then(function(r){return r.text().then(function(t){AndroidBridge.onFetchResult(c.id,r.status,t);});}).catch(function(e){AndroidBridge.onFetchResult(c.id,-1,String(e));});}catch(e){AndroidBridge.onFetchResult(c.id,-2,'js: '+String(e));}})()"
        withContext(mainDispatcher) {
            wv.evaluateJavascript(js, null)
        }
        return try { withTimeout(timeout) { deferred.await() } } finally { pendingFetches.remove(id) }
    }

    // =========================================================================
    // geocodeAddress + routestats — suggest/routestats через fetchInWebView
    // =========================================================================

    /**
     * Геокодинг через suggest: до трёх попыток, последняя — без организации
     * (часть запроса после запятой).
     */
    suspend fun geocodeAddress(area: SearchArea, near: Pair<Double, Double>?, query: String, label: String): GeoPoint? {
        val withoutOrganization = query.substringAfter(',', "").trim()
        val attempts = listOf(query, query, if (withoutOrganization.isEmpty()) query else withoutOrganization)
        awaitSession(10_000)
        attempts.forEachIndexed { index, part ->
            val attemptInfo = " — попытка ${index + 1} из ${attempts.size}"
            val state = JSONObject().put("accuracy", 0)
            if (near != null) state.put("location", JSONArray().put(near.first).put(near.second))
            val body = JSONObject()
                .put("part", part).put("type", "b").put("client_id", "turboapp-taxi")
                .put("state", state)
                .put("action", "user_input").put("suggest_serpid", UUID.randomUUID().toString())
                .put("client_reqid", "${System.currentTimeMillis()}_${UUID.randomUUID()}")
            val (status, text) = try {
                fetchInWebView(ApiConfig.SDK_SUGGEST, buildHeaders(), body.toString(), 3_000L) // 3s лимит
            } catch (_: TimeoutCancellationException) {
                // таймаут самого запроса — следующая попытка, если корутина ещё жива
                coroutineContext.ensureActive()
                AppPreferences.log("\u26A0\uFE0F Геокодинг «$part»: таймаут 3 с$attemptInfo", false)
                return@forEachIndexed
            }
            if (status != 200) {
                AppPreferences.log(
                    "\u26A0\uFE0F Геокодинг «$part»: HTTP $status" + (if (status < 0) " " + text.take(160) else "") + attemptInfo,
                    false
                )
                return@forEachIndexed
            }
            var candidates: List<SuggestCandidate> = emptyList()
            val parsed = runCatching {
                val results = JSONObject(text).optJSONArray("results")
                if (results == null) {
                    Pair(SuggestPick(null, ""), Pair(0, 0))
                } else {
                    val list = ArrayList<SuggestCandidate>()
                    candidates = list
                    var withPosition = 0
                    for (i in 0 until results.length()) {
                        val item = results.getJSONObject(i)
                        val pos = item.optJSONArray("position") ?: continue
                        val lon = pos.optDouble(0); val lat = pos.optDouble(1)
                        if (lon.isNaN() || lat.isNaN()) continue
                        withPosition++
                        val name = item.optString("text").trim()
                        val distance = item.optJSONObject("distance")
                        val distanceKm = if (distance != null) {
                            val meters = distance.optDouble("value", Double.NaN)
                            if (!meters.isNaN()) {
                                meters / 1000.0
                            } else {
                                val distanceText = distance.optString("text")
                                if (distanceText.isNotEmpty()) RouteText.parseDistanceKm(distanceText) else null
                            }
                        } else {
                            null
                        }
                        list.add(SuggestCandidate(name, lon, lat, distanceKm))
                    }
                    Pair(pickBestSuggestion(list, area, near), Pair(results.length(), withPosition))
                }
            }.getOrNull()
            if (parsed == null) {
                AppPreferences.log("\u26A0\uFE0F Геокодинг «$part»: ответ не разобран$attemptInfo", false)
                return@forEachIndexed
            }
            val (pick, counts) = parsed
            val best = pick.best
            if (best == null) {
                AppPreferences.log(
                    "\u26A0\uFE0F Геокодинг «$part»: подсказок ${counts.first} (с координатами ${counts.second})$attemptInfo",
                    false
                )
                return@forEachIndexed
            }
            val title = label.ifEmpty { "точка" }
            AppPreferences.log("\uD83D\uDDFA $title: " + candidates.joinToString(" · ") { it.text }, false)
            val attemptSuffix = if (index == 0) "" else if (part == query) " · попытка ${index + 1}" else " · попытка ${index + 1} (без организации)"
            val coords = String.format(Locale.US, "%.4f,%.4f", best.lat, best.lon)
            AppPreferences.log(
                "\uD83D\uDCCD $title \u2192 $coords · подсказок ${counts.second} · ${pick.reason}$attemptSuffix",
                false
            )
            return GeoPoint(best.text, best.lon, best.lat)
        }
        return null
    }

    /** Строим body+headers и зовём fetchInWebView. */
    suspend fun fetchRouteStats(from: GeoPoint, to: GeoPoint, metaClasses: List<String>, selectedClass: String): RouteStatsData {
        val classesJson = JSONArray(metaClasses)
        val body = JSONObject()
            .put("id", UUID.randomUUID().toString())
            .put("route", JSONArray().put(JSONArray().put(from.lon).put(from.lat)).put(JSONArray().put(to.lon).put(to.lat)))
            .put("classes", classesJson).put("selected_class", selectedClass)
            .put("requirements", JSONObject())
            .put("tariff_requirements", JSONArray().let { arr -> metaClasses.forEach { arr.put(JSONObject().put("class", it).put("requirements", JSONObject())) }; arr })
            .put("payment", JSONObject().put("type", "cash"))
            .put("format_currency", true).put("summary_version", 2)
            .put("skip_estimated_waiting", false).put("use_toll_roads", true)
        awaitSession(10_000)
        val headers = buildHeaders()
        val (status, responseText) = fetchInWebView(ApiConfig.ROUTESTATS, headers, body.toString(), ApiConfig.ROUTESTATS_TIMEOUT)
        if (status != 200) throw IllegalStateException("routestats HTTP $status")
        return runCatching {
            val json = JSONObject(responseText)
            val classes = ArrayList<RouteClass>()
            val levels = json.optJSONArray("service_levels")
            if (levels != null) for (i in 0 until levels.length()) {
                val l = levels.getJSONObject(i)
                val priceTxt = jstr(l, "price")
                val className = l.optString("class")
                // число из цены: неразрывные пробелы → обычные, затем пробелы-разделители убираем
                val priceValue = if (priceTxt != null) {
                    PRICE_REGEX.find(priceTxt.replace("\u00a0", " "))?.let { it.groupValues[1].replace(" ", "").toIntOrNull() }
                } else {
                    null
                }
                classes.add(RouteClass(className, priceValue, priceTxt ?: "", jbool(l, "is_fixed_price") ?: false, jbool(l,   "is_hidden")        ?: false))
            }
            RouteStatsData(jstr(json, "distance"), jstr(json, "time"),
                if (json.has("time_seconds") && !json.isNull("time_seconds")) json.optInt("time_seconds") else null,
                jbool(json, "jams"), jbool(json, "is_fixed_price"), json.optJSONObject("paid_options")?.optDouble("value"), classes)
        }.getOrNull() ?: error("Не удалось разобрать ответ routestats")
    }

    // =========================================================================
    // Utility — заголовки сессии, куки
    // =========================================================================

    /** Заголовки запросов от имени захваченной сессии. */
    fun buildHeaders(): LinkedHashMap<String, String> {
        val csrf = csrfToken ?: error("Нет csrf — сессия не готова")
        val uid  = userId ?: error("Нет userid — сессия не готова")
        val headers = linkedMapOf(
            "accept-language" to "ru",
            "content-type" to "application/json",
            "x-csrf-token" to csrf,
            "x-yataxi-userid" to uid,
            "x-request-id" to UUID.randomUUID().toString(),
            "x-requested-with" to "XMLHttpRequest",
            "x-retpath-y" to "https://taxi.yandex.ru/",
            "x-taxi" to if (userAgent.isNotEmpty()) "$userAgent turboapp_taxi" else userAgent
        )
        personalPhoneId?.let { headers["x-personal-phone-id"] = it }
        return headers
    }

    fun flushCookies() {
        val cookieManager = CookieManager.getInstance()
        val flusher = Thread { cookieManager.flush() }
        flusher.isDaemon = true
        flusher.start()
        val wv = webView ?: return
        wv.post { wv.reload() }
    }

    // =========================================================================
    // WebView / bridges
    // =========================================================================

    /** Мост для document-start JS и результатов fetch. */
    class WebBridge {
        @Suppress("unused")
        @JavascriptInterface
        fun capture(json: String) {
            try {
                val message = JSONObject(json)
                if (message.optString("type") == "csrfProbe") {
                    message.optString("csrf").takeIf { it.isNotEmpty() }?.let { csrfToken = it }
                    message.optString("userId").takeIf { it.isNotEmpty() }?.let { userId = it }
                    message.optString("personalPhoneId").takeIf { it.isNotEmpty() }?.let { personalPhoneId = it }
                    setSessionActive(csrfToken != null && userId != null)
                    // the app server's login, until one succeeded (again after the device was unbound)
                    val context = webView?.context
                    if (context != null && AppPreferences.sessionActive.value == true
                        && (AppPreferences.settingsInfo.value == null || MathUtil.getAuthToken(context) == null)
                    ) ApiClient.login(context)
                }
            } catch (_: Exception) { }
        }

        @Suppress("unused")
        @JavascriptInterface
        fun onFetchResult(id: String, status: Int, body: String) {
            pendingFetches.remove(id)?.complete(Pair(status, body))
        }
    }

    private class SessionWebViewClient : WebViewClient()
}
