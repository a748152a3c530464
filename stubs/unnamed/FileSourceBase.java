package unnamed;

import java.io.File;

/** Stand-in for a library's two-file source with a description (the base of DualFileSource). */
public class FileSourceBase {
    public final File primary;
    public final File secondary;
    public final String description;

    public FileSourceBase(File primary, File secondary, String description) {
        this.primary = primary;
        this.secondary = secondary;
        this.description = description;
    }
}
