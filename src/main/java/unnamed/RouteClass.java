package unnamed;

/** One service level of a routestats answer: class key, price in roubles, its text and flags. */
public final class RouteClass {
    public final String key;
    /**
     * Boxed: null when the answer has no number, while priceText still holds what is shown.
     */
    public final Integer price;
    public final String priceText;
    public final boolean fixedPrice;
    public final boolean hidden;

    public RouteClass(String key, Integer price, String priceText, boolean fixedPrice, boolean hidden) {
        this.key = key;
        this.price = price;
        this.priceText = priceText;
        this.fixedPrice = fixedPrice;
        this.hidden = hidden;
    }

    @Override
    public String toString() {
        // Prints the shown text, not the number.
        return key + "=" + priceText;
    }
}
