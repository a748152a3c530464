package unnamed;

/** Stand-in for Play services' GoogleApi.Settings. */
public class ClientSettings {
    public static final ClientSettings DEFAULT_SETTINGS = new ClientSettings();
}
