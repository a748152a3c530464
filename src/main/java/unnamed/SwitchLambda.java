package unnamed;

/**
 * The main screen's content (the scaffold's body): the selected tab's screen. SwitchRow hands
 * its second callback first (the subscription: the monitor tab's banner and the support tab's
 * subscription chip) and its first callback second (the account: the support tab's account
 * chip). MONITOR shows the overlay status card, HISTORY the trip history, SUPPORT the support tab.
 */
public final class SwitchLambda implements Function2, Transformer3 {
    public final LoginCallback onSubscribeClick;
    public final LoginCallback onAccountClick;
    public final MutableValue selectedTab;

    public SwitchLambda(LoginCallback onSubscribeClick, LoginCallback onAccountClick, MutableValue selectedTab) {
        this.onSubscribeClick = onSubscribeClick;
        this.onAccountClick = onAccountClick;
        this.selectedTab = selectedTab;
    }

    @Override
    public Object invoke(Object obj, Object flags) {
        ComposerScope composer = (ComposerScope) obj;
        Status tab = (Status) selectedTab.getValue();
        // Each tab has its own group, so switching tabs starts the new tab's remembered values
        // afresh.
        composer.startReplaceableGroup(-604591419 + tab.ordinal());
        switch (tab) {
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
        return UnitValue.INSTANCE;
    }

    /** The scaffold's form: the content padding first. */
    @Override
    public Object transform(Object contentPadding, Object composer, Object flags) {
        return invoke(composer, flags);
    }
}
