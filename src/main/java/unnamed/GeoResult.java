package unnamed;

/** An offer read off the driver app's screen: points A and B, the tariff key and the distance in km (null: not shown). */
public final class GeoResult {
    public final String pointA;
    public final String pointB;
    public final String tariff;
    public final Double distance;

    public GeoResult(String pointA, String pointB, String tariff, Double distance) {
        this.pointA = pointA;
        this.pointB = pointB;
        this.tariff = tariff;
        this.distance = distance;
    }

    @Override
    public String toString() {
        return "GeoResult(" + pointA + " → " + pointB + ", " + tariff + ", " + distance + ")";
    }
}
