package unnamed;

/** The taxi service's classes the overlay knows: routestats key and the title shown. */
public enum Tariffs {
    ECONOM("econom", "Эконом"),
    COMFORT("business", "Комфорт"),
    COMFORT_PLUS("comfortplus", "Комфорт+"),
    BUSINESS("vip", "Бизнес"),
    PREMIER("ultimate", "Премьер"),
    ELITE("maybach", "Элит"),
    MINIVAN("minivan", "Минивэн"),
    CHILD("child_tariff", "Детский"),
    DELIVERY("express", "Доставка"),
    CARGO("cargo", "Грузовой");

    public final String key;
    public final String title;

    Tariffs(String key, String title) {
        this.key = key;
        this.title = title;
    }
}
