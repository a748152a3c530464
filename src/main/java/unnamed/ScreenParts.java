package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import java.util.List;

import kotlin.Unit;

import ru.goldentaxist.taxistprice.MainActivity;

/**
 * Parts the app's screens share: the Continue button's content, the navigation-bar inset padding,
 * the bottom navigation bar (render, restarted by ParamsInvoker), opening the login and system
 * screens, and small layout and text helpers for the app's composable lambdas.
 */
public final class ScreenParts {
    /** MainActivity's extra that asks it to show the Yandex login page. */
    public static final String EXTRA_SHOW_LOGIN = "show_login";

    /** Content of the permissions screen's Continue button. */
    public static final ComposerCallback continueButtonContent = new ComposerCallback(-1372215081, false, new SupportLambda("Продолжить", (byte) 1));

    private ScreenParts() {
    }

    /** Modifier.navigationBarsPadding(): keeps the content above the system navigation bar. */
    public static UiModifier navigationBarsPadding(ModifierChain modifier) {
        // Same padding tag PairLambda uses for its insets, here with the navigation bars.
        return modifier.then(new TagElement("windowInsetsPadding", "navigationBars"));
    }

    /**
     * The main screen's bottom navigation bar: one ScreenContent item per tab of items, the one
     * selection holds marked as selected; a click selects that tab.
     */
    public static void render(TextSource colors, long containerColor, long contentColor, SpanInfo selection, List items, ComposerScope composer, int changedFlags) {
        // Restart group: the scope endRestartGroup returns must get the updateScope below, or the
        // bar cannot recompose on its own.
        composer.startRestartGroup(-1496406452);
        ModifierChain barModifier = Modifiers.background(SizeModifiers.FILL_MAX_WIDTH, containerColor, null);
        layout(Rows.measurePolicy(Arrangements.spaceBetween, Alignments.centerVertically, composer, 0), barModifier, composer, (c, f) -> {
            ComposerScope bar = (ComposerScope) c;
            Object selected = selection.selected.getValue();
            for (Object item : items) {
                // items must hold Status values; any other element throws ClassCastException.
                Status tab = (Status) item;
                // Keyed by the tab, so each item's state stays with its tab when the list is
                // reordered.
                bar.startMovableGroup(-1496406451, tab);
                ComposerCallback icon = ComposableLambdas.composableLambda(-1496406450, new IndexedLambda(tab, (byte) 13), bar);
                // Identity compare: an item is selected only when it is the very object selection
                // holds.
                AppUtils.ScreenContent(WindowSource.NAVIGATION_ROW, tab == selected, new ToggleLambda(selection.selected, tab), icon, null, true,
                        new IndexedLambda(tab, (byte) 14), true, colors, bar, 0);
                bar.endNode(false);
            }
            return Unit.INSTANCE;
        });
        RecomposeScope scope = composer.endRestartGroup();
        // Null when nothing in the group needs restarting; then no updateScope is set.
        if (scope != null) {
            scope.updateScope = new ParamsInvoker(colors, containerColor, contentColor, selection, items, changedFlags);
        }
    }

    /**
     * The monitor tab's subscription banner: the plan and the time left ("PRO · осталось 3 дн.
     * 4 ч"), clickable to open the subscription.
     */
    public static void SubscriptionBanner(SubscriptionPlan kind, String remaining, Function0 onClick, ModifierChain modifier,
            ComposerScope composer, int changedFlags) {
        composer.startReplaceableGroup(1320848766);
        // Every plan other than PRO shows as the trial.
        String title = kind == SubscriptionPlan.PRO ? "Подписка PRO" : "Пробный период";
        // FILL_MAX_WIDTH is appended to a given modifier as well, so the banner always spans the
        // width.
        Surfaces.clickableSurface(onClick, modifier == null ? SizeModifiers.FILL_MAX_WIDTH : modifier.then(SizeModifiers.FILL_MAX_WIDTH), true,
                RoundedShapes.medium, ColorTokens.iconBackground, ColorTokens.textPrimary, 0.0F, null, null, (c, f) -> {
                    ComposerScope content = (ComposerScope) c;
                    row(Sizes.symmetricPadding(SizeModifiers.FILL_MAX_WIDTH, 16.0F, 12.0F), 12.0F, content, (c2, f2) -> {
                        ComposerScope inner = (ComposerScope) c2;
                        column(ModifierOwner.ROW.wrapModifier(ModifierCompanion.INSTANCE, true), 2.0F, inner, (c3, f3) -> {
                            text(title, null, ColorTokens.textPrimary, 15, true, (ComposerScope) c3);
                            text("Осталось " + remaining, null, ColorTokens.textSecondary, 13, false, (ComposerScope) c3);
                            return Unit.INSTANCE;
                        });
                        IconView.icon(PainterResources.painterResource(2130968609, inner), null,
                                SizeModifiers.size(ModifierCompanion.INSTANCE, 20.0F), ColorTokens.textSecondary, inner, 440, 0);
                        return Unit.INSTANCE;
                    });
                    return Unit.INSTANCE;
                }, composer, 0, 0);
        composer.endNode(false);
    }

    /** Opens the Yandex login: MainActivity shows the login page on EXTRA_SHOW_LOGIN. */
    public static void openLogin(Context context) {
        Intent intent = new Intent(context, MainActivity.class).putExtra(EXTRA_SHOW_LOGIN, true)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startFirst(context, intent);
    }

    /**
     * Starts the first of the intents that an activity takes (in a new task when the context is
     * not an activity); false when none could start.
     */
    public static boolean startFirst(Context context, Intent... intents) {
        for (Intent intent : intents) {
            // A non-activity context has no task to start into, so NEW_TASK is needed; the flag is
            // added to the caller's own intent.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            try {
                context.startActivity(intent);
                return true;
            } catch (ActivityNotFoundException | SecurityException e) {
                AppPreferences.log("Не открылось: " + intent.getAction(), true);
            }
        }
        // Every intent failed, and each failure was logged.
        return false;
    }

    /** A layout node (Row/Column/Box by its policy) with the modifier, composing content in it. */
    static void layout(LayoutPolicy policy, ModifierChain modifier, ComposerScope composer, Function2 content) {
        // A null modifier becomes the empty one.
        Boxes.layout(composer, policy, modifier == null ? ModifierCompanion.INSTANCE : modifier, content);
    }

    static void column(ModifierChain modifier, float spacing, ComposerScope composer, Function2 content) {
        // Zero or negative spacing means no gaps between children.
        VerticalArrangement arrangement = spacing > 0.0F ? new SpacedArrangement(spacing, true, new ClickLambda((byte) 6)) : Arrangements.top;
        layout(Columns.measurePolicy(arrangement, Alignments.start, composer, 0), modifier, composer, content);
    }

    static void row(ModifierChain modifier, float spacing, ComposerScope composer, Function2 content) {
        VerticalArrangement arrangement = spacing > 0.0F ? new SpacedArrangement(spacing, true, new ClickLambda((byte) 6)) : Arrangements.start;
        layout(Rows.measurePolicy(arrangement, Alignments.centerVertically, composer, 0), modifier, composer, content);
    }

    /** A text of the given size (sp) and colour (0: the content colour), bold or not. */
    static void text(String text, ModifierChain modifier, long color, int sizeSp, boolean bold, ComposerScope composer) {
        // sizeSp is in sp; a null weight keeps the default, so only bold is ever forced.
        Texts.text(text, modifier, color, TextUnits.sp(sizeSp), bold ? WeightSpec.bold : null, 0L, null, null, 0L, 0, false, 0, 0, null,
                composer, 0, 0, 262138);
    }

    /** A text button (Material3 TextButton, through AppUtils.ServiceSection) showing label. */
    static void textButton(Function0 onClick, String label, int key, ComposerScope composer) {
        // The key identifies the label's composable lambda; give each button on one screen its
        // own.
        AppUtils.ServiceSection(onClick, null, false, null, null, null,
                ComposableLambdas.composableLambda(key, new SupportLambda(label, (byte) 1), composer), composer, 0x30000000);
    }
}
