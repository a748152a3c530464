package unnamed;

import java.util.List;

/** A parsed routestats answer. surge is the paid-options value, kept in the history entry. */
public final class RouteStatsData {
    public final String distanceText;
    public final String durationText;
    /**
     * Every boxed field is null when the answer lacks that value.
     */
    public final Integer durationSec;
    public final Boolean jams;
    public final Boolean fixedPrice;
    public final Double surge;
    public final List<RouteClass> tariffPrices;

    public RouteStatsData(String distanceText, String durationText, Integer durationSec, Boolean jams, Boolean fixedPrice,
            Double surge, List<RouteClass> tariffPrices) {
        this.distanceText = distanceText;
        this.durationText = durationText;
        this.durationSec = durationSec;
        this.jams = jams;
        this.fixedPrice = fixedPrice;
        this.surge = surge;
        this.tariffPrices = tariffPrices;
    }
}
