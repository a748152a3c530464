package unnamed;

import kotlin.Unit;

import ru.goldentaxist.taxistprice.MainActivity;

/**
 * The main screen's content (the scaffold's body): the selected tab's screen. SwitchRow hands
 * its second callback first (the subscription: the monitor tab's banner and the support tab's
 * subscription chip) and its first callback second (the account: the support tab's account
 * chip). MONITOR shows the overlay status card, HISTORY the trip history, SUPPORT the support tab;
 * a page that MainActivity opened (the subscription, a legal document) shows instead, until
 * another tab is chosen.
 */
public final class SwitchLambda implements Function2, Transformer3 {
    public final Function0 onSubscribeClick;
    public final Function0 onAccountClick;
    public final MutableValue selectedTab;

    public SwitchLambda(Function0 onSubscribeClick, Function0 onAccountClick, MutableValue selectedTab) {
        this.onSubscribeClick = onSubscribeClick;
        this.onAccountClick = onAccountClick;
        this.selectedTab = selectedTab;
    }

    @Override
    public Object invoke(Object obj, Object flags) {
        ComposerScope composer = (ComposerScope) obj;
        Status tab = (Status) selectedTab.getValue();
        Object activity = composer.consume(CompositionLocals.localContext);
        Object page = activity instanceof MainActivity ? ((MainActivity) activity).page.getValue() : null;
        // a tab tapped while a page is open closes the page
        Status[] shown = (Status[]) composer.remember(() -> new Status[] {tab});
        if (page != null && shown[0] != tab) {
            ((MainActivity) activity).page.setValue(page = null);
        }
        shown[0] = tab;
        // Each tab and page has its own group, so switching starts its remembered values afresh.
        composer.startReplaceableGroup(page != null ? page.hashCode() : -604591419 + tab.ordinal());
        if (page != null) {
            SubscriptionScreen.show((MainActivity) activity, (String) page, composer);
        } else switch (tab) {
            case MONITOR:
                AppUtils.OverlayStatusCard(onSubscribeClick, composer, 0);
                break;
            case HISTORY:
                AppUtils.DateHeader(0, composer);
                break;
            default:
                AppUtils.SupportSection(onAccountClick, onSubscribeClick, composer, 0);
                break;
        }
        composer.endNode(false);
        return Unit.INSTANCE;
    }

    /** The scaffold's form: the content padding first. */
    @Override
    public Object transform(Object contentPadding, Object composer, Object flags) {
        return invoke(composer, flags);
    }
}
