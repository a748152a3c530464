package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import ru.goldentaxist.taxistprice.MainActivity;
import ru.goldentaxist.taxistprice.overlay.OverlayService;

/** The app state: init, history, log and diag files, reset; TimeResetReceiver. */
@RunWith(RobolectricTestRunner.class)
public class AppPreferencesTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final File diag = new File(app.getFilesDir(), "diag");

    /**
     * Clearing prefs makes init run again. The empty task waits for the work init queued on
     * ioExecutor.
     */
    private void init() throws Exception {
        AppPreferences.prefs = null;
        AppPreferences.init(app);
        AppPreferences.ioExecutor.submit(() -> { }).get();
    }

    private File write(File dir, String name, String text) throws Exception {
        dir.mkdirs();
        return Files.writeString(new File(dir, name).toPath(), text).toFile();
    }

    @Test
    public void initCleansDiagFilesAndStartsBrokenHistoryEmpty() throws Exception {
        String today = LocalDate.now().toString();
        // An entry missing its fields makes the whole history load as empty.
        write(app.getFilesDir(), "history.json", "[{\"ts\":1}]");
        File old = write(diag, "log_2000-01-01.txt", "old");
        File dump = write(diag, "dump_" + today + ".txt", "kept");
        File other = write(diag, "notes.txt", "kept");
        File strayLog = write(app.getFilesDir(), "log.txt", "stray");
        File strayDump = write(app.getFilesDir(), "dump_x", "stray");
        // 3000 lines of 199 characters plus a newline; init keeps the last 250 and then appends
        // its start line at index 250.
        File log = write(diag, "log_" + today + ".txt", "z".repeat(199).concat("\n").repeat(3000));

        init();

        assertEquals(List.of(), AppPreferences.tripHistory.getValue());
        // The old-dated log and the stray files in the files dir root are deleted; today's dump
        // and unrelated files in diag stay.
        assertFalse(old.exists() || strayLog.exists() || strayDump.exists());
        assertTrue(dump.exists() && other.exists());
        List<String> lines = Files.readAllLines(log.toPath());
        assertEquals(250, lines.stream().filter(l -> l.startsWith("z")).count());
        assertTrue(lines.get(250).endsWith("Приложение запущено"));
    }

    @Test
    public void historyRoundTripKeepsNulls() throws Exception {
        List<HistoryEntry> saved = List.of(
                new HistoryEntry(2L, "A", "B", 1.5, "5 км", List.of(new FetchResult("Эконом", "300 ₽")), "Комфорт", "350 ₽"),
                new HistoryEntry(1L, "C", "D", null, "", List.of(), null, null));
        // Nulls in the second entry must survive saving and reloading as equal values.
        AppPreferences.saveHistory(app, saved);
        init();
        assertEquals(saved, AppPreferences.tripHistory.getValue());
    }

    @Test
    public void logKeepsLast250LinesAndWritesDailyFile() throws Exception {
        init();
        AppPreferences.debugEnabled.setValue(false);
        // With debug off, a debug line reaches neither memory nor the file.
        AppPreferences.log("hidden", true);
        for (int i = 0; i < 260; i++) {
            AppPreferences.log("line " + i, false);
        }
        AppPreferences.ioExecutor.submit(() -> { }).get();
        List<?> lines = (List<?>) AppPreferences.logLines.getValue();
        assertEquals(250, lines.size());
        assertTrue(lines.toString().contains("] line 259"));
        String file = Files.readString(new File(diag, "log_" + LocalDate.now() + ".txt").toPath());
        assertTrue(file.contains("] line 259\n") && !file.contains("hidden"));
    }

    @Test
    public void resetStopsMonitoring() {
        AppPreferences.monitorState.setValue(MonitorState.READY);
        AppPreferences.monitorStartTime.setValue(5L);
        AppPreferences.reset(app);
        assertEquals(MonitorState.IDLE, AppPreferences.monitorState.getValue());
        assertEquals(0L, AppPreferences.monitorStartTime.getValue());
        assertEquals(OverlayService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void timeChangeResetsSharedState() {
        // Setup is needed for the broadcast to reach TimeResetReceiver.
        Robolectric.buildActivity(MainActivity.class).setup();
        SharedPreferencesHelper.reportsLoaded = true;
        app.sendBroadcast(new Intent(Intent.ACTION_TIMEZONE_CHANGED));
        ShadowLooper.idleMainLooper();
        assertFalse(SharedPreferencesHelper.reportsLoaded);
        // The reset sets locationHandled to a positive time.
        assertTrue((Long) SharedPreferencesHelper.locationHandled.getValue() > 0);
    }
}
