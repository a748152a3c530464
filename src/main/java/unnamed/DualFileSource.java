/*
 * File source that takes two files and a description and passes all three unchanged to
 * FileSourceBase.
 */
package unnamed;

import java.io.File;

public final class DualFileSource extends FileSourceBase {
    public DualFileSource(File canPreference, File notePreference, String description) {
        super(canPreference, notePreference, description);
    }
}
