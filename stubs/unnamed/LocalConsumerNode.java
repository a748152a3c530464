package unnamed;

/** Stands in for Compose UI's CompositionLocalConsumerModifierNode: a node that reads locals. */
public interface LocalConsumerNode {
}
