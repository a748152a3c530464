package unnamed;

/** Stand-in for Play services' Api.AbstractClientBuilder; kind names the API it builds clients for. */
public final class ClientBuilder {
    public final byte kind;

    public ClientBuilder(byte kind) {
        this.kind = kind;
    }
}
