package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One rule of parser_rules.json telling how points A and B are read off the offer screen. Four
 * kinds, tried in the file's order: LineRule ("line"), JoinedTextRule ("joined"), LabelRule
 * ("label") and FullTextRule ("full").
 */
public abstract class ParseRule {
    ParseRule() {
    }

    /** The rule of one JSON object, by its "type"; null for an unknown type. */
    public static ParseRule fromJson(JSONObject json) throws JSONException {
        // A missing or unknown type gives null instead of throwing, so callers must skip null
        // rules.
        switch (json.optString("type")) {
            case "line":
                return new LineRule(SuggestFilter.compile(json.getString("pattern")));
            case "joined":
                return new JoinedTextRule(SuggestFilter.compile(json.getString("pattern")));
            case "label":
                // from and to are required, since getString throws when they are absent; the
                // fallbacks may be missing.
                return new LabelRule(json.getString("from"), SuggestFilter.optText(json, "from_fallback"),
                        json.getString("to"), SuggestFilter.optText(json, "to_fallback"));
            case "full":
                return new FullTextRule(SuggestFilter.compile(json.getString("pattern")));
            default:
                return null;
        }
    }
}
