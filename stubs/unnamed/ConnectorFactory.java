package unnamed;

/** Stand-in for Play services' Api.ClientKey: identifies the connection an API's clients share. */
public final class ConnectorFactory {
    public final byte kind;

    public ConnectorFactory(byte kind) {
        this.kind = kind;
    }
}
