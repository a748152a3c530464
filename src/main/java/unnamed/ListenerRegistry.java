/*
 * Holds a copy-on-write listener set and one volatile callback reference.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerRegistry {
    public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet<>();
    public volatile Callback callback;
}
