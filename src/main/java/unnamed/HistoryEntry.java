/*
 * Holds one timestamped history record with two points, an optional surge, route text, a price
 * list and an optional order tariff and price. equals and hashCode both cover every field, and
 * toString lists them all. pointA, pointB and prices are dereferenced directly and so must be
 * non-null.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryEntry {

    public final long timestamp;

    public final String pointA;

    public final String pointB;

    public final Double surge;

    public final String routeText;

    /**
     * A raw List compared with List.equals, so both element order and element contents affect
     * equality.
     */
    public final List prices;

    public final String orderTariff;

    public final String orderPrice;

    public HistoryEntry(long timestamp, String pointA, String pointB, Double surge, String routeText, List prices, String orderTariff, String orderPrice) {
        // Only routeText is checked here, yet equals also calls methods on pointA, pointB and
        // prices.
        Objects.requireNonNull(routeText);
        this.timestamp = timestamp;
        this.pointA = pointA;
        this.pointB = pointB;
        this.surge = surge;
        this.routeText = routeText;
        this.prices = prices;
        this.orderTariff = orderTariff;
        this.orderPrice = orderPrice;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HistoryEntry)) {
            return false;
        }
        HistoryEntry historyEntry = (HistoryEntry) other;
        // A differing timestamp returns false before any object comparison runs.
        if (this.timestamp != historyEntry.timestamp) {
            return false;
        }
        if (this.pointA.equals(historyEntry.pointA)) {
            // surge, orderTariff and orderPrice may be null and are compared through
            // Intrinsics.areEqual, where two nulls count as equal.
            if (this.pointB.equals(historyEntry.pointB) && Intrinsics.areEqual(this.surge, historyEntry.surge) && Intrinsics.areEqual(this.routeText, historyEntry.routeText) && this.prices.equals(historyEntry.prices) && Intrinsics.areEqual(this.orderTariff, historyEntry.orderTariff) && Intrinsics.areEqual(this.orderPrice, historyEntry.orderPrice)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = HashUtils.mixString(HashUtils.mixString(Long.hashCode(this.timestamp) * 31, this.pointA, 31), this.pointB, 31);
        Double surge = this.surge;
        int withRoute = HashUtils.mixString((hash + (surge == null ? 0 : surge.hashCode())) * 31, this.routeText, 31);
        // Adds prices.hashCode() and multiplies by 31, so list order affects the hash just as it
        // affects equals.
        int withPrices = (this.prices.hashCode() + withRoute) * 31;
        String orderTariff = this.orderTariff;
        // Nullable fields contribute 0 when null, mirroring Intrinsics.areEqual in equals.
        int withTariff = (withPrices + (orderTariff == null ? 0 : orderTariff.hashCode())) * 31;
        String orderPrice = this.orderPrice;
        // With both order fields null the result is withPrices * 31, because each null contributes
        // 0.
        return withTariff + (orderPrice != null ? orderPrice.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Labels the timestamp as ts, while every other field appears under its own name.
        StringBuilder s = new StringBuilder("HistoryEntry(ts=");
        s.append(this.timestamp);
        s.append(", pointA=");
        s.append(this.pointA);
        s.append(", pointB=");
        s.append(this.pointB);
        s.append(", surge=");
        s.append(this.surge);
        s.append(", routeText=");
        s.append(this.routeText);
        s.append(", prices=");
        s.append(this.prices);
        s.append(", orderTariff=");
        s.append(this.orderTariff);
        s.append(", orderPrice=");
        s.append(this.orderPrice);
        s.append(")");
        return s.toString();
    }
}
