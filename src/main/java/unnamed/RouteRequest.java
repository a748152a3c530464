package unnamed;

/** An offer read from the driver app: addresses A and B, tariff key and the card's distance in km. */
public final class RouteRequest {
    public final String addressA;
    public final String addressB;
    public final String tariff;
    public final Double distM;

    public RouteRequest(String addressA, String addressB, String tariff, Double distM) {
        // Null addresses and tariff become empty strings, so readers need no null checks; distM
        // stays nullable.
        this.addressA = addressA == null ? "" : addressA;
        this.addressB = addressB == null ? "" : addressB;
        this.tariff = tariff == null ? "" : tariff;
        this.distM = distM;
    }

    @Override
    public String toString() {
        return "RouteRequest(" + addressA + " -> " + addressB + ", " + tariff + ", " + distM + ")";
    }
}
