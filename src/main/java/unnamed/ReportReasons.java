/*
 * Fixed list of seven problem-report reasons, each pairing a key such as "no_price" with a Russian
 * label. Together they cover missing, wrong or late prices, a hidden or self-stopping widget,
 * crashes and battery drain.
 */
package unnamed;

import java.util.List;

public abstract class ReportReasons {
    public static final List<ReasonItem> reasons =
            TrustManagerBase.listOf(
                    new ReasonItem[]{
                            new ReasonItem("no_price", "Не показал цену"),
                            new ReasonItem("wrong_price", "Показал неверную цену"),
                            new ReasonItem("late", "Показал слишком поздно"),
                            new ReasonItem("overlay_hidden", "Виджет не виден на экране"),
                            new ReasonItem("monitoring_stops", "Виджет сам отключается"),
                            new ReasonItem("crash", "Приложение закрылось с ошибкой"),
                            new ReasonItem("battery", "Сильно разряжает батарею")
                    });
}
