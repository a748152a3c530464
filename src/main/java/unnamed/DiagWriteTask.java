package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/** Appends one log line to the day's log file in the diag directory (AppPreferences.log). */
public final class DiagWriteTask implements Runnable {
    public final File dir;
    public final long time;
    public final String line;

    public DiagWriteTask(File dir, long time, String line) {
        this.dir = dir;
        this.time = time;
        this.line = line;
    }

    @Override
    public void run() {
        // A failed write loses only this line; logging never fails its caller.
        try {
            // The mkdirs result is not checked. If the directory is still missing, the open below
            // fails and the line is dropped.
            dir.mkdirs();
            // The file is picked by the line's own time, so a line queued just before midnight
            // goes to that day's file.
            File file = new File(dir, DiagnosticFiles.logName(DiagnosticFiles.dayKey(time)));
            // The file is opened in append mode, and each run opens and closes it.
            try (FileOutputStream out = new FileOutputStream(file, true)) {
                out.write((line + "\n").getBytes(StandardCharsets.UTF_8));
            }
        } catch (IOException | RuntimeException ignored) {
        }
    }
}
