/*
 * Turns one route request into a price shown on the overlay. It picks a location hint, geocodes
 * both addresses concurrently, requests route stats for the order's tariff, then works out
 * distance and travel time. Results reach the service on the main thread, and a history entry is
 * prepended to the shared preferences state. If either address fails to geocode, a failure is
 * shown and the run ends before any price request or history write.
 */
package unnamed

import android.Manifest
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.SystemClock
import androidx.core.content.ContextCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import org.json.JSONObject
import ru.goldentaxist.taxistprice.overlay.OverlayService
import java.util.Locale
import kotlin.math.abs

class PriceOverlayUpdater(private val service: OverlayService, private val request: RouteRequest) {
    suspend fun run(scope: CoroutineScope) {
        // Single start mark: geoMs counts from here, and priceMs subtracts geoMs, so together they
        // span up to the end of the price call.
        val t0 = SystemClock.elapsedRealtime()

        // 1) Подсказка для геокодинга: сохранённые координаты, если флаг включён,
        // иначе последняя известная локация (только при наличии разрешения).
        val originHint: FetchResult? = if (AppPreferences.cityMode.value == true)
            (AppPreferences.cityLocation.value as CityPoint?)?.let { FetchResult(it.lon, it.lat) }
        else if (ContextCompat.checkSelfPermission(service, Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED) {
            val locationManager = service.getSystemService(LocationManager::class.java)
            // The newest fix across providers wins; providers that throw or return nothing are
            // skipped, and with none left the hint is null.
            listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER)
                .mapNotNull { try { locationManager?.getLastKnownLocation(it) } catch (e: Throwable) { null } }
                .maxByOrNull { it.time }
                ?.let { FetchResult(it.longitude, it.latitude) }
        } else null
        if (originHint == null) AppPreferences.log("⚠️ Нет ни GPS, ни города — геокодинг может промахнуться", false)

        // 2) Геокодинг A и B параллельно.
        AppPreferences.log("📍 Геокодинг…", false)
        // Both lookups start before either is awaited, so they run concurrently; the last argument
        // is 0 for A and 1 for B.
        val aDeferred = scope.async { LocLookup.geocodeViaAutocomplete(service, request.addressA, originHint, 0) }
        val bDeferred = scope.async { LocLookup.geocodeViaAutocomplete(service, request.addressB, originHint, 1) }
        val a = aDeferred.await()
        val b = bDeferred.await()
        val geoMs = SystemClock.elapsedRealtime() - t0

        // An empty tariff becomes "econom" for the lookup, the price request and the history
        // entry.
        val tariff = request.tariff.ifEmpty { "econom" }

        if (a == null || b == null) {
            // The reason comes from the connection state at failure time, so a geocode miss while
            // offline is reported as offline.
            val offline = AppPreferences.connectionState.value == NetworkStatus.OFFLINE
            AppPreferences.log("⚠️ Геокодинг не удался (А=${a != null}, Б=${b != null}) за $geoMs мс", false)
            Analytics.track("price_failed", JSONObject().put("reason", if (offline) "offline" else "geocode").put("total_ms", geoMs))
            withContext(Dispatchers.Main) { service.showPriceFailed(offline) }
            return
        }

        // 3) Запрос цены для тарифа заказа.
        val tariffMeta = Tariffs.entries.firstOrNull { it.key == tariff }
        val tariffName = tariffMeta?.title ?: tariff
        AppPreferences.log("🎯 Тариф заказа: $tariffName", false)
        AppPreferences.log("💰 Запрос цены…", false)
        val stats = TaxiWebSession.fetchRouteStats(a, b, listOf(tariff), tariff)
        // Example: geocoding done at 1200 ms and price at 2000 ms give geoMs 1200 and priceMs 800.
        val priceMs = SystemClock.elapsedRealtime() - t0 - geoMs

        // 4) Дистанция и время в пути.
        val distKm = RouteText.parseDistanceKm(stats.distanceText)
        // ETA — durationSec из ответа, округлённое вверх до минут;
        // без него разбираем текстовую длительность («1 ч 5 мин»).
        val etaMin = stats.durationSec?.let { sec -> (sec + 59) / 60 }
            ?: stats.durationText?.let { dur ->
                val h = Regex("(\\d+)\\s*ч").find(dur.trim())?.groupValues?.get(1)?.toIntOrNull() ?: 0
                val m = Regex("(\\d+)\\s*мин").find(dur.trim())?.groupValues?.get(1)?.toIntOrNull()
                // Examples: "1 ч 5 мин" gives 65, "2 ч" gives 120, and text with neither unit
                // gives null; durationSec 61 rounds up to 2.
                if (h != 0 || m != null) h * 60 + (m ?: 0) else null
            }
        // Сильное расхождение длины маршрута с карточкой заказа значит,
        // что точка Б могла промахнуться; это только пишется в лог.
        request.distM?.let { expectedKm ->
            if (distKm != null) {
                val delta = abs(distKm - expectedKm)
                // Both limits must be exceeded: expected 10 km against 14 km is logged, but 20 km
                // against 24 km is not, since 4 is under 30% of 20.
                if (delta > expectedKm * 0.3 && delta > 3.0) {
                    AppPreferences.log(
                        "⚠️ Длина движка ${"%.1f".format(Locale.US, distKm).removeSuffix(".0")} км" +
                            " ≠ карточке ${"%.1f".format(Locale.US, expectedKm).removeSuffix(".0")} км" +
                            " — точка Б могла промахнуться", false
                    )
                }
            }
        }
        val statusText = buildString {
            // Gives e.g. "12.3 км · 25 мин" with the default locale's decimal mark, only the parts
            // present, or empty text.
            distKm?.let { append("%.1f км".format(it)) }
            etaMin?.let { if (isNotEmpty()) append(" · "); append("${it} мин") }
        }

        // 5) Цена тарифа заказа из ответа.
        val matchedPrice = stats.tariffPrices.firstOrNull { it.key == tariff }?.price
        // A missing price is only logged; the result is still shown with a null price.
        if (matchedPrice == null) {
            AppPreferences.log("⚠️ Цены тарифа заказа нет в ответе routestats", false)
        }
        // At most one entry, and only when both the tariff metadata and its price exist.
        val prices = if (tariffMeta != null && matchedPrice != null)
            listOf(FetchResult(tariffMeta.title, "$matchedPrice ₽")) else emptyList()

        AppPreferences.log("✅ $statusText: ${prices.joinToString { "${it.first} ${it.second}" }}", false)
        AppPreferences.log("⏱ Геокодинг ${geoMs} мс · цены ${priceMs} мс · итого ${"%.1f".format((geoMs + priceMs) / 1000f)} с", false)

        withContext(Dispatchers.Main) { service.showPriceResult(tariffMeta, matchedPrice, distKm, etaMin, priceMs, geoMs) }

        // История: одна запись на запрос, хранится не более 100 последних.
        val entry = HistoryEntry(
            System.currentTimeMillis(),
            request.addressA, request.addressB, stats.surge,
            statusText,
            prices,
            tariff,
            prices.firstOrNull()?.second as String?,
        )
        // Newest first; with 100 stored entries the oldest is dropped.
        val newHistory = (listOf(entry) + (AppPreferences.tripHistory.value as List<HistoryEntry>)).take(100)
        AppPreferences.tripHistory.value = newHistory
        // Save failures are swallowed; the in-memory history set above still holds the new entry.
        try { AppPreferences.saveHistory(service, newHistory) } catch (e: Throwable) {}
    }
}
