package unnamed;

/** Where an address is expected: a centre and a radius in km (no centre: anywhere). */
public final class SearchArea {
    public static final SearchArea ANYWHERE = new SearchArea(null, 0, 0, 0);

    public final String label;
    public final boolean hasCenter;
    public final double lon;
    public final double lat;
    public final double radiusKm;

    public SearchArea(String label, double lon, double lat, double radiusKm) {
        this.label = label;
        // A radius of 0 or less, or NaN, means no centre, so contains accepts every point whatever
        // lon and lat hold.
        this.hasCenter = radiusKm > 0;
        this.lon = lon;
        this.lat = lat;
        this.radiusKm = radiusKm;
    }

    public boolean contains(double lon, double lat) {
        return !hasCenter || distanceKm(this.lon, this.lat, lon, lat) <= radiusKm;
    }

    /** Great-circle distance in km. */
    public static double distanceKm(double lon1, double lat1, double lon2, double lat2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        // Haversine on a 6371 km sphere; min(1, …) keeps rounding from pushing asin out of its
        // domain near antipodes. One degree of latitude gives about 111.2 km.
        return 2 * 6371.0 * Math.asin(Math.min(1.0, Math.sqrt(h)));
    }
}
