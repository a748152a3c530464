package unnamed;

import java.util.Objects;

/**
 * One item of the permissions screen (AppUtils.PermissionItem): its title and description, whether
 * it is granted, required for Continue, still being checked, and what a click opens (null: not
 * clickable).
 */
public final class PermissionState {
    public final String title;
    public final String description;
    public final boolean granted;
    public final boolean required;
    public final boolean loading;
    public final Function0 onClick;

    public PermissionState(String title, String description, boolean granted, boolean required, boolean loading, Function0 onClick) {
        this.title = title;
        this.description = description;
        this.granted = granted;
        this.required = required;
        this.loading = loading;
        this.onClick = onClick;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PermissionState)) {
            return false;
        }
        PermissionState that = (PermissionState) other;
        // onClick takes part in equality, so a new lambda instance makes an otherwise equal item
        // unequal and it counts as changed.
        return granted == that.granted && required == that.required && loading == that.loading
                && Objects.equals(title, that.title) && Objects.equals(description, that.description)
                && Objects.equals(onClick, that.onClick);
    }

    @Override
    public int hashCode() {
        // Uses exactly the fields equals compares, keeping equal items at equal hashes.
        return Objects.hash(title, description, granted, required, loading, onClick);
    }

    @Override
    public String toString() {
        // Leaves out description and onClick.
        return "PermissionState(title=" + title + ", granted=" + granted + ", required=" + required + ", loading=" + loading + ")";
    }
}
