package unnamed

import android.content.Context
import kotlinx.coroutines.CancellationException

/** Address → point through the taxi service's suggest (TaxiWebSession.geocodeAddress). */
object LocLookup {
    /** Radius around the origin hint where an address is expected, km. */
    const val AREA_RADIUS_KM = 60.0

    /** [address] → point, null when empty or not found; [originHint] (lon, lat) or null; [index] 0 = A, 1 = B. */
    suspend fun geocodeViaAutocomplete(context: Context, address: String?, originHint: FetchResult?, index: Int): GeoPoint? {
        val label = if (index == 0) "Точка А" else "Точка Б"
        val query = address?.trim().orEmpty()
        if (query.isEmpty()) {
            AppPreferences.log("⚠️ $label: пустой адрес", false)
            return null
        }
        val near = originHint?.let {
            val lon = (it.first as? Number)?.toDouble()
            val lat = (it.second as? Number)?.toDouble()
            if (lon != null && lat != null) Pair(lon, lat) else null
        }
        val area = near?.let { SearchArea(null, it.first, it.second, AREA_RADIUS_KM) } ?: SearchArea.ANYWHERE
        return try {
            TaxiWebSession.geocodeAddress(area, near, query, label)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppPreferences.log("⚠️ $label: ${e.message ?: e.javaClass.simpleName}", false)
            null
        }
    }
}
