package unnamed;

import android.content.Context;

import kotlin.Unit;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Two composable lambdas. Made with the ItemList arguments it is ItemList's restart lambda.
 * Made with the unbind dialog's states it is that dialog's confirm button: "Отвязать" starts
 * DeviceUnbind in the composition's scope; while the request is pending it shows "Отвязываем…"
 * and does nothing.
 */
public final class CapturedLambda implements Function2 {
    public final Function0 onBack;
    public final ModifierChain modifier;
    public final FileSourceBase source;
    public final ItemBuilder builder;
    public final int changedFlags;
    public final Context context;
    public final MutableValue visible;
    public final MutableValue pending;
    public final MutableValue message;
    /** True for the dialog's confirm button, false for ItemList's restart. */
    public final boolean confirmButton;

    public CapturedLambda(Function0 onBack, ModifierChain modifier, FileSourceBase source, ItemBuilder builder, int changedFlags) {
        this.onBack = onBack;
        this.modifier = modifier;
        this.source = source;
        this.builder = builder;
        this.changedFlags = changedFlags;
        this.context = null;
        this.visible = null;
        this.pending = null;
        this.message = null;
        this.confirmButton = false;
    }

    public CapturedLambda(Context context, MutableValue visible, MutableValue pending, MutableValue message) {
        this.onBack = null;
        this.modifier = null;
        this.source = null;
        this.builder = null;
        this.changedFlags = 0;
        this.context = context;
        this.visible = visible;
        this.pending = pending;
        this.message = message;
        this.confirmButton = true;
    }

    @Override
    public Object invoke(Object obj, Object flags) {
        ComposerScope composer = (ComposerScope) obj;
        if (!confirmButton) {
            // Bit 0 is forced on in the changed flags before ItemList is called again with the
            // captured arguments.
            AppUtils.ItemList(onBack, modifier, source, builder, composer, ComposeFlags.updateChangedFlags(changedFlags | 1));
            return Unit.INSTANCE;
        }
        // Anything but Boolean.TRUE, null included, counts as not pending.
        boolean isPending = Boolean.TRUE.equals(pending.getValue());
        Function0 onConfirm;
        // While pending, the button stays in place but its click does nothing, so repeated clicks
        // start no second request.
        if (isPending) {
            onConfirm = () -> Unit.INSTANCE;
        } else {
            // The scope is read while composing, because the click handler runs later, outside
            // composition.
            CoroutineScope scope = composer.coroutineScope();
            onConfirm = () -> {
                BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new DeviceUnbind(context, visible, pending, message, null));
                return Unit.INSTANCE;
            };
        }
        ScreenParts.textButton(onConfirm, isPending ? "Отвязываем…" : "Отвязать", -337832168, composer);
        return Unit.INSTANCE;
    }
}
