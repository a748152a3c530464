package unnamed;

/** Stand-in for androidx.activity's OnBackPressedCallback: an enabled flag and the back action. */
public abstract class BackPressCallback {
    /**
     * A plain field here; in androidx, setting isEnabled also notifies the dispatcher.
     */
    public boolean isEnabled;

    public BackPressCallback(boolean enabled) {
        this.isEnabled = enabled;
    }

    public abstract void handleOnBackPressed();
}
