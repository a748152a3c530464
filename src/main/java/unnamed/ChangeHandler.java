/*
 * Runs one of three view-model actions chosen by kind. Kind 0 appends a restyled copy of the
 * pending entry to a list. Kind 1 creates or moves the selection and its overlay. Other kinds
 * notify a listener and set the selection's pinned flag. Kind 1 and the other kinds end with
 * markDirty, refreshMap and scheduleRedraw on the view model, in that order.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ChangeHandler implements Function1 {
    /**
     * Selects the branch of invoke: 0 and 1 have their own cases, and every other value takes the
     * pinned-flag path.
     */
    public final byte kind;
    public final ViewModel viewModel;

    public ChangeHandler(ViewModel viewModel, byte b) {
        this.kind = b;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        ViewModel this$0 = this.viewModel;
        switch (this.kind) {
            case 0: {
                // adds the pending entry, restyled with the current style, to the list
                List it = (List) obj;
                MarkerEntry pending = this$0.getUiState().pending;
                MarkerEntry copy;
                if (pending != null) {
                    Appearance appearance = pending.appearance;
                    // Only the style is replaced, built from the view model's fontSize; every
                    // other appearance field is carried over, with softWrap passed as 1 or 0.
                    Appearance restyled = new Appearance(appearance.text,
                            StyleFactory.create(this$0.fontSize, StyleDefaults.DEFAULT_STYLE, 0L, null, 0L, null, 0, 0L, 16777214),
                            appearance.placeholders, appearance.maxLines, appearance.overflow, appearance.softWrap ? 1 : 0,
                            appearance.density, appearance.layoutDirection, appearance.fontFamilyResolver, appearance.constraints);
                    long internalUid = pending.internalUid;
                    copy = new MarkerEntry(restyled, pending.position, internalUid);
                    it.add(copy);
                } else {
                    copy = null;
                }
                // Returns false and leaves the list untouched when there is no pending entry.
                return Boolean.valueOf(copy != null);
            }
            case 1: {
                Position pos = (Position) obj;
                Selection selection = this$0.selection;
                NoOpHolder updateScope = NoOpHolder.INSTANCE;
                // On the first call, a new selection gets an overlay attached to the current
                // config before the selection is stored.
                if (selection == null) {
                    Selection selection2 = new Selection(this$0.host, pos);
                    Overlay overlay = new Overlay(pos, this$0.fontSize, this$0.crashDetector, this$0.showReports ? 1 : 0, this$0.level, this$0.crashMarkers, this$0.bitmapSize, updateScope);
                    overlay.attach(this$0.getUiState().config);
                    selection2.overlay = overlay;
                    this$0.selection = selection2;
                } else if (!Intrinsics.areEqual(pos, selection.position)) {
                    selection.position = pos;
                    Overlay overlay2 = selection.overlay;
                    if (overlay2 != null) {
                        overlay2.update(pos, this$0.fontSize, this$0.crashDetector, this$0.showReports ? 1 : 0, this$0.level, this$0.crashMarkers, this$0.bitmapSize, updateScope);
                    }
                }
                // These steps run whether the position is new, moved or unchanged, so an equal
                // position still triggers them and returns TRUE.
                ContextScope.markDirty(this$0);
                SharedUtils.refreshMap(this$0);
                RedrawScope.scheduleRedraw(this$0);
                return Boolean.TRUE;
            }
            default: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                Selection selection3 = this$0.selection;
                // Without a selection, nothing is notified or redrawn.
                if (selection3 == null) {
                    return Boolean.FALSE;
                }
                Function1 onSelectionChanged = this$0.onSelectionChanged;
                if (onSelectionChanged != null) {
                    // The listener sees the selection before pinned is set.
                    onSelectionChanged.invoke(selection3);
                }
                // The field is read again after the callback instead of reusing selection3, so the
                // flag goes to whichever selection is current by then.
                Selection selection4 = this$0.selection;
                if (selection4 != null) {
                    selection4.pinned = booleanValue;
                }
                ContextScope.markDirty(this$0);
                SharedUtils.refreshMap(this$0);
                RedrawScope.scheduleRedraw(this$0);
                return Boolean.TRUE;
            }
        }
    }
}
