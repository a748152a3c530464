package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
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

    fun baseUrl(): String = System.getProperty("app.api.url", DEFAULT_BASE).trimEnd('/')

    /** Sends the request; null when the server could not be reached. */
    suspend fun request(method: String, path: String, session: String?, body: String?): ApiResponse? =
        withContext(Dispatchers.IO) {
            if (session != null) this@ApiClient.session = session
            try {
                val conn = URL(baseUrl() + path).openConnection() as HttpURLConnection
                try {
                    conn.requestMethod = method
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
                    val stream = if (status >= 400) conn.errorStream else conn.inputStream
                    val text = stream?.use { it.readBytes().toString(Charsets.UTF_8) } ?: ""
                    ApiResponse(status, text)
                } finally {
                    conn.disconnect()
                }
            } catch (e: IOException) {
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
}
