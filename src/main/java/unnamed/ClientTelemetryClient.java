/*
 * Telemetry client subclass whose only addition is a shared static ServiceApi named
 * "ClientTelemetry.API". That API is built once, at class load, from a connector factory and a
 * client builder, and the constructor passes all its arguments to TelemetryClientBase.
 */
package unnamed;

import android.content.Context;

public final class ClientTelemetryClient extends TelemetryClientBase {
    public static final ServiceApi API;

    static {
        ClientBuilder clientBuilder = new ClientBuilder((byte) 22);
        ConnectorFactory connectorFactory = new ConnectorFactory((byte) 2);
        API = new ServiceApi("ClientTelemetry.API", connectorFactory, clientBuilder);
    }

    public ClientTelemetryClient(Context context, ServiceApi serviceApi, ClientCallbacks clientCallbacks, ClientSettings clientSettings) {
        super(context, serviceApi, clientCallbacks, clientSettings);
    }
}
