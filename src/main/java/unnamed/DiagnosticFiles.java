package unnamed;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneId;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Ref;

/**
 * The daily diagnostic files in files/diag: log_&lt;day&gt;.txt (the app's log lines, see
 * AppPreferences.log) and dump_&lt;day&gt;.txt (offer screens the parser could not read), where the
 * day is yyyy-MM-dd in the device's time zone; and the redaction applied before a problem report
 * sends them.
 */
public final class DiagnosticFiles {
    /** A diag file name; group 1 is its day. */
    public static final RegexPattern namePattern = new RegexPattern("^(?:log|dump)_(\\d{4}-\\d{2}-\\d{2})\\.txt$");

    /**
     * Matches +7 or 8 followed by ten digits, with optional spaces, brackets or dashes. The
     * lookarounds leave longer digit runs alone.
     */
    private static final Pattern PHONE = Pattern.compile("(?<!\\d)(?:\\+7|8)[\\s(-]*\\d{3}[\\s)-]*\\d{3}[\\s-]*\\d{2}[\\s-]*\\d{2}(?!\\d)");
    private static final Pattern EMAIL = Pattern.compile("(?<![\\w.+-])[\\w.+-]++@[\\w-]+(?:\\.[\\w-]+)+");
    /**
     * Group 1 keeps the key and separator, so "token=abcdef12" becomes "token=[hidden]". Values
     * shorter than 6 characters stay.
     */
    private static final Pattern SECRET = Pattern.compile(
            "(?i)((?:bearer\\s+|(?:token|csrf[\\w-]*+|session[\\w-]*+|cookie|user_?id|phone_?id)[\"']?\\s*[=:]\\s*[\"']?))[\\w.+/=-]{6,}");
    /**
     * Hex runs of 24 characters or more become [id].
     */
    private static final Pattern LONG_ID = Pattern.compile("\\b[0-9a-fA-F]{24,}\\b");

    private DiagnosticFiles() {
    }

    /** The day of a wall-clock time, yyyy-MM-dd in the system time zone. */
    public static String dayKey(long millis) {
        // The zone is read at each call, so the same instant can land on another day after a zone
        // change.
        return Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDate().toString();
    }

    public static String logName(String day) {
        return "log_" + day + ".txt";
    }

    public static String dumpName(String day) {
        return "dump_" + day + ".txt";
    }

    /** Size of the text in UTF-8 bytes. */
    public static long byteSize(String text) {
        return text.getBytes(StandardCharsets.UTF_8).length;
    }

    /**
     * The text with phone numbers, e-mail addresses, tokens and long ids replaced, cut to the bytes
     * left in the shared budget (keeping its newest, last part), which it then takes from the
     * budget. A null text stays null and takes nothing.
     */
    public static String redactSensitiveInfo(Ref.IntRef budget, String text) {
        if (text == null) {
            return null;
        }
        String clean = PHONE.matcher(text).replaceAll("[phone]");
        clean = EMAIL.matcher(clean).replaceAll("[email]");
        clean = SECRET.matcher(clean).replaceAll("$1[hidden]");
        clean = LONG_ID.matcher(clean).replaceAll("[id]");
        // A negative budget counts as 0, which makes the result empty.
        int left = Math.max(0, budget.element);
        byte[] bytes = clean.getBytes(StandardCharsets.UTF_8);
        if (bytes.length > left) {
            // Keeps the last `left` bytes: 100 bytes with 40 left start at byte 60.
            int start = bytes.length - left;
            // start on a character boundary, not inside a multi-byte sequence
            while (start < bytes.length && (bytes[start] & 0xC0) == 0x80) {
                start++;
            }
            clean = new String(bytes, start, bytes.length - start, StandardCharsets.UTF_8);
            // Only the bytes kept are charged, so the budget never drops below 0.
            budget.element = left - (bytes.length - start);
        } else {
            budget.element = left - bytes.length;
        }
        return clean;
    }
}
