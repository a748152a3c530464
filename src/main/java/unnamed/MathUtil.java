package unnamed;

/** Small shared helpers the files call through MathUtil. */
public final class MathUtil {
    private MathUtil() {
    }

    /**
     * The app server's session token saved at login (prefs "gtx", key "auth_token"), or null when
     * the user has not logged in.
     */
    public static String getAuthToken(android.content.Context context) {
        String token = context.getApplicationContext().getSharedPreferences("gtx", android.content.Context.MODE_PRIVATE)
                .getString("auth_token", null);
        return token == null || token.isEmpty() ? null : token;
    }

    /** Saves the app server's session token (null logs out). */
    public static void setAuthToken(android.content.Context context, String token) {
        context.getApplicationContext().getSharedPreferences("gtx", android.content.Context.MODE_PRIVATE).edit()
                .putString("auth_token", token).apply();
    }

    /** Kotlin's coerceIn: value limited to [min, max]. */
    public static int clamp(int value, int min, int max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return value < min ? min : Math.min(value, max);
    }
}
