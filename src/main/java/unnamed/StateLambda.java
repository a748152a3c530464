package unnamed;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

/**
 * Composable lambdas over one remembered state. Kind 1 is the main screen's top bar (the selected
 * tab's title; on the history tab with entries, the clear-history action); kind 3 its bottom bar
 * (the tabs, ScreenParts.render); kind 2 the unbind dialog's "Отмена" button (hides the dialog);
 * kind 4 the result message's "OK" button (clears the message).
 */
public final class StateLambda implements Function2 {
    public final MutableValue state;
    public final byte kind;

    public StateLambda(MutableValue state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj, Object flags) {
        ComposerScope composer = (ComposerScope) obj;
        switch (kind) {
            case 1:
                topBar(composer);
                break;
            case 2:
                ScreenParts.textButton(new ToggleLambda(state, (byte) 4), "Отмена", -1430467370, composer);
                break;
            case 3:
                ScreenParts.render(TextSource.DEFAULT, ColorTokens.cardBackground, ColorTokens.textPrimary, new SpanInfo(state),
                        Arrays.asList(Status.values()), composer, 0);
                break;
            // Any kind other than 1 to 3 behaves as kind 4.
            default:
                ScreenParts.textButton(new ToggleLambda(state, (byte) 7), "OK", 64003343, composer);
                break;
        }
        return Unit.INSTANCE;
    }

    private void topBar(ComposerScope composer) {
        Status tab = (Status) state.getValue();
        Function2 actions = null;
        // The key differs per tab, so each tab's bar is its own group and the history collector
        // exists only in the history group.
        composer.startReplaceableGroup(1932506928 + tab.ordinal());
        if (tab == Status.HISTORY) {
            ObservableValue history = FlowStates.collectAsState(AppPreferences.history, composer);
            Context context = (Context) composer.consume(CompositionLocals.localContext);
            // With no entries or no context, actions stays null and the bar shows no action.
            if (!((List) history.getValue()).isEmpty() && context != null) {
                ContextLambda clear = new ContextLambda(context, (byte) 1);
                actions = (c, f) -> {
                    // A 40 by 40 clickable box with the clear icon centred.
                    ScreenParts.layout(Boxes.measurePolicy(Alignments.center, false),
                            UiKit.clickable(SizeModifiers.size(ModifierCompanion.INSTANCE, 40.0F), true, clear, 14),
                            (ComposerScope) c, SharedLambdas.clearHistoryIcon);
                    return Unit.INSTANCE;
                };
            }
        }
        TopBars.topBar(tab.title, null, false, actions, composer, 6, 14);
        composer.endNode(false);
    }
}
