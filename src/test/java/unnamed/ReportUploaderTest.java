package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** ReportUploader's report task (label 3) posts the redacted report to the app server. */
@RunWith(RobolectricTestRunner.class)
public class ReportUploaderTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private Object send() {
        // invoke(null, null) runs the task directly. It returns the report code, or null when
        // nothing was sent.
        return new ReportUploader(context, new ArrayList<>(List.of("late")), null).invoke(null, null);
    }

    private void diag(String kind, LocalDate day, String text) throws Exception {
        File dir = new File(context.getFilesDir(), "diag");
        dir.mkdirs();
        Files.writeString(new File(dir, kind + "_" + day + ".txt").toPath(), text);
    }

    @Test
    public void sendsRedactedReportWithinOneBudget() throws Exception {
        AppServer server = AppServer.start();
        try {
            // Without an auth token, nothing is sent.
            MathUtil.setAuthToken(context, null);
            assertNull(send());
            LocalDate today = LocalDate.now();
            // The phone number, e-mail and token value get redacted.
            diag("dump", today, "call +7 912 345-67-89, a.b@mail.ru, token=abcdef123456");
            diag("log", today, "x".repeat(200000));
            // Yesterday's dump exceeds what is left, so its head is cut and the tail kept.
            diag("dump", today.minusDays(1), "HEAD" + "y".repeat(100000) + "TAIL");
            diag("log", today.minusDays(1), "old");
            MathUtil.setAuthToken(context, "t1");

            String code = (String) send();

            // The code is "R-" followed by six uppercase hex digits.
            assertTrue(code, code.matches("R-[0-9A-F]{6}"));
            JSONObject report = new JSONObject(server.reports.get(0));
            assertEquals("[\"late\"]", report.getJSONArray("categories").toString());
            JSONObject m = report.getJSONObject("materials");
            assertEquals("call [phone], [email], token=[hidden]", m.getString("dump"));
            assertEquals(200000, m.getString("log").length());
            String rest = m.getString("dump_yesterday");
            assertTrue(rest.endsWith("TAIL") && !rest.contains("HEAD"));
            // All materials share one 256000-character budget. The redacted dump takes 37 and the
            // log 200000, leaving 55963 for yesterday's dump.
            assertEquals(256000, m.getString("dump").length() + 200000 + rest.length());
            // Nothing is left for yesterday's log, so it is sent empty.
            assertEquals("", m.getString("log_yesterday"));

            // A wrong endpoint yields null and no second report.
            System.setProperty("app.api.url", server.url() + "/none");
            assertNull(send());
            assertEquals(1, server.reports.size());
        } finally {
            server.stop();
        }
    }
}
