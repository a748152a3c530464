package unnamed;

/**
 * The tabs of the main screen (AppUtils.SwitchRow): the bottom bar shows them in this order with
 * their title and icon, and the selected one decides the content (SwitchLambda).
 */
public enum Status {
    /**
     * Declaration order is the bottom bar's order, and the ordinal offsets the top bar's group
     * key, so reordering changes both.
     */
    MONITOR("Мониторинг", 2130968623),
    HISTORY("История", 2130968625),
    SUPPORT("Поддержка", 2130968609);

    public final String title;
    /** Drawable id of the tab icon. */
    public final int icon;

    Status(String title, int icon) {
        this.title = title;
        this.icon = icon;
    }
}
