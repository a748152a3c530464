package unnamed;

import kotlin.Unit;

public final class ConditionalContentLambda implements Function2 {
    public final SlotContent $contentSlot;
    public final boolean $showSpinnerWhenEmpty;
    public final Function0 $this_ScreenWithTopBar;

    public ConditionalContentLambda(SlotContent p1, boolean p2, Function0 p3) {
        this.$contentSlot = p1;
        this.$showSpinnerWhenEmpty = p2;
        this.$this_ScreenWithTopBar = p3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerScope composer = (ComposerScope) obj;
        int changedFlags = (Integer) obj2;
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
            // The two branches open replace groups with different keys, so switching between them
            // replaces the content rather than reusing its slots. The single end(false) below
            // closes whichever group was opened.
            if (this.$contentSlot != null || this.$showSpinnerWhenEmpty) {
                composer.startReplaceGroup(-1942414351);
            } else {
                composer.startReplaceGroup(-1933834047);
                boolean changed = composer.changed(this.$this_ScreenWithTopBar);
                Object remembered = composer.rememberedValue();
                // The callback is rebuilt only when the captured value changed or nothing has been
                // remembered yet. Otherwise the stored instance is reused.
                if (changed || remembered == EmptyMarker.INSTANCE) {
                    remembered = new CallbackLambda(this.$this_ScreenWithTopBar, (byte) 1);
                    composer.updateRememberedValue(remembered);
                }
                AppUtils.ServiceSection((CallableLambda) remembered, null, false, null, null, null, SharedLambdas.content, composer, 805306368);
            }
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
