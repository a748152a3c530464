/*
 * Immutable value holding a setting's state together with whether it is enabled and whether it is
 * locked.
 */
package unnamed;

public final class SettingsFlags {
    public final ValueState stateValue;
    public final boolean isEnabled;
    public final boolean isLocked;

    public SettingsFlags(ValueState stateValue, boolean isEnabled, boolean isLocked) {
        this.stateValue = stateValue;
        this.isEnabled = isEnabled;
        this.isLocked = isLocked;
    }
}
