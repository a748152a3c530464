package unnamed

import org.json.JSONObject
import java.util.Locale

/** Document-start script: posts the session headers of the page's own requests to AndroidBridge.capture. */
const val JS_INTERCEPT: String = """(function(){
if (window.__gtxIntercept) return; window.__gtxIntercept = true;
var s = {csrf: '', userId: '', personalPhoneId: ''}, sent = '';
function post(){
  if (!window.AndroidBridge || !s.csrf) return;
  var j = JSON.stringify({type: 'csrfProbe', csrf: s.csrf, userId: s.userId, personalPhoneId: s.personalPhoneId});
  if (j === sent) return; sent = j;
  try { AndroidBridge.capture(j); } catch (e) {}
}
function seen(name, value){
  if (!name || value == null) return;
  var n = String(name).toLowerCase(), v = String(value);
  if (n === 'x-csrf-token') s.csrf = v;
  else if (n === 'x-yataxi-userid') s.userId = v;
  else if (n === 'x-personal-phone-id') s.personalPhoneId = v;
  else return;
  post();
}
function seenAll(h){
  if (!h) return;
  try {
    if (typeof Headers !== 'undefined' && h instanceof Headers) { h.forEach(function(v, k){ seen(k, v); }); }
    else if (Array.isArray(h)) { h.forEach(function(p){ seen(p[0], p[1]); }); }
    else { Object.keys(h).forEach(function(k){ seen(k, h[k]); }); }
  } catch (e) {}
}
var of = window.fetch;
if (of) window.fetch = function(input, init){
  try { if (init && init.headers) seenAll(init.headers); else if (input && input.headers) seenAll(input.headers); } catch (e) {}
  return of.apply(this, arguments);
};
var sh = XMLHttpRequest.prototype.setRequestHeader;
XMLHttpRequest.prototype.setRequestHeader = function(k, v){ try { seen(k, v); } catch (e) {} return sh.apply(this, arguments); };
})();"""

/** The number of a price text such as "1 234 ₽" (spaces between thousands), after nbsp → space. */
val PRICE_REGEX: Regex = Regex("(\\d+(?: \\d{3})*)")

/** A string field, null when missing, JSON null or empty. */
fun jstr(o: JSONObject, key: String): String? =
    if (!o.has(key) || o.isNull(key)) null else o.optString(key).takeIf { it.isNotEmpty() }

/** A boolean field (true/false or "true"/"false"), null when missing or JSON null. */
fun jbool(o: JSONObject, key: String): Boolean? {
    if (!o.has(key) || o.isNull(key)) return null
    return when (val v = o.opt(key)) {
        is Boolean -> v
        is String -> v.toBooleanStrictOrNull()
        else -> null
    }
}

/** The suggestion in the area, else the nearest to [near] (lon, lat), else the first; with its reason. */
fun pickBestSuggestion(list: List<SuggestCandidate>, area: SearchArea, near: Pair<Double, Double>?): SuggestPick {
    if (list.isEmpty()) return SuggestPick(null, "нет подсказок")
    fun dist(c: SuggestCandidate): Double? = c.distanceKm
        ?: near?.let { SearchArea.distanceKm(it.first, it.second, c.lon, c.lat) }
    fun km(d: Double?): String = if (d == null) "" else " (" + String.format(Locale.US, "%.1f", d) + " км)"
    val inside = list.filter { area.contains(it.lon, it.lat) }
    if (area.hasCenter && inside.isNotEmpty()) {
        val best = inside.minByOrNull { dist(it) ?: Double.MAX_VALUE }!!
        return SuggestPick(best, "в зоне поиска" + (if (inside.size > 1) ", ближайшая" else "") + km(dist(best)))
    }
    val withDistance = list.filter { dist(it) != null }
    if (withDistance.isNotEmpty()) {
        val best = withDistance.minByOrNull { dist(it)!! }!!
        val where = if (area.hasCenter) "вне зоны поиска, ближайшая" else "ближайшая"
        return SuggestPick(best, where + km(dist(best)))
    }
    return SuggestPick(list[0], "первая подсказка")
}
