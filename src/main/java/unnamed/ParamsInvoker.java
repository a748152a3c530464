/*
 * Holds the arguments of one ScreenParts.render call so the call can be re-run with a given
 * composer.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;

public final class ParamsInvoker implements Function2 {
    public final TextSource voiceText;
    public final long start;
    public final long end;
    public final SpanInfo spanInfo;
    public final List items;
    public final int changed;

    public ParamsInvoker(TextSource textSource, long j, long j2, SpanInfo spanInfo, List list, int i) {
        this.voiceText = textSource;
        this.start = j;
        this.end = j2;
        this.spanInfo = spanInfo;
        this.items = list;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerScope composer = (ComposerScope) obj;
        ((Integer) obj2).intValue();
        // The int argument is unboxed but not used; the value 1 is ORed into the stored changed
        // value before updateChangedFlags turns it into the flags that render receives.
        int flags = ComposeFlags.updateChangedFlags(this.changed | 1);
        ScreenParts.render(this.voiceText, this.start, this.end, this.spanInfo, this.items, composer, flags);
        return Unit.INSTANCE;
    }
}
