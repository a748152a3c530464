package unnamed;

import kotlin.Unit;

import ru.goldentaxist.taxistprice.MainActivity;

/**
 * The subscription screen and the legal documents it links to, opened over the main screen's body
 * (MainActivity.page): a top bar with ConditionalContentLambda's back button, the status line as
 * the support tab's chip shows it, the two price cards (a tap pays for that plan), the
 * disable-auto-renew action while the app server says the subscription renews, and the documents.
 */
public final class SubscriptionScreen {
    /** MainActivity.page of the subscription screen; any other page is a legal document's id. */
    public static final String PAGE = "subscription";

    private SubscriptionScreen() {
    }

    static void show(MainActivity activity, String page, ComposerScope composer) {
        // Anything other than PAGE, null included, is handled as a document id.
        boolean subscription = PAGE.equals(page);
        // "Назад" does what the back key does (MainActivity.onBackPressed)
        Function0 back = () -> {
            activity.onBackPressed();
            return Unit.INSTANCE;
        };
        // The whole column scrolls, so the plan list and long documents fit on small screens.
        ModifierChain modifier = Sizes.symmetricPadding(Modifiers.verticalScroll(SizeModifiers.FILL_MAX_SIZE,
                Modifiers.rememberScrollState(composer)), 16.0F, 12.0F);
        ScreenParts.column(modifier, 12.0F, composer, (c, f) -> {
            ComposerScope inner = (ComposerScope) c;
            if (subscription) {
                subscription(activity, back, inner);
            } else {
                document(activity, page, back, inner);
            }
            return Unit.INSTANCE;
        });
    }

    private static void subscription(MainActivity activity, Function0 back, ComposerScope composer) {
        MutableValue data = FlowStates.collectAsState(AppPreferences.subscriptionData, composer);
        MutableValue signature = FlowStates.collectAsState(AppPreferences.subscriptionSignature, composer);
        Object hello = FlowStates.collectAsState(AppPreferences.settingsInfo, composer).getValue();
        // Remembered so SENDING survives recomposition while the request runs.
        MutableValue purchase = (MutableValue) composer.remember(() -> StateFlows.mutableStateOf(PurchaseState.IDLE));
        TopBars.topBar("Подписка", null, false, new ConditionalContentLambda(null, false, back), composer, 0, 0);
        // Evaluated on each recomposition with the current clock, so an expiry that passes shows
        // only at the next recomposition; null when unsigned or ended.
        StatusResult status = SessionStore.evaluate((String) data.getValue(), (String) signature.getValue(), System.currentTimeMillis());
        // A null onClick leaves the status chip without a tap action.
        AppUtils.ActionChip(null, ComposableLambdas.composableLambda(742866883, new SubscriptionScreenLambda(status, (byte) 1), composer),
                composer, 0);
        AppUtils.ActionChip(() -> activity.pay("week"), SharedLambdas.weeklyPriceCard, composer, 0);
        AppUtils.ActionChip(() -> activity.pay("month"), SharedLambdas.monthlyPriceCard, composer, 0);
        // Shown only when settingsInfo holds a HelloResult whose autoRenew is true; null or false
        // hides it.
        if (hello instanceof HelloResult && Boolean.TRUE.equals(((HelloResult) hello).autoRenew)) {
            // no second tap while the request is on its way
            Function0 disable = purchase.getValue() == PurchaseState.SENDING ? null : () -> {
                purchase.setValue(PurchaseState.SENDING);
                composer.launch((s, cont) -> ApiClient.INSTANCE.disableAutoRenew(activity, purchase, (kotlin.coroutines.Continuation) cont));
                return Unit.INSTANCE;
            };
            AppUtils.ActionChip(disable, ComposableLambdas.composableLambda(-322359478,
                    new SubscriptionScreenLambda(purchase.getValue(), (byte) 3), composer), composer, 0);
        }
        for (LegalDocument document : LegalDocs.ALL) {
            ScreenParts.textButton(() -> {
                // The next recomposition of show takes this id into document.
                activity.page.setValue(document.id);
                return Unit.INSTANCE;
            }, document.title, document.id.hashCode(), composer);
        }
    }

    /** A legal document: LegalDocumentFetcher looks it up; its title and text, or that it is missing. */
    private static void document(MainActivity activity, String id, Function0 back, ComposerScope composer) {
        MutableValue document = (MutableValue) composer.remember(() -> StateFlows.mutableStateOf(null));
        MutableValue missing = (MutableValue) composer.remember(() -> StateFlows.mutableStateOf(Boolean.FALSE));
        // Keyed on id, so the fetch restarts whenever the id changes.
        composer.launchedEffect(new LegalDocumentFetcher(new LegalRequest(id), activity, document, missing, null), id);
        LegalDocument shown = (LegalDocument) document.getValue();
        // Empty while the fetch runs, "Документ не найден" once missing is set.
        String title = shown != null ? shown.title : Boolean.TRUE.equals(missing.getValue()) ? "Документ не найден" : "";
        TopBars.topBar(title, null, false, new ConditionalContentLambda(null, false, back), composer, 0, 0);
        if (shown != null) {
            // The text appears only once a document has arrived.
            ScreenParts.text(shown.text, null, 0L, 15, false, composer);
        }
    }
}
