package unnamed;

/** Stand-in for Play services' Api.ApiOptions of a client (no options). */
public class ClientCallbacks {
    public static final ClientCallbacks NO_OPTIONS = new ClientCallbacks();
}
