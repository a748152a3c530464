package unnamed;

/** Stand-in for Play services' Api: a named API with its client builder and connector factory. */
public final class ServiceApi {
    public final String name;
    public final ConnectorFactory connectorFactory;
    public final ClientBuilder clientBuilder;

    public ServiceApi(String name, ConnectorFactory connectorFactory, ClientBuilder clientBuilder) {
        this.name = name;
        this.connectorFactory = connectorFactory;
        this.clientBuilder = clientBuilder;
    }

    @Override
    public String toString() {
        return name;
    }
}
