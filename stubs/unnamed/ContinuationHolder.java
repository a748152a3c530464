package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Stand-in for kotlinx's MutexImpl as its cancellation handler sees it: the owner field (cleared
 * through INTERNAL_KEY_H) and the release of the lock.
 */
public class ContinuationHolder {
    public static final AtomicReferenceFieldUpdater<ContinuationHolder, Object> INTERNAL_KEY_H =
            AtomicReferenceFieldUpdater.newUpdater(ContinuationHolder.class, Object.class, "owner");

    public volatile Object owner;
    public volatile boolean locked;

    public synchronized boolean tryLock(Object owner) {
        if (locked) {
            return false;
        }
        locked = true;
        INTERNAL_KEY_H.set(this, owner);
        return true;
    }

    public synchronized void cancelWith(Object owner) {
        locked = false;
        INTERNAL_KEY_H.set(this, null);
    }
}
