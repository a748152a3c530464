package unnamed;

import android.content.Context;

/** Stand-in for Play services' GoogleApi: a client of one API bound to the application context. */
public abstract class TelemetryClientBase {
    public final Context context;
    public final ServiceApi api;
    public final ClientCallbacks options;
    public final ClientSettings settings;

    protected TelemetryClientBase(Context context, ServiceApi api, ClientCallbacks options, ClientSettings settings) {
        if (context == null || api == null || settings == null) {
            throw new NullPointerException("Null context, api or settings");
        }
        Context app = context.getApplicationContext();
        this.context = app != null ? app : context;
        this.api = api;
        this.options = options;
        this.settings = settings;
    }
}
