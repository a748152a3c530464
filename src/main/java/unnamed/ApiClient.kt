package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * Requests to the app's own server. The base URL is a setting (system property app.api.url),
 * by default the app server host that ReportUploader names. The session token goes in the
 * Authorization header.
 */
object ApiClient {
    const val DEFAULT_BASE = "https://api.report-service.example"

    /** The session of the last request, for the payment watcher. */
    @Volatile
    var session: String? = null

    /**
     * The trailing slash is trimmed, so base + "/v1/hello" has exactly one slash.
     */
    fun baseUrl(): String = System.getProperty("app.api.url", DEFAULT_BASE).trimEnd('/')

    /** Sends the request; null when the server could not be reached. */
    suspend fun request(method: String, path: String, session: String?, body: String?): ApiResponse? =
        withContext(Dispatchers.IO) {
            // Only a non-null session replaces the remembered one; hello passes null and leaves it
            // as it was.
            if (session != null) this@ApiClient.session = session
            try {
                val conn = URL(baseUrl() + path).openConnection() as HttpURLConnection
                try {
                    conn.requestMethod = method
                    // 15 s each to connect and to read, so a request can take about 30 s before it
                    // fails.
                    conn.connectTimeout = 15_000
                    conn.readTimeout = 15_000
                    conn.setRequestProperty("Accept", "application/json")
                    if (session != null) conn.setRequestProperty("Authorization", "Bearer $session")
                    if (body != null) {
                        conn.doOutput = true
                        conn.setRequestProperty("Content-Type", "application/json; charset=utf-8")
                        conn.outputStream.use { it.write(body.toByteArray(Charsets.UTF_8)) }
                    }
                    val status = conn.responseCode
                    // Error bodies come from errorStream, which may be null; then the body is "".
                    val stream = if (status >= 400) conn.errorStream else conn.inputStream
                    val text = stream?.use { it.readBytes().toString(Charsets.UTF_8) } ?: ""
                    ApiResponse(status, text)
                } finally {
                    conn.disconnect()
                }
            } catch (e: IOException) {
                // Only I/O failures become null; other exceptions reach the caller.
                AppPreferences.log("⚠️ Сервер недоступен: ${e.javaClass.simpleName}", false)
                null
            }
        }

    /** The body as a JSON object, or null when it is not one. */
    fun parseJson(response: ApiResponse): JSONObject? = try {
        JSONObject(response.body)
    } catch (e: Exception) {
        null
    }

    /** The server's error code ("error" field), or null. */
    fun errorCode(response: ApiResponse): String? =
        parseJson(response)?.optString("error")?.takeIf { it.isNotEmpty() }

    /** The hello that the session's capture started, while it runs. */
    @Volatile
    var helloJob: Job? = null

    /** Starts the hello unless one is on its way (the taxi session's capture). */
    fun login(context: Context) {
        // A finished or never-started job lets a new hello start; a running one is left alone.
        if (helloJob?.isActive != true) helloJob = CoroutineScope(Dispatchers.IO).launch { hello(context) }
    }

    /**
     * The app's login to its server: POST /v1/hello with the taxi user id and the app version. The
     * answer (HelloResult) is published, its token saved, its signed subscription kept and, when its
     * engine version is not the one in the app's files, the parser rules fetched. A failed or
     * refused hello keeps the old token and logs one line.
     */
    suspend fun hello(context: Context) {
        val body = JSONObject().put("user_id", TaxiWebSession.userId).put("app_version", AppUtils.appVersion(context))
        val response = request("POST", "/v1/hello", null, body.toString()) ?: return
        val o = parseJson(response)
        // A non-2xx status or a body that is not JSON keeps the saved token and settings.
        if (response.status !in 200..299 || o == null) {
            AppPreferences.log("⚠️ Вход на сервер: HTTP ${response.status}", false)
            return
        }
        // null for a key that is absent or JSON null, else its string form.
        fun text(key: String) = if (o.isNull(key)) null else o.optString(key)
        val hello = HelloResult(o.optString("token"), o.optBoolean("kill_switch"), o.optBoolean("maintenance"),
            o.optBoolean("free_mode"), o.optBoolean("require_binding"), o.optString("min_app_version"), text("engine_version"),
            o.optBoolean("bound"), text("trial_until"), text("pro_until"), if (o.isNull("auto_renew")) null else o.optBoolean("auto_renew"))
        MathUtil.setAuthToken(context, hello.token)
        text("subscription_data")?.let {
            // The signature is replaced together with the data; with no signature in the answer it
            // becomes null.
            AppPreferences.subscriptionData.value = it
            AppPreferences.subscriptionSignature.value = text("subscription_signature")
        }
        val engine = File(context.filesDir, "engine_version")
        // The rules are fetched when the engine_version file is missing or holds another version.
        if (hello.engineVersion != null && hello.engineVersion != engine.takeIf { it.isFile }?.readText()?.trim()) {
            val rules = request("GET", "/v1/parser-rules", hello.token, null)
            if (rules?.status == 200) {
                File(context.filesDir, "parser_rules.json").writeText(rules.body)
                // The version is written only after the rules are saved, so a failed fetch is
                // retried on the next hello.
                engine.writeText(hello.engineVersion)
            }
        }
        // Published last, after the token and rules are stored.
        AppPreferences.settingsInfo.value = hello
        AppPreferences.accountInfo.value = hello
    }

    /** The subscription screen's disable-auto-renew request: DONE (and a new hello) or FAILED. */
    suspend fun disableAutoRenew(context: Context, state: MutableValue) {
        val response = request("POST", "/v1/auto-renew/disable", MathUtil.getAuthToken(context), null)
        val done = response != null && response.status in 200..299
        state.value = if (done) PurchaseState.DONE else PurchaseState.FAILED
        // A fresh hello brings the server's new auto_renew state.
        if (done) hello(context)
    }
}
