package unnamed;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The parser rules of parser_rules.json, compiled: what the offer screen must show (markers), which
 * lines are noise, how the tariff and the distance are recognised, and the rules reading A and B.
 * All patterns ignore case.
 *
 * <pre>
 * { "version": "1",
 *   "markers": ["откуда", "куда"],              every one must occur in the screen text
 *   "ignore": ["^\\d+\\s*₽$", "^принять$"],      regexes of noise lines (never an address)
 *   "exclude": ["подача", "до клиента"],         lines with these words give no trip distance
 *   "tariffs": [{"pattern": "комфорт\\+", "tariff": "comfortplus"}],
 *   "default_tariff": "econom",
 *   "distance": "(\\d+(?:[.,]\\d+)?\\s*км)",      group 1 is the distance; "" turns it off
 *   "min_address_length": 3,
 *   "rules": [{"type": "line", "pattern": "..."}, {"type": "joined", "pattern": "..."},
 *             {"type": "label", "from": "Откуда", "from_fallback": "Подача", "to": "Куда", "to_fallback": "Назначение"},
 *             {"type": "full", "pattern": "..."}] }
 * </pre>
 */
public final class SuggestFilter {
    public final String version;
    public final ArrayList requiredMarkers = new ArrayList<String>();
    public final ArrayList ignorePatterns = new ArrayList<RegexPattern>();
    public final ArrayList excludedWords = new ArrayList<String>();
    /** Pairs (RegexPattern, tariff key), tried in order on the kept screen text. */
    public final ArrayList tariffPatterns = new ArrayList<FetchResult>();
    public final String defaultTariff;
    public final RegexPattern distancePattern;
    public final int minAddressLength;
    public final ArrayList rules = new ArrayList<ParseRule>();

    public SuggestFilter(JSONObject json) throws JSONException {
        version = json.optString("version", "");
        for (String marker : strings(json.optJSONArray("markers"))) {
            requiredMarkers.add(marker.toLowerCase(Locale.ROOT));
        }
        for (String ignore : strings(json.optJSONArray("ignore"))) {
            ignorePatterns.add(compile(ignore));
        }
        for (String word : strings(json.optJSONArray("exclude"))) {
            excludedWords.add(word.toLowerCase(Locale.ROOT));
        }
        JSONArray tariffs = json.optJSONArray("tariffs");
        for (int i = 0; tariffs != null && i < tariffs.length(); i++) {
            JSONObject tariff = tariffs.getJSONObject(i);
            tariffPatterns.add(new FetchResult(compile(tariff.getString("pattern")), tariff.getString("tariff")));
        }
        defaultTariff = json.optString("default_tariff", "econom");
        if (!json.has("distance")) {
            distancePattern = SuggestParser.DISTANCE_PATTERN;
        } else {
            String distance = json.isNull("distance") ? "" : json.getString("distance");
            distancePattern = distance.isEmpty() ? null : compile(distance);
        }
        minAddressLength = json.optInt("min_address_length", 3);
        JSONArray list = json.optJSONArray("rules");
        for (int i = 0; list != null && i < list.length(); i++) {
            ParseRule rule = ParseRule.fromJson(list.getJSONObject(i));
            if (rule != null) {
                rules.add(rule);
            }
        }
    }

    /** The rules of a parser_rules.json text. */
    public static SuggestFilter parse(String json) throws JSONException {
        return new SuggestFilter(new JSONObject(json));
    }

    static RegexPattern compile(String pattern) {
        return new RegexPattern(pattern, true);
    }

    /** The key's text, or null when it is absent, null or empty. */
    static String optText(JSONObject json, String key) {
        String text = json.isNull(key) ? "" : json.optString(key, "");
        return text.isEmpty() ? null : text;
    }

    private static ArrayList<String> strings(JSONArray array) throws JSONException {
        ArrayList<String> out = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            out.add(array.getString(i));
        }
        return out;
    }
}
