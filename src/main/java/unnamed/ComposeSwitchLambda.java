package unnamed;

import android.view.View;

import kotlin.Unit;

/**
 * One class stands in for many two-argument callbacks. The kind byte picks which body runs, and
 * the two arguments must have the types that body casts them to. Any kind without its own case,
 * including 29 and above or a negative byte, falls to the default branch.
 */
public final class ComposeSwitchLambda implements Function2 {
    public final byte kind;

    public ComposeSwitchLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0: {
                ComposerScope z = (ComposerScope) o;
                int intValue = (Integer) o1;
                // The composition flags decide whether this body runs. The first argument is bit
                // 0, and the second is true unless the low two bits equal 2. For example, flags 2
                // gives false and flags 3 gives true. When the body does not run, skipToGroupEnd
                // keeps the composer's position in step.
                if (z.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // width and height are packed into one long as float bits
                    long packedSize = SizeModifiers.packSize(40.0f, 40.0f);
                    // The high 32 bits hold the width and the low 32 bits hold the height. Both
                    // halves carry the bits of 40.0f, so both read back as 40.0f.
                    UiModifier imageOptions = SizeModifiers.size(ModifierCompanion.INSTANCE,
                            Float.intBitsToFloat((int) (packedSize >> 32)),
                            Float.intBitsToFloat((int) (packedSize & 0xffffffffL)));
                    BoxPolicy policy = Boxes.measurePolicy(UiConstants.boxAlignment, false);
                    int keyHash = Long.hashCode(z.compoundKeyHash);
                    LocalMap localMap = z.currentLocalMap();
                    UiModifier materialized = ComposeModifiers.materialize(z, imageOptions);
                    // The order here matters. Open a reusable node, then create it on first
                    // insertion or reuse it otherwise. Only after that may the setters run,
                    // because they act on the node that is now current.
                    z.startReusableNode();
                    if (z.inserting) {
                        z.createNode(LayoutTreeNode.FACTORY);
                    } else {
                        z.useNode();
                    }
                    NodeUpdater.set(UiConstants.setMeasurePolicy, z, policy);
                    NodeUpdater.set(UiConstants.setLocalMap, z, localMap);
                    Integer keyHashBox = Integer.valueOf(keyHash);
                    NodeUpdater.set(UiConstants.setKeyHash, z, keyHashBox);
                    // This runs right after the key hash is set, so it sees the new value.
                    NodeUpdater.syncKeyHash(z);
                    NodeUpdater.set(UiConstants.setModifier, z, materialized);
                    // The child content composes inside this node, before end(true) closes it.
                    Objects2.boxContent.invoke(z, 0);
                    z.end(true);
                } else {
                    z.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                LayoutTreeNode node = (LayoutTreeNode) o;
                LayoutDirectionKind direction = (LayoutDirectionKind) o1;
                View view = ViewInterop.holderOf(node);
                int layoutDirection = View.LAYOUT_DIRECTION_LTR;
                // The enum ordinal maps to the View layout direction: 0 gives 0 (left to right)
                // and 1 gives 1 (right to left). Any other ordinal reports an unmatched branch and
                // returns null instead of the unit value.
                int ordinal = direction.ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        layoutDirection = View.LAYOUT_DIRECTION_RTL;
                    } else {
                        Errors.noWhenBranch();
                        return null;
                    }
                }
                // This changes the direction of the hosted view only, not the layout node.
                view.setLayoutDirection(layoutDirection);
                return Unit.INSTANCE;
            }
            case 2: {
                LayoutTreeNode node = (LayoutTreeNode) o;
                Function1 block = (Function1) o1;
                // Cases 2 through 7 each pass one value from the layout node to its view holder
                // and nothing else.
                ViewInterop.holderOf(node).setUpdateBlock(block);
                return Unit.INSTANCE;
            }
            case 3: {
                LayoutTreeNode node = (LayoutTreeNode) o;
                Function1 block = (Function1) o1;
                ViewInterop.holderOf(node).setReleaseBlock(block);
                return Unit.INSTANCE;
            }
            case 4: {
                LayoutTreeNode node = (LayoutTreeNode) o;
                UiModifier modifier = (UiModifier) o1;
                ViewInterop.holderOf(node).setModifier(modifier);
                return Unit.INSTANCE;
            }
            case 5: {
                LayoutTreeNode node = (LayoutTreeNode) o;
                ScreenDensity density = (ScreenDensity) o1;
                ViewInterop.holderOf(node).setDensity(density);
                return Unit.INSTANCE;
            }
            case 6: {
                LayoutTreeNode node = (LayoutTreeNode) o;
                LifecycleHolder lifecycleOwner = (LifecycleHolder) o1;
                ViewInterop.holderOf(node).setLifecycleOwner(lifecycleOwner);
                return Unit.INSTANCE;
            }
            case 7: {
                LayoutTreeNode node = (LayoutTreeNode) o;
                SavedStateHolder savedStateOwner = (SavedStateHolder) o1;
                ViewInterop.holderOf(node).setSavedStateRegistryOwner(savedStateOwner);
                return Unit.INSTANCE;
            }
            case 8: {
                String joined = (String) o;
                ContextElement element = (ContextElement) o1;
                // This joins text items. An empty accumulator returns the element alone, so there
                // is no leading comma. Otherwise ", " goes between them: "" then a gives "a", and
                // "a" then b gives "a, b".
                if (joined.length() == 0) {
                    return element.toString();
                }
                StringBuilder sb = new StringBuilder(joined);
                sb.append(", ");
                sb.append(element);
                return sb.toString();
            }
            case 9: {
                StringBuilder acc = (StringBuilder) o;
                ModifierElement element = (ModifierElement) o1;
                // A separator is added only once the builder holds more than one character. So
                // after a one-character start the first element has no comma, for example "[" then
                // a gives "[a", and a later b gives "[a, b".
                if (acc.length() > 1) {
                    acc.append(", ");
                }
                acc.append(element);
                return acc;
            }
            case 10: {
                ComposerScope z = (ComposerScope) o;
                int flags = (Integer) o1;
                // Cases 10 to 14, 21 to 25 and 27 emit nothing. They only skip the group when told
                // not to run.
                if (!z.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    z.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                ComposerScope z = (ComposerScope) o;
                int flags = (Integer) o1;
                if (!z.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    z.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                ComposerScope z = (ComposerScope) o;
                int flags = (Integer) o1;
                if (!z.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    z.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                ComposerScope z = (ComposerScope) o;
                int flags = (Integer) o1;
                if (!z.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    z.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                ComposerScope z = (ComposerScope) o;
                int flags = (Integer) o1;
                if (!z.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    z.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                ComposerScope z = (ComposerScope) o;
                int flags = (Integer) o1;
                if (z.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // The resource id and the trailing int arguments are passed through unchanged.
                    ImagePainter painter = PainterResources.painterResource(2130968625, z);
                    IconView.icon(painter, "Очистить историю", SizeModifiers.squareSize(ModifierCompanion.INSTANCE, 20.0f), ColorTokens.colorSecondary, z, 440, 0);
                } else {
                    z.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                ComposerScope composer = (ComposerScope) o;
                int flags = (Integer) o1;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    Texts.text("Отвязать устройство?", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                ComposerScope composer = (ComposerScope) o;
                int flags = (Integer) o1;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    Texts.text("Приложение на этом телефоне перестанет работать: потребуется войти через Яндекс заново. Сервер отвяжет устройство, затем здесь очистится локальный вход.", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                ComposerScope Caption = (ComposerScope) o;
                int flags = (Integer) o1;
                if (Caption.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    Texts.text("Не удалось отвязать", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, Caption, 6, 0, 262142);
                } else {
                    Caption.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                ComposerScope cardContent = (ComposerScope) o;
                int flags = (Integer) o1;
                if (cardContent.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    VerticalAlign alignment = UiConstants.rowAlignment;
                    // This builds a row laid out from the start with the shared vertical
                    // alignment. The node steps that follow run in the same order as in case 0.
                    RowPolicy rowPolicy = Rows.measurePolicy(Arrangements.start, alignment, cardContent, 48);
                    int keyHash = Long.hashCode(cardContent.compoundKeyHash);
                    LocalMap localMap = cardContent.currentLocalMap();
                    ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                    UiModifier cardContent2 = ComposeModifiers.materialize(cardContent, modifier);
                    cardContent.startReusableNode();
                    if (cardContent.inserting) {
                        cardContent.createNode(LayoutTreeNode.FACTORY);
                    } else {
                        cardContent.useNode();
                    }
                    Integer keyHashBox = Integer.valueOf(keyHash);
                    NodeUpdater.set(UiConstants.setMeasurePolicy, cardContent, rowPolicy);
                    NodeUpdater.set(UiConstants.setLocalMap, cardContent, localMap);
                    NodeUpdater.set(UiConstants.setKeyHash, cardContent, keyHashBox);
                    NodeUpdater.syncKeyHash(cardContent);
                    NodeUpdater.set(UiConstants.setModifier, cardContent, cardContent2);
                    long color = ColorTokens.colorSecondary;
                    Texts.text("396 ₽", Sizes.padding(modifier, 0.0f, 0.0f, 6.0f, 0.0f, 11), color, TextUnits.sp(14), null, 0L, TextDecorations.lineThrough, null, 0L, 0, false, 0, 0, null, cardContent, 805330992, 0, 261608);
                    Texts.text("299 ₽", Sizes.padding(modifier, 0.0f, 0.0f, 6.0f, 0.0f, 11), 0L, TextUnits.sp(28), WeightSpec.bold, 0L, null, null, 0L, 0, false, 0, 0, null, cardContent, 1597488, 0, 262060);
                    Texts.text("/ месяц", null, color, TextUnits.sp(14), null, 0L, null, null, 0L, 0, false, 0, 0, null, cardContent, 24582, 0, 262122);
                    // This closes the row, so the three labels above sit side by side. The label
                    // after it is emitted outside the row.
                    cardContent.end(true);
                    Texts.text("≈ 69 ₽ в неделю", null, ColorTokens.colorTertiary, TextUnits.sp(13), WeightSpec.bold, 0L, null, null, 0L, 0, false, 0, 0, null, cardContent, 1597446, 0, 262058);
                } else {
                    cardContent.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                ComposerScope cardContent3 = (ComposerScope) o;
                int flags = (Integer) o1;
                if (cardContent3.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    VerticalAlign alignment = UiConstants.rowAlignment;
                    RowPolicy rowPolicy = Rows.measurePolicy(Arrangements.start, alignment, cardContent3, 48);
                    int keyHash = Long.hashCode(cardContent3.compoundKeyHash);
                    LocalMap localMap = cardContent3.currentLocalMap();
                    ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                    UiModifier cardContent4 = ComposeModifiers.materialize(cardContent3, modifier);
                    cardContent3.startReusableNode();
                    if (cardContent3.inserting) {
                        cardContent3.createNode(LayoutTreeNode.FACTORY);
                    } else {
                        cardContent3.useNode();
                    }
                    Integer keyHashBox = Integer.valueOf(keyHash);
                    NodeUpdater.set(UiConstants.setMeasurePolicy, cardContent3, rowPolicy);
                    NodeUpdater.set(UiConstants.setLocalMap, cardContent3, localMap);
                    NodeUpdater.set(UiConstants.setKeyHash, cardContent3, keyHashBox);
                    NodeUpdater.syncKeyHash(cardContent3);
                    NodeUpdater.set(UiConstants.setModifier, cardContent3, cardContent4);
                    Texts.text("99 ₽", Sizes.padding(modifier, 0.0f, 0.0f, 6.0f, 0.0f, 11), 0L, TextUnits.sp(28), WeightSpec.bold, 0L, null, null, 0L, 0, false, 0, 0, null, cardContent3, 1597488, 0, 262060);
                    long color = ColorTokens.colorSecondary;
                    Texts.text("/ неделя", null, color, TextUnits.sp(14), null, 0L, null, null, 0L, 0, false, 0, 0, null, cardContent3, 24582, 0, 262122);
                    // The row ends here, so the last label is placed below the row's two labels
                    // rather than inside it.
                    cardContent3.end(true);
                    Texts.text("списание каждую неделю", null, color, TextUnits.sp(13), null, 0L, null, null, 0L, 0, false, 0, 0, null, cardContent3, 24582, 0, 262122);
                } else {
                    cardContent3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                ComposerScope composer = (ComposerScope) o;
                int flags = (Integer) o1;
                if (!composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                ComposerScope composer = (ComposerScope) o;
                int flags = (Integer) o1;
                if (!composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                ComposerScope item = (ComposerScope) o;
                int flags = (Integer) o1;
                if (!item.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    item.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                ComposerScope item2 = (ComposerScope) o;
                int flags = (Integer) o1;
                if (!item2.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    item2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                ComposerScope item3 = (ComposerScope) o;
                int flags = (Integer) o1;
                if (!item3.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    item3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                ComposerScope TopBar = (ComposerScope) o;
                int flags = (Integer) o1;
                if (TopBar.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    ImagePainter painter = PainterResources.painterResource(2130968611, TopBar);
                    IconView.icon(painter, "Закрыть", SizeModifiers.squareSize(ModifierCompanion.INSTANCE, 22.0f), 0L, TopBar, 440, 8);
                } else {
                    TopBar.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                ComposerScope composer = (ComposerScope) o;
                int flags = (Integer) o1;
                if (!composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 28: {
                UiNode node = (UiNode) o;
                UiModifier modifier = (UiModifier) o1;
                ((LayoutTreeNode) node).setModifier(modifier);
                return Unit.INSTANCE;
            }
            default: {
                // This applies a new set of local values to a layout node. It reads density,
                // layout direction and view configuration from it, then notifies the modifier
                // nodes that consume locals.
                UiNode uiNode = (UiNode) o;
                LocalValues localValues = (LocalValues) o1;
                LayoutTreeNode materialTheme3 = (LayoutTreeNode) uiNode;
                materialTheme3.localMap = localValues;
                ModifierChain chain = materialTheme3.nodes;
                LocalMap it3 = (LocalMap) localValues;
                materialTheme3.setDensity((ScreenDensity) ComposeHelpers.readLocal(it3, Locals.density));
                LayoutDirectionKind layoutDirection = (LayoutDirectionKind) ComposeHelpers.readLocal(it3, Locals.layoutDirection);
                // The work below runs only when the direction actually changes. Measurements are
                // invalidated, then the parent's layer, or the owner view when there is no parent,
                // then the node's own layers. Finally every modifier node in the chain is told,
                // from head to tail.
                if (materialTheme3.layoutDirection != layoutDirection) {
                    materialTheme3.layoutDirection = layoutDirection;
                    materialTheme3.invalidateMeasurements();
                    LayoutTreeNode parent = materialTheme3.getParent();
                    if (parent != null) {
                        parent.invalidateLayer();
                    } else {
                        NodeOwner owner = materialTheme3.owner;
                        if (owner != null) {
                            ((OwnerView) owner).invalidate();
                        }
                    }
                    materialTheme3.invalidateLayers();
                    for (ModifierNode node = chain.head; node != null; node = node.child) {
                        node.onLayoutDirectionChanged();
                    }
                }
                materialTheme3.setViewConfiguration((ViewSettings) ComposeHelpers.readLocal(it3, Locals.viewConfiguration));
                // visit every node (and its delegates) whose kind set has bit 0x8000
                ModifierNode head = chain.head;
                // If the head's aggregate set lacks the bit, the whole walk is skipped.
                if ((head.aggregateKinds & 32768) != 0) {
                    for (; head != null; head = head.child) {
                        if ((head.kinds & 32768) != 0) {
                            ModifierNode current = head;
                            NodeVector pending = null;
                            // This is a depth-first walk over the node and its delegates. The
                            // first matching delegate is followed in place. Each further match,
                            // along with the node being followed, is pushed onto pending and
                            // handled once the current branch runs out.
                            while (current != null) {
                                if (current instanceof LocalConsumerNode) {
                                    ModifierNode target = ((ModifierNode) ((LocalConsumerNode) current)).node;
                                    // An attached consumer is invalidated at once. A detached one
                                    // is only flagged, so the update is not lost before it
                                    // attaches.
                                    if (target.attached) {
                                        NodeInvalidator.invalidateUpdated(target);
                                    } else {
                                        target.awaitingInvalidation = true;
                                    }
                                } else if ((current.kinds & 32768) != 0 && (current instanceof DelegatingModifierNode)) {
                                    int matches = 0;
                                    ModifierNode delegate = ((DelegatingModifierNode) current).delegate;
                                    while (delegate != null) {
                                        if ((delegate.kinds & 32768) != 0) {
                                            matches++;
                                            if (matches == 1) {
                                                current = delegate;
                                            } else {
                                                if (pending == null) {
                                                    // The pending stack is allocated only when a second
                                                    // match appears, with room for 16 nodes.
                                                    pending = new NodeVector(new ModifierNode[16]);
                                                }
                                                if (current != null) {
                                                    pending.add(current);
                                                    current = null;
                                                }
                                                pending.add(delegate);
                                            }
                                        }
                                        delegate = delegate.child;
                                    }
                                    // With exactly one match the loop goes on with that delegate
                                    // and pops nothing.
                                    if (matches == 1) {
                                        continue;
                                    }
                                }
                                // Otherwise the walk moves to the next saved node.
                                current = Objects2.popNode(pending);
                            }
                        }
                        // When the current node's aggregate set no longer has the bit, the walk
                        // stops early.
                        if ((head.aggregateKinds & 32768) == 0) {
                            return Unit.INSTANCE;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
