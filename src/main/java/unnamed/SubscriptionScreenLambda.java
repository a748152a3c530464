/*
 * A single Transformer3 whose kind byte selects one of five behaviors, each casting the stored
 * target and the three arguments to what that branch needs. Kinds 0 and 2 and the default branch
 * act on the target after a throwable: reporting it, clearing and cancelling a continuation
 * holder, or disposing. Kinds 1 and 3 emit UI through a composer: a subscription header with plan
 * status and an icon, and an auto-renewal action that shows a spinner while sending. Branches
 * return Unit, except the plan-status path that reaches Checks.fail.
 */
package unnamed;

import kotlin.Unit;

public final class SubscriptionScreenLambda implements Transformer3 {
    /**
     * Selects the branch in transform; it is set once by a constructor and read on each call.
     */
    public final byte kind;
    /**
     * The runtime type depends on kind: ErrorHandler for 0, StatusResult for 1, ContinuationHolder
     * for 2, PurchaseState for 3 and Disposable otherwise. A mismatch fails at the cast in
     * transform.
     */
    public final Object target;

    /**
     * Builds the kind-2 instance, so transform will clear and cancel this holder.
     */
    public SubscriptionScreenLambda(ContinuationHolder holder, Suspension suspension) {
        kind = 2;
        this.target = holder;
    }

    @Override
    public final Object transform(Object first, Object second, Object third) {
        var kind = this.kind;
        var sizeModifier = ModifierCompanion.INSTANCE;
        var unit = Unit.INSTANCE;
        var target = this.target;
        // Arguments mean different things per branch. The throwable kinds read first as the
        // throwable, and the UI kinds read first as a modifier, second as the composer and third
        // as a boxed change mask.
        switch (kind) {
            case 0:
                var handler = (ErrorHandler) target;
                var error = (Throwable) first;
                var continuation = (Continuation) third;
                // Only the error is passed on to the handler.
                handler.invoke(error);
                return unit;
            case 1:
                var info = (StatusResult) target;
                var modifierParam = (ModifierOwner) first;
                var composer = (ComposerScope) second;
                int changedMask = (Integer) third;
                // Calling getClass throws NullPointerException on a null modifier before any
                // composing starts.
                modifierParam.getClass();
                // If neither bit of 6 is set, the composer is asked whether the modifier changed,
                // and 4 (changed) or 2 (unchanged) is merged in. Example: mask 0 with an unchanged
                // modifier becomes 2.
                var changedMask2 = changedMask & 6;
                if (changedMask2 == 0) {
                    changedMask = changedMask | (composer.changed(modifierParam) ? 4 : 2);
                }
                // Bit 1 of the mask is passed as the first argument. The second argument is true
                // unless the mask's 0x13 bits equal exactly 18: mask 2 gives 2 and true, while
                // mask 18 gives 18 and false.
                var shouldRecompose = composer.shouldExecute(
                        (changedMask & 1) != 0 ? 1 : 0,
                        ((changedMask & 0x13) != 18));
                if (shouldRecompose) {
                    var outerModifier = modifierParam.wrapModifier(sizeModifier, true);
                    var measurePolicy = Columns.measurePolicy(
                                    Alignments.CENTER,
                                    ComposeKeys.REMEMBER_KEY,
                                    composer,
                                    0);
                    // The key hash is the composer's long compositionKey folded to an int by
                    // Long.hashCode.
                    var flattenedRow = Long.hashCode(composer.compositionKey);
                    var composedRow = composer.currentScope();
                    var materialized = ComposeModifiers.materialize(composer, outerModifier);
                    // inserting decides whether a new layout node is created or the existing one
                    // is reused before the Updater calls write into it.
                    composer.startDefaults();
                    if (composer.inserting) {
                        composer.createNode(NodeFactories.LAYOUT_NODE);
                    } else {
                        composer.useNode();
                    }
                    // Policy, scope and key hash are set before endNode, and the materialized
                    // modifier only after it.
                    Updater.set(ComposeKeys.POLICY, composer, measurePolicy);
                    Updater.set(ComposeKeys.SCOPE, composer, composedRow);
                    Updater.set(ComposeKeys.KEY_HASH, composer, Integer.valueOf(flattenedRow));
                    Updater.endNode(composer);
                    Updater.set(ComposeKeys.MODIFIER, composer, materialized);
                    // Header label at 15 sp.
                    Texts.text(
                            "Подписка",
                            null,
                            0L,
                            TextUnits.sp(15),
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            24582,
                            0,
                            262126);
                    // A null info leaves plan null, which selects the price text instead of a
                    // status.
                    var plan = info != null
                            ? info.kind
                            : null;
                    String statusText;
                    if (plan == null) {
                        // With no plan, the fixed weekly and monthly price text is shown.
                        statusText = "99 ₽/нед или 299 ₽/мес";
                    } else {
                        switch (plan) {
                            case PRO: {
                                // If DateFormats.format returns null, the raw expiresAt value is
                                // concatenated instead.
                                String formatted = DateFormats.format(info.expiresAt);
                                statusText = "PRO до " + (formatted == null ? info.expiresAt : formatted);
                                break;
                            }
                            case TRIAL: {
                                String formatted = DateFormats.format(info.expiresAt);
                                statusText = "Триал до " + (formatted == null ? info.expiresAt : formatted);
                                break;
                            }
                            // Any plan other than PRO or TRIAL reaches Checks.fail and returns
                            // null instead of Unit.
                            default:
                                Checks.fail();
                                return null;
                        }
                    }
                    // Status line drawn in the primary color at 13 sp.
                    Texts.text(
                            statusText,
                            null,
                            ColorTokens.PRIMARY,
                            TextUnits.sp(13),
                            null,
                            0L,
                            null,
                            null,
                            TextUnits.sp(17),
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            24576,
                            48,
                            260074);

                    // endGroup(true) closes the group before a 20-unit icon is drawn with the
                    // on-primary tint.
                    composer.endGroup(true);
                    IconView.icon(
                            PainterResources.painterResource(2130968609, composer),
                            null,
                            SizeModifiers.size(sizeModifier, 20.0F),
                            ColorTokens.ON_PRIMARY,
                            composer,
                            440,
                            0);
                } else {
                    // When the composer reports that no execution is needed, the whole group is
                    // skipped.
                    composer.skipToGroupEnd();
                }
                return unit;
            case 2:
                var holder2 = (ContinuationHolder) target;
                var throwable = (Throwable) first;
                var destroy = (Unit) second;
                var disposeContinuation = (Continuation) third;
                // The holder's INTERNAL_KEY_H slot is cleared first, so cancelWith(null) runs with
                // that slot already null.
                ContinuationHolder.INTERNAL_KEY_H.set(holder2, null);
                holder2.cancelWith(null);
                return unit;
            case 3:
                var state = (PurchaseState) target;
                var actionModifier = (ModifierOwner) first;
                var actionComposer = (ComposerScope) second;
                int actionChangedMask = (Integer) third;
                actionModifier.getClass();
                // Same gating as kind 1, but with no change-detection step, and it compares the 17
                // bits against 16; e.g. mask 16 gives false and the group is skipped.
                if (actionComposer.shouldExecute(
                        ((actionChangedMask & 1) != 0 ? 1 : 0),
                        ((actionChangedMask & 17) != 16))) {
                    // SENDING shows a small spinner, a spacer and a progress message. Any other
                    // state, including null, shows the disable-auto-renewal text in the error
                    // color.
                    var isSending = state == PurchaseState.SENDING;
                    if (isSending) {
                        var liveState = -322359477;
                        // Each branch opens a replaceable group under its own fixed key and closes
                        // it with endGroup(false) before returning.
                        actionComposer.startReplaceableGroup(liveState);

                        var progressColor = ColorTokens.PRIMARY;
                        var indicatorModifier = SizeModifiers.size(sizeModifier, 18.0F);
                        var strokeWidth = 2.0f;
                        ProgressIndicators.CircularProgress(
                                indicatorModifier,
                                progressColor,
                                strokeWidth,
                                0L,
                                0,
                                0.0F,
                                actionComposer,
                                390,
                                56);
                        Spacers.spacer(actionComposer, SizeModifiers.size(sizeModifier, 10.0F));
                        Texts.text(
                                "Отключаем…",
                                null,
                                0L,
                                TextUnits.sp(15),
                                null,
                                0L,
                                null,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                actionComposer,
                                24582,
                                0,
                                262126);

                        actionComposer.endGroup(false);
                    } else {
                        var liveState = -321990174;
                        actionComposer.startReplaceableGroup(liveState);

                        Texts.text(
                                "Отключить автопродление",
                                null,
                                0L,
                                TextUnits.sp(15),
                                ColorTokens.ERROR,
                                0L,
                                null,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                actionComposer,
                                1597446,
                                0,
                                262062);

                        actionComposer.endGroup(false);
                    }
                } else {
                    actionComposer.skipToGroupEnd();
                }
                return unit;
            default:
                // Default kind: the target is disposed, and the arguments are only cast.
                var disposable = (Disposable) target;
                var throwable2 = (Throwable) first;
                var destroy2 = (Unit) second;
                var disposeContinuation3 = (Continuation) third;
                disposable.dispose();
                return unit;
        }
    }

    /**
     * General constructor. The kind must match the target type listed on the target field, or
     * transform fails at its cast.
     */
    public SubscriptionScreenLambda(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }
}
