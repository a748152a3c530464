package unnamed;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stand-in for Compose's Updater (Updater.set / init / reconcile), acting on the node of the
 * composer's current node group.
 */
public final class Updater {
    private Updater() {
    }

    public static void set(Function2 setter, ComposerScope composer, Object value) {
        LayoutTreeNode node = composer.currentNode();
        if (composer.inserting || !node.applied.containsKey(setter)
                || !Intrinsics.areEqual(node.applied.get(setter), value)) {
            node.applied.put(setter, value);
            setter.invoke(node, value);
        }
    }

    public static void applyHash(ComposerScope composer) {
    }

    public static void endNode(ComposerScope composer) {
    }

    public static List toList(Object value) {
        return Collections.singletonList(value);
    }
}
