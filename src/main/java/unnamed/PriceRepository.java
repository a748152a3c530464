package unnamed;

/** The offer whose price a PriceCalculationJob works out. */
public final class PriceRepository {
    /**
     * Final: a repository always prices the offer it was built with.
     */
    public final RouteRequest request;

    public PriceRepository(RouteRequest request) {
        this.request = request;
    }
}
