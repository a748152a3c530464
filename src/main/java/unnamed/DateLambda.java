package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import kotlin.Unit;

/**
 * Kind 13: the history tab's list content (a LazyColumn block): one item per history entry,
 * newest first as stored. Kind 14: one entry's card: the date ("dd.MM.yyyy HH:mm"), points A and
 * B, the tariff and the price ("Эконом · 450 ₽"), and the route text.
 */
public final class DateLambda implements UnitBlock, Transformer3 {
    public final ObservableValue history;
    public final SimpleDateFormat dateFormat;
    public final byte kind;

    public DateLambda(ObservableValue history, SimpleDateFormat dateFormat, byte kind) {
        this.history = history;
        this.dateFormat = dateFormat;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        List entries = (List) history.getValue();
        ((LazyItems) scope).items(entries, entry -> ((HistoryEntry) entry).timestamp, new DateLambda(null, dateFormat, (byte) 14));
        return Unit.INSTANCE;
    }

    /** Kind 14: the card of one entry (element, composer, flags). */
    @Override
    public Object transform(Object element, Object obj, Object flags) {
        HistoryEntry entry = (HistoryEntry) element;
        ComposerScope composer = (ComposerScope) obj;
        // The 8 dp padding comes before the background, so it stays outside the card as a gap; the
        // 16 by 12 dp padding after it is inside.
        ModifierChain card = Sizes.symmetricPadding(Modifiers.background(Sizes.padding(SizeModifiers.FILL_MAX_WIDTH, 0.0F, 0.0F, 0.0F, 8.0F, 7),
                ColorTokens.cardBackground, RoundedShapes.medium), 16.0F, 12.0F);
        ScreenParts.column(card, 4.0F, composer, (c, f) -> {
            ComposerScope column = (ComposerScope) c;
            // One SimpleDateFormat serves every card; it is not thread-safe, so it must be used
            // from one thread only.
            ScreenParts.text(dateFormat.format(new Date(entry.timestamp)), null, ColorTokens.textSecondary, 13, false, column);
            ScreenParts.text("A: " + entry.pointA, null, ColorTokens.textPrimary, 15, false, column);
            ScreenParts.text("B: " + entry.pointB, null, ColorTokens.textPrimary, 15, false, column);
            // The tariff's title from the priced pair when there is one, else the order's tariff.
            String tariff = entry.prices != null && !entry.prices.isEmpty() ? (String) ((FetchResult) entry.prices.get(0)).first : entry.orderTariff;
            // The line appears when either part exists: "Эконом · 450 ₽" with both, otherwise just
            // the one that is set.
            if (tariff != null || entry.orderPrice != null) {
                // Each optional block has its own group key so the composer tracks them apart.
                column.startReplaceableGroup(-1246725601);
                String line = tariff == null ? entry.orderPrice : entry.orderPrice == null ? tariff : tariff + " · " + entry.orderPrice;
                ScreenParts.text(line, null, ColorTokens.textPrimary, 15, true, column);
                column.endNode(false);
            }
            // An empty route text is skipped, like null.
            if (entry.routeText != null && !entry.routeText.isEmpty()) {
                column.startReplaceableGroup(-1246725600);
                ScreenParts.text(entry.routeText, null, ColorTokens.textSecondary, 13, false, column);
                column.endNode(false);
            }
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
