package unnamed;

import kotlin.Unit;

/**
 * The monitor tab's round start/stop button: "Запустить мониторинг" when off, "Остановить
 * мониторинг" when active, a spinner with "Подготовка…" (not clickable) while preparing.
 */
public final class MonitorButton {
    private MonitorButton() {
    }

    /** The button's label for the state. */
    public static String label(boolean preparing, boolean active) {
        return preparing ? "Подготовка…" : active ? "Остановить мониторинг" : "Запустить мониторинг";
    }

    public static void render(boolean preparing, boolean active, Function0 onClick, ModifierChain modifier, ComposerScope composer,
            int changedFlags) {
        composer.startReplaceableGroup(-1668258418);
        ModifierChain base = modifier == null ? ModifierCompanion.INSTANCE : modifier;
        long color = active ? ColorTokens.warning : ColorTokens.buttonColor;
        long contentColor = active ? ColorValue.of(0xFFFFFFFFL) : ColorTokens.onButton;
        String label = label(preparing, active);
        Surfaces.clickableSurface(onClick, SizeModifiers.size(base, 200.0F), !preparing, Circles.SHAPE, color, contentColor,
                preparing ? 0.0F : 2.0F, null, null, (c, f) -> {
                    ComposerScope content = (ComposerScope) c;
                    ScreenParts.layout(Columns.measurePolicy(Arrangements.center, Alignments.centerHorizontally, content, 0),
                            SizeModifiers.FILL_MAX_SIZE, content, (c2, f2) -> {
                                ComposerScope column = (ComposerScope) c2;
                                if (preparing) {
                                    column.startReplaceableGroup(-1668258417);
                                    ProgressIndicators.CircularProgress(SizeModifiers.size(ModifierCompanion.INSTANCE, 28.0F), contentColor, 3.0F,
                                            0L, 0, 0.0F, column, 0, 0);
                                    Spacers.spacer(column, SizeModifiers.height(ModifierCompanion.INSTANCE, 8.0F));
                                    column.endNode(false);
                                }
                                Texts.text(label, null, contentColor, TextUnits.sp(18), WeightSpec.bold, 0L, null, new TextAlignValue(3), 0L,
                                        0, false, 0, 0, null, column, 0, 0, 0);
                                return Unit.INSTANCE;
                            });
                    return Unit.INSTANCE;
                }, composer, 0, 0);
        composer.endNode(false);
    }
}
